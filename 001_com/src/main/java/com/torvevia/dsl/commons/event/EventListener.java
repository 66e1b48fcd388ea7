package com.torvevia.dsl.commons.event;

/**
 * Interface for event listeners.
 * 
 */
public interface EventListener
{
    /**
     * Called when an event is fired by this listener's event notifier.
     * 
     * @param event The event to process.
     */
    public void onEvent(Event event);
    
    /**
     * Called once after the registry has attached this listener to its notifier.
     */
    public void onCreate(Object source);
}
