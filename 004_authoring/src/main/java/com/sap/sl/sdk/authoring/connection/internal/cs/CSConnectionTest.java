/*
 * Holds the activator names parsed from a ConnectionTest element; it starts as an empty array.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

public class CSConnectionTest {
	private String[] activators = {};


	public String[] getActivators() {
		return activators;
	}

	public void setActivators(String[] activators) {
		this.activators = activators;
	}

}
