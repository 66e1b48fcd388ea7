package com.torvevia.dsl.framework.configuration;

import com.torvevia.dsl.commons.property.PropertyMissingException;

/**
 * The configuration manager is responsible for centralizing all configuration
 * parameters fetching. It encapsulates the internal name conventions for
 * configuration parameters and provides high-level semantic properties. It also
 * hides the internal acquisition mechanism for such parameters. It is based on
 * Java runtime system properties.
 */
public class ConfigurationManager {
	/**
	 * Flag strings parsed by Boolean.parseBoolean; any value other than "true", ignoring case,
	 * reads as false.
	 */
	public final static String VALUE_FALSE = "false";
	public final static String VALUE_TRUE = "true";
	/**
	 * Values of the DSL_INPROC property; the mode checks parse it as an int and compare it with
	 * the private int constants below.
	 */
	public final static String OUTPROC_VALUE_STRING = "0";
	public final static String INPROC_VALUE_STRING = "1";
	public final static String PROXY_VALUE_STRING = "2";
	/** An inproc JVM will be created by the DSL to connect into the server **/
	private final static int INPROC_VALUE = 1;
	/** A proxy JVM will be created by the DSL to connect into the server **/
	private final static int PROXY_VALUE = 2;
	/**
	 * Mixed client - it will perform proxy calls until the configuration in the
	 * proxy JVM changes. Then it will perform calls inproc.
	 */
	private final static int MIXED_VALUE = 3;

	/**
	 * Get the class name that implements security functionality
	 */
	private final static String DSL_SECURITY_PROVIDER = "bobj.dsl.security.provider";
	/**
	 * Used whenever the property is unset, so getSecurityProvider only throws if the property is
	 * set to an empty string.
	 */
	private final static String DEFAULT_DSL_SECURITY_PROVIDER = "com.torvevia.dsl.framework.test.security.SecurityProvider";

	/**
	 * Get the value declaring the usability of the DSL layer for the calling
	 * application.
	 */
	private final static String DSL_INPROC = "businessobjects.dslinproc";

	/** Get the value declaring if refreshing is allowed for DSL resources */
	private final static String DSL_REFRESH = "bobj.dsl.refresh";
	private final static String DEFAULT_DSL_REFRESH = VALUE_TRUE;

	/** Get the size of the scheduler pool */
	private final static String SCHEDULER_POOL_SIZE = "bobj.dsl.scheduler.pool.size";
	/**
	 * Used only when the property is absent; a non-numeric value makes getSchedulerPoolSize throw
	 * NumberFormatException.
	 */
	private final static int DEFAULT_SCHEDULER_POOL_SIZE = 20;

	/** Get the name of the scheduler */
	private final static String SCHEDULER_NAME = "bobj.dsl.scheduler.name";
	private final static String DEFAULT_SCHEDULER_NAME = "DSL Scheduler";

	/** The interval in seconds between to consecutive event scans **/
	private final static String EVENT_SCAN_PERIOD = "bobj.dsl.event.scan.period";
	private final static long DEFAULT_EVENT_SCAN_PERIOD = 30;
	/**
	 * The initial scan delay in seconds after an event publisher is created
	 **/
	private final static String EVENT_SCAN_DELAY = "bobj.dsl.event.scan.delay";
	/**
	 * Three minutes, expressed in seconds like the scan period.
	 */
	private final static long DEFAULT_EVENT_SCAN_DELAY = 3 * 60;

	/**
	 * Returns the fully qualified classname that provides security
	 * functionality for the DSL. If this value is empty,
	 * PropertyMissingException is thrown
	 * 
	 * @return the name of the class implementing the functionality
	 * @throws PropertyMissingException
	 *             when the property does not exist
	 */
	public static String getSecurityProvider() throws PropertyMissingException {
		// With a non-null default this result is never null; only an explicit empty value reaches
		// the throw.
		String result = System.getProperty(DSL_SECURITY_PROVIDER,
				DEFAULT_DSL_SECURITY_PROVIDER);
		if ((null != result) && (0 != result.length()))
			return result;
		else
			throw new PropertyMissingException(DSL_SECURITY_PROVIDER);
	}

	/**
	 * Returns true if and only if the DSL is in Inproc mode
	 */
	public static boolean isModeInproc() {
		// The default "0" parses to neither 1, 2 nor 3, so an unset property means none of the
		// modes is active. A non-numeric value throws NumberFormatException here and in the other
		// mode checks.
		String value = System.getProperty(DSL_INPROC, OUTPROC_VALUE_STRING);
		return (null != value) && (INPROC_VALUE == Integer.parseInt(value));
	}

