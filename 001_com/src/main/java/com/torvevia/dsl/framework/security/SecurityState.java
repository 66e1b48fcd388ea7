package com.torvevia.dsl.framework.security;

/**
 * Defines the states in which a security profile could be.
 */
public enum SecurityState {

	/**
	 * Security profile not used yet
	 */
	NEW,

	/**
	 * Security profile ready for use
	 */
	READY,

	/**
	 * Invalid security profile (bad content)
	 */
	INVALID,

	/**
	 * Expired security profile
	 */
	EXPIRED ;

}
