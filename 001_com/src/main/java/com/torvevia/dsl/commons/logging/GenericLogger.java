package com.torvevia.dsl.commons.logging;

/**
 * Logging facade created through LoggingHelper; implementations need a public constructor taking
 * the logger name.
 */
public interface GenericLogger {

	/**
	 * Logs a message at debug level.
	 *
	 * @param string
	 *            the string to log
	 */
	void logDebug(String string);

	/**
	 * Logs a message at info level.
	 *
	 * @param string
	 *            the string to log
	 */
	void logInfo(String string);

	/**
	 * Logs a message at warning level.
	 *
	 * @param string
	 *            the string to log
	 */
	void logWarn(String string);

	/**
	 * Logs a message and an exception at warning level.
	 *
	 * @param string
	 *            the string to log
	 * @param exception
	 *            the exception to log
	 */
	void logWarn(String string, Throwable exception);

	/**
	 * Logs an exception at warning level.
	 *
	 * @param exception
	 *            the exception to log
	 */
	void logWarn(Throwable exception);

	/**
	 * Logs a message at error level.
	 *
	 * @param string
	 *            the string to log
	 */
	void logError(String string);

	/**
	 * Logs a message and an exception at error level.
	 *
	 * @param string
	 *            the string to log
	 * @param exception
	 *            the exception to log
	 */
	void logError(String string, Throwable exception);

	/**
	 * Logs an exception at error level.
	 *
	 * @param exception
	 *            the exception to log
	 */
	void logError(Throwable exception);

	/**
	 * Logs a message at fatal level.
	 *
	 * @param string
	 *            the string to log
	 */
	void logFatal(String string);

	/**
	 * Logs a message and an exception at fatal level.
	 *
	 * @param string
	 *            the string to log
	 * @param exception
	 *            the exception to log
	 */
	void logFatal(String string, Throwable exception);

	/**
	 * Logs an exception at fatal level.
	 *
	 * @param exception
	 *            the exception to log
	 */
	void logFatal(Throwable exception);

	/**
	 * Is Debug
	 * 
	 * @return whether debug logging is enabled
	 */
	boolean isDebug();

	/**
	 * Logging Method Entry
	 * 
	 * @param sourceMethod
	 */
	void entering(String sourceMethod);

	/**
	 * Logging Method Entry
	 * 
	 * @param sourceMethod
	 * @param params
	 */
	void entering(String sourceMethod, Object[] params);

	/**
	 * Logging Method Exit
	 * 
	 * @param sourceMethod
	 */
	void exiting(String sourceMethod);

	/**
	 * Logging Method Exit
	 * 
	 * @param sourceMethod
	 * @param result
	 */
	void exiting(String sourceMethod, Object result);

	/**
	 * Assertion
	 * 
	 * @param assertion
	 * @param message
	 */
	void assertLog(boolean assertion, String message);

	/**
	 * Assert Not Null
	 * 
	 * @param object
	 * @param name
	 */
	void assertNotNull(Object object, String name);

	/**
	 * Assert Equals
	 * 
	 * @param object1
	 * @param object2
	 */
	void assertEquals(Object object1, Object object2);

	/**
	 * Assert Equals - Case Insensitive
	 * 
	 * @param object1
	 * @param object2
	 */
	void assertEqualsIgnoreCase(String object1, String object2);

	/**
	 * Gets the Logger Name
	 * 
	 * @return the logger name
	 */
	String getLoggerName();

}
