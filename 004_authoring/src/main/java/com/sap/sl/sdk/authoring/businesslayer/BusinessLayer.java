package com.sap.sl.sdk.authoring.businesslayer;

import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;

import java.util.List;

public interface BusinessLayer extends SlResource, Nameable, Customizable, QueryScriptCustomizable {

	/**
	 * Gets the description.
	 * 
	 * @return
	 */
	public String getDescription();

	/**
	 * Sets the description.
	 * 
	 * @param value
	 */
	public void setDescription(String value);

	/**
	 * Gets the {@link RootFolder} which contains this instance.
	 * 
	 * <p><code>Note:</code> It is used as a container for all other objects (folders and business
	 * objects) in the {@link BusinessLayer}. It cannot be moved.</p>
	 * 
	 * @return
	 */
	public RootFolder getRootFolder();

	/**
	 * Gets the list of {@link BusinessLayerView} instances.
	 * 
	 * @return
	 */
	public List<BusinessLayerView> getBusinessLayerViews();

	/**
	 * Gets the list of {@link Lov}s.
	 * 
	 * @return
	 */
	public List<Lov> getLovs();

	/**
	 * Gets the list of {@link Parameter}s.
	 * 
	 * @return
	 */
	public List<Parameter> getParameters();

	/**
	 * Indicates if the Business Layer can be modified by a master view designer in SAP BusinessObjects Web Intelligence.
	 * 
	 * @return
	 */
	public boolean isMasterViewHidden();

	/**
	 * Sets whether or not the Business Layer can be modified by a master view designer in Web Intelligence.
	 * 
	 * @param value
	 */
	public void setMasterViewHidden(boolean value);

	/**
	 * Indicates if the result set size is limited.
	 * 
	 * @return
	 */
	public boolean isResultSetSizeLimited();

	/**
	 * Sets the limitation option on the result set size.
	 * 
	 * @param value
	 */
	public void setResultSetSizeLimited(boolean value);

	/**
	 * Gets the maximum number of rows allowed in the result set.
	 * 
	 * @return
	 */
	public long getResultSetSizeLimit();

	/**
	 * Sets the maximum rows on the result set size.
	 * 
	 * @param value
	 */
	public void setResultSetSizeLimit(long value);

	/**
	 * Indicates if the execution time is limited.
	 * 
	 * @return
	 */
	public boolean isQueryExecutionTimeLimited();

	/**
	 * Sets the execution time limitation option.
	 * 
	 * @param value
	 */
	public void setQueryExecutionTimeLimited(boolean value);

	/**
	 * Gets the maximum time allowed for a query execution (in minutes).
	 * 
	 * @return
	 */
	public long getQueryExecutionTimeLimit();

	/**
	 * Sets the maximum allowed time for a query execution time (in minutes).
	 * 
	 * @param value
	 */
	public void setQueryExecutionTimeLimit(long value);

	/**
	 * Indicates if one query can be used as a filter in another query with the prompt operator.
	 * 
	 * @return
	 */
	public boolean isUseOfSubqueriesAllowed();

	/**
	 * Sets the right to use one query as a filter in another query with the prompt operator.
	 * 
	 * @param value
	 */
	public void setUseOfSubqueriesAllowed(boolean value);

	/**
	 * Indicates if combining of queries with set operators is allowed.
	 * 
	 * @return
	 */
	public boolean isUseOfCombinedQueriesAllowed();

	/**
	 * Sets the option to allow combining of queries with set operators.
	 * 
	 * @param value
	 */
	public void setUseOfCombinedQueriesAllowed(boolean value);

	/**
	 * Indicates if the query stripping is allowed.
	 * 
	 * @return
	 */
	public boolean isQueryStrippingAllowed();

	/**
	 * Sets the right to allow query stripping.
	 * 
	 * @param value
	 */
	public void setQueryStrippingAllowed(boolean value);

	/**
	 * Indicates if complex operands in multiple values LOV in default filters are allowed.
	 * 
	 * @return
	 */
	public boolean isComplexOperandsInFilterAllowed();

	/**
     * Sets the right to allow complex operands in LOV in default filters (applies to Nets and MDB).
     * 
     * @param value
     */
	public void setComplexOperandsInFilterAllowed(boolean value);

	/**
	 * Indicates if there can be more than one SQL statement per complex measure when using Microsoft Excel.
	 * 
	 * @return
	 */
	public boolean isMultipleSQLStatementsPerMeasureAllowed();

	/**
	 * Sets the right to allow more than one SQL statement per complex measure when using Microsoft Excel.
	 * 
	 * @param value
	 */
	public void setMultipleSQLStatementsPerMeasureAllowed(boolean value);

	/**
	 * Indicates if the warning for costly cost estimate is enabled.
	 * 
	 * @return
	 */
	public boolean isCostEstimateWarningEnabled();

	/**
     * Sets the costly connection cost estimate warning option.
     * 
     * @param value
     */
	public void setCostEstimateWarningEnabled(boolean value);

	/**
	 * Gets the warning threshold longer than the maximum tolerated execution time.
	 * 
	 * @return
	 */
	public int getCostEstimateExcessTime();

	/**
	 * Sets the threshold which will cause a warning when the cost estimate takes longer than the maximum tolerated execution time.
	 * 
	 * @param value
	 */
	public void setCostEstimateExcessTime(int value);

	/**
	 * <p>Gets the list of {@link NavigationPath}s.</p>
	 * 
	 * <p>A {@link NavigationPath} is a drill path, constructed from key dimensions, that is made available to Universe users for reporting purposes.</p>
	 * 
	 * @return
	 */
	public List<NavigationPath> getCustomNavigationPaths();

	/**
	 * Gets the list of {@link UniverseReference}s.
	 * 
	 * <p>These are references to {@link Universe}s that can be queried jointly with another {@link Universe} through a connection.</p>
	 * 
	 * @return
	 */
	public List<UniverseReference> getCoreUniverseReferences();

	/**
	 * Gets the comments for this {@link BusinessLayer}.
	 * 
	 * @return
	 */
	public String getComments();

	/**
	 * Sets the comments for this {@link BusinessLayer}.
	 * 
	 * @param value
	 */
	public void setComments(String value);

	/**
	 * Gets the action settings from the dropdown displayed when a report consumer clicks on a dimension in a Web Intelligence report.
	 * 
	 * @return
	 */
	public NavigationPathMode getNavigationPathMode();

	/**
	 * Sets the action settings from the dropdown displayed when a report consumer clicks on a dimension in a Web Intelligence report.
	 * 
	 * @param value
	 */
	public void setNavigationPathMode(NavigationPathMode value);

	/**
     * <p>Gets a {@link BlItem} based on its path.</p>
     * 
     * <p><code>Note:</code> The path is resolved relative to a parent business layer folder if <code>relativeToSelf</code> is <code>true</code>.
     * Otherwise, it is resolved relative to the root folder.</p>
     * 
     * <p><code>Read from Business Layer</code></p>
     * 
     * @param path
     * @param relativeToSelf
     * @return
     */
	public BlItem getBlItem(String path, boolean relativeToSelf);
}
