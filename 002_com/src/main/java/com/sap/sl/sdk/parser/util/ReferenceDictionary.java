package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.sdk.parser.xml.expression.DictionaryExpressionResponse;
import com.sap.sl.sdk.parser.xml.expression.DictionaryResponse;

import java.util.Collections;
import java.util.List;

/**
 * A class to represent a latest server version of the dictionary.
 *
 */
public class ReferenceDictionary {
	private DictionaryResponse dictionaryResponse;
	
	/**
	 * Creates a reference dictionary with the given version
	 * @param dictionaryResponse The latest server version.
	 */
	public ReferenceDictionary(DictionaryResponse dictionaryResponse) {
		this.dictionaryResponse = dictionaryResponse;
	}
	
	/**
	 * Returns the latest server version.
	 * @return The latest server version.
	 */
	public DictionaryResponse getDictionaryResponse() {
		return this.dictionaryResponse;
	}
	
	/**
	 * Returns the all of the objects under the given data 
	 * provider identifier.
	 * @param dataProviderIdentifier The data provider identifier 
	 * from which to retrieve the expressions.
	 * @return The list of expressions under the given data provider
	 * identified by the given data provider identifier.
	 */
	public List<DPExpression> getExpressions(String dataProviderIdentifier) {

		// An unknown data provider gives an empty list, so every local expression under it is seen
		// as removed.
		if (!dictionaryResponse.getDataProviderDictionaries().keySet().contains(dataProviderIdentifier)) {
			return Collections.emptyList();
		}
		
		return dictionaryResponse.getDataProviderDictionaries().get(dataProviderIdentifier).getValues();
	}
	
	/**
	 * Returns all of the variables in the dictionary.
	 * @return A list of all the variables in the dictionary.
	 */
	public List<Variable> getVariables() {
		// A missing section in the response yields an empty list instead of null, so callers can
		// iterate safely.
		if (dictionaryResponse.getVariables() == null) {
			return java.util.Collections.emptyList();
		}
		
		return dictionaryResponse.getVariables().getValues();
	}
	
	/**
	 * Returns all of the links in the dictionary.
	 * @return A list of all the links in the dictionary.
	 */
	public List<Link> getLinks() {
		if (dictionaryResponse.getLinks() == null) {
			return java.util.Collections.emptyList();
		}
		
		return dictionaryResponse.getLinks().getValues();
	}

	/**
	 * Returns all of the refcell expressions in the dictionary.
	 * @return A list of all the refcell expressions in the dictionary.
	 */
	public List<RefCell> getRefCells() {
		if (dictionaryResponse.getRefCells() == null) {
			return java.util.Collections.emptyList();
		}
		
		return dictionaryResponse.getRefCells().getValues();
	}	
}
