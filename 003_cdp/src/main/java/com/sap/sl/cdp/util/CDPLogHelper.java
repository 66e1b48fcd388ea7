package com.sap.sl.cdp.util;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

/**
 * Utility class used for logging with CDP plugin loggers.
 * This is used to distinguish the logging done by the SDK and the CDP plugin.
 */
public class CDPLogHelper {

	/**
	 * Every call looks the logger up again through LoggingHelper; the method is synchronized on
	 * the CDPLogHelper class, so concurrent lookups are serialized.
	 */
	private static final synchronized GenericLogger get(Class<?> clazz) {
		return LoggingHelper.getLogger(clazz);
	}
	
	public static void logDebug(Class<?> clazz, String message) {
		GenericLogger logger = get(clazz);
		// The debug check is repeated here so callers may skip it, but building the message string
		// still costs them unless they check isDebug first.
		if (logger.isDebug())
			logger.logDebug(message);
	}
	
	public static void logInfo(Class<?> clazz, String message) {
		get(clazz).logInfo(message);
	}
	
	public static void logWarn(Class<?> clazz, String message) {
		get(clazz).logWarn(message);
	}

	public static void logError(Class<?> clazz, String message) {
		// Passes a null Throwable, so the message is logged without a stack trace.
		logError(clazz, message, null);
	}

	public static void logError(Class<?> clazz, String message, Throwable t) {
		get(clazz).logError(message, t);
	}
	
	public static boolean isDebug(Class<?> clazz) {
		return get(clazz).isDebug();
	}
}
