/*
 * Reports a failed session open. Each constructor passes a connection description plus the cause
 * as message parameters and also chains the cause; one derives the description from a
 * specification's toString, the other takes a ready string.
 */
package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.ConnectionSpecification;

import java.io.Serializable;

public class OpenRelationalBrowsingSessionFailedException extends
		RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public OpenRelationalBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause) {
		super(Messages.OPEN_SESSION_FAILED, new Serializable[] {connectionSpecification.toString(), cause}, cause);		
	}
	
	public OpenRelationalBrowsingSessionFailedException(String connectionString, Throwable cause) {
		super(Messages.OPEN_SESSION_FAILED, new Serializable[] {connectionString, cause}, cause);
	}
}
