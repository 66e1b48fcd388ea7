/*
 * Builds and hands out, as one registered Ecore package, the metamodel for data sources. It holds
 * 43 classes and 19 enumerations, covering the data source and its header, business layers,
 * dimensions, hierarchies, prompts, perspective trees and query capability flags. The static
 * init() runs the setup once: it finds or builds the instance, loads two dependent packages, then
 * calls createPackageContents() and initializePackageContents(), and finally freezes the package.
 * createPackageContents() allocates every classifier and feature by numeric ID.
 * initializePackageContents() adds supertypes, names, types, bounds, opposites, operations and
 * enum literals. The typed getters return the private fields, or a feature picked by position from
 * a class's own feature list, so they depend on that creation order.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.CorrelationTypeCapability;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SetType;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.parameter.ParameterPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DatasourcePackageImpl extends EPackageImpl implements DatasourcePackage
{
    /**
     * Each EClass field stays null until createPackageContents() assigns it from its classifier
     * ID, and initializePackageContents() later gives it a name, instance class and features. The
     * getters below read these fields directly. Before creation a class getter returns null, and a
     * feature getter throws a NullPointerException when it calls getEStructuralFeatures() on the
     * null field.
     */
    private EClass dataSourceEClass = null;
    private EClass dataSourceIdentifierEClass = null;
    private EClass dataSourceHeaderEClass = null;
    private EClass dataSourceElementEClass = null;
    private EClass businessLayerEClass = null;
    private EClass businessLayerItemEClass = null;
    private EClass businessObjectEClass = null;
    private EClass filterEClass = null;
    private EClass businessSetAliasEClass = null;
    private EClass businessSetEClass = null;
    private EClass xiBusinessSetEClass = null;
    private EClass calendarEClass = null;
    private EClass periodEClass = null;
    private EClass analysisDimensionEClass = null;
    private EClass hierarchyEClass = null;
    private EClass levelEClass = null;
    private EClass dimensionEClass = null;
    private EClass attributeEClass = null;
    private EClass measureEClass = null;
    private EClass aggregationAttributeEClass = null;
    private EClass namedSetEClass = null;
    private EClass calculatedMemberEClass = null;
    private EClass queryEClass = null;
    private EClass perspectiveEClass = null;
    private EClass treeNodeEClass = null;
    private EClass itemNodeEClass = null;
    private EClass folderNodeEClass = null;
    private EClass propertyEClass = null;
    private EClass promptEClass = null;
    private EClass lovEClass = null;
    private EClass contextEClass = null;
    private EClass dataProviderCapabilityEClass = null;
    private EClass queryCapabilityEClass = null;
    private EClass dataSourceCapabilityEClass = null;
    private EClass generalCapabilityEClass = null;
    private EClass dataProcessingCapabilityEClass = null;
    private EClass filterCapabilityEClass = null;
    private EClass resultObjectCapabilityEClass = null;
    private EClass correlationTypeCapabilityEClass = null;
    private EClass queryOnQueryCapabilityEClass = null;
    private EClass subQueryCapabilityEClass = null;
    /**
     * These two classes describe map entries rather than model objects.
     * initializePackageContents() gives them Map.Entry as instance class and two features named
     * key and value. That is how the two CorrelationTypeCapability references typed by them become
     * maps keyed by an enum value.
     */
    private EClass correlationTypeToComparisonOperatorMapEntryEClass = null;
    private EClass comparisonOperatorToCorrelationTypeMapEntryEClass = null;
    /**
     * Enum fields are created after all 43 classes, taking classifier IDs 43 to 61. Their literals
     * are added only near the end of initializePackageContents(), after the attributes that use
     * them as types have already been initialized against the bare EEnum objects.
     */
    private EEnum dataTypeEEnum = null;
    private EEnum analysisDimensionTypeEEnum = null;
    private EEnum hierarchyTypeEEnum = null;
    private EEnum aggregationFunctionEEnum = null;
    private EEnum dataSourceTypeEEnum = null;
    private EEnum samplingLevelEEnum = null;
    private EEnum comparisonOperatorEEnum = null;
    private EEnum logicalOperatorEEnum = null;
    private EEnum objectTypeEEnum = null;
    private EEnum rankingTypeEEnum = null;
    private EEnum memberSelectionModeEEnum = null;
    private EEnum levelSelectionModeEEnum = null;
    private EEnum lovTypeEEnum = null;
    private EEnum attributeTypeEEnum = null;
    private EEnum correlationTypeEEnum = null;
    private EEnum setTypeEEnum = null;
    private EEnum dataSourceLoadingModeEEnum = null;
    private EEnum propertyNameEEnum = null;
    private EEnum displayHintEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
     * package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory
     * method {@link #init init()}, which also performs initialization of the
     * package, or returns the registered package, if one already exists.
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private DatasourcePackageImpl()
    {
        // Hands the superclass the same namespace URI string that init() looks up and
        // initializePackageContents() sets, together with the factory singleton that
        // getDatasourceFactory() later casts back.
        super("http://com.sap.sl.datasource", DatasourceFactory.eINSTANCE);
    }

    /**
     * Static, so one flag is shared by every instance loaded through this class. It turns true
     * before the dependent packages are touched and never turns back, so every later init() call
     * is answered from the registry.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers and initializes the package, or returns the
     * registered package if it has already been initialized.
     * 
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static DatasourcePackage init()
    {
        // Repeat calls, including a call that re-enters while the first one is still running, take
        // this exit and get whatever the registry holds under the namespace URI. The cast is to
        // the interface, so a registered object of another implementing class also passes.
        if (isInited) return (DatasourcePackage) EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.datasource");

        // Obtain or create and register package
        DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.datasource") instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.datasource")
                : new DatasourcePackageImpl());

        // Set before the dependent packages are touched. If their initialization leads back into
        // init(), the early return above hands out the already registered instance, instead of
        // building a second package or recursing without end.
        isInited = true;

        // Initialize simple dependencies
        DatasourceinfoPackage.eINSTANCE.eClass();
        // Reading eINSTANCE on the Datasourceinfo and Parameter package interfaces forces both to
        // load and register before initializePackageContents() looks them up by URI; the eClass()
        // calls only give the reads a use. The common package is not touched here, so its later
        // registry lookup depends on it having been registered by some other path.
        ParameterPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theDatasourcePackage.createPackageContents();

        // Initialize created meta-data
        theDatasourcePackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theDatasourcePackage.freeze();

        // The returned object is the one sitting in the registry, so later init() calls get this
        // same object through the early exit.
        return theDatasourcePackage;
    }

    @Override
    public EClass getDataSource()
    {
        // Returns the field set by createPackageContents(), so it is null if called before that
        // method.
        return dataSourceEClass;
    }

    @Override
    public EReference getDataSource_BusinessLayer()
    {
        // Feature getters read the class's own feature list by position. That position is the
        // order of the create calls for the class in createPackageContents(), not the feature ID
        // passed to them. For DataSource the two coincide, 0 to 16, because it has no supertype.
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDataSource_Perspectives()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDataSource_MasterPerspective()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDataSource_MaxRetrievalTime()
    {
        // Position 3 is the first attribute in DataSource's list. Create calls mix references and
        // attributes, so the cast in each getter has to match the kind created at that position,
        // or a ClassCastException is thrown.
        return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDataSource_MaxRowsRetrieved()
    {
        // Position 4 is the second int attribute; the next attribute does not come until position
        // 13.
        return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getDataSource_Prompts()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getDataSource_ListsOfValues()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getDataSource_Contexts()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getDataSource_Queries()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getDataSource_QueryCapability()
    {
        // Positions 9 to 11 hold the three single containments (query capability, data source
        // capability, header) that have no opposite on the target side.
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getDataSource_DataSourceCapability()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getDataSource_Header()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getDataSource_DrillPaths()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getDataSource_CostEstimate()
    {
        // Position 13 is DataSource's third and last attribute, typed as a long in
        // initializePackageContents(); positions 14 to 16 return to references.
        return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getDataSource_Calendars()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EReference getDataSource_BusinessSets()
    {
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EReference getDataSource_PropertyBag()
    {
        // The last of the 17 DataSource features. Its type comes from the common package, so that
        // package has to be resolvable in the registry when initializePackageContents() runs.
        return (EReference) dataSourceEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EClass getDataSourceIdentifier()
    {
        return dataSourceIdentifierEClass;
    }

    @Override
    public EReference getDataSourceIdentifier_DataSourceInfo()
    {
        // DataSourceIdentifier has no supertype, so its two references keep IDs 0 and 1 at both
        // creation and lookup.
        return (EReference) dataSourceIdentifierEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDataSourceIdentifier_Answers()
    {
        return (EReference) dataSourceIdentifierEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getDataSourceHeader()
    {
        return dataSourceHeaderEClass;
    }

    @Override
    public EAttribute getDataSourceHeader_Key()
    {
        // DataSourceHeader has five string attributes at positions 0 to 4, three references at 5
        // to 7, and one more attribute at 8. The casts in these getters follow that split.
        return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDataSourceHeader_Name()
    {
        return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDataSourceHeader_LongName()
    {
        return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDataSourceHeader_Description()
    {
        return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDataSourceHeader_Identifier()
    {
        return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getDataSourceHeader_DataSourceInfo()
    {
        return (EReference) dataSourceHeaderEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getDataSourceHeader_Parameters()
    {
        return (EReference) dataSourceHeaderEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getDataSourceHeader_Capability()
    {
        return (EReference) dataSourceHeaderEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getDataSourceHeader_LastDSUpdate()
    {
        // Position 8 returns to an attribute after the three references at 5 to 7. It is the last
        // header feature, stored as a string.
        return (EAttribute) dataSourceHeaderEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EClass getDataSourceElement()
    {
        return dataSourceElementEClass;
    }

    @Override
    public EAttribute getDataSourceElement_Name()
    {
        // DataSourceElement owns four features, with positions and IDs 0 to 3. Every class that
        // later gets it as supertype starts its own feature IDs at 4 in createPackageContents(),
        // while that class's getters here still start at position 0.
        return (EAttribute) dataSourceElementEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDataSourceElement_Description()
    {
        return (EAttribute) dataSourceElementEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDataSourceElement_CustomProperties()
    {
        // The one reference among DataSourceElement's four features, a contained list of Property
        // objects inherited by every subtype.
        return (EReference) dataSourceElementEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDataSourceElement_Identifier()
    {
        return (EAttribute) dataSourceElementEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getBusinessLayer()
    {
        return businessLayerEClass;
    }

    @Override
    public EReference getBusinessLayer_DataSource()
    {
        // Position 0 here is the feature created with ID 4. BusinessLayer inherits the four
        // DataSourceElement features, so its six own references carry IDs 4 to 9 while the getters
        // index them 0 to 5.
        return (EReference) businessLayerEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBusinessLayer_AnalysisDimensions()
    {
        // BusinessLayer's lists, from here to measures, are containments. Four of them have an
        // opposite that points back from the contained object.
        return (EReference) businessLayerEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBusinessLayer_Hierarchies()
    {
        return (EReference) businessLayerEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBusinessLayer_Filters()
    {
        return (EReference) businessLayerEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getBusinessLayer_Dimensions()
    {
        return (EReference) businessLayerEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getBusinessLayer_Measures()
    {
        return (EReference) businessLayerEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getBusinessLayerItem()
    {
        return businessLayerItemEClass;
    }

    @Override
    public EAttribute getBusinessLayerItem_Path()
    {
        // Created with ID 4 and read at position 0. BusinessLayerItem adds three features after
        // the four it inherits, ending at ID 6, so its subclasses continue from 7.
        return (EAttribute) businessLayerItemEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBusinessLayerItem_FullPath()
    {
        return (EAttribute) businessLayerItemEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBusinessLayerItem_Hidden()
    {
        return (EAttribute) businessLayerItemEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getBusinessObject()
    {
        return businessObjectEClass;
    }

    @Override
    public EAttribute getBusinessObject_ForSort()
    {
        // Worked through: DataSourceElement has 4 features and BusinessLayerItem adds 3.
        // BusinessObject's first own attribute therefore gets ID 7, while this getter reads
        // position 0. Its eleven attributes run from ID 7 to 17 and from position 0 to 10.
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBusinessObject_ForResult()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBusinessObject_ForFilter()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getBusinessObject_DataType()
    {
        // Position 3, ID 10, is an enum-typed attribute; its type, DataType, is also used by
        // Prompt.
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getBusinessObject_WithListOfValues()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getBusinessObject_LovType()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getBusinessObject_Format()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getBusinessObject_DelegatedSearchForced()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getBusinessObject_UserDelegatedSearchAllowed()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getBusinessObject_DisplayHint()
    {
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getBusinessObject_IndexAware()
    {
        // Position 10 is the eleventh and last own attribute, ID 17. That gives BusinessObject 18
        // features in total, which is why Hierarchy, Level, Dimension, Attribute, Measure and
        // AggregationAttribute start at ID 18.
        return (EAttribute) businessObjectEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EClass getFilter()
    {
        return filterEClass;
    }

    @Override
    public EReference getFilter_BusinessLayer()
    {
        // Filter's single reference has ID 7, directly after the seven features of
        // BusinessLayerItem.
        return (EReference) filterEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBusinessSetAlias()
    {
        return businessSetAliasEClass;
    }

    @Override
    public EReference getBusinessSetAlias_BusinessSet()
    {
        // BusinessSetAlias extends Filter, so eight inherited features push its only reference to
        // ID 8. The getter still reads position 0.
        return (EReference) businessSetAliasEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBusinessSet()
    {
        return businessSetEClass;
    }

    @Override
    public EReference getBusinessSet_DataSource()
    {
        // BusinessSet extends DataSourceElement, so its nine own features carry IDs 4 to 12. The
        // getter for the ninth, getBusinessSet_LastRefreshPeriod, sits further down among the
        // Measure getters and reads position 8.
        return (EReference) businessSetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBusinessSet_Calendar()
    {
        return (EReference) businessSetEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getBusinessSet_SetType()
    {
        return (EAttribute) businessSetEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBusinessSet_SubjectBusinessObject()
    {
        return (EReference) businessSetEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getBusinessSet_Count()
    {
        // Position 4, ID 8, is the first attribute after three alternating references and an enum
        // attribute, and holds a long count.
        return (EAttribute) businessSetEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getBusinessSet_Tablename()
    {
        return (EAttribute) businessSetEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getBusinessSet_TableOwner()
    {
        return (EAttribute) businessSetEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getBusinessSet_TableQualifier()
    {
        return (EAttribute) businessSetEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getXIBusinessSet()
    {
        return xiBusinessSetEClass;
    }

    @Override
    public EAttribute getXIBusinessSet_SetId()
    {
        // XIBusinessSet inherits 4 DataSourceElement features and 9 BusinessSet features, 13 in
        // all. Its two attributes are therefore created with IDs 13 and 14 and read at positions 0
        // and 1.
        return (EAttribute) xiBusinessSetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getXIBusinessSet_SetVersion()
    {
        return (EAttribute) xiBusinessSetEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getCalendar()
    {
        return calendarEClass;
    }

    @Override
    public EReference getCalendar_DataSource()
    {
        // Calendar extends DataSourceElement: IDs 4 and 5 at creation, positions 0 and 1 here.
        return (EReference) calendarEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCalendar_Periods()
    {
        return (EReference) calendarEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPeriod()
    {
        return periodEClass;
    }

    @Override
    public EReference getPeriod_Calendar()
    {
        // Period.calendar is the opposite of Calendar.periods, so these two getters return the two
        // ends of one bidirectional link.
        return (EReference) periodEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getPeriod_StartDate()
    {
        // Start and end dates are plain strings in this model, EString in
        // initializePackageContents(), so nothing at this level parses or checks their format.
        return (EAttribute) periodEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getPeriod_EndDate()
    {
        return (EAttribute) periodEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getPeriod_Sequence()
    {
        return (EAttribute) periodEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getAnalysisDimension()
    {
        return analysisDimensionEClass;
    }

    @Override
    public EAttribute getAnalysisDimension_Type()
    {
        // AnalysisDimension extends BusinessLayerItem, so its first feature has ID 7. It is the
        // only attribute among the class's five features.
        return (EAttribute) analysisDimensionEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getAnalysisDimension_Hierarchies()
    {
        return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getAnalysisDimension_DefaultHierarchy()
    {
        return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getAnalysisDimension_BusinessLayer()
    {
        return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getAnalysisDimension_Dimensions()
    {
        return (EReference) analysisDimensionEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getHierarchy()
    {
        return hierarchyEClass;
    }

    @Override
    public EAttribute getHierarchy_Type()
    {
        // Hierarchy extends BusinessObject and inherits 18 features, so its eight own features
        // carry IDs 18 to 25 while the getters read positions 0 to 7.
        return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getHierarchy_Levels()
    {
        return (EReference) hierarchyEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getHierarchy_CalculatedMembers()
    {
        return (EReference) hierarchyEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getHierarchy_NamedSets()
    {
        return (EReference) hierarchyEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getHierarchy_Attributes()
    {
        return (EReference) hierarchyEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getHierarchy_AllowsMemberSelection()
    {
        return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getHierarchy_AllowsMemberSelectionCompletion()
    {
        return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getHierarchy_MaxDepth()
    {
        // Position 7, ID 25, is the last Hierarchy feature, an int whose default literal is "0".
        return (EAttribute) hierarchyEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getLevel()
    {
        return levelEClass;
    }

    @Override
    public EReference getLevel_Hierarchy()
    {
        // Level.hierarchy is the opposite end of Hierarchy.levels, the containment that owns the
        // levels.
        return (EReference) levelEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getLevel_Attributes()
    {
        return (EReference) levelEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getLevel_AllLevel()
    {
        return (EAttribute) levelEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getLevel_Ordinal()
    {
        return (EAttribute) levelEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getLevel_Dimension()
    {
        // Unlike hierarchy at position 0, this reference has no opposite, so it is kept only on
        // the Level side.
        return (EReference) levelEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getDimension()
    {
        return dimensionEClass;
    }

    @Override
    public EReference getDimension_BusinessLayer()
    {
        return (EReference) dimensionEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDimension_Attributes()
    {
        // Dimension's attributes and hierarchies are containments, while activeHierarchy at
        // position 3 is a plain single reference.
        return (EReference) dimensionEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDimension_Hierarchies()
    {
        return (EReference) dimensionEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getDimension_ActiveHierarchy()
    {
        return (EReference) dimensionEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getAttribute()
    {
        return attributeEClass;
    }

    @Override
    public EReference getAttribute_Dimension()
    {
        // Attribute extends BusinessObject: a reference with ID 18 followed by an enum attribute
        // with ID 19, read at positions 0 and 1.
        return (EReference) attributeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getAttribute_Type()
    {
        return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getMeasure()
    {
        return measureEClass;
    }

    @Override
    public EReference getMeasure_BusinessLayer()
    {
        return (EReference) measureEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBusinessSet_LastRefreshPeriod()
    {
        // Reads BusinessSet's position 8, the ninth create call for that class, with ID 12. Only
        // the position counts, not where this getter sits in the file.
        return (EAttribute) businessSetEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getMeasure_DefaultAggregation()
    {
        // Position 1, ID 19, is the aggregation enum attribute between the businessLayer reference
        // and the attributes list.
        return (EAttribute) measureEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getMeasure_Attributes()
    {
        return (EReference) measureEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getMeasure_AggregationAttributes()
    {
        // Position 3 is a containment of AggregationAttribute objects; each of them names an
        // aggregation function and a dimension.
        return (EReference) measureEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getMeasure_HighPrecision()
    {
        return (EAttribute) measureEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getAggregationAttribute()
    {
        return aggregationAttributeEClass;
    }

    @Override
    public EAttribute getAggregationAttribute_AggregationFunction()
    {
        // AggregationAttribute extends BusinessObject, so its attribute and reference take IDs 18
        // and 19.
        return (EAttribute) aggregationAttributeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getAggregationAttribute_Dimension()
    {
        return (EReference) aggregationAttributeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getNamedSet()
    {
        return namedSetEClass;
    }

    @Override
    public EReference getNamedSet_Hierarchy()
    {
        // NamedSet and CalculatedMember extend BusinessLayerItem directly, so each single
        // reference has ID 7.
        return (EReference) namedSetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getCalculatedMember()
    {
        return calculatedMemberEClass;
    }

    @Override
    public EReference getCalculatedMember_Hierarchy()
    {
        return (EReference) calculatedMemberEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getQuery()
    {
        return queryEClass;
    }

    @Override
    public EAttribute getQuery_QueryDefinition()
    {
        // Query extends DataSourceElement: the string attribute takes ID 4 and the back reference
        // ID 5.
        return (EAttribute) queryEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getQuery_DataSource()
    {
        return (EReference) queryEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPerspective()
    {
        return perspectiveEClass;
    }

    @Override
    public EReference getPerspective_DataSource()
    {
        return (EReference) perspectiveEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPerspective_RootNodes()
    {
        // Position 1 is the containment of top-level tree nodes, below which the TreeNode children
        // lists nest further nodes.
        return (EReference) perspectiveEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getTreeNode()
    {
        return treeNodeEClass;
    }

    @Override
    public EReference getTreeNode_Children()
    {
        // TreeNode has no supertype, so its IDs and positions match, 0 to 2. Children and parent
        // are opposites on the same class.
        return (EReference) treeNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTreeNode_Parent()
    {
        return (EReference) treeNodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getTreeNode_Hidden()
    {
        return (EAttribute) treeNodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getItemNode()
    {
        return itemNodeEClass;
    }

    @Override
    public EReference getItemNode_Item()
    {
        // ItemNode extends TreeNode, so its one reference is created with ID 3 and read at
        // position 0.
        return (EReference) itemNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getFolderNode()
    {
        return folderNodeEClass;
    }

    @Override
    public EAttribute getFolderNode_Name()
    {
        // FolderNode declares name, identifier and description itself, with IDs 3 to 5, because
        // its supertype is TreeNode, not DataSourceElement.
        return (EAttribute) folderNodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getFolderNode_Identifier()
    {
        return (EAttribute) folderNodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getFolderNode_Description()
    {
        return (EAttribute) folderNodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getProperty()
    {
        return propertyEClass;
    }

    @Override
    public EAttribute getProperty_Key()
    {
        // Property has no supertype; key and value are strings at positions and IDs 0 and 1.
        return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getProperty_Value()
    {
        return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPrompt()
    {
        return promptEClass;
    }

    @Override
    public EReference getPrompt_DataSource()
    {
        // Prompt extends DataSourceElement: a reference with ID 4, then three attributes with IDs
        // 5 to 7.
        return (EReference) promptEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getPrompt_Question()
    {
        return (EAttribute) promptEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getPrompt_DataType()
    {
        // Position 2 shares the DataType enum with BusinessObject.dataType.
        return (EAttribute) promptEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getPrompt_WithKeyValues()
    {
        return (EAttribute) promptEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getLov()
    {
        return lovEClass;
    }

    @Override
    public EReference getLov_DataSource()
    {
        // Lov and Context each add only the back reference to their DataSource, with ID 4 after
        // the inherited features.
        return (EReference) lovEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getContext()
    {
        return contextEClass;
    }

    @Override
    public EReference getContext_DataSource()
    {
        return (EReference) contextEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getDataProviderCapability()
    {
        return dataProviderCapabilityEClass;
    }

    @Override
    public EAttribute getDataProviderCapability_LovSelectionMode()
    {
        // The capability classes have no supertype, so their creation IDs and getter positions
        // coincide.
        return (EAttribute) dataProviderCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDataProviderCapability_QueryEditable()
    {
        return (EAttribute) dataProviderCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getQueryCapability()
    {
        return queryCapabilityEClass;
    }

    @Override
    public EReference getQueryCapability_GeneralCapability()
    {
        // QueryCapability's first four positions are single containments of the other capability
        // classes, and position 4 is a boolean.
        return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getQueryCapability_DataProcessingCapability()
    {
        return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getQueryCapability_FilterCapability()
    {
        return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getQueryCapability_ResultObjectCapability()
    {
        return (EReference) queryCapabilityEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getQueryCapability_QueryEditable()
    {
        return (EAttribute) queryCapabilityEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getDataSourceCapability()
    {
        return dataSourceCapabilityEClass;
    }

    @Override
    public EAttribute getDataSourceCapability_ContextsSupported()
    {
        // DataSourceCapability has eight attributes: seven booleans at positions 0 to 6 and a list
        // at position 7.
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDataSourceCapability_ParametersSupported()
    {
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDataSourceCapability_TechnicalNameSupported()
    {
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDataSourceCapability_MemberCodeSupported()
    {
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDataSourceCapability_HierarchyVersionSupported()
    {
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDataSourceCapability_OutlineServiceSupported()
    {
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getDataSourceCapability_ParameterizedDataSourceSupported()
    {
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getDataSourceCapability_SupportedLoadingModes()
    {
        // Position 7 is a many-valued enum attribute with upper bound -1, so its value is a list
        // of loading modes rather than one mode.
        return (EAttribute) dataSourceCapabilityEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getGeneralCapability()
    {
        return generalCapabilityEClass;
    }

    @Override
    public EAttribute getGeneralCapability_CombinedQueriesSupported()
    {
        // GeneralCapability holds five booleans and one int, positions 0 to 5.
        return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGeneralCapability_ViewQueryScriptAvailable()
    {
        return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGeneralCapability_CustomQueryScriptSupported()
    {
        return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getGeneralCapability_ContextMultipleSelectionSupported()
    {
        return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getGeneralCapability_ShowHideScopeSupported()
    {
        return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getGeneralCapability_MaxValuesForInList()
    {
        // An int attribute whose default literal in initializePackageContents() is "-1" instead of
        // Java's 0.
        return (EAttribute) generalCapabilityEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getDataProcessingCapability()
    {
        return dataProcessingCapabilityEClass;
    }

    @Override
    public EAttribute getDataProcessingCapability_RemoveDuplicateRowsAvailable()
    {
        // DataProcessingCapability mixes five booleans with the SamplingLevel enum at position 2.
        return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDataProcessingCapability_RemoveEmptyRowsAvailable()
    {
        return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDataProcessingCapability_SamplingLevel()
    {
        return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDataProcessingCapability_MaxRowRetrievedAvailable()
    {
        return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDataProcessingCapability_MaxRetrievalTimeAvailable()
    {
        return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDataProcessingCapability_QueryStrippingAvailable()
    {
        return (EAttribute) dataProcessingCapabilityEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getFilterCapability()
    {
        return filterCapabilityEClass;
    }

    @Override
    public EAttribute getFilterCapability_SupportedComparisonOperators()
    {
        // FilterCapability's first six features are many-valued enum attributes: lists of
        // supported comparison operators, logical operators, object types and rankings.
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getFilterCapability_SupportedValueBasedHierarchyComparisonOperators()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getFilterCapability_SupportedLogicalOperators()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getFilterCapability_SupportedObjects()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getFilterCapability_SupportedRankings()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getFilterCapability_SubQueriesSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getFilterCapability_ResultObjectInFilterSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getFilterCapability_ResultHierarchyInFilterSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getFilterCapability_ObjectComparisonSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getFilterCapability_ConstantComparisonSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getFilterCapability_QueryOnQuerySupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getFilterCapability_FreeValuesForMultiValuesPromptSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EReference getFilterCapability_QueryOnQueryCapability()
    {
        // Positions 13 and 14 are FilterCapability's only references, placed between attributes.
        // Casting either to EAttribute would fail.
        return (EReference) filterCapabilityEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getFilterCapability_SubQueryCapability()
    {
        return (EReference) filterCapabilityEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getFilterCapability_HierarchyConstantOperandSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EAttribute getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported()
    {
        return (EAttribute) filterCapabilityEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EClass getResultObjectCapability()
    {
        return resultObjectCapabilityEClass;
    }

    @Override
    public EAttribute getResultObjectCapability_UseAttributeSeparatelyAvailable()
    {
        // ResultObjectCapability holds ten attributes, two of them enum-typed at positions 4 and
        // 5.
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getResultObjectCapability_SortObjectsAvailable()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getResultObjectCapability_SortNonResultObjectsAvailable()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getResultObjectCapability_MemberSelectionMode()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getResultObjectCapability_LevelSelectionMode()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getResultObjectCapability_MemberSelectionPromptSupported()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getResultObjectCapability_SupportsMemberSelectionCompletion()
    {
        return (EAttribute) resultObjectCapabilityEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EClass getCorrelationTypeCapability()
    {
        return correlationTypeCapabilityEClass;
    }

    @Override
    public EReference getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator()
    {
        // Both references are typed by map entry classes, so each holds a map keyed either by a
        // comparison operator or by a correlation type.
        return (EReference) correlationTypeCapabilityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType()
    {
        return (EReference) correlationTypeCapabilityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getQueryOnQueryCapability()
    {
        // Has no own features; everything comes from the abstract CorrelationTypeCapability
        // supertype.
        return queryOnQueryCapabilityEClass;
    }

    @Override
    public EClass getSubQueryCapability()
    {
        return subQueryCapabilityEClass;
    }

    @Override
    public EClass getCorrelationTypeToComparisonOperatorMapEntry()
    {
        return correlationTypeToComparisonOperatorMapEntryEClass;
    }

    @Override
    public EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Key()
    {
        // For a map entry class, EMF locates the key and the value through the features named key
        // and value, as they are named in initializePackageContents().
        return (EAttribute) correlationTypeToComparisonOperatorMapEntryEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Value()
    {
        return (EAttribute) correlationTypeToComparisonOperatorMapEntryEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getComparisonOperatorToCorrelationTypeMapEntry()
    {
        return comparisonOperatorToCorrelationTypeMapEntryEClass;
    }

    @Override
    public EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Key()
    {
        // The reverse map's key is a ComparisonOperator, and its value is a list of
        // CorrelationType values.
        return (EAttribute) comparisonOperatorToCorrelationTypeMapEntryEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Value()
    {
        return (EAttribute) comparisonOperatorToCorrelationTypeMapEntryEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EEnum getDataType()
    {
        // Enum getters return the EEnum fields created with IDs 43 to 61. Their literals exist
        // only after initializePackageContents() has run.
        return dataTypeEEnum;
    }

    @Override
    public EEnum getAnalysisDimensionType()
    {
        return analysisDimensionTypeEEnum;
    }

    @Override
    public EEnum getHierarchyType()
    {
        return hierarchyTypeEEnum;
    }

    @Override
    public EEnum getAggregationFunction()
    {
        return aggregationFunctionEEnum;
    }

    @Override
    public EEnum getDataSourceType()
    {
        return dataSourceTypeEEnum;
    }

    @Override
    public EEnum getSamplingLevel()
    {
        return samplingLevelEEnum;
    }

    @Override
    public EEnum getComparisonOperator()
    {
        return comparisonOperatorEEnum;
    }

    @Override
    public EEnum getLogicalOperator()
    {
        return logicalOperatorEEnum;
    }

    @Override
    public EEnum getObjectType()
    {
        return objectTypeEEnum;
    }

    @Override
    public EEnum getRankingType()
    {
        return rankingTypeEEnum;
    }

    @Override
    public EEnum getMemberSelectionMode()
    {
        return memberSelectionModeEEnum;
    }

    @Override
    public EEnum getLevelSelectionMode()
    {
        return levelSelectionModeEEnum;
    }

    @Override
    public EEnum getLovType()
    {
        return lovTypeEEnum;
    }

    @Override
    public EEnum getAttributeType()
    {
        return attributeTypeEEnum;
    }

    @Override
    public EEnum getCorrelationType()
    {
        return correlationTypeEEnum;
    }

    @Override
    public EEnum getSetType()
    {
        return setTypeEEnum;
    }

    @Override
    public EEnum getDataSourceLoadingMode()
    {
        return dataSourceLoadingModeEEnum;
    }

    @Override
    public EEnum getPropertyName()
    {
        return propertyNameEEnum;
    }

    @Override
    public EEnum getDisplayHint()
    {
        return displayHintEEnum;
    }

    @Override
    public DatasourceFactory getDatasourceFactory()
    {
        // Casts back the factory instance, which the constructor set to
        // DatasourceFactory.eINSTANCE.
        return (DatasourceFactory) getEFactoryInstance();
    }

    /**
     * Guards createPackageContents() per package object, unlike the static isInited, which guards
     * init() for the whole class.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded
     * to have no effect on any invocation but its first one.
     */
    public void createPackageContents()
    {
        // A second run would add another full set of classifiers to the package and reassign the
        // fields, so later calls return at once.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        dataSourceEClass = createEClass(0);
        // createEReference and createEAttribute add one feature to the class's list with the given
        // feature ID. The call order fixes the list positions the getters read, so moving a line
        // here silently changes which feature each getter returns.
        createEReference(dataSourceEClass, 0);
        createEReference(dataSourceEClass, 1);
        createEReference(dataSourceEClass, 2);
        // Positions 3 and 4 must stay attributes because getDataSource_MaxRetrievalTime() and
        // getDataSource_MaxRowsRetrieved() cast them to EAttribute.
        createEAttribute(dataSourceEClass, 3);
        createEAttribute(dataSourceEClass, 4);
        createEReference(dataSourceEClass, 5);
        createEReference(dataSourceEClass, 6);
        createEReference(dataSourceEClass, 7);
        createEReference(dataSourceEClass, 8);
        createEReference(dataSourceEClass, 9);
        createEReference(dataSourceEClass, 10);
        createEReference(dataSourceEClass, 11);
        createEReference(dataSourceEClass, 12);
        // The costEstimate attribute sits at position 13 between references, matching the
        // EAttribute cast in getDataSource_CostEstimate().
        createEAttribute(dataSourceEClass, 13);
        createEReference(dataSourceEClass, 14);
        createEReference(dataSourceEClass, 15);
        createEReference(dataSourceEClass, 16);

        // DataSourceIdentifier has classifier ID 1 and two references with IDs 0 and 1.
        dataSourceIdentifierEClass = createEClass(1);
        createEReference(dataSourceIdentifierEClass, 0);
        createEReference(dataSourceIdentifierEClass, 1);

        // The header has five attributes, three references, then a ninth attribute; the order
        // mirrors the header getters' casts.
        dataSourceHeaderEClass = createEClass(2);
        createEAttribute(dataSourceHeaderEClass, 0);
        createEAttribute(dataSourceHeaderEClass, 1);
        createEAttribute(dataSourceHeaderEClass, 2);
        createEAttribute(dataSourceHeaderEClass, 3);
        createEAttribute(dataSourceHeaderEClass, 4);
        createEReference(dataSourceHeaderEClass, 5);
        createEReference(dataSourceHeaderEClass, 6);
        createEReference(dataSourceHeaderEClass, 7);
        createEAttribute(dataSourceHeaderEClass, 8);

        // Created with IDs 0 to 3. These four are the features every DataSourceElement subtype
        // inherits, so they set the starting ID of those subtypes.
        dataSourceElementEClass = createEClass(3);
        createEAttribute(dataSourceElementEClass, 0);
        createEAttribute(dataSourceElementEClass, 1);
        createEReference(dataSourceElementEClass, 2);
        createEAttribute(dataSourceElementEClass, 3);

        businessLayerEClass = createEClass(4);
        // Starts at 4, not 0: feature IDs count the four features BusinessLayer inherits from
        // DataSourceElement, even though the supertype link is only added in
        // initializePackageContents().
        createEReference(businessLayerEClass, 4);
        createEReference(businessLayerEClass, 5);
        createEReference(businessLayerEClass, 6);
        createEReference(businessLayerEClass, 7);
        createEReference(businessLayerEClass, 8);
        createEReference(businessLayerEClass, 9);

        businessLayerItemEClass = createEClass(5);
        // BusinessLayerItem also inherits from DataSourceElement, so it takes IDs 4 to 6 and its
        // subclasses start at 7.
        createEAttribute(businessLayerItemEClass, 4);
        createEAttribute(businessLayerItemEClass, 5);
        createEAttribute(businessLayerItemEClass, 6);

        businessObjectEClass = createEClass(6);
        // BusinessObject extends BusinessLayerItem, which has 7 features, so its attributes are
        // numbered 7 to 17, giving 18 in total.
        createEAttribute(businessObjectEClass, 7);
        createEAttribute(businessObjectEClass, 8);
        createEAttribute(businessObjectEClass, 9);
        createEAttribute(businessObjectEClass, 10);
        createEAttribute(businessObjectEClass, 11);
        createEAttribute(businessObjectEClass, 12);
        createEAttribute(businessObjectEClass, 13);
        createEAttribute(businessObjectEClass, 14);
        createEAttribute(businessObjectEClass, 15);
        createEAttribute(businessObjectEClass, 16);
        createEAttribute(businessObjectEClass, 17);

        filterEClass = createEClass(7);
        // Filter extends BusinessLayerItem, so its reference is ID 7; BusinessSetAlias, extending
        // Filter, continues at 8.
        createEReference(filterEClass, 7);

        businessSetAliasEClass = createEClass(8);
        createEReference(businessSetAliasEClass, 8);

        businessSetEClass = createEClass(9);
        // BusinessSet takes IDs 4 to 12. Its ninth call, ID 12, becomes lastRefreshPeriod through
        // getBusinessSet_LastRefreshPeriod reading position 8.
        createEReference(businessSetEClass, 4);
        createEReference(businessSetEClass, 5);
        createEAttribute(businessSetEClass, 6);
        createEReference(businessSetEClass, 7);
        createEAttribute(businessSetEClass, 8);
        createEAttribute(businessSetEClass, 9);
        createEAttribute(businessSetEClass, 10);
        createEAttribute(businessSetEClass, 11);
        createEAttribute(businessSetEClass, 12);

        xiBusinessSetEClass = createEClass(10);
        // XIBusinessSet inherits 13 features (4 plus 9), so its two attributes are 13 and 14.
        createEAttribute(xiBusinessSetEClass, 13);
        createEAttribute(xiBusinessSetEClass, 14);

        calendarEClass = createEClass(11);
        // Calendar and Period extend DataSourceElement and start at 4.
        createEReference(calendarEClass, 4);
        createEReference(calendarEClass, 5);

        periodEClass = createEClass(12);
        createEReference(periodEClass, 4);
        createEAttribute(periodEClass, 5);
        createEAttribute(periodEClass, 6);
        createEAttribute(periodEClass, 7);

        analysisDimensionEClass = createEClass(13);
        // AnalysisDimension extends BusinessLayerItem: one attribute and four references, IDs 7 to
        // 11.
        createEAttribute(analysisDimensionEClass, 7);
        createEReference(analysisDimensionEClass, 8);
        createEReference(analysisDimensionEClass, 9);
        createEReference(analysisDimensionEClass, 10);
        createEReference(analysisDimensionEClass, 11);

        hierarchyEClass = createEClass(14);
        // Hierarchy, Level, Dimension, Attribute, Measure and AggregationAttribute all extend
        // BusinessObject, so each starts at 18. IDs are counted per class, so sibling classes
        // sharing numbers is expected.
        createEAttribute(hierarchyEClass, 18);
        createEReference(hierarchyEClass, 19);
        createEReference(hierarchyEClass, 20);
        createEReference(hierarchyEClass, 21);
        createEReference(hierarchyEClass, 22);
        createEAttribute(hierarchyEClass, 23);
        createEAttribute(hierarchyEClass, 24);
        createEAttribute(hierarchyEClass, 25);

        levelEClass = createEClass(15);
        // Level's five features take IDs 18 to 22, with two attributes in the middle at 20 and 21.
        createEReference(levelEClass, 18);
        createEReference(levelEClass, 19);
        createEAttribute(levelEClass, 20);
        createEAttribute(levelEClass, 21);
        createEReference(levelEClass, 22);

        dimensionEClass = createEClass(16);
        createEReference(dimensionEClass, 18);
        createEReference(dimensionEClass, 19);
        createEReference(dimensionEClass, 20);
        createEReference(dimensionEClass, 21);

        attributeEClass = createEClass(17);
        createEReference(attributeEClass, 18);
        createEAttribute(attributeEClass, 19);

        measureEClass = createEClass(18);
        // Measure mixes references and attributes, IDs 18 to 22; the attribute at 19 is the
        // default aggregation read by getMeasure_DefaultAggregation() at position 1.
        createEReference(measureEClass, 18);
        createEAttribute(measureEClass, 19);
        createEReference(measureEClass, 20);
        createEReference(measureEClass, 21);
        createEAttribute(measureEClass, 22);

        aggregationAttributeEClass = createEClass(19);
        createEAttribute(aggregationAttributeEClass, 18);
        createEReference(aggregationAttributeEClass, 19);

        namedSetEClass = createEClass(20);
        // NamedSet and CalculatedMember each add one reference with ID 7 after the seven
        // BusinessLayerItem features.
        createEReference(namedSetEClass, 7);

        calculatedMemberEClass = createEClass(21);
        createEReference(calculatedMemberEClass, 7);

        queryEClass = createEClass(22);
        // Query's attribute comes first at ID 4, then its back reference at 5.
        createEAttribute(queryEClass, 4);
        createEReference(queryEClass, 5);

        perspectiveEClass = createEClass(23);
        createEReference(perspectiveEClass, 4);
        createEReference(perspectiveEClass, 5);

        treeNodeEClass = createEClass(24);
        // TreeNode has no supertype, so its children, parent and hidden features take IDs 0 to 2.
        createEReference(treeNodeEClass, 0);
        createEReference(treeNodeEClass, 1);
        createEAttribute(treeNodeEClass, 2);

        itemNodeEClass = createEClass(25);
        // ItemNode extends TreeNode and continues at ID 3; FolderNode below also starts at 3.
        createEReference(itemNodeEClass, 3);

        folderNodeEClass = createEClass(26);
        createEAttribute(folderNodeEClass, 3);
        createEAttribute(folderNodeEClass, 4);
        createEAttribute(folderNodeEClass, 5);

        propertyEClass = createEClass(27);
        // Property has no supertype, so its key and value start at 0.
        createEAttribute(propertyEClass, 0);
        createEAttribute(propertyEClass, 1);

        promptEClass = createEClass(28);
        // Prompt extends DataSourceElement: reference 4, then attributes 5 to 7.
        createEReference(promptEClass, 4);
        createEAttribute(promptEClass, 5);
        createEAttribute(promptEClass, 6);
        createEAttribute(promptEClass, 7);

        lovEClass = createEClass(29);
        createEReference(lovEClass, 4);

        contextEClass = createEClass(30);
        createEReference(contextEClass, 4);

        dataProviderCapabilityEClass = createEClass(31);
        // Capability classes 31 to 38 have no supertype, so every one of them numbers its features
        // from 0.
        createEAttribute(dataProviderCapabilityEClass, 0);
        createEAttribute(dataProviderCapabilityEClass, 1);

        queryCapabilityEClass = createEClass(32);
        createEReference(queryCapabilityEClass, 0);
        createEReference(queryCapabilityEClass, 1);
        createEReference(queryCapabilityEClass, 2);
        createEReference(queryCapabilityEClass, 3);
        createEAttribute(queryCapabilityEClass, 4);

        dataSourceCapabilityEClass = createEClass(33);
        createEAttribute(dataSourceCapabilityEClass, 0);
        createEAttribute(dataSourceCapabilityEClass, 1);
        createEAttribute(dataSourceCapabilityEClass, 2);
        createEAttribute(dataSourceCapabilityEClass, 3);
        createEAttribute(dataSourceCapabilityEClass, 4);
        createEAttribute(dataSourceCapabilityEClass, 5);
        createEAttribute(dataSourceCapabilityEClass, 6);
        createEAttribute(dataSourceCapabilityEClass, 7);

        generalCapabilityEClass = createEClass(34);
        createEAttribute(generalCapabilityEClass, 0);
        createEAttribute(generalCapabilityEClass, 1);
        createEAttribute(generalCapabilityEClass, 2);
        createEAttribute(generalCapabilityEClass, 3);
        createEAttribute(generalCapabilityEClass, 4);
        createEAttribute(generalCapabilityEClass, 5);

        dataProcessingCapabilityEClass = createEClass(35);
        createEAttribute(dataProcessingCapabilityEClass, 0);
        createEAttribute(dataProcessingCapabilityEClass, 1);
        createEAttribute(dataProcessingCapabilityEClass, 2);
        createEAttribute(dataProcessingCapabilityEClass, 3);
        createEAttribute(dataProcessingCapabilityEClass, 4);
        createEAttribute(dataProcessingCapabilityEClass, 5);

        filterCapabilityEClass = createEClass(36);
        createEAttribute(filterCapabilityEClass, 0);
        createEAttribute(filterCapabilityEClass, 1);
        createEAttribute(filterCapabilityEClass, 2);
        createEAttribute(filterCapabilityEClass, 3);
        createEAttribute(filterCapabilityEClass, 4);
        createEAttribute(filterCapabilityEClass, 5);
        createEAttribute(filterCapabilityEClass, 6);
        createEAttribute(filterCapabilityEClass, 7);
        createEAttribute(filterCapabilityEClass, 8);
        createEAttribute(filterCapabilityEClass, 9);
        createEAttribute(filterCapabilityEClass, 10);
        createEAttribute(filterCapabilityEClass, 11);
        createEAttribute(filterCapabilityEClass, 12);
        // The two references in FilterCapability sit at 13 and 14 among attributes, matching the
        // casts in their getters.
        createEReference(filterCapabilityEClass, 13);
        createEReference(filterCapabilityEClass, 14);
        createEAttribute(filterCapabilityEClass, 15);
        createEAttribute(filterCapabilityEClass, 16);

        resultObjectCapabilityEClass = createEClass(37);
        createEAttribute(resultObjectCapabilityEClass, 0);
        createEAttribute(resultObjectCapabilityEClass, 1);
        createEAttribute(resultObjectCapabilityEClass, 2);
        createEAttribute(resultObjectCapabilityEClass, 3);
        createEAttribute(resultObjectCapabilityEClass, 4);
        createEAttribute(resultObjectCapabilityEClass, 5);
        createEAttribute(resultObjectCapabilityEClass, 6);
        createEAttribute(resultObjectCapabilityEClass, 7);
        createEAttribute(resultObjectCapabilityEClass, 8);
        createEAttribute(resultObjectCapabilityEClass, 9);

        correlationTypeCapabilityEClass = createEClass(38);
        // CorrelationTypeCapability's two map references take IDs 0 and 1; the two subclasses
        // below inherit them.
        createEReference(correlationTypeCapabilityEClass, 0);
        createEReference(correlationTypeCapabilityEClass, 1);

        // QueryOnQueryCapability and SubQueryCapability get no features of their own here; their
        // content comes from CorrelationTypeCapability once supertypes are set.
        queryOnQueryCapabilityEClass = createEClass(39);

        subQueryCapabilityEClass = createEClass(40);

        correlationTypeToComparisonOperatorMapEntryEClass = createEClass(41);
        // Each map entry class gets exactly two attributes in key, value order.
        createEAttribute(correlationTypeToComparisonOperatorMapEntryEClass, 0);
        createEAttribute(correlationTypeToComparisonOperatorMapEntryEClass, 1);

        comparisonOperatorToCorrelationTypeMapEntryEClass = createEClass(42);
        createEAttribute(comparisonOperatorToCorrelationTypeMapEntryEClass, 0);
        createEAttribute(comparisonOperatorToCorrelationTypeMapEntryEClass, 1);

        // Create enums
        dataTypeEEnum = createEEnum(43);
        // Enum classifier IDs continue after the 43 classes, from 43 for DataType up to 61 for
        // DisplayHint.
        analysisDimensionTypeEEnum = createEEnum(44);
        hierarchyTypeEEnum = createEEnum(45);
        aggregationFunctionEEnum = createEEnum(46);
        dataSourceTypeEEnum = createEEnum(47);
        samplingLevelEEnum = createEEnum(48);
        comparisonOperatorEEnum = createEEnum(49);
        logicalOperatorEEnum = createEEnum(50);
        objectTypeEEnum = createEEnum(51);
        rankingTypeEEnum = createEEnum(52);
        memberSelectionModeEEnum = createEEnum(53);
        levelSelectionModeEEnum = createEEnum(54);
        lovTypeEEnum = createEEnum(55);
        attributeTypeEEnum = createEEnum(56);
        correlationTypeEEnum = createEEnum(57);
        setTypeEEnum = createEEnum(58);
        dataSourceLoadingModeEEnum = createEEnum(59);
        propertyNameEEnum = createEEnum(60);
        displayHintEEnum = createEEnum(61);
    }

    /**
     * Guards initializePackageContents() per package object, in the same way isCreated guards
     * creation.
     */
    private boolean isInitialized = false;

    /**
     * Completes the initialization of the package and its meta-model. This
     * method is guarded to have no effect on any invocation but its first one.
     */
    public void initializePackageContents()
    {
        // Running twice would add supertypes, operations, parameters and enum literals a second
        // time, so later calls return at once.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("datasource");
        // The prefix is used for the XML namespace when instances are serialized. The URI is the
        // same string that init() and the constructor use.
        setNsPrefix("datasource");
        setNsURI("http://com.sap.sl.datasource");

        // Obtain other dependent packages
        CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.common");
        // Both lookups succeed because init() loaded these packages first. The common package
        // lookup just above has no such step before it.
        DatasourceinfoPackage theDatasourceinfoPackage = (DatasourceinfoPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasourceinfo");
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

        // Add supertypes to classes
        businessLayerEClass.getESuperTypes().add(getDataSourceElement());
        // Supertypes are linked only now, when every class field exists. The feature IDs chosen in
        // createPackageContents() already assume these links, so changing a supertype here means
        // renumbering the matching create calls.
        businessLayerItemEClass.getESuperTypes().add(getDataSourceElement());
        // Builds the chain Hierarchy, Level, Dimension and the others to BusinessObject, then to
        // BusinessLayerItem, then to DataSourceElement. That is the chain behind their starting
        // feature ID of 18.
        businessObjectEClass.getESuperTypes().add(getBusinessLayerItem());
        filterEClass.getESuperTypes().add(getBusinessLayerItem());
        // BusinessSetAlias extends Filter, so an alias is also a BusinessLayerItem and, through
        // it, a DataSourceElement.
        businessSetAliasEClass.getESuperTypes().add(getFilter());
        businessSetEClass.getESuperTypes().add(getDataSourceElement());
        xiBusinessSetEClass.getESuperTypes().add(getBusinessSet());
        calendarEClass.getESuperTypes().add(getDataSourceElement());
        periodEClass.getESuperTypes().add(getDataSourceElement());
        analysisDimensionEClass.getESuperTypes().add(getBusinessLayerItem());
        hierarchyEClass.getESuperTypes().add(getBusinessObject());
        levelEClass.getESuperTypes().add(getBusinessObject());
        dimensionEClass.getESuperTypes().add(getBusinessObject());
        attributeEClass.getESuperTypes().add(getBusinessObject());
        measureEClass.getESuperTypes().add(getBusinessObject());
        aggregationAttributeEClass.getESuperTypes().add(getBusinessObject());
        namedSetEClass.getESuperTypes().add(getBusinessLayerItem());
        calculatedMemberEClass.getESuperTypes().add(getBusinessLayerItem());
        queryEClass.getESuperTypes().add(getDataSourceElement());
        perspectiveEClass.getESuperTypes().add(getDataSourceElement());
        // ItemNode and FolderNode extend TreeNode, which has no supertype, so tree nodes are not
        // DataSourceElements.
        itemNodeEClass.getESuperTypes().add(getTreeNode());
        folderNodeEClass.getESuperTypes().add(getTreeNode());
        promptEClass.getESuperTypes().add(getDataSourceElement());
        lovEClass.getESuperTypes().add(getDataSourceElement());
        contextEClass.getESuperTypes().add(getDataSourceElement());
        // Both concrete correlation capabilities extend the abstract CorrelationTypeCapability and
        // inherit its two maps.
        queryOnQueryCapabilityEClass.getESuperTypes().add(getCorrelationTypeCapability());
        subQueryCapabilityEClass.getESuperTypes().add(getCorrelationTypeCapability());

        // Initialize classes and features; add operations and parameters
        initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // After the feature come the target type, the opposite, the name, the default, and the
        // lower and upper bounds (-1 meaning unbounded), then the flags. IS_COMPOSITE makes this a
        // containment, and the opposite makes a layer placed here get its dataSource set, leaving
        // any previous container.
        initEReference(getDataSource_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_DataSource(), "businessLayer", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A bidirectional containment list: adding a Perspective sets its dataSource, and removing
        // it clears that link.
        initEReference(getDataSource_Perspectives(), this.getPerspective(), this.getPerspective_DataSource(), "perspectives", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Not a containment and without an opposite, so it only points at a Perspective owned
        // through some other containment. Setting it changes nothing on the Perspective.
        initEReference(getDataSource_MasterPerspective(), this.getPerspective(), null, "masterPerspective", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // EInt and ELong attributes with no default literal start at the Java primitive zero.
        initEAttribute(getDataSource_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getEInt(), "maxRowsRetrieved", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSource_Prompts(), this.getPrompt(), this.getPrompt_DataSource(), "prompts", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSource_ListsOfValues(), this.getLov(), this.getLov_DataSource(), "listsOfValues", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSource_Contexts(), this.getContext(), this.getContext_DataSource(), "contexts", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSource_Queries(), this.getQuery(), this.getQuery_DataSource(), "queries", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Contained but without an opposite, so the capability object reaches its DataSource only
        // through its EMF container, not through a feature.
        initEReference(getDataSource_QueryCapability(), this.getQueryCapability(), null, "queryCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSource_DataSourceCapability(), this.getDataSourceCapability(), null, "dataSourceCapability", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSource_Header(), this.getDataSourceHeader(), null, "header", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // DataSource owns these hierarchies directly, apart from the hierarchy containments of
        // BusinessLayer, AnalysisDimension and Dimension. An object has one container at a time,
        // so a Hierarchy added here leaves any of those lists.
        initEReference(getDataSource_DrillPaths(), this.getHierarchy(), null, "drillPaths", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSource_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Contained without an opposite, while Calendar.dataSource is a separate plain reference.
        // Adding a calendar here does not set that field, and setting the field does not add the
        // calendar here.
        initEReference(getDataSource_Calendars(), this.getCalendar(), null, "calendars", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Same split as calendars: BusinessSet.dataSource is not linked to this list as its
        // opposite.
        initEReference(getDataSource_BusinessSets(), this.getBusinessSet(), null, "businessSets", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The only DataSource feature typed from the common package, and the reason that package
        // must be in the registry at this point.
        initEReference(getDataSource_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Adds only the signature of a DataSource operation that looks up a DataSourceElement by
        // identifier. It is available through reflection on the metamodel and carries no behaviour
        // here.
        EOperation op = addEOperation(dataSourceEClass, this.getDataSourceElement(), "getDataSourceElement", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        // An overload with the same name and an extra int classifierId parameter. addEParameter
        // attaches each parameter to the op returned just before, so the order of these lines
        // fixes parameter order.
        op = addEOperation(dataSourceEClass, this.getDataSourceElement(), "getDataSourceElement", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEInt(), "classifierId", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(dataSourceIdentifierEClass, DataSourceIdentifier.class, "DataSourceIdentifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A lower bound of 1 marks the contained DataSourceInfo as required. Validation checks
        // this rule; the setters do not.
        initEReference(getDataSourceIdentifier_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(), null, "dataSourceInfo", null, 1, 1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Answers come from the parameter package, as a contained list with no opposite.
        initEReference(getDataSourceIdentifier_Answers(), theParameterPackage.getAnswer(), null, "answers", null, 0, -1, DataSourceIdentifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataSourceHeaderEClass, DataSourceHeader.class, "DataSourceHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataSourceHeader_Key(), ecorePackage.getEString(), "key", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceHeader_Name(), ecorePackage.getEString(), "name", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceHeader_LongName(), ecorePackage.getEString(), "longName", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceHeader_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceHeader_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The header also requires exactly one contained DataSourceInfo, and its parameters list
        // below is typed from the parameter package.
        initEReference(getDataSourceHeader_DataSourceInfo(), theDatasourceinfoPackage.getDataSourceInfo(), null, "dataSourceInfo", null, 1, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSourceHeader_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDataSourceHeader_Capability(), this.getDataSourceCapability(), null, "capability", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The last-update value is kept as a string attribute, not a date type.
        initEAttribute(getDataSourceHeader_LastDSUpdate(), ecorePackage.getEString(), "lastDSUpdate", null, 0, 1, DataSourceHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataSourceElementEClass, DataSourceElement.class, "DataSourceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataSourceElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Every DataSourceElement subtype inherits this containment of Property key and value
        // pairs.
        initEReference(getDataSourceElement_CustomProperties(), this.getProperty(), null, "customProperties", null, 0, -1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceElement_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataSourceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessLayerEClass, BusinessLayer.class, "BusinessLayer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The non-containment end of DataSource.businessLayer. Because they are opposites, setting
        // either end updates the other.
        initEReference(getBusinessLayer_DataSource(), this.getDataSource(), this.getDataSource_BusinessLayer(), "dataSource", null, 0, 1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The containment of analysis dimensions is paired with AnalysisDimension.businessLayer,
        // while the hierarchies list below has no opposite.
        initEReference(getBusinessLayer_AnalysisDimensions(), this.getAnalysisDimension(), this.getAnalysisDimension_BusinessLayer(), "analysisDimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessLayer_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessLayer_Filters(), this.getFilter(), this.getFilter_BusinessLayer(), "filters", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessLayer_Dimensions(), this.getDimension(), this.getDimension_BusinessLayer(), "dimensions", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessLayer_Measures(), this.getMeasure(), this.getMeasure_BusinessLayer(), "measures", null, 0, -1, BusinessLayer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessLayerItemEClass, BusinessLayerItem.class, "BusinessLayerItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBusinessLayerItem_Path(), ecorePackage.getEString(), "path", "", 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessLayerItem_FullPath(), ecorePackage.getEString(), "fullPath", null, 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The literal "false" is converted through EBoolean, so a new item starts not hidden.
        initEAttribute(getBusinessLayerItem_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, BusinessLayerItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectEClass, BusinessObject.class, "BusinessObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // EBoolean attributes without a default literal fall back to false.
        initEAttribute(getBusinessObject_ForSort(), ecorePackage.getEBoolean(), "forSort", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_ForResult(), ecorePackage.getEBoolean(), "forResult", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_ForFilter(), ecorePackage.getEBoolean(), "forFilter", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An enum attribute with no default literal defaults to the enum's first literal, here
        // NUMERIC, the first added to DataType.
        initEAttribute(getBusinessObject_DataType(), this.getDataType(), "dataType", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_LovType(), this.getLovType(), "lovType", "unknown", 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_Format(), ecorePackage.getEString(), "format", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_DelegatedSearchForced(), ecorePackage.getEBoolean(), "delegatedSearchForced", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_DisplayHint(), this.getDisplayHint(), "displayHint", "", 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObject_IndexAware(), ecorePackage.getEBoolean(), "indexAware", "false", 0, 1, BusinessObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The opposite of BusinessLayer.filters; both ends stay in sync.
        initEReference(getFilter_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_Filters(), "businessLayer", null, 0, 1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessSetAliasEClass, BusinessSetAlias.class, "BusinessSetAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Unlike most references here, this one resolves proxies. The target BusinessSet may sit
        // in another resource and is loaded when first reached through the getter.
        initEReference(getBusinessSetAlias_BusinessSet(), this.getBusinessSet(), null, "businessSet", null, 0, 1, BusinessSetAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessSetEClass, BusinessSet.class, "BusinessSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A plain reference without an opposite, independent of the DataSource.businessSets
        // containment.
        initEReference(getBusinessSet_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessSet_Calendar(), this.getCalendar(), null, "calendar", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessSet_SetType(), this.getSetType(), "setType", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Also resolves proxies, so the subject business object may be loaded lazily from another
        // resource.
        initEReference(getBusinessSet_SubjectBusinessObject(), this.getBusinessObject(), null, "subjectBusinessObject", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessSet_Count(), ecorePackage.getELong(), "count", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessSet_Tablename(), ecorePackage.getEString(), "tablename", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessSet_TableOwner(), ecorePackage.getEString(), "tableOwner", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessSet_TableQualifier(), ecorePackage.getEString(), "tableQualifier", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Initialized through the getter that reads BusinessSet's position 8. The name given here
        // is what makes that position the lastRefreshPeriod feature.
        initEAttribute(getBusinessSet_LastRefreshPeriod(), ecorePackage.getEInt(), "lastRefreshPeriod", null, 0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(xiBusinessSetEClass, XIBusinessSet.class, "XIBusinessSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both XIBusinessSet attributes are ints without defaults, so they start at 0.
        initEAttribute(getXIBusinessSet_SetId(), ecorePackage.getEInt(), "setId", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXIBusinessSet_SetVersion(), ecorePackage.getEInt(), "setVersion", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calendarEClass, Calendar.class, "Calendar", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCalendar_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A bidirectional containment: adding a Period sets its calendar, and removing it clears
        // the link.
        initEReference(getCalendar_Periods(), this.getPeriod(), this.getPeriod_Calendar(), "periods", null, 0, -1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(periodEClass, Period.class, "Period", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getPeriod_Calendar(), this.getCalendar(), this.getCalendar_Periods(), "calendar", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPeriod_StartDate(), ecorePackage.getEString(), "startDate", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPeriod_EndDate(), ecorePackage.getEString(), "endDate", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPeriod_Sequence(), ecorePackage.getEInt(), "sequence", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(analysisDimensionEClass, AnalysisDimension.class, "AnalysisDimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAnalysisDimension_Type(), this.getAnalysisDimensionType(), "type", "0", 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Hierarchies contained by an analysis dimension, with no opposite back to it.
        initEReference(getAnalysisDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Nothing in the metamodel ties this to the hierarchies list above; it is a plain single
        // reference.
        initEReference(getAnalysisDimension_DefaultHierarchy(), this.getHierarchy(), null, "defaultHierarchy", null, 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The opposite of BusinessLayer.analysisDimensions.
        initEReference(getAnalysisDimension_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_AnalysisDimensions(), "businessLayer", null, 0, 1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getAnalysisDimension_Dimensions(), this.getDimension(), null, "dimensions", null, 0, -1, AnalysisDimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(hierarchyEClass, Hierarchy.class, "Hierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getHierarchy_Type(), this.getHierarchyType(), "type", "0", 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Levels are contained and paired with Level.hierarchy, as are the calculated members and
        // named sets below.
        initEReference(getHierarchy_Levels(), this.getLevel(), this.getLevel_Hierarchy(), "levels", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getHierarchy_CalculatedMembers(), this.getCalculatedMember(), this.getCalculatedMember_Hierarchy(), "calculatedMembers", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getHierarchy_NamedSets(), this.getNamedSet(), this.getNamedSet_Hierarchy(), "namedSets", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Attributes contained by a hierarchy have no opposite.
        initEReference(getHierarchy_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Defaults to true, unlike most booleans here, which default to false.
        initEAttribute(getHierarchy_AllowsMemberSelection(), ecorePackage.getEBoolean(), "allowsMemberSelection", "true", 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getHierarchy_AllowsMemberSelectionCompletion(), ecorePackage.getEBoolean(), "allowsMemberSelectionCompletion", "false", 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An int attribute whose default literal is "0", the same as Java's default.
        initEAttribute(getHierarchy_MaxDepth(), ecorePackage.getEInt(), "maxDepth", "0", 0, 1, Hierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Declares a parameterless boolean operation on Hierarchy; only its signature enters the
        // metamodel.
        addEOperation(hierarchyEClass, ecorePackage.getEBoolean(), "isDefaultHierarchy", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(levelEClass, Level.class, "Level", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getLevel_Hierarchy(), this.getHierarchy(), this.getHierarchy_Levels(), "hierarchy", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A Level owns its own list of attributes, separate from those of its hierarchy or
        // dimension.
        initEReference(getLevel_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getLevel_AllLevel(), ecorePackage.getEBoolean(), "allLevel", "false", 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Ordinal has no default literal and so starts at 0.
        initEAttribute(getLevel_Ordinal(), ecorePackage.getEInt(), "ordinal", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getLevel_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Level.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The opposite of BusinessLayer.dimensions.
        initEReference(getDimension_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_Dimensions(), "businessLayer", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDimension_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Hierarchies can thus be contained by BusinessLayer, AnalysisDimension, Dimension or
        // DataSource.drillPaths, and each sits in at most one of those lists at a time.
        initEReference(getDimension_Hierarchies(), this.getHierarchy(), null, "hierarchies", null, 0, -1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // activeHierarchy is a plain reference, not tied by the metamodel to the hierarchies list
        // above.
        initEReference(getDimension_ActiveHierarchy(), this.getHierarchy(), null, "activeHierarchy", null, 0, 1, Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Neither this reference nor Dimension.attributes names the other as opposite, so they are
        // maintained separately.
        initEReference(getAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAttribute_Type(), this.getAttributeType(), "type", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Declares a parameterless operation on Attribute returning a BusinessObject.
        addEOperation(attributeEClass, this.getBusinessObject(), "getParent", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(measureEClass, Measure.class, "Measure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The opposite of BusinessLayer.measures.
        initEReference(getMeasure_BusinessLayer(), this.getBusinessLayer(), this.getBusinessLayer_Measures(), "businessLayer", null, 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMeasure_DefaultAggregation(), this.getAggregationFunction(), "defaultAggregation", "0", 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMeasure_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A Measure owns its AggregationAttribute objects as a containment list.
        initEReference(getMeasure_AggregationAttributes(), this.getAggregationAttribute(), null, "aggregationAttributes", null, 0, -1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // High precision defaults to false through the literal "false".
        initEAttribute(getMeasure_HighPrecision(), ecorePackage.getEBoolean(), "highPrecision", "false", 0, 1, Measure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(aggregationAttributeEClass, AggregationAttribute.class, "AggregationAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The only unsettable feature in the package. It records whether a value was ever set, so
        // eIsSet can tell an explicit value from the default, and eUnset clears it.
        initEAttribute(getAggregationAttribute_AggregationFunction(), this.getAggregationFunction(), "aggregationFunction", null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Resolves proxies, so the referenced Dimension may be loaded from another resource on
        // access.
        initEReference(getAggregationAttribute_Dimension(), this.getDimension(), null, "dimension", null, 0, 1, AggregationAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(namedSetEClass, NamedSet.class, "NamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The opposite of Hierarchy.namedSets; the CalculatedMember line below likewise pairs with
        // Hierarchy.calculatedMembers.
        initEReference(getNamedSet_Hierarchy(), this.getHierarchy(), this.getHierarchy_NamedSets(), "hierarchy", null, 0, 1, NamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calculatedMemberEClass, CalculatedMember.class, "CalculatedMember", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCalculatedMember_Hierarchy(), this.getHierarchy(), this.getHierarchy_CalculatedMembers(), "hierarchy", null, 0, 1, CalculatedMember.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryEClass, Query.class, "Query", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The query definition is held as one string.
        initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The opposite of DataSource.queries.
        initEReference(getQuery_DataSource(), this.getDataSource(), this.getDataSource_Queries(), "dataSource", null, 0, 1, Query.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(perspectiveEClass, Perspective.class, "Perspective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getPerspective_DataSource(), this.getDataSource(), this.getDataSource_Perspectives(), "dataSource", null, 0, 1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Root tree nodes are contained by the Perspective without an opposite.
        initEReference(getPerspective_RootNodes(), this.getTreeNode(), null, "rootNodes", null, 0, -1, Perspective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(treeNodeEClass, TreeNode.class, "TreeNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Children contains the subtree and parent is its opposite, so moving a node into another
        // node's children updates its parent.
        initEReference(getTreeNode_Children(), this.getTreeNode(), this.getTreeNode_Parent(), "children", null, 0, -1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTreeNode_Parent(), this.getTreeNode(), this.getTreeNode_Children(), "parent", null, 0, 1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTreeNode_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(itemNodeEClass, ItemNode.class, "ItemNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The node points at a BusinessLayerItem without owning it, so several nodes may refer to
        // the same item.
        initEReference(getItemNode_Item(), this.getBusinessLayerItem(), null, "item", null, 0, 1, ItemNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(folderNodeEClass, FolderNode.class, "FolderNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // FolderNode keeps its own name, identifier and description strings, since TreeNode gives
        // it none.
        initEAttribute(getFolderNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFolderNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFolderNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, FolderNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Key and value are both plain strings with no default.
        initEAttribute(getProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The opposite of DataSource.prompts.
        initEReference(getPrompt_DataSource(), this.getDataSource(), this.getDataSource_Prompts(), "dataSource", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Shares the DataType enum with BusinessObject, so both default to its first literal.
        initEAttribute(getPrompt_DataType(), this.getDataType(), "dataType", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrompt_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(lovEClass, Lov.class, "Lov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Lov and Context pair with DataSource.listsOfValues and DataSource.contexts respectively.
        initEReference(getLov_DataSource(), this.getDataSource(), this.getDataSource_ListsOfValues(), "dataSource", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getContext_DataSource(), this.getDataSource(), this.getDataSource_Contexts(), "dataSource", null, 0, 1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataProviderCapabilityEClass, DataProviderCapability.class, "DataProviderCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Typed by MemberSelectionMode, the same enum ResultObjectCapability uses for
        // memberSelectionMode.
        initEAttribute(getDataProviderCapability_LovSelectionMode(), this.getMemberSelectionMode(), "lovSelectionMode", null, 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProviderCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable", "true", 0, 1, DataProviderCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(queryCapabilityEClass, QueryCapability.class, "QueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // QueryCapability contains one of each sub-capability: general, data processing, filter
        // and result object.
        initEReference(getQueryCapability_GeneralCapability(), this.getGeneralCapability(), null, "generalCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryCapability_DataProcessingCapability(), this.getDataProcessingCapability(), null, "dataProcessingCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryCapability_FilterCapability(), this.getFilterCapability(), null, "filterCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryCapability_ResultObjectCapability(), this.getResultObjectCapability(), null, "resultObjectCapability", null, 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryCapability_QueryEditable(), ecorePackage.getEBoolean(), "queryEditable", "true", 0, 1, QueryCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(dataSourceCapabilityEClass, DataSourceCapability.class, "DataSourceCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // DataSourceCapability booleans without a default literal start false.
        initEAttribute(getDataSourceCapability_ContextsSupported(), ecorePackage.getEBoolean(), "contextsSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceCapability_ParametersSupported(), ecorePackage.getEBoolean(), "parametersSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceCapability_TechnicalNameSupported(), ecorePackage.getEBoolean(), "technicalNameSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Two booleans here carry an explicit "false" default, which matches the fallback anyway.
        initEAttribute(getDataSourceCapability_MemberCodeSupported(), ecorePackage.getEBoolean(), "memberCodeSupported", "false", 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceCapability_HierarchyVersionSupported(), ecorePackage.getEBoolean(), "hierarchyVersionSupported", "false", 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceCapability_OutlineServiceSupported(), ecorePackage.getEBoolean(), "outlineServiceSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSourceCapability_ParameterizedDataSourceSupported(), ecorePackage.getEBoolean(), "parameterizedDataSourceSupported", null, 0, 1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A many-valued unique enum attribute: the list keeps each loading mode at most once.
        initEAttribute(getDataSourceCapability_SupportedLoadingModes(), this.getDataSourceLoadingMode(), "supportedLoadingModes", null, 0, -1, DataSourceCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(generalCapabilityEClass, GeneralCapability.class, "GeneralCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGeneralCapability_CombinedQueriesSupported(), ecorePackage.getEBoolean(), "combinedQueriesSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeneralCapability_ViewQueryScriptAvailable(), ecorePackage.getEBoolean(), "viewQueryScriptAvailable", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Defaults to true, as does showHideScopeSupported below.
        initEAttribute(getGeneralCapability_CustomQueryScriptSupported(), ecorePackage.getEBoolean(), "customQueryScriptSupported", "true", 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeneralCapability_ContextMultipleSelectionSupported(), ecorePackage.getEBoolean(), "contextMultipleSelectionSupported", null, 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGeneralCapability_ShowHideScopeSupported(), ecorePackage.getEBoolean(), "showHideScopeSupported", "true", 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Defaults to -1 through its literal rather than 0.
        initEAttribute(getGeneralCapability_MaxValuesForInList(), ecorePackage.getEInt(), "maxValuesForInList", "-1", 0, 1, GeneralCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataProcessingCapabilityEClass, DataProcessingCapability.class, "DataProcessingCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataProcessingCapability_RemoveDuplicateRowsAvailable(), ecorePackage.getEBoolean(), "removeDuplicateRowsAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProcessingCapability_RemoveEmptyRowsAvailable(), ecorePackage.getEBoolean(), "removeEmptyRowsAvailable", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Without a default literal, sampling level starts at NONE, the first SamplingLevel
        // literal.
        initEAttribute(getDataProcessingCapability_SamplingLevel(), this.getSamplingLevel(), "samplingLevel", null, 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The two retrieval-limit availability flags default to true, while query stripping
        // defaults to false.
        initEAttribute(getDataProcessingCapability_MaxRowRetrievedAvailable(), ecorePackage.getEBoolean(), "maxRowRetrievedAvailable", "true", 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProcessingCapability_MaxRetrievalTimeAvailable(), ecorePackage.getEBoolean(), "maxRetrievalTimeAvailable", "true", 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProcessingCapability_QueryStrippingAvailable(), ecorePackage.getEBoolean(), "queryStrippingAvailable", "false", 0, 1, DataProcessingCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(filterCapabilityEClass, FilterCapability.class, "FilterCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // IS_UNIQUE on a many-valued attribute keeps each operator at most once in the list.
        initEAttribute(getFilterCapability_SupportedComparisonOperators(), this.getComparisonOperator(), "supportedComparisonOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_SupportedValueBasedHierarchyComparisonOperators(), this.getComparisonOperator(), "supportedValueBasedHierarchyComparisonOperators", "", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators(), this.getComparisonOperator(), "supportedLevelBasedHierarchyComparisonOperators", "", 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Logical operators, object types and rankings are likewise unique enum lists with no
        // lower bound.
        initEAttribute(getFilterCapability_SupportedLogicalOperators(), this.getLogicalOperator(), "supportedLogicalOperators", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_SupportedObjects(), this.getObjectType(), "supportedObjects", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_SupportedRankings(), this.getRankingType(), "supportedRankings", null, 0, -1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_SubQueriesSupported(), ecorePackage.getEBoolean(), "subQueriesSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Three filter flags default to true: result object in filter, result hierarchy in filter,
        // and free values for multi-value prompts.
        initEAttribute(getFilterCapability_ResultObjectInFilterSupported(), ecorePackage.getEBoolean(), "resultObjectInFilterSupported", "true", 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_ResultHierarchyInFilterSupported(), ecorePackage.getEBoolean(), "resultHierarchyInFilterSupported", "true", 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_ObjectComparisonSupported(), ecorePackage.getEBoolean(), "objectComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_ConstantComparisonSupported(), ecorePackage.getEBoolean(), "constantComparisonSupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_QueryOnQuerySupported(), ecorePackage.getEBoolean(), "queryOnQuerySupported", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_FreeValuesForMultiValuesPromptSupported(), ecorePackage.getEBoolean(), "freeValuesForMultiValuesPromptSupported", "true", 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both nested capabilities are single containments; their classes carry the correlation
        // maps.
        initEReference(getFilterCapability_QueryOnQueryCapability(), this.getQueryOnQueryCapability(), null, "queryOnQueryCapability", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getFilterCapability_SubQueryCapability(), this.getSubQueryCapability(), null, "subQueryCapability", null, 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getFilterCapability_HierarchyConstantOperandSupported(), ecorePackage.getEBoolean(), "hierarchyConstantOperandSupported", "false", 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Defaults to true, while hierarchyConstantOperandSupported above defaults to false.
        initEAttribute(getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported(), ecorePackage.getEBoolean(), "multipleIntraDimensionalHierarchiesInFilterSupported", "true", 0, 1, FilterCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(resultObjectCapabilityEClass, ResultObjectCapability.class, "ResultObjectCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // ResultObjectCapability booleans without a literal start false.
        initEAttribute(getResultObjectCapability_UseAttributeSeparatelyAvailable(), ecorePackage.getEBoolean(), "useAttributeSeparatelyAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_SortObjectsAvailable(), ecorePackage.getEBoolean(), "sortObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_SortNonResultObjectsAvailable(), ecorePackage.getEBoolean(), "sortNonResultObjectsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported(), ecorePackage.getEBoolean(), "multipleIntraDimensionalHierarchiesSupported", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Starts at DRILL and the next line at DEPTH, the first literals of their enums.
        initEAttribute(getResultObjectCapability_MemberSelectionMode(), this.getMemberSelectionMode(), "memberSelectionMode", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_LevelSelectionMode(), this.getLevelSelectionMode(), "levelSelectionMode", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable(), ecorePackage.getEBoolean(), "buildLogicalSetWithMetadataFunctionsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable(), ecorePackage.getEBoolean(), "buildLogicalSetWithMemberFunctionsAvailable", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getResultObjectCapability_MemberSelectionPromptSupported(), ecorePackage.getEBoolean(), "memberSelectionPromptSupported", null, 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Member selection completion defaults to false, as
        // Hierarchy.allowsMemberSelectionCompletion does.
        initEAttribute(getResultObjectCapability_SupportsMemberSelectionCompletion(), ecorePackage.getEBoolean(), "supportsMemberSelectionCompletion", "false", 0, 1, ResultObjectCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // The only abstract class in the package, so it cannot be instantiated through the
        // factory. QueryOnQueryCapability and SubQueryCapability are its concrete subclasses.
        initEClass(correlationTypeCapabilityEClass, CorrelationTypeCapability.class, "CorrelationTypeCapability", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // References typed by map entry classes are presented as maps: this one is keyed by
        // ComparisonOperator, and the next by CorrelationType.
        initEReference(getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator(), this.getComparisonOperatorToCorrelationTypeMapEntry(), null, "supportedCorrelationTypesByComparisonOperator", null, 0, -1, CorrelationTypeCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType(), this.getCorrelationTypeToComparisonOperatorMapEntry(), null, "supportedComparisonOperatorsByCorrelationType", null, 0, -1, CorrelationTypeCapability.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // No features are initialized for this class; it relies entirely on the inherited maps.
        initEClass(queryOnQueryCapabilityEClass, QueryOnQueryCapability.class, "QueryOnQueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(subQueryCapabilityEClass, SubQueryCapability.class, "SubQueryCapability", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // With Map.Entry as instance class, IS_GENERATED_INSTANCE_CLASS negated, and features
        // named key and value, EMF treats this as a map entry class. A CorrelationType key maps to
        // its value list.
        initEClass(correlationTypeToComparisonOperatorMapEntryEClass, Map.Entry.class, "CorrelationTypeToComparisonOperatorMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCorrelationTypeToComparisonOperatorMapEntry_Key(), this.getCorrelationType(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -1 makes each entry's value a list, so one correlation type maps to
        // several comparison operators.
        initEAttribute(getCorrelationTypeToComparisonOperatorMapEntry_Value(), this.getComparisonOperator(), "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(comparisonOperatorToCorrelationTypeMapEntryEClass, Map.Entry.class, "ComparisonOperatorToCorrelationTypeMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getComparisonOperatorToCorrelationTypeMapEntry_Key(), this.getComparisonOperator(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The reverse map: one comparison operator maps to a list of correlation types.
        initEAttribute(getComparisonOperatorToCorrelationTypeMapEntry_Value(), this.getCorrelationType(), "value", null, 0, -1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(dataTypeEEnum, DataType.class, "DataType");
        // addEEnumLiteral takes each Java enum constant, and the order of these calls is the order
        // of the EEnum's literals. That order decides which literal an attribute without a default
        // starts from.
        addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
        addEEnumLiteral(dataTypeEEnum, DataType.STRING);
        addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
        addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
        addEEnumLiteral(dataTypeEEnum, DataType.DATE);
        addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
        addEEnumLiteral(dataTypeEEnum, DataType.TIME);
        addEEnumLiteral(dataTypeEEnum, DataType.DATA_UNKNOWN);
        addEEnumLiteral(dataTypeEEnum, DataType.CURRENCY);
        addEEnumLiteral(dataTypeEEnum, DataType.NULL);
        addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
        addEEnumLiteral(dataTypeEEnum, DataType.SCIENTIFIC);
        addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
        addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
        addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
        addEEnumLiteral(dataTypeEEnum, DataType.DECIMAL);

        initEEnum(analysisDimensionTypeEEnum, AnalysisDimensionType.class, "AnalysisDimensionType");
        // The AnalysisDimension.type attribute is typed by these literals.
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.STANDARD);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.GEOGRAPHY);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CUSTOMER);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.PRODUCT);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.ORGANIZATION);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.EMPLOYEE);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CURRENCY);
        addEEnumLiteral(analysisDimensionTypeEEnum, AnalysisDimensionType.CHANNEL);

        initEEnum(hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
        // HierarchyType provides the literals for Hierarchy.type.
        addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
        addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
        addEEnumLiteral(hierarchyTypeEEnum, HierarchyType.CUSTOM);

        initEEnum(aggregationFunctionEEnum, AggregationFunction.class, "AggregationFunction");
        // Used by both Measure.defaultAggregation and AggregationAttribute.aggregationFunction.
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.NONE);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.DELEGATED);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.SUM);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MIN);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.MAX);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.AVERAGE);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.FIRST);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.LAST);
        addEEnumLiteral(aggregationFunctionEEnum, AggregationFunction.COUNT_NO_EMPTY);

        initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.QT);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DSL);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.XLS);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.TXT);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.EXT);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DIRECT_ACCESS);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.PQUERY);
        addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.FHSQL);

        initEEnum(samplingLevelEEnum, SamplingLevel.class, "SamplingLevel");
        // NONE is added first, so it is the starting sampling level.
        addEEnumLiteral(samplingLevelEEnum, SamplingLevel.NONE);
        addEEnumLiteral(samplingLevelEEnum, SamplingLevel.RANDOM);
        addEEnumLiteral(samplingLevelEEnum, SamplingLevel.REPEATABLE_RANDOM);

        initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
        // These operators fill FilterCapability's operator lists and both correlation maps.
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);

        initEEnum(logicalOperatorEEnum, LogicalOperator.class, "LogicalOperator");
        // The literals for FilterCapability.supportedLogicalOperators.
        addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.AND);
        addEEnumLiteral(logicalOperatorEEnum, LogicalOperator.OR);

        initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
        // The literals for FilterCapability.supportedObjects.
        addEEnumLiteral(objectTypeEEnum, ObjectType.DIMENSION);
        addEEnumLiteral(objectTypeEEnum, ObjectType.MEASURE);
        addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE);
        addEEnumLiteral(objectTypeEEnum, ObjectType.HIERARCHY);
        addEEnumLiteral(objectTypeEEnum, ObjectType.LEVEL);
        addEEnumLiteral(objectTypeEEnum, ObjectType.SET);

        initEEnum(rankingTypeEEnum, RankingType.class, "RankingType");
        // The literals for FilterCapability.supportedRankings.
        addEEnumLiteral(rankingTypeEEnum, RankingType.TOP);
        addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM);
        addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_PERCENT);
        addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_PERCENT);
        addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_SUM);
        addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_SUM);
        addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_VALUE);
        addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_VALUE);
        addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_PERCENT_VALUE);
        addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_PERCENT_VALUE);
        addEEnumLiteral(rankingTypeEEnum, RankingType.TOP_SUM_VALUE);
        addEEnumLiteral(rankingTypeEEnum, RankingType.BOTTOM_SUM_VALUE);

        initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
        // Types both DataProviderCapability.lovSelectionMode and
        // ResultObjectCapability.memberSelectionMode.
        addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.DRILL);
        addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.COMPLEX);

        initEEnum(levelSelectionModeEEnum, LevelSelectionMode.class, "LevelSelectionMode");
        // Types ResultObjectCapability.levelSelectionMode, starting at DEPTH.
        addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.DEPTH);
        addEEnumLiteral(levelSelectionModeEEnum, LevelSelectionMode.COMPLEX);

        initEEnum(lovTypeEEnum, LovType.class, "LovType");
        // The literals for BusinessObject.lovType.
        addEEnumLiteral(lovTypeEEnum, LovType.NONE);
        addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_OBJECT);
        addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_QUERY);
        addEEnumLiteral(lovTypeEEnum, LovType.SQL_QUERY);
        addEEnumLiteral(lovTypeEEnum, LovType.STATIC);

        initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
        // Attribute.type has no default literal, so it starts at REGULAR, added first here.
        addEEnumLiteral(attributeTypeEEnum, AttributeType.REGULAR);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);

        initEEnum(correlationTypeEEnum, CorrelationType.class, "CorrelationType");
        // Serves as the key of one correlation map and as the value list of the other.
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.NONE);
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.ALL);
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.ANY);
        addEEnumLiteral(correlationTypeEEnum, CorrelationType.FOREACH);

        initEEnum(setTypeEEnum, SetType.class, "SetType");
        // BusinessSet.setType has no default literal, so it starts at STATIC.
        addEEnumLiteral(setTypeEEnum, SetType.STATIC);
        addEEnumLiteral(setTypeEEnum, SetType.CALENDAR);

        initEEnum(dataSourceLoadingModeEEnum, DataSourceLoadingMode.class, "DataSourceLoadingMode");
        // The literals for DataSourceCapability.supportedLoadingModes.
        addEEnumLiteral(dataSourceLoadingModeEEnum, DataSourceLoadingMode.BULK);
        addEEnumLiteral(dataSourceLoadingModeEEnum, DataSourceLoadingMode.INCREMENTAL);

        initEEnum(propertyNameEEnum, PropertyName.class, "PropertyName");
        addEEnumLiteral(propertyNameEEnum, PropertyName.FORMATTED_NAME);
        addEEnumLiteral(propertyNameEEnum, PropertyName.VERSION);
        addEEnumLiteral(propertyNameEEnum, PropertyName.TECHNICAL_NAME);
        addEEnumLiteral(propertyNameEEnum, PropertyName.STATE);

        initEEnum(displayHintEEnum, DisplayHint.class, "DisplayHint");
        // The literals for BusinessObject.displayHint.
        addEEnumLiteral(displayHintEEnum, DisplayHint.DEFAULT);
        addEEnumLiteral(displayHintEEnum, DisplayHint.HTML);
        addEEnumLiteral(displayHintEEnum, DisplayHint.HYPERLINK);

        // Create resource
        createResource("http://com.sap.sl.datasource");

        // Create annotations
        createCodeGenAnnotations();
    }

    /**
     * Initializes the annotations for <b>CodeGen</b>.
     */
    protected void createCodeGenAnnotations()
    {
        // Runs last in initializePackageContents(), once the classes are complete. It attaches to
        // twelve classes an annotation under the source CodeGen whose details hold one key,
        // ignore: true for nine classes, false for QueryCapability, DataSourceCapability and
        // GeneralCapability.
        String source = "CodeGen";
        // The String array lists detail entries as alternating key and value, so {"ignore",
        // "true"} adds one entry.
        addAnnotation(dataProviderCapabilityEClass, source, new String[] { "ignore", "true" });
        // The three capability classes marked false here are the ones DataSource and
        // DataSourceHeader reach through direct containments.
        addAnnotation(queryCapabilityEClass, source, new String[] { "ignore", "false" });
        addAnnotation(dataSourceCapabilityEClass, source, new String[] { "ignore", "false" });
        addAnnotation(generalCapabilityEClass, source, new String[] { "ignore", "false" });
        addAnnotation(dataProcessingCapabilityEClass, source, new String[] { "ignore", "true" });
        addAnnotation(filterCapabilityEClass, source, new String[] { "ignore", "true" });
        addAnnotation(resultObjectCapabilityEClass, source, new String[] { "ignore", "true" });
        addAnnotation(correlationTypeCapabilityEClass, source, new String[] { "ignore", "true" });
        addAnnotation(queryOnQueryCapabilityEClass, source, new String[] { "ignore", "true" });
        addAnnotation(subQueryCapabilityEClass, source, new String[] { "ignore", "true" });
        addAnnotation(correlationTypeToComparisonOperatorMapEntryEClass, source, new String[] { "ignore", "true" });
        addAnnotation(comparisonOperatorToCorrelationTypeMapEntryEClass, source, new String[] { "ignore", "true" });
    }

} // DatasourcePackageImpl
