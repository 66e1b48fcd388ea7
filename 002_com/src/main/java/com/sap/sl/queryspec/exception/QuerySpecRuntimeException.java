/*
 * Unchecked counterpart of the checked query-spec error, resolving keys through the shared
 * Messages localizer. It offers a key-only form and a key-plus-parameters form, and neither of
 * them takes a cause.
 */
package com.sap.sl.queryspec.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

public class QuerySpecRuntimeException extends BaseRuntimeException
{
	private static final long serialVersionUID = 1L;

	public QuerySpecRuntimeException(MessageKey messageKey, Serializable[] messageParams)
	{
		super(messageKey, messageParams, null);
	}

	public QuerySpecRuntimeException(MessageKey messageKey)
	{
		super(messageKey);
	}

	@Override
	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}
}
