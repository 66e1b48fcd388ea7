package com.torvevia.mds.olap.common;

/**
 * This base interface defines the methods that return the property of an entity.
 * 
 */
public interface IOlapProperty {

	/**
	 * Property Name
	 * 
	 * @return property name.
	 */
	String getPropertyName();

	/**
	 * Property value
	 * 
	 * @return Property value.
	 */
	String getPropertyValue();

	/**
	 * Setter method to set the value of a property with a given string
	 * 
	 * @param value the new value
	 */
	void setValue(String value);

	/**
	 * Method used to get a string description of this object
	 * 
	 * @return a string description
	 */
	String toString();

}
