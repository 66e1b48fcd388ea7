/*
 * Unchecked repository failure. Constructors without a key use REPOSITORY_EXCEPTION and the others
 * use the caller's MessageKey. In both cases parameters and an optional cause go straight to
 * BaseRuntimeException, and the text is localized through the repository Messages.
 */
package com.torvevia.mds.repository.exceptions;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;

/**
 * Exception linked to the Repository interface
 * 
 */
public class RepositoryException extends BaseRuntimeException
{
	private static final long serialVersionUID = 6974864952917735970L;


	/**
	 * The string is handed to the superclass together with REPOSITORY_EXCEPTION rather than used
	 * as the final text, so it is rendered through the localized message.
	 */
	public RepositoryException( String message )
	{
		super( Messages.REPOSITORY_EXCEPTION, message );
	}


	public RepositoryException( MessageKey messageKey, String message )
	{
		super( messageKey, message );
	}


	public RepositoryException( Throwable cause )
	{
		super( Messages.REPOSITORY_EXCEPTION, cause );
	}


	/**
	 * The method name becomes the only parameter of REPOSITORY_EXCEPTION, and the cause is kept
	 * alongside it.
	 */
	public RepositoryException( String methodName, Throwable cause )
	{
		super( Messages.REPOSITORY_EXCEPTION, new Serializable[] { methodName }, cause );
	}


	public RepositoryException( MessageKey messageKey, Throwable cause, Serializable... parameters )
	{
		super( messageKey, parameters, cause );
	}


	/**
	 * Equivalent to the varargs constructor above; only the argument order differs.
	 */
	public RepositoryException( MessageKey messageKey, Serializable[] parameters, Throwable cause )
	{
		super( messageKey, parameters, cause );
	}


	public RepositoryException( MessageKey messageKey, Throwable cause )
	{
		super( messageKey, cause );
	}


	public RepositoryException( MessageKey messageKey )
	{
		super( messageKey );
	}


	@Override
	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}

}
