/*
 * Kinds of object a result column can represent, read through ColumnDescriptor.getObjectType.
 */
package com.sap.sl.resultset;

public enum ObjectType {
	DIMENSION_ATTRIBUTE,
	HIERARCHY,
	LEVEL,
	PROPERTY,
	MEASURE,
	GROUPING_ID,
	INDEX,
	CAPTION
}
