package com.torvevia.dsl.commons.resource;

import com.torvevia.dsl.commons.internal.resource.Messages;
import com.torvevia.dsl.commons.message.Localizer;

/**
 * This exception is raised when an Exception is raised during resource activation.
 * 
 */
public class ResourceActivationException extends ResourceStateException {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for this class
	 * 
	 * @param resourceName
	 *            name of the resource which cause this exception
	 * @param cause
	 *            cause of this exception
	 */
	public ResourceActivationException(final String resourceName, final Throwable cause) {
		// The resource name is the only message parameter; the cause is kept so the activation
		// failure stays in the chain.
		super(Messages.RESOURCE_ACTIVATION_ERROR, resourceName, cause);
	}

	/**
	 * Uses the resource package localizer, the same one ResourceStateException returns.
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

}
