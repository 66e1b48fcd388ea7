/*
 * Unchecked query-spec error thrown with the combined-query parameter-count mismatch key and no
 * message parameters, resolving its text through the shared Messages localizer.
 */
package com.sap.sl.queryspec.exception;

import com.torvevia.dsl.commons.message.Localizer;

public class CombinedQueryResultObjectNumberMismatchException extends QuerySpecRuntimeException
{

	private static final long serialVersionUID = 4592276937433450639L;

	public CombinedQueryResultObjectNumberMismatchException()
	{
		super(Messages.COMBINED_QUERY_PARAMETER_NUMBER_MISMATCH);
	}

	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}
}
