package com.sap.sl.cdp.customdatasourceinfo.impl;

import com.sap.sl.cdp.customdatasourceinfo.BaseDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoFactory;
import com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage;
import com.sap.sl.cdp.customdatasourceinfo.FHSQLDataSourceInfo;
import com.sap.sl.cdp.customdatasourceinfo.SourcePathType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated NOT
 */
public class CustomdatasourceinfoPackageImpl extends EPackageImpl implements CustomdatasourceinfoPackage {
	/**
	 * @generated
	 */
	private EClass customDataSourceInfoEClass = null;
	/**
	 * @generated NOT
	 */
	private EClass baseDataSourceInfoEClass = null;
	/**
	 * @generated
	 */
	private EClass fhsqlDataSourceInfoEClass = null;
	/**
	 * @generated
	 */
	private EEnum sourcePathTypeEEnum = null;
	/**
	 * @generated
	 */
	private static boolean isInited = false;
	/**
	 * @generated
	 */
	private boolean isCreated = false;
	/**
	 * @generated
	 */
	private boolean isInitialized = false;
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.sl.cdp.customdatasourceinfo.CustomdatasourceinfoPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private CustomdatasourceinfoPackageImpl() {
		super(eNS_URI, CustomdatasourceinfoFactory.eINSTANCE);
	}

