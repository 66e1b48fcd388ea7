package com.torvevia.mds.resource.migration;

/**
 * This interface is intended to provide more flexible callback based on the done/remaining load event
 * 
 *
 */
public interface HandlerCallBack {
	/**
	 * Receives a text description of the remaining load work.
	 */
	public void loadEvent(String remainingLoadEvent);
}
