package com.torvevia.mds.olap.common;

import java.util.List;

/**
 * This base interface defines the methods that return an entity's properties. This package uses the generic term
 * "entity" to represent all of the metadata objects a multidimensional expression (MDX) provider publishes. These
 * objects may be cubes, dimensions, levels, etc.
 * 
 */
public interface IOlapProperties {

	/**
	 * This read-only attribute (property) returns the properties list for an [IOlapProperties] element.
	 * 
	 * @return The list of properties.
	 */
	public List<IOlapProperty> getProperties();

	/**
	 * Method used to get a string representation of this object
	 * 
	 * @return a string representation
	 */
	String toString();

	/**
	 * Get the string value of a given propertyName
	 * 
	 * @param propertyName property name
	 * @return property value
	 */
	String getStringProperty(String propertyName);

	/**
	 * Get the boolean value of a given propertyName
	 * 
	 * @param propertyName property name
	 * @return property value
	 */
	boolean getBooleanProperty(String propertyName);

	/**
	 * Get the short value of a given propertyName
	 * 
	 * @param propertyName property name
	 * @return property value
	 */
	short getShortProperty(String propertyName);

	/**
	 * Get the int value of a given propertyName
	 * 
	 * @param propertyName property name
	 * @return property value
	 */
	int getIntProperty(String propertyName);

	/**
	 * Get the long value of a given propertyName
	 * 
	 * @param propertyName property name
	 * @return property value
	 */
	long getLongProperty(String propertyName);

	/**
	 * Set the value of a given property, if the given property exists
	 * 
	 * @param propertyName property name
	 * @param propertyValue value of the property
	 */
	void setPropertyValue(String propertyName, String propertyValue);

	/**
	 * Verify if a property exists based on its property name
	 * 
	 * @param propertyName property name
	 * @return true or false
	 */
	boolean propertyExists(String propertyName);

}
