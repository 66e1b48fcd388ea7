/*
 * Declares the metamodel of a query execution plan as an EMF package. It gives integer IDs for
 * every modeled class, for each class's structural features and for the enumerations, and it
 * declares accessors that return the matching EClass, EAttribute, EReference and EEnum objects.
 * The single shared instance eINSTANCE comes from QueryexecutionplanPackageImpl.init(), and the
 * nested Literals interface copies each metaobject out of that instance into a constant. Integer
 * IDs suit switch-based code, while the metaobject accessors and Literals suit reflective EMF
 * calls such as eGet and eSet. Feature IDs are counted within each class, so a class that repeats
 * another's features keeps their numbers and appends its own after them.
 */
package com.sap.sl.queryexecutionplan;

import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so callers can use the ordinary EMF package API on eINSTANCE alongside the
 * typed accessors declared here.
 */
public interface QueryexecutionplanPackage extends EPackage {
	/**
	 * Package name, kept equal to eNS_PREFIX here.
	 */
	String eNAME = "queryexecutionplan";

	/**
	 * Namespace URI, the key EMF uses to find this package in its package registry and to match it
	 * against the namespace written in serialized documents. Changing it would stop existing
	 * documents from resolving to this package.
	 */
	String eNS_URI = "http://com.sap.sl.queryexecutionplan";

	/**
	 * Namespace prefix used when instances are written as XML.
	 */
	String eNS_PREFIX = "queryexecutionplan";

	/**
	 * Interface fields are initialized once, when the interface is first initialized, so init()
	 * runs a single time per class loader and every use of eINSTANCE, including all of Literals,
	 * sees the same object. Reading only the int or String constants does not cause this, since
	 * Java treats them as constant variables that do not trigger interface initialization.
	 */
	QueryexecutionplanPackage eINSTANCE = QueryexecutionplanPackageImpl.init();

	/**
	 * Class ID of the root plan class. Class IDs run from 0 to 17 for the classes and continue
	 * from 18 to 26 for the enumerations, one number per classifier, so each number must stay
	 * unique within this package.
	 */
	int QUERY_EXECUTION_PLAN = 0;

	/**
	 * Feature IDs are counted from 0 within the plan class only, and the same small numbers recur
	 * for every other class, so a feature ID is meaningful only together with its class ID.
	 */
	int QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = 0;

	int QUERY_EXECUTION_PLAN__STATUS = 1;

	int QUERY_EXECUTION_PLAN__DATA_SOURCE = 2;

	int QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = 3;

	int QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = 4;

	int QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = 5;

	int QUERY_EXECUTION_PLAN__PARAMETERS = 6;

	int QUERY_EXECUTION_PLAN__JOB_PROPERTIES = 7;

	int QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS = 8;

	/**
	 * Number of plan features, one past the highest feature ID (8); adding a feature means giving
	 * it ID 9 and raising this count to 10.
	 */
	int QUERY_EXECUTION_PLAN_FEATURE_COUNT = 9;

	/**
	 * Data source class, whose five features are numbered 0 to 4, so its count is 5.
	 */
	int DATA_SOURCE = 1;

	int DATA_SOURCE__DATA_SOURCE_TYPE_ID = 0;

	int DATA_SOURCE__MAX_ROWS_RETRIEVED = 1;

	int DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = 2;

	int DATA_SOURCE__BEGIN_SQL = 3;

	int DATA_SOURCE__EXECUTABLE_BEGIN_SQL = 4;

	/**
	 * All five data source features are returned as EAttributes by the accessors below.
	 */
	int DATA_SOURCE_FEATURE_COUNT = 5;

	/**
	 * Data provider values class, with six features numbered 0 to 5.
	 */
	int DATA_PROVIDER_VALUES = 2;

	int DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = 0;

	int DATA_PROVIDER_VALUES__LIST_TYPE = 1;

	int DATA_PROVIDER_VALUES__VALUES = 2;

	int DATA_PROVIDER_VALUES__OBJECT_TYPE = 3;

	int DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = 4;

	int DATA_PROVIDER_VALUES__IDENTIFIER = 5;

	/**
	 * Six features, 0 to 5, all returned as EAttributes by the accessors below.
	 */
	int DATA_PROVIDER_VALUES_FEATURE_COUNT = 6;

