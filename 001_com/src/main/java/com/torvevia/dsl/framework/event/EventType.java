package com.torvevia.dsl.framework.event;

import com.torvevia.dsl.framework.persistent.PersistentResource;
import com.torvevia.dsl.framework.uid.UniquelyIdentifiableElement;

/**
 * An EventType uniquely identifies an event. UID is also the primary key for
 * persistence instances.
 * 
 */

public class EventType extends UniquelyIdentifiableElement implements PersistentResource {
	private static final long serialVersionUID = 1L;
	private String eventTypeName; // not unique, some events can be considered equivalent
	private String eventChannelName; // this is not part of the equality declaration.
	private static final String DISPLAY_FMT = "EventType<%s,%s,%s>";

	/**
	 * Constructs an empty type.
	 */
	public EventType() {
		super();
	}


	/**
	 * Constructs a new type with the required parameters. It can be identified
	 * by name, only in the context of the publisher
	 * 
	 * @param eventTypeName
	 *            cannot be <code>null</code>
	 */
	public EventType(String eventTypeName, String eventChannelName) {
		// The names are stored without a null check, even though the Javadoc says the type name
		// cannot be null.
		super();
		this.eventTypeName = eventTypeName;
		this.eventChannelName = eventChannelName;
	}

	public String getEventTypeName() {
		return eventTypeName;
	}

	public void setEventTypeName(String eventTypeName) {
		this.eventTypeName = eventTypeName;
	}
	
	public void setEventChannelName(String channelName) {
		this.eventChannelName = channelName;
	}

	public String getEventChannelName() {
		return this.eventChannelName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.dsl.framework.persistent.PersistentResource#getDisplayName()
	 */
	@Override
	public String getDisplayName() {
		// Shows UID, type name and channel, in that order.
		return String.format(DISPLAY_FMT, getUID(), eventTypeName, eventChannelName);
	}

}
