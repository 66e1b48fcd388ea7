package com.sap.sl.queryspec;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Result Object</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.ResultObject#getMemberSelection <em>Member Selection</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.ResultObject#isQueryStrippingCandidate <em>Query Stripping Candidate</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getResultObject()
 * @model
 * @generated
 */
public interface ResultObject extends QueryObject {
	/**
	 * Returns the value of the '<em><b>Member Selection</b></em>' containment reference.
	 * Optional value. Restricts the query contextually to a set of members.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Member Selection</em>' containment reference.
	 * @see #setMemberSelection(MemberSelection)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getResultObject_MemberSelection()
	 * @model containment="true"
	 * @generated
	 */
	MemberSelection getMemberSelection();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.ResultObject#getMemberSelection <em>Member Selection</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Member Selection</em>' containment reference.
	 * @see #getMemberSelection()
	 * @generated
	 */
	void setMemberSelection(MemberSelection value);

	/**
	 * Returns the value of the '<em><b>Query Stripping Candidate</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Query Stripping Candidate</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Query Stripping Candidate</em>' attribute.
	 * @see #setQueryStrippingCandidate(boolean)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getResultObject_QueryStrippingCandidate()
	 * @model
	 * @generated
	 */
	boolean isQueryStrippingCandidate();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.ResultObject#isQueryStrippingCandidate <em>Query Stripping Candidate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Query Stripping Candidate</em>' attribute.
	 * @see #isQueryStrippingCandidate()
	 * @generated
	 */
	void setQueryStrippingCandidate(boolean value);

	String getAliasName();

	void setAliasName(String value);

} // ResultObject
