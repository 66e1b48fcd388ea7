package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.datafoundation.Lov;

import java.util.List;

/**
 * Each limit is a pair of an enabled flag and a value: the timeout in minutes, and the row cap per
 * query execution. Both values are int, while the matching BusinessLayer limits are long. The
 * order of the column list is the column order of the LOV.
 */
public interface BusinessHierarchicalLov extends Lov {

	/**
	 * <p>Indicates if a query execution time timeout is enabled for
	 * the {@link BusinessHierarchicalLov}.</p>
	 * 
	 * <p><code>Default value: false</code></p>
	 * 
	 * @return
	 */
	public boolean isQueryExecutionTimeoutEnabled();

	/**
	 * Sets whether or not to enable a query execution time timeout for
	 * the {@link BusinessHierarchicalLov}.
	 * 
	 * @param value
	 */
	public void setQueryExecutionTimeoutEnabled(boolean value);

	/**
	 * Gets the timeout value (in minutes) on the query execution.
	 * 
	 * @return
	 */
	public int getQueryExecutionTimeout();

	/**
	 * Sets the query execution timeout value.
	 * 
	 * @param value
	 */
	public void setQueryExecutionTimeout(int value);

	/**
	 * Indicates if a maximum row count is enabled for the
	 * {@link BusinessHierarchicalLov}.
	 * 
	 * @return
	 */
	public boolean isMaxRowCountEnabled();

	/**
	 * Sets whether or not to enable a maximum row count
	 * for the {@link BusinessHierarchicalLov}.
	 * 
	 * @param value
	 */
	public void setMaxRowCountEnabled(boolean value);

	/**
	 * Gets the maximum number of rows per query execution.
	 * 
	 * @return
	 */
	public int getMaxRowCount();

	/**
	 * Sets the maximum number of rows per query execution.
	 * 
	 * @param value
	 */
	public void setMaxRowCount(int value);

	/**
	 * <p>Gets the list of {@link BusinessHierarchicalLovColumn} objects.</p>
	 * 
	 * <p><code>Note:</code> The order of the columns in the list is also the
	 * order of the columns in the {@link BusinessHierarchicalLov}.</p>
	 * 
	 * @return
	 */
	public List<BusinessHierarchicalLovColumn> getColumns();

}
