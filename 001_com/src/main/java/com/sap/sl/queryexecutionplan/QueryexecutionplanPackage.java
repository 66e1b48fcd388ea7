/*
 * Defines the EMF metamodel of a query execution plan: a plan object with its data source, data
 * provider values, parameters and job properties, a tree of operator and native query nodes,
 * relational and OLAP query objects, and eight enumerations. The integer constants give each
 * classifier an ID and each structural feature an ID within its class, and the getter methods
 * return the matching Ecore metadata objects from the one package instance. eINSTANCE is built
 * when this interface is first loaded, and the nested Literals interface reads from it, so the
 * package must be initialized before any literal can be used. Subclass feature IDs repeat their
 * parent's IDs in the same order and then add their own, which lets code written against a
 * parent's IDs work on subclass instances.
 */
package com.sap.sl.queryexecutionplan;

import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets this model be registered and looked up like any other Ecore package,
 * while the typed getters below avoid searching classifiers and features by name.
 */
public interface QueryexecutionplanPackage extends EPackage {
	/**
	 * The package name and the namespace prefix hold the same string, so both the Ecore name and
	 * the XML prefix in serialized documents read the same.
	 */
	String eNAME = "queryexecutionplan"; //$NON-NLS-1$

	/**
	 * EMF package registries and serialized resources identify the model by this namespace URI, so
	 * changing it makes earlier saved documents stop resolving to this package.
	 */
	String eNS_URI = "http://com.sap.sl.queryexecutionplan"; //$NON-NLS-1$

	String eNS_PREFIX = "queryexecutionplan"; //$NON-NLS-1$

	/**
	 * Reading this field first runs the implementation's static init method, so any access to the
	 * package, including through Literals, goes through that initialization first.
	 */
	QueryexecutionplanPackage eINSTANCE = QueryexecutionplanPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 17 for the classes and from 18 to 25 for the enumerations, one
	 * value per classifier with no gaps.
	 */
	int QUERY_EXECUTION_PLAN = 0;

	/**
	 * Feature IDs are counted from 0 within each class, so the same number means different
	 * features in different classes; they must be read together with the class they belong to.
	 */
	int QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = 0;

	int QUERY_EXECUTION_PLAN__STATUS = 1;

	int QUERY_EXECUTION_PLAN__DATA_SOURCE = 2;

	int QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = 3;

	int QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = 4;

	int QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = 5;

	int QUERY_EXECUTION_PLAN__PARAMETERS = 6;

	int QUERY_EXECUTION_PLAN__JOB_PROPERTIES = 7;

	/**
	 * Each FEATURE_COUNT is the highest feature ID of its class plus one; for the plan, IDs 0 to 7
	 * give 8.
	 */
	int QUERY_EXECUTION_PLAN_FEATURE_COUNT = 8;

	/**
	 * The data source class has five features, IDs 0 through 4, and none are inherited from
	 * another class here.
	 */
	int DATA_SOURCE = 1;

	int DATA_SOURCE__DATA_SOURCE_TYPE_ID = 0;

	int DATA_SOURCE__MAX_ROWS_RETRIEVED = 1;

	int DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = 2;

	int DATA_SOURCE__BEGIN_SQL = 3;

	int DATA_SOURCE__EXECUTABLE_BEGIN_SQL = 4;

	int DATA_SOURCE_FEATURE_COUNT = 5;

	/**
	 * Data provider values carry six features; every getter for them returns an EAttribute, so
	 * none of them is a reference to another modelled object.
	 */
	int DATA_PROVIDER_VALUES = 2;

	int DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = 0;

	int DATA_PROVIDER_VALUES__LIST_TYPE = 1;

	int DATA_PROVIDER_VALUES__VALUES = 2;

	int DATA_PROVIDER_VALUES__OBJECT_TYPE = 3;

	int DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = 4;

	int DATA_PROVIDER_VALUES__IDENTIFIER = 5;

	int DATA_PROVIDER_VALUES_FEATURE_COUNT = 6;

	/**
	 * Job properties has three attribute features, so its count is 3.
	 */
	int JOB_PROPERTIES = 3;

	int JOB_PROPERTIES__BO_DATE_FORMAT = 0;

	int JOB_PROPERTIES__NUMERIC_SEPARATOR = 1;

	int JOB_PROPERTIES__DB_DATE_FORMAT = 2;

	int JOB_PROPERTIES_FEATURE_COUNT = 3;

	/**
	 * These twelve features, IDs 0 to 11, are the shared node layout, and both node subclasses
	 * below begin with the same twelve IDs in the same order.
	 */
	int QUERY_EXECUTION_PLAN_NODE = 4;

