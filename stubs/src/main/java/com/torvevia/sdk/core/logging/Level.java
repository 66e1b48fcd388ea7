// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): logging level.
package com.torvevia.sdk.core.logging;

/**
 * Severity of a log record, lowest first.
 */
public enum Level {
	DEBUG(java.util.logging.Level.FINE),
	INFO(java.util.logging.Level.INFO),
	WARN(java.util.logging.Level.WARNING),
	ERROR(java.util.logging.Level.SEVERE),
	FATAL(java.util.logging.Level.SEVERE);

	private final java.util.logging.Level julLevel;

	private Level(java.util.logging.Level julLevel) {
		this.julLevel = julLevel;
	}

	java.util.logging.Level toJul() {
		return julLevel;
	}
}
