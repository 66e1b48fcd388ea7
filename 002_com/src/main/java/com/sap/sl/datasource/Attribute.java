/*
 * A business object linked to a dimension, typed by AttributeType, with a parent business object.
 */
package com.sap.sl.datasource;

public interface Attribute extends BusinessObject {
	Dimension getDimension();
	void setDimension(Dimension value);
	AttributeType getType();
	void setType(AttributeType value);
	BusinessObject getParent();
}
