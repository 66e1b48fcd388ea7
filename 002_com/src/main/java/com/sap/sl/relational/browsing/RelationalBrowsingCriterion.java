package com.sap.sl.relational.browsing;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Relational Browsing Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.RelationalBrowsingCriterion#getRelationalBrowsingSession <em>Relational Browsing Session</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingCriterion()
 * @model
 * @generated
 */
public interface RelationalBrowsingCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>Relational Browsing Session</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Relational Browsing Session</em>' reference.
	 * @see #setRelationalBrowsingSession(RelationalBrowsingSession)
	 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingCriterion_RelationalBrowsingSession()
	 * @model required="true"
	 * @generated
	 */
	RelationalBrowsingSession getRelationalBrowsingSession();

	/**
	 * Sets the value of the '{@link com.sap.sl.relational.browsing.RelationalBrowsingCriterion#getRelationalBrowsingSession <em>Relational Browsing Session</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Relational Browsing Session</em>' reference.
	 * @see #getRelationalBrowsingSession()
	 * @generated
	 */
	void setRelationalBrowsingSession(RelationalBrowsingSession value);

} // RelationalBrowsingCriterion
