package com.torvevia.mds.businesssecurityaccess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Query
 * Control</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> <!-- end-model-doc -->
 * 
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getQueryControl()
 * @model
 * @generated
 */
public interface QueryControl extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Time</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Query Time</em>' attribute.
	 * @see #setQueryTime(boolean)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getQueryControl_QueryTime()
	 * @model
	 * @generated
	 */
	boolean isQueryTime();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.QueryControl#isQueryTime <em>Query Time</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Query Time</em>' attribute.
	 * @see #isQueryTime()
	 * @generated
	 */
	void setQueryTime(boolean value);

} // QueryControl
