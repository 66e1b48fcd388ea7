/*
 * Builds and publishes the runtime EMF metadata for the datasourceinfo model: ten classes, their
 * attributes and containment references, and two enums. init() is the entry point. It gets a
 * single package instance, marks it as started and forces two dependent packages to load. It then
 * runs createPackageContents to allocate the bare classifiers and features by numeric ID, and
 * initializePackageContents to name and type them, link supertypes and add enum literals, before
 * freezing the package. The typed getters read the classifier fields and pick each feature by its
 * position in the owning class's own feature list, so they depend on the creation order.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataConnectorProperty;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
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
 * Implements the package interface on top of EPackageImpl; model elements are reachable through
 * the getters below once init() has completed.
 */
public class DatasourceinfoPackageImpl extends EPackageImpl implements DatasourceinfoPackage
{
    /**
     * Classifier handles filled in by createPackageContents. These fields and the two enum fields
     * below stay null until then, so before that the class getters return null and the feature
     * getters throw NullPointerException.
     */
    private EClass dataSourceInfoEClass = null;
    private EClass repositoryDataSourceInfoEClass = null;
    private EClass universeDataSourceInfoEClass = null;
    private EClass xiUniverseDataSourceInfoEClass = null;
    private EClass dslUniverseDataSourceInfoEClass = null;
    private EClass directOlapAccessDataSourceInfoEClass = null;
    private EClass pQueryDataSourceInfoEClass = null;
    private EClass openDataSourceInfoEClass = null;
    private EClass dataConnectorEClass = null;
    private EClass dataConnectorPropertyEClass = null;
    private EEnum dataSourceTypeEEnum = null;
    private EEnum universeMetaVersionEEnum = null;

    /**
     * Private so that instances come only from init(); the superclass constructor receives the
     * namespace URI and the shared factory instance.
     */
    private DatasourceinfoPackageImpl()
    {
        super( "http://com.sap.sl.datasourceinfo", DatasourceinfoFactory.eINSTANCE );
    }

    /**
     * Static, so it guards the whole class: after the first init() every later call returns the
     * registry entry instead of building again.
     */
    private static boolean isInited = false;

    public static DatasourceinfoPackage init()
    {
        // Second and later calls return whatever the global registry holds for the namespace URI,
        // cast to the package interface.
        if ( isInited ) return ( DatasourceinfoPackage )EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.datasourceinfo" );

        // Reuses a registered instance when it already is of this class, otherwise constructs a
        // fresh one.
        DatasourceinfoPackageImpl theDatasourceinfoPackage = ( DatasourceinfoPackageImpl )(EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.datasourceinfo" ) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.datasourceinfo" ) : new DatasourceinfoPackageImpl());

        // Set before the dependent packages load, so if their initialization calls back into
        // init() the early return above stops the recursion instead of building a second time.
        isInited = true;

        // Reading these eINSTANCE fields makes Java initialize the two package interfaces,
        // creating their instances before this package's contents are built.
        CommonPackage.eINSTANCE.eClass();
        SapbwPackage.eINSTANCE.eClass();

        // Creation must come before initialization: initializePackageContents dereferences the
        // classifier fields and uses the feature getters, which need the features to exist at
        // their list positions.
        theDatasourceinfoPackage.createPackageContents();
        theDatasourceinfoPackage.initializePackageContents();
        // Marks the finished metadata as complete; the package is not meant to change after this
        // point.
        theDatasourceinfoPackage.freeze();

