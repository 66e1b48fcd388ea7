/*
 * A business object with an aggregation function, whose set, unset and isSet calls separate an
 * explicit value from none, and a linked dimension.
 */
package com.sap.sl.datasource;

public interface AggregationAttribute extends BusinessObject {
	AggregationFunction getAggregationFunction();
	void setAggregationFunction(AggregationFunction value);
	void unsetAggregationFunction();
	boolean isSetAggregationFunction();
	Dimension getDimension();
	void setDimension(Dimension value);
}
