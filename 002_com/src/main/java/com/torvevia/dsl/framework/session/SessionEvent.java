/*
 * Wraps a session key as an event, storing it both as the EventObject source and in its own field
 * for getSessionKey. The remaining GenericEvent accessors return null or 0, and setEventText
 * ignores its argument, so listeners can only use the key and the event's class.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.EventStatus;
import com.torvevia.dsl.framework.event.GenericEvent;

import java.util.EventObject;

/**
 * Event carrying the key of a session.
 */
public class SessionEvent extends EventObject implements GenericEvent
{
   /**
    * the UID.
    */
   private static final long serialVersionUID = 1L;

   private SessionKey sessionKey;

   public SessionEvent(SessionKey sessionKey)
   {
      // EventObject rejects a null source with IllegalArgumentException, so a session key must be
      // supplied.
      super(sessionKey);
      this.sessionKey = sessionKey;
   }

   public SessionKey getSessionKey()
   {
      return sessionKey;
   }

   /**
    * {@inheritDoc}
    */
   public String getEventChannelName()
   {
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public EventStatus getEventStatus()
   {
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public String getEventText()
   {
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public long getEventTimestamp()
   {
      return 0;
   }

   /**
    * {@inheritDoc}
    */
   public String getEventTypeName()
   {
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void setEventText(String payload)
   {
      // Nothing to do
   }

   /**
    * {@inheritDoc}
    */
   public String getUID()
   {
      return null;
   }
}
