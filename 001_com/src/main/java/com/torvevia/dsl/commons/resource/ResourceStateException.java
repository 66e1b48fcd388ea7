package com.torvevia.dsl.commons.resource;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.internal.resource.Messages;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * This exception is root for all standard resource life cycle exceptions.
 * 
 */
public class ResourceStateException extends BaseRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for this class
	 * 
	 * @param messageKey
	 *            key to the exception message
	 */
	public ResourceStateException(MessageKey messageKey) {
		// No message parameters are passed, so the message cannot name the resource.
		super(messageKey);
	}

	/**
	 * Constructor for this class
	 * 
	 * @param messageKey
	 *            key to the exception message
	 * @param resourceName
	 *            resource name which cause the error
	 */
	public ResourceStateException(final MessageKey messageKey, final String resourceName) {
		// Delegates with a null cause.
		this(messageKey, resourceName, null);
	}

	/**
	 * Constructor for this class
	 * 
	 * @param messageKey
	 *            key to the exception message
	 * @param resourceName
	 *            resource name which cause the error
	 * @param cause
	 *            cause of this exception
	 */
	public ResourceStateException(final MessageKey messageKey, final String resourceName, final Throwable cause) {
		// The name is wrapped in a one-element array, so a null name still yields exactly one
		// parameter, and that parameter is null.
		super(messageKey, new String[] { resourceName }, cause);
	}

	/**
	 * All subclasses resolve their keys against the resource package localizer.
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

}
