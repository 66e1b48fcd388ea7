package com.torvevia.dsl.framework.security;

/**
 * Defines a generic data access security provider implementation.
 * <p>
 * A security provider is responsible of answering to specific security questions like "Is the current user can
 * see that information?".
 */
public interface SecurityProvider {

	/**
	 * Initializes the provider.
	 *
	 * @throws SecurityBaseException
	 */
	void initialize ( ) throws SecurityBaseException;

	/**
	 * Gets and updates the security profile.
	 *
	 * @param securityProfile the security profile to gather information about.
	 *
	 * @throws SecurityBaseException
	 */
	void updateSecurityProfile ( final SecurityProfile securityProfile ) throws SecurityBaseException;

	/**
	 * Decides whether a security object is granted access or not.
	 *
	 * @param securityObject the object for which access rights will be checked.
	 * @param policy the policy with which the access rights will be checked.
	 *
	 * @throws SecurityBaseException
	 */
	boolean isAccessible ( final Object securityObject, final int policy ) throws SecurityBaseException;

	/**
	 * Gets the name of the provider instance.
	 */
	String getName ( );

	/**
	 * Closes the security provider and releases internal resources
	 */
	void close ( );
}
