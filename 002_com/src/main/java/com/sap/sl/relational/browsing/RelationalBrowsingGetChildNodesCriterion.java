package com.sap.sl.relational.browsing;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Relational Browsing Get Child Nodes Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion#getParentNode <em>Parent Node</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingGetChildNodesCriterion()
 * @model
 * @generated
 */
public interface RelationalBrowsingGetChildNodesCriterion extends RelationalBrowsingCriterion {
	/**
	 * Returns the value of the '<em><b>Parent Node</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Parent Node</em>' containment reference.
	 * @see #setParentNode(Node)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingGetChildNodesCriterion_ParentNode()
	 * @model containment="true"
	 * @generated
	 */
	Node getParentNode();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion#getParentNode <em>Parent Node</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Parent Node</em>' containment reference.
	 * @see #getParentNode()
	 * @generated
	 */
	void setParentNode(Node value);

} // RelationalBrowsingGetChildNodesCriterion
