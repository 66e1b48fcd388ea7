package com.torvevia.mds.olap.common;

/**
 * This base interface defines the {@link #getName} method that returns the name of an entity: a string that can be
 * used to identify the entity.
 * 
 */
public interface INamed {

	/**
	 * This read-only attribute (property) returns the local name for an [INamed] element.
	 * 
	 * @return The name.
	 */
	public String getName();

}
