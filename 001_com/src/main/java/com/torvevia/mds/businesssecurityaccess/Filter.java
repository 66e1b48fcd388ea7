package com.torvevia.mds.businesssecurityaccess;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Filter</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> <!-- end-model-doc -->
 * 
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getFilter()
 * @model
 * @generated
 */
public interface Filter extends QueryControl {

	/**
	 * Returns the value of the '<em><b>Filters</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.universe.business.Filter}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Filters</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getFilter_Filters()
	 * @model
	 * @generated
	 */
	EList<com.torvevia.mds.universe.business.Filter> getFilters();

	/**
	 * Returns the value of the '<em><b>Internal Filters</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.universe.business.Filter}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Internal Filters</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getFilter_InternalFilters()
	 * @model
	 * @generated
	 */
	EList<com.torvevia.mds.universe.business.Filter> getInternalFilters();

} // Filter
