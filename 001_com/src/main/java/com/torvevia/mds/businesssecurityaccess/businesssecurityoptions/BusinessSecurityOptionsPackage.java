package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory
 * @generated
 */
public interface BusinessSecurityOptionsPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "businesssecurityoptions";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "businesssecurityoptions";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    BusinessSecurityOptionsPackage eINSTANCE = BusinessSecurityOptionsPackageImpl.init();

    /**
     * The meta object id for the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl <em>Business Security Options</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl#getBusinessSecurityOptions()
     * @generated
     */
    int BUSINESS_SECURITY_OPTIONS = 0;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__IDENTIFIER = 0;

    /**
     * The feature id for the '<em><b>Business Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__DESCRIPTION = 2;

    /**
     * The feature id for the '<em><b>Perspective Aggregation Mode</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE = 3;

    /**
     * The feature id for the '<em><b>Filter Aggregation Mode</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE = 4;

    /**
     * The feature id for the '<em><b>Named Set Aggregation Mode</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE = 5;

    /**
     * The feature id for the '<em><b>Universe</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__UNIVERSE = 6;

    /**
     * The feature id for the '<em><b>Force Display Data</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA = 7;

    /**
     * The number of structural features of the '<em>Business Security Options</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_SECURITY_OPTIONS_FEATURE_COUNT = 8;

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions <em>Business Security Options</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Business Security Options</em>'.
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions
     * @generated
     */
    EClass getBusinessSecurityOptions();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getPerspectiveAggregationMode <em>Perspective Aggregation Mode</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Perspective Aggregation Mode</em>'.
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getPerspectiveAggregationMode()
     * @see #getBusinessSecurityOptions()
     * @generated
     */
    EAttribute getBusinessSecurityOptions_PerspectiveAggregationMode();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getFilterAggregationMode <em>Filter Aggregation Mode</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Filter Aggregation Mode</em>'.
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getFilterAggregationMode()
     * @see #getBusinessSecurityOptions()
     * @generated
     */
    EAttribute getBusinessSecurityOptions_FilterAggregationMode();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getNamedSetAggregationMode <em>Named Set Aggregation Mode</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Named Set Aggregation Mode</em>'.
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getNamedSetAggregationMode()
     * @see #getBusinessSecurityOptions()
     * @generated
     */
    EAttribute getBusinessSecurityOptions_NamedSetAggregationMode();

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getUniverse <em>Universe</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Universe</em>'.
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#getUniverse()
     * @see #getBusinessSecurityOptions()
     * @generated
     */
    EReference getBusinessSecurityOptions_Universe();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#isForceDisplayData <em>Force Display Data</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Force Display Data</em>'.
     * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions#isForceDisplayData()
     * @see #getBusinessSecurityOptions()
     * @generated
     */
    EAttribute getBusinessSecurityOptions_ForceDisplayData();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    BusinessSecurityOptionsFactory getBusinessSecurityOptionsFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    public interface Literals {
        /**
         * The meta object literal for the '{@link com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl <em>Business Security Options</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl
         * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl#getBusinessSecurityOptions()
         * @generated
         */
        EClass BUSINESS_SECURITY_OPTIONS = eINSTANCE.getBusinessSecurityOptions();

        /**
         * The meta object literal for the '<em><b>Perspective Aggregation Mode</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_PerspectiveAggregationMode();

        /**
         * The meta object literal for the '<em><b>Filter Aggregation Mode</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_FilterAggregationMode();

        /**
         * The meta object literal for the '<em><b>Named Set Aggregation Mode</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUSINESS_SECURITY_OPTIONS__NAMED_SET_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_NamedSetAggregationMode();

        /**
         * The meta object literal for the '<em><b>Universe</b></em>' reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference BUSINESS_SECURITY_OPTIONS__UNIVERSE = eINSTANCE.getBusinessSecurityOptions_Universe();

        /**
         * The meta object literal for the '<em><b>Force Display Data</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute BUSINESS_SECURITY_OPTIONS__FORCE_DISPLAY_DATA = eINSTANCE.getBusinessSecurityOptions_ForceDisplayData();

    }

} //BusinessSecurityOptionsPackage
