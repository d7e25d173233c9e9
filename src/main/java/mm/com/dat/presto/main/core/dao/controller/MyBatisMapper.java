/*
 * Names the MyBatis namespace for a DTO class; it is retained at runtime so DaoServiceInvoker can
 * read it by reflection.
 */
package mm.com.dat.presto.main.core.dao.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MyBatisMapper
{
	String namespace();
}
