// Stand-in for fastjson's @JSONField (com.alibaba.fastjson.annotation.JSONField): renames a field,
// getter or setter in JSON text (name), or keeps it out of writing (serialize) or binding
// (deserialize). Read by the JSON stand-in at run time.
package com.alibaba.fastjson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface JSONField {
    String name() default "";

    boolean serialize() default true;

    boolean deserialize() default true;
}
