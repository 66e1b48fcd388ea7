package com.torvevia.dsl.commons.property;

import com.torvevia.dsl.commons.internal.property.Messages;

/**
 * This exception is raised when a property is missing.
 * 
 */
public class PropertyMissingException extends PropertyException {
	private static final long serialVersionUID = 1731356439095226446L;

	/**
	 * @param name
	 *            name of the missing property
	 * @param cause
	 *            cause of this exception
	 */
	public PropertyMissingException(final String name, final Throwable cause) {
		// The property name is the only message parameter. The cause may be null, which is what
		// the one-argument constructor passes.
		super(Messages.PROPERTY_MISSING, name, cause);
	}

	/**
	 * @param name
	 *            name of the missing property
	 */
	public PropertyMissingException(final String name) {
		this(name, null);
	}

}
