package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.universe.securityinfo.SecurityInfoPackage
 * @generated
 */
public interface SecurityInfoFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	SecurityInfoFactory eINSTANCE = SecurityInfoFactoryImpl.init();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
	SecurityInfoPackage getSecurityInfoPackage();

} //SecurityInfoFactory
