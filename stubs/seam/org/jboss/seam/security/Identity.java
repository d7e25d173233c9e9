/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam.security;

/**
 * The signed-in user. Signing in is the host's part: this plain stand-in does nothing.
 */
public class Identity {

    /** Signs the user in with the credentials. */
    public void login() {
    }

    /** Signs the user out. */
    public void logout() {
    }
}
