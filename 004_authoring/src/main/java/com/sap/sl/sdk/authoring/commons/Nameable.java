package com.sap.sl.sdk.authoring.commons;

/**
 * An object whose name can be read and changed.
 */
public interface Nameable {

	/**
	 * @return the name of the object
	 */
	String getName();

	/**
	 * @param name sets the name for the object
	 */
	void setName(String name);

}
