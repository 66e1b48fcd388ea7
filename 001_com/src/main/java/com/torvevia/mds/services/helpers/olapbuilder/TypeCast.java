/*
 * Converts OLAP metadata enum values into the universe's own data types and aggregation functions,
 * with a fallback result for any value not listed explicitly.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AggregationFunction;

class TypeCast
{
    /**
     * TIME has no matching universe type and becomes STRING, and any other unlisted OLAP type
     * falls back to NUMERIC. A null argument makes the enum switch throw a NullPointerException.
     */
    static DataType toSLDataType( com.torvevia.mds.olap.metadata.enums.DataType olapDataType )
    {
        final DataType dataType;
        switch ( olapDataType )
        {
        case STRING:
            dataType = DataType.STRING;
            break;
        case NUMERIC:
            dataType = DataType.NUMERIC;
            break;
        case DATE:
            dataType = DataType.DATE;
            break;
        case DATE_TIME:
            dataType = DataType.DATE_TIME;
            break;
        case TIME:
            dataType = DataType.STRING;
            break;
        default:
            dataType = DataType.NUMERIC;
        }
        return dataType;
    }

    /**
     * The five standard aggregators map one to one, with Avg becoming AVERAGE, and every other
     * aggregator value becomes DELEGATED. A null argument throws a NullPointerException from the
     * switch.
     */
    static AggregationFunction toSLAggregationFunction(MeasureAggregatorType measureAggregator)
    {
        final AggregationFunction aggregationFunctionType;
        switch ( measureAggregator )
        {
        case Sum:
            aggregationFunctionType = AggregationFunction.SUM;
            break;
        case Count:
            aggregationFunctionType = AggregationFunction.COUNT;
            break;
        case Min:
            aggregationFunctionType = AggregationFunction.MIN;
            break;
        case Max:
            aggregationFunctionType = AggregationFunction.MAX;
            break;
        case Avg:
            aggregationFunctionType = AggregationFunction.AVERAGE;
            break;
        default:
            aggregationFunctionType = AggregationFunction.DELEGATED;
        }
        return aggregationFunctionType;
    }
}
