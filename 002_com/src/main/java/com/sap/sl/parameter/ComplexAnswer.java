package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Complex Answer</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.ComplexAnswer#getRanges <em>Ranges</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getComplexAnswer()
 * @model
 * @generated
 */
public interface ComplexAnswer extends Answer
{
	/**
	 * Returns the value of the '<em><b>Ranges</b></em>' containment reference list. The list contents are of
	 * type {@link com.sap.sl.parameter.Range}. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc -->
	 * 
	 * A list of ranges/intervals specified by user in the answer.
	 * 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Ranges</em>' containment reference list.
	 * @see com.sap.sl.parameter.ParameterPackage#getComplexAnswer_Ranges()
	 * @model containment="true"
	 * @generated
	 */
	EList<Range> getRanges();

} // ComplexAnswer
