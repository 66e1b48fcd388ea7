/*
 * A business object with its own business layer link, a default AggregationFunction, and lists of
 * attributes and aggregation attributes.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface Measure extends BusinessObject {

	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	AggregationFunction getDefaultAggregation();

	void setDefaultAggregation(AggregationFunction value);

	List<Attribute> getAttributes();

	List<AggregationAttribute> getAggregationAttributes();

}
