/*
 * Checked base for security exceptions. Every shorter constructor delegates to the three-argument
 * one, passing an empty parameter array instead of null and a null cause where none is given.
 */
package com.torvevia.dsl.framework.security;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Base exception for all Security exceptions
 */
public class SecurityBaseException extends BaseException {

	private static final long serialVersionUID = 1L;

	public SecurityBaseException ( final MessageKey messageKey, final Serializable[] messageParams, final Throwable cause ) {
		super ( messageKey, messageParams, cause );
	}
	public SecurityBaseException ( final MessageKey messageKey ) {
		this ( messageKey, new Serializable[0], null );
	}
	public SecurityBaseException ( final MessageKey messageKey, final Throwable cause ) {
		this ( messageKey, new Serializable[0], cause );
	}
	/**
	 * The single parameter is wrapped in a one-element array.
	 */
	public SecurityBaseException ( final MessageKey messageKey, final Serializable messageParam ) {
		this ( messageKey, new Serializable[]{ messageParam }, null );
	}
}
