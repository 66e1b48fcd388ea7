package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.session.NativeSession;

/**
 * Defines a security context.
 * Instances of this object represent the way a security framework can manage the security requirements
 * of end-user operations.
 */
public interface SecurityContext {

	/**
	 * Gets the end-user native session.
	 */
	NativeSession getNativeUserSession ( );

	/**
	 * Gets the server native session.
	 */
	NativeSession getNativeServerSession ( );

	/**
	 * Gets the principal name associated to the security profile.
	 */
	String getPrincipalName ( );


	/**
	 * Gets the principal id associated to the security profile.
	 */
	int getPrincipalID ( );

	/**
	 * Gets the security profile by the security provider name.
	 */
	SecurityProfile getSecurityProfile ( final String providerName )
			throws SecurityProfileCreateException, SecurityProviderNotFoundException ;

	/**
	 * Gets the security policy specific to the context. The policy describes the security to which an end
	 * user object should respond in order to grant access.
	 */
	SecurityPolicy getSecurityPolicy ( );

	/**
	 * Sets the security policy specific to the context. The policy describes the security to which an end
	 * user object should respond in order to grant access.
	 */
	void setSecurityPolicy ( final SecurityPolicy policy );

	/**
	 * Indicates if the security context is open.
	 */
	boolean isOpen ( );

	/**
	 * Closes this security context and releases all object related resources.   There is no return from
	 * the closed state. This method can be called to explicitly close the security context.
	 * Nevertheless it is strongly recommended to call this method because closing the security context
	 * allows to release securities objects that may depend on the underlying context.
	 */
	void close ( );
}
