package com.sap.sl.relational;

import com.sap.sl.relational.impl.RelationalPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors
 * for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.sl.relational.RelationalFactory
 * @model kind="package"
 * @generated
 */
public interface RelationalPackage extends EPackage {
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "relational";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://com.sap.sl.relational";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "relational";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    RelationalPackage eINSTANCE = RelationalPackageImpl.init();

    /**
     * The meta object id for the
     * '{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl
     * <em>Connection Specification</em>}' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.sl.relational.impl.ConnectionSpecificationImpl
     * @see com.sap.sl.relational.impl.RelationalPackageImpl#getConnectionSpecification()
     * @generated
     */
    int CONNECTION_SPECIFICATION = 0;

    /**
     * The feature id for the '<em><b>Network Layer</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__NETWORK_LAYER = 0;

    /**
     * The feature id for the '<em><b>Database</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__DATABASE = 1;

    /**
     * The feature id for the '<em><b>Connection String</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__CONNECTION_STRING = 2;

    /**
     * The feature id for the '<em><b>Parameter String</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__PARAMETER_STRING = 3;

    /**
     * The feature id for the '<em><b>Client Params</b></em>'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__CLIENT_PARAMS = 4;

    /**
     * The feature id for the '<em><b>User Name</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__USER_NAME = 5;

    /**
     * The feature id for the '<em><b>User Password</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__USER_PASSWORD = 6;

    /**
     * The feature id for the '<em><b>Connection Uri</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__CONNECTION_URI = 7;

    /**
     * The feature id for the '<em><b>Connection Available</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE = 8;

    /**
     * The number of structural features of the '
     * <em>Connection Specification</em>' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CONNECTION_SPECIFICATION_FEATURE_COUNT = 9;

    /**
     * The meta object id for the '{@link com.sap.sl.relational.DatabaseType
     * <em>Database Type</em>}' enum. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * @see com.sap.sl.relational.DatabaseType
     * @see com.sap.sl.relational.impl.RelationalPackageImpl#getDatabaseType()
     * @generated
     */
    int DATABASE_TYPE = 1;

    /**
     * Returns the meta object for class '
     * {@link com.sap.sl.relational.ConnectionSpecification
     * <em>Connection Specification</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for class '<em>Connection Specification</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification
     * @generated
     */
    EClass getConnectionSpecification();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getNetworkLayer
     * <em>Network Layer</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Network Layer</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getNetworkLayer()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_NetworkLayer();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getDatabase
     * <em>Database</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Database</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getDatabase()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_Database();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getConnectionString
     * <em>Connection String</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for the attribute '<em>Connection String</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getConnectionString()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_ConnectionString();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getParameterString
     * <em>Parameter String</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for the attribute '<em>Parameter String</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getParameterString()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_ParameterString();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getUserName
     * <em>User Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>User Name</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getUserName()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_UserName();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getUserPassword
     * <em>User Password</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for the attribute '<em>User Password</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getUserPassword()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_UserPassword();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#getConnectionUri
     * <em>Connection Uri</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for the attribute '<em>Connection Uri</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getConnectionUri()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_ConnectionUri();

    /**
     * Returns the meta object for the reference '
     * {@link com.sap.sl.relational.ConnectionSpecification#getClientParams
     * <em>Client Params</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for the reference '
     *         <em>Client Params</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#getClientParams()
     * @see #getConnectionSpecification()
     * @generated
     */
    EReference getConnectionSpecification_ClientParams();

    /**
     * Returns the meta object for the attribute '
     * {@link com.sap.sl.relational.ConnectionSpecification#isConnectionAvailable
     * <em>Connection Available</em>}'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @return the meta object for the attribute '
     *         <em>Connection Available</em>'.
     * @see com.sap.sl.relational.ConnectionSpecification#isConnectionAvailable()
     * @see #getConnectionSpecification()
     * @generated
     */
    EAttribute getConnectionSpecification_ConnectionAvailable();

    /**
     * Returns the meta object for enum '
     * {@link com.sap.sl.relational.DatabaseType <em>Database Type</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for enum '<em>Database Type</em>'.
     * @see com.sap.sl.relational.DatabaseType
     * @generated
     */
    EEnum getDatabaseType();

    /**
     * Returns the factory that creates the instances of the model. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    RelationalFactory getRelationalFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that
     * represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class,</li>
     * <li>each enum,</li>
     * <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '
         * {@link com.sap.sl.relational.impl.ConnectionSpecificationImpl
         * <em>Connection Specification</em>}' class. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.sl.relational.impl.ConnectionSpecificationImpl
         * @see com.sap.sl.relational.impl.RelationalPackageImpl#getConnectionSpecification()
         * @generated
         */
        EClass CONNECTION_SPECIFICATION = eINSTANCE.getConnectionSpecification();

        /**
         * The meta object literal for the '<em><b>Network Layer</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__NETWORK_LAYER = eINSTANCE.getConnectionSpecification_NetworkLayer();

        /**
         * The meta object literal for the '<em><b>Database</b></em>' attribute
         * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__DATABASE = eINSTANCE.getConnectionSpecification_Database();

        /**
         * The meta object literal for the '<em><b>Connection String</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__CONNECTION_STRING = eINSTANCE.getConnectionSpecification_ConnectionString();

        /**
         * The meta object literal for the '<em><b>Parameter String</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__PARAMETER_STRING = eINSTANCE.getConnectionSpecification_ParameterString();

        /**
         * The meta object literal for the '<em><b>User Name</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__USER_NAME = eINSTANCE.getConnectionSpecification_UserName();

        /**
         * The meta object literal for the '<em><b>User Password</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__USER_PASSWORD = eINSTANCE.getConnectionSpecification_UserPassword();

        /**
         * The meta object literal for the '<em><b>Connection Uri</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__CONNECTION_URI = eINSTANCE.getConnectionSpecification_ConnectionUri();

        /**
         * The meta object literal for the '<em><b>Client Params</b></em>'
         * reference feature. <!-- begin-user-doc --> <!--
         * end-user-doc -->
         * @generated
         */
        EReference CONNECTION_SPECIFICATION__CLIENT_PARAMS = eINSTANCE.getConnectionSpecification_ClientParams();

        /**
         * The meta object literal for the '<em><b>Connection Available</b></em>'
         * attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE = eINSTANCE.getConnectionSpecification_ConnectionAvailable();

        /**
         * The meta object literal for the '{@link com.sap.sl.relational.DatabaseType
         * <em>Database Type</em>}' enum. <!-- begin-user-doc --> <!--
         * end-user-doc -->
         * @see com.sap.sl.relational.DatabaseType
         * @see com.sap.sl.relational.impl.RelationalPackageImpl#getDatabaseType()
         * @generated
         */
        EEnum DATABASE_TYPE = eINSTANCE.getDatabaseType();

    }

} // RelationalPackage
