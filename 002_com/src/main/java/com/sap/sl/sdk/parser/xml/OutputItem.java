/*
 * Lists the output items a server response can carry. Each item pairs the otype string that
 * OutputParser matches against an output element's attribute with a flag saying whether the item
 * belongs to a specific data provider. OutputComponent groups these items into the components a
 * caller can ask for.
 */
package com.sap.sl.sdk.parser.xml;

public enum OutputItem
{
	DOCUMENT_PROPERTIES("properties", false),
	DPLIST("dplist", false),
	DOCUMENT_ID("documentid", false),
	DATASOURCE_ID("datasourceid", true),
	DATASOURCE_ID_ACTUAL("datasourceidactual", true),
	QUERY("query", true),
	DATASOURCE_DICT("datasourcedict", true),
	DATASOURCE_DICT_FROM_DS("datasourcedictfromds", true),
	OPENDATASOURCE("opendatasource", true),
	HIERARCHIES("hierarchies", true),
	COMPATIBLE_OBJECTS("compatibleobjects", false),
	DOCUMENT_DICT("documentdict", false),
	SQL("sql", true),
	REPORT("report", false),
	DRILL_REPORTS("drillreports", false),
	DS_OPTIONS("dsoptions", true),
	SQL_ORIGINAL("sqloriginal", true),
	CONNECTION_STRING("connectionstring", true),
	DS_EDIT_OPTIONS("dseditoptions", true),
	DP_EDIT_OPTIONS("dpeditoptions", true),
	CUSTOM_DS_INFO("customdsinfo", true),
    
	DS_PARAMS("dsparams", true),
    DS_PARAMS_ACTUAL("dsparamsactual", true),
	
	DP_PARAMS("dpparams", true),
	DP_SAMPLING("dpsampling", true),
	
	ALTERED_HIERARCHIES("alteredhierarchies", true),
	/**
	 * Unlike the other names, this one is mixed case. It must match the literal in OutputParser
	 * exactly, because that comparison is by reference on strings interned in the reader's name
	 * table.
	 */
	GET_QUERY_ON_QUERY_DEPENDENCIES("QoQRefsTree", true),
	
	;

	
	private final String xmlName;
	private final boolean dpRelated;

	private OutputItem(final String xmlName, final boolean dpRelated)
	{
		this.xmlName = xmlName;
		this.dpRelated = dpRelated;
	}

	boolean isDpRelated()
	{
		return dpRelated;
	}

	public final String getOutputItemName()
	{
		return xmlName;
	}
}
