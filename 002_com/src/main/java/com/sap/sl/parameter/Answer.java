package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * Answer to a parameter, linked by parameter id and dynamic parameter id; subtypes carry the
 * values for each answer type.
 */
public interface Answer extends EObject {

	/**
	 * Returns the value of the '<em><b>Parameter Id</b></em>' attribute. 
	 */
	String getParameterId();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#getParameterId <em>Parameter
	 * Id</em>}' attribute. 
	 */
	void setParameterId(String value);

	/**
	 * Identifier of the Dynamic Parameter
	 */
	String getDpId();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#getDpId <em>Dp Id</em>}' attribute. 
	 */
	void setDpId(String value);

	/**
	 * Type of selection associated to the answer. 
	 * 
	 */
	@Deprecated() 
	SelectionType getSelectionType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#getSelectionType <em>Selection
	 * Type</em>}' attribute. 
	 */
	@Deprecated() 
	void setSelectionType(SelectionType value);

	/**
	 * Returns the value of the '<em><b>Data Type</b></em>' attribute. 
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#getDataType <em>Data Type</em>}'
	 * attribute. 
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>Value Object Type</b></em>' attribute. 
	 */
	ValueObjectType getValueObjectType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#getValueObjectType <em>Value
	 * Object Type</em>}' attribute. 
	 */
	void setValueObjectType(ValueObjectType value);

	/**
	 * Returns the value of the '<em><b>Definitive</b></em>' attribute. 
	 */
	boolean isDefinitive();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#isDefinitive <em>Definitive</em>}'
	 * attribute. 
	 */
	void setDefinitive(boolean value);

	/**
	 * Returns the value of the '<em><b>Answer Type</b></em>' attribute. 
	 */
	AnswerType getAnswerType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#getAnswerType <em>Answer Type</em>}'
	 * attribute. 
	 */
	void setAnswerType(AnswerType value);

	/**
	 * Returns the value of the '<em><b>Multiple Entries</b></em>' attribute. 
	 * Defines whether answer is representative for SINGLE_VALUE or MULTIPLE_VALUES
	 */
	boolean isMultipleEntries();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Answer#isMultipleEntries <em>Multiple
	 * Entries</em>}' attribute. 
	 */
	void setMultipleEntries(boolean value);
}
