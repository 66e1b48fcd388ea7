package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BusinessSecurityOptionsFactoryImpl extends EFactoryImpl implements BusinessSecurityOptionsFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static BusinessSecurityOptionsFactory init() {
        try {
            BusinessSecurityOptionsFactory theBusinessSecurityOptionsFactory = (BusinessSecurityOptionsFactory)EPackage.Registry.INSTANCE.getEFactory(BusinessSecurityOptionsPackage.eNS_URI);
            if (theBusinessSecurityOptionsFactory != null) {
                return theBusinessSecurityOptionsFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new BusinessSecurityOptionsFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BusinessSecurityOptionsFactoryImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS: return createBusinessSecurityOptions();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BusinessSecurityOptions createBusinessSecurityOptions() {
        BusinessSecurityOptionsImpl businessSecurityOptions = new BusinessSecurityOptionsImpl();
        return businessSecurityOptions;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BusinessSecurityOptionsPackage getBusinessSecurityOptionsPackage() {
        return (BusinessSecurityOptionsPackage)getEPackage();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @deprecated
     * @generated
     */
    @Deprecated
    public static BusinessSecurityOptionsPackage getPackage() {
        return BusinessSecurityOptionsPackage.eINSTANCE;
    }

} //BusinessSecurityOptionsFactoryImpl
