/*
 * Reports that search is not supported, using a fixed message with no parameters.
 */
package com.sap.sl.relational.browsing.exception;

public class SearchNotSupportedException extends
		RelationalBrowsingServiceException {

	private static final long serialVersionUID = 1L;

	public SearchNotSupportedException() {
		super(Messages.SEARCH_NOT_SUPPORTED);
	}
}
