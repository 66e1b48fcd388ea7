package com.sap.sl.dictionary;

import com.sap.sl.datasource.DataType;

import org.eclipse.emf.ecore.EObject;

/**
 * This is the generic interface for all dictionary expressions available.
 * 
 *
 */
public interface DictionaryExpression extends EObject {
	/**
	 * Every Expression should have a unique identifer that will be used in the query to identify them.
	 * @return The identifier of the expression
	 */
	String getID();
	
	/**
	 * The name of the expression
	 * @return The name of the expression
	 */
	String getName();
	
	/**
	 * A short description of the expression
	 * @return The description of the expression
	 */
	String getDescription();
	/**
	 * The related data type of the expression
	 * @return The datatype of the expression
	 */
	DataType getType();
	
	/**
	 * "The related data source object ID of the expression, meaning of this value depends on the data source type"
	 * @return The related data source object
	 */
	String getDataSourceObjectID();
	
	/**
	 * @return The language id of the formula
	 */
	String getFormulaLanguageID();
	
	/**
	 * @return The qualification of the expression
	 */
	ExpressionQualification getQualification();
	
	/**
	 * @return true if the object is qualified to be used for a report, e.g. an object placed on the report canvas has to be a dimension or a measure.
	 */
	boolean isReportUsableObject();
	
	/**
	 * @return The result of the expression sorted using a custom sort (does not apply at runtime, only for the case where the dictionary is persisted and the Data source does not support sort)
	 */
	@Deprecated
	CustomSort getCustomSort();
}
