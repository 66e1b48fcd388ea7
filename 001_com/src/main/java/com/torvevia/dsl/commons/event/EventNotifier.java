package com.torvevia.dsl.commons.event;

/**
 * Interface for objects firing events.
 * 
 * 
 */
public interface EventNotifier
{
    /**
     * Defines the object that will listen to events fired by this event notifier.
     * 
     * @param listener
     */
    public void addListener(EventListener listener);

}
