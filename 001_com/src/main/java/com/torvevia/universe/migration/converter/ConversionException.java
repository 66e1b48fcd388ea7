/*
 * Unchecked exception for universe conversion failures, holding a message key, optional
 * serializable message parameters and an optional cause, all handed to BaseRuntimeException.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.universe.migration.resources.XIMessages;

import java.io.Serializable;

public class ConversionException extends BaseRuntimeException {

	private static final long serialVersionUID = -7565454299492248379L;

	public ConversionException(Throwable cause, MessageKey messageKey,
			Serializable... parameters) {
		super(messageKey, parameters, cause);
	}

	public ConversionException(MessageKey messageKey,
			Serializable... parameters) {
		super(messageKey, parameters);
	}

	public ConversionException(Throwable cause, MessageKey messageKey) {
		super(messageKey, cause);
	}

	public ConversionException(MessageKey messageKey) {
		super(messageKey);
	}

  /**
   * Resolves this exception's message keys through the XIMessages localizer of the migration
   * resources.
   */
  @Override
  public Localizer getLocalizer()
  {
	return XIMessages.getLocalizer();
  }

}
