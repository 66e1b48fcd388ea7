package com.torvevia.dsl.commons.resource;

import com.torvevia.dsl.commons.internal.resource.Messages;

/**
 * This exception is raised when access to a resource is denied.
 * 
 */
public class ResourceAccessException extends ResourceStateException {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param resourceName
	 *            resource name which cause the error
	 */
	public ResourceAccessException(final String resourceName) {
		// Access denial is reported as a resource state error; the resource name is the single
		// message parameter.
		super(Messages.RESOURCE_ACCESS_DENIED, resourceName);
	}

}
