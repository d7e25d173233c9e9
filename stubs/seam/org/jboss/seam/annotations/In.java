/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that the host sets from a context variable (by default, the field's name).
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface In {
    String value() default "";

    boolean create() default false;

    boolean required() default true;
}
