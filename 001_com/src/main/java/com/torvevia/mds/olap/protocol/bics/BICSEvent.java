/*
 * Carries a named notification from a BICS client to event listeners. Events come only from the
 * static factories, because the constructor is package-private. The name is "remove" for removals;
 * otherwise it is the toString of a statistics scope or a stop watch. BICSClient.notifyWithScope
 * closes the scope before building its event, so the name reflects the finished scope.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.event.Event;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.StopWatch;

public class BICSEvent implements Event {

	private final Object source;
	private final String name;

	BICSEvent(BICSClient source, String name) {
		this.source = source;
		this.name = name;
	}

	public Object getSource() {
		return this.source;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * The content is the same string as the name.
	 */
	public String getContent() {
		return this.name;
	}

	@Override
	public String toString() {
		// For example, a removal event prints as "Event remove " followed by the client's
		// toString.
		return String.format("Event %s %s", this.name, this.source.toString());
	}

	public static BICSEvent createRemoveEvent(BICSClientImpl bicsClient) {
		return new BICSEvent(bicsClient, "remove");
	}

	public static BICSEvent createFromScope(BICSClient bicsClient, StatisticsSink.Scope scope) {
		return new BICSEvent(bicsClient, scope.toString());
	}

	public static BICSEvent createFromWatch(BICSClientImpl bicsClient, StopWatch stopWatch) {
		return new BICSEvent(bicsClient, stopWatch.toString());
	}

}
