package com.torvevia.dsl.commons.logging;

import com.torvevia.dsl.commons.internal.logging.DefaultLogger;

/**
 * Entry point for logging.
 */

/**
 * <b>This class is a helper. <br>
 * It is an Exception free class.</b>
 * 
 */
public final class LoggingHelper {

	
	private LoggingHelper() {
		// Empty Body
	}

	/*
	 * Default logger name if no parameter
	 */
	private static final String DEFAULT_LOGGER_NAME = "businessobjects.dsl";

	/** 
	 * The name of the security logger.
	 */
	private static final String SECURITY_LOGGER_NAME = "com.torvevia.dsl.security";

	
	/**
	 * Helper method to retrieve the logger associated to the given class.
	 * 
	 * @param clazz
	 *            the class for which the logger is requested.
	 * 
	 * @return the logger associated to the given class.
	 */
	public static GenericLogger getLogger(Class<?> clazz) {
		// A null clazz throws NullPointerException here; nothing catches it.
		return getLogger(clazz.getName());
	}

	/**
	 * Helper method to retrieve a top level logger.
	 * 
	 * @return a top level logger.
	 */
	public static GenericLogger getLogger() {
		return getLogger(DEFAULT_LOGGER_NAME);
	}

	/**
	 * Helper method to retrieve the logger associated to the given name.
	 * 
	 * @param name
	 *            the name of the logger. Recommended: use hierarchically
	 *            separated by '.' names to categorize logger, for example
	 *            "logger1.subLoggerX.subLoggerY".
	 * 
	 * @return a logger object associated to given name.
	 */
	public static GenericLogger getLogger(String name) throws LoggingException {
		
		// A new DefaultLogger is created on every call and nothing is cached. Two calls with the
		// same name return distinct objects, so do not compare loggers by identity.
		return new DefaultLogger(name);
	}
	
	/**
	 * @return the security logger to be used.
	 * This logger will be used by the API in order to log 
	 * access to securitysensitive data. 
	 * It can be configured independently.
	 */
	public static GenericLogger getSecurityLogger() {
		// This name does not start with DEFAULT_LOGGER_NAME, so under dot-separated naming it is
		// not a child of the top-level logger.
		return getLogger(SECURITY_LOGGER_NAME);
	}

}
