// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): logger.
package com.torvevia.sdk.core.logging;

public interface ILogger {

	boolean isEnabled(Level level);

	void log(Level level, String message);

	void log(Level level, String message, Throwable cause);
}
