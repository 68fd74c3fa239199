/*
 * Method annotation holding a click interval that defaults to 1000. It is kept at runtime so
 * reflection can read it.
 */
package com.bridario.lib_common.java.base.action;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SingleClick {
    /**
     * 点击间隔时间
     */
    long value() default 1000;
}
