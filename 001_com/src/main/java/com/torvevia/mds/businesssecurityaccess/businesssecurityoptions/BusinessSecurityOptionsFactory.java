package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage
 * @generated
 */
public interface BusinessSecurityOptionsFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final BusinessSecurityOptionsFactory eINSTANCE = BusinessSecurityOptionsFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Business Security Options</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Business Security Options</em>'.
     * @generated
     */
    BusinessSecurityOptions createBusinessSecurityOptions();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    BusinessSecurityOptionsPackage getBusinessSecurityOptionsPackage();

} //BusinessSecurityOptionsFactory
