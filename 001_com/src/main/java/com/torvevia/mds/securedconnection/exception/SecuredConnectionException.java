package com.torvevia.mds.securedconnection.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.securedconnection.resources.Messages;

import java.io.Serializable;

/**
 * Thrown when an error occurs during the manipulation of a secured connection. It is unchecked:
 * the authoring services let it reach their callers as any runtime failure.
 *
 */
public class SecuredConnectionException extends BaseRuntimeException {
	
	
	/**
	 * Keep this fixed so serialized instances stay compatible when the class changes.
	 */
	private static final long serialVersionUID = 6974864952917735970L;

	/**
	 * The varargs form puts the cause before the parameters; it passes them to the base class in
	 * the same order as the array overload.
	 */
	public SecuredConnectionException(MessageKey messageKey, Throwable cause, Serializable... parameters){
		super(messageKey, parameters, cause);
	}
	
	public SecuredConnectionException(MessageKey messageKey, Serializable... parameters){
		super(messageKey, parameters);
	}
	
	public SecuredConnectionException(MessageKey messageKey, Serializable[] parameters, Throwable cause){
		super(messageKey, parameters, cause);
	}

	public SecuredConnectionException(MessageKey messageKey, Throwable cause){
		super(messageKey, cause);
	}
	
	public SecuredConnectionException(MessageKey messageKey){
		super(messageKey);
	}

	/**
	 * Message keys are resolved against this package's Messages resources.
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}
}