	/**
	 * Job properties class, with four features 0 to 3, all exposed as EAttributes.
	 */
	int JOB_PROPERTIES = 3;

	int JOB_PROPERTIES__BO_DATE_FORMAT = 0;

	int JOB_PROPERTIES__NUMERIC_SEPARATOR = 1;

	int JOB_PROPERTIES__DB_DATE_FORMAT = 2;

	int JOB_PROPERTIES__BO_DATE_TIME_FORMAT = 3;

	int JOB_PROPERTIES_FEATURE_COUNT = 4;

	/**
	 * Node class for the plan tree. Its twelve features 0 to 11 recur with the same numbers in
	 * OPERATOR_NODE and NATIVE_QUERY_NODE, so code that switches on a feature ID can treat those
	 * shared twelve alike for all three classes.
	 */
	int QUERY_EXECUTION_PLAN_NODE = 4;

	int QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = 0;

	/**
	 * Parent is the only node feature exposed as an EReference (see
	 * getQueryExecutionPlanNode_Parent); the other eleven have EAttribute accessors.
	 */
	int QUERY_EXECUTION_PLAN_NODE__PARENT = 1;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = 2;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = 3;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 4;

	int QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = 5;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = 6;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = 7;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = 8;

	int QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = 9;

	int QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = 10;

	int QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 11;

	/**
	 * The count of 12 is also the first feature ID that the operator and native query node classes
	 * give to their own additions.
	 */
	int QUERY_EXECUTION_PLAN_NODE_FEATURE_COUNT = 12;

	/**
	 * Operator node: IDs 0 to 11 copy the node class, and 12 to 14 are its own.
	 */
	int OPERATOR_NODE = 5;

	int OPERATOR_NODE__IDENTIFIER = 0;

	int OPERATOR_NODE__PARENT = 1;

	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS = 2;

	int OPERATOR_NODE__RESULT_ALIAS_NAMES = 3;

	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 4;

	int OPERATOR_NODE__HIERARCHICAL_NODE = 5;

	int OPERATOR_NODE__GROUPING_OBJECT_INDEX = 6;

	int OPERATOR_NODE__GROUPING_IDS = 7;

	int OPERATOR_NODE__GROUPING_VALUES = 8;

	int OPERATOR_NODE__GROUPING_BASE_INDEX = 9;

	int OPERATOR_NODE__SPECIFIC_CONTEXT = 10;

	int OPERATOR_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 11;

	/**
	 * First operator-specific feature, numbered 12, which equals the node feature count.
	 */
	int OPERATOR_NODE__OPERATOR_TYPE = 12;

	/**
	 * Children is the operator node's only EReference feature (see getOperatorNode_Children).
	 */
	int OPERATOR_NODE__CHILDREN = 13;

	int OPERATOR_NODE__COMMON_COLUMNS = 14;

	/**
	 * Worked count: 12 shared node features plus operator type, children and common columns gives
	 * 15.
	 */
	int OPERATOR_NODE_FEATURE_COUNT = 15;

	/**
	 * Native query node: IDs 0 to 11 copy the node class, and 12 to 16 are its own five features.
	 */
	int NATIVE_QUERY_NODE = 6;

	int NATIVE_QUERY_NODE__IDENTIFIER = 0;

	int NATIVE_QUERY_NODE__PARENT = 1;

	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS = 2;

	int NATIVE_QUERY_NODE__RESULT_ALIAS_NAMES = 3;

	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = 4;

	int NATIVE_QUERY_NODE__HIERARCHICAL_NODE = 5;

	int NATIVE_QUERY_NODE__GROUPING_OBJECT_INDEX = 6;

	int NATIVE_QUERY_NODE__GROUPING_IDS = 7;

	int NATIVE_QUERY_NODE__GROUPING_VALUES = 8;

	int NATIVE_QUERY_NODE__GROUPING_BASE_INDEX = 9;

	int NATIVE_QUERY_NODE__SPECIFIC_CONTEXT = 10;

	int NATIVE_QUERY_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = 11;

	int NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = 12;

	int NATIVE_QUERY_NODE__QUERY_OBJECTS = 13;

	int NATIVE_QUERY_NODE__CUSTOM = 14;

	int NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = 15;

	int NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE = 16;

	/**
	 * Worked count: 12 shared node features plus 5 own features gives 17.
	 */
	int NATIVE_QUERY_NODE_FEATURE_COUNT = 17;

