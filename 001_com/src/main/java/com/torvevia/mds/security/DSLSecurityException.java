package com.torvevia.mds.security;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.security.ressources.Messages;

import java.io.Serializable;

/**
 * Security exception whose message key is resolved through this package's Messages localizer
 * instead of a shared one.
 */
public class DSLSecurityException extends BaseException {

	/**
	 * Fixed serial version. Changing it breaks deserialization of instances that were serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param key
	 * @param cause
	 * @param params
	 */
	public DSLSecurityException(MessageKey key, Throwable cause, Serializable... params) {
		// The varargs params are passed before the cause, because that is the order the superclass
		// constructor expects.
		super(key, params, cause);
	}

	/**
	 * @param key
	 * @param params
	 */
	public DSLSecurityException(MessageKey key, Serializable... params) {
		// Without a Throwable, the varargs are all message parameters.
		super(key, params);
	}

	/**
	 * @param key
	 * @param params
	 * @param cause
	 */
	public DSLSecurityException(MessageKey key, Serializable[] params, Throwable cause) {
		// Takes the same arguments as the varargs form, but accepts a params array that has
		// already been built.
		super(key, params, cause);
	}

	/**
	 * @param key
	 * @param cause
	 */
	public DSLSecurityException(MessageKey key, Throwable cause) {
		// Builds the exception without message parameters.
		super(key, cause);
	}

	/**
	 * @param key
	 */
	public DSLSecurityException(MessageKey key) {
		// Builds the exception with only a message key.
		super(key);
	}

	/**
	 * Localization is resolved per package, so the message keys must exist in this package's
	 * Messages resources.
	 */
	@Override
	public Localizer getLocalizer() {
		// All constructors share this localizer.
		return Messages.getLocalizer();
	}

}
