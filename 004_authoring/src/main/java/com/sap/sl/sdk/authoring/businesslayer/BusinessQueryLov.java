package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.framework.IStatus;

import java.util.List;

/**
 * A list of values built from a business query expression. Both flags default to false. The
 * expression can be checked here or with BusinessLayerService.validateBusinessQueryLovExpression.
 * The columns are rebuilt by BusinessLayerService.detectLovColumns, which may give moved columns
 * new ColumnIds.
 */
public interface BusinessQueryLov extends Lov {

	/**
	 * <p>Indicates if at least one prompt value must be entered before the query
	 * using this {@link BusinessQueryLov} is executed.</p>
	 * 
	 * <p><code>Default value: false</code></p>
	 * 
	 * @return
	 */
	public boolean isFilterForcedBeforeUse();

	/**
	 * Sets whether or not at least one prompt value must be entered
	 * before the query using this {@link BusinessQueryLov} is executed.
	 * 
	 * @param isFilterForcedBeforeUse
	 */
	public void setFilterForcedBeforeUse(boolean isFilterForcedBeforeUse);

	/**
	 * <p>Indicates if searching the list of values in the {@link BusinessQueryLov} on the new data source
	 * is enabled.</p>
	 * 
	 * <p>When enabled, the list of values can be searched at runtime for a matching value.</p>
	 * 
	 * <p><code>Default value: false</code></p>
	 * 
	 * @return
	 */
	public boolean isSearchInDatabaseAllowed();

	/**
	 * Sets whether or not to enable searching of the list of values in the 
	 * {@link BusinessQueryLov} on the new data source.
	 * 
	 * @param value
	 */
	public void setSearchInDatabaseAllowed(boolean value);

	/**
	 * Gets the expression used to select which results are kept in the {@link BusinessQueryLov}.
	 * 
	 * @return
	 */
	public String getExpression();

	/**
	 * Sets the expression to select which results are kept in the {@link BusinessQueryLov}.
	 * 
	 * @param value
	 */
	public void setExpression(String value);

	/**
	 * Validates the {@link BusinessQueryLov} expression.
	 * 
	 * @return
	 */
	public IStatus validateExpression();

	/**
     * Retrieves the list of {@link BusinessQueryLovColumn}s created for this {@link BusinessQueryLov}.
     * 
     * @return
     */
    public List<BusinessQueryLovColumn> getColumns();
}
