package com.sap.sl.datasource.exception;

import com.sap.sl.datasource.resource.Messages;

import java.io.Serializable;

/**
 * Raised when the definition a data source is built from cannot be read. The message names the
 * data source.
 */
public class InvalidDataSourceException extends DataSourceException
{

	private static final long serialVersionUID = 1L;

	public InvalidDataSourceException(String dataSourceName, Throwable cause)
	{
		// The data source name is the message's only parameter; a null name is passed on as it is.
		super(Messages.INVALID_DATASOURCE, new Serializable[] { dataSourceName }, cause);
	}

}
