package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.internal.security.Messages;

/**
 * Exception thrown when a requested security policy is not found
 */
public class SecurityPolicyNotFoundException extends SecurityRuntimeException {

	private static final long serialVersionUID = 1L;

	public SecurityPolicyNotFoundException ( ) {
		// Reuses the context-creation message key, so its text reads as a context creation error.
		super ( Messages.SEC_CONTEXT_CREATE_ERROR );
	}
}
