/*
 * Signals an internal browsing error under one message key, optionally chaining the underlying
 * cause; no message parameters are passed.
 */
package com.sap.sl.olap.regular.service.exception;

public final class InternalErrException extends RegularOlapBrowsingServiceException
{
	private static final long serialVersionUID = 1L;

	public InternalErrException()
	{
		super(Messages.REGULER_BROWSING_INTERNAL_ERR);
	}

	public InternalErrException(Throwable cause)
	{
		super(Messages.REGULER_BROWSING_INTERNAL_ERR, cause);
	}
}
