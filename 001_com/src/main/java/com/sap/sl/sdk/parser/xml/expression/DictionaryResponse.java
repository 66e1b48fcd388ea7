package com.sap.sl.sdk.parser.xml.expression;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of a dictionary parse; collections are returned directly, so callers and the parser share
 * and can change them.
 */
public final class DictionaryResponse
{
	/**
	 * List with all data provider IDs (or data source IDs) occurred in a report.
	 */
	private final List<String> dataProviderIDs = new ArrayList<String>();

	/**
	 * Key: data provider ID, value: dictionary of data provider
	 */
	private final Map<String, DictionaryExpressionResponse<DPExpression>> dataProviderDictionaries = new HashMap<String, DictionaryExpressionResponse<DPExpression>>();
	
	/**
	 * Contains data of the report dictionary "Variables" folder
	 */
	private DictionaryExpressionResponse<Variable> variables;
	
	/**
	 * Contains data of the report dictionary "Synchronized objects" folder
	 */
	private DictionaryExpressionResponse<Link> links;

	/**
	 * Protected constructor so instances come from the parser rather than from outside code.
	 */
	protected DictionaryResponse()
	{
	}

	/**
	 * Returns the same list as getDataProviderIDs.
	 */
	public List<String> getDataProviderIds()
	{
		return dataProviderIDs;
	}

	public Map<String, DictionaryExpressionResponse<DPExpression>> getDataProviderDictionaries()
	{
		return dataProviderDictionaries;
	}

	/**
	 * Null when the document has no "Variables" folder.
	 */
	public DictionaryExpressionResponse<Variable> getVariables()
	{
		return variables;
	}

	/**
	 * Null when the document has no "Synchronized objects" folder.
	 */
	public DictionaryExpressionResponse<Link> getLinks()
	{
		return links;
	}

	public List<String> getDataProviderIDs()
	{
		return dataProviderIDs;
	}

	public void setVariables(DictionaryExpressionResponse<Variable> variables)
	{
		this.variables = variables;
	}

	public void setLinks(DictionaryExpressionResponse<Link> links)
	{
		this.links = links;
	}
}
