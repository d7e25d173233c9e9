/*
 * Marks form bean classes or methods so Seam applies ActionProcessor to them. Subclasses of an
 * annotated class inherit it, and it is retained at runtime.
 */
package mm.com.dat.presto.main.core.front.controller;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jboss.seam.annotations.intercept.Interceptors;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Interceptors(ActionProcessor.class)
@Documented
@Inherited
public @interface FormBean {
	
}
