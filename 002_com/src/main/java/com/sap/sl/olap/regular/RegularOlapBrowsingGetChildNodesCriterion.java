package com.sap.sl.olap.regular;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Browsing Get Child Nodes Criterion</b></em>'. <!--
 * end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc --> The
 * following features are supported:
 * <ul>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion#getParentNode
 * <em>Parent Node</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingGetChildNodesCriterion()
 * @model
 * @generated
 */
public interface RegularOlapBrowsingGetChildNodesCriterion extends
		RegularOlapBrowsingCriterion {
	/**
	 * Returns the value of the '<em><b>Parent Node</b></em>' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Parent Node</em>' reference.
	 * @see #setParentNode(RegularOlapNode)
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingGetChildNodesCriterion_ParentNode()
	 * @model
	 * @generated
	 */
	RegularOlapNode getParentNode();

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion#getParentNode
	 * <em>Parent Node</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Parent Node</em>' reference.
	 * @see #getParentNode()
	 * @generated
	 */
	void setParentNode(RegularOlapNode value);

} // RegularOlapBrowsingGetChildNodesCriterion
