package com.sap.sl.ut.infoprovider.exceptions;

/**
 * A column of a table model has no known type.
 */
public class UTLUnknownModelColumnException extends UTLModelException {

	private static final long serialVersionUID = 1L;

	public UTLUnknownModelColumnException(String column, String model) {
		// In the bundle text, {0} is the column and {1} is the model.
		super("com.sap.sl.ut.UsageTypesException_UTL_UNKNOWN_MODEL_COLUMN", new Object[] { column, model });
	}
}
