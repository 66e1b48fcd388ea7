/*
 * Contract for objects that expose a string identifier through getIdentifier.
 */
package com.sap.sl.sdk.authoring.commons;

public interface Identifiable {

	String getIdentifier();

}
