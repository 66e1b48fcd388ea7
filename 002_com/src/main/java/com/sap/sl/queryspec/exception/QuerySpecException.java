/*
 * Checked query-spec error that carries a message key, optional message parameters and an optional
 * cause, and resolves the key through the shared Messages localizer.
 */
package com.sap.sl.queryspec.exception;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

public class QuerySpecException extends BaseException
{

	private static final long serialVersionUID = 1L;

	public QuerySpecException(MessageKey messageKey)
	{
		// Key-only form, which passes null for both the parameters and the cause.
		this(messageKey, null, null);
	}

	public QuerySpecException(MessageKey messageKey, Serializable[] messageParams, Throwable cause)
	{
		super(messageKey, messageParams, cause);

	}

	@Override
	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}

}
