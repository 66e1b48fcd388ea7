package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.commons.resource.ManagedResource;
import com.torvevia.dsl.framework.session.NativeSession;

/**
 * Defines the security service.
 */
public interface SecurityService extends ManagedResource {

	/**
	 * Gets the current security context.
	 */
	SecurityContext getSecurityContext ( );

	/**
	 * Sets the session and the security context.
	 *
	 * @param userNativeSession an end-user session.
	 * @param serverNativeSession a server session.
	 *
	 * @throws SecurityContextCreateException
	 */
	void setSecurityContext ( final NativeSession userNativeSession, final NativeSession serverNativeSession )
			throws SecurityContextCreateException;

	/**
	 * Sets the security context.
	 * Use this one when a security context is supposed to be already built and is ready to use.
	 */
	void setSecurityContext ( final SecurityContext securityContext );

	/**
	 * Sets the session and the security context.
	 * It is assumed that the user session is the same as the server session.
	 *
	 * @throws SecurityContextCreateException
	 */
	void setDefaultSecurityContext ( )throws SecurityContextCreateException ;

	/**
	 * Sets the session and the security context.
	 * It is assumed that the user session is the same as the server session.
	 *
	 * @param nativeSession a local session.
	 *
	 * @throws SecurityContextCreateException
	 */
	void setLocalSecurityContext ( final NativeSession nativeSession ) throws SecurityContextCreateException ;

	/**
	 * Resets the session and the security context.
	 */
	void resetSecurityContext ( );

	/**
	 * Asks the security service about the access to a securable object.
	 *
	 * @param securable the secured object.
	 *
	 * @return true if the access is granted; false else.
	 *
	 * @throws SecurityBaseException
	 * @throws SecurityProviderNotFoundException
	 */
	boolean isAccessible ( final Object securable ) throws SecurityBaseException, SecurityProviderNotFoundException ;

	/**
	 * Asks the security service about the access to a securable object.
	 *
	 * @param securable the secured object.
	 * @param accessMode the type of required access mode (defined as constants in DataAccess).
	 *
	 * @return true if the access is granted; false else.
	 *
	 * @throws SecurityBaseException
	 * @throws SecurityProviderNotFoundException
	 */
	boolean isAccessible ( final Object securable, final int accessMode )
			throws SecurityBaseException, SecurityProviderNotFoundException;
}
