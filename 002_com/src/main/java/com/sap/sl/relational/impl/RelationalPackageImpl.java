package com.sap.sl.relational.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.impl.CommonPackageImpl;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalFactory;
import com.sap.sl.relational.RelationalPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * 
 */
public class RelationalPackageImpl extends EPackageImpl implements RelationalPackage {
    private EClass connectionSpecificationEClass = null;
    private EEnum databaseTypeEEnum = null;

    private RelationalPackageImpl() {
        super(eNS_URI, RelationalFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates and initializes the package. The package is not put into the
     * EPackage registry here.
     */
    public static RelationalPackage init() {
        if (isInited)
            return (RelationalPackage) EPackage.Registry.INSTANCE
                    .getEPackage(RelationalPackage.eNS_URI);
        RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl
                        ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI)
                        : new RelationalPackageImpl());
        isInited = true;

        CommonPackageImpl theCommonPackage = (CommonPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl
                        ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI)
                        : CommonPackage.eINSTANCE);
        theRelationalPackage.createPackageContents();
        theCommonPackage.createPackageContents();
        theRelationalPackage.initializePackageContents();
        theCommonPackage.initializePackageContents();
        theRelationalPackage.freeze();

        return theRelationalPackage;
    }

    public EClass getConnectionSpecification() {
        return connectionSpecificationEClass;
    }

    public EAttribute getConnectionSpecification_NetworkLayer() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConnectionSpecification_Database() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getConnectionSpecification_ConnectionString() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getConnectionSpecification_ParameterString() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getConnectionSpecification_UserName() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getConnectionSpecification_UserPassword() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getConnectionSpecification_ConnectionUri() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(7);
    }

    public EReference getConnectionSpecification_ClientParams() {
        return (EReference) connectionSpecificationEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getConnectionSpecification_ConnectionAvailable() {
        return (EAttribute) connectionSpecificationEClass.getEStructuralFeatures().get(8);
    }

    public EEnum getDatabaseType() {
        return databaseTypeEEnum;
    }

    public RelationalFactory getRelationalFactory() {
        return (RelationalFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to
     * have no affect on any invocation but its first. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        connectionSpecificationEClass = createEClass(CONNECTION_SPECIFICATION);
        createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__NETWORK_LAYER);
        createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__DATABASE);
        createEAttribute(connectionSpecificationEClass,
                CONNECTION_SPECIFICATION__CONNECTION_STRING);
        createEAttribute(connectionSpecificationEClass,
                CONNECTION_SPECIFICATION__PARAMETER_STRING);
        createEReference(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CLIENT_PARAMS);
        createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_NAME);
        createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_PASSWORD);
        createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_URI);
        createEAttribute(connectionSpecificationEClass,
                CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE);

        databaseTypeEEnum = createEEnum(DATABASE_TYPE);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE
                .getEPackage(CommonPackage.eNS_URI);

        // Initialize classes and features; add operations and parameters
        initEClass(connectionSpecificationEClass, ConnectionSpecification.class,
                "ConnectionSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getConnectionSpecification_NetworkLayer(), ecorePackage.getEString(),
                "networkLayer", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConnectionSpecification_Database(), getDatabaseType(), "database", "", //$NON-NLS-1$ //$NON-NLS-2$
                0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConnectionSpecification_ConnectionString(), ecorePackage.getEString(),
                "connectionString", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, //$NON-NLS-1$
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConnectionSpecification_ParameterString(), ecorePackage.getEString(),
                "parameterString", "", 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, //$NON-NLS-1$ //$NON-NLS-2$
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getConnectionSpecification_ClientParams(), theCommonPackage.getPropertyBag(),
                null, "clientParams", null, 0, 1, ConnectionSpecification.class, //$NON-NLS-1$
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConnectionSpecification_UserName(), ecorePackage.getEString(), "userName", //$NON-NLS-1$
                null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getConnectionSpecification_UserPassword(), ecorePackage.getEString(),
                "userPassword", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, //$NON-NLS-1$
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConnectionSpecification_ConnectionUri(), ecorePackage.getEString(),
                "connectionUri", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, //$NON-NLS-1$
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getConnectionSpecification_ConnectionAvailable(), ecorePackage.getEBoolean(),
                "connectionAvailable", null, 0, 1, ConnectionSpecification.class, //$NON-NLS-1$
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(databaseTypeEEnum, DatabaseType.class, "DatabaseType"); //$NON-NLS-1$
        addEEnumLiteral(databaseTypeEEnum, DatabaseType.SAP_HANA1X);
        addEEnumLiteral(databaseTypeEEnum, DatabaseType.UNCLASSIFIED);

        // Create resource
        createResource(eNS_URI);
    }

} // RelationalPackageImpl
