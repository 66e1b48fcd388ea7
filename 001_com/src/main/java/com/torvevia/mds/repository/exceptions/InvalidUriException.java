/*
 * Unchecked exception whose constructors pass parameters and an optional cause to
 * BaseRuntimeException under the INVALID_URI_EXCEPTION key, except one that takes a caller-chosen
 * key. Because getLocalizer is overridden, every variant resolves its text through the repository
 * Messages localizer.
 */
package com.torvevia.mds.repository.exceptions;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;

/**
 * Exception thrown when an URI does not point to a repository element 
 */
public class InvalidUriException extends BaseRuntimeException
{
	private static final long serialVersionUID = 6974864952917735970L;


	public InvalidUriException( Throwable cause, Serializable... parameters )
	{
		super( Messages.INVALID_URI_EXCEPTION, parameters, cause );
	}


	public InvalidUriException( Serializable... parameters )
	{
		super( Messages.INVALID_URI_EXCEPTION, parameters );
	}


	/**
	 * Gives the same result as the varargs-plus-cause constructor; only the argument order
	 * differs.
	 */
	public InvalidUriException( Serializable[] parameters, Throwable cause )
	{
		super( Messages.INVALID_URI_EXCEPTION, parameters, cause );
	}


	public InvalidUriException( Throwable cause )
	{
		super( Messages.INVALID_URI_EXCEPTION, cause );
	}


	/**
	 * Keeps the caller's key, so the message need not be the invalid-URI text, but it is still
	 * looked up in Messages.
	 */
	public InvalidUriException( MessageKey messageKey )
	{
		super( messageKey );
	}


	@Override
	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}

}
