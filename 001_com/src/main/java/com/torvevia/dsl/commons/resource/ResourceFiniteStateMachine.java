package com.torvevia.dsl.commons.resource;

/**
 * Define a Finite state machine for ManagedResource interface.
 * <p>
 * This is basically a code based state machine representation.<br>
 * This class also implement all managed resource callback following an observer pattern.
 * <p>
 * This interface defines 2 kinds of callbacks :<br>
 * <li>Internal callbacks raised by managed resource whenever something occurs in the resource (i.e. the data provided
 * is modified)
 * <li>External callbacks raised which are called by resource owners (i.e. workspace, etc.) to notify new state to the
 * managed resource.
 */
public interface ResourceFiniteStateMachine {

	/* -------------------------------------------------------
	 * External callbacks management
	 * ------------------------------------------------------- */

	/**
	 * Asserts resource is in the expected state
	 * 
	 * @throws ResourceStateException
	 *             if resource is not in the expected state
	 */
	void assertState(ResourceState expectedState) throws ResourceStateException;

	/**
	 * This method should be called when a resource is deleted.
	 * 
	 * @throws ResourceStateException
	 *             if the transition is not allowed
	 */
	void resourceDeleted() throws ResourceStateException;

	/**
	 * This method should be called when a resource is unpublished.
	 * 
	 * @throws ResourceStateException
	 *             if the transition is not allowed
	 */
	void resourceUnpublished() throws ResourceStateException;

	/**
	 * This method should be called when a resource is staled.
	 * 
	 * @throws ResourceStateException
	 *             if the transition is not allowed
	 */
	void resourceStaled() throws ResourceStateException;

	/**
	 * This method should be called when a resource is closed.
	 * 
	 * @throws ResourceStateException
	 *             if the transition is not allowed
	 */
	void resourceClosed() throws ResourceStateException;

	/**
	 * This method should be called when a resource is ready (announces are correct, etc.)
	 * 
	 * @throws ResourceStateException
	 *             is raised when announcement that resource is ready are not correct
	 */
	void resourceReady() throws ResourceStateException;

	/* -------------------------------------------------------
	 * Internal callbacks management
	 * ------------------------------------------------------- */

	/**
	 * This method retrieves the current state of resource
	 * 
	 * @return the current resource state
	 */
	ResourceState getState();

	/**
	 * This method should be called when resource is passivated.
	 */
	void resourcePassivated();

	/**
	 * This method should be called when resource is activated.
	 */
	void resourceActivated();

	/**
	 * This method should be called when resource is corrupted.
	 */
	void resourceCorrupted();
}
