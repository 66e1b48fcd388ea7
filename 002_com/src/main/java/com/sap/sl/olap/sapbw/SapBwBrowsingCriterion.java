package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Browsing Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingCriterion#getSession <em>Session</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingCriterion()
 * @model
 * @generated
 */
public interface SapBwBrowsingCriterion extends EObject {

    /**
     * Returns the value of the '<em><b>Session</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Session</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Session</em>' reference.
     * @see #setSession(SapBwBrowsingSession)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingCriterion_Session()
     * @model
     * @generated
     */
	SapBwBrowsingSession getSession();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingCriterion#getSession
     * <em>Session</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Session</em>' reference.
     * @see #getSession()
     * @generated
     */
	void setSession(SapBwBrowsingSession value);
} // SapBwBrowsingCriterion
