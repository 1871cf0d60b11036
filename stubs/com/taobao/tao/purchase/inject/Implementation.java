// Stands in for the maker's dependency-injection marker: names how a module is injected and which it replaces.
package com.taobao.tao.purchase.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Implementation {
    String injectType() default InjectType.STATIC;

    Class<?>[] exclusions() default {};
}
