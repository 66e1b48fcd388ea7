package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Browsing Get Child Nodes Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion#getParent <em>Parent</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingGetChildNodesCriterion()
 * @model
 * @generated
 */
public interface SapBwBrowsingGetChildNodesCriterion extends SapBwBrowsingCriterion {

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Parent</em>' reference.
     * @see #setParent(SapBwNode)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingGetChildNodesCriterion_Parent()
     * @model required="true"
     * @generated
     */
	SapBwNode getParent();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion#getParent
     * <em>Parent</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Parent</em>' reference.
     * @see #getParent()
     * @generated
     */
	void setParent(SapBwNode value);
} // SapBwBrowsingGetChildNodesCriterion
