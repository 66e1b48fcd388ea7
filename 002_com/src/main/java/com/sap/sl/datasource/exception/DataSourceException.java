package com.sap.sl.datasource.exception;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.datasource.resource.Messages;

import java.io.Serializable;

/**
 * Checked exception raised by the data source services when a data source cannot be built or
 * read. Its messages come from the data source resource bundle.
 */
public class DataSourceException extends BaseException
{

	private static final long serialVersionUID = 1L;

	public DataSourceException(MessageKey messageKey)
	{
		// Used for messages that take no parameters and wrap no cause.
		this(messageKey, null, null);
	}

	public DataSourceException(Throwable cause)
	{
		// A wrapped failure with no message of its own is reported as an internal error.
		this(Messages.INTERNAL_ERROR, null, cause);
	}

	public DataSourceException(MessageKey messageKey, Serializable[] messageParams, Throwable cause)
	{
		super(messageKey, messageParams, cause);
	}

	/**
	 * Every subclass resolves its message keys against the data source bundle through this
	 * localizer.
	 */
	@Override
	public Localizer getLocalizer()
	{
		return Messages.getLocalizer();
	}

}
