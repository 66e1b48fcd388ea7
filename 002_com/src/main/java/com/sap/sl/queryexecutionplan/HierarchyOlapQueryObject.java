/*
 * Declares an OLAP query object that carries an over-fetch statement string.
 */
package com.sap.sl.queryexecutionplan;

public interface HierarchyOlapQueryObject extends OlapQueryObject {
	String getOverFetchStatement();

	void setOverFetchStatement(String value);
}
