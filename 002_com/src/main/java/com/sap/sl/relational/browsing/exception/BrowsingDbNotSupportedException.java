/*
 * Signals that a named database cannot be browsed, passing its name as the sole message parameter.
 */
package com.sap.sl.relational.browsing.exception;

public class BrowsingDbNotSupportedException extends RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public BrowsingDbNotSupportedException(String dbName) {
		super(Messages.BROWSING_DB_NOT_SUPPORTED, dbName);
	}

}
