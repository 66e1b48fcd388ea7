package com.sap.sl.parameter;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Error Answer</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.ErrorAnswer#getErrorMessage <em>Error Message</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getErrorAnswer()
 * @model
 * @generated
 */
public interface ErrorAnswer extends Answer
{
	/**
	 * Returns the value of the '<em><b>Error Message</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * Error message obtained from the Dynamic Parameter source.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Error Message</em>' attribute.
	 * @see #setErrorMessage(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getErrorAnswer_ErrorMessage()
	 * @model
	 * @generated
	 */
	String getErrorMessage();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.ErrorAnswer#getErrorMessage <em>Error Message</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Error Message</em>' attribute.
	 * @see #getErrorMessage()
	 * @generated
	 */
	void setErrorMessage(String value);

} // ErrorAnswer