	int QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = 0;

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

	int QUERY_EXECUTION_PLAN_NODE_FEATURE_COUNT = 12;

	/**
	 * IDs 0 to 11 here repeat the generic node's IDs exactly, so a switch written on the node IDs
	 * handles the inherited part of an operator node without change.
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
	 * The operator node's own features start right after the twelve inherited ones, so the count
	 * is 12 plus 3, giving 15.
	 */
	int OPERATOR_NODE__OPERATOR_TYPE = 12;

	int OPERATOR_NODE__CHILDREN = 13;

	int OPERATOR_NODE__COMMON_COLUMNS = 14;

	int OPERATOR_NODE_FEATURE_COUNT = 15;

	/**
	 * Like the operator node, this class repeats the twelve node IDs first; its four own features
	 * take 12 to 15, so the count is 16.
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

	/**
	 * Operator and native query nodes both use ID 12 for a different feature, so the ID alone does
	 * not say which feature is meant without the class.
	 */
	int NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = 12;

	int NATIVE_QUERY_NODE__QUERY_OBJECTS = 13;

	int NATIVE_QUERY_NODE__CUSTOM = 14;

	int NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = 15;

	int NATIVE_QUERY_NODE_FEATURE_COUNT = 16;

	/**
	 * Query objects have only the two features, identifier and name, which every query object
	 * class below reuses at IDs 0 and 1.
	 */
	int QUERY_OBJECT = 7;

	int QUERY_OBJECT__IDENTIFIER = 0;

	int QUERY_OBJECT__NAME = 1;

	int QUERY_OBJECT_FEATURE_COUNT = 2;

	/**
	 * The relational query object's count equals the base query object's count of 2, so this class
	 * adds no feature of its own and has no attribute getter below.
	 */
	int RELATIONAL_QUERY_OBJECT = 8;

	int RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int RELATIONAL_QUERY_OBJECT__NAME = 1;

	int RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 2;

	/**
	 * The flat relational object adds one feature after the two inherited ones, giving ID 2 and a
	 * count of 3.
	 */
	int FLAT_RELATIONAL_QUERY_OBJECT = 9;

	int FLAT_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int FLAT_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = 2;

	int FLAT_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 3;

	/**
	 * Five index features follow identifier and name, IDs 2 to 6, so the count is 2 plus 5, giving
	 * 7.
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
	 * IDs 0 to 6 match the hierarchical relational object one for one, and calendar periods is
	 * added at 7, giving a count of 8.
	 */
	int CALENDAR_RELATIONAL_QUERY_OBJECT = 11;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__IDENTIFIER = 0;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__NAME = 1;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = 2;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = 3;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = 4;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = 5;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = 6;

	int CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = 7;

	int CALENDAR_RELATIONAL_QUERY_OBJECT_FEATURE_COUNT = 8;

	/**
	 * A calendar period has a start and an end feature and no identifier or name, so it does not
	 * share the query object layout.
	 */
	int CALENDAR_PERIOD = 12;

	int CALENDAR_PERIOD__START_PERIOD = 0;

	int CALENDAR_PERIOD__END_PERIOD = 1;

	int CALENDAR_PERIOD_FEATURE_COUNT = 2;

	/**
	 * The OLAP query object keeps identifier and name at 0 and 1 and adds three features, IDs 2 to
	 * 4, for a count of 5.
	 */
	int OLAP_QUERY_OBJECT = 13;

	int OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int OLAP_QUERY_OBJECT__NAME = 1;

	int OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;

	/**
	 * The hierarchy OLAP object adds one feature after the five OLAP ones, so it takes ID 5 and
	 * the count becomes 6.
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
	 * The dimension OLAP object has the same count as its OLAP base, 5, so it adds no feature and
	 * has no attribute getter below.
	 */
	int DIMENSION_OLAP_QUERY_OBJECT = 15;

	int DIMENSION_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int DIMENSION_OLAP_QUERY_OBJECT__NAME = 1;

	int DIMENSION_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int DIMENSION_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int DIMENSION_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	int DIMENSION_OLAP_QUERY_OBJECT_FEATURE_COUNT = 5;

	int MEASURE_OLAP_QUERY_OBJECT = 16;

	int MEASURE_OLAP_QUERY_OBJECT__IDENTIFIER = 0;

	int MEASURE_OLAP_QUERY_OBJECT__NAME = 1;

	int MEASURE_OLAP_QUERY_OBJECT__AXIS_ORDINAL = 2;

	int MEASURE_OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = 3;

	int MEASURE_OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = 4;

