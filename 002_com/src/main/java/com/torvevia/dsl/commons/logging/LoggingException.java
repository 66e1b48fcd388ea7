package com.torvevia.dsl.commons.logging;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.internal.logging.Messages;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Base class for exceptions in the logging subsystems.
 * 
 * 
 * 
 */
public class LoggingException extends BaseRuntimeException {

	/**
	 * default.
	 */
	private static final long serialVersionUID = -1939399770504067660L;

	/**
	 * Constructor with nested Exception.
	 * @param messageKey
	 * @param messageParams
	 * @param cause
	 */
	protected LoggingException(MessageKey messageKey, Serializable[] messageParams,
			Throwable cause) {
		// The constructors are protected, so instances come only from subclasses such as the
		// nested exceptions below.
		super(messageKey, messageParams, cause);		 
	}
	
	/**
	 * Constructor without nested Exception.
	 * @param messageKey
	 */
	protected LoggingException(MessageKey messageKey) {
		super(messageKey);		 
	}
	
	//----- NESTED EXCEPTION
	
	/**
	 * Exception thrown when an error occurs during the configuration
	 * of logging subsystem.
	 *
	 */
	public static class LoggingConfigurationException extends LoggingException {

		/**
		 * default.
		 */
		private static final long serialVersionUID = 1L;


		/**
		 * Constructor.
		 * @param loggingProviderName the name of the logging provider.		 
		 * @param cause the cause of this exception.		 
		 */
		public LoggingConfigurationException(String loggingProviderName, Throwable cause) {
			// The provider name is the only message parameter passed with LOGGING_CONFIG_ERROR
			// here.
			super(Messages.LOGGING_CONFIG_ERROR, 
					new Serializable[] {loggingProviderName}, 
					cause);			
			
		}
		
	}

	/**
	 * Exception thrown when an error occurs during the configuration
	 * of logging subsystem.
	 *
	 */
	public static class LoggingCreateException extends LoggingException {

		/**
		 * default.
		 */
		private static final long serialVersionUID = 1L;


		/**
		 * Constructor.
		 * @param loggingProviderName the name of the logging provider.		 
		 * @param loggerName the name of the logger.
		 * @param cause the cause of this exception.		 
		 */
		public LoggingCreateException(String loggingProviderName, String loggerName, Throwable cause) {
			// Uses the same message key as LoggingConfigurationException, but with two parameters
			// in this order: provider name, then logger name.
			super(Messages.LOGGING_CONFIG_ERROR, 
					new Serializable[] {loggingProviderName, loggerName}, 
					cause);			
			
		}
		
	}	
	
	
	/**
	 * {@inheritDoc}
	 */
	public Localizer getLocalizer() {
		// Messages for every subclass are resolved through the logging subsystem's localizer, so
		// their keys must come from that Messages class.
		return Messages.getLocalizer();
	}

}
