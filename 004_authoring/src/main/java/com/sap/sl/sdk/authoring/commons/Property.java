package com.sap.sl.sdk.authoring.commons;

/**
 * A key and value pair of strings.
 */
public interface Property {

	/**
	 * @return the key of this property
	 */
	String getKey();

	/**
	 * @param key sets the key of this property
	 */
	public void setKey(String key);

	/**
	 * @return the value of this property
	 */
	String getValue();

	/**
	 * @param value sets the value of this property
	 */
	void setValue(String value);
}
