package com.sap.sl.sdk.parser.xml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each constant names the OutputItem entries requested together and whether the request must
 * target a data provider. The flag is checked by OutputOption before a dpId is accepted.
 */
public enum OutputComponent
{
	/**
	 * Indicates XML output requesting document properties.
	 */
	DOCUMENT_PROPERTIES(Arrays.asList(OutputItem.DOCUMENT_PROPERTIES), false),

	/**
	 * Requests the document dictionary together with the compatible objects list, so one component
	 * yields two output items.
	 */
	DICTIONARY(
			Arrays.asList(OutputItem.DOCUMENT_DICT, OutputItem.COMPATIBLE_OBJECTS), false),

	/**
	 * Requests the list of data providers; document-level, so no dpId may be supplied.
	 */
	DPLIST(Arrays.asList(OutputItem.DPLIST), false),

	/**
	 * Requests report output at document level; a dpId is rejected for this component.
	 */
	REPORT(Arrays.asList(OutputItem.REPORT), false),

	/**
     * Indicates XML output requesting drill report data.
     */
    DRILL_REPORTS(Arrays.asList(OutputItem.DRILL_REPORTS), false),
	
	/**
	 * Returns the datasource id.
	 */
	DATASOURCE_ID(Arrays.asList(OutputItem.DATASOURCE_ID), true),

	/**
	 * Returns the actual datasource id.
	 */
	DATASOURCE_ID_ACTUAL(Arrays.asList(OutputItem.DATASOURCE_ID_ACTUAL), true),

	/**
	 * Indicates XML output requesting the datasource for a specified destination
	 * data provider.
	 */
	DATASOURCE(
			Arrays.asList(
					OutputItem.DATASOURCE_DICT, 
					OutputItem.HIERARCHIES,
					OutputItem.DS_EDIT_OPTIONS,
					OutputItem.DS_OPTIONS), true),

	/**
	 * Requests the data source dictionary read from the data source itself, scoped to a data
	 * provider.
	 */
	DATASOURCEDICT_FROM_DS(Arrays.asList(OutputItem.DATASOURCE_DICT_FROM_DS), true),

	/**
     * Indicates XML output requesting opendatasource infoview for a specified destination
     * data provider.
     */
    OPENDATASOURCE(Arrays.asList(OutputItem.OPENDATASOURCE), true),

	/**
	 * Indicates XML output requesting data provider query specs for a specified
	 * data provider.
	 */
	QUERY(Arrays.asList(OutputItem.QUERY), true),

	/**
	 * Indicates XML output requesting the SQL for a specified destination data
	 * provider.
	 */
	SQL(Arrays.asList(OutputItem.SQL), true),

	/**
	 * Indicates XML output requesting the original source of the SQL for a specified data provider.
	 */
	SQL_ORIGINAL(Arrays.asList(OutputItem.SQL_ORIGINAL), true),

	/**
     * Indicates XML output requesting the custom data provider related information for
     * a specified data provider.
     */
    CUSTOM_DS_INFO(Arrays.asList(OutputItem.CUSTOM_DS_INFO), true),
    
	/**
     * Indicates XML output requesting DataProvider edit options
     */
    DP_EDIT_OPTIONS(Arrays.asList(OutputItem.DP_EDIT_OPTIONS), true),
	
	/**
     * Indicates XML output requesting data source edit options.
     */
    DS_EDIT_OPTIONS(Arrays.asList(OutputItem.DS_EDIT_OPTIONS), true),
	/**
	 * Indicates XML output requesting data source and data provider parameters for
	 * a specified data provider.
	 */
	DS_PARAMS(Arrays.asList(OutputItem.DS_PARAMS, OutputItem.DP_PARAMS), true),

	/**
     * Indicates XML output requesting the actual data source parameters together with
     * the data provider parameters.
     */
    DS_PARAMS_ACTUAL(Arrays.asList(OutputItem.DS_PARAMS_ACTUAL, OutputItem.DP_PARAMS), true),
	
	/**
     * Indicates XML output requesting data provider parameters.
     */
    DP_PARAMS(Arrays.asList(OutputItem.DP_PARAMS), true),
    
	/**
	 * Requests sample data for a specified data provider.
	 */
	DP_SAMPLING(Arrays.asList(OutputItem.DP_SAMPLING), true),
	
	/**
	 * Maps to ALTERED_HIERARCHIES, not an item of the same name, so the component and item names
	 * differ here.
	 */
	DATA_RESULT_INFO(Arrays.asList(OutputItem.ALTERED_HIERARCHIES), true),
	
	/**
	 * Requests query-on-query dependencies; the matching item's XML name is "QoQRefsTree", which
	 * does not follow the lowercase pattern of the others.
	 */
	GET_QUERY_ON_QUERY_DEPENDENCIES(Arrays.asList(OutputItem.GET_QUERY_ON_QUERY_DEPENDENCIES), true),
	
	
	/**
	 * The lone semicolon ends the constant list, so new constants can be added above with a
	 * trailing comma.
	 */
	;

	
	/**
	 * Read-only view over the list given to the constructor; callers cannot add or remove items
	 * through getItems.
	 */
	private final List<OutputItem> items;
	/**
	 * When false, OutputOption rejects any non-null dpId for this component.
	 */
	private final boolean dpRelated;

	private OutputComponent(List<OutputItem> items, boolean dpRelated)
	{
		// Wrapping blocks mutation through getItems. The Arrays.asList list underneath is
		// fixed-size, so the item set stays constant.
		this.items = Collections.unmodifiableList(items);
		this.dpRelated = dpRelated;
	}

	/**
	 * Returns the {@link OutputItem} associated to this component.
	 * 
	 * @return The {@link OutputItem} associated to this component.
	 */
	public List<OutputItem> getItems()
	{
		return items;
	}

	/**
	 * Final, so callers cannot change what the dpId check in OutputOption depends on.
	 */
	public final boolean isDpRelated()
	{
		return dpRelated;
	}

}
