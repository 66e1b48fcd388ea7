/*
 * Declares a relational query object whose hierarchy is read from five column indexes: caption,
 * parent unique name, unique name, depth and ordinal.
 */
package com.sap.sl.queryexecutionplan;

public interface HierarchicalRelationalQueryObject extends RelationalQueryObject {
	int getCaptionIndex();

	void setCaptionIndex(int value);

	int getParentUniqueNameIndex();

	void setParentUniqueNameIndex(int value);

	int getUniqueNameIndex();

	void setUniqueNameIndex(int value);

	int getDepthIndex();

	void setDepthIndex(int value);

	int getOrdinalIndex();

	void setOrdinalIndex(int value);
}
