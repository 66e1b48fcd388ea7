package com.torvevia.mds.services.exceptions;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusRuntimeException;

/**
 * The base of exception class for services
 * 
 */
public class ServiceException extends StatusRuntimeException
{

	private static final long serialVersionUID = -2336435289592815402L;

	/**
	 * Class constructor with the status info
	 * 
	 * @param status
	 *            the status info
	 */
	public ServiceException( IStatus status )
	{
		// The status travels with the exception, so callers read failure details from it rather
		// than from a message string.
		super( status );
	}

}
