package com.sap.sl.sdk.authoring.businesslayer;

/**
 * Represents an {@link AnItem item} modeling a measure in a {@link BusinessLayer business layer}.
 * 
 */
public interface Measure extends BusinessObject, BlContainer
{
	
	/**
	 * Indicates the function used in the server to aggregate this measure.
	 * 
	 * @return the function used in the server to aggregate this measure.
	 */
	
	public ProjectionFunction getProjectionFunction();
	
	/**
	 * Sets the function used in server aggregations.
	 * 
	 * @param projectionFunction the new projection function to be employed for the measure.
	 */
	
	public void setProjectionFunction(ProjectionFunction projectionFunction);
	
	/**
	 * Indicates if aggregated-aware data fetching operations must query the fact table directly instead of using an aggregate table.
	 * 
	 * @return {@code true} if aggregated-aware data fetching operations requires direct fact table access instead of using an aggregate table
	 */
	
	public boolean isHighPrecision();
	
	/**
	 * Requires aggregated-aware data fetching operations to query the fact table directly instead of using an aggregate table.
	 * 
	 * @param enable if {@code true}, aggregated-aware data fetching operations will query the fact table
	 * @see #isHighPrecision()
	 */
	
	public void setHighPrecision(boolean enable);
	
}
