/*
 * Builds and registers the Ecore metamodel for data source infos: seven classes, their attributes
 * and references, and two enums. init is the entry point. It registers the package, forces the
 * sapbw package to load, and then runs createPackageContents followed by initializePackageContents
 * before freezing the result. createPackageContents must run first, because the second step reads
 * the EClass fields and feature lists that the first step fills. The feature getters look up
 * features by position, so they depend on the order in which createPackageContents adds them.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseMetaVersion;
import com.sap.sl.datasourceinfo.XiUniverseDataSourceInfo;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>. <!-- begin-user-doc --> An
 * implementation of the model <b>Package</b>. <!-- end-user-doc -->
 */
public class DatasourceinfoPackageImpl extends EPackageImpl implements DatasourceinfoPackage
{
	/**
	 * These fields stay null until createPackageContents runs; the getters return them as they
	 * are.
	 */
	private EClass dataSourceInfoEClass = null;
	private EClass repositoryDataSourceInfoEClass = null;
	private EClass universeDataSourceInfoEClass = null;
	private EClass xiUniverseDataSourceInfoEClass = null;
	private EClass dslUniverseDataSourceInfoEClass = null;
	private EClass directOlapAccessDataSourceInfoEClass = null;
	private EClass pQueryDataSourceInfoEClass = null;
	private EEnum dataSourceTypeEEnum = null;
	private EEnum universeMetaVersionEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value. <p>Note: the correct way to create the
	 * package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered
	 * package, if one already exists. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#eNS_URI
	 * @see #init()
	 */
	private DatasourceinfoPackageImpl()
	{
		// The super constructor registers this instance in the global registry under eNS_URI.
		super(eNS_URI, DatasourceinfoFactory.eINSTANCE);
	}

	/**
	 * <p>This method is used to initialize {@link DatasourceinfoPackage.eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply
	 * access that field to obtain the package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#eNS_URI
	 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#createPackageContents()
	 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#initializePackageContents()
	 */
	private static boolean isInited = false;

	/**
	 * Returns the same package on every call after the first.
	 */
	public static DatasourceinfoPackage init()
	{
		// On later calls the package is taken from the registry instead of being rebuilt.
		if (isInited) return (DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI);

		// Obtain or create and register package
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DatasourceinfoPackageImpl ?
				EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DatasourceinfoPackageImpl());

		// Set before the dependent packages load, so a re-entrant init call during that loading
		// returns the registered package instead of starting over.
		isInited = true;

		// Initialize dependent packages
		SapbwPackage.eINSTANCE.eClass();
		
		// Create package meta-data objects
		theDatasourceinfoPackage.createPackageContents();
		
		// Initialize created meta-data
		theDatasourceinfoPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDatasourceinfoPackage.freeze();


