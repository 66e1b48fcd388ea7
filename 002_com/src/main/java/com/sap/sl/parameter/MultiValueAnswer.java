package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Multi Value Answer</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.MultiValueAnswer#getAnswerValues <em>Answer Values</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getMultiValueAnswer()
 * @model
 * @generated
 */
public interface MultiValueAnswer extends Answer
{
	/**
	 * Returns the value of the '<em><b>Answer Values</b></em>' containment reference list. The list contents
	 * are of type {@link com.sap.sl.parameter.AnswerValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * user-selected values
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Answer Values</em>' containment reference list.
	 * @see com.sap.sl.parameter.ParameterPackage#getMultiValueAnswer_AnswerValues()
	 * @model containment="true"
	 * @generated
	 */
	EList<AnswerValue> getAnswerValues();

} // MultiValueAnswer
