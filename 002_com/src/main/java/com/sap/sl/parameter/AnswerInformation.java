package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * Contains properties of the expected Answer.
 */
public interface AnswerInformation extends EObject {

	/**
	 * Returns the value of the '<em><b>Selection Type</b></em>' attribute. 
	 * The type of selection made on the Parameter’s value range.
	 */
	@Deprecated() 
	SelectionType getSelectionType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getSelectionType
	 * <em>Selection Type</em>}' attribute. 
	 */
	@Deprecated() 
	void setSelectionType(SelectionType value);

	/**
	 * Returns the value of the '<em><b>Data Type</b></em>' attribute. 
	 * The data type of the Answer.
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getDataType
	 * <em>Data Type</em>}' attribute. 
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>Key Type</b></em>' attribute. 
	 */
	DataType getKeyType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getKeyType <em>Key Type</em>}' attribute. 
	 */
	void setKeyType(DataType value);

	/**
	 * Returns the value of the '<em><b>Value Object Type</b></em>' attribute. 
	 * The type of object the Answer must represent
	 */
	@Deprecated() 
	ValueObjectType getValueObjectType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getValueObjectType
	 * <em>Value Object Type</em>}' attribute. 
	 */
	@Deprecated() 
	void setValueObjectType(ValueObjectType value);

	/**
	 * Returns the value of the '<em><b>Input Mask</b></em>' attribute. 
	 */
	String getInputMask();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getInputMask <em>Input
	 * Mask</em>}' attribute. 
	 */
	void setInputMask(String value);

	/**
	 * Returns the value of the '<em><b>User Position</b></em>' attribute. 
	 */
	int getUserPosition();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getUserPosition
	 * <em>User Position</em>}' feature. 
	 */
	void setUserPosition(int value);

	/**
	 * Returns the value of the '<em><b>Previous Answer</b></em>' containment reference. 
	 * The previous answer, if it exists.
	 */
	Answer getPreviousAnswer();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getPreviousAnswer
	 * <em>Previous Answer</em>}' containment reference. 
	 */
	void setPreviousAnswer(Answer value);

	/**
	 * Returns the value of the '<em><b>Default Answer</b></em>' containment reference. 
	 * Contains the default values of the Parameter.
	 */
	Answer getDefaultAnswer();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getDefaultAnswer
	 * <em>Default Answer</em>}' containment reference. 
	 */
	void setDefaultAnswer(Answer value);

	/**
	 * Returns the value of the '<em><b>With Key Values</b></em>' attribute. 
	 * Defines whether the answer can contain separate keys and values.
	 */
	boolean isWithKeyValues();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isWithKeyValues
	 * <em>With Key Values</em>}' attribute. 
	 */
	void setWithKeyValues(boolean value);

	/**
	 * Returns the value of the '<em><b>With List Of Values</b></em>' attribute. 
	 * Defines whether the answer can contain values taken from LOV.
	 */
	boolean isWithListOfValues();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isWithListOfValues
	 * <em>With List Of Values</em>}' attribute. 
	 */
	void setWithListOfValues(boolean value);

	/**
	 * Returns the value of the '<em><b>Constrained To List Of Values</b></em>' attribute. 
	 * Defines whether the answer should contain values taken from LOV only (other values are not allowed).
	 * 
	 */
	boolean isConstrainedToListOfValues();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isConstrainedToListOfValues
	 * <em>Constrained To List Of Values</em>}' attribute. 
	 */
	void setConstrainedToListOfValues(boolean value);

	/**
	 * Returns the value of the '<em><b>Persistent</b></em>' attribute. 
	 * Defines whether the entered prompt values are persisted between executions or not.
	 */
	boolean isPersistent();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isPersistent
	 * <em>Persistent</em>}' attribute. 
	 */
	void setPersistent(boolean value);

	/**
	 * Returns the value of the '<em><b>Unicode String</b></em>' attribute. 
	 * Defines whether the unicode search is allowed.
	 */
	boolean isUnicodeString();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isUnicodeString <em>Unicode
	 * String</em>}' attribute. 
	 */
	void setUnicodeString(boolean value);

	/**
	 * Returns the value of the '<em><b>Unicode Pattern</b></em>' attribute. 
	 * The unicode search pattern.
	 * 
	 */
	String getUnicodePattern();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getUnicodePattern
	 * <em>Unicode Pattern</em>}' attribute. 
	 */
	void setUnicodePattern(String value);

	/**
	 * Returns the value of the '<em><b>Search Pattern</b></em>' attribute. 
	 * Defines if the value, specified by user, should be used directly as a constraint (query-filter) or the search
	 * should be performed with the search pattern.
	 */
	@Deprecated() 
	boolean isSearchPattern();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isSearchPattern
	 * <em>Search Pattern</em>}' attribute. 
	 */
	@Deprecated() 
	void setSearchPattern(boolean value);

	/**
	 * Returns the value of the '<em><b>Member Selection Mode</b></em>' attribute. 
	 */
	MemberSelectionMode getMemberSelectionMode();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getMemberSelectionMode
	 * <em>Member Selection Mode</em>}' attribute. 
	 */
	void setMemberSelectionMode(MemberSelectionMode value);

	/**
	 * Returns the value of the '<em><b>Lov Information</b></em>' containment reference. 
	 * Contains a reference to an additional LOV for the parameter.
	 */
	AnswerLovInformation getLovInformation();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getLovInformation
	 * <em>Lov Information</em>}' containment reference. 
	 */
	void setLovInformation(AnswerLovInformation value);

	/**
	 * Returns the value of the '<em><b>Dynamic Default Answer</b></em>' containment reference. 
	 * The answer that represents the dynamic default value.
	 */
	Answer getDynamicDefaultAnswer();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getDynamicDefaultAnswer
	 * <em>Dynamic Default Answer</em>}' containment reference. 
	 */
	void setDynamicDefaultAnswer(Answer value);

	/**
	 * Returns the value of the '<em><b>Answer Type</b></em>' attribute. 
	 * Type of answer (how many values should be in the answer, flat values or complex answer or interval etc).
	 */
	AnswerType getAnswerType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#getAnswerType <em>Answer
	 * Type</em>}' attribute. 
	 */
	void setAnswerType(AnswerType value);

	/**
	 * Returns the value of the '<em><b>Multiple Entries</b></em>' attribute. 
	 * Defines whether answer is representative for SINGLE_VALUE or MULTIPLE_VALUES
	 */
	boolean isMultipleEntries();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerInformation#isMultipleEntries
	 * <em>Multiple Entries</em>}' attribute. 
	 */
	void setMultipleEntries(boolean value);
}
