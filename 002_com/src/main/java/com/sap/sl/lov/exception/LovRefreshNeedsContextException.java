package com.sap.sl.lov.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.lov.resource.Messages;
import com.sap.sl.parameter.ContextParameter;

import java.io.Serializable;
import java.util.List;

/**
 * LOV Refresh exception that gives a list of context parameters.
 */
public final class LovRefreshNeedsContextException extends BaseRuntimeException
{
	List<ContextParameter> contextParameters;

	private static final long serialVersionUID = 1L;

	/**
	 * Builds an exception that contains a list of context parameters.
	 * @param contextParameters the list of context parameters to build the exception with.
	 */
	public LovRefreshNeedsContextException(final List<ContextParameter> contextParameters)
	{
		// The message key is fixed and no message arguments are passed; the context parameters
		// travel only in the field below.
		super(Messages.LOV_REFRESH_NEEDS_CONTEXT, (Serializable[]) null, null);
		this.contextParameters = contextParameters;
	}

	/**
	 * Returns the list of context parameters of the exception.
	 * @return the list of context parameters of the exception.
	 */
	public List<ContextParameter> getContextParameters()
	{
		// Returns the list passed to the constructor as is, so it may be null.
		return this.contextParameters;
	}
}
