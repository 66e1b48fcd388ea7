package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Interval</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.Interval#getLowValue <em>Low Value</em>}</li>
 *   <li>{@link com.sap.sl.parameter.Interval#getHighValue <em>High Value</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getInterval()
 * @model
 * @generated
 */
public interface Interval extends EObject
{
	/**
	 * Returns the value of the '<em><b>Low Value</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * Low range value
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Low Value</em>' containment reference.
	 * @see #setLowValue(AnswerValue)
	 * @see com.sap.sl.parameter.ParameterPackage#getInterval_LowValue()
	 * @model containment="true" required="true"
	 * @generated
	 */
	AnswerValue getLowValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Interval#getLowValue <em>Low Value</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Low Value</em>' containment reference.
	 * @see #getLowValue()
	 * @generated
	 */
	void setLowValue(AnswerValue value);

	/**
	 * Returns the value of the '<em><b>High Value</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc -->
	 * High range value
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>High Value</em>' containment reference.
	 * @see #setHighValue(AnswerValue)
	 * @see com.sap.sl.parameter.ParameterPackage#getInterval_HighValue()
	 * @model containment="true" required="true"
	 * @generated
	 */
	AnswerValue getHighValue();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Interval#getHighValue <em>High Value</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>High Value</em>' containment reference.
	 * @see #getHighValue()
	 * @generated
	 */
	void setHighValue(AnswerValue value);

} // Interval
