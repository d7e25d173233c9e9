/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam.contexts;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named values of one context.
 */
public class Context {

    private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

    /** @return the value of the name, or null */
    public Object get(String name) {
        return values.get(name);
    }

    /** Sets the value of the name; null removes it. */
    public void set(String name, Object value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }
}
