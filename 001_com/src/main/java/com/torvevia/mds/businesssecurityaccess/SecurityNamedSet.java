package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.universe.namedsets.NamedSet;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Security Named Set</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> <!-- end-model-doc -->
 * 
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getSecurityNamedSet()
 * @model
 * @generated
 */
public interface SecurityNamedSet extends QueryControl {

	/**
	 * Returns the value of the '<em><b>Named Sets</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.universe.namedsets.NamedSet}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Named Sets</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getSecurityNamedSet_NamedSets()
	 * @model
	 * @generated
	 */
	EList<NamedSet> getNamedSets();

	/**
	 * Returns the value of the '<em><b>Internal Named Sets</b></em>' reference list.
	 * The list contents are of type {@link com.torvevia.mds.universe.namedsets.NamedSet}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Internal Named Sets</em>' reference list.
	 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage#getSecurityNamedSet_InternalNamedSets()
	 * @model
	 * @generated
	 */
	EList<NamedSet> getInternalNamedSets();

} // SecurityNamedSet
