package com.sap.sl.dictionary;

import java.util.List;

/**
 * This interface represents Data Provider Expressions (where a group of attributes belong to the same data provider)
 * 
 *
 */
public interface DPExpression extends DictionaryExpression{
	
	/**
	 * A data provider expression contains multiple attributes that belong to the same data provider
	 * @return The list of attribute expressions
	 */
	List<AttributeExpression> getAttributes();

	/**
	 * Identifies the Data provider to which the data fields belong. 
	 * In case of Universe, this will point to the data provider object in the universe. In case of PM, this will point to the root of the PM.
	 */
	String getDataProviderID();
}
