package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>CalculatedMember</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getCalculatedMember()
 * @model
 * @generated
 */
public interface CalculatedMember extends BusinessItem
{
	/**
	 * Returns the value of the '<em><b>hierarchy</b></em>' container reference.
	 * @model
	 * @generated
	 */
	Hierarchy getHierarchy();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.CalculatedMember#getHierarchy <em>hierarchy</em>}' container reference.
	 * @generated
	 */
	void setHierarchy(Hierarchy value);

	/**
	 * Returns the value of the '<em><b>parentMemberName</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getParentMemberName();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.CalculatedMember#getParentMemberName <em>parentMemberName</em>}' attribute.
	 * @generated
	 */
	void setParentMemberName(String value);

	/**
	 * Returns the value of the '<em><b>parentMemberUniqueName</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getParentMemberUniqueName();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.CalculatedMember#getParentMemberUniqueName <em>parentMemberUniqueName</em>}' attribute.
	 * @generated
	 */
	void setParentMemberUniqueName(String value);


} // CalculatedMember
