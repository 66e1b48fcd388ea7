package com.torvevia.dsl.framework.event;

import com.torvevia.dsl.framework.persistent.PersistentResource;
import com.torvevia.dsl.framework.uid.UniquelyIdentifiableElement;

import java.util.Date;

/**
 * Here we need support features for finding and querying Events. In the model proposed by the framework, the Event 
 * can have non-declarative payloads (e.g. Strings). However, the event persistence relies on the capacity of events to be queried.
 * This can be very powerful if the event is built declaratively. Therefore the implementation proposed here is a hybrid:
 * eventName + declarativePayload + channelName are all members of the GenericEvent, the actual definition of the event is the 
 * eventText (non-declarative payload). The declarative part of the event is going to be used for handling event filtering features.
 * 
 * In order to take into consideration more complex event filtering features, the event has to be extended, to support also 
 * a list of optional attribute-value pairs.
 *
 * Eventually, add support for storing also the Guid of the payload.
 **/

public class DefaultEvent extends UniquelyIdentifiableElement implements
		GenericEvent, PersistentResource, Cloneable {
	private static final long serialVersionUID = 1L;
	private static final String DISPLAY_FMT = "Event<%s, %s, %s, %s, %s, %s>"; // requires aditional details for identification
	private String eventTypeName;
	private String eventText; // not part of declaration
	private long eventTimestamp; // this is declared explicitely
	private String eventChannelName; // the event has an identification field
	private String eventUID; // eventually can be used for special filtering (e.g. gap identifier);
	private EventStatus eventStatus = EventStatus.CREATED;

	public DefaultEvent() {
		super();
	}

	public String getEventText() {
		return eventText;
	}

	public void setEventText(String eventPayload) {
		this.eventText = eventPayload;
	}

	public long getEventTimestamp() {
		return eventTimestamp;
	}

	public String getEventTypeName() {
		return eventTypeName;
	}

	public void setEventTypeName(String eventTypeName) {
		this.eventTypeName = eventTypeName;
	}

	public void setEventTimestamp(long eventTimestamp) {
		this.eventTimestamp = eventTimestamp;
	}

	public void setEventChannelName(String eventChannelName) {
		this.eventChannelName = eventChannelName;
	}

	public String getEventChannelName() {
		return eventChannelName;	}

	/**
	 * Returns the current status of the event
	 * 
	 * @return the status: CREATED, PUBLISHED, CONSUMED, OTHER
	 */
	public EventStatus getEventStatus() {
		return eventStatus;
	}
	
	public void setEventStatus(EventStatus eventStatus) {
		this.eventStatus = eventStatus;
	}

	public void setEventType(EventType eventType) {
		// Copies the type's UID onto the event, so an event shares its UID with its type rather
		// than having one of its own.
		eventTypeName = eventType.getEventTypeName();
		eventChannelName = eventType.getEventChannelName();			
		setUID(eventType.getUID());
	}

	/**
	 * Builds a new EventType on every call, so changing the returned object does not change this
	 * event.
	 */
	public EventType getEventType() {
		EventType eventType = new EventType();
		eventType.setUID(getUID());
		eventType.setEventChannelName(eventChannelName);	
		eventType.setEventTypeName(eventTypeName);
		return eventType;
	}

	@Override
	public String getDisplayName() {
		// The timestamp is shown as a Date; the default of 0 displays as the epoch.
		return String.format(DISPLAY_FMT, getUID(), eventUID, new Date(getEventTimestamp())
				.toString(), eventTypeName, eventChannelName, eventStatus.name());
	}		

	public String getEventUID() {
		return eventUID;
	}

	public void setEventUID(String eventUID) {
		this.eventUID = eventUID;
	}
}
