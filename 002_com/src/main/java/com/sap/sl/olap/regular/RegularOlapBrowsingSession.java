package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Browsing Session</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> It represents a olap browsing session. <!-- end-model-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSession#getToken <em>Token</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingSession#getState <em>State</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingSession()
 * @model
 * @generated
 */
public interface RegularOlapBrowsingSession extends EObject {
	/**
	 * Returns the value of the '<em><b>Token</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> It
	 * contains a unique identification of the session. <!-- end-model-doc -->
	 *
	 * @return the value of the '<em>Token</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingSession_Token()
	 * @model
	 * @generated
	 */
	String getToken();

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>State</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularOlapBrowsingSessionState
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingSession_State()
	 * @model
	 * @generated
	 */
	RegularOlapBrowsingSessionState getState();

} // RegularOlapBrowsingSession
