package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.AggregationFunction;

/**
 * Shallow representation of an aggregation attribute
 * 
 *
 */
public interface ShallowAggregationAttribute extends ShallowBusinessObject {

	/**
	 * Returns the aggregation function of this aggregation attribute.
	 * 
	 * @return The aggregation function of this aggregation attribute.
	 * 
	 */
	AggregationFunction getAggregationFunction();

	/**
	 * Unsets the value of the '
	 * {@link com.sap.sl.datasource.shallow.ShallowAggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}'
	 * attribute. Subsequent calls to
	 * {@link com.sap.sl.datasource.shallow.ShallowAggregationAttribute#getAggregationFunction}
	 * will return the default value for the attribute
	 * 
	 * @see #isSetAggregationFunction()
	 * @see #getAggregationFunction()
	 *
	 */
	public abstract void unsetAggregationFunction();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.sl.datasource.shallow.ShallowAggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}'
	 * field is available.
	 * 
	 * @returns <code>true</code>if the value of the '
	 *          {@link com.sap.sl.datasource.shallow.ShallowAggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}'
	 *          attribute has been set; <code>false</code> otherwise.
	 * 
	 * @see #unsetAggregationFunction()
	 * @see #getAggregationFunction()
	 *
	 */
	public abstract boolean isSetAggregationFunction();

	/**
	 * Returns the governingDimension of this aggregation attribute.
	 * 
	 * @return The governingDimension of this aggregation attribute.
	 * 
	 */
	ShallowBusinessObjectReference getGoverningDimension();

} // ShallowAggregationAttribute