		return theDatasourceinfoPackage;
	}

	public EClass getDataSourceInfo()
	{
		return dataSourceInfoEClass;
	}

	public EAttribute getDataSourceInfo_DataSourceType()
	{
		// getEStructuralFeatures lists only features declared on this class, in creation order:
		// type at 0, subtype at 1, caption at 2.
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSourceInfo_DataSourceSubType()
	{
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataSourceInfo_Caption()
	{
		return (EAttribute)dataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	public EClass getRepositoryDataSourceInfo()
	{
		return repositoryDataSourceInfoEClass;
	}

	public EReference getRepositoryDataSourceInfo_ResourceInfo()
	{
		// Inherited features are not in this list, so index 0 is resourceInfo, the only feature
		// declared on this class.
		return (EReference)repositoryDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getUniverseDataSourceInfo()
	{
		return universeDataSourceInfoEClass;
	}

	public EAttribute getUniverseDataSourceInfo_UniverseMetaVersion()
	{
		// universeMetaVersion is the only feature declared on this class.
		return (EAttribute)universeDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXiUniverseDataSourceInfo()
	{
		return xiUniverseDataSourceInfoEClass;
	}

	public EClass getDslUniverseDataSourceInfo()
	{
		return dslUniverseDataSourceInfoEClass;
	}

	public EClass getDirectOlapAccessDataSourceInfo()
	{
		return directOlapAccessDataSourceInfoEClass;
	}

	public EReference getDirectOlapAccessDataSourceInfo_InlineConnection()
	{
		// Indices follow createPackageContents: inlineConnection 0, catalogNameOverride 1,
		// cubeNameOverride 2.
		return (EReference)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride()
	{
		return (EAttribute)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride()
	{
		return (EAttribute)directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPQueryDataSourceInfo()
	{
		return pQueryDataSourceInfoEClass;
	}

	public EReference getPQueryDataSourceInfo_InlinePQuery()
	{
		return (EReference)pQueryDataSourceInfoEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getDataSourceType()
	{
		return dataSourceTypeEEnum;
	}

	public EEnum getUniverseMetaVersion()
	{
		return universeMetaVersionEEnum;
	}

	public DatasourceinfoFactory getDatasourceinfoFactory()
	{
		// Casts the factory passed to the constructor.
		return (DatasourceinfoFactory)getEFactoryInstance();
	}

	/**
	 * Creates the meta-model objects for the package. This method is guarded
	 * to have no effect on any invocation but its first.
	 */
	private boolean isCreated = false;

	public void createPackageContents()
	{
		// Repeat calls return at once, so the metamodel objects are created only once.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		dataSourceInfoEClass = createEClass(DATA_SOURCE_INFO);
		// These three calls fix the indices used by the getDataSourceInfo_* getters; reordering
		// them would break those getters.
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__DATA_SOURCE_TYPE);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE);
		createEAttribute(dataSourceInfoEClass, DATA_SOURCE_INFO__CAPTION);

		// Only features declared on each class are created here; supertypes are linked later, in
		// initializePackageContents.
		repositoryDataSourceInfoEClass = createEClass(REPOSITORY_DATA_SOURCE_INFO);
		createEReference(repositoryDataSourceInfoEClass, REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO);

		universeDataSourceInfoEClass = createEClass(UNIVERSE_DATA_SOURCE_INFO);
		createEAttribute(universeDataSourceInfoEClass, UNIVERSE_DATA_SOURCE_INFO__UNIVERSE_META_VERSION);

		xiUniverseDataSourceInfoEClass = createEClass(XI_UNIVERSE_DATA_SOURCE_INFO);

		dslUniverseDataSourceInfoEClass = createEClass(DSL_UNIVERSE_DATA_SOURCE_INFO);

		directOlapAccessDataSourceInfoEClass = createEClass(DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO);
		createEReference(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION);
		createEAttribute(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE);
		createEAttribute(directOlapAccessDataSourceInfoEClass, DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE);

		pQueryDataSourceInfoEClass = createEClass(6);
		createEReference(pQueryDataSourceInfoEClass, 4);

		// Create enums
		dataSourceTypeEEnum = createEEnum(DATA_SOURCE_TYPE);
		universeMetaVersionEEnum = createEEnum(UNIVERSE_META_VERSION);
	}

	/**
	 * <!-- begin-user-doc --> Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first. <!--
	 * end-user-doc -->
	 */
	private boolean isInitialized = false;

	public void initializePackageContents()
	{
		if (isInitialized) return;
		// The flag is set before any work, so a second call does nothing even if the first one
		// failed partway.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		RepoiteminfoPackage theRepoiteminfoPackage = (RepoiteminfoPackage)EPackage.Registry.INSTANCE.getEPackage(RepoiteminfoPackage.eNS_URI);
		OlapPackage theOlapPackage = (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);
		SapbwPackage theSapbwPackage = (SapbwPackage)EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI);

		// Add supertypes to classes
		repositoryDataSourceInfoEClass.getESuperTypes().add(this.getDataSourceInfo());
		universeDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		xiUniverseDataSourceInfoEClass.getESuperTypes().add(this.getUniverseDataSourceInfo());
		dslUniverseDataSourceInfoEClass.getESuperTypes().add(this.getUniverseDataSourceInfo());
		directOlapAccessDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());
		pQueryDataSourceInfoEClass.getESuperTypes().add(this.getRepositoryDataSourceInfo());

		// Initialize classes and features; add operations and parameters
		initEClass(dataSourceInfoEClass, DataSourceInfo.class, "DataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Single-valued, optional, and not unsettable, matching DataSourceInfoImpl, where unset
		// simply restores the default.
		initEAttribute(getDataSourceInfo_DataSourceType(), this.getDataSourceType(), "dataSourceType", "", 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The "" default here matches DATA_SOURCE_SUB_TYPE_EDEFAULT in DataSourceInfoImpl.
		initEAttribute(getDataSourceInfo_DataSourceSubType(), ecorePackage.getEString(), "dataSourceSubType", "", 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A null default matches CAPTION_EDEFAULT in DataSourceInfoImpl.
		initEAttribute(getDataSourceInfo_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, DataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryDataSourceInfoEClass, RepositoryDataSourceInfo.class, "RepositoryDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite reference: the RepositoryItemInfo is contained by its owner, so it is copied
		// and serialized together with it. Proxies are not resolved.
		initEReference(getRepositoryDataSourceInfo_ResourceInfo(), theRepoiteminfoPackage.getRepositoryItemInfo(), null, "resourceInfo", null, 0, 1, RepositoryDataSourceInfo.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(universeDataSourceInfoEClass, UniverseDataSourceInfo.class, "UniverseDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed by the UniverseMetaVersion enum set up at the end of this method.
		initEAttribute(getUniverseDataSourceInfo_UniverseMetaVersion(), this.getUniverseMetaVersion(), "universeMetaVersion", null, 0, 1, UniverseDataSourceInfo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiUniverseDataSourceInfoEClass, XiUniverseDataSourceInfo.class, "XiUniverseDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dslUniverseDataSourceInfoEClass, DslUniverseDataSourceInfo.class, "DslUniverseDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(directOlapAccessDataSourceInfoEClass, DirectOlapAccessDataSourceInfo.class, "DirectOlapAccessDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A contained connection specification from the olap package, plus two optional string
		// overrides.
		initEReference(getDirectOlapAccessDataSourceInfo_InlineConnection(), theOlapPackage.getConnectionSpecification(), null, "inlineConnection", null, 0, 1,
				DirectOlapAccessDataSourceInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDirectOlapAccessDataSourceInfo_CatalogNameOverride(), ecorePackage.getEString(), "catalogNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDirectOlapAccessDataSourceInfo_CubeNameOverride(), ecorePackage.getEString(), "cubeNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pQueryDataSourceInfoEClass, PQueryDataSourceInfo.class, "PQueryDataSourceInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A contained PQuery specification taken from the sapbw package that init loads.
		initEReference(getPQueryDataSourceInfo_InlinePQuery(), theSapbwPackage.getPQuerySpecification(), null, "inlinePQuery", null, 0, 1, PQueryDataSourceInfo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.QT);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DSL);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.XLS);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.TXT);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.EXT);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DIRECT_ACCESS);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.PQUERY);

		// Two literals, XI3 and DSL.
		initEEnum(universeMetaVersionEEnum, UniverseMetaVersion.class, "UniverseMetaVersion");
		addEEnumLiteral(universeMetaVersionEEnum, UniverseMetaVersion.XI3);
		addEEnumLiteral(universeMetaVersionEEnum, UniverseMetaVersion.DSL);

		// Create resource
		createResource(eNS_URI);
	}

} //DatasourceinfoPackageImpl
