package com.sap.sl.queryspec;

/**
 * Custom constant contains constant data (potentially in blocks of different data types)
 */
public interface CustomConstant extends ResultObject
{
	/**
	 * The constant is held as a string whatever its data type, so callers convert it themselves.
	 */
	String getConstantValue();
	void setConstantValue(String constantValue);

	/**
	 * Identifier used when the constant needs extra tables.
	 */
	String getIdentifierForExtraTables();
	void setIdentifierForExtraTables(String identifierForExtraTables);
}
