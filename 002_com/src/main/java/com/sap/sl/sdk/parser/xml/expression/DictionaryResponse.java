/*
 * Holds the results of one DictionaryParser run: data-provider ids in document order, a map from
 * each id to its expressions, and the report's variables, links and reference cells. The id list
 * and the map exist from construction and are returned live for the parser to fill; the other
 * three stay null until set.
 */
package com.sap.sl.sdk.parser.xml.expression;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response object for <Dictionary> which returned on invoking the <code>parse</code> method. 
 * This object holds the dictionary expressions and the values. 
 */
public final class DictionaryResponse {
	
	/**
	 * getDataProviderIds and getDataProviderIDs both return this same list.
	 */
	private final List<String> dataProviderIDs = new ArrayList<String>();
	private final Map<String, DictionaryExpressionResponse<DPExpression>> dataProviderDictionaries = new HashMap<String, DictionaryExpressionResponse<DPExpression>>();
	private DictionaryExpressionResponse<Variable> variables;
	private DictionaryExpressionResponse<Link> links;
	private DictionaryExpressionResponse<RefCell> refcells;
	
	/**
	 * The class is final and this constructor is protected, so only code in this package can
	 * create one.
	 */
	protected DictionaryResponse() {
		// Created by the parser in this package
	}
	
	public List<String> getDataProviderIds() {
		return dataProviderIDs;
	}
	
	public Map<String, DictionaryExpressionResponse<DPExpression>> getDataProviderDictionaries() {
		return dataProviderDictionaries;
	}

	/**
	 * Null until a datasource without a key attribute has been parsed; links and reference cells
	 * likewise stay null until their folders are read.
	 */
	public DictionaryExpressionResponse<Variable> getVariables() {
		return variables;
	}
	
	public DictionaryExpressionResponse<Link> getLinks() {
		return links;
	}
	
	public DictionaryExpressionResponse<RefCell> getRefCells() {
		return refcells;
	}
	
	public List<String> getDataProviderIDs() {
		return dataProviderIDs;
	}
	

	public void setVariables(DictionaryExpressionResponse<Variable> variables) {
		this.variables = variables;
	}

	public void setLinks(DictionaryExpressionResponse<Link> links) {
		this.links = links;
	}

	public void setRefCells(DictionaryExpressionResponse<RefCell> refcells) {
		this.refcells = refcells;
	}
	
}
