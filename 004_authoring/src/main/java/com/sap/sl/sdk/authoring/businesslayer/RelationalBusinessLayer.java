package com.sap.sl.sdk.authoring.businesslayer;

import java.util.List;

/**
 * Represents a {@link BusinessLayer business layer} built on a relational data foundation.
 * 
 */
public interface RelationalBusinessLayer extends BusinessLayer
{

	/**
	 * Returns the path of the data foundation used by the {@link BusinessLayer}.
	 * 
	 * @return the data foundation path of the business layer.
	 */
	public String getDataFoundationPath();
	
	/**
	 * Sets the path of the data foundation used as a source of data.
	 * 
	 * @param value the new data foundation path.
	 */
	public void setDataFoundationPath(String value);
	
	/**
	 * Returns table aggregate incompatibilities definitions for the corresponding Business Layer.
	 * 
	 * @see AggregateIncompatibility
	 * @return table aggregate incompatibilities.
	 */
	public List<AggregateIncompatibility> getAggregateIncompatibilities();
	
}
