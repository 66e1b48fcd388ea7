package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage
 * @generated
 */
public interface BusinessSecurityAccessFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	BusinessSecurityAccessFactory eINSTANCE = BusinessSecurityAccessFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Business Security Access</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Business Security Access</em>'.
	 * @generated
	 */
	BusinessSecurityAccess createBusinessSecurityAccess();

	/**
	 * Returns a new object of class '<em>Business Control</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Business Control</em>'.
	 * @generated
	 */
	BusinessControl createBusinessControl();

	/**
	 * Returns a new object of class '<em>Filter</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Filter</em>'.
	 * @generated
	 */
	Filter createFilter();

	/**
	 * Returns a new object of class '<em>Security Named Set</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Security Named Set</em>'.
	 * @generated
	 */
	SecurityNamedSet createSecurityNamedSet();

	/**
	 * Returns a new object of class '<em>Data Control</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Data Control</em>'.
	 * @generated
	 */
	DataControl createDataControl();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	BusinessSecurityAccessPackage getBusinessSecurityAccessPackage();

} // BusinessSecurityAccessFactory
