/*
 * Builds and holds the Ecore metadata for the query execution plan model: eighteen classes and
 * nine enums that describe a plan, its data source and job settings, a tree of operator and
 * native-query nodes, and relational and OLAP query objects. The static init() obtains or
 * constructs the package instance and forces the parameter package to load. It then runs
 * createPackageContents() to make bare classifiers and features with numeric IDs, and
 * initializePackageContents() to give them names, types, bounds, supertypes and literals, before
 * freezing the result. The accessor methods return the stored classifiers or pick features from a
 * class's local feature list by position, so those positions must follow the creation order in
 * createPackageContents(). One static flag and two per-instance flags make each phase run at most
 * once.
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
import com.sap.sl.queryexecutionplan.QueryLanguageType;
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
	 * Classifier for the plan root. Like every classifier field here it stays null until
	 * createPackageContents() assigns it, so an accessor called on an instance that skipped init()
	 * returns null.
	 */
	private EClass queryExecutionPlanEClass = null;

	/**
	 * Data source class; its five features are all attributes, at local positions 0 to 4.
	 */
	private EClass dataSourceEClass = null;

	private EClass dataProviderValuesEClass = null;

	private EClass jobPropertiesEClass = null;

	/**
	 * Base class of the plan tree nodes. Its twelve features take feature IDs 0 to 11, which is
	 * why both node subclasses number their own features from 12.
	 */
	private EClass queryExecutionPlanNodeEClass = null;

	private EClass operatorNodeEClass = null;

	private EClass nativeQueryNodeEClass = null;

	/**
	 * Root of the query object hierarchy. Its two features take IDs 0 and 1, so the relational and
	 * OLAP subclasses start their own feature IDs at 2.
	 */
	private EClass queryObjectEClass = null;

	private EClass relationalQueryObjectEClass = null;

	private EClass flatRelationalQueryObjectEClass = null;

	/**
	 * Hierarchical relational query object, which is also the supertype of the calendar variant;
	 * the calendar class therefore inherits its five index attributes.
	 */
	private EClass hierarchicalRelationalQueryObjectEClass = null;

	private EClass calendarRelationalQueryObjectEClass = null;

	private EClass calendarPeriodEClass = null;

	/**
	 * Abstract OLAP branch with three features of its own (IDs 2 to 4), so its four subclasses
	 * number their own features from 5.
	 */
	private EClass olapQueryObjectEClass = null;

	private EClass hierarchyOlapQueryObjectEClass = null;

	private EClass dimensionOlapQueryObjectEClass = null;

	private EClass measureOlapQueryObjectEClass = null;

	private EClass attributeOlapQueryObjectEClass = null;

	/**
	 * First of the nine enum classifiers, which get classifier IDs 18 to 26 right after the
	 * eighteen classes (IDs 0 to 17).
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
	 * Last classifier created; its ID 26 closes the numbering that starts at 0 with the plan
	 * class.
	 */
	private EEnum queryLanguageTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private QueryexecutionplanPackageImpl() {
		// The namespace URI passed here must stay identical to the one init() looks up in the
		// registry and the one initializePackageContents() sets and uses for the resource, or the
		// registry lookup in init() would miss this instance.
		super("http://com.sap.sl.queryexecutionplan", QueryexecutionplanFactory.eINSTANCE);
	}

	/**
	 * Flag indicating whether this package has been initialized.
	 * If true the init method returns the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static QueryexecutionplanPackage init() {
		// On any call after the first, the package is fetched from the global registry by its URI
		// instead of being rebuilt, so later callers get the instance the first call built.
		if (isInited) return (QueryexecutionplanPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan");

		// Obtain or create and register package
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan") instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.queryexecutionplan") : new QueryexecutionplanPackageImpl());

		// The flag is set before any content is built, so a re-entrant init() triggered while
		// dependencies load returns the registered, partly built instance instead of recursing.
		// The statement above reuses an instance already registered under the URI when it has this
		// class; otherwise it constructs one, which registers itself.
		isInited = true;

		// Initialize simple dependencies
		ParameterPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theQueryexecutionplanPackage.createPackageContents();

		// Initialize created meta-data
		theQueryexecutionplanPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theQueryexecutionplanPackage.freeze();

		// The returned instance has been through both build phases and freeze(). The parameter
		// package was touched before either phase, so the registry lookup for it inside
		// initializePackageContents() finds a registered package.
		return theQueryexecutionplanPackage;
	}


	/**
	 * Returns the plan root class; this and every class or enum accessor below only read fields,
	 * so they return null on an instance that has not gone through createPackageContents().
	 */
	@Override
	public EClass getQueryExecutionPlan() {
		return this.queryExecutionPlanEClass;
	}


	/**
	 * Each feature accessor picks from the class's own feature list by position. Position 0 is the
	 * first feature created for this class in createPackageContents(), and the cast to EReference
	 * holds only because that call was createEReference.
	 */
	@Override
	public EReference getQueryExecutionPlan_QueryExecPlanTree() {
		return (EReference)this.queryExecutionPlanEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Position 1 is the status attribute, created by createEAttribute as the second feature.
	 * Reordering the create calls without changing these indexes would return the wrong feature or
	 * throw ClassCastException at the cast.
	 */
	@Override
	public EAttribute getQueryExecutionPlan_Status() {
		return (EAttribute)this.queryExecutionPlanEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Position 2 is the single data source reference, which initializePackageContents() marks as a
	 * containment.
	 */
	@Override
	public EReference getQueryExecutionPlan_DataSource() {
		return (EReference)this.queryExecutionPlanEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * Position 3, the universe identifier string, whose metadata default is the empty string.
	 */
	@Override
	public EAttribute getQueryExecutionPlan_UniverseIdentifier() {
		return (EAttribute)this.queryExecutionPlanEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EAttribute getQueryExecutionPlan_UniverseOverloadsApplied() {
		return (EAttribute)this.queryExecutionPlanEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * Position 5 is a containment reference with upper bound -1, so its value is a list of
	 * data-provider value objects.
	 */
	@Override
	public EReference getQueryExecutionPlan_DataProviderValues() {
		return (EReference)this.queryExecutionPlanEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Position 6 is typed by a class from the parameter package, the only feature here whose type
	 * comes from another package.
	 */
	@Override
	public EReference getQueryExecutionPlan_Parameters() {
		return (EReference)this.queryExecutionPlanEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EReference getQueryExecutionPlan_JobProperties() {
		return (EReference)this.queryExecutionPlanEClass.getEStructuralFeatures().get(7);
	}


	/**
	 * Last of the nine plan features, position 8: a many-valued string attribute, so its value is
	 * a list of strings.
	 */
	@Override
	public EAttribute getQueryExecutionPlan_ForbiddenObjects() {
		return (EAttribute)this.queryExecutionPlanEClass.getEStructuralFeatures().get(8);
	}


	/**
	 * Data source class; its accessors below read local positions 0 to 4 in creation order.
	 */
	@Override
	public EClass getDataSource() {
		return this.dataSourceEClass;
	}


	@Override
	public EAttribute getDataSource_DataSourceTypeId() {
		return (EAttribute)this.dataSourceEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Positions 1 and 2 are the two long-typed (ELong) limits of the data source.
	 */
	@Override
	public EAttribute getDataSource_MaxRowsRetrieved() {
		return (EAttribute)this.dataSourceEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getDataSource_MaxRetrievalTimeInSeconds() {
		return (EAttribute)this.dataSourceEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getDataSource_BeginSQL() {
		return (EAttribute)this.dataSourceEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EAttribute getDataSource_ExecutableBeginSQL() {
		return (EAttribute)this.dataSourceEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * Class holding data-provider values: six attributes, three of them typed by enums of this
	 * package (list type, object type, comparison operator).
	 */
	@Override
	public EClass getDataProviderValues() {
		return this.dataProviderValuesEClass;
	}


	@Override
	public EAttribute getDataProviderValues_DataProviderReference() {
		return (EAttribute)this.dataProviderValuesEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getDataProviderValues_ListType() {
		return (EAttribute)this.dataProviderValuesEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Position 2 is the only many-valued attribute of this class, a list of strings.
	 */
	@Override
	public EAttribute getDataProviderValues_Values() {
		return (EAttribute)this.dataProviderValuesEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getDataProviderValues_ObjectType() {
		return (EAttribute)this.dataProviderValuesEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EAttribute getDataProviderValues_ComparisonOperator() {
		return (EAttribute)this.dataProviderValuesEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EAttribute getDataProviderValues_Identifier() {
		return (EAttribute)this.dataProviderValuesEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Job properties class: four optional single-valued string attributes at positions 0 to 3.
	 */
	@Override
	public EClass getJobProperties() {
		return this.jobPropertiesEClass;
	}


	@Override
	public EAttribute getJobProperties_BoDateFormat() {
		return (EAttribute)this.jobPropertiesEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getJobProperties_NumericSeparator() {
		return (EAttribute)this.jobPropertiesEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getJobProperties_DbDateFormat() {
		return (EAttribute)this.jobPropertiesEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getJobProperties_BoDateTimeFormat() {
		return (EAttribute)this.jobPropertiesEClass.getEStructuralFeatures().get(3);
	}


	/**
	 * Node base class. It has no supertype, so the local positions 0 to 11 used by its accessors
	 * equal its feature IDs.
	 */
	@Override
	public EClass getQueryExecutionPlanNode() {
		return this.queryExecutionPlanNodeEClass;
	}

	/**
	 * Position 1 is the parent reference. It is not a containment and has no opposite, so EMF does
	 * not keep it in step with the operator node's children list; setting one side leaves the
	 * other unchanged.
	 */
	@Override
	public EReference getQueryExecutionPlanNode_Parent() {
		return (EReference)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, a list of strings; positions 3, 4, 7, 8 and 11 are also many-valued.
	 */
	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjects() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_ResultAliasNames() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * Position 5 is a single boolean. Positions 6 and 9 are single ints, while 7 and 8 are lists
	 * of Integer objects.
	 */
	@Override
	public EAttribute getQueryExecutionPlanNode_HierarchicalNode() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingObjectIndex() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingIds() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(7);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingValues() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(8);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_GroupingBaseIndex() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(9);
	}


	@Override
	public EAttribute getQueryExecutionPlanNode_SpecificContext() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(10);
	}


	/**
	 * Position 11, the last base feature, is a list typed by the column property enum.
	 */
	@Override
	public EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(11);
	}


	/**
	 * Identifier is position 0 even though its accessor is listed last; indexes follow the
	 * creation order in createPackageContents(), not the order of methods in this class.
	 */
	@Override
	public EAttribute getQueryExecutionPlanNode_Identifier() {
		return (EAttribute)this.queryExecutionPlanNodeEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Operator node class. Its own feature list holds only its three local features, so its
	 * accessors use positions 0 to 2 even though those features were created with feature IDs 12
	 * to 14.
	 */
	@Override
	public EClass getOperatorNode() {
		return this.operatorNodeEClass;
	}


	@Override
	public EAttribute getOperatorNode_OperatorType() {
		return (EAttribute)this.operatorNodeEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Position 1 is the containment list of child nodes. It is typed by the node base class, so it
	 * can hold both operator nodes and native query nodes, and nesting operator nodes builds the
	 * tree.
	 */
	@Override
	public EReference getOperatorNode_Children() {
		return (EReference)this.operatorNodeEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getOperatorNode_CommonColumns() {
		return (EAttribute)this.operatorNodeEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * Native query node: five local features at positions 0 to 4, created with feature IDs 12 to
	 * 16.
	 */
	@Override
	public EClass getNativeQueryNode() {
		return this.nativeQueryNodeEClass;
	}


	@Override
	public EAttribute getNativeQueryNode_NativeQueryString() {
		return (EAttribute)this.nativeQueryNodeEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Position 1 is a containment list of query objects; because QueryObject is abstract, its
	 * entries are instances of concrete subclasses.
	 */
	@Override
	public EReference getNativeQueryNode_QueryObjects() {
		return (EReference)this.nativeQueryNodeEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Position 2, a boolean whose default literal is "false".
	 */
	@Override
	public EAttribute getNativeQueryNode_Custom() {
		return (EAttribute)this.nativeQueryNodeEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getNativeQueryNode_ExecutableQueryString() {
		return (EAttribute)this.nativeQueryNodeEClass.getEStructuralFeatures().get(3);
	}


	/**
	 * Position 4, the query language enum attribute and last native-node feature.
	 */
	@Override
	public EAttribute getNativeQueryNode_QueryLanguageType() {
		return (EAttribute)this.nativeQueryNodeEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * Abstract base of all query objects, with identifier and name at local positions 0 and 1.
	 */
	@Override
	public EClass getQueryObject() {
		return this.queryObjectEClass;
	}


	@Override
	public EAttribute getQueryObject_Identifier() {
		return (EAttribute)this.queryObjectEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getQueryObject_Name() {
		return (EAttribute)this.queryObjectEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Abstract relational branch that declares no features of its own, so only the two inherited
	 * ones apply to it.
	 */
	@Override
	public EClass getRelationalQueryObject() {
		return this.relationalQueryObjectEClass;
	}


	@Override
	public EClass getFlatRelationalQueryObject() {
		return this.flatRelationalQueryObjectEClass;
	}


	/**
	 * Only local feature of the flat variant: local position 0 but feature ID 2, because two
	 * features are inherited from QueryObject.
	 */
	@Override
	public EAttribute getFlatRelationalQueryObject_ColumnIndex() {
		return (EAttribute)this.flatRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getHierarchicalRelationalQueryObject() {
		return this.hierarchicalRelationalQueryObjectEClass;
	}


	/**
	 * The five hierarchical index attributes are at local positions 0 to 4 and feature IDs 2 to 6.
	 */
	@Override
	public EAttribute getHierarchicalRelationalQueryObject_CaptionIndex() {
		return (EAttribute)this.hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex() {
		return (EAttribute)this.hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex() {
		return (EAttribute)this.hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getHierarchicalRelationalQueryObject_DepthIndex() {
		return (EAttribute)this.hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex() {
		return (EAttribute)this.hierarchicalRelationalQueryObjectEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EClass getCalendarRelationalQueryObject() {
		return this.calendarRelationalQueryObjectEClass;
	}


	/**
	 * Local position 0, feature ID 7: two IDs inherited from QueryObject plus five from the
	 * hierarchical supertype. It is a containment list of periods with lower bound 1.
	 */
	@Override
	public EReference getCalendarRelationalQueryObject_CalendarPeriods() {
		return (EReference)this.calendarRelationalQueryObjectEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getCalendarPeriod() {
		return this.calendarPeriodEClass;
	}


	/**
	 * Start and end periods are strings with multiplicity 1..1, so each is required and
	 * single-valued.
	 */
	@Override
	public EAttribute getCalendarPeriod_StartPeriod() {
		return (EAttribute)this.calendarPeriodEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getCalendarPeriod_EndPeriod() {
		return (EAttribute)this.calendarPeriodEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getOlapQueryObject() {
		return this.olapQueryObjectEClass;
	}


	/**
	 * OLAP base features are the axis and hierarchy ordinals (ints) and the native unique name
	 * (string), at local positions 0 to 2 and feature IDs 2 to 4.
	 */
	@Override
	public EAttribute getOlapQueryObject_AxisOrdinal() {
		return (EAttribute)this.olapQueryObjectEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getOlapQueryObject_HierarchyOrdinal() {
		return (EAttribute)this.olapQueryObjectEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getOlapQueryObject_NativeUniqueName() {
		return (EAttribute)this.olapQueryObjectEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getHierarchyOlapQueryObject() {
		return this.hierarchyOlapQueryObjectEClass;
	}


	/**
	 * Local position 0, feature ID 5 (two IDs from QueryObject plus three from the OLAP base); a
	 * required string.
	 */
	@Override
	public EAttribute getHierarchyOlapQueryObject_OverFetchStatement() {
		return (EAttribute)this.hierarchyOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The dimension variant adds no features; it has only what it inherits from the OLAP base.
	 */
	@Override
	public EClass getDimensionOlapQueryObject() {
		return this.dimensionOlapQueryObjectEClass;
	}

	@Override
	public EClass getMeasureOlapQueryObject() {
		return this.measureOlapQueryObjectEClass;
	}

	/**
	 * Tuple ordinal at feature ID 5 with default literal "-1". The attribute variant declares its
	 * own attribute of the same name at ID 6, since the two classes are siblings.
	 */
	@Override
	public EAttribute getMeasureOlapQueryObject_TupleOrdinal() {
		return (EAttribute)this.measureOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttributeOlapQueryObject() {
		return this.attributeOlapQueryObjectEClass;
	}

	/**
	 * Local position 0 is the required attribute type enum; position 1 is that class's tuple
	 * ordinal.
	 */
	@Override
	public EAttribute getAttributeOlapQueryObject_AttributeType() {
		return (EAttribute)this.attributeOlapQueryObjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAttributeOlapQueryObject_TupleOrdinal() {
		return (EAttribute)this.attributeOlapQueryObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enum accessors return the stored EEnum. Its literals are added in
	 * initializePackageContents() in the order listed there.
	 */
	@Override
	public EEnum getAttributeType() {
		return this.attributeTypeEEnum;
	}

	/**
	 * Types the plan's status attribute.
	 */
	@Override
	public EEnum getStatus() {
		return this.statusEEnum;
	}


	/**
	 * Types the operator node's operatorType attribute.
	 */
	@Override
	public EEnum getOperatorType() {
		return this.operatorTypeEEnum;
	}


	@Override
	public EEnum getColumnProperty() {
		return this.columnPropertyEEnum;
	}


	@Override
	public EEnum getReqPartType() {
		return this.reqPartTypeEEnum;
	}


	/**
	 * Types the listType attribute of data-provider values.
	 */
	@Override
	public EEnum getDataProviderListType() {
		return this.dataProviderListTypeEEnum;
	}


	@Override
	public EEnum getObjectType() {
		return this.objectTypeEEnum;
	}


	/**
	 * Comparison operator enum, the largest here with eighteen literals; it types the
	 * comparisonOperator attribute of data-provider values.
	 */
	@Override
	public EEnum getComparisonOperator() {
		return this.comparisonOperatorEEnum;
	}


	@Override
	public EEnum getQueryLanguageType() {
		return this.queryLanguageTypeEEnum;
	}


	/**
	 * The cast holds because the constructor handed QueryexecutionplanFactory.eINSTANCE to the
	 * superclass as this package's factory.
	 */
	@Override
	public QueryexecutionplanFactory getQueryexecutionplanFactory() {
		return (QueryexecutionplanFactory)this.getEFactoryInstance();
	}

	/**
	 * Flag indicating whether this package has been created.
	 * If true the createPackageContents method would be called only once.
	 * For debugging and unit testing puposes it can be set to false to simulate a
	 * new creation of a package.
	 */
	private boolean isCreated = false;


	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invokation but its first.
	 */
	public void createPackageContents()
	{
		// The guard keeps a second call from creating duplicate classifiers and features. The flag
		// is set before any work is done, so a re-entrant call also returns at once.
		if (this.isCreated)
		{
			return;
		}
		this.isCreated = true;

		// Create classes and their features
		this.queryExecutionPlanEClass = this.createEClass(0);
		// createEClass(0) just above assigns classifier ID 0 and adds the class to this package's
		// classifiers. Each createEReference or createEAttribute call appends a feature with the
		// given feature ID to the owner's local list, so call order fixes the positions the
		// accessors read.
		this.createEReference(this.queryExecutionPlanEClass, 0);
		// The kind of each call (attribute or reference) must match the cast in the matching
		// accessor; for example, ID 1 is cast to EAttribute in getQueryExecutionPlan_Status().
		this.createEAttribute(this.queryExecutionPlanEClass, 1);
		this.createEReference(this.queryExecutionPlanEClass, 2);
		this.createEAttribute(this.queryExecutionPlanEClass, 3);
		this.createEAttribute(this.queryExecutionPlanEClass, 4);
		this.createEReference(this.queryExecutionPlanEClass, 5);
		this.createEReference(this.queryExecutionPlanEClass, 6);
		this.createEReference(this.queryExecutionPlanEClass, 7);
		this.createEAttribute(this.queryExecutionPlanEClass, 8);

		// Classes take classifier IDs 0 to 17 in this sequence, which is also their order among
		// the package's classifiers.
		this.dataSourceEClass = this.createEClass(1);
		this.createEAttribute(this.dataSourceEClass, 0);
		this.createEAttribute(this.dataSourceEClass, 1);
		this.createEAttribute(this.dataSourceEClass, 2);
		this.createEAttribute(this.dataSourceEClass, 3);
		this.createEAttribute(this.dataSourceEClass, 4);

		this.dataProviderValuesEClass = this.createEClass(2);
		this.createEAttribute(this.dataProviderValuesEClass, 0);
		this.createEAttribute(this.dataProviderValuesEClass, 1);
		this.createEAttribute(this.dataProviderValuesEClass, 2);
		this.createEAttribute(this.dataProviderValuesEClass, 3);
		this.createEAttribute(this.dataProviderValuesEClass, 4);
		this.createEAttribute(this.dataProviderValuesEClass, 5);

		this.jobPropertiesEClass = this.createEClass(3);
		this.createEAttribute(this.jobPropertiesEClass, 0);
		this.createEAttribute(this.jobPropertiesEClass, 1);
		this.createEAttribute(this.jobPropertiesEClass, 2);
		this.createEAttribute(this.jobPropertiesEClass, 3);

		// Node base class: ID 0 is an attribute and ID 1 is the parent reference, followed by ten
		// more attributes up to ID 11.
		this.queryExecutionPlanNodeEClass = this.createEClass(4);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 0);
		this.createEReference(this.queryExecutionPlanNodeEClass, 1);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 2);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 3);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 4);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 5);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 6);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 7);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 8);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 9);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 10);
		this.createEAttribute(this.queryExecutionPlanNodeEClass, 11);

		// Subclass feature ids continue after the inherited ones
		this.operatorNodeEClass = this.createEClass(5);
		// Worked example: OperatorNode inherits IDs 0 to 11, so operator type gets 12, children 13
		// and common columns 14, yet its local list holds them at positions 0, 1 and 2.
		this.createEAttribute(this.operatorNodeEClass, 12);
		this.createEReference(this.operatorNodeEClass, 13);
		this.createEAttribute(this.operatorNodeEClass, 14);

		// The native query node reuses IDs 12 to 16. IDs only have to be unique within a class
		// together with its supertypes, and the two node subclasses are siblings.
		this.nativeQueryNodeEClass = this.createEClass(6);
		this.createEAttribute(this.nativeQueryNodeEClass, 12);
		this.createEReference(this.nativeQueryNodeEClass, 13);
		this.createEAttribute(this.nativeQueryNodeEClass, 14);
		this.createEAttribute(this.nativeQueryNodeEClass, 15);
		this.createEAttribute(this.nativeQueryNodeEClass, 16);

		this.queryObjectEClass = this.createEClass(7);
		this.createEAttribute(this.queryObjectEClass, 0);
		this.createEAttribute(this.queryObjectEClass, 1);

		// No features are created here, so the count does not advance; the flat and hierarchical
		// subclasses still start at 2.
		this.relationalQueryObjectEClass = this.createEClass(8);

		this.flatRelationalQueryObjectEClass = this.createEClass(9);
		this.createEAttribute(this.flatRelationalQueryObjectEClass, 2);

		this.hierarchicalRelationalQueryObjectEClass = this.createEClass(10);
		this.createEAttribute(this.hierarchicalRelationalQueryObjectEClass, 2);
		this.createEAttribute(this.hierarchicalRelationalQueryObjectEClass, 3);
		this.createEAttribute(this.hierarchicalRelationalQueryObjectEClass, 4);
		this.createEAttribute(this.hierarchicalRelationalQueryObjectEClass, 5);
		this.createEAttribute(this.hierarchicalRelationalQueryObjectEClass, 6);

		// The calendar variant extends the hierarchical one, so its single reference gets ID 7 = 2
		// + 5.
		this.calendarRelationalQueryObjectEClass = this.createEClass(11);
		this.createEReference(this.calendarRelationalQueryObjectEClass, 7);

		this.calendarPeriodEClass = this.createEClass(12);
		this.createEAttribute(this.calendarPeriodEClass, 0);
		this.createEAttribute(this.calendarPeriodEClass, 1);

		// The OLAP base starts at ID 2, after QueryObject's two features.
		this.olapQueryObjectEClass = this.createEClass(13);
		this.createEAttribute(this.olapQueryObjectEClass, 2);
		this.createEAttribute(this.olapQueryObjectEClass, 3);
		this.createEAttribute(this.olapQueryObjectEClass, 4);

		this.hierarchyOlapQueryObjectEClass = this.createEClass(14);
		this.createEAttribute(this.hierarchyOlapQueryObjectEClass, 5);

		this.dimensionOlapQueryObjectEClass = this.createEClass(15);

		this.measureOlapQueryObjectEClass = this.createEClass(16);
		// The measure and hierarchy variants each use ID 5 for their one local attribute; the
		// attribute variant uses 5 and 6.
		this.createEAttribute(this.measureOlapQueryObjectEClass, 5);

		this.attributeOlapQueryObjectEClass = this.createEClass(17);
		this.createEAttribute(this.attributeOlapQueryObjectEClass, 5);
		this.createEAttribute(this.attributeOlapQueryObjectEClass, 6);

		// Create enums
		this.attributeTypeEEnum = this.createEEnum(18);
		// Enums continue the classifier numbering from 18 to 26, after the last class ID 17.
		this.statusEEnum = this.createEEnum(19);
		this.operatorTypeEEnum = this.createEEnum(20);
		this.columnPropertyEEnum = this.createEEnum(21);
		this.reqPartTypeEEnum = this.createEEnum(22);
		this.dataProviderListTypeEEnum = this.createEEnum(23);
		this.objectTypeEEnum = this.createEEnum(24);
		this.comparisonOperatorEEnum = this.createEEnum(25);
		this.queryLanguageTypeEEnum = this.createEEnum(26);
	}

	/**
	 * Flag indicating whether this package has been initialized.
	 * If true the initializePackageContents method would be called only once.
	 * For debugging and unit testing puposes it can be set to false to simulate a
	 * new initialization of a package.
	 */
	private boolean isInitialized = false;


	/**
	 * Completes the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invokation but its first.
	 */
	public void initializePackageContents()
	{
		// Same run-once guard as createPackageContents(). This phase must come after that one,
		// because it reads the fields and features created there and would fail on the null fields
		// otherwise.
		if (this.isInitialized)
		{
			return;
		}
		this.isInitialized = true;

		// Initialize package
		this.setName("queryexecutionplan");
		this.setNsPrefix("queryexecutionplan");
		// The URI set here matches the one init() uses for the registry lookup and the one passed
		// to createResource at the end. The parameter package is then fetched from the registry by
		// its own URI; init() loaded it beforehand so that the lookup finds it.
		this.setNsURI("http://com.sap.sl.queryexecutionplan");

		// Obtain other dependent packages
		ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.parameter");

		// Add supertypes to classes
		this.operatorNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
		// Supertypes are wired before any feature is initialized. Both node subclasses extend the
		// node base class, and the relational and OLAP branches extend QueryObject.
		this.nativeQueryNodeEClass.getESuperTypes().add(this.getQueryExecutionPlanNode());
		this.relationalQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
		this.flatRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
		this.hierarchicalRelationalQueryObjectEClass.getESuperTypes().add(this.getRelationalQueryObject());
		// The calendar variant extends the hierarchical relational class rather than the
		// relational base, and this is where its feature ID 7 comes from.
		this.calendarRelationalQueryObjectEClass.getESuperTypes().add(this.getHierarchicalRelationalQueryObject());
		this.olapQueryObjectEClass.getESuperTypes().add(this.getQueryObject());
		this.hierarchyOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		this.dimensionOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		this.measureOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());
		this.attributeOlapQueryObjectEClass.getESuperTypes().add(this.getOlapQueryObject());

		// Initialize classes and features
		this.initEClass(this.queryExecutionPlanEClass, QueryExecutionPlan.class, "QueryExecutionPlan", false, false, true);
		// initEReference arguments: feature, type, opposite (null here), name, default, lower,
		// upper, container class, then transient, volatile, changeable, containment,
		// resolveProxies, unsettable, unique, derived, ordered. So queryExecPlanTree is an
		// optional single containment (0..1) that does not resolve proxies.
		this.initEReference(this.getQueryExecutionPlan_QueryExecPlanTree(), this.getQueryExecutionPlanNode(), null, "queryExecPlanTree", null, 0, 1, QueryExecutionPlan.class, false, false, true, true, false, false, true, false, true);
		// initEAttribute arguments: feature, type, name, default literal, lower, upper, container
		// class, then transient, volatile, changeable, unsettable, ID, unique, derived, ordered.
		// Status is an optional single value typed by this package's status enum.
		this.initEAttribute(this.getQueryExecutionPlan_Status(), this.getStatus(), "status", null, 0, 1, QueryExecutionPlan.class, false, false, true, false, false, true, false, true);
		this.initEReference(this.getQueryExecutionPlan_DataSource(), this.getDataSource(), null, "dataSource", null, 0, 1, QueryExecutionPlan.class, false, false, true, true, false, false, true, false, true);
		// The default literal "" is recorded as the metadata default, so the attribute's default
		// value is an empty string rather than null.
		this.initEAttribute(this.getQueryExecutionPlan_UniverseIdentifier(), ecorePackage.getEString(), "universeIdentifier", "", 0, 1, QueryExecutionPlan.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlan_UniverseOverloadsApplied(), ecorePackage.getEBoolean(), "universeOverloadsApplied", null, 0, 1, QueryExecutionPlan.class, false, false, true, false, false, true, false, true);
		// Upper bound -1 means unbounded, so dataProviderValues is a containment list.
		this.initEReference(this.getQueryExecutionPlan_DataProviderValues(), this.getDataProviderValues(), null, "dataProviderValues", null, 0, -1, QueryExecutionPlan.class, false, false, true, true, false, false, true, false, true);
		// The only feature typed from the parameter package. theParameterPackage must not be null
		// here, which the call ordering in init() ensures.
		this.initEReference(this.getQueryExecutionPlan_Parameters(), theParameterPackage.getParameter(), null, "parameters", null, 0, -1, QueryExecutionPlan.class, false, false, true, true, false, false, true, false, true);
		this.initEReference(this.getQueryExecutionPlan_JobProperties(), this.getJobProperties(), null, "jobProperties", null, 0, 1, QueryExecutionPlan.class, false, false, true, true, false, false, true, false, true);
		// Many-valued (0..-1) string attribute, so forbiddenObjects holds a list of strings.
		this.initEAttribute(this.getQueryExecutionPlan_ForbiddenObjects(), ecorePackage.getEString(), "forbiddenObjects", "", 0, -1, QueryExecutionPlan.class, false, false, true, false, false, true, false, true);

		// In initEClass, the first two flags after the name mark the class as abstract and as an
		// interface; DataSource is neither, so it can be instantiated.
		this.initEClass(this.dataSourceEClass, DataSource.class, "DataSource", false, false, true);
		this.initEAttribute(this.getDataSource_DataSourceTypeId(), ecorePackage.getEString(), "dataSourceTypeId", "", 0, 1, DataSource.class, false, false, true, false, false, true, false, true);
		// Both retrieval limits are typed ELong and given no default literal.
		this.initEAttribute(this.getDataSource_MaxRowsRetrieved(), ecorePackage.getELong(), "maxRowsRetrieved", null, 0, 1, DataSource.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getDataSource_MaxRetrievalTimeInSeconds(), ecorePackage.getELong(), "maxRetrievalTimeInSeconds", null, 0, 1, DataSource.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getDataSource_BeginSQL(), ecorePackage.getEString(), "beginSQL", "", 0, 1, DataSource.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getDataSource_ExecutableBeginSQL(), ecorePackage.getEString(), "executableBeginSQL", "", 0, 1, DataSource.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.dataProviderValuesEClass, DataProviderValues.class, "DataProviderValues", false, false, true);
		this.initEAttribute(this.getDataProviderValues_DataProviderReference(), ecorePackage.getEString(), "dataProviderReference", null, 0, 1, DataProviderValues.class, false, false, true, false, false, true, false, true);
		// Three of the six attributes take their type from this package's enums. The enum
		// accessors return fields filled in createPackageContents(), so the order of the two
		// phases matters.
		this.initEAttribute(this.getDataProviderValues_ListType(), this.getDataProviderListType(), "listType", null, 0, 1, DataProviderValues.class, false, false, true, false, false, true, false, true);
		// values is the only list (upper bound -1) in this class.
		this.initEAttribute(this.getDataProviderValues_Values(), ecorePackage.getEString(), "values", null, 0, -1, DataProviderValues.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getDataProviderValues_ObjectType(), this.getObjectType(), "objectType", null, 0, 1, DataProviderValues.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getDataProviderValues_ComparisonOperator(), this.getComparisonOperator(), "comparisonOperator", null, 0, 1, DataProviderValues.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getDataProviderValues_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, DataProviderValues.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.jobPropertiesEClass, JobProperties.class, "JobProperties", false, false, true);
		// All four job properties are optional single-valued strings with no default literal.
		this.initEAttribute(this.getJobProperties_BoDateFormat(), ecorePackage.getEString(), "boDateFormat", null, 0, 1, JobProperties.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getJobProperties_NumericSeparator(), ecorePackage.getEString(), "numericSeparator", null, 0, 1, JobProperties.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getJobProperties_DbDateFormat(), ecorePackage.getEString(), "dbDateFormat", null, 0, 1, JobProperties.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getJobProperties_BoDateTimeFormat(), ecorePackage.getEString(), "boDateTimeFormat", null, 0, 1, JobProperties.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.queryExecutionPlanNodeEClass, QueryExecutionPlanNode.class, "QueryExecutionPlanNode", false, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		// parent: the containment flag (fourth boolean) is false and no opposite is given, so it
		// neither owns the operator node nor mirrors that node's children list.
		this.initEReference(this.getQueryExecutionPlanNode_Parent(), this.getOperatorNode(), null, "parent", null, 0, 1, QueryExecutionPlanNode.class, false, false, true, false, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_ResultBusinessObjects(), ecorePackage.getEString(), "resultBusinessObjects", null, 0, -1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_ResultAliasNames(), ecorePackage.getEString(), "resultAliasNames", null, 0, -1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		// The visibility list uses EBooleanObject rather than EBoolean, so its elements are
		// Boolean objects; the grouping ids and values below use EIntegerObject in the same way.
		this.initEAttribute(this.getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities(), ecorePackage.getEBooleanObject(), "resultBusinessObjectsVisibilities", null, 0, -1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_HierarchicalNode(), ecorePackage.getEBoolean(), "hierarchicalNode", null, 0, 1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_GroupingObjectIndex(), ecorePackage.getEInt(), "groupingObjectIndex", null, 0, 1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_GroupingIds(), ecorePackage.getEIntegerObject(), "groupingIds", null, 0, -1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_GroupingValues(), ecorePackage.getEIntegerObject(), "groupingValues", null, 0, -1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryExecutionPlanNode_GroupingBaseIndex(), ecorePackage.getEInt(), "groupingBaseIndex", null, 0, 1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		// specificContext defaults to the empty string.
		this.initEAttribute(this.getQueryExecutionPlanNode_SpecificContext(), ecorePackage.getEString(), "specificContext", "", 0, 1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);
		// A list of column property enum literals, the last of the twelve base node features.
		this.initEAttribute(this.getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties(), this.getColumnProperty(), "resultBusinessObjectsColumnProperties", null, 0, -1, QueryExecutionPlanNode.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.operatorNodeEClass, OperatorNode.class, "OperatorNode", false, false, true);
		this.initEAttribute(this.getOperatorNode_OperatorType(), this.getOperatorType(), "operatorType", null, 0, 1, OperatorNode.class, false, false, true, false, false, true, false, true);
		// children is a containment list typed by the node base class, so nodes form a tree under
		// operator nodes. The parent reference above is separate and is not linked to it as an
		// opposite.
		this.initEReference(this.getOperatorNode_Children(), this.getQueryExecutionPlanNode(), null, "children", null, 0, -1, OperatorNode.class, false, false, true, true, false, false, true, false, true);
		this.initEAttribute(this.getOperatorNode_CommonColumns(), ecorePackage.getEString(), "commonColumns", null, 0, -1, OperatorNode.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.nativeQueryNodeEClass, NativeQueryNode.class, "NativeQueryNode", false, false, true);
		this.initEAttribute(this.getNativeQueryNode_NativeQueryString(), ecorePackage.getEString(), "nativeQueryString", "", 0, 1, NativeQueryNode.class, false, false, true, false, false, true, false, true);
		// Containment list of query objects typed by the abstract QueryObject class.
		this.initEReference(this.getNativeQueryNode_QueryObjects(), this.getQueryObject(), null, "queryObjects", null, 0, -1, NativeQueryNode.class, false, false, true, true, false, false, true, false, true);
		// The default literal "false" is converted through the EBoolean type.
		this.initEAttribute(this.getNativeQueryNode_Custom(), ecorePackage.getEBoolean(), "custom", "false", 0, 1, NativeQueryNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getNativeQueryNode_ExecutableQueryString(), ecorePackage.getEString(), "executableQueryString", "", 0, 1, NativeQueryNode.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getNativeQueryNode_QueryLanguageType(), this.getQueryLanguageType(), "queryLanguageType", null, 0, 1, NativeQueryNode.class, false, false, true, false, false, true, false, true);

		// The first boolean after the name is true: QueryObject is abstract, as are the relational
		// and OLAP bases below, so only their concrete subclasses can be instantiated.
		this.initEClass(this.queryObjectEClass, QueryObject.class, "QueryObject", true, false, true);
		this.initEAttribute(this.getQueryObject_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, QueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getQueryObject_Name(), ecorePackage.getEString(), "name", null, 0, 1, QueryObject.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.relationalQueryObjectEClass, RelationalQueryObject.class, "RelationalQueryObject", true, false, true);

		this.initEClass(this.flatRelationalQueryObjectEClass, FlatRelationalQueryObject.class, "FlatRelationalQueryObject", false, false, true);
		this.initEAttribute(this.getFlatRelationalQueryObject_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, FlatRelationalQueryObject.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.hierarchicalRelationalQueryObjectEClass, HierarchicalRelationalQueryObject.class, "HierarchicalRelationalQueryObject", false, false, true);
		this.initEAttribute(this.getHierarchicalRelationalQueryObject_CaptionIndex(), ecorePackage.getEInt(), "captionIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getHierarchicalRelationalQueryObject_ParentUniqueNameIndex(), ecorePackage.getEInt(), "parentUniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getHierarchicalRelationalQueryObject_UniqueNameIndex(), ecorePackage.getEInt(), "uniqueNameIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getHierarchicalRelationalQueryObject_DepthIndex(), ecorePackage.getEInt(), "depthIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getHierarchicalRelationalQueryObject_OrdinalIndex(), ecorePackage.getEInt(), "ordinalIndex", null, 0, 1, HierarchicalRelationalQueryObject.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.calendarRelationalQueryObjectEClass, CalendarRelationalQueryObject.class, "CalendarRelationalQueryObject", false, false, true);
		// Lower bound 1 and upper bound -1: calendar periods form a containment list meant to hold
		// at least one entry.
		this.initEReference(this.getCalendarRelationalQueryObject_CalendarPeriods(), this.getCalendarPeriod(), null, "calendarPeriods", null, 1, -1, CalendarRelationalQueryObject.class, false, false, true, true, false, false, true, false, true);

		this.initEClass(this.calendarPeriodEClass, CalendarPeriod.class, "CalendarPeriod", false, false, true);
		// Both period bounds have multiplicity 1..1, marking them as required.
		this.initEAttribute(this.getCalendarPeriod_StartPeriod(), ecorePackage.getEString(), "startPeriod", null, 1, 1, CalendarPeriod.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getCalendarPeriod_EndPeriod(), ecorePackage.getEString(), "endPeriod", null, 1, 1, CalendarPeriod.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.olapQueryObjectEClass, OlapQueryObject.class, "OlapQueryObject", true, false, true);
		this.initEAttribute(this.getOlapQueryObject_AxisOrdinal(), ecorePackage.getEInt(), "axisOrdinal", null, 0, 1, OlapQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getOlapQueryObject_HierarchyOrdinal(), ecorePackage.getEInt(), "hierarchyOrdinal", null, 0, 1, OlapQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getOlapQueryObject_NativeUniqueName(), ecorePackage.getEString(), "nativeUniqueName", null, 0, 1, OlapQueryObject.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.hierarchyOlapQueryObjectEClass, HierarchyOlapQueryObject.class, "HierarchyOlapQueryObject", false, false, true);
		// Required single string (1..1).
		this.initEAttribute(this.getHierarchyOlapQueryObject_OverFetchStatement(), ecorePackage.getEString(), "overFetchStatement", null, 1, 1, HierarchyOlapQueryObject.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.dimensionOlapQueryObjectEClass, DimensionOlapQueryObject.class, "DimensionOlapQueryObject", false, false, true);

		this.initEClass(this.measureOlapQueryObjectEClass, MeasureOlapQueryObject.class, "MeasureOlapQueryObject", false, false, true);
		// Default literal "-1" for the tuple ordinal; the attribute variant sets the same default
		// on its own tuple ordinal.
		this.initEAttribute(this.getMeasureOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", "-1", 0, 1, MeasureOlapQueryObject.class, false, false, true, false, false, true, false, true);

		this.initEClass(this.attributeOlapQueryObjectEClass, AttributeOlapQueryObject.class, "AttributeOlapQueryObject", false, false, true);
		// attributeType is required (1..1) and typed by the attribute type enum.
		this.initEAttribute(this.getAttributeOlapQueryObject_AttributeType(), this.getAttributeType(), "attributeType", null, 1, 1, AttributeOlapQueryObject.class, false, false, true, false, false, true, false, true);
		this.initEAttribute(this.getAttributeOlapQueryObject_TupleOrdinal(), ecorePackage.getEInt(), "tupleOrdinal", "-1", 0, 1, AttributeOlapQueryObject.class, false, false, true, false, false, true, false, true);

		// Initialize enums and add enum literals
		this.initEEnum(this.attributeTypeEEnum, AttributeType.class, "AttributeType");
		// Each addEEnumLiteral appends a literal built from the given Java enum constant, so a
		// literal's position in the EEnum follows the call order here.
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.DIMENSION_PROPERTY);
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.CELL_PROPERTY);
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.UNIT);
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.FORMATTED_VALUE);
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.UNIQUE_NAME);
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.CURRENCY);
		this.addEEnumLiteral(this.attributeTypeEEnum, AttributeType.SCALING_FACTOR);

		// Four status literals, referenced by the plan's status attribute.
		this.initEEnum(this.statusEEnum, Status.class, "Status");
		this.addEEnumLiteral(this.statusEEnum, Status.GENERATED);
		this.addEEnumLiteral(this.statusEEnum, Status.NEED_CONTEXT);
		this.addEEnumLiteral(this.statusEEnum, Status.NEED_PROMPT);
		this.addEEnumLiteral(this.statusEEnum, Status.NEED_SUBSTITUTION);

		this.initEEnum(this.operatorTypeEEnum, OperatorType.class, "OperatorType");
		// Nine operator types, which type the operator node's operatorType attribute.
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.UNION);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.INTERSECT);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MINUS);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.FULL_OUTER_JOIN);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.INNER_JOIN);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MULTIPLE_FLOWS);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.GROUPING_SET);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.UNION_ALL);
		this.addEEnumLiteral(this.operatorTypeEEnum, OperatorType.UNFLATTEN);

		this.initEEnum(this.columnPropertyEEnum, ColumnProperty.class, "ColumnProperty");
		// Column property literals type the node's resultBusinessObjectsColumnProperties list.
		this.addEEnumLiteral(this.columnPropertyEEnum, ColumnProperty.FLAT_COLUMN);
		this.addEEnumLiteral(this.columnPropertyEEnum, ColumnProperty.HIERARCHY_CAPTION);
		this.addEEnumLiteral(this.columnPropertyEEnum, ColumnProperty.HIERARCHY_PARENT_KEY);
		this.addEEnumLiteral(this.columnPropertyEEnum, ColumnProperty.HIERARCHY_KEY);
		this.addEEnumLiteral(this.columnPropertyEEnum, ColumnProperty.HIERARCHY_DEPTH);
		this.addEEnumLiteral(this.columnPropertyEEnum, ColumnProperty.HIERARCHY_ORDINAL);

		this.initEEnum(this.reqPartTypeEEnum, ReqPartType.class, "ReqPartType");
		this.addEEnumLiteral(this.reqPartTypeEEnum, ReqPartType.SELECT);
		this.addEEnumLiteral(this.reqPartTypeEEnum, ReqPartType.SELECT_SCOPE);
		this.addEEnumLiteral(this.reqPartTypeEEnum, ReqPartType.CONDITION);
		this.addEEnumLiteral(this.reqPartTypeEEnum, ReqPartType.SORT);

		this.initEEnum(this.dataProviderListTypeEEnum, DataProviderListType.class, "DataProviderListType");
		// List type literals used by the listType attribute of data-provider values.
		this.addEEnumLiteral(this.dataProviderListTypeEEnum, DataProviderListType.MIN);
		this.addEEnumLiteral(this.dataProviderListTypeEEnum, DataProviderListType.MAX);
		this.addEEnumLiteral(this.dataProviderListTypeEEnum, DataProviderListType.LOV);

		this.initEEnum(this.objectTypeEEnum, ObjectType.class, "ObjectType");
		// Object type literals type the objectType attribute of data-provider values.
		this.addEEnumLiteral(this.objectTypeEEnum, ObjectType.NUMERIC);
		this.addEEnumLiteral(this.objectTypeEEnum, ObjectType.DATE);
		this.addEEnumLiteral(this.objectTypeEEnum, ObjectType.CHARACTER);
		this.addEEnumLiteral(this.objectTypeEEnum, ObjectType.BLOB_CHARACTER);
		this.addEEnumLiteral(this.objectTypeEEnum, ObjectType.BLOB);

		this.initEEnum(this.comparisonOperatorEEnum, ComparisonOperator.class, "ComparisonOperator");
		// Eighteen comparison operator literals, kept in the order they are added below.
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.EQUAL);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.NOT_EQUAL);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.GREATER);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.GREATER_OR_EQUAL);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.LESS);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.LESS_OR_EQUAL);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.BETWEEN);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.NOT_BETWEEN);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.IN_LIST);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.NOT_IN_LIST);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.IS_NULL);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.NOT_IS_NULL);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.LIKE);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.NOT_LIKE);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.BOTH);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.EXCEPT);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.EXISTS);
		this.addEEnumLiteral(this.comparisonOperatorEEnum, ComparisonOperator.NULL);

		this.initEEnum(this.queryLanguageTypeEEnum, QueryLanguageType.class, "QueryLanguageType");
		// Query language literals type the native query node's queryLanguageType attribute.
		this.addEEnumLiteral(this.queryLanguageTypeEEnum, QueryLanguageType.UNKNOWN);
		this.addEEnumLiteral(this.queryLanguageTypeEEnum, QueryLanguageType.MDX);
		// This is the last literal; right after it, the package is placed in a resource named by
		// its namespace URI, the final step of initialization.
		this.addEEnumLiteral(this.queryLanguageTypeEEnum, QueryLanguageType.SQL);

		// Create resource
		this.createResource("http://com.sap.sl.queryexecutionplan");
	}

}
