package com.sap.sl.sdk.authoring.commons;

/**
 * Links an item to the core universe and the core item it was inherited from.
 */
public interface InheritedData {
		
	/**
	 * Reference to the core universe that this data comes from.
	 */
	UniverseReference getCoreReference();
	
	/**
	 * @return the core item identifier or null
	 */
	String getCoreItemIdentifier();
}