	/**
	 * Query object class with two features, identifier 0 and name 1. The relational, flat,
	 * hierarchical, calendar and OLAP query object classes all start with these same two IDs.
	 */
	int QUERY_OBJECT = 7;

	int QUERY_OBJECT__IDENTIFIER = 0;

	int QUERY_OBJECT__NAME = 1;

	int QUERY_OBJECT_FEATURE_COUNT = 2;

	/**
	 * Relational query object keeps exactly the two query object features, so its count equals
	 * QUERY_OBJECT_FEATURE_COUNT.
	 */
	int RELATIONAL_QUERY_OBJECT = 8;

	int RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int RELATIONAL_QUERY_OBJECT__NAME = 1;

	int RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 2;

	int FLAT_RELATIONAL_QUERY_OBJECT = 9;

	int FLAT_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int FLAT_RELATIONAL_QUERY_OBJECT__NAME = 1;

	/**
	 * Column index is numbered 2, right after the two shared features, which gives a count of 3.
	 */
	int FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = 2;

	int FLAT_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 3;

	/**
	 * Hierarchical relational query object: after the two shared features it adds five index
	 * features, 2 to 6, so its count is 7.
	 */
	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT = 10;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = 2;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = 3;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = 4;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = 5;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = 6;

	int HIERARCHICAL_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 7;

	/**
	 * Calendar relational query object: IDs 0 to 6 match the hierarchical relational query object
	 * one for one, and calendar periods is added at 7, which gives 8.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT = 11;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = 2;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = 3;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = 4;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = 5;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = 6;

	/**
	 * Calendar periods is an EReference (see getCalendarRelationalQueryObject_CalendarPeriods),
	 * unlike the index attributes numbered before it.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = 7;

	int CALENDAR_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 8;

	/**
	 * Calendar period class with only its start and end features.
	 */
	int CALENDAR_PERIOD = 12;

	int CALENDAR_PERIOD__START_PERIOD = 0;

	int CALENDAR_PERIOD__END_PERIOD = 1;

	int CALENDAR_PERIOD_FEATURE_COUNT = 2;

	/**
	 * OLAP query object: the two shared features plus axis ordinal, hierarchy ordinal and native
	 * unique name at 2 to 4, for a count of 5. The four OLAP classes after it repeat these five
	 * IDs.
	 */
	int OLAP_QUERY_OBJECT = 13;

	int OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int OLAP_QUERY_OBJECT__NAME = 1;

	int OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;

	/**
	 * Hierarchy OLAP query object adds the over-fetch statement at 5, which gives 6.
	 */
	int HIERARCHY_OLAP_QUERY_OBJECT = 14;

	int HIERARCHY_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int HIERARCHY_OLAP_QUERY_OBJECT__NAME = 1;

	int HIERARCHY_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int HIERARCHY_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int HIERARCHY_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = 5;

	int HIERARCHY_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;

	/**
	 * Dimension OLAP query object adds nothing to the five OLAP features, so its count stays 5.
	 */
	int DIMENSION_OLAP_QUERY_OBJECT = 15;

	int DIMENSION_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int DIMENSION_OLAP_QUERY_OBJECT__NAME = 1;

	int DIMENSION_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int DIMENSION_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int DIMENSION_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int DIMENSION_OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;

	/**
	 * Measure OLAP query object adds tuple ordinal at 5, which gives 6.
	 */
	int MEASURE_OLAP_QUERY_OBJECT = 16;

	int MEASURE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int MEASURE_OLAP_QUERY_OBJECT__NAME = 1;

	int MEASURE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int MEASURE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int MEASURE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 5;

	int MEASURE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;

	/**
	 * Attribute OLAP query object adds attribute type at 5 and tuple ordinal at 6, for a count of
	 * 7. Tuple ordinal therefore has ID 5 in the measure class but 6 here, so a shared feature
	 * name does not imply a shared ID across sibling classes.
	 */
	int ATTRIBUTE_OLAP_QUERY_OBJECT = 17;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__NAME = 1;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = 5;

	int ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 6;

	int ATTRIBUTE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 7;

	/**
	 * Enumeration IDs continue the classifier numbering after the last class (17) and run through
	 * 26. Enums have no features, so no feature IDs or counts follow them.
	 */
	int ATTRIBUTE_TYPE = 18;

	int STATUS = 19;

