/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam.annotations.intercept;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method of an interceptor that is run around each call.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AroundInvoke {
}