	/**
	 * <b>This method is used to initialize {@link CustomdatasourceinfoPackage#eINSTANCE} when that field is accessed.</b> Client code should <b>not</b> modify. <!--
	 * begin-user-doc --> This method is called once from a generated package interface when one of its classes is accessed for the first time. It registers the package with the <code>Ecore</code>
	 * Package Registry. In addition, it performs initialization of the package, or does nothing if the package has already been initialized. <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	public static CustomdatasourceinfoPackage init() {
		if (isInited) {
			return (CustomdatasourceinfoPackage) EPackage.Registry.INSTANCE.getEPackage(
					CustomdatasourceinfoPackage.eNS_URI);
		}
		// Obtain or create and register package

		CustomdatasourceinfoPackageImpl theCustomdatasourceinfoPackage = (CustomdatasourceinfoPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(
						CustomdatasourceinfoPackage.eNS_URI) instanceof CustomdatasourceinfoPackageImpl
								? EPackage.Registry.INSTANCE.getEPackage(CustomdatasourceinfoPackage.eNS_URI)
								: new CustomdatasourceinfoPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		DatasourceinfoPackage.eINSTANCE.eClass();

		// Create package meta-data objects

		theCustomdatasourceinfoPackage.createPackageContents();

		// Initialize created meta-data
		theCustomdatasourceinfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCustomdatasourceinfoPackage.freeze();

		return theCustomdatasourceinfoPackage;
	}

	/**
	 * @generated
	 */
	public EClass getCustomDataSourceInfo() {
		return customDataSourceInfoEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_Status() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_DsParameters() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_DsRefId() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_DataSourceID() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_CmsPath() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_SourceChanged() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_EditParams() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomDataSourceInfo_ConnectionString() {
		return (EAttribute) customDataSourceInfoEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated NOT
	 */
	public EClass getBaseDataSourceInfo() {
		return baseDataSourceInfoEClass;
	}

	/**
	 * @generated NOT
	 */
	public EAttribute getBaseDataSourceInfo_PluginType() {
		return (EAttribute) baseDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated NOT
	 */
	public EAttribute getBaseDataSourceInfo_PluginName() {
		return (EAttribute) baseDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated NOT
	 */
	public EAttribute getBaseDataSourceInfo_PluginVersion() {
		return (EAttribute) baseDataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated NOT
	 */
	public EAttribute getBaseDataSourceInfo_SourcePathType() {
		return (EAttribute) baseDataSourceInfoEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated NOT
	 */
	public EAttribute getBaseDataSourceInfo_ClsID() {
		return (EAttribute) baseDataSourceInfoEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated NOT
	 */
	public EAttribute getBaseDataSourceInfo_DataSourcePath() {
		return (EAttribute) baseDataSourceInfoEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EClass getFHSQLDataSourceInfo() {
		return fhsqlDataSourceInfoEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getFHSQLDataSourceInfo_ConnectionID() {
		return (EAttribute) fhsqlDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getFHSQLDataSourceInfo_Sql() {
		return (EAttribute) fhsqlDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getFHSQLDataSourceInfo_ConnectionName() {
		return (EAttribute) fhsqlDataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EEnum getSourcePathType() {
		return sourcePathTypeEEnum;
	}

	/**
	 * @generated
	 */
	public CustomdatasourceinfoFactory getCustomdatasourceinfoFactory() {
		return (CustomdatasourceinfoFactory) getEFactoryInstance();
	}

	/**
	 * <b>This method is guarded to have no affect on any invocation but its first.</b> <!-- begin-user-doc --> This method is invoked from the public static {@code init}
	 * method of {@link CustomdatasourceinfoPackageImpl}. It creates the classes, their attributes and the enum of the package. <!-- end-user-doc -->
	 * @see #isCreated
	 * @generated NOT
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		customDataSourceInfoEClass = createEClass(CUSTOM_DATA_SOURCE_INFO);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__STATUS);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__DS_PARAMETERS);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__DS_REF_ID);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__DATA_SOURCE_ID);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__CMS_PATH);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__SOURCE_CHANGED);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__EDIT_PARAMS);
		createEAttribute(customDataSourceInfoEClass, CUSTOM_DATA_SOURCE_INFO__CONNECTION_STRING);

		baseDataSourceInfoEClass = createEClass(BASE_DATA_SOURCE_INFO);
		createEAttribute(baseDataSourceInfoEClass, BASE_DATA_SOURCE_INFO__PLUGIN_TYPE);
		createEAttribute(baseDataSourceInfoEClass, BASE_DATA_SOURCE_INFO__PLUGIN_NAME);
		createEAttribute(baseDataSourceInfoEClass, BASE_DATA_SOURCE_INFO__PLUGIN_VERSION);
		createEAttribute(baseDataSourceInfoEClass, BASE_DATA_SOURCE_INFO__SOURCE_PATH_TYPE);
		createEAttribute(baseDataSourceInfoEClass, BASE_DATA_SOURCE_INFO__CLS_ID);
		createEAttribute(baseDataSourceInfoEClass, BASE_DATA_SOURCE_INFO__DATA_SOURCE_PATH);

		fhsqlDataSourceInfoEClass = createEClass(FHSQL_DATA_SOURCE_INFO);
		createEAttribute(fhsqlDataSourceInfoEClass, FHSQL_DATA_SOURCE_INFO__CONNECTION_ID);
		createEAttribute(fhsqlDataSourceInfoEClass, FHSQL_DATA_SOURCE_INFO__SQL);
		createEAttribute(fhsqlDataSourceInfoEClass, FHSQL_DATA_SOURCE_INFO__CONNECTION_NAME);

		// Create enums
		sourcePathTypeEEnum = createEEnum(SOURCE_PATH_TYPE);
	}

	/**
	 * <b>This method is guarded to have no affect on any invocation but its first.</b> <!-- begin-user-doc --> This method is invoked from the public static {@code init} method
	 * of {@link CustomdatasourceinfoPackageImpl}. It establishes the inheritance relationships between the classes and sets the characteristics of
	 * all data elements of the package and its package-level contents. <!-- end-user-doc --> @generated NOT
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		DatasourceinfoPackage theDatasourceinfoPackage = (DatasourceinfoPackage) EPackage.Registry.INSTANCE
				.getEPackage(DatasourceinfoPackage.eNS_URI);

		// Add supertypes to classes
		customDataSourceInfoEClass.getESuperTypes().add(this.getBaseDataSourceInfo());
		baseDataSourceInfoEClass.getESuperTypes().add(theDatasourceinfoPackage.getDataSourceInfo());
		fhsqlDataSourceInfoEClass.getESuperTypes().add(this.getCustomDataSourceInfo());

		// Initialize classes, features, and operations; add parameters
		initEClass(customDataSourceInfoEClass, CustomDataSourceInfo.class,
				"CustomDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomDataSourceInfo_Status(), ecorePackage.getEInt(), "status", null, 0, 1, //$NON-NLS-1$
				CustomDataSourceInfo.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		EGenericType g1 = createEGenericType(ecorePackage.getEMap());
		EGenericType g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEAttribute(getCustomDataSourceInfo_DsParameters(), g1, "dsParameters", null, //$NON-NLS-1$
				0, 1, CustomDataSourceInfo.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomDataSourceInfo_DsRefId(), ecorePackage.getEString(), "dsRefId", null, 0, //$NON-NLS-1$
				1, CustomDataSourceInfo.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomDataSourceInfo_DataSourceID(), ecorePackage.getEString(),
				"dataSourceID", null, 0, 1, CustomDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomDataSourceInfo_CmsPath(), ecorePackage.getEString(), "cmsPath", null, 0, //$NON-NLS-1$
				1, CustomDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomDataSourceInfo_SourceChanged(), ecorePackage.getEBoolean(),
				"sourceChanged", null, 0, 1, CustomDataSourceInfo.class, IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomDataSourceInfo_EditParams(), ecorePackage.getEBoolean(), "editParams", //$NON-NLS-1$
				null, 0, 1, CustomDataSourceInfo.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomDataSourceInfo_ConnectionString(), ecorePackage.getEString(), "connectionString", //$NON-NLS-1$
				null, 0, 1, CustomDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseDataSourceInfoEClass, BaseDataSourceInfo.class, "BaseDataSourceInfo", //$NON-NLS-1$
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBaseDataSourceInfo_PluginType(), ecorePackage.getEString(), "pluginType", //$NON-NLS-1$
				null, 0, 1, BaseDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseDataSourceInfo_PluginName(), ecorePackage.getEString(), "pluginName", //$NON-NLS-1$
				null, 0, 1, BaseDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseDataSourceInfo_PluginVersion(), ecorePackage.getEString(),
				"pluginVersion", null, 0, 1, BaseDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseDataSourceInfo_SourcePathType(), getSourcePathType(),
				"sourcePathType", null, 0, 1, BaseDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseDataSourceInfo_ClsID(), ecorePackage.getEString(), "clsID", //$NON-NLS-1$
				null, 0, 1, BaseDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseDataSourceInfo_DataSourcePath(), ecorePackage.getEString(),
				"dataSourcePath", null, 0, 1, BaseDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fhsqlDataSourceInfoEClass, FHSQLDataSourceInfo.class,
				"FHSQLDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getFHSQLDataSourceInfo_ConnectionID(), ecorePackage.getEString(),
				"connectionID", null, 0, 1, FHSQLDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFHSQLDataSourceInfo_Sql(), ecorePackage.getEString(), "sql", null, 0, 1, //$NON-NLS-1$
				FHSQLDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFHSQLDataSourceInfo_ConnectionName(), ecorePackage.getEString(),
				"connectionName", null, 0, 1, FHSQLDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, //$NON-NLS-1$
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(sourcePathTypeEEnum, SourcePathType.class, "SourcePathType"); //$NON-NLS-1$
		addEEnumLiteral(sourcePathTypeEEnum, SourcePathType.FILE);
		addEEnumLiteral(sourcePathTypeEEnum, SourcePathType.URL);
		addEEnumLiteral(sourcePathTypeEEnum, SourcePathType.BOREPOSITORY_ID);
		addEEnumLiteral(sourcePathTypeEEnum, SourcePathType.NONE);

		// Create resource
		createResource(eNS_URI);
	}

} // CustomdatasourceinfoPackageImpl