	int OPERATOR_TYPE = 20;

	int COLUMN_PROPERTY = 21;

	int REQ_PART_TYPE = 22;

	int DATA_PROVIDER_LIST_TYPE = 23;

	int OBJECT_TYPE = 24;

	int COMPARISON_OPERATOR = 25;

	int QUERY_LANGUAGE_TYPE = 26;

	/**
	 * From here on, the accessors return the metaobjects held by eINSTANCE, grouped in the same
	 * order as the IDs above. Features typed by values return EAttribute, and features that point
	 * at other modeled objects return EReference.
	 */
	EClass getQueryExecutionPlan();

	/**
	 * The plan tree, data source, data provider values, parameters and job properties are the
	 * plan's EReference features; status, universe identifier, universe overloads applied and
	 * forbidden objects are EAttributes.
	 */
	EReference getQueryExecutionPlan_QueryExecPlanTree();

	EAttribute getQueryExecutionPlan_Status();

	EReference getQueryExecutionPlan_DataSource();

	EAttribute getQueryExecutionPlan_UniverseIdentifier();

	EAttribute getQueryExecutionPlan_UniverseOverloadsApplied();

	EReference getQueryExecutionPlan_DataProviderValues();

	EReference getQueryExecutionPlan_Parameters();

	EReference getQueryExecutionPlan_JobProperties();

	EAttribute getQueryExecutionPlan_ForbiddenObjects();

	EClass getDataSource();

	EAttribute getDataSource_DataSourceTypeId();

	EAttribute getDataSource_MaxRowsRetrieved();

	EAttribute getDataSource_MaxRetrievalTimeInSeconds();

	EAttribute getDataSource_BeginSQL();

	EAttribute getDataSource_ExecutableBeginSQL();

	EClass getDataProviderValues();

	EAttribute getDataProviderValues_DataProviderReference();

	EAttribute getDataProviderValues_ListType();

	EAttribute getDataProviderValues_Values();

	EAttribute getDataProviderValues_ObjectType();

	EAttribute getDataProviderValues_ComparisonOperator();

	EAttribute getDataProviderValues_Identifier();

	EClass getJobProperties();

	EAttribute getJobProperties_BoDateFormat();

	EAttribute getJobProperties_NumericSeparator();

	EAttribute getJobProperties_DbDateFormat();

	EAttribute getJobProperties_BoDateTimeFormat();

	/**
	 * Node accessors declare Identifier last even though its feature ID is 0, so declaration order
	 * here does not follow ID order; match accessors to IDs by name.
	 */
	EClass getQueryExecutionPlanNode();

	EReference getQueryExecutionPlanNode_Parent();

	EAttribute getQueryExecutionPlanNode_ResultBusinessObjects();

	EAttribute getQueryExecutionPlanNode_ResultAliasNames();

	EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();

	EAttribute getQueryExecutionPlanNode_HierarchicalNode();

	EAttribute getQueryExecutionPlanNode_GroupingObjectIndex();

	EAttribute getQueryExecutionPlanNode_GroupingIds();

	EAttribute getQueryExecutionPlanNode_GroupingValues();

	EAttribute getQueryExecutionPlanNode_GroupingBaseIndex();

	EAttribute getQueryExecutionPlanNode_SpecificContext();

	EAttribute getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();

	/**
	 * Returns the feature numbered QUERY_EXECUTION_PLAN_NODE__IDENTIFIER, which is 0.
	 */
	EAttribute getQueryExecutionPlanNode_Identifier();

	EClass getOperatorNode();

	EAttribute getOperatorNode_OperatorType();

	EReference getOperatorNode_Children();

	EAttribute getOperatorNode_CommonColumns();

	EClass getNativeQueryNode();

	EAttribute getNativeQueryNode_NativeQueryString();

	EReference getNativeQueryNode_QueryObjects();

	EAttribute getNativeQueryNode_Custom();

	EAttribute getNativeQueryNode_ExecutableQueryString();

	EAttribute getNativeQueryNode_QueryLanguageType();

	EClass getQueryObject();

	EAttribute getQueryObject_Identifier();

	EAttribute getQueryObject_Name();

	/**
	 * No feature accessors follow for the relational query object, which matches its feature count
	 * being the same as the query object's.
	 */
	EClass getRelationalQueryObject();

	EClass getFlatRelationalQueryObject();

