package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.internal.security.DefaultSecurityContext;
import com.torvevia.dsl.framework.internal.security.DefaultSecurityService;
import com.torvevia.dsl.framework.session.NativeSession;

/**
 * This is the entry point used to obtain instances of abstract objects involved in the security framework.
 */
public final class SecurityFactory {

	private SecurityFactory ( ) { }

	/**
	 * Gets a security service instance.
	 *
	 * @return a security service instance.
	 */
	public static SecurityService getSecurityService ( ) {
		// Returns whatever DefaultSecurityService.getInstance hands back; callers should not
		// assume a new object per call.
		return DefaultSecurityService.getInstance ( );
	}

	/**
	 * Creates a new security context instance.
	 *
	 * @param userNativeSession the end-user native session.
	 * @param serverNativeSession the server native session.
	 *
	 * @throws SecurityContextCreateException
	 */
	public static SecurityContext newSecurityContext ( final NativeSession userNativeSession,
			final NativeSession serverNativeSession ) throws SecurityContextCreateException {
		// Builds a fresh context on every call; registering it with the service is left to the
		// caller.
		return DefaultSecurityContext.newInstance ( userNativeSession, serverNativeSession );
	}
}
