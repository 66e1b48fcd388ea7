/*
 * Holds two lists handed in by the caller: one of string groups under the name compatibleObjects
 * and one flat list of strippedObjects, kept as given and exposed through plain getters and
 * setters.
 */
package com.sap.sl.sdk.parser.xml.dictionary;

import java.util.List;

public class CompatibleObjectList {

	private List<List<String>> compatibleObjects;
	private List<String> strippedObjects;

	public void setStrippedObjects(List<String> strippedObjects) {
		this.strippedObjects = strippedObjects;
	}

	public List<String> getStrippedObjects() {
		return strippedObjects;
	}

	public void setCompatibleObjects(List<List<String>> compatibleObjects) {
		this.compatibleObjects = compatibleObjects;
	}

	public List<List<String>> getCompatibleObjects() {
		return compatibleObjects;
	}

	/**
	 * Stores the caller's list references as they are, so later changes to those lists show
	 * through the getters.
	 */
	public CompatibleObjectList(List<List<String>> compatibleObjects,
			List<String> strippedObjects) {

		this.compatibleObjects = compatibleObjects;
		this.strippedObjects = strippedObjects;

	}

}
