/*
 * Declares the base of the OLAP query objects: axis and hierarchy ordinals plus a native unique
 * name.
 */
package com.sap.sl.queryexecutionplan;

public interface OlapQueryObject extends QueryObject {
	int getAxisOrdinal();

	void setAxisOrdinal(int value);

	int getHierarchyOrdinal();

	void setHierarchyOrdinal(int value);

	String getNativeUniqueName();

	void setNativeUniqueName(String value);
}
