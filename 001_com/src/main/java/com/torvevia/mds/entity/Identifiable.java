package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Interface definition of an identifiable entity.<br/>
 * This model element is based on: <a style="text-decoration: underline" href="com.torvevia.mds.entity/Identifiable">{@link com.torvevia.mds.entity/Identifiable}</a>
 * 
 */
public interface Identifiable extends EObject {
	
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * The identifier that makes this entity uniquely identifiable within the knowledge store.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Identifier</em>' attribute.
	 * @see #setIdentifier(String)
	 * @see com.torvevia.mds.entity.EntityPackage#getIdentifiable_Identifier()
	 * @model
	 * @generated
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.entity.Identifiable#getIdentifier <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Identifier</em>' attribute.
	 * @see #getIdentifier()
	 * @generated
	 */
	void setIdentifier(String value);

} // Identifiable
