/*
 * Models one level of a hierarchy, with attributes, an ordinal position, an all-level flag and a
 * link to its dimension.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface Level extends BusinessObject {

	Hierarchy getHierarchy();

	void setHierarchy(Hierarchy value);

	List<Attribute> getAttributes();

	boolean isAllLevel();

	void setAllLevel(boolean value);

	int getOrdinal();

	void setOrdinal(int value);

	Dimension getDimension();

	void setDimension(Dimension value);

} // Level
