package com.torvevia.dsl.commons.logging;

/**
 * Abstract implementation of a GenericLogger.
 * 
 */
public abstract class AbstractLogger implements GenericLogger {
	private final String loggerName;

	/**
	 * Constructor with name setting.
	 * 
	 * @param loggerName
	 *            the name of the logger.
	 */
	protected AbstractLogger(String loggerName) {
		// The name is stored as given, null included, and getLoggerName returns it unchanged.
		this.loggerName = loggerName;
	}

	/**
	 * {@inheritDoc}.
	 */
	public String getLoggerName() {
		return this.loggerName;
	}
}
