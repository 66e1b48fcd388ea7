package com.torvevia.dsl.commons.configuration;

import java.util.Properties;

/**
 * Holds one process-wide configuration that a subclass installs through setInstance; getInstance
 * returns null until that happens.
 */
public abstract class DSLConfiguration
{
	public static String TAG_SSO_LOGON_USER = "USER";
	public static String TAG_SSO_LOGON_PASSWORD = "PASSWORD";

	/**
	 * Plain static field with no synchronization, so a value set on one thread is not guaranteed
	 * visible to others.
	 */
	private static DSLConfiguration _instance = null ;

	/**
	 * @param newConfigInstance the configuration instance to share
	 */
	protected static void setInstance(DSLConfiguration newConfigInstance)
	{
		_instance = newConfigInstance;
	}

	/**
	 * @return the shared configuration instance, or null if none was set
	 */
	public static DSLConfiguration getInstance()
	{
		return _instance;
	}

    /**
     * @return entitlement system properties for the given logon
     */
    public abstract Properties queryEntitlementSystemPropsForLogon(String userId, String password);

}
