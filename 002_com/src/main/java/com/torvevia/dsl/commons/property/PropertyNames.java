package com.torvevia.dsl.commons.property;

/**
 * Class for String constants which represent the key for a property in a System 
 * or in a PropertyFile.
 * 
 *
 */
public final class PropertyNames {
	
	/**
	 * String representation for boolean value 'true'
	 */
	public static final String VALUE_TRUE = "true";
	
	/**
	 * String representation for boolean value 'false'
	 */
	public static final String VALUE_FALSE = "false";
		
	/**
	 * Example for property name which is used with the <code>PlatformProperties</code>
	 */
	public static final String MONITOR_SERVICE_CALL = "monitor.service.call"; //$NON-NLS-1$
		
	/**
	 * Private so the constants holder cannot be instantiated.
	 */
	private PropertyNames() {
		//do nothing
	}
}
