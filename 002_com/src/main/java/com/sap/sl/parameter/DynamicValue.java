package com.sap.sl.parameter;

import com.sap.sl.common.PropertyBag;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Dynamic Value</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.DynamicValue#getUserFormula <em>User Formula</em>}</li>
 *   <li>{@link com.sap.sl.parameter.DynamicValue#getTokenizedFormula <em>Tokenized Formula</em>}</li>
 *   <li>{@link com.sap.sl.parameter.DynamicValue#getPropertyBag <em>Property Bag</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getDynamicValue()
 * @model
 * @generated
 */
public interface DynamicValue extends AnswerValue
{
	/**
	 * Returns the value of the '<em><b>User Formula</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * The user's original formula for the dynamic value.
	 * 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>User Formula</em>' attribute.
	 * @see #setUserFormula(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getDynamicValue_UserFormula()
	 * @model
	 * @generated
	 */
	String getUserFormula();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.DynamicValue#getUserFormula <em>User Formula</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>User Formula</em>' attribute.
	 * @see #getUserFormula()
	 * @generated
	 */
	void setUserFormula(String value);

	/**
	 * Returns the value of the '<em><b>Tokenized Formula</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * The user's original formula for the dynamic value in a token-based expression.
	 * 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Tokenized Formula</em>' attribute.
	 * @see #setTokenizedFormula(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getDynamicValue_TokenizedFormula()
	 * @model
	 * @generated
	 */
	String getTokenizedFormula();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.DynamicValue#getTokenizedFormula <em>Tokenized
	 * Formula</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Tokenized Formula</em>' attribute.
	 * @see #getTokenizedFormula()
	 * @generated
	 */
	void setTokenizedFormula(String value);

	/**
	 * Returns the value of the '<em><b>Property Bag</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc -->
	 * Properties of the dynamic value.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Property Bag</em>' containment reference.
	 * @see #setPropertyBag(PropertyBag)
	 * @see com.sap.sl.parameter.ParameterPackage#getDynamicValue_PropertyBag()
	 * @model containment="true"
	 * @generated
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.DynamicValue#getPropertyBag <em>Property Bag</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Property Bag</em>' containment reference.
	 * @see #getPropertyBag()
	 * @generated
	 */
	void setPropertyBag(PropertyBag value);

} // DynamicValue
