/*
 * Base exception for the browsing service, built on BaseRuntimeException. Its constructors forward
 * a message key with no, one or several parameters, optionally with a cause, straight to the
 * superclass; the subclasses in this package choose the key and parameters.
 */
package com.sap.sl.relational.browsing.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

public abstract class RelationalBrowsingServiceException extends
		BaseRuntimeException {

	private static final long serialVersionUID = 1L;
	
	protected RelationalBrowsingServiceException(MessageKey messageKey,
			Serializable messageParameter, Throwable cause) {
		super(messageKey, messageParameter, cause);
	}

	protected RelationalBrowsingServiceException(MessageKey messageKey,
			Serializable messageParameter) {
		super(messageKey, messageParameter);
	}

	protected RelationalBrowsingServiceException(MessageKey messageKey,
			Serializable[] messageParameters) {
		super(messageKey, messageParameters);
	}

	protected RelationalBrowsingServiceException(MessageKey messageKey,
			Serializable[] messageParameters, Throwable cause) {
		super(messageKey, messageParameters, cause);
	}

	protected RelationalBrowsingServiceException(MessageKey messageKey,
			Throwable cause) {
		super(messageKey, cause);
	}

	protected RelationalBrowsingServiceException(MessageKey messageKey) {
		super(messageKey);
	}

	/**
	 * Makes the keys raised through this hierarchy resolve against the one shared Messages
	 * localizer that declares them.
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}
}
