package com.torvevia.dsl.commons.resource;

/**
 * Abstraction of all managed resources in SLA DSL.
 * <p>
 * A managed resource has a name and supports a state life cycle
 */
public interface ManagedResource extends CloseableObject, NamedObject {
	/**
	 * Check if this resource is closed
	 * 
	 * @return true if this resource is closed, false otherwise
	 */
	boolean isClosed();

	/**
	 * Get resource state
	 * 
	 * @return resource state
	 */
	ResourceState getState();
}
