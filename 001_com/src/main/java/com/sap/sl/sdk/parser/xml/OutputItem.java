package com.sap.sl.sdk.parser.xml;

/**
 * <p> Enumeration of the available type of output of an IE graph command. </p>
 */
public enum OutputItem
{
	/**
	 * Property of the document
	 */
	DOCUMENT_PROPERTIES("properties", false),
	/**
	 * DPList
	 */
	DPLIST("dplist", false),
	/**
	 * Only the document id
	 */
	DOCUMENT_ID("documentid", false), 
	/**
	 * Only the datasource id for the asked data provider
	 */
	DATASOURCE_ID("datasourceid", true), 
	/**
	 * Only the actual datasource id for the asked data provider
	 */
	DATASOURCE_ID_ACTUAL("datasourceidactual", true), 
	/**
	 * Query tree specification
	 */
	QUERY("query", true),
	/**
	 * Dictionary of a datasource
	 */
	DATASOURCE_DICT("datasourcedict", true), 
	/**
	 * Hierarchies for a datasource
	 */
	HIERARCHIES("hierarchies", true),
	/**
	 * Compatible objects
	 */
	COMPATIBLE_OBJECTS("compatibleobjects", false), 
	/**
	 * Complete document's dictionary
	 */
	DOCUMENT_DICT("documentdict", false),	
	/**
	 * SQL statement for a data provider
	 */
	SQL("sql", true), 
	/**
	 * Report
	 */
	REPORT("report", false),
	/**
	 * Drill reports
	 */
	DRILL_REPORTS("drillreports", false),
	/**
	 * Datasource options
	 */
	DS_OPTIONS("dsoptions", true),
	/**
	 * Original SQL statement for a data provider
	 */
	SQL_ORIGINAL("sqloriginal", true),
	/**
	 * Connection string
	 */
	CONNECTION_STRING("connectionstring", true),
	/**
	 * Datasource edit options
	 */
	DS_EDIT_OPTIONS("dseditoptions", true),
	/**
	 * Data provider edit options
	 */
	DP_EDIT_OPTIONS("dpeditoptions", true),
	/**
	 * Custom datasource information
	 */
	CUSTOM_DS_INFO("customdsinfo", true),
	/**
	 * Datasource parameters
	 */
	DS_PARAMS("dsparams", true),
	/**
	 * Actual datasource parameters
	 */
	DS_PARAMS_ACTUAL("dsparamsactual", true),
	/**
	 * Data provider parameters
	 */
	DP_PARAMS("dpparams",true),
	/**
	 * Data provider sampling parameters
	 */
	DP_SAMPLING("dpsampling",true),
	
	/**
	 * Altered hierarchies
	 */
	ALTERED_HIERARCHIES("alteredhierarchies",true);
		
	/**
	 * Element name used in the IE XML for this output; the values are all lower case.
	 */
	private final String xmlName;
	/**
	 * Flag per item. Each component groups items that share its flag, and DICTIONARY pairs two
	 * false items.
	 */
	private final boolean dpRelated; 
	
	private OutputItem(String xmlName, boolean dpRelated)
	{
		this.xmlName = xmlName;
		this.dpRelated = dpRelated;
	}
	
	/**
	 * Whether this output item is related to a data provider or not
	 * @return True when the item relates to a data provider
	 */
	boolean isDpRelated()
	{
		return dpRelated;
	}
	
	/**
	 * Returns the XML element name given at construction.
	 */
	public final String getOutputItemName()
	{
		return xmlName;
	}
}
