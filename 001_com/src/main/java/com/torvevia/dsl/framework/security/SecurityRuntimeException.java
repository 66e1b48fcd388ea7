/*
 * Unchecked base for security errors such as context, profile, policy or provider failures. Its
 * constructors follow the same delegation as SecurityBaseException: missing parameters become an
 * empty array and a missing cause becomes null.
 */
package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.security.Messages;

import java.io.Serializable;

public class SecurityRuntimeException extends BaseRuntimeException {

	private static final long serialVersionUID = 1L;

	public SecurityRuntimeException ( final MessageKey messageKey, final Serializable[] messageParams, final Throwable cause ) {
		super ( messageKey, messageParams, cause );
	}
	public SecurityRuntimeException ( final MessageKey messageKey ) {
		// An empty array, not null, so the message always has a parameter array, even when it
		// holds nothing.
		this ( messageKey, new Serializable[0], null );
	}
	public SecurityRuntimeException ( final MessageKey messageKey, final Throwable cause ) {
		this ( messageKey, new Serializable[0], cause );
	}
	public SecurityRuntimeException ( final MessageKey messageKey, final Serializable messageParam ) {
		this ( messageKey, new Serializable[]{ messageParam }, null );
	}

	@Override
	public Localizer getLocalizer ( ) {
		// Subclasses inherit this, so their keys resolve in the security Messages bundle.
		return Messages.getLocalizer ( );
	}
}
