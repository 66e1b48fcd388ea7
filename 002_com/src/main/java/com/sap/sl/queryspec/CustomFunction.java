/*
 * Describes a custom aggregation result column by its function type, data type and object type,
 * plus a string identifier for extra tables.
 */
package com.sap.sl.queryspec;

/**
 * Custom function contains an aggregation function for custom objects
 */
public interface CustomFunction extends ResultObject
{
	String getIdentifierFoxExtraTables();
	void setIdentifierFoxExtraTables(String identifierFoxExtraTables);

	CustomFunctionType getType();
	void setType(CustomFunctionType type);

	CustomDataType getDatatype();
	void setDatatype(CustomDataType datatype);

	CustomObjectType getObjectType();
	void setObjectType(CustomObjectType objectType);
}
