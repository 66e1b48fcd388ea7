package com.sap.sl.ut.infoprovider.utils.logging;

/**
 * Hands out the process-wide logger. The classes keep what getLogger returns in static fields,
 * so it forwards every call to the logger last given to setLogger.
 */
public class Logger {

	/**
	 * volatile, so a logger set on one thread is used by calls on every other thread.
	 */
	private static volatile UtLogger current = new UtLogger("com.sap.sl.ut");

	/**
	 * Its own location is null, but every method, getLocation included, defers to current, so that
	 * null is never shown.
	 */
	private static final UtLogger FORWARDER = new UtLogger(null) {

		public String getLocation() {
			return current.getLocation();
		}

		public void startLoggingTo(String fileName) {
			current.startLoggingTo(fileName);
		}

		public void debug(Object message) {
			current.debug(message);
		}

		public void info(Object message) {
			current.info(message);
		}

		public void warning(Object message) {
			current.warning(message);
		}

		public void error(Object message) {
			current.error(message);
		}

		public void fatal(Object message) {
			current.fatal(message);
		}

		public void trace(Object message) {
			current.trace(message);
		}
	};

	public static UtLogger getLogger() {
		return FORWARDER;
	}

	/**
	 * Loggers handed out earlier follow the new one at once, because all of them are the
	 * forwarder.
	 */
	public static void setLogger(UtLogger logger) {
		current = logger;
	}
}
