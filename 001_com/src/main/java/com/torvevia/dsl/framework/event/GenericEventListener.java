package com.torvevia.dsl.framework.event;

import java.util.EventListener;

/**
 * 
 * A standard interface for any event dispatched by the CMS; particular
 * event-related functionality can be obtained by using standard visitor
 * techniques.
 * 
 * Event dispatching should be automatically by the
 * GenericEventManager; instances of this equality cannot be registered more
 * than once.
 * 
 */

public interface GenericEventListener extends EventListener {
    /**
     * Called back by a GenericEventManager when the watched CMS event has
     * occured; a parameter should be provided to describe the incoming event
     * and the reaction should be decided accordingly.
     * 
     * @param event
     *            the incoming event to react to
     */
    void onEvent(GenericEvent event);
}