        return theDatasourceinfoPackage;
    }

    @Override
    public EClass getDataSourceInfo()
    {
        return dataSourceInfoEClass;
    }

    /**
     * Index 0 is the position within DataSourceInfo's own feature list and matches the first
     * createEAttribute call for that class; reordering those calls changes what each getter
     * returns.
     */
    @Override
    public EAttribute getDataSourceInfo_DataSourceType()
    {
        return ( EAttribute )dataSourceInfoEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EAttribute getDataSourceInfo_DataSourceSubType()
    {
        return ( EAttribute )dataSourceInfoEClass.getEStructuralFeatures().get( 1 );
    }

    @Override
    public EAttribute getDataSourceInfo_Caption()
    {
        return ( EAttribute )dataSourceInfoEClass.getEStructuralFeatures().get( 2 );
    }

    @Override
    public EClass getRepositoryDataSourceInfo()
    {
        return repositoryDataSourceInfoEClass;
    }

    /**
     * Returns the only feature declared on RepositoryDataSourceInfo itself. Inherited attributes
     * are not in this list, so its local index is 0 even though it was created with feature ID 3.
     */
    @Override
    public EReference getRepositoryDataSourceInfo_ResourceInfo()
    {
        return ( EReference )repositoryDataSourceInfoEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EClass getUniverseDataSourceInfo()
    {
        return universeDataSourceInfoEClass;
    }

    @Override
    public EAttribute getUniverseDataSourceInfo_UniverseMetaVersion()
    {
        return ( EAttribute )universeDataSourceInfoEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EClass getXiUniverseDataSourceInfo()
    {
        return xiUniverseDataSourceInfoEClass;
    }

    @Override
    public EClass getDslUniverseDataSourceInfo()
    {
        return dslUniverseDataSourceInfoEClass;
    }

    @Override
    public EClass getDirectOlapAccessDataSourceInfo()
    {
        return directOlapAccessDataSourceInfoEClass;
    }

    /**
     * Position 0 here is the reference created with ID 4, followed by the two override attributes
     * with IDs 5 and 6.
     */
    @Override
    public EReference getDirectOlapAccessDataSourceInfo_InlineConnection()
    {
        return ( EReference )directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EAttribute getDirectOlapAccessDataSourceInfo_CatalogNameOverride()
    {
        return ( EAttribute )directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get( 1 );
    }

    @Override
    public EAttribute getDirectOlapAccessDataSourceInfo_CubeNameOverride()
    {
        return ( EAttribute )directOlapAccessDataSourceInfoEClass.getEStructuralFeatures().get( 2 );
    }

    @Override
    public EClass getPQueryDataSourceInfo()
    {
        return pQueryDataSourceInfoEClass;
    }

    @Override
    public EReference getPQueryDataSourceInfo_InlinePQuery()
    {
        return ( EReference )pQueryDataSourceInfoEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EClass getOpenDataSourceInfo()
    {
        return openDataSourceInfoEClass;
    }

    @Override
    public EReference getOpenDataSourceInfo_PropertyBag()
    {
        return ( EReference )openDataSourceInfoEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EClass getDataConnector()
    {
        return dataConnectorEClass;
    }

    @Override
    public EAttribute getDataConnector_DataSourceType()
    {
        return ( EAttribute )dataConnectorEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EAttribute getDataConnector_DataSourceSubType()
    {
        return ( EAttribute )dataConnectorEClass.getEStructuralFeatures().get( 1 );
    }

    @Override
    public EAttribute getDataConnector_Caption()
    {
        return ( EAttribute )dataConnectorEClass.getEStructuralFeatures().get( 2 );
    }

    @Override
    public EAttribute getDataConnector_TechnicalIdentifier()
    {
        return ( EAttribute )dataConnectorEClass.getEStructuralFeatures().get( 3 );
    }

    @Override
    public EAttribute getDataConnector_Description()
    {
        return ( EAttribute )dataConnectorEClass.getEStructuralFeatures().get( 4 );
    }

    /**
     * Last of the six features DataConnector declares; it holds zero or more contained
     * DataConnectorProperty objects.
     */
    @Override
    public EReference getDataConnector_DataConnectorProperties()
    {
        return ( EReference )dataConnectorEClass.getEStructuralFeatures().get( 5 );
    }

    @Override
    public EClass getDataConnectorProperty()
    {
        return dataConnectorPropertyEClass;
    }

    @Override
    public EAttribute getDataConnectorProperty_Caption()
    {
        return ( EAttribute )dataConnectorPropertyEClass.getEStructuralFeatures().get( 0 );
    }

    @Override
    public EAttribute getDataConnectorProperty_Key()
    {
        return ( EAttribute )dataConnectorPropertyEClass.getEStructuralFeatures().get( 1 );
    }

    @Override
    public EAttribute getDataConnectorProperty_Description()
    {
        return ( EAttribute )dataConnectorPropertyEClass.getEStructuralFeatures().get( 2 );
    }

    @Override
    public EAttribute getDataConnectorProperty_DefaultValue()
    {
        return ( EAttribute )dataConnectorPropertyEClass.getEStructuralFeatures().get( 3 );
    }

    @Override
    public EAttribute getDataConnectorProperty_Optional()
    {
        return ( EAttribute )dataConnectorPropertyEClass.getEStructuralFeatures().get( 4 );
    }

    @Override
    public EEnum getDataSourceType()
    {
        return dataSourceTypeEEnum;
    }

    @Override
    public EEnum getUniverseMetaVersion()
    {
        return universeMetaVersionEEnum;
    }

    /**
     * Casts the factory passed to the constructor back to the package's typed factory interface.
     */
    @Override
    public DatasourceinfoFactory getDatasourceinfoFactory()
    {
        return ( DatasourceinfoFactory )getEFactoryInstance();
    }

    /**
     * Makes createPackageContents run once; a second run would add duplicate classifiers and
     * features.
     */
    private boolean isCreated = false;

    /**
     * The number passed to createEClass and createEEnum is the classifier ID, 0 through 11 in
     * creation order. The number passed to createEAttribute and createEReference is the feature
     * ID, which counts inherited features first. Example: DataSourceInfo owns IDs 0 to 2;
     * RepositoryDataSourceInfo extends it, so its own reference gets 3; UniverseDataSourceInfo
     * extends that, so it starts at 4.
     */
    public void createPackageContents()
    {
        if ( isCreated ) return;
        isCreated = true;

        dataSourceInfoEClass = createEClass( 0 );
        createEAttribute( dataSourceInfoEClass, 0 );
        createEAttribute( dataSourceInfoEClass, 1 );
        createEAttribute( dataSourceInfoEClass, 2 );

        repositoryDataSourceInfoEClass = createEClass( 1 );
        createEReference( repositoryDataSourceInfoEClass, 3 );

        universeDataSourceInfoEClass = createEClass( 2 );
        createEAttribute( universeDataSourceInfoEClass, 4 );

        xiUniverseDataSourceInfoEClass = createEClass( 3 );

        dslUniverseDataSourceInfoEClass = createEClass( 4 );

        // DirectOlapAccess and PQuery both extend RepositoryDataSourceInfo, which has four
        // features in total, so their own features also start at ID 4.
        directOlapAccessDataSourceInfoEClass = createEClass( 5 );
        createEReference( directOlapAccessDataSourceInfoEClass, 4 );
        createEAttribute( directOlapAccessDataSourceInfoEClass, 5 );
        createEAttribute( directOlapAccessDataSourceInfoEClass, 6 );

        pQueryDataSourceInfoEClass = createEClass( 6 );
        createEReference( pQueryDataSourceInfoEClass, 4 );

        // OpenDataSourceInfo extends DataSourceInfo directly, so its single reference takes ID 3,
        // the same number RepositoryDataSourceInfo uses for its own reference.
        openDataSourceInfoEClass = createEClass( 7 );
        createEReference( openDataSourceInfoEClass, 3 );

        // DataConnector and DataConnectorProperty get no supertype, so their feature IDs restart
        // at 0.
        dataConnectorEClass = createEClass( 8 );
        createEAttribute( dataConnectorEClass, 0 );
        createEAttribute( dataConnectorEClass, 1 );
        createEAttribute( dataConnectorEClass, 2 );
        createEAttribute( dataConnectorEClass, 3 );
        createEAttribute( dataConnectorEClass, 4 );
        createEReference( dataConnectorEClass, 5 );

        dataConnectorPropertyEClass = createEClass( 9 );
        createEAttribute( dataConnectorPropertyEClass, 0 );
        createEAttribute( dataConnectorPropertyEClass, 1 );
        createEAttribute( dataConnectorPropertyEClass, 2 );
        createEAttribute( dataConnectorPropertyEClass, 3 );
        createEAttribute( dataConnectorPropertyEClass, 4 );

        // The two enums follow the ten classes and take classifier IDs 10 and 11.
        dataSourceTypeEEnum = createEEnum( 10 );
        universeMetaVersionEEnum = createEEnum( 11 );
    }

    /**
     * Prevents a second run from adding the supertypes, literals and annotation again.
     */
    private boolean isInitialized = false;

    public void initializePackageContents()
    {
        if ( isInitialized ) return;

        isInitialized = true;

        setName( "datasourceinfo" );
        setNsPrefix( "datasourceinfo" );
        setNsURI( "http://com.sap.sl.datasourceinfo" );

        // These packages are read from the global registry by URI and cast. Each must already be
        // registered, because a missing entry comes back as null and the reference types below are
        // fetched from these objects.
        RepoiteminfoPackage theRepoiteminfoPackage = ( RepoiteminfoPackage )EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.repository.item.info" );
        OlapPackage theOlapPackage = ( OlapPackage )EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.olap" );
        SapbwPackage theSapbwPackage = ( SapbwPackage )EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.olap.sapbw" );
        CommonPackage theCommonPackage = ( CommonPackage )EPackage.Registry.INSTANCE.getEPackage( "http://com.sap.sl.common" );

        // Supertype chain: RepositoryDataSourceInfo and OpenDataSourceInfo extend DataSourceInfo.
        // UniverseDataSourceInfo, DirectOlapAccessDataSourceInfo and PQueryDataSourceInfo extend
        // RepositoryDataSourceInfo. The Xi and Dsl classes extend UniverseDataSourceInfo. These
        // links must agree with the feature IDs chosen in createPackageContents.
        repositoryDataSourceInfoEClass.getESuperTypes().add( this.getDataSourceInfo() );
        universeDataSourceInfoEClass.getESuperTypes().add( this.getRepositoryDataSourceInfo() );
        xiUniverseDataSourceInfoEClass.getESuperTypes().add( this.getUniverseDataSourceInfo() );
        dslUniverseDataSourceInfoEClass.getESuperTypes().add( this.getUniverseDataSourceInfo() );
        directOlapAccessDataSourceInfoEClass.getESuperTypes().add( this.getRepositoryDataSourceInfo() );
        pQueryDataSourceInfoEClass.getESuperTypes().add( this.getRepositoryDataSourceInfo() );
        openDataSourceInfoEClass.getESuperTypes().add( this.getDataSourceInfo() );

        // The three booleans after the name mark the class as not abstract, not an interface, and
        // generated, so DataSourceInfo itself can be instantiated.
        initEClass( dataSourceInfoEClass, DataSourceInfo.class, "DataSourceInfo", false, false, true );
        // Flags after the container class, in order: not transient, not volatile, changeable, not
        // unsettable, not an ID, unique, not derived, ordered. Bounds 0 to 1 make the attribute
        // single-valued and optional, and this enum-typed attribute is given an empty default
        // literal.
        initEAttribute( getDataSourceInfo_DataSourceType(), this.getDataSourceType(), "dataSourceType", "", 0, 1, DataSourceInfo.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataSourceInfo_DataSourceSubType(), ecorePackage.getEString(), "dataSourceSubType", "", 0, 1, DataSourceInfo.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataSourceInfo_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, DataSourceInfo.class, false, false, true, false, false, true, false, true );

        initEClass( repositoryDataSourceInfoEClass, RepositoryDataSourceInfo.class, "RepositoryDataSourceInfo", false, false, true );
        // Reference flags after the container class: not transient, not volatile, changeable,
        // containment, no proxy resolution, not unsettable, unique, not derived, ordered. The null
        // third argument means there is no opposite end, so the repository item info is owned by
        // this object alone.
        initEReference( getRepositoryDataSourceInfo_ResourceInfo(), theRepoiteminfoPackage.getRepositoryItemInfo(), null, "resourceInfo", null, 0, 1, RepositoryDataSourceInfo.class, false, false, true, true, false, false, true, false, true );

        initEClass( universeDataSourceInfoEClass, UniverseDataSourceInfo.class, "UniverseDataSourceInfo", false, false, true );
        initEAttribute( getUniverseDataSourceInfo_UniverseMetaVersion(), this.getUniverseMetaVersion(), "universeMetaVersion", null, 0, 1, UniverseDataSourceInfo.class, false, false, true, false, false, true, false, true );

        initEClass( xiUniverseDataSourceInfoEClass, XiUniverseDataSourceInfo.class, "XiUniverseDataSourceInfo", false, false, true );

        initEClass( dslUniverseDataSourceInfoEClass, DslUniverseDataSourceInfo.class, "DslUniverseDataSourceInfo", false, false, true );

        initEClass( directOlapAccessDataSourceInfoEClass, DirectOlapAccessDataSourceInfo.class, "DirectOlapAccessDataSourceInfo", false, false, true );
        initEReference( getDirectOlapAccessDataSourceInfo_InlineConnection(), theOlapPackage.getConnectionSpecification(), null, "inlineConnection", null, 0, 1, DirectOlapAccessDataSourceInfo.class, false, false, true, true, false, false, true, false, true );
        initEAttribute( getDirectOlapAccessDataSourceInfo_CatalogNameOverride(), ecorePackage.getEString(), "catalogNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDirectOlapAccessDataSourceInfo_CubeNameOverride(), ecorePackage.getEString(), "cubeNameOverride", null, 0, 1, DirectOlapAccessDataSourceInfo.class, false, false, true, false, false, true, false, true );

        initEClass( pQueryDataSourceInfoEClass, PQueryDataSourceInfo.class, "PQueryDataSourceInfo", false, false, true );
        initEReference( getPQueryDataSourceInfo_InlinePQuery(), theSapbwPackage.getPQuerySpecification(), null, "inlinePQuery", null, 0, 1, PQueryDataSourceInfo.class, false, false, true, true, false, false, true, false, true );

        initEClass( openDataSourceInfoEClass, OpenDataSourceInfo.class, "OpenDataSourceInfo", false, false, true );
        initEReference( getOpenDataSourceInfo_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, OpenDataSourceInfo.class, false, false, true, true, false, false, true, false, true );

        // DataConnector has no supertype but declares its own dataSourceType, dataSourceSubType
        // and caption with the same types and defaults as DataSourceInfo.
        initEClass( dataConnectorEClass, DataConnector.class, "DataConnector", false, false, true );
        initEAttribute( getDataConnector_DataSourceType(), this.getDataSourceType(), "dataSourceType", "", 0, 1, DataConnector.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnector_DataSourceSubType(), ecorePackage.getEString(), "dataSourceSubType", "", 0, 1, DataConnector.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnector_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, DataConnector.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnector_TechnicalIdentifier(), ecorePackage.getEString(), "technicalIdentifier", null, 0, 1, DataConnector.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnector_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataConnector.class, false, false, true, false, false, true, false, true );
        // Upper bound -1 makes this a many-valued containment list with no size limit.
        initEReference( getDataConnector_DataConnectorProperties(), this.getDataConnectorProperty(), null, "dataConnectorProperties", null, 0, -1, DataConnector.class, false, false, true, true, false, false, true, false, true );

        initEClass( dataConnectorPropertyEClass, DataConnectorProperty.class, "DataConnectorProperty", false, false, true );
        initEAttribute( getDataConnectorProperty_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, DataConnectorProperty.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnectorProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, DataConnectorProperty.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnectorProperty_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataConnectorProperty.class, false, false, true, false, false, true, false, true );
        initEAttribute( getDataConnectorProperty_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, DataConnectorProperty.class, false, false, true, false, false, true, false, true );
        // The only attribute in this file typed as an Ecore boolean; the other four property
        // attributes are strings.
        initEAttribute( getDataConnectorProperty_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, DataConnectorProperty.class, false, false, true, false, false, true, false, true );

        // Literals are added in the listed order, which becomes their order in the enum's literal
        // list.
        initEEnum( dataSourceTypeEEnum, DataSourceType.class, "DataSourceType" );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.QT );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.DSL );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.XLS );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.TXT );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.EXT );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.DIRECT_ACCESS );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.PQUERY );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.FHSQL );
        addEEnumLiteral( dataSourceTypeEEnum, DataSourceType.OPEN );

        initEEnum( universeMetaVersionEEnum, UniverseMetaVersion.class, "UniverseMetaVersion" );
        addEEnumLiteral( universeMetaVersionEEnum, UniverseMetaVersion.XI3 );
        addEEnumLiteral( universeMetaVersionEEnum, UniverseMetaVersion.DSL );

        // Creates a resource under the namespace URI and places this package in it, giving the
        // metadata a URI of its own.
        createResource( "http://com.sap.sl.datasourceinfo" );

        createCodeGenAnnotations();
    }

    /**
     * Attaches one annotation to the package itself, with source CodeGen and a single detail entry
     * that maps ignore to true.
     */
    protected void createCodeGenAnnotations()
    {
        String source = "CodeGen";
        addAnnotation
          ( this,
            source,
            new String[]
            {
            "ignore", "true"
            });
    }

} //DatasourceinfoPackageImpl
