package com.sap.sl.sdk.authoring.commons;

/**
 * A resource of the semantic layer (connection, data foundation, business layer), which knows the
 * path it was loaded from or saved to.
 */
public interface SlResource {

	/**
	 * @return the path of the resource, or an empty string for a resource not yet saved
	 */
	String getResourcePath();

}
