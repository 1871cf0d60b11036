/*
 * Runtime method annotation naming the class whose same-named method does the work for an
 * annotated interface method.
 */
package com.tmall.wireless.detail.cloud.core.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Delegate {
    public Class<?> clazz();
}
