package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Browsing Session</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingSession#getToken <em>Token</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingSession#getState <em>State</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingSession()
 * @model
 * @generated
 */
public interface SapBwBrowsingSession extends EObject {

    /**
     * Returns the value of the '<em><b>Token</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Token</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Token</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingSession_Token()
     * @model required="true"
     * @generated
     */
	String getToken();

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.sl.olap.sapbw.SapBwBrowsingSessionState}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>State</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>State</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwBrowsingSessionState
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingSession_State()
     * @model required="true"
     * @generated
     */
	SapBwBrowsingSessionState getState();
} // SapBwBrowsingSession
