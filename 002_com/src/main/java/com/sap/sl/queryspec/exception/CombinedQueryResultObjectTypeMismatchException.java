/*
 * Unchecked query-spec error thrown with the combined-query parameter-type mismatch key and no
 * message parameters, resolving its text through the shared Messages localizer.
 */
package com.sap.sl.queryspec.exception;

import com.torvevia.dsl.commons.message.Localizer;

public class CombinedQueryResultObjectTypeMismatchException extends QuerySpecRuntimeException
{

	private static final long serialVersionUID = 4592276937433450639L;

	public CombinedQueryResultObjectTypeMismatchException()
	{
		super(Messages.COMBINED_QUERY_PARAMETER_TYPE_MISMATCH);
	}

	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}
}
