/*
 * Stand-in for JBoss Seam 2, which no registry serves: only the members that presto calls.
 */
package org.jboss.seam.contexts;

/**
 * Access to the contexts: here a single conversation context, always active.
 */
public final class Contexts {

    private static final Context CONVERSATION_CONTEXT = new Context();

    private Contexts() {
    }

    /** @return the conversation context */
    public static Context getConversationContext() {
        return CONVERSATION_CONTEXT;
    }

    /** @return true: the conversation context is always active */
    public static boolean isConversationContextActive() {
        return true;
    }
}
