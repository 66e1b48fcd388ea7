package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.internal.security.Messages;

/**
 * Exception used to throw error when a {@link SecurityProfile} cannot be retrieved.
 */
public class SecurityProfileCreateException extends SecurityRuntimeException {

	private static final long serialVersionUID = 1L;

	public SecurityProfileCreateException ( final String principalName, final int principalId, final Throwable cause ) {
		// The numeric id is turned into a string so both message parameters are text.
		super ( Messages.SEC_PROFILE_CREATE_ERROR, new String[]{ principalName, Integer.toString ( principalId ) }, cause );
	}

}
