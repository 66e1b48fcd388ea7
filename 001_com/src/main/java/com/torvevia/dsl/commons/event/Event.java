package com.torvevia.dsl.commons.event;

/**
 * Interface for objects representing an event.
 * 
 */
public interface Event
{
    /**
     * Returns the object that fired this event.
     * 
     * @return Object
     */
    public Object getSource();
    
    /**
     * Name of the event, independent of its source.
     */
    public String getName();
}
