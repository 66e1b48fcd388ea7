/*
 * Wraps a server dictionary response and hands out its per-data-provider expressions, variables
 * and links as lists. Each getter returns an empty immutable list instead of null when the section
 * or the data provider is absent, so callers can iterate without null checks but must not add to
 * the result.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.sdk.parser.xml.expression.DictionaryExpressionResponse;
import com.sap.sl.sdk.parser.xml.expression.DictionaryResponse;

import java.util.Collections;
import java.util.List;

public class ReferenceDictionary {
	private DictionaryResponse dictionaryResponse;

	public ReferenceDictionary(DictionaryResponse dictionaryResponse) {
		this.dictionaryResponse = dictionaryResponse;
	}
	
	
	public DictionaryResponse getDictionaryResponse() {
		return this.dictionaryResponse;
	}

	/**
	 * @param dataProviderIdentifier
	 *            identifier of the data provider
	 * @return the expressions of the data provider, or an empty list if it is unknown
	 */
	public List<DPExpression> getExpressions(String dataProviderIdentifier) {

		// The key set is checked first so that an unknown identifier gives an empty list. A known
		// entry is cast to DictionaryExpressionResponse, so the value stored under that key must
		// be of that type.
		if (!dictionaryResponse.getDataProviderDictionaries().keySet().contains(dataProviderIdentifier)) {
			return Collections.emptyList();
		}

		return ((DictionaryExpressionResponse) dictionaryResponse.getDataProviderDictionaries().get(dataProviderIdentifier)).getValues();
	}

	public List<Variable> getVariables() {
		// A missing variables section gives an empty list. A present section's values are returned
		// as its getValues() gives them.
		if (dictionaryResponse.getVariables() == null)
			return Collections.emptyList();

		return dictionaryResponse.getVariables().getValues();
	}

	public List<Link> getLinks() {
		if (dictionaryResponse.getLinks() == null)
			return Collections.emptyList();

		return dictionaryResponse.getLinks().getValues();
	}

}
