/*
 * Reports an unusable connection, using the specification's toString text as the message
 * parameter, so the specification must be non-null.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.ConnectionSpecification;

public class InvalidConnectionException extends RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public InvalidConnectionException(ConnectionSpecification connectionSpecification, Throwable cause) {
		super(Messages.INVALID_CONNECTION, connectionSpecification.toString(), cause);
	}

}
