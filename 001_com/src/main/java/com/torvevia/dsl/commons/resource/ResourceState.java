package com.torvevia.dsl.commons.resource;

/**
 * This enum contains the list of all resource state supported by SL.
 * <p>
 * 
 */
public enum ResourceState {
	/**
	 * Created is the first resource state. Then this resource is waiting for a resourceReady() callback which is raised
	 * by the resource manager
	 */
	CREATED,

	/**
	 * Ready is the normal resource state.
	 */
	READY,

	/**
	 * Closed is the final resource state, this resource can not be used anymore, the state machine never go out this
	 * state.
	 */
	CLOSED,

	/**
	 * Staled is the resource state when an object is deleted or update from outside : resource is updated, fetch this
	 * resource to acess new data.
	 */
	STALED,

	/**
	 * Unpublished is the resource state when an object is unpublished : resource is a valid resource, choose another
	 * resource to access the same thing, this one will certainly be deleted when the GES is down/restarted
	 */
	UNPUBLISHED,

	/**
	 * Deleted is the resource state when an object is deleted / unpublished : resource is no more valid, choose another
	 * resource to acess the same thing
	 */
	DELETED,

	/**
	 * This resource is corrupt, user may try to fix it.
	 */
	CORRUPTED
	;

}
