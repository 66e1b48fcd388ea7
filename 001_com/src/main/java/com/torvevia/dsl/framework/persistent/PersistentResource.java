package com.torvevia.dsl.framework.persistent;

/**
 * A resource that has a unique ID and that can be stored explicitly in a repository service.
 */
public interface PersistentResource {

	/**
	 * Sets the unique identifier for this resource.
	 * This method can be used either after the object is loaded from the repository service.
	 */
	void setUID ( final String newUID );

	/**
	 * Gets the unique identifier of the object.
	 * The use of this identifier is specific to each repository service implementation.
	 */
	String getUID ( );

	/**
	 * Gets the name under which the resource is displayed.
	 */
	String getDisplayName ( );
}
