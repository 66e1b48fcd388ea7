package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;

/**
 * <p>
 * Superinterface for all metadata. Provides access to common descriptive metadata common to all OLAP entities.
 * 
 */
public interface IOlapEntity extends IOlapProperties {

	/**
	 * The OLAP Client instance that this metadata entity instance belongs to.
	 * 
	 * @return the client instance.
	 */
	IOlapClient getOlapClient();

	/**
	 * The name in the UI of an OLAP metadata entity.
	 * 
	 * @return the object name.
	 */
	String getName();

	/**
	 * The description of an OLAP metadata entity.
	 * 
	 * @return the description.
	 */
	String getDescription();

	/**
	 * A caption (alternate name) for the metadata entity.
	 * 
	 * @return the caption.
	 */
	String getCaption();

	/**
	 * A string identifying the metadata entity.
	 * 
	 * @return the unique name.
	 */
	String getUniqueName();

	/**
	 * Returns the Unique Server-side Entity Identifier.
	 * 
	 * @return the server-side Id.
	 */
	long getUuid();

	/**
	 * Sets the Unique Server-side Entity Identifier.
	 * 
	 * @param value the server-side Id
	 */
	void setUuid(long value);

	/**
	 * The metadata type name of the instance (Datasource, Cube, Dimension, etc.)
	 * 
	 * @return The metadata type name.
	 */
	String getMetadataTypeName();

	/**
	 * Method used to get a string description of this object
	 * 
	 * @return an object description as a String
	 */
	String toString();

}
