package com.sap.sl.relational.browsing;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Relational Browsing Session</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingSession#getToken <em>Token</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingSession#getState <em>State</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingSession()
 * @model
 * @generated
 */
public interface RelationalBrowsingSession extends EObject {
	/**
	 * Returns the value of the '<em><b>Token</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Token</em>' attribute.
	 * @see #setToken(String)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingSession_Token()
	 * @model required="true"
	 * @generated
	 */
	String getToken();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingSession#getToken <em>Token</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Token</em>' attribute.
	 * @see #getToken()
	 * @generated
	 */
	void setToken(String value);

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State</em>' attribute.
	 * @see #setState(RelationalBrowsingSessionState)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingSession_State()
	 * @model required="true"
	 * @generated
	 */
	RelationalBrowsingSessionState getState();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingSession#getState <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>State</em>' attribute.
	 * @see #getState()
	 * @generated
	 */
	void setState(RelationalBrowsingSessionState value);

} // RelationalBrowsingSession
