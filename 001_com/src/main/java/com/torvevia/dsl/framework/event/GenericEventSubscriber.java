package com.torvevia.dsl.framework.event;

import com.torvevia.dsl.commons.resource.NamedObject;

/**
 * This interface provide the basic notion of subscriber for the generic event
 * model.
 * 
 *         An event subscriber for a given event type is identified by a channel
 *         name (room for filtering and clustering) and a name (something that a
 *         developer decides how to manage within the limits of a virtual
 *         machine. The interface also provides basic management features for
 *         registration, by accessing the embedded event listener.
 * 
 */
public interface GenericEventSubscriber extends NamedObject {

	/**
	 * This function gets the embedded event listener for this subscriber.
	 * 
	 * @return The event listener reference that should receive notifications
	 *         from CMS when events of the registered type have
	 *         been fired.
	 */
	GenericEventListener getEventListener();
}
