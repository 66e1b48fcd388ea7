/*
 * Marks a closed session; the session manager's listener finds it by key and evicts it from its
 * caches.
 */
package com.torvevia.dsl.framework.session;

/**
 * @see SessionEvent
 */
public class SessionClosedEvent extends SessionEvent {

    private static final long serialVersionUID = 1L;

    /**
     * The key also becomes the event source, so a null key is rejected by EventObject.
     */
    public SessionClosedEvent(final SessionKey sessionKey) {
        super(sessionKey);
    }

}
