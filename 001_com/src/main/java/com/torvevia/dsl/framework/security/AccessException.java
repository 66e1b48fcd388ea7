/*
 * Access-denied exception that formats SEC_ACCESS_DENIED with the object id as its single
 * parameter, optionally chaining a cause. It overrides getLocalizer so the key resolves in the
 * security Messages.
 */
package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.framework.internal.security.Messages;

/**
 * Root exception for access control exceptions
 */
public class AccessException extends SecurityBaseException {

	private static final long serialVersionUID = 1L;

	public AccessException ( final String objectId ) {
		super ( Messages.SEC_ACCESS_DENIED, new String[]{ objectId }, null );
	}
	public AccessException ( final String objectId, final Throwable cause ) {
		super ( Messages.SEC_ACCESS_DENIED, new String[]{ objectId }, cause );
	}

	@Override
	public Localizer getLocalizer ( ) {
		return Messages.getLocalizer ( );
	}
}
