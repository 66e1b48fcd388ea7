/*
 * Runtime exceptions for logging setup failures, built from a message key and parameters by
 * BaseRuntimeException and localized through the logging Messages localizer. Two nested subclasses
 * cover a provider that cannot be configured and a logger that cannot be created.
 */
package com.torvevia.dsl.commons.logging;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.internal.logging.Messages;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

public class LoggingException extends BaseRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param messageKey
	 *            the message code
	 * @param messageParams
	 *            message parameters
	 * @param cause
	 *            the cause
	 */
	protected LoggingException(MessageKey messageKey, Serializable[] messageParams, Throwable cause) {
		super(messageKey, messageParams, cause);
	}

	/**
	 * @param messageKey
	 *            the message code
	 */
	protected LoggingException(MessageKey messageKey) {
		super(messageKey);
	}

	public static class LoggingConfigurationException extends LoggingException {

		private static final long serialVersionUID = 1L;

		public LoggingConfigurationException(String loggingProviderName, Throwable cause) {
			// The provider name is the single message parameter.
			super(Messages.LOGGING_CONFIG_ERROR, new Serializable[] { loggingProviderName }, cause);
		}

	}

	public static class LoggingCreateException extends LoggingException {

		private static final long serialVersionUID = 1L;

		public LoggingCreateException(String loggingProviderName, String loggerName, Throwable cause) {
			// Uses the same message key as the configuration error but passes two parameters:
			// provider name, then logger name.
			super(Messages.LOGGING_CONFIG_ERROR, new Serializable[] { loggingProviderName, loggerName }, cause);
		}
	}

	@Override
	public Localizer getLocalizer() {
		// Message keys from this hierarchy resolve against the logging package's localizer.
		return Messages.getLocalizer();
	}
}
