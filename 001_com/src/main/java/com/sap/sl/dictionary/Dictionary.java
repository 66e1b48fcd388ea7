package com.sap.sl.dictionary;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * The dictionary represents the available query language expressions for the data source and the metadata about these expressions
 *
 */
public interface Dictionary extends EObject {

	/**
	 * Expressions grouped per data provider, each group holding that provider's full pool, not
	 * narrowed by query filters or non-values; getStrippedObjects gives the filtered view.
	 */
	Map<String, List<DPExpression>> getExpressions();

	/**
	 * Variables form one flat list for the whole dictionary, not split by data provider.
	 */
	List<Variable> getVariables();

	List<Link> getLinks();
	
	/**
	 * Compatible object sets grouped per string key, like getExpressions; checkCompatibleObjects
	 * answers compatibility for a given list of expressions.
	 */
	Map<String, List<CompatibleObjectSet>> getCompatibleObjects();
	
	/**
	 * This function returns the expessions with the impact of the filters and the non-value that are specific to the data provider
	 * <br>
	 * For the Web Intelligence, this correspond to the filters and non-values that are specific to the query<br>
	 * The expressions of the Dictionary may not necessary be impacted by those filters. 
	 * The Data provider attribute contains the entire pool of information. 
	 * The Stripped objects in that method will be impacted by the filter or the non-value.
	 * 
	 * @return map with the keys being the data provider ID, and value the list of dictionary expressions
	 */
	Map<String,List<DictionaryExpression>> getStrippedObjects();
	
	/**
	 * @param expressionID The Identifier of the expression, searched in all data providers
	 * @return A dictionary Expression with the corresponding ID
	 */
	DictionaryExpression getDictionaryExpressionByID(String expressionID);
	
	/**
	 * 
	 * @param type the object type, {@link com.sap.sl.dictionary.DictionaryConstants#DIMENSION} | {@link com.sap.sl.dictionary.DictionaryConstants#HIERARCHY} | {@link com.sap.sl.dictionary.DictionaryConstants#ATTRIBUTE} | {@link com.sap.sl.dictionary.DictionaryConstants#MEASURE} |
	 * @param expressionID The Identifier of the expression with that type, searched in all data providers
	 */
	DictionaryExpression getDictionaryExpressionByID(int type, String expressionID);
	
	/**
	 * @param id The identifier of the expression
	 * @return  A Data Provider Expression with the corresponding ID
	 */
	DPExpression getDPExpressionByID(String id);

	
	/**
	 * @param dataProviderID The identifier of the data provider
	 * @param name The name of the expression            
	 * @return  A Data Provider Expression with the corresponding name
	 */
	DPExpression getDPExpressionByName(String dataProviderID, String name);

	/**
	 * @param id The identifier of the variable
	 * @return The variable with the corresponding ID
	 */
	Variable getVariableByID(String id);
	
	/**
	 * @param name The name of the variable
	 * @return The variable with the corresponding name
	 */
	Variable getVariableByName(String name);

	/**
	 * Looks up a link by its identifier, as getVariableByID does for variables.
	 */
	Link getLinkByID(String id);
	
	/**
	 * Unlike getDPExpressionByName, a link name is looked up without a data provider ID.
	 */
	Link getLinkByName(String name);

	/**
	 * @param expressions Check if a list of expressions are compatible
	 * @return true if a list of expressions are compatible.
	 */
	boolean checkCompatibleObjects(List<DictionaryExpression> expressions);
}
