package com.torvevia.dsl.commons.event;

/**
 * An event carrying its source and a textual content.
 */
public interface Event
{
    /**
     * Get the event source.
     * 
     * @return The source object that triggered this event. 
     */
    public Object getSource();

    /**
     * Get the content of the event.
     * 
     * @return The content carried by this event.
     */
    public String getContent();
}
