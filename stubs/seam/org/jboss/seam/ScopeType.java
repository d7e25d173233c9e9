/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam;

/**
 * The contexts a component can live in.
 */
public enum ScopeType {
    SESSION, CONVERSATION
}
