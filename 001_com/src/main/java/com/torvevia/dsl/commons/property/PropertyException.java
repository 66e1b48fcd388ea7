/*
 * Base exception for property errors. Each constructor passes its message key, optional parameters
 * and optional cause straight to BaseException. getLocalizer is overridden so these keys are
 * resolved through the property-package Messages localizer.
 */
package com.torvevia.dsl.commons.property;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.internal.property.Messages;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Base exception for property related errors.
 * 
 */
public class PropertyException extends BaseException {
	private static final long serialVersionUID = 1L;

	/**
	 * msgParams is one Serializable, so a single String name, as PropertyMissingException passes,
	 * fits without wrapping.
	 */
	public PropertyException(MessageKey messageKey, Serializable msgParams) {
		super(messageKey, msgParams);
	}

	public PropertyException(MessageKey messageKey, Serializable messageParameters, Throwable cause) {
		super(messageKey, messageParameters, cause);
	}

	public PropertyException(MessageKey msgKey) {
		super(msgKey);
	}

	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

}