	/**
	 * Tuple ordinal is ID 5 for a measure but ID 6 for an attribute OLAP object, because the
	 * attribute class puts attribute type at 5 first; code must not assume one ID for both.
	 */
	int MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = 5;

	int MEASURE_OLAP_QUERY_OBJECT_FEATURE_COUNT = 6;

	/**
	 * The attribute OLAP object adds two features after the five OLAP ones, IDs 5 and 6, giving a
	 * count of 7.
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
	 * From here on the IDs denote enumerations, which have literals rather than structural
	 * features, so no feature ID or FEATURE_COUNT constants follow them.
	 */
	int ATTRIBUTE_TYPE = 18;

	int STATUS = 19;

	int OPERATOR_TYPE = 20;

	int COLUMN_PROPERTY = 21;

	int REQ_PART_TYPE = 22;

	int DATA_PROVIDER_LIST_TYPE = 23;

	int OBJECT_TYPE = 24;

	int COMPARISON_OPERATOR = 25;

	/**
	 * Each getter returns the Ecore metadata object for a classifier or feature; the integer
	 * constants above are the positions of those same objects within the package and within each
	 * class.
	 */
	EClass getQueryExecutionPlan();

	/**
	 * Getters typed EReference mark features that point to other modelled objects, while those
	 * typed EAttribute hold plain values or enumeration literals.
	 */
	EReference getQueryExecutionPlan_QueryExecPlanTree();

	EAttribute getQueryExecutionPlan_Status();

	EReference getQueryExecutionPlan_DataSource();

	EAttribute getQueryExecutionPlan_UniverseIdentifier();

	EAttribute getQueryExecutionPlan_UniverseOverloadsApplied();

	EReference getQueryExecutionPlan_DataProviderValues();

	EReference getQueryExecutionPlan_Parameters();

	EReference getQueryExecutionPlan_JobProperties();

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

	/**
	 * Node getters cover only the generic node's own features; the operator and native query node
	 * getters list just the features those subclasses add, and inherited ones are reached through
	 * these.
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
	 * The identifier getter is declared after the others even though its feature ID is 0, so
	 * declaration order here does not follow the ID order.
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

	EClass getQueryObject();

	EAttribute getQueryObject_Identifier();

	EAttribute getQueryObject_Name();

	/**
	 * The relational query object has a class getter only, matching its feature count that shows
	 * no added features.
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

	/**
	 * Calendar periods is a reference, so it links calendar relational objects to calendar period
	 * objects rather than storing plain values.
	 */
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
	 * Like the relational base class, the dimension OLAP object exposes only its class getter
	 * because it adds no features.
	 */
	EClass getDimensionOlapQueryObject();

	EClass getMeasureOlapQueryObject();

	EAttribute getMeasureOlapQueryObject_TupleOrdinal();

	EClass getAttributeOlapQueryObject();

	EAttribute getAttributeOlapQueryObject_AttributeType();

	EAttribute getAttributeOlapQueryObject_TupleOrdinal();

	/**
	 * The eight enumeration getters return EEnum objects, whose literals give the allowed values
	 * of the attributes that use them.
	 */
	EEnum getAttributeType();

	EEnum getStatus();

	EEnum getOperatorType();

	EEnum getColumnProperty();

	EEnum getReqPartType();

	EEnum getDataProviderListType();

	EEnum getObjectType();

	EEnum getComparisonOperator();

	/**
	 * The factory returned here is the package's means of creating instances of the modelled
	 * classes, paired with this package's metadata.
	 */
	QueryexecutionplanFactory getQueryexecutionplanFactory();

	/**
	 * Each field in Literals is a static constant taken from eINSTANCE when the nested interface
	 * is first loaded, so the constants hold the same objects the getters return.
	 */
	public interface Literals {
		/**
		 * Touching any literal forces the package instance to exist first, so a failure in package
		 * initialization surfaces when Literals is first loaded.
		 */
		EClass QUERY_EXECUTION_PLAN = eINSTANCE.getQueryExecutionPlan();

		EReference QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE = eINSTANCE.getQueryExecutionPlan_QueryExecPlanTree();

		EAttribute QUERY_EXECUTION_PLAN__STATUS = eINSTANCE.getQueryExecutionPlan_Status();

		EReference QUERY_EXECUTION_PLAN__DATA_SOURCE = eINSTANCE.getQueryExecutionPlan_DataSource();

		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER = eINSTANCE.getQueryExecutionPlan_UniverseIdentifier();

		EAttribute QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED = eINSTANCE
				.getQueryExecutionPlan_UniverseOverloadsApplied();

		EReference QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES = eINSTANCE.getQueryExecutionPlan_DataProviderValues();

