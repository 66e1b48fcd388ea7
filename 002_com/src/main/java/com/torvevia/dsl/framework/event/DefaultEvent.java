/*
 * Holds one event's type name, channel name, text, timestamp, its own eventUID and a status that
 * starts at CREATED. setEventType copies the type name, channel and UID from an EventType, and
 * getEventType rebuilds an EventType from those same three values. The inherited UID therefore
 * identifies the event type, while eventUID identifies this event instance.
 */
package com.torvevia.dsl.framework.event;

import com.torvevia.dsl.framework.persistent.PersistentResource;
import com.torvevia.dsl.framework.uid.UniquelyIdentifiableElement;

import java.util.Date;

/**
 * Class that represents an Event.
 * 
 */
public class DefaultEvent extends UniquelyIdentifiableElement implements
		GenericEvent, PersistentResource, Cloneable {

	private static final long serialVersionUID = 1L;

    private static final String DISPLAY_FMT = "Event<%s, %s, %s, %s, %s, %s>"; //$NON-NLS-1$
    
	private String eventTypeName;
	
	private String eventText;

	private long eventTimestamp;
	
	private String eventChannelName;
	
	private String eventUID;
	
	/**
	 * Starts at CREATED so getDisplayName, which calls name() on it, works before any status is
	 * set; setting null would make that call throw.
	 */
	private EventStatus eventStatus = EventStatus.CREATED;

	@Override
	public String getEventText() {
		return eventText;
	}

	@Override
	public void setEventText(String eventPayload) {	
		this.eventText = eventPayload;
	}

	@Override
	public long getEventTimestamp() {
		return eventTimestamp;
	}


	@Override
	public String getEventTypeName() {
		return eventTypeName;
	}
	
	public void setEventTypeName(String eventId) {
		this.eventTypeName = eventId;
	}
		
	public void setEventTimestamp(long timestamp) {
		this.eventTimestamp = timestamp;
	}
	
	public void setEventChannelName(String channelId) {
		this.eventChannelName = channelId;
	}

	@Override
	public String getEventChannelName() {
		return eventChannelName;
	}	
	
    @Override
    public EventStatus getEventStatus() {
        return eventStatus;
    }
    
    public void setEventStatus(EventStatus eventStatus) {
        this.eventStatus = eventStatus;
    }
	
	public void setEventType(EventType eventType)
	{
		this.eventTypeName = eventType.getEventTypeName();
		this.eventChannelName = eventType.getEventChannelName();
		// The inherited UID takes the type's UID rather than a per-event one, which is why
		// eventUID is kept separately.
		setUID(eventType.getUID());
	}

	public EventType getEventType()
	{
		// Builds a new EventType on each call, so changing the result does not alter this event.
		EventType eventType = new EventType();
		eventType.setUID(getUID());
		eventType.setEventChannelName(this.eventChannelName);
		eventType.setEventTypeName(this.eventTypeName);
		return eventType;
	}

    public String getDisplayName() {
        // Date reads the timestamp as milliseconds since the epoch; a timestamp of 0 prints as the
        // epoch in the local time zone.
        return String.format(DISPLAY_FMT, getUID(), eventUID, new Date(getEventTimestamp()).toString(), 
        		this.eventTypeName, this.eventChannelName, this.eventStatus.name());
    }

	public String getEventUID() {
		return eventUID;
	}

	public void setEventUID(String eventUuid) {
		this.eventUID = eventUuid;
	}

}
