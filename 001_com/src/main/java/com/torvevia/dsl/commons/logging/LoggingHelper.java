package com.torvevia.dsl.commons.logging;

import com.torvevia.dsl.commons.property.PropertyNames;

import java.lang.reflect.Constructor;

/**
 * Gets a logger from the logging provider selected by the JVM system property
 * bobj.logging: the BO BI platform provider unless the property is set to
 * false, the DSL provider otherwise.
 */
public final class LoggingHelper {
	/**
	 * Logger name returned by getLogger() when none is given.
	 */
	private static final String DEFAULT_LOGGER_NAME = "businessobjects.dsl";

	private static final Object CONFIGURED_MUTEX = new Object();

	private static final String SECURITY_LOGGER_NAME = "com.torvevia.dsl.security";

	private static String loggingProviderName;

	private static Constructor<? extends GenericLogger> loggerFactory;

	private static boolean configured = false;

	private LoggingHelper() {
	}

	/**
	 * @param clazz
	 * @return an instance of a GenericLogger for the class clazz
	 */
	public static GenericLogger getLogger(Class<?> clazz) {
		return getLogger(clazz.getName());
	}

	/**
	 * @return an instance of a GenericLogger for the default logger name
	 */
	public static GenericLogger getLogger() {
		return getLogger(DEFAULT_LOGGER_NAME);
	}

	/**
	 * @param name
	 * @return an instance of a GenericLogger for the logger name given
	 */
	public static GenericLogger getLogger(String name) throws LoggingException {
		// Loads the provider on first use; each call then builds a new logger instance.
		initialize();

		try {
			GenericLogger logger = loggerFactory.newInstance(name);
			return logger;
		} catch (Exception e) {
			// A provider constructor failure is wrapped together with the provider and logger
			// names.
			throw new LoggingException.LoggingCreateException(loggingProviderName, name, e);
		}
	}

	/**
	 * @return an instance of a GenericLogger for the security logs
	 */
	public static GenericLogger getSecurityLogger() {
		return getLogger(SECURITY_LOGGER_NAME);
	}

	private static void initialize() throws LoggingException {
		// Unsynchronized fast path; configured is not volatile, so this relies on the synchronized
		// block for a consistent view on first use.
		if (configured) {
			return;
		}

		synchronized (CONFIGURED_MUTEX) {

			// double-check.
			if (!configured) {
				loggingProviderName = getLoggingProviderName();
				// attempt to instantiate a logger
				try {
					ClassLoader classLoader = LoggingHelper.class.getClassLoader();
					Class<?> type = classLoader.loadClass(loggingProviderName);
					Class<? extends GenericLogger> loggerClass = type.asSubclass(GenericLogger.class);
					Constructor<? extends GenericLogger> factory = loggerClass.getConstructor(String.class);
					// The factory is assigned before configured is set, so threads passing the
					// check inside the lock find it ready.
					loggerFactory = factory;
					// indicate that the initialization is now done
					configured = true;

				} catch (Exception e) {
					// configured stays false after a failure, so the next call tries again.
					throw new LoggingException.LoggingConfigurationException(loggingProviderName, e);
				}

			}
		} // synchronized
	}

	private static String getLoggingProviderName() {
		String boLoggingProperty = System.getProperty("bobj.logging");
		// The BO provider is used when the property is missing or is anything other than "true" in
		// any case, or "false".
		boolean boLogging = (boLoggingProperty == null) ? true : Boolean.parseBoolean(boLoggingProperty);
		return (boLogging) ? PropertyNames.BOBJ_LOGGING_PROVIDER_NAME : PropertyNames.DSL_LOGGING_PROVIDER_NAME;
	}

}
