package com.sap.sl.relational.browsing;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Relational Browsing Find Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getNamePattern <em>Name Pattern</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getDescriptionPattern <em>Description Pattern</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#isAndBetweenCriterion <em>And Between Criterion</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingFindCriterion()
 * @model
 * @generated
 */
public interface RelationalBrowsingFindCriterion extends RelationalBrowsingCriterion {
	/**
	 * Returns the value of the '<em><b>Name Pattern</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name Pattern</em>' attribute.
	 * @see #setNamePattern(String)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingFindCriterion_NamePattern()
	 * @model
	 * @generated
	 */
	String getNamePattern();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getNamePattern <em>Name Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name Pattern</em>' attribute.
	 * @see #getNamePattern()
	 * @generated
	 */
	void setNamePattern(String value);

	/**
	 * Returns the value of the '<em><b>Description Pattern</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description Pattern</em>' attribute.
	 * @see #setDescriptionPattern(String)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingFindCriterion_DescriptionPattern()
	 * @model
	 * @generated
	 */
	String getDescriptionPattern();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#getDescriptionPattern <em>Description Pattern</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description Pattern</em>' attribute.
	 * @see #getDescriptionPattern()
	 * @generated
	 */
	void setDescriptionPattern(String value);

	/**
	 * Returns the value of the '<em><b>And Between Criterion</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>And Between Criterion</em>' attribute.
	 * @see #setAndBetweenCriterion(boolean)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingFindCriterion_AndBetweenCriterion()
	 * @model
	 * @generated
	 */
	boolean isAndBetweenCriterion();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion#isAndBetweenCriterion <em>And Between Criterion</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>And Between Criterion</em>' attribute.
	 * @see #isAndBetweenCriterion()
	 * @generated
	 */
	void setAndBetweenCriterion(boolean value);

} // RelationalBrowsingFindCriterion
