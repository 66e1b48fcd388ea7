/*
 * Reports that opening a browsing session failed for a given connection specification, chaining
 * the failure.
 */
package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.ConnectionSpecification;

import java.io.Serializable;

public class OpenRegularOlapBrowsingSessionFailedException extends RegularOlapBrowsingServiceException
{
	private static final long serialVersionUID = 1L;

	public OpenRegularOlapBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause)
	{
		// Parameters: the specification's toString text, which needs a non-null specification,
		// then the cause.
		super(Messages.OPEN_REGULER_BROWSING_SESSION_FAILED, new Serializable[] { connectionSpecification.toString(),
				cause }, cause);
	}
}
