package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.business.BusinessItem;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Data
 * Control</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> <!-- end-model-doc -->
 * 
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getDataControl()
 * @model
 * @generated
 */
public interface DataControl extends EObject {

	/**
	 * Returns the value of the '<em><b>Denied Business Items</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.universe.business.BusinessItem}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Denied Business Items</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getDataControl_DeniedBusinessItems()
	 * @model
	 * @generated
	 */
	EList<BusinessItem> getDeniedBusinessItems();

	/**
	 * Returns the value of the '<em><b>Granted Business Items</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.universe.business.BusinessItem}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Granted Business Items</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getDataControl_GrantedBusinessItems()
	 * @model
	 * @generated
	 */
	EList<BusinessItem> getGrantedBusinessItems();

	/**
	 * Returns the value of the '<em><b>Business Item Status</b></em>' attribute.
	 * The literals are from the enumeration {@link com.torvevia.mds.toolkit.security.Status}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Business Item Status</em>' attribute.
	 * @see com.torvevia.mds.toolkit.security.Status
	 * @see #setBusinessItemStatus(Status)
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getDataControl_BusinessItemStatus()
	 * @model
	 * @generated
	 */
	Status getBusinessItemStatus();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businesssecurityaccess.DataControl#getBusinessItemStatus <em>Business Item Status</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Business Item Status</em>' attribute.
	 * @see com.torvevia.mds.toolkit.security.Status
	 * @see #getBusinessItemStatus()
	 * @generated
	 */
	void setBusinessItemStatus(Status value);

} // DataControl
