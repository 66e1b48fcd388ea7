package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Browsing Criterion</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> <!-- end-model-doc --> The following features are
 * supported:
 * <ul>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingCriterion#getRegularOlapBrowsingSession
 * <em>Regular Olap Browsing Session</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingCriterion()
 * @model
 * @generated
 */
public interface RegularOlapBrowsingCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>Regular Olap Browsing Session</b></em>'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc --> <!-- end-model-doc -->
	 *
	 * @return the value of the '<em>Regular Olap Browsing Session</em>'
	 *         reference.
	 * @see #setRegularOlapBrowsingSession(RegularOlapBrowsingSession)
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingCriterion_RegularOlapBrowsingSession()
	 * @model
	 * @generated
	 */
	RegularOlapBrowsingSession getRegularOlapBrowsingSession();

	/**
	 * Sets the value of the '
	 * {@link com.sap.sl.olap.regular.RegularOlapBrowsingCriterion#getRegularOlapBrowsingSession
	 * <em>Regular Olap Browsing Session</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Regular Olap Browsing Session</em>'
	 *            reference.
	 * @see #getRegularOlapBrowsingSession()
	 * @generated
	 */
	void setRegularOlapBrowsingSession(RegularOlapBrowsingSession value);

} // RegularOlapBrowsingCriterion