	EAttribute getFlatRelationalQueryObject_ColumnIndex();

	EClass getHierarchicalRelationalQueryObject();

	EAttribute getHierarchicalRelationalQueryObject_CaptionIndex();

	EAttribute getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();

	EAttribute getHierarchicalRelationalQueryObject_UniqueNameIndex();

	EAttribute getHierarchicalRelationalQueryObject_DepthIndex();

	EAttribute getHierarchicalRelationalQueryObject_OrdinalIndex();

	EClass getCalendarRelationalQueryObject();

	EReference getCalendarRelationalQueryObject_CalendarPeriods();

	EClass getCalendarPeriod();

	EAttribute getCalendarPeriod_StartPeriod();

	EAttribute getCalendarPeriod_EndPeriod();

	EClass getOlapQueryObject();

	EAttribute getOlapQueryObject_AxisOrdinal();

	EAttribute getOlapQueryObject_HierarchyOrdinal();

	EAttribute getOlapQueryObject_NativeUniqueName();

	EClass getHierarchyOlapQueryObject();

	EAttribute getHierarchyOlapQueryObject_OverFetchStatement();

	/**
	 * Dimension OLAP query object likewise has only its class accessor.
	 */
	EClass getDimensionOlapQueryObject();

	EClass getMeasureOlapQueryObject();

	EAttribute getMeasureOlapQueryObject_TupleOrdinal();

	EClass getAttributeOlapQueryObject();

	EAttribute getAttributeOlapQueryObject_AttributeType();

	EAttribute getAttributeOlapQueryObject_TupleOrdinal();

	/**
	 * Enum accessors return EEnum metaobjects in the same order as their IDs, 18 to 26.
	 */
	EEnum getAttributeType();

	EEnum getStatus();

	EEnum getOperatorType();

	EEnum getColumnProperty();

	EEnum getReqPartType();

	EEnum getDataProviderListType();

	EEnum getObjectType();

	EEnum getComparisonOperator();

	EEnum getQueryLanguageType();

	/**
	 * Gives typed access to the factory paired with this package.
	 */
	QueryexecutionplanFactory getQueryexecutionplanFactory();

	/**
	 * Constant holders for each metaobject, so callers can write Literals.X instead of calling the
	 * accessor on eINSTANCE. Every field is read from eINSTANCE once, when Literals is first
	 * initialized, and that read initializes the outer interface and runs init() if it has not run
	 * yet. Unlike the int IDs, Literals covers only the classes, the features each class declares
	 * itself, and the enums.
	 */
	public interface Literals {
		EClass QUERY_EXECUTION_PLAN = QueryexecutionplanPackage.eINSTANCE.getQueryExecutionPlan();

		EReference QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_QueryExecPlanTree();

		EAttribute QUERY_EXECUTION_PLAN__STATUS = QueryexecutionplanPackage.eINSTANCE.getQueryExecutionPlan_Status();

		EReference QUERY_EXECUTION_PLAN__DATA_SOURCE = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_DataSource();

		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_UniverseIdentifier();

		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_UniverseOverloadsApplied();

		EReference QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_DataProviderValues();

		EReference QUERY_EXECUTION_PLAN__PARAMETERS = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_Parameters();

		EReference QUERY_EXECUTION_PLAN__JOB_PROPERTIES = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_JobProperties();

		EAttribute QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlan_ForbiddenObjects();

		EClass DATA_SOURCE = QueryexecutionplanPackage.eINSTANCE.getDataSource();

		EAttribute DATA_SOURCE__DATA_SOURCE_TYPE_ID = QueryexecutionplanPackage.eINSTANCE.getDataSource_DataSourceTypeId();

		EAttribute DATA_SOURCE__MAX_ROWS_RETRIEVED = QueryexecutionplanPackage.eINSTANCE.getDataSource_MaxRowsRetrieved();

		EAttribute DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = QueryexecutionplanPackage.eINSTANCE
				.getDataSource_MaxRetrievalTimeInSeconds();

		EAttribute DATA_SOURCE__BEGIN_SQL = QueryexecutionplanPackage.eINSTANCE.getDataSource_BeginSQL();

		EAttribute DATA_SOURCE__EXECUTABLE_BEGIN_SQL = QueryexecutionplanPackage.eINSTANCE
				.getDataSource_ExecutableBeginSQL();

