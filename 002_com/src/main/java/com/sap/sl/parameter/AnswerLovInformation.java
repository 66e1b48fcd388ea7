package com.sap.sl.parameter;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Answer Lov Information</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.AnswerLovInformation#getLovID <em>Lov ID</em>}</li>
 *   <li>{@link com.sap.sl.parameter.AnswerLovInformation#getLovInfo <em>Lov Info</em>}</li>
 *   <li>{@link com.sap.sl.parameter.AnswerLovInformation#getLovProperties <em>Lov Properties</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getAnswerLovInformation()
 * @model
 * @generated
 */
public interface AnswerLovInformation extends EObject
{
	/**
	 * Returns the value of the '<em><b>Lov ID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * --> <!-- begin-model-doc -->
	 * The identifier of the additional LOV for suggest behaviour.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Lov ID</em>' attribute.
	 * @see #setLovID(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerLovInformation_LovID()
	 * @model
	 * @generated
	 */
	String getLovID();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerLovInformation#getLovID <em>Lov ID</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Lov ID</em>' attribute.
	 * @see #getLovID()
	 * @generated
	 */
	void setLovID(String value);

	/**
	 * Returns the value of the '<em><b>Lov Info</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * A containment reference to the additional LOV for suggest behaviour when the LOV resides in the DV block.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Lov Info</em>' containment reference.
	 * @see #setLovInfo(LovInfo)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerLovInformation_LovInfo()
	 * @model containment="true"
	 * @generated
	 */
	LovInfo getLovInfo();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerLovInformation#getLovInfo <em>Lov Info</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Lov Info</em>' containment reference.
	 * @see #getLovInfo()
	 * @generated
	 */
	void setLovInfo(LovInfo value);

	/**
	 * Returns the value of the '<em><b>Lov Properties</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc -->
	 * A containment reference to the additional LOV for suggest behaviour when the LOV resides in the BI source.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Lov Properties</em>' containment reference.
	 * @see #setLovProperties(LovProperties)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerLovInformation_LovProperties()
	 * @model containment="true"
	 * @generated
	 */
	LovProperties getLovProperties();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerLovInformation#getLovProperties <em>Lov
	 * Properties</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Lov Properties</em>' containment reference.
	 * @see #getLovProperties()
	 * @generated
	 */
	void setLovProperties(LovProperties value);

} // AnswerLovInformation
