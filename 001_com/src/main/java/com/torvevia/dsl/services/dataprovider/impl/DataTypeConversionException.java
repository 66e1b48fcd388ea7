/*
 * Exception raised when a SQL data type cannot be converted to a given DataType, with its message
 * resolved through the services Messages localizer.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.Messages;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.toolkit.DataType;

import java.io.Serializable;

public class DataTypeConversionException extends BaseRuntimeException {
	private static final long serialVersionUID = -3148949063448816483L;

	public DataTypeConversionException(SQLDataType sqltype, DataType dataType) {
		// The SQL type name and the target type name are passed, in that order, as the arguments
		// of the INVALID_CONVERSION message.
		super(Messages.INVALID_CONVERSION, new Serializable[] { sqltype.getName(), dataType.getName() });
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

}
