/*
 * Signals that source search is not supported; it carries no parameters or cause.
 */
package com.sap.sl.olap.regular.service.exception;

public class SearchNotSupportedException extends RegularOlapBrowsingServiceException
{
	private static final long serialVersionUID = 1L;
	
	public SearchNotSupportedException()
	{
		super(Messages.SEARCH_NOT_SUPPORTED);
	}

}
