package com.torvevia.dsl.commons.resource;

import com.torvevia.dsl.commons.internal.resource.Messages;
import com.torvevia.dsl.commons.message.Localizer;

/**
 * This exception is raised when an a deleted resource is accessed.
 * 
 */
public class ResourceDeletedException extends ResourceStateException {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for this class
	 * 
	 * @param resourceName
	 *            name of the resource which cause this exception
	 */
	public ResourceDeletedException(final String resourceName) {
		// The resource name is the only message parameter, and there is no cause.
		super(Messages.RESOURCE_DELETED, resourceName);
	}

	/**
	 * Uses the resource package localizer, the same one ResourceStateException returns.
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

}
