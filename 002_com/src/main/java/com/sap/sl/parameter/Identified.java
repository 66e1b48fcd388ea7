package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Identified</b></em>'. <!--
 * end-user-doc -->
 * 
 * A basic object, identified by an internal ID.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.Identified#getIdentifier <em>Identifier</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getIdentified()
 * @model
 * @generated
 */
public interface Identified extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * Unique internal ID.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Identifier</em>' attribute.
	 * @see #setIdentifier(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getIdentified_Identifier()
	 * @model id="true" required="true"
	 * @generated
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.Identified#getIdentifier <em>Identifier</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Identifier</em>' attribute.
	 * @see #getIdentifier()
	 * @generated
	 */
	void setIdentifier(String value);

} // Identified
