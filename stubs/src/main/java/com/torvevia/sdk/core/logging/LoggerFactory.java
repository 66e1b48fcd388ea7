// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): logger factory, writing through java.util.logging.
package com.torvevia.sdk.core.logging;

import java.util.logging.Logger;

public final class LoggerFactory {

	private LoggerFactory() {
	}

	public static ILogger getLogger(Class<?> owner) {
		return new JulLogger(Logger.getLogger(owner.getName()));
	}

	private static final class JulLogger implements ILogger {
		private final Logger logger;

		JulLogger(Logger logger) {
			this.logger = logger;
		}

		public boolean isEnabled(Level level) {
			return logger.isLoggable(level.toJul());
		}

		public void log(Level level, String message) {
			logger.log(level.toJul(), message);
		}

		public void log(Level level, String message, Throwable cause) {
			logger.log(level.toJul(), message, cause);
		}
	}
}