		EClass DATA_PROVIDER_VALUES = QueryexecutionplanPackage.eINSTANCE.getDataProviderValues();

		EAttribute DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = QueryexecutionplanPackage.eINSTANCE
				.getDataProviderValues_DataProviderReference();

		EAttribute DATA_PROVIDER_VALUES__LIST_TYPE = QueryexecutionplanPackage.eINSTANCE
				.getDataProviderValues_ListType();

		EAttribute DATA_PROVIDER_VALUES__VALUES = QueryexecutionplanPackage.eINSTANCE.getDataProviderValues_Values();

		EAttribute DATA_PROVIDER_VALUES__OBJECT_TYPE = QueryexecutionplanPackage.eINSTANCE
				.getDataProviderValues_ObjectType();

		EAttribute DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = QueryexecutionplanPackage.eINSTANCE
				.getDataProviderValues_ComparisonOperator();

		EAttribute DATA_PROVIDER_VALUES__IDENTIFIER = QueryexecutionplanPackage.eINSTANCE
				.getDataProviderValues_Identifier();

		EClass JOB_PROPERTIES = QueryexecutionplanPackage.eINSTANCE.getJobProperties();

		EAttribute JOB_PROPERTIES__BO_DATE_FORMAT = QueryexecutionplanPackage.eINSTANCE.getJobProperties_BoDateFormat();

		EAttribute JOB_PROPERTIES__NUMERIC_SEPARATOR = QueryexecutionplanPackage.eINSTANCE
				.getJobProperties_NumericSeparator();

		EAttribute JOB_PROPERTIES__DB_DATE_FORMAT = QueryexecutionplanPackage.eINSTANCE.getJobProperties_DbDateFormat();

		EAttribute JOB_PROPERTIES__BO_DATE_TIME_FORMAT = QueryexecutionplanPackage.eINSTANCE
				.getJobProperties_BoDateTimeFormat();

		/**
		 * Literals has no separate entries for the twelve node features under OPERATOR_NODE or
		 * NATIVE_QUERY_NODE; only these node-class constants exist for them.
		 */
		EClass QUERY_EXECUTION_PLAN_NODE = QueryexecutionplanPackage.eINSTANCE.getQueryExecutionPlanNode();

		EReference QUERY_EXECUTION_PLAN_NODE__PARENT = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_Parent();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_ResultBusinessObjects();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_ResultAliasNames();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();

		EAttribute QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_HierarchicalNode();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_GroupingObjectIndex();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_GroupingIds();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_GroupingValues();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_GroupingBaseIndex();

		EAttribute QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_SpecificContext();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();

		/**
		 * Identifier sits last here, as it does among the accessors, even though its ID is 0.
		 */
		EAttribute QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = QueryexecutionplanPackage.eINSTANCE
				.getQueryExecutionPlanNode_Identifier();

		EClass OPERATOR_NODE = QueryexecutionplanPackage.eINSTANCE.getOperatorNode();

		EAttribute OPERATOR_NODE__OPERATOR_TYPE = QueryexecutionplanPackage.eINSTANCE.getOperatorNode_OperatorType();

		EReference OPERATOR_NODE__CHILDREN = QueryexecutionplanPackage.eINSTANCE.getOperatorNode_Children();

		EAttribute OPERATOR_NODE__COMMON_COLUMNS = QueryexecutionplanPackage.eINSTANCE.getOperatorNode_CommonColumns();

		EClass NATIVE_QUERY_NODE = QueryexecutionplanPackage.eINSTANCE.getNativeQueryNode();

		EAttribute NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = QueryexecutionplanPackage.eINSTANCE
				.getNativeQueryNode_NativeQueryString();

		EReference NATIVE_QUERY_NODE__QUERY_OBJECTS = QueryexecutionplanPackage.eINSTANCE
				.getNativeQueryNode_QueryObjects();

		EAttribute NATIVE_QUERY_NODE__CUSTOM = QueryexecutionplanPackage.eINSTANCE.getNativeQueryNode_Custom();

		EAttribute NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = QueryexecutionplanPackage.eINSTANCE
				.getNativeQueryNode_ExecutableQueryString();

		EAttribute NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE = QueryexecutionplanPackage.eINSTANCE
				.getNativeQueryNode_QueryLanguageType();

		EClass QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getQueryObject();

