/*
 * Declares a relational query object read from one column index.
 */
package com.sap.sl.queryexecutionplan;

public interface FlatRelationalQueryObject extends RelationalQueryObject {
	int getColumnIndex();

	void setColumnIndex(int value);
}
