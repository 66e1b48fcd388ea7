package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.internal.security.Messages;

/**
 * Exception used when a security context cannot be created
 */
public class SecurityContextCreateException extends SecurityRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Builds an instance of this exception
	 */
	public SecurityContextCreateException ( final Throwable cause ) {
		// The underlying failure is kept only as the cause; the message itself has no parameters.
		super ( Messages.SEC_CONTEXT_CREATE_ERROR, cause );
	}
}
