package com.torvevia.dsl.commons.logging;

/**
 * Generic logger interface.
 * Simple abstraction of logging API.
 * 
 *  
 */
public interface GenericLogger {

	//--- methods for logging.
	/**
	 * Log debug message.
	 * 
	 * @param message
	 *            the message to log.
	 */
	void logDebug(String message);

	
	/**
	 * Log info message.
	 * 
	 * @param message
	 *            the message to log.
	 */
	void logInfo(String message);

	
	/**
	 * Log warn message.
	 * 
	 * @param message
	 *            the message to log.
	 */
	void logWarn(String message);

	/**
	 * Log warn message and throwable.
	 * 
	 * @param message
	 *            the message to log.
	 * @param throwable
	 *            the throwable to log.
	 */
	void logWarn(String message, Throwable throwable);

	/**
	 * Log warn throwable.
	 * 
	 * @param throwable
	 *            the throwable to log.
	 */
	void logWarn(Throwable throwable);

	/**
	 * Log error message.
	 * 
	 * @param message
	 *            the message to log.
	 */
	void logError(String message);

	/**
	 * Log error message and throwable.
	 * 
	 * @param message
	 *            the message to log.
	 * @param throwable
	 *            the throwable to log.
	 */
	void logError(String message, Throwable throwable);

	/**
	 * Log error throwable.
	 * 
	 * @param throwable
	 *            the throwable to log.
	 */
	void logError(Throwable throwable);

	/**
	 * Log fatal message.
	 * 
	 * @param message
	 *            the message to log.
	 */
	void logFatal(String message);

	/**
	 * Log fatal message and throwable.
	 * 
	 * @param message
	 *            the message to log.
	 * @param throwable
	 *            the throwable to log.
	 */
	void logFatal(String message, Throwable throwable);

	/**
	 * Log fatal throwable.
	 * 
	 * @param throwable
	 *            the throwable to log.
	 */
	void logFatal(Throwable throwable);

	
	//--- methods for configuration.
	
	/**
	 * @return true if debug logging is enabled in this logger.
	 */
	boolean isDebug();
	
	/**
	 * @return the name of this logger.
	 */
	String getLoggerName();

}
