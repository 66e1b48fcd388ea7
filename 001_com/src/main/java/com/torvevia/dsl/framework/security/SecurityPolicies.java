package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.internal.security.DefaultSecurityPolicy;

/**
 * Defines some static policies.
 * <p>
 * A policy can be used to discover which part of the security profile has to be involved when granting
 * access to an object.
 */
public final class SecurityPolicies {

	private SecurityPolicies ( ) { }

	/**
	 * Policy leading to check only DSC
	 */
	public static final SecurityPolicy DATA_POLICY = new DefaultSecurityPolicy ( true, false );

	/**
	 * Policy leading to check only MDSC.
	 */
	public static final SecurityPolicy METADATA_POLICY = new DefaultSecurityPolicy ( false, true );

	/**
	 * Policy leading to no check.
	 */
	public static final SecurityPolicy NO_CHECK_POLICY = new DefaultSecurityPolicy ( false, false );

	/**
	 * Policy leading to check DSC and MDSC.
	 */
	public static final SecurityPolicy DATA_METADATA_POLICY = new DefaultSecurityPolicy ( true, true );
}
