package com.torvevia.mds.universe.lov;

import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
 *
 * <!-- begin-model-doc -->
 * This package describe the List of values for universe model
 * <!-- end-model-doc -->
 * @see com.torvevia.mds.universe.lov.UniverseLovFactory
 * @generated
 */
public interface UniverseLovPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "lov";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://com.torvevia.mds.universe.lov";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "lov";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    UniverseLovPackage eINSTANCE = UniverseLovPackageImpl.init();

    /**
     * The meta object id for the '{@link com.torvevia.mds.universe.lov.impl.BusinessQueryLovImpl <em>Business Query Lov</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.universe.lov.impl.BusinessQueryLovImpl
     * @see com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl#getBusinessQueryLov()
     * @generated
     */
    int BUSINESS_QUERY_LOV = 1;

    /**
     * The meta object id for the '{@link com.torvevia.mds.universe.lov.BusinessObjectLovType <em>Business Object Lov Type</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.universe.lov.BusinessObjectLovType
     * @see com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl#getBusinessObjectLovType()
     * @generated
     */
    int BUSINESS_OBJECT_LOV_TYPE = 2;

    /**
     * The meta object id for the '{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl <em>Business Object Lov</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl
     * @see com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl#getBusinessObjectLov()
     * @generated
     */
    int BUSINESS_OBJECT_LOV = 0;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__IDENTIFIER = 0;

    /**
     * The feature id for the '<em><b>Business Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__BUSINESS_NAME = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__DESCRIPTION = 2;

    /**
     * The feature id for the '<em><b>Property Bag</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__PROPERTY_BAG = 3;

    /**
     * The feature id for the '<em><b>Hidden</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__HIDDEN = 4;

    /**
     * The feature id for the '<em><b>Columns</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__COLUMNS = 5;

    /**
     * The feature id for the '<em><b>Allow Edit</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__ALLOW_EDIT = 6;

    /**
     * The feature id for the '<em><b>Automatic Refresh</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__AUTOMATIC_REFRESH = 7;

    /**
     * The feature id for the '<em><b>Search On Database</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__SEARCH_ON_DATABASE = 8;

    /**
     * The feature id for the '<em><b>Filter Before Use</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__FILTER_BEFORE_USE = 9;

    /**
     * The feature id for the '<em><b>Max Rows Enabled</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__MAX_ROWS_ENABLED = 10;

    /**
     * The feature id for the '<em><b>Max Rows</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__MAX_ROWS = 11;

    /**
     * The feature id for the '<em><b>Max Retrieval Time Enabled</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__MAX_RETRIEVAL_TIME_ENABLED = 12;

    /**
     * The feature id for the '<em><b>Max Retrieval Time</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__MAX_RETRIEVAL_TIME = 13;

    /**
     * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__HIERARCHICAL = 14;
    int BUSINESS_OBJECT_LOV__CORE_REFERENCE = 15;
    int BUSINESS_OBJECT_LOV__CORE_ITEM_IDENTIFIER = 16;

    /**
     * The feature id for the '<em><b>Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__TYPE = 17;

    /**
     * The feature id for the '<em><b>Business Object</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__BUSINESS_OBJECT = 18;

    /**
     * The feature id for the '<em><b>Query</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__QUERY = 19;

    /**
     * The feature id for the '<em><b>Query Override Expression</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION = 20;

    /**
     * The feature id for the '<em><b>Query Override</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__QUERY_OVERRIDE = 21;

    /**
     * The feature id for the '<em><b>Dimensions</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV__DIMENSIONS = 22;

    /**
     * The number of structural features of the '<em>Business Object Lov</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_OBJECT_LOV_FEATURE_COUNT = 23;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__IDENTIFIER = 0;

    /**
     * The feature id for the '<em><b>Business Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__BUSINESS_NAME = 1;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__DESCRIPTION = 2;

    /**
     * The feature id for the '<em><b>Property Bag</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__PROPERTY_BAG = 3;

    /**
     * The feature id for the '<em><b>Hidden</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__HIDDEN = 4;

    /**
     * The feature id for the '<em><b>Columns</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__COLUMNS = 5;

    /**
     * The feature id for the '<em><b>Allow Edit</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__ALLOW_EDIT = 6;

    /**
     * The feature id for the '<em><b>Automatic Refresh</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__AUTOMATIC_REFRESH = 7;

    /**
     * The feature id for the '<em><b>Search On Database</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__SEARCH_ON_DATABASE = 8;

    /**
     * The feature id for the '<em><b>Filter Before Use</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__FILTER_BEFORE_USE = 9;

    /**
     * The feature id for the '<em><b>Max Rows Enabled</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__MAX_ROWS_ENABLED = 10;

    /**
     * The feature id for the '<em><b>Max Rows</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__MAX_ROWS = 11;

    /**
     * The feature id for the '<em><b>Max Retrieval Time Enabled</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__MAX_RETRIEVAL_TIME_ENABLED = 12;

    /**
     * The feature id for the '<em><b>Max Retrieval Time</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__MAX_RETRIEVAL_TIME = 13;

    /**
     * The feature id for the '<em><b>Hierarchical</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__HIERARCHICAL = 14;
    int BUSINESS_QUERY_LOV__CORE_REFERENCE = 15;
    int BUSINESS_QUERY_LOV__CORE_ITEM_IDENTIFIER = 16;

    /**
     * The feature id for the '<em><b>Query</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV__QUERY = 17;

    /**
     * The number of structural features of the '<em>Business Query Lov</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int BUSINESS_QUERY_LOV_FEATURE_COUNT = 18;


    /**
     * Returns the meta object for class '{@link com.torvevia.mds.universe.lov.BusinessQueryLov <em>Business Query Lov</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Business Query Lov</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessQueryLov
     * @generated
     */
    EClass getBusinessQueryLov();

    /**
     * Returns the meta object for the containment reference '{@link com.torvevia.mds.universe.lov.BusinessQueryLov#getQuery <em>Query</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Query</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessQueryLov#getQuery()
     * @see #getBusinessQueryLov()
     * @generated
     */
    EReference getBusinessQueryLov_Query();

    /**
     * Returns the meta object for enum '{@link com.torvevia.mds.universe.lov.BusinessObjectLovType <em>Business Object Lov Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for enum '<em>Business Object Lov Type</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLovType
     * @generated
     */
    EEnum getBusinessObjectLovType();

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.universe.lov.BusinessObjectLov <em>Business Object Lov</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Business Object Lov</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov
     * @generated
     */
    EClass getBusinessObjectLov();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getType <em>Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getType()
     * @see #getBusinessObjectLov()
     * @generated
     */
    EAttribute getBusinessObjectLov_Type();

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getBusinessObject <em>Business Object</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Business Object</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getBusinessObject()
     * @see #getBusinessObjectLov()
     * @generated
     */
    EReference getBusinessObjectLov_BusinessObject();

    /**
     * Returns the meta object for the containment reference '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQuery <em>Query</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Query</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getQuery()
     * @see #getBusinessObjectLov()
     * @generated
     */
    EReference getBusinessObjectLov_Query();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getQueryOverrideExpression <em>Query Override Expression</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Query Override Expression</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getQueryOverrideExpression()
     * @see #getBusinessObjectLov()
     * @generated
     */
    EAttribute getBusinessObjectLov_QueryOverrideExpression();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#isQueryOverride <em>Query Override</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Query Override</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov#isQueryOverride()
     * @see #getBusinessObjectLov()
     * @generated
     */
    EAttribute getBusinessObjectLov_QueryOverride();

    /**
     * Returns the meta object for the reference list '{@link com.torvevia.mds.universe.lov.BusinessObjectLov#getDimensions <em>Dimensions</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Dimensions</em>'.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getDimensions()
     * @see #getBusinessObjectLov()
     * @generated
     */
    EReference getBusinessObjectLov_Dimensions();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    UniverseLovFactory getUniverseLovFactory();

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
    interface Literals {
        /**
         * The meta object literal for the '{@link com.torvevia.mds.universe.lov.impl.BusinessQueryLovImpl <em>Business Query Lov</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.impl.BusinessQueryLovImpl
         * @see com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl#getBusinessQueryLov()
         * @generated
         */
        EClass BUSINESS_QUERY_LOV = eINSTANCE.getBusinessQueryLov();

        /**
         * The meta object literal for the '<em><b>Query</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessQueryLov#getQuery()
         * @generated
         */
        EReference BUSINESS_QUERY_LOV__QUERY = eINSTANCE.getBusinessQueryLov_Query();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.universe.lov.BusinessObjectLovType <em>Business Object Lov Type</em>}' enum.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLovType
         * @see com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl#getBusinessObjectLovType()
         * @generated
         */
        EEnum BUSINESS_OBJECT_LOV_TYPE = eINSTANCE.getBusinessObjectLovType();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl <em>Business Object Lov</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.impl.BusinessObjectLovImpl
         * @see com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl#getBusinessObjectLov()
         * @generated
         */
        EClass BUSINESS_OBJECT_LOV = eINSTANCE.getBusinessObjectLov();

        /**
         * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getType()
         * @generated
         */
        EAttribute BUSINESS_OBJECT_LOV__TYPE = eINSTANCE.getBusinessObjectLov_Type();

        /**
         * The meta object literal for the '<em><b>Business Object</b></em>' reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getBusinessObject()
         * @generated
         */
        EReference BUSINESS_OBJECT_LOV__BUSINESS_OBJECT = eINSTANCE.getBusinessObjectLov_BusinessObject();

        /**
         * The meta object literal for the '<em><b>Query</b></em>' containment reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getQuery()
         * @generated
         */
        EReference BUSINESS_OBJECT_LOV__QUERY = eINSTANCE.getBusinessObjectLov_Query();

        /**
         * The meta object literal for the '<em><b>Query Override Expression</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getQueryOverrideExpression()
         * @generated
         */
        EAttribute BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION = eINSTANCE.getBusinessObjectLov_QueryOverrideExpression();

        /**
         * The meta object literal for the '<em><b>Query Override</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLov#isQueryOverride()
         * @generated
         */
        EAttribute BUSINESS_OBJECT_LOV__QUERY_OVERRIDE = eINSTANCE.getBusinessObjectLov_QueryOverride();

        /**
         * The meta object literal for the '<em><b>Dimensions</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.torvevia.mds.universe.lov.BusinessObjectLov#getDimensions()
         * @generated
         */
        EReference BUSINESS_OBJECT_LOV__DIMENSIONS = eINSTANCE.getBusinessObjectLov_Dimensions();

    }

} // UniverseLovPackage
