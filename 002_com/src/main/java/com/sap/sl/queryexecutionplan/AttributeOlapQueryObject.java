/*
 * Declares an OLAP query object that also carries an attribute kind and a tuple ordinal.
 */
package com.sap.sl.queryexecutionplan;

public interface AttributeOlapQueryObject extends OlapQueryObject {
	AttributeType getAttributeType();

	void setAttributeType(AttributeType value);

	int getTupleOrdinal();

	void setTupleOrdinal(int value);
}
