/*
 * Declares an OLAP query object for a measure, with a tuple ordinal.
 */
package com.sap.sl.queryexecutionplan;

public interface MeasureOlapQueryObject extends OlapQueryObject {
	int getTupleOrdinal();

	void setTupleOrdinal(int value);
}
