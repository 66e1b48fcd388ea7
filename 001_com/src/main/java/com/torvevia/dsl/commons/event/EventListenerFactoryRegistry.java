/*
 * Holds one lazily created, process-wide list of listener factories and applies them to each new
 * event notifier. Factories are kept in registration order, duplicates included. onCreate asks
 * each factory for a listener, attaches any non-null one to the notifier, then calls that
 * listener's onCreate with the notifier.
 */
package com.torvevia.dsl.commons.event;

import java.util.ArrayList;
import java.util.List;

public class EventListenerFactoryRegistry
{
    private EventListenerFactoryRegistry()
    {
        
    }
    
    private static class EventListenerRegistryHolder
    {
        /**
         * Created on the first Instance() call through the holder class, whose initialization the
         * JVM performs once.
         */
        public static final EventListenerFactoryRegistry instance = new EventListenerFactoryRegistry();
    }
    
    public static EventListenerFactoryRegistry Instance()
    {
        return EventListenerRegistryHolder.instance;
    }
    
    /**
     * Lets every registered factory create a listener for the notifier and attaches the created ones.
     */
    public void onCreate(EventNotifier notifier)
    {
        for (EventListenerFactory listenerFactory : listenerFactories)
        {
            EventListener eventListener = listenerFactory.create(notifier);
            if (eventListener != null)
            {
                notifier.addListener(eventListener);
                eventListener.onCreate(notifier);
            }
        }
        
    }
    
    private final List<EventListenerFactory> listenerFactories = new ArrayList<EventListenerFactory>();
    
    public void addEventListenerFactory(EventListenerFactory listenerFactory)
    {
        listenerFactories.add(listenerFactory);
    }
    
    public void removeEventListenerFactory(EventListenerFactory listenerFactory)
    {
        // Removes only the first matching entry when a factory was added more than once.
        listenerFactories.remove(listenerFactory);
    }
}