		EAttribute QUERY_OBJECT__IDENTIFIER = QueryexecutionplanPackage.eINSTANCE.getQueryObject_Identifier();

		EAttribute QUERY_OBJECT__NAME = QueryexecutionplanPackage.eINSTANCE.getQueryObject_Name();

		/**
		 * Relational query object appears only as a class constant, with no feature entries.
		 */
		EClass RELATIONAL_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getRelationalQueryObject();

		EClass FLAT_RELATIONAL_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getFlatRelationalQueryObject();

		EAttribute FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getFlatRelationalQueryObject_ColumnIndex();

		EClass HIERARCHICAL_RELATIONAL_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE
				.getHierarchicalRelationalQueryObject();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getHierarchicalRelationalQueryObject_CaptionIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getHierarchicalRelationalQueryObject_UniqueNameIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getHierarchicalRelationalQueryObject_DepthIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = QueryexecutionplanPackage.eINSTANCE
				.getHierarchicalRelationalQueryObject_OrdinalIndex();

		EClass CALENDAR_RELATIONAL_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE
				.getCalendarRelationalQueryObject();

		EReference CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = QueryexecutionplanPackage.eINSTANCE
				.getCalendarRelationalQueryObject_CalendarPeriods();

		EClass CALENDAR_PERIOD = QueryexecutionplanPackage.eINSTANCE.getCalendarPeriod();

		EAttribute CALENDAR_PERIOD__START_PERIOD = QueryexecutionplanPackage.eINSTANCE.getCalendarPeriod_StartPeriod();

		EAttribute CALENDAR_PERIOD__END_PERIOD = QueryexecutionplanPackage.eINSTANCE.getCalendarPeriod_EndPeriod();

		EClass OLAP_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getOlapQueryObject();

		EAttribute OLAP_QUERY_OBJECT__AXIS_ORDINAL = QueryexecutionplanPackage.eINSTANCE.getOlapQueryObject_AxisOrdinal();

		EAttribute OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = QueryexecutionplanPackage.eINSTANCE
				.getOlapQueryObject_HierarchyOrdinal();

		EAttribute OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = QueryexecutionplanPackage.eINSTANCE
				.getOlapQueryObject_NativeUniqueName();

		EClass HIERARCHY_OLAP_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getHierarchyOlapQueryObject();

		EAttribute HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = QueryexecutionplanPackage.eINSTANCE
				.getHierarchyOlapQueryObject_OverFetchStatement();

		EClass DIMENSION_OLAP_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getDimensionOlapQueryObject();

		EClass MEASURE_OLAP_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getMeasureOlapQueryObject();

		EAttribute MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = QueryexecutionplanPackage.eINSTANCE
				.getMeasureOlapQueryObject_TupleOrdinal();

		EClass ATTRIBUTE_OLAP_QUERY_OBJECT = QueryexecutionplanPackage.eINSTANCE.getAttributeOlapQueryObject();

		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = QueryexecutionplanPackage.eINSTANCE
				.getAttributeOlapQueryObject_AttributeType();

		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = QueryexecutionplanPackage.eINSTANCE
				.getAttributeOlapQueryObject_TupleOrdinal();

		/**
		 * Enum constants close Literals; each holds the same EEnum that the matching accessor on
		 * eINSTANCE returns.
		 */
		EEnum ATTRIBUTE_TYPE = QueryexecutionplanPackage.eINSTANCE.getAttributeType();

		EEnum STATUS = QueryexecutionplanPackage.eINSTANCE.getStatus();

		EEnum OPERATOR_TYPE = QueryexecutionplanPackage.eINSTANCE.getOperatorType();

		EEnum COLUMN_PROPERTY = QueryexecutionplanPackage.eINSTANCE.getColumnProperty();

		EEnum REQ_PART_TYPE = QueryexecutionplanPackage.eINSTANCE.getReqPartType();

		EEnum DATA_PROVIDER_LIST_TYPE = QueryexecutionplanPackage.eINSTANCE.getDataProviderListType();

		EEnum OBJECT_TYPE = QueryexecutionplanPackage.eINSTANCE.getObjectType();

		EEnum COMPARISON_OPERATOR = QueryexecutionplanPackage.eINSTANCE.getComparisonOperator();

		EEnum QUERY_LANGUAGE_TYPE = QueryexecutionplanPackage.eINSTANCE.getQueryLanguageType();
	}
}