	/**
	 * Returns true if and only if the DSL refresh is allowed
	 */
	public static boolean isRefreshable() {
		String value = System.getProperty(DSL_REFRESH, DEFAULT_DSL_REFRESH);
		return (null != value) && (Boolean.parseBoolean(value));
	}

    /**
     * Returns true if and only if the DSL is in Proxy mode
     */
    public static boolean isProxyMode() {
        // The same property as isModeInproc, so at most one of the inproc, proxy and mixed checks
        // can be true at a time.
        String value = System.getProperty(DSL_INPROC, OUTPROC_VALUE_STRING);
        return (null != value) && (PROXY_VALUE == Integer.parseInt(value));
    }

    /**
     * Returns true if and only if the DSL is in Mixed client mode
     */
    public static boolean isMixedMode() {
        String value = System.getProperty(DSL_INPROC, OUTPROC_VALUE_STRING);
        return (null != value) && (MIXED_VALUE == Integer.parseInt(value));
    }

    /**
     * Get the event scanner initial delay
     * 
     * @return the initial in seconds the event scanner will wait before
     *         scanning the database for the first time. The default is
     * 
     *         <pre>
     * {
     *     &#064;code DEFAULT_EVENT_SCAN_DELAY
     * }
     * </pre>
     */
    public static long getEventScannerInitialDelay() {
        // No default is passed, so an unset property yields DEFAULT_EVENT_SCAN_DELAY. A
        // non-numeric value throws NumberFormatException.
        String value = System.getProperty(EVENT_SCAN_DELAY);
        return (value == null ? DEFAULT_EVENT_SCAN_DELAY : Long.parseLong(value));
    }

    /**
     * Set the event scanner initial delay
     * 
     * @param delay
     *            specifies the initial delay in seconds the event scanner will wait before scanning the database for the first time
     */
    public static void setEventScannerInitialDelay(long delay) {
        // Writes a JVM-wide system property, so the new delay is seen by every later caller in
        // this JVM.
        System.setProperty(EVENT_SCAN_DELAY, Long.toString(delay));
    }

    /**
     * Get the length of the period in which the event scanner will scan the
     * database for unprocessed events.
     * 
     * @return the period in seconds for the event polling task. By default it
     *         is
     * 
     *         <pre>
     * {
     *     &#064;code DEFAULT_EVENT_SCAN_PERIOD}
     * </pre>
     */
    public static long getEventScannerPeriod() {
        String value = System.getProperty(EVENT_SCAN_PERIOD);
        return (value == null ? DEFAULT_EVENT_SCAN_PERIOD : Long
                .parseLong(value));
    }

    /**
     * Set the length of the period in which the event scanner will scan the
     * database for unprocessed events.
     * 
     * @param period
     *            specifies the scanner scan period
     */
    public static void setEventScannerPeriod(long period) {
        System.setProperty(EVENT_SCAN_PERIOD, Long.toString(period));
    }

	/**
	 * Set a specific classname as security provider for the DSL
	 * 
	 * @param providerName
	 *            the fully qualified name of the provider class
	 */
	public static void setSecurityProvider(String providerName) {
		// System.setProperty throws NullPointerException for a null name, so a provider cannot be
		// cleared this way.
		System.setProperty(DSL_SECURITY_PROVIDER, providerName);
	}

	/**
	 * Returns the scheduler pool size for executing scheduler dispatch events.
	 * 
	 * @return the scheduler poolsize. By default is
	 * 
	 *         <pre>
	 * {
	 *     &#064;code DEFAULT_SCHEDULER_POOL_SIZE
	 * }
	 * </pre>
	 */
	public static int getSchedulerPoolSize() {
		// Zero or negative values are returned as they are, with no range check.
		int result = DEFAULT_SCHEDULER_POOL_SIZE;
		String value = System.getProperty(SCHEDULER_POOL_SIZE);
		if (null != value)
			result = Integer.parseInt(value);
		return result;
	}

	/**
	 * Get the scheduler thread pool group name
	 * 
	 * @return the name of the scheduler thread group name
	 */
	public static String getSchedulerName() {
		return System.getProperty(SCHEDULER_NAME, DEFAULT_SCHEDULER_NAME);
	}

}
