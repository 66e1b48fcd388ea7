package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.framework.internal.security.Messages;

/**
 * Exception thrown when a requested security provider is not found
 *
 */
public class SecurityProviderNotFoundException extends SecurityRuntimeException {

	private static final long serialVersionUID = 1L;

	public SecurityProviderNotFoundException ( final String providerName, final Throwable cause ) {
		// The provider name is the only message parameter; the cause may be null.
		super ( Messages.SEC_PROVIDER_NOT_FOUND, new String[]{ providerName }, cause );
	}
}
