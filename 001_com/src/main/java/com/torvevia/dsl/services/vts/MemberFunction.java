package com.torvevia.dsl.services.vts;

/**
 * 
 * Available functions for a DataProviderFilter.
 * 
 * 
 */
public enum MemberFunction {
	/**
	 * The constant names double as the spelling of the functions.
	 */
	SELF, SIBLINGS, CHILDREN, DESCENDANTS, PARENT, ANCESTORS, INTERVAL
}
