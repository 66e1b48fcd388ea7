package com.sap.sl.sdk.parser.xml;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p> Additional output helper that let user to more precisely describe what items should be returned </p>
 */
public enum OutputComponent
{
	/**
	 * Property of the document
	 */
	DOCUMENT_PROPERTIES(Arrays.asList(OutputItem.DOCUMENT_PROPERTIES), false),
	/**
	 * both DOCUMENT_DICT and COMPATIBLE_OBJECTS
	 */
	DICTIONARY(Arrays.asList(OutputItem.DOCUMENT_DICT, OutputItem.COMPATIBLE_OBJECTS), false),
	/**
	 * DPList
	 */
	DPLIST(Arrays.asList(OutputItem.DPLIST), false),
	/**
	 * Report
	 */
	REPORT(Arrays.asList(OutputItem.REPORT), false),
	/**
	 * Drill reports
	 */
	DRILL_REPORTS(Arrays.asList(OutputItem.DRILL_REPORTS), false),
	/**
	 * DataSourceId
	 */
	DATASOURCE_ID(Arrays.asList(OutputItem.DATASOURCE_ID), true),
	/**
	 * DataSourceIdActual
	 */
	DATASOURCE_ID_ACTUAL(Arrays.asList(OutputItem.DATASOURCE_ID_ACTUAL), true),
	/**
	 * DataSource definition
	 */
	DATASOURCE(Arrays.asList(OutputItem.DATASOURCE_DICT, OutputItem.HIERARCHIES, OutputItem.DS_EDIT_OPTIONS, OutputItem.DS_OPTIONS), true),
	/**
	 * Query Spec
	 */
	QUERY(Arrays.asList(OutputItem.QUERY), true),
	/**
	 * SQL context
	 */
	SQL(Arrays.asList(OutputItem.SQL), true),
	/**
	 * Original SQL context
	 */
	SQL_ORIGINAL(Arrays.asList(OutputItem.SQL_ORIGINAL), true),
	/**
	 * Custom DS info
	 */
	CUSTOM_DS_INFO(Arrays.asList(OutputItem.CUSTOM_DS_INFO), true),
	/**
	 * DP edit options
	 */
	DP_EDIT_OPTIONS(Arrays.asList(OutputItem.DP_EDIT_OPTIONS), true),
	/**
	 * DS edition option
	 */
	DS_EDIT_OPTIONS(Arrays.asList(OutputItem.DS_EDIT_OPTIONS), true),
	/**
	 * DS parameters (both DS parameters and DP parameters)
	 */
	DS_PARAMS(Arrays.asList(OutputItem.DS_PARAMS, OutputItem.DP_PARAMS), true),
	/**
	 * DS parameters actual (both DS parameters and DP parameters)
	 */
	DS_PARAMS_ACTUAL(Arrays.asList(OutputItem.DS_PARAMS_ACTUAL, OutputItem.DP_PARAMS), true),
	/**
	 * DP parameters 
	 */
	DP_PARAMS(Arrays.asList(OutputItem.DP_PARAMS), true),
	/**
	 * DP sampling
	 */
	DP_SAMPLING(Arrays.asList(OutputItem.DP_SAMPLING), true),
	
	/**
	 * Data result information
	 */
	DATA_RESULT_INFO(Arrays.asList(OutputItem.ALTERED_HIERARCHIES), true);

	/**
	 * True when a data provider id may accompany this component; OutputOption enforces this.
	 */
	private final boolean dpRelated;
	private final List<OutputItem> items;
	
	/**
	 * The list is wrapped read-only so callers of getItems cannot change the shared constant. The
	 * Arrays.asList list passed in is fixed-size.
	 */
	private OutputComponent(List<OutputItem> items, boolean dpRelated)
	{
		// Wrapping rather than copying is enough here, because the passed list is not kept
		// anywhere else.
		this.items = Collections.unmodifiableList(items); 
		this.dpRelated = dpRelated;
	}
	
	/**
	 * The component is mapped to one or more IE XML elements
	 * @return Related IE xml element names
	 */
	public List<OutputItem> getItems()
	{
		return items;
	}
	
	/**
	 * Whether this component is related to a data provider or not
	 * @return True when a data provider id may be passed along with this component
	 */
	public final boolean isDpRelated()
	{
		return dpRelated;
	}
}
