package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.AggregationFunction;

/**
 * A representation of the model object '<em><b>Shallow Measure</b></em>'.
 * 
 *
 */
public interface ShallowMeasure extends ShallowBusinessObject { 
	/**
	 *		Returns the default AggregationFunction of this measure.
	 * @return The default AggregationFunction of this measure.
	 */	AggregationFunction getDefaultAggregation();
} // ShallowMeasure
