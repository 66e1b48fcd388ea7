package com.sap.sl.dictionary;

import com.sap.sl.datasource.AggregationFunction;

/**
 * DP expression that also reports a data source aggregation function.
 */
public interface MeasureExpression extends DPExpression {
    
    AggregationFunction getAggregationFunction();
    
}