		EReference QUERY_EXECUTION_PLAN__PARAMETERS = eINSTANCE.getQueryExecutionPlan_Parameters();

		EReference QUERY_EXECUTION_PLAN__JOB_PROPERTIES = eINSTANCE.getQueryExecutionPlan_JobProperties();

		EClass DATA_SOURCE = eINSTANCE.getDataSource();

		EAttribute DATA_SOURCE__DATA_SOURCE_TYPE_ID = eINSTANCE.getDataSource_DataSourceTypeId();

		EAttribute DATA_SOURCE__MAX_ROWS_RETRIEVED = eINSTANCE.getDataSource_MaxRowsRetrieved();

		EAttribute DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS = eINSTANCE.getDataSource_MaxRetrievalTimeInSeconds();

		EAttribute DATA_SOURCE__BEGIN_SQL = eINSTANCE.getDataSource_BeginSQL();

		EAttribute DATA_SOURCE__EXECUTABLE_BEGIN_SQL = eINSTANCE.getDataSource_ExecutableBeginSQL();

		EClass DATA_PROVIDER_VALUES = eINSTANCE.getDataProviderValues();

		EAttribute DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE = eINSTANCE.getDataProviderValues_DataProviderReference();

		EAttribute DATA_PROVIDER_VALUES__LIST_TYPE = eINSTANCE.getDataProviderValues_ListType();

		EAttribute DATA_PROVIDER_VALUES__VALUES = eINSTANCE.getDataProviderValues_Values();

		EAttribute DATA_PROVIDER_VALUES__OBJECT_TYPE = eINSTANCE.getDataProviderValues_ObjectType();

		EAttribute DATA_PROVIDER_VALUES__COMPARISON_OPERATOR = eINSTANCE.getDataProviderValues_ComparisonOperator();

		EAttribute DATA_PROVIDER_VALUES__IDENTIFIER = eINSTANCE.getDataProviderValues_Identifier();

		EClass JOB_PROPERTIES = eINSTANCE.getJobProperties();

		EAttribute JOB_PROPERTIES__BO_DATE_FORMAT = eINSTANCE.getJobProperties_BoDateFormat();

		EAttribute JOB_PROPERTIES__NUMERIC_SEPARATOR = eINSTANCE.getJobProperties_NumericSeparator();

		EAttribute JOB_PROPERTIES__DB_DATE_FORMAT = eINSTANCE.getJobProperties_DbDateFormat();

		EClass QUERY_EXECUTION_PLAN_NODE = eINSTANCE.getQueryExecutionPlanNode();

		EReference QUERY_EXECUTION_PLAN_NODE__PARENT = eINSTANCE.getQueryExecutionPlanNode_Parent();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS = eINSTANCE
				.getQueryExecutionPlanNode_ResultBusinessObjects();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES = eINSTANCE.getQueryExecutionPlanNode_ResultAliasNames();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES = eINSTANCE
				.getQueryExecutionPlanNode_ResultBusinessObjectsVisibilities();

		EAttribute QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE = eINSTANCE.getQueryExecutionPlanNode_HierarchicalNode();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX = eINSTANCE
				.getQueryExecutionPlanNode_GroupingObjectIndex();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS = eINSTANCE.getQueryExecutionPlanNode_GroupingIds();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES = eINSTANCE.getQueryExecutionPlanNode_GroupingValues();

		EAttribute QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX = eINSTANCE.getQueryExecutionPlanNode_GroupingBaseIndex();

		EAttribute QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT = eINSTANCE.getQueryExecutionPlanNode_SpecificContext();

		EAttribute QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES = eINSTANCE
				.getQueryExecutionPlanNode_ResultBusinessObjectsColumnProperties();

		EAttribute QUERY_EXECUTION_PLAN_NODE__IDENTIFIER = eINSTANCE.getQueryExecutionPlanNode_Identifier();

		/**
		 * The operator node literals give only the features the operator node adds; inherited node
		 * features are reached through the QUERY_EXECUTION_PLAN_NODE literals.
		 */
		EClass OPERATOR_NODE = eINSTANCE.getOperatorNode();

		EAttribute OPERATOR_NODE__OPERATOR_TYPE = eINSTANCE.getOperatorNode_OperatorType();

		EReference OPERATOR_NODE__CHILDREN = eINSTANCE.getOperatorNode_Children();

		EAttribute OPERATOR_NODE__COMMON_COLUMNS = eINSTANCE.getOperatorNode_CommonColumns();

		EClass NATIVE_QUERY_NODE = eINSTANCE.getNativeQueryNode();

