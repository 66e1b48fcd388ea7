package com.torvevia.dsl.framework.event;

import com.torvevia.dsl.framework.uid.UniquelyIdentifiable;

/**
 *         The event model supports immediate transmission of user-defined
 *         events between clients and server. Events are generally created by
 *         definition (using an EventType also defined by the user) and
 *         dispatched by an appropriate DSL mechanism for delivery. DSL provides
 *         event listeners that can take actions according to the delivered
 *         event. Event transmission can be either synchronous or accomplished
 *         by scheduling the event for transmission at a later (specified) time.
 *         The interface itself is generic. It contains only results regarding
 *         the source, type and time of event publishing. The eventText is not
 *         part of the interface and thus not declared here.
 * 
 */
public interface GenericEvent extends UniquelyIdentifiable {

	/**
	 * The name of the event type. This is not unique, but it is enough to
	 * retrieve the eventType ID in combination with the channel name. The
	 * consumer of the event (person or program) can understand from here what
	 * kind of processing has to be done. In most cases a concrete event is a
	 * subobject of a particular type.
	 */
	String getEventTypeName();

	/**
	 * The content. Access to text payload is facilitated through a special
	 * wrapper in which each thread contributor to this event can add its own
	 * customized text. Adds on the event in a fully synchronized manner.
	 * 
	 * @return The full chain of customized events.
	 */
	String getEventText();

	/**
	 * Sets the event text.
	 * 
	 * @param eventText
	 *            the text of the event. Setting this to <code>null</code> will
	 *            clear out any pre-existing text.
	 */
	void setEventText(String eventText);

	// The following getters are not part of the declaration of the event type.
	/**
	 * Gets the time of publishing for this event. It is important that this is
	 * not blocked by the object synchronization mechanism.
	 * 
	 */
	long getEventTimestamp();

	/**
	 * Gets the channel name of the publisher of this event.
	 * 
	 * @return channel name
	 */
	String getEventChannelName();
	
	

	/**
	 * @return the status of the event:
	 * 
	 * <ul>
	 * <li>CREATED the event is already created but its not published.</li>
	 * <li>PUBLISHED the event is published, but it was not consumed.</li>
	 * <li>CONSUMED the event is already consumed by the consumer.</li>
	 * <li>OTHER some other status (to be defined).</li>
	 * </ul>
	 */
	EventStatus getEventStatus();
}
