package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.EventStatus;
import com.torvevia.dsl.framework.event.GenericEvent;

import java.util.EventObject;

/**
 * Notification of a change in the state of a managed session.
 * <p>
 * Default implementation of a session event.
 * </p>
 * 
 * @see GenericEvent
 * @see GenericEventSubscriber
 * @see ManagedSession#register(GenericEventSubscriber)
 * @see ManagedSession#deregister(GenericEventSubscriber)
 */
public class SessionEvent extends EventObject implements GenericEvent {

    private static final long serialVersionUID = 1L;

    private SessionKey sessionKey;
    
    public SessionEvent(final SessionKey sessionKey) {
        // EventObject rejects a null source, so the key must not be null.
        super(sessionKey);
        this.sessionKey = sessionKey;
    }
    
    public SessionKey getSessionKey() {
        return sessionKey;
    }

    /** Not used but inherited from GenericEvent */
    public String getEventChannelName() {
        // These getters return null or 0, so consumers can tell session events apart only by their
        // class and key.
        return null;
    }

    /** Not used but inherited from GenericEvent */
    public EventStatus getEventStatus() {
        return null;
    }

    /** Not used but inherited from GenericEvent */
    public String getEventText() {
        return null;
    }

    /** Not used but inherited from GenericEvent */
    public long getEventTimestamp() {
        return 0;
    }

    /** Not used but inherited from GenericEvent */
    public String getEventTypeName() {
        return null;
    }

    /** Not used but inherited from GenericEvent */
    public void setEventText(final String payload) {
    }
    
    /** Not used but inherited from GenericEvent */
    public String getUID() {
        return null;
    }
    
}