		EAttribute NATIVE_QUERY_NODE__NATIVE_QUERY_STRING = eINSTANCE.getNativeQueryNode_NativeQueryString();

		EReference NATIVE_QUERY_NODE__QUERY_OBJECTS = eINSTANCE.getNativeQueryNode_QueryObjects();

		EAttribute NATIVE_QUERY_NODE__CUSTOM = eINSTANCE.getNativeQueryNode_Custom();

		EAttribute NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING = eINSTANCE.getNativeQueryNode_ExecutableQueryString();

		EClass QUERY_OBJECT = eINSTANCE.getQueryObject();

		EAttribute QUERY_OBJECT__IDENTIFIER = eINSTANCE.getQueryObject_Identifier();

		EAttribute QUERY_OBJECT__NAME = eINSTANCE.getQueryObject_Name();

		EClass RELATIONAL_QUERY_OBJECT = eINSTANCE.getRelationalQueryObject();

		EClass FLAT_RELATIONAL_QUERY_OBJECT = eINSTANCE.getFlatRelationalQueryObject();

		EAttribute FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX = eINSTANCE.getFlatRelationalQueryObject_ColumnIndex();

		EClass HIERARCHICAL_RELATIONAL_QUERY_OBJECT = eINSTANCE.getHierarchicalRelationalQueryObject();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_CaptionIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX = eINSTANCE
				.getHierarchicalRelationalQueryObject_ParentUniqueNameIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX = eINSTANCE
				.getHierarchicalRelationalQueryObject_UniqueNameIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX = eINSTANCE.getHierarchicalRelationalQueryObject_DepthIndex();

		EAttribute HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX = eINSTANCE
				.getHierarchicalRelationalQueryObject_OrdinalIndex();

		EClass CALENDAR_RELATIONAL_QUERY_OBJECT = eINSTANCE.getCalendarRelationalQueryObject();

		EReference CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS = eINSTANCE
				.getCalendarRelationalQueryObject_CalendarPeriods();

		/**
		 * The calendar period literals describe the objects that the calendar periods reference
		 * above points to.
		 */
		EClass CALENDAR_PERIOD = eINSTANCE.getCalendarPeriod();

		EAttribute CALENDAR_PERIOD__START_PERIOD = eINSTANCE.getCalendarPeriod_StartPeriod();

		EAttribute CALENDAR_PERIOD__END_PERIOD = eINSTANCE.getCalendarPeriod_EndPeriod();

		EClass OLAP_QUERY_OBJECT = eINSTANCE.getOlapQueryObject();

		EAttribute OLAP_QUERY_OBJECT__AXIS_ORDINAL = eINSTANCE.getOlapQueryObject_AxisOrdinal();

		EAttribute OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL = eINSTANCE.getOlapQueryObject_HierarchyOrdinal();

		EAttribute OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME = eINSTANCE.getOlapQueryObject_NativeUniqueName();

		EClass HIERARCHY_OLAP_QUERY_OBJECT = eINSTANCE.getHierarchyOlapQueryObject();

		EAttribute HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT = eINSTANCE
				.getHierarchyOlapQueryObject_OverFetchStatement();

		EClass DIMENSION_OLAP_QUERY_OBJECT = eINSTANCE.getDimensionOlapQueryObject();

		EClass MEASURE_OLAP_QUERY_OBJECT = eINSTANCE.getMeasureOlapQueryObject();

		EAttribute MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = eINSTANCE.getMeasureOlapQueryObject_TupleOrdinal();

		EClass ATTRIBUTE_OLAP_QUERY_OBJECT = eINSTANCE.getAttributeOlapQueryObject();

		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE = eINSTANCE.getAttributeOlapQueryObject_AttributeType();

		EAttribute ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL = eINSTANCE.getAttributeOlapQueryObject_TupleOrdinal();

		/**
		 * The enumeration literals follow the classifier IDs 18 to 25 in the same order as the
		 * integer constants.
		 */
		EEnum ATTRIBUTE_TYPE = eINSTANCE.getAttributeType();

		EEnum STATUS = eINSTANCE.getStatus();

		EEnum OPERATOR_TYPE = eINSTANCE.getOperatorType();

		EEnum COLUMN_PROPERTY = eINSTANCE.getColumnProperty();

		EEnum REQ_PART_TYPE = eINSTANCE.getReqPartType();

		EEnum DATA_PROVIDER_LIST_TYPE = eINSTANCE.getDataProviderListType();

		EEnum OBJECT_TYPE = eINSTANCE.getObjectType();

		/**
		 * Comparison operator is the last classifier, with ID 25; a new classifier would take the
		 * next ID and need its own getter and literal.
		 */
		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();

	}
}
