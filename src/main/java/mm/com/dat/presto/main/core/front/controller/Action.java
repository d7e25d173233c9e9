package mm.com.dat.presto.main.core.front.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Flow Process and Continued Process
 *
 *         Front End Action Process and Invoke Service Controller 
 */
@Target(value = { ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Action
{
	boolean withoutController() default false;
}
