/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam.intercept;

import java.lang.reflect.Method;

/**
 * One intercepted call, handed to an interceptor's around-invoke method by the host.
 */
public interface InvocationContext {

    /** @return the method called */
    Method getMethod();

    /** @return the component the method is called on */
    Object getTarget();

    /** @return the result of going on with the call */
    Object proceed() throws Exception;
}
