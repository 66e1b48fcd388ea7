/*
 * Reports an internal error under one fixed message key, with or without an underlying cause
 * chained.
 */
package com.sap.sl.relational.browsing.exception;

public final class InternalErrException extends RelationalBrowsingServiceException {
	
	private static final long serialVersionUID = 1L;

	public InternalErrException() {
		super(Messages.INTERNAL_ERR);		
	}
	
	public InternalErrException(Throwable cause) {
		super(Messages.INTERNAL_ERR, cause);
	}
}
