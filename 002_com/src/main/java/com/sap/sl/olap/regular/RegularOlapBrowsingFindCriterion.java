package com.sap.sl.olap.regular;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Browsing Find Criterion</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> <!-- end-model-doc --> The following features are
 * supported:
 * <ul>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getNamePattern
 * <em>Name Pattern</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getDescriptionPattern
 * <em>Description Pattern</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#isAndBetweenCriterion
 * <em>And Between Criterion</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingFindCriterion()
 * @model
 * @generated
 */
public interface RegularOlapBrowsingFindCriterion extends
		RegularOlapBrowsingCriterion {
	/**
	 * Returns the value of the '<em><b>Name Pattern</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Name Pattern</em>' attribute.
	 * @see #setNamePattern(String)
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingFindCriterion_NamePattern()
	 * @model
	 * @generated
	 */
	String getNamePattern();

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getNamePattern
	 * <em>Name Pattern</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Name Pattern</em>' attribute.
	 * @see #getNamePattern()
	 * @generated
	 */
	void setNamePattern(String value);

	/**
	 * Returns the value of the '<em><b>Description Pattern</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 *
	 * @return the value of the '<em>Description Pattern</em>' attribute.
	 * @see #setDescriptionPattern(String)
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingFindCriterion_DescriptionPattern()
	 * @model
	 * @generated
	 */
	String getDescriptionPattern();

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#getDescriptionPattern
	 * <em>Description Pattern</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Description Pattern</em>' attribute.
	 * @see #getDescriptionPattern()
	 * @generated
	 */
	void setDescriptionPattern(String value);

	/**
	 * Returns the value of the '<em><b>And Between Criterion</b></em>'
	 * attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>And Between Criterion</em>' attribute.
	 * @see #setAndBetweenCriterion(boolean)
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingFindCriterion_AndBetweenCriterion()
	 * @model
	 * @generated
	 */
	boolean isAndBetweenCriterion();

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion#isAndBetweenCriterion
	 * <em>And Between Criterion</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>And Between Criterion</em>'
	 *            attribute.
	 * @see #isAndBetweenCriterion()
	 * @generated
	 */
	void setAndBetweenCriterion(boolean value);

} // RegularOlapBrowsingFindCriterion
