/*
 * Unchecked exception for operations with no implementation; the no-argument constructor supplies
 * a default message.
 */
package com.sap.sl.sdk.authoring.internal;

public final class NotImplementedException extends RuntimeException
{

	private static final long serialVersionUID = 1498389474745046842L;

	/**
	 * Initialize NotImplementedException.
	 */
	public NotImplementedException(String message)
	{
		super(message);
	}

	/**
	 * Initialize NotImplementedException.
	 */
	public NotImplementedException()
	{
		this("Not yet implemented");
	}

}
