package com.sap.sl.sdk.authoring.businesslayer;

import java.util.List;

/**
 * Pairs one table name with the business layer items that conflict with it. The items have no
 * setter, only the returned list.
 */
public interface AggregateIncompatibility {

	/**
	 * Gets the table name for which there is an aggregate incompatibility issue.
	 * 
	 * @return
	 */
	public String getTableName();

	/**
	 * Sets table name for which there is an aggregate incompatibility issue.
	 * 
	 * @param value
	 */
	public void setTableName(String value);

	/**
	 * Gets a list of {@link BlItem}s which cause an
	 * aggregate incompatibility issue.
	 * 
	 * @return
	 */
	public List<BlItem> getIncompatibleObjects();
}
