/*
 * Builds and holds the Ecore metadata for the query execution plan model: eighteen classes and
 * eight enums, with their features, supertypes, bounds, default literals and enum literals. The
 * static init() picks a package instance and loads the parameter package it depends on. It then
 * calls createPackageContents(), which allocates every class, feature and enum by numeric id, and
 * initializePackageContents(), which names, types and links them, and finally freezes the package.
 * Feature getters find a feature by its position in its class's own feature list, so they only
 * work after createPackageContents() has run. Each of the three steps has its own guard flag, so
 * repeat calls return early.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import com.sap.sl.queryexecutionplan.ReqPartType;
import com.sap.sl.queryexecutionplan.Status;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class QueryexecutionplanPackageImpl extends EPackageImpl implements QueryexecutionplanPackage {

    /**
     * Metadata for the plan root, created as class id 0. Its eight own features hold the node
     * tree, status, data source, two universe fields, data provider values, parameters and job
     * properties, at positions 0 to 7.
     */
    private EClass queryExecutionPlanEClass = null;

    private EClass dataSourceEClass = null;

    private EClass dataProviderValuesEClass = null;

    private EClass jobPropertiesEClass = null;

    /**
     * Base class of both plan node kinds. Its twelve own features, at positions 0 to 11, are
     * inherited by the operator and native query node classes, which is why the feature ids those
     * subclasses create start at 12.
     */
    private EClass queryExecutionPlanNodeEClass = null;

    private EClass operatorNodeEClass = null;

    private EClass nativeQueryNodeEClass = null;

    /**
     * Abstract root of every query object class. Its two features, identifier and name, keep
     * feature ids 0 and 1 in every subclass, so subclass ids begin at 2 or later.
     */
    private EClass queryObjectEClass = null;

    /**
     * Abstract and without features of its own. It only sits between the query object root and the
     * flat and hierarchical relational classes, so their first own feature id is still 2.
     */
    private EClass relationalQueryObjectEClass = null;

    private EClass flatRelationalQueryObjectEClass = null;

    private EClass hierarchicalRelationalQueryObjectEClass = null;

    /**
     * Extends the hierarchical relational class, so it inherits seven features (ids 0 to 6), and
     * its single own reference gets id 7.
     */
    private EClass calendarRelationalQueryObjectEClass = null;

    private EClass calendarPeriodEClass = null;

    /**
     * Abstract. It adds three features at ids 2 to 4 after the two inherited from the query object
     * root, so its four subclasses number their own features from 5.
     */
    private EClass olapQueryObjectEClass = null;

    private EClass hierarchyOlapQueryObjectEClass = null;

    /**
     * Has no features of its own. It is a concrete subtype of the OLAP query object class and
     * inherits all five of that class's features.
     */
    private EClass dimensionOlapQueryObjectEClass = null;

    private EClass measureOlapQueryObjectEClass = null;

    private EClass attributeOlapQueryObjectEClass = null;

    /**
     * Enum metadata. The eight enums take classifier ids 18 to 25, right after the eighteen
     * classes, and their literals are only added in initializePackageContents().
     */
    private EEnum attributeTypeEEnum = null;

    private EEnum statusEEnum = null;

    private EEnum operatorTypeEEnum = null;

    private EEnum columnPropertyEEnum = null;

    private EEnum reqPartTypeEEnum = null;

    private EEnum dataProviderListTypeEEnum = null;

    private EEnum objectTypeEEnum = null;

    private EEnum comparisonOperatorEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private QueryexecutionplanPackageImpl() {
        // Binds the instance to the model's namespace URI and its factory singleton. The same URI
        // string also appears in init() and initializePackageContents(), so a change must be made
        // in every copy.
        super("http://com.sap.sl.queryexecutionplan", QueryexecutionplanFactory.eINSTANCE);
    }

    /**
     * Static, so it spans all instances. Once it is set, init() stops building and returns
     * whatever the global registry holds under the namespace URI.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, or returns the registered package if it has already been
     * initialized.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static QueryexecutionplanPackage init() {
        // Second and later calls skip all construction and only look the package up in the
        // registry. On a first call the instance used is the one already registered under the URI
        // if it is of this class, otherwise a new one.
        if (isInited) return (QueryexecutionplanPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan");

        // Obtain or create and register package
        QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan") instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan") : new QueryexecutionplanPackageImpl());

        // The flag is raised before the contents are built. A nested call to init() made while the
        // parameter package loads therefore gets the registry lookup instead of starting a second
        // build.
        isInited = true;

        // Initialize simple dependencies
        ParameterPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theQueryexecutionplanPackage.createPackageContents();

        // Initialize created meta-data
        theQueryexecutionplanPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theQueryexecutionplanPackage.freeze();


        // By this point both contents methods have run, so every class, feature and enum getter
        // below returns a built object.
        return theQueryexecutionplanPackage;
    }


    /**
     * Returns the class object stored by createPackageContents(); before that call this field,
     * like every class and enum field, is null.
     */
    public EClass getQueryExecutionPlan() {
        return queryExecutionPlanEClass;
    }


    /**
     * Feature getters index the class's own feature list, not the list of all inherited features,
     * so positions count from 0 even in subclasses. Position 0 here is the first feature created
     * for this class, the tree reference.
     */
    public EReference getQueryExecutionPlan_QueryExecPlanTree() {
        return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Position 1 is the status attribute, typed by the Status enum. The cast to EAttribute holds
     * only because the create call at this position makes an attribute.
     */
    public EAttribute getQueryExecutionPlan_Status() {
        return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Position 2, the single containment reference to the plan's data source.
     */
    public EReference getQueryExecutionPlan_DataSource() {
        return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(2);
    }


    /**
     * Position 3, a single string attribute. The next position, 4, is a primitive boolean.
     */
    public EAttribute getQueryExecutionPlan_UniverseIdentifier() {
        return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(3);
    }


    public EAttribute getQueryExecutionPlan_UniverseOverloadsApplied() {
        return (EAttribute)queryExecutionPlanEClass.getEStructuralFeatures().get(4);
    }


    /**
     * Position 5, a containment list of data provider values with no upper bound.
     */
    public EReference getQueryExecutionPlan_DataProviderValues() {
        return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(5);
    }


    /**
     * Position 6. Unlike the other features of this class, its target type comes from the
     * parameter package, which is fetched from the registry during initialization.
     */
    public EReference getQueryExecutionPlan_Parameters() {
        return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(6);
    }


    /**
     * Position 7, the last of this class's eight features.
     */
    public EReference getQueryExecutionPlan_JobProperties() {
        return (EReference)queryExecutionPlanEClass.getEStructuralFeatures().get(7);
    }


    /**
     * Data source class, id 1. It has no supertype, so its five attributes have positions and ids
     * 0 to 4.
     */
    public EClass getDataSource() {
        return dataSourceEClass;
    }


    public EAttribute getDataSource_DataSourceTypeId() {
        return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Positions 1 and 2 are both typed as primitive longs, while positions 0, 3 and 4 are strings.
     */
    public EAttribute getDataSource_MaxRowsRetrieved() {
        return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getDataSource_MaxRetrievalTimeInSeconds() {
        return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(2);
    }


    public EAttribute getDataSource_BeginSQL() {
        return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(3);
    }


    public EAttribute getDataSource_ExecutableBeginSQL() {
        return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(4);
    }


    /**
     * Class id 2. All six of its features are attributes, and three of them, at positions 1, 3 and
     * 4, are typed by this package's enums.
     */
    public EClass getDataProviderValues() {
        return dataProviderValuesEClass;
    }


    public EAttribute getDataProviderValues_DataProviderReference() {
        return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(0);
    }


    public EAttribute getDataProviderValues_ListType() {
        return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Position 2 is the only many-valued attribute of this class, a list of strings.
     */
    public EAttribute getDataProviderValues_Values() {
        return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(2);
    }


    public EAttribute getDataProviderValues_ObjectType() {
        return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(3);
    }


    public EAttribute getDataProviderValues_ComparisonOperator() {
        return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(4);
    }


    public EAttribute getDataProviderValues_Identifier() {
        return (EAttribute)dataProviderValuesEClass.getEStructuralFeatures().get(5);
    }


    /**
     * Class id 3, with three string attributes at positions 0 to 2.
     */
    public EClass getJobProperties() {
        return jobPropertiesEClass;
    }


    public EAttribute getJobProperties_BoDateFormat() {
        return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(0);
    }


    public EAttribute getJobProperties_NumericSeparator() {
        return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getJobProperties_DbDateFormat() {
        return (EAttribute)jobPropertiesEClass.getEStructuralFeatures().get(2);
    }


    public EClass getQueryExecutionPlanNode() {
        return queryExecutionPlanNodeEClass;
    }


    /**
     * Parent is at position 1 because the identifier attribute was created first, at position 0.
     * The identifier getter is further down and reads index 0 even though it is listed last.
     */
    public EReference getQueryExecutionPlanNode_Parent() {
        return (EReference)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getQueryExecutionPlanNode_ResultBusinessObjects() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(2);
    }


    public EAttribute getQueryExecutionPlanNode_ResultAliasNames() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(3);
    }


    public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(4);
    }


    public EAttribute getQueryExecutionPlanNode_HierarchicalNode() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(5);
    }


    public EAttribute getQueryExecutionPlanNode_GroupingObjectIndex() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(6);
    }


    /**
     * Positions 7 and 8, grouping ids and grouping values, are integer lists. Like the other
     * many-valued attributes of this class, they are typed with the boxed Integer or Boolean data
     * types, while single values use primitives.
     */
    public EAttribute getQueryExecutionPlanNode_GroupingIds() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(7);
    }


    public EAttribute getQueryExecutionPlanNode_GroupingValues() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(8);
    }


    public EAttribute getQueryExecutionPlanNode_GroupingBaseIndex() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(9);
    }


    public EAttribute getQueryExecutionPlanNode_SpecificContext() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(10);
    }


    /**
     * Position 11, the last own feature of the node class: a list of column property enum values.
     */
    public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(11);
    }


    /**
     * Index 0 although this getter appears after the others. The identifier attribute was the
     * first feature created for the node class, and position follows creation order, not the order
     * of these getters.
     */
    public EAttribute getQueryExecutionPlanNode_Identifier() {
        return (EAttribute)queryExecutionPlanNodeEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Class id 5, a subtype of the node class. Its three own features sit at positions 0 to 2 here
     * but were created with feature ids 12 to 14, after the twelve inherited ones.
     */
    public EClass getOperatorNode() {
        return operatorNodeEClass;
    }


    public EAttribute getOperatorNode_OperatorType() {
        return (EAttribute)operatorNodeEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Position 1, the containment list of child nodes. The children are typed by the node base
     * class, and operators are nodes too, so operators can nest inside operators.
     */
    public EReference getOperatorNode_Children() {
        return (EReference)operatorNodeEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getOperatorNode_CommonColumns() {
        return (EAttribute)operatorNodeEClass.getEStructuralFeatures().get(2);
    }


    /**
     * Class id 6, the other node subtype. Its four own features sit at positions 0 to 3 and carry
     * ids 12 to 15.
     */
    public EClass getNativeQueryNode() {
        return nativeQueryNodeEClass;
    }


    public EAttribute getNativeQueryNode_NativeQueryString() {
        return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Position 1, a containment list of query objects. The target class is abstract, so entries
     * are instances of its concrete subclasses.
     */
    public EReference getNativeQueryNode_QueryObjects() {
        return (EReference)nativeQueryNodeEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getNativeQueryNode_Custom() {
        return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(2);
    }


    public EAttribute getNativeQueryNode_ExecutableQueryString() {
        return (EAttribute)nativeQueryNodeEClass.getEStructuralFeatures().get(3);
    }


    public EClass getQueryObject() {
        return queryObjectEClass;
    }


    public EAttribute getQueryObject_Identifier() {
        return (EAttribute)queryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EAttribute getQueryObject_Name() {
        return (EAttribute)queryObjectEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Returns the abstract relational class. It has no own features, so there is no feature getter
     * for it.
     */
    public EClass getRelationalQueryObject() {
        return relationalQueryObjectEClass;
    }


    public EClass getFlatRelationalQueryObject() {
        return flatRelationalQueryObjectEClass;
    }


    /**
     * Own position 0, created with feature id 2, which comes after the two ids inherited from the
     * query object root.
     */
    public EAttribute getFlatRelationalQueryObject_ColumnIndex() {
        return (EAttribute)flatRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EClass getHierarchicalRelationalQueryObject() {
        return hierarchicalRelationalQueryObjectEClass;
    }


    /**
     * Positions 0 to 4 of this class map to feature ids 2 to 6. For example, the depth index at
     * position 3 was created with id 5.
     */
    public EAttribute getHierarchicalRelationalQueryObject_CaptionIndex() {
        return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex() {
        return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex() {
        return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(2);
    }


    public EAttribute getHierarchicalRelationalQueryObject_DepthIndex() {
        return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(3);
    }


    public EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex() {
        return (EAttribute)hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(4);
    }


    public EClass getCalendarRelationalQueryObject() {
        return calendarRelationalQueryObjectEClass;
    }


    /**
     * Own position 0 but feature id 7, since the calendar class inherits all seven features of the
     * hierarchical relational class.
     */
    public EReference getCalendarRelationalQueryObject_CalendarPeriods() {
        return (EReference)calendarRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EClass getCalendarPeriod() {
        return calendarPeriodEClass;
    }


    /**
     * Class id 12 has no supertype, so its two attributes have both ids and positions 0 and 1.
     */
    public EAttribute getCalendarPeriod_StartPeriod() {
        return (EAttribute)calendarPeriodEClass.getEStructuralFeatures().get(0);
    }


    public EAttribute getCalendarPeriod_EndPeriod() {
        return (EAttribute)calendarPeriodEClass.getEStructuralFeatures().get(1);
    }


    public EClass getOlapQueryObject() {
        return olapQueryObjectEClass;
    }


    /**
     * Own positions 0 to 2 correspond to feature ids 2 to 4.
     */
    public EAttribute getOlapQueryObject_AxisOrdinal() {
        return (EAttribute)olapQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EAttribute getOlapQueryObject_HierarchyOrdinal() {
        return (EAttribute)olapQueryObjectEClass.getEStructuralFeatures().get(1);
    }


    public EAttribute getOlapQueryObject_NativeUniqueName() {
        return (EAttribute)olapQueryObjectEClass.getEStructuralFeatures().get(2);
    }


    public EClass getHierarchyOlapQueryObject() {
        return hierarchyOlapQueryObjectEClass;
    }


    /**
     * Own position 0 and feature id 5.
     */
    public EAttribute getHierarchyOlapQueryObject_OverFetchStatement() {
        return (EAttribute)hierarchyOlapQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EClass getDimensionOlapQueryObject() {
        return dimensionOlapQueryObjectEClass;
    }


    public EClass getMeasureOlapQueryObject() {
        return measureOlapQueryObjectEClass;
    }


    /**
     * The measure and attribute OLAP classes each declare their own tuple ordinal attribute. Both
     * were created with feature id 5, and each getter reads its own class's list, so the two
     * return different feature objects.
     */
    public EAttribute getMeasureOlapQueryObject_TupleOrdinal() {
        return (EAttribute)measureOlapQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    public EClass getAttributeOlapQueryObject() {
        return attributeOlapQueryObjectEClass;
    }


    public EAttribute getAttributeOlapQueryObject_AttributeType() {
        return (EAttribute)attributeOlapQueryObjectEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Position 1 of the attribute OLAP class, with feature id 6, after the attribute type at id 5.
     */
    public EAttribute getAttributeOlapQueryObject_TupleOrdinal() {
        return (EAttribute)attributeOlapQueryObjectEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Enum getters return the EEnum objects. Their literals exist only after
     * initializePackageContents() has run.
     */
    public EEnum getAttributeType() {
        return attributeTypeEEnum;
    }


    public EEnum getStatus() {
        return statusEEnum;
    }


    public EEnum getOperatorType() {
        return operatorTypeEEnum;
    }


    public EEnum getColumnProperty() {
        return columnPropertyEEnum;
    }


    public EEnum getReqPartType() {
        return reqPartTypeEEnum;
    }


    public EEnum getDataProviderListType() {
        return dataProviderListTypeEEnum;
    }


    public EEnum getObjectType() {
        return objectTypeEEnum;
    }


    public EEnum getComparisonOperator() {
        return comparisonOperatorEEnum;
    }


    /**
     * Casts the factory passed to the constructor back to this model's factory interface.
     */
    public QueryexecutionplanFactory getQueryexecutionplanFactory() {
        return (QueryexecutionplanFactory)getEFactoryInstance();
    }

    /**
     * Per instance, unlike the static flag used by init(). It makes createPackageContents() do its
     * work only once on a given package object.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no effect on any invocation but its first.
     */
    public void createPackageContents() {
        if (isCreated) return;
        // Set before anything is built, so a repeated call during or after construction returns at
        // once.
        isCreated = true;

        // Create classes and their features; feature ids of subclasses continue after the inherited ones
        queryExecutionPlanEClass = createEClass(0);
        // The numbers passed to createEReference and createEAttribute are feature ids. Within a
        // class the calls must stay in this order, because the getters above read features back by
        // list position and cast them by kind.
        createEReference(queryExecutionPlanEClass, 0);
        // Attribute and reference calls interleave here. Position 1 must stay an attribute and
        // position 2 a reference, or the casts in the status and data source getters fail.
        createEAttribute(queryExecutionPlanEClass, 1);
        createEReference(queryExecutionPlanEClass, 2);
        createEAttribute(queryExecutionPlanEClass, 3);
        createEAttribute(queryExecutionPlanEClass, 4);
        createEReference(queryExecutionPlanEClass, 5);
        createEReference(queryExecutionPlanEClass, 6);
        createEReference(queryExecutionPlanEClass, 7);

        // A class with no supertype starts its feature ids at 0.
        dataSourceEClass = createEClass(1);
        createEAttribute(dataSourceEClass, 0);
        createEAttribute(dataSourceEClass, 1);
        createEAttribute(dataSourceEClass, 2);
        createEAttribute(dataSourceEClass, 3);
        createEAttribute(dataSourceEClass, 4);

        dataProviderValuesEClass = createEClass(2);
        createEAttribute(dataProviderValuesEClass, 0);
        createEAttribute(dataProviderValuesEClass, 1);
        createEAttribute(dataProviderValuesEClass, 2);
        createEAttribute(dataProviderValuesEClass, 3);
        createEAttribute(dataProviderValuesEClass, 4);
        createEAttribute(dataProviderValuesEClass, 5);

        jobPropertiesEClass = createEClass(3);
        createEAttribute(jobPropertiesEClass, 0);
        createEAttribute(jobPropertiesEClass, 1);
        createEAttribute(jobPropertiesEClass, 2);

        // The node class creates an attribute at 0 and a reference at 1, which is why the
        // identifier getter reads index 0 and the parent getter reads index 1.
        queryExecutionPlanNodeEClass = createEClass(4);
        createEAttribute(queryExecutionPlanNodeEClass, 0);
        createEReference(queryExecutionPlanNodeEClass, 1);
        createEAttribute(queryExecutionPlanNodeEClass, 2);
        createEAttribute(queryExecutionPlanNodeEClass, 3);
        createEAttribute(queryExecutionPlanNodeEClass, 4);
        createEAttribute(queryExecutionPlanNodeEClass, 5);
        createEAttribute(queryExecutionPlanNodeEClass, 6);
        createEAttribute(queryExecutionPlanNodeEClass, 7);
        createEAttribute(queryExecutionPlanNodeEClass, 8);
        createEAttribute(queryExecutionPlanNodeEClass, 9);
        createEAttribute(queryExecutionPlanNodeEClass, 10);
        createEAttribute(queryExecutionPlanNodeEClass, 11);

        operatorNodeEClass = createEClass(5);
        // Ids 12 to 14 follow the node class's twelve features (0 to 11). The native query node
        // class below also starts at 12, because ids are counted within a class and its
        // supertypes, not across the package.
        createEAttribute(operatorNodeEClass, 12);
        createEReference(operatorNodeEClass, 13);
        createEAttribute(operatorNodeEClass, 14);

        nativeQueryNodeEClass = createEClass(6);
        createEAttribute(nativeQueryNodeEClass, 12);
        createEReference(nativeQueryNodeEClass, 13);
        createEAttribute(nativeQueryNodeEClass, 14);
        createEAttribute(nativeQueryNodeEClass, 15);

        queryObjectEClass = createEClass(7);
        createEAttribute(queryObjectEClass, 0);
        createEAttribute(queryObjectEClass, 1);

        // No create calls follow. The relational class adds no features, so its subclasses
        // continue at id 2.
        relationalQueryObjectEClass = createEClass(8);

        flatRelationalQueryObjectEClass = createEClass(9);
        // Id 2 is the two ids inherited from the query object root (0 and 1) plus none from the
        // relational class.
        createEAttribute(flatRelationalQueryObjectEClass, 2);

        hierarchicalRelationalQueryObjectEClass = createEClass(10);
        // Same base as the flat class. Five attributes take ids 2 to 6.
        createEAttribute(hierarchicalRelationalQueryObjectEClass, 2);
        createEAttribute(hierarchicalRelationalQueryObjectEClass, 3);
        createEAttribute(hierarchicalRelationalQueryObjectEClass, 4);
        createEAttribute(hierarchicalRelationalQueryObjectEClass, 5);
        createEAttribute(hierarchicalRelationalQueryObjectEClass, 6);

        calendarRelationalQueryObjectEClass = createEClass(11);
        // This class inherits ids 0 to 6 through the hierarchical relational class, so its only
        // reference is id 7.
        createEReference(calendarRelationalQueryObjectEClass, 7);

        calendarPeriodEClass = createEClass(12);
        // Id 0 again, because the calendar period class has no supertype.
        createEAttribute(calendarPeriodEClass, 0);
        createEAttribute(calendarPeriodEClass, 1);

        olapQueryObjectEClass = createEClass(13);
        // OLAP features start at 2, after identifier and name.
        createEAttribute(olapQueryObjectEClass, 2);
        createEAttribute(olapQueryObjectEClass, 3);
        createEAttribute(olapQueryObjectEClass, 4);

        hierarchyOlapQueryObjectEClass = createEClass(14);
        // The hierarchy, measure and attribute OLAP classes each start at 5, right after the OLAP
        // class's ids 2 to 4.
        createEAttribute(hierarchyOlapQueryObjectEClass, 5);

        // No own features, so no create call follows.
        dimensionOlapQueryObjectEClass = createEClass(15);

        measureOlapQueryObjectEClass = createEClass(16);
        createEAttribute(measureOlapQueryObjectEClass, 5);

        attributeOlapQueryObjectEClass = createEClass(17);
        createEAttribute(attributeOlapQueryObjectEClass, 5);
        // Id 6 is the second own attribute, placed after the one at 5.
        createEAttribute(attributeOlapQueryObjectEClass, 6);

        // Create enums
        attributeTypeEEnum = createEEnum(18);
        // Enum ids continue the classifier numbering after the last class id, 17, with one id per
        // enum up to 25.
        statusEEnum = createEEnum(19);
        operatorTypeEEnum = createEEnum(20);
        columnPropertyEEnum = createEEnum(21);
        reqPartTypeEEnum = createEEnum(22);
        dataProviderListTypeEEnum = createEEnum(23);
        objectTypeEEnum = createEEnum(24);
        comparisonOperatorEEnum = createEEnum(25);
    }

    /**
     * Per-instance guard for the second phase, like isCreated is for the first.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no effect on any invocation but its first.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        // Raised before any work, so this method initializes the package at most once even if it
        // is called again.
        isInitialized = true;

        // Initialize package
        setName("queryexecutionplan");
        setNsPrefix("queryexecutionplan");
        // Name, prefix and namespace URI are set on the package. The URI is the same string the
        // constructor and init() use.
        setNsURI("http://com.sap.sl.queryexecutionplan");

        // Obtain other dependent packages
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

        // Add supertypes to classes
        operatorNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
        // Supertypes are wired before the classes are initialized. Both node kinds extend the plan
        // node, the relational and OLAP branches extend the query object root, and the calendar
        // class sits under the hierarchical relational one.
        nativeQueryNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
        relationalQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
        flatRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
        hierarchicalRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
        // Calendar query objects are therefore also hierarchical and relational query objects and
        // inherit all five index attributes.
        calendarRelationalQueryObjectEClass.getESuperTypes().add(this.getHierarchicalRelationalQueryObject());
        olapQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
        hierarchyOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
        dimensionOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
        measureOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
        attributeOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());

        // Initialize classes and features
        initEClass(queryExecutionPlanEClass, QueryExecutionPlan.class, "QueryExecutionPlan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The plan tree is a single containment reference (bounds 0 to 1) typed by the node base
        // class, so its root can be any plan node, including an operator or a native query node.
        initEReference(getQueryExecutionPlan_QueryExecPlanTree(), this.getQueryExecutionPlanNode(), null, "queryExecPlanTree", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Status is optional and typed by the Status enum, whose literals are added near the end
        // of this method.
        initEAttribute(getQueryExecutionPlan_Status(), this.getStatus(), "status", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getQueryExecutionPlan_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This string carries an explicit default literal, unlike the boolean on the next line,
        // whose default argument is null.
        initEAttribute(getQueryExecutionPlan_UniverseIdentifier(), ecorePackage.getEString(), "universeIdentifier", "", 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlan_UniverseOverloadsApplied(), ecorePackage.getEBoolean(), "universeOverloadsApplied", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -1 marks an unbounded many-valued feature. Being composite, each data
        // provider values object is contained by this plan.
        initEReference(getQueryExecutionPlan_DataProviderValues(), this.getDataProviderValues(), null, "dataProviderValues", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The target class comes from the parameter package that was looked up from the registry
        // above. This is why init() touches ParameterPackage.eINSTANCE before this method runs.
        initEReference(getQueryExecutionPlan_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Job properties are contained, like the tree, the data source and both lists above, so
        // they are stored and moved together with the plan.
        initEReference(getQueryExecutionPlan_JobProperties(), this.getJobProperties(), null, "jobProperties", null, 0, 1, QueryExecutionPlan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataSource_DataSourceTypeId(), ecorePackage.getEString(), "dataSourceTypeId", "", 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Max rows and max retrieval time are both typed as primitive longs, with no default
        // literal given.
        initEAttribute(getDataSource_MaxRowsRetrieved(), ecorePackage.getELong(), "maxRowsRetrieved", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSource_MaxRetrievalTimeInSeconds(), ecorePackage.getELong(), "maxRetrievalTimeInSeconds", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", "", 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataSource_ExecutableBeginSQL(), ecorePackage.getEString(), "executableBeginSQL", "", 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dataProviderValuesEClass, DataProviderValues.class, "DataProviderValues", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDataProviderValues_DataProviderReference(), ecorePackage.getEString(), "dataProviderReference", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProviderValues_ListType(), this.getDataProviderListType(), "listType", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProviderValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Object type and comparison operator are typed by this package's ObjectType and
        // ComparisonOperator enums.
        initEAttribute(getDataProviderValues_ObjectType(), this.getObjectType(), "objectType", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProviderValues_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDataProviderValues_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataProviderValues.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(jobPropertiesEClass, JobProperties.class, "JobProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getJobProperties_BoDateFormat(), ecorePackage.getEString(), "boDateFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJobProperties_NumericSeparator(), ecorePackage.getEString(), "numericSeparator", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJobProperties_DbDateFormat(), ecorePackage.getEString(), "dbDateFormat", null, 0, 1, JobProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(queryExecutionPlanNodeEClass, QueryExecutionPlanNode.class, "QueryExecutionPlanNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Initialized first, to match its creation at position 0.
        initEAttribute(getQueryExecutionPlanNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Parent is not composite and has no opposite (the null after the type). Setting it and
        // adding the node to an operator's children are therefore separate steps that nothing here
        // keeps in sync.
        initEReference(getQueryExecutionPlanNode_Parent(), this.getOperatorNode(), null, "parent", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjects(), ecorePackage.getEString(), "resultBusinessObjects", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_ResultAliasNames(), ecorePackage.getEString(), "resultAliasNames", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Many-valued boolean and integer lists use the boxed data types, while the single-valued
        // flag and indexes below use primitives.
        initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities(), ecorePackage.getEBooleanObject(), "resultBusinessObjectsVisibilities", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_HierarchicalNode(), ecorePackage.getEBoolean(), "hierarchicalNode", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_GroupingObjectIndex(), ecorePackage.getEInt(), "groupingObjectIndex", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_GroupingIds(), ecorePackage.getEIntegerObject(), "groupingIds", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_GroupingValues(), ecorePackage.getEIntegerObject(), "groupingValues", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_GroupingBaseIndex(), ecorePackage.getEInt(), "groupingBaseIndex", null, 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryExecutionPlanNode_SpecificContext(), ecorePackage.getEString(), "specificContext", "", 0, 1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A list of column property enum values, the last of the twelve node features.
        initEAttribute(getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties(), this.getColumnProperty(), "resultBusinessObjectsColumnProperties", null, 0, -1, QueryExecutionPlanNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(operatorNodeEClass, OperatorNode.class, "OperatorNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getOperatorNode_OperatorType(), this.getOperatorType(), "operatorType", null, 0, 1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Children are contained and typed by the node base class, while the parent reference
        // points back only to operator nodes.
        initEReference(getOperatorNode_Children(), this.getQueryExecutionPlanNode(), null, "children", null, 0, -1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOperatorNode_CommonColumns(), ecorePackage.getEString(), "commonColumns", null, 0, -1, OperatorNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(nativeQueryNodeEClass, NativeQueryNode.class, "NativeQueryNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getNativeQueryNode_NativeQueryString(), ecorePackage.getEString(), "nativeQueryString", "", 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getNativeQueryNode_QueryObjects(), this.getQueryObject(), null, "queryObjects", null, 0, -1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The only boolean attribute in this package given an explicit default literal, false.
        initEAttribute(getNativeQueryNode_Custom(), ecorePackage.getEBoolean(), "custom", "false", 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNativeQueryNode_ExecutableQueryString(), ecorePackage.getEString(), "executableQueryString", "", 0, 1, NativeQueryNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract in the model, like the relational and OLAP query object classes. Concrete
        // instances come from the flat, hierarchical, calendar or OLAP leaf classes.
        initEClass(queryObjectEClass, QueryObject.class, "QueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getQueryObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(relationalQueryObjectEClass, RelationalQueryObject.class, "RelationalQueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(flatRelationalQueryObjectEClass, FlatRelationalQueryObject.class, "FlatRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getFlatRelationalQueryObject_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, FlatRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(hierarchicalRelationalQueryObjectEClass, HierarchicalRelationalQueryObject.class, "HierarchicalRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getHierarchicalRelationalQueryObject_CaptionIndex(), ecorePackage.getEInt(), "captionIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getHierarchicalRelationalQueryObject_ParentUniqueNameIndex(), ecorePackage.getEInt(), "parentUniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getHierarchicalRelationalQueryObject_UniqueNameIndex(), ecorePackage.getEInt(), "uniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getHierarchicalRelationalQueryObject_DepthIndex(), ecorePackage.getEInt(), "depthIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getHierarchicalRelationalQueryObject_OrdinalIndex(), ecorePackage.getEInt(), "ordinalIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calendarRelationalQueryObjectEClass, CalendarRelationalQueryObject.class, "CalendarRelationalQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Lower bound 1, so under Ecore's multiplicity checks a calendar query object needs at
        // least one contained period.
        initEReference(getCalendarRelationalQueryObject_CalendarPeriods(), this.getCalendarPeriod(), null, "calendarPeriods", null, 1, -1, CalendarRelationalQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(calendarPeriodEClass, CalendarPeriod.class, "CalendarPeriod", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both period bounds are required strings (bounds 1 to 1), so a period is incomplete
        // without either one.
        initEAttribute(getCalendarPeriod_StartPeriod(), ecorePackage.getEString(), "startPeriod", null, 1, 1, CalendarPeriod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCalendarPeriod_EndPeriod(), ecorePackage.getEString(), "endPeriod", null, 1, 1, CalendarPeriod.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(olapQueryObjectEClass, OlapQueryObject.class, "OlapQueryObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getOlapQueryObject_AxisOrdinal(), ecorePackage.getEInt(), "axisOrdinal", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOlapQueryObject_HierarchyOrdinal(), ecorePackage.getEInt(), "hierarchyOrdinal", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getOlapQueryObject_NativeUniqueName(), ecorePackage.getEString(), "nativeUniqueName", null, 0, 1, OlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(hierarchyOlapQueryObjectEClass, HierarchyOlapQueryObject.class, "HierarchyOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A required string, with a lower bound of 1.
        initEAttribute(getHierarchyOlapQueryObject_OverFetchStatement(), ecorePackage.getEString(), "overFetchStatement", null, 1, 1, HierarchyOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(dimensionOlapQueryObjectEClass, DimensionOlapQueryObject.class, "DimensionOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(measureOlapQueryObjectEClass, MeasureOlapQueryObject.class, "MeasureOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The metadata default is -1, which marks an unset tuple ordinal apart from a real ordinal
        // of 0.
        initEAttribute(getMeasureOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", "-1", 0, 1, MeasureOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(attributeOlapQueryObjectEClass, AttributeOlapQueryObject.class, "AttributeOlapQueryObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Attribute type is required and typed by the AttributeType enum.
        initEAttribute(getAttributeOlapQueryObject_AttributeType(), this.getAttributeType(), "attributeType", null, 1, 1, AttributeOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Same -1 default as the measure class's tuple ordinal.
        initEAttribute(getAttributeOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", "-1", 0, 1, AttributeOlapQueryObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(attributeTypeEEnum, AttributeType.class, "AttributeType");
        // Literals are taken from the Java enum constants. The order of these calls fixes the
        // order of the enum's literal list.
        addEEnumLiteral(attributeTypeEEnum, AttributeType.DIMENSION_PROPERTY);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.CELL_PROPERTY);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIT);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.FORMATTED_VALUE);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.UNIQUE_NAME);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.CURRENCY);
        addEEnumLiteral(attributeTypeEEnum, AttributeType.SCALING_FACTOR);

        initEEnum(statusEEnum, Status.class, "Status");
        // Four status literals, in the order given.
        addEEnumLiteral(statusEEnum, Status.GENERATED);
        addEEnumLiteral(statusEEnum, Status.NEED_CONTEXT);
        addEEnumLiteral(statusEEnum, Status.NEED_PROMPT);
        addEEnumLiteral(statusEEnum, Status.NEED_SUBSTITUTION);

        initEEnum(operatorTypeEEnum, OperatorType.class, "OperatorType");
        // Nine operator kinds, from set operations to joins, grouping sets and unflatten, in this
        // order.
        addEEnumLiteral(operatorTypeEEnum, OperatorType.UNION);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.INTERSECT);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.MINUS);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.FULL_OUTER_JOIN);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.INNER_JOIN);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.MULTIPLE_FLOWS);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.GROUPING_SET);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.UNION_ALL);
        addEEnumLiteral(operatorTypeEEnum, OperatorType.UNFLATTEN);

        initEEnum(columnPropertyEEnum, ColumnProperty.class, "ColumnProperty");
        addEEnumLiteral(columnPropertyEEnum, ColumnProperty.FLAT_COLUMN);
        addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_CAPTION);
        addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_PARENT_KEY);
        addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_KEY);
        addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_DEPTH);
        addEEnumLiteral(columnPropertyEEnum, ColumnProperty.HIERARCHY_ORDINAL);

        initEEnum(reqPartTypeEEnum, ReqPartType.class, "ReqPartType");
        // Four literals, in the order given.
        addEEnumLiteral(reqPartTypeEEnum, ReqPartType.SELECT);
        addEEnumLiteral(reqPartTypeEEnum, ReqPartType.SELECT_SCOPE);
        addEEnumLiteral(reqPartTypeEEnum, ReqPartType.CONDITION);
        addEEnumLiteral(reqPartTypeEEnum, ReqPartType.SORT);

        initEEnum(dataProviderListTypeEEnum, DataProviderListType.class, "DataProviderListType");
        // Three list type literals, in the order given.
        addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.MIN);
        addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.MAX);
        addEEnumLiteral(dataProviderListTypeEEnum, DataProviderListType.LOV);

        initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
        // Five object type literals, in the order given.
        addEEnumLiteral(objectTypeEEnum, ObjectType.NUMERIC);
        addEEnumLiteral(objectTypeEEnum, ObjectType.DATE);
        addEEnumLiteral(objectTypeEEnum, ObjectType.CHARACTER);
        addEEnumLiteral(objectTypeEEnum, ObjectType.BLOB_CHARACTER);
        addEEnumLiteral(objectTypeEEnum, ObjectType.BLOB);

        initEEnum(comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
        // Eighteen comparison literals. The order here is the order of the literal list.
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.LIKE);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.BOTH);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXCEPT);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.EXISTS);
        addEEnumLiteral(comparisonOperatorEEnum, ComparisonOperator.NULL);

        // Create resource
        createResource("http://com.sap.sl.queryexecutionplan");
    }

} //QueryexecutionplanPackageImpl
