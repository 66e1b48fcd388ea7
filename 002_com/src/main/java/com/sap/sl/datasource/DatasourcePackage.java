/*
 * Describes the datasource metamodel to EMF: each of its 62 classifiers gets an int id, each
 * modelled class gets an int id per structural feature plus a feature count, and a typed getter
 * returns the matching runtime EClass, EAttribute, EReference or EEnum from eINSTANCE. The int ids
 * are compile-time constants, usable in switch statements over classifier or feature ids without
 * touching any runtime object. The getters, and the nested Literals constants built from them,
 * only work once eINSTANCE has been produced by DatasourcePackageImpl.init(). Many classes repeat
 * another class's feature ids as a prefix and number their own features after it, so the numbering
 * of each block constrains every class that copies it.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourcePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so generic calls such as getEClassifiers or getNsURI are available on
 * eINSTANCE next to the typed getters declared here. Apart from eINSTANCE, every field is a static
 * constant, so the interface holds no mutable state of its own.
 */
public interface DatasourcePackage extends EPackage {
	/**
	 * Simple package name; it happens to be the same text as eNS_PREFIX below, but the two are
	 * separate constants and editing one leaves the other unchanged.
	 */
	String eNAME = "datasource";

	/**
	 * In EMF the namespace URI is the key a package is known by and the value written into
	 * serialized models, so changing this string stops documents saved under the old value from
	 * resolving to this package.
	 */
	String eNS_URI = "http://com.sap.sl.datasource";

	/**
	 * Short XML namespace prefix used when instances are serialized; it is only an alias in the
	 * written document and does not identify the package the way eNS_URI does.
	 */
	String eNS_PREFIX = "datasource";

	/**
	 * The single metadata object for this package, assigned from DatasourcePackageImpl.init() when
	 * this interface is first initialized. Every getter below is called on it and every Literals
	 * field reads it, so none of them can be used before init() returns. Reading an int constant
	 * such as DATA_SOURCE does not trigger that initialization, because Java inlines compile-time
	 * constants into the calling class.
	 */
	DatasourcePackage eINSTANCE = DatasourcePackageImpl.init();

	/**
	 * Classifier ids form one sequence: classes take 0 to 42 and enums 43 to 61. In EMF a
	 * classifier id is the classifier's index in the package's classifier list, so inserting a
	 * class here means shifting every later id, enum ids included, and recompiling every class
	 * that inlined the old values.
	 */
	int DATA_SOURCE = 0;

	/**
	 * DataSource feature ids run 0 to 16 and are not shared with any other class; these are the
	 * values a switch on a featureID sees for a DataSource object.
	 */
	int DATA_SOURCE__BUSINESS_LAYER = 0;

	int DATA_SOURCE__PERSPECTIVES = 1;

	int DATA_SOURCE__MASTER_PERSPECTIVE = 2;

	/**
	 * MaxRetrievalTime, MaxRowsRetrieved and CostEstimate are the only DataSource features whose
	 * getters return EAttribute; the other fourteen are EReference, so these three hold plain
	 * values rather than model objects.
	 */
	int DATA_SOURCE__MAX_RETRIEVAL_TIME = 3;

	int DATA_SOURCE__MAX_ROWS_RETRIEVED = 4;

	int DATA_SOURCE__PROMPTS = 5;

	int DATA_SOURCE__LISTS_OF_VALUES = 6;

	int DATA_SOURCE__CONTEXTS = 7;

	int DATA_SOURCE__QUERIES = 8;

	int DATA_SOURCE__QUERY_CAPABILITY = 9;

	int DATA_SOURCE__DATA_SOURCE_CAPABILITY = 10;

	/**
	 * The header is a separate DATA_SOURCE_HEADER object reached through this reference, not a set
	 * of fields inlined in DataSource.
	 */
	int DATA_SOURCE__HEADER = 11;

	int DATA_SOURCE__DRILL_PATHS = 12;

	int DATA_SOURCE__COST_ESTIMATE = 13;

	int DATA_SOURCE__CALENDARS = 14;

	int DATA_SOURCE__BUSINESS_SETS = 15;

	int DATA_SOURCE__PROPERTY_BAG = 16;

	/**
	 * Equals the highest DataSource feature id plus one, 16 + 1 = 17; adding a feature means
	 * giving it id 17 and raising this count to 18.
	 */
	int DATA_SOURCE_FEATURE_COUNT = 17;

	/**
	 * DataSourceIdentifier has two features, dataSourceInfo and answers, and both getters below
	 * return EReference.
	 */
	int DATA_SOURCE_IDENTIFIER = 1;

	int DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO = 0;

	int DATA_SOURCE_IDENTIFIER__ANSWERS = 1;

	int DATA_SOURCE_IDENTIFIER_FEATURE_COUNT = 2;

	/**
	 * Although a header has name, description and identifier like DATA_SOURCE_ELEMENT, here they
	 * sit at ids 1, 3 and 4 instead of 0, 1 and 3, so code keyed on the element ids must not be
	 * applied to a header object.
	 */
	int DATA_SOURCE_HEADER = 2;

	int DATA_SOURCE_HEADER__KEY = 0;

	int DATA_SOURCE_HEADER__NAME = 1;

	int DATA_SOURCE_HEADER__LONG_NAME = 2;

	int DATA_SOURCE_HEADER__DESCRIPTION = 3;

	int DATA_SOURCE_HEADER__IDENTIFIER = 4;

	/**
	 * dataSourceInfo, parameters and capability are the header's EReference features; key, name,
	 * longName, description, identifier and lastDSUpdate are EAttribute.
	 */
	int DATA_SOURCE_HEADER__DATA_SOURCE_INFO = 5;

	int DATA_SOURCE_HEADER__PARAMETERS = 6;

	int DATA_SOURCE_HEADER__CAPABILITY = 7;

	int DATA_SOURCE_HEADER__LAST_DS_UPDATE = 8;

	int DATA_SOURCE_HEADER_FEATURE_COUNT = 9;

	/**
	 * Ids 0 to 3 here (name, description, customProperties, identifier) reappear unchanged as the
	 * first four ids of every class numbered 4 to 23 and 28 to 30, so a switch on these four
	 * values handles that shared block for all of them.
	 */
	int DATA_SOURCE_ELEMENT = 3;

	int DATA_SOURCE_ELEMENT__NAME = 0;

	int DATA_SOURCE_ELEMENT__DESCRIPTION = 1;

	/**
	 * customProperties is the one EReference in this block; name, description and identifier are
	 * EAttribute.
	 */
	int DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES = 2;

	int DATA_SOURCE_ELEMENT__IDENTIFIER = 3;

	/**
	 * Every class that repeats the 0 to 3 block starts its own feature ids at this count, 4.
	 */
	int DATA_SOURCE_ELEMENT_FEATURE_COUNT = 4;

	/**
	 * Repeats ids 0 to 3 of DATA_SOURCE_ELEMENT and numbers its own six references 4 to 9. The
	 * getters for the business layer cover only those six; name and the rest of the shared block
	 * are reached through the DataSourceElement getters.
	 */
	int BUSINESS_LAYER = 4;

	int BUSINESS_LAYER__NAME = 0;

	int BUSINESS_LAYER__DESCRIPTION = 1;

	int BUSINESS_LAYER__CUSTOM_PROPERTIES = 2;

	int BUSINESS_LAYER__IDENTIFIER = 3;

	/**
	 * The business layer's link back to its data source; BUSINESS_SET, CALENDAR, QUERY,
	 * PERSPECTIVE, PROMPT, LOV and CONTEXT each have their own DATA_SOURCE feature id, so these
	 * ids are per class and never interchangeable.
	 */
	int BUSINESS_LAYER__DATA_SOURCE = 4;

	int BUSINESS_LAYER__ANALYSIS_DIMENSIONS = 5;

	int BUSINESS_LAYER__HIERARCHIES = 6;

	int BUSINESS_LAYER__FILTERS = 7;

	int BUSINESS_LAYER__DIMENSIONS = 8;

	int BUSINESS_LAYER__MEASURES = 9;

	int BUSINESS_LAYER_FEATURE_COUNT = 10;

	/**
	 * Adds path, fullPath and hidden as ids 4 to 6 on top of the element block. This 0 to 6 layout
	 * is repeated by FILTER, BUSINESS_SET_ALIAS, ANALYSIS_DIMENSION, NAMED_SET, CALCULATED_MEMBER
	 * and BUSINESS_OBJECT, and through BUSINESS_OBJECT by six more classes.
	 */
	int BUSINESS_LAYER_ITEM = 5;

	int BUSINESS_LAYER_ITEM__NAME = 0;

	int BUSINESS_LAYER_ITEM__DESCRIPTION = 1;

	int BUSINESS_LAYER_ITEM__CUSTOM_PROPERTIES = 2;

	int BUSINESS_LAYER_ITEM__IDENTIFIER = 3;

	int BUSINESS_LAYER_ITEM__PATH = 4;

	int BUSINESS_LAYER_ITEM__FULL_PATH = 5;

	int BUSINESS_LAYER_ITEM__HIDDEN = 6;

	/**
	 * 4 inherited-layout ids plus 3 own gives 7, the starting id for every class that repeats this
	 * block.
	 */
	int BUSINESS_LAYER_ITEM_FEATURE_COUNT = 7;

	/**
	 * Extends the 0 to 6 item block with eleven EAttribute features at ids 7 to 17, forSort
	 * through indexAware. HIERARCHY, LEVEL, DIMENSION, ATTRIBUTE, MEASURE and
	 * AGGREGATION_ATTRIBUTE all repeat ids 0 to 17 and number their own features from 18.
	 */
	int BUSINESS_OBJECT = 6;

	int BUSINESS_OBJECT__NAME = 0;

	int BUSINESS_OBJECT__DESCRIPTION = 1;

	int BUSINESS_OBJECT__CUSTOM_PROPERTIES = 2;

	int BUSINESS_OBJECT__IDENTIFIER = 3;

	int BUSINESS_OBJECT__PATH = 4;

	int BUSINESS_OBJECT__FULL_PATH = 5;

	int BUSINESS_OBJECT__HIDDEN = 6;

	int BUSINESS_OBJECT__FOR_SORT = 7;

	int BUSINESS_OBJECT__FOR_RESULT = 8;

	int BUSINESS_OBJECT__FOR_FILTER = 9;

	int BUSINESS_OBJECT__DATA_TYPE = 10;

	int BUSINESS_OBJECT__WITH_LIST_OF_VALUES = 11;

	int BUSINESS_OBJECT__LOV_TYPE = 12;

	int BUSINESS_OBJECT__FORMAT = 13;

	int BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED = 14;

	int BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int BUSINESS_OBJECT__DISPLAY_HINT = 16;

	int BUSINESS_OBJECT__INDEX_AWARE = 17;

	/**
	 * 7 + 11 = 18; changing the business-object block means renumbering the own features of all
	 * six classes that start at 18.
	 */
	int BUSINESS_OBJECT_FEATURE_COUNT = 18;

	/**
	 * Item block 0 to 6 plus one EReference, businessLayer, at id 7, giving a count of 8.
	 */
	int FILTER = 7;

	int FILTER__NAME = 0;

	int FILTER__DESCRIPTION = 1;

	int FILTER__CUSTOM_PROPERTIES = 2;

	int FILTER__IDENTIFIER = 3;

	int FILTER__PATH = 4;

	int FILTER__FULL_PATH = 5;

	int FILTER__HIDDEN = 6;

	int FILTER__BUSINESS_LAYER = 7;

	int FILTER_FEATURE_COUNT = 8;

	/**
	 * Ids 0 to 7 match FILTER exactly, including businessLayer at 7, and businessSet is added at
	 * 8; only that last feature gets a getter under getBusinessSetAlias.
	 */
	int BUSINESS_SET_ALIAS = 8;

	int BUSINESS_SET_ALIAS__NAME = 0;

	int BUSINESS_SET_ALIAS__DESCRIPTION = 1;

	int BUSINESS_SET_ALIAS__CUSTOM_PROPERTIES = 2;

	int BUSINESS_SET_ALIAS__IDENTIFIER = 3;

	int BUSINESS_SET_ALIAS__PATH = 4;

	int BUSINESS_SET_ALIAS__FULL_PATH = 5;

	int BUSINESS_SET_ALIAS__HIDDEN = 6;

	int BUSINESS_SET_ALIAS__BUSINESS_LAYER = 7;

	int BUSINESS_SET_ALIAS__BUSINESS_SET = 8;

	int BUSINESS_SET_ALIAS_FEATURE_COUNT = 9;

	/**
	 * Repeats only the element block and puts its own nine features at 4 to 12; dataSource,
	 * calendar and subjectBusinessObject are EReference, while setType, count, tablename,
	 * tableOwner, tableQualifier and lastRefreshPeriod are EAttribute.
	 */
	int BUSINESS_SET = 9;

	int BUSINESS_SET__NAME = 0;

	int BUSINESS_SET__DESCRIPTION = 1;

	int BUSINESS_SET__CUSTOM_PROPERTIES = 2;

	int BUSINESS_SET__IDENTIFIER = 3;

	int BUSINESS_SET__DATA_SOURCE = 4;

	int BUSINESS_SET__CALENDAR = 5;

	int BUSINESS_SET__SET_TYPE = 6;

	int BUSINESS_SET__SUBJECT_BUSINESS_OBJECT = 7;

	int BUSINESS_SET__COUNT = 8;

	int BUSINESS_SET__TABLENAME = 9;

	int BUSINESS_SET__TABLE_OWNER = 10;

	int BUSINESS_SET__TABLE_QUALIFIER = 11;

	int BUSINESS_SET__LAST_REFRESH_PERIOD = 12;

	int BUSINESS_SET_FEATURE_COUNT = 13;

	/**
	 * Repeats BUSINESS_SET's ids 0 to 12 one for one and adds setId and setVersion at 13 and 14,
	 * so its count is BUSINESS_SET's 13 + 2 = 15.
	 */
	int XI_BUSINESS_SET = 10;

	int XI_BUSINESS_SET__NAME = 0;

	int XI_BUSINESS_SET__DESCRIPTION = 1;

	int XI_BUSINESS_SET__CUSTOM_PROPERTIES = 2;

	int XI_BUSINESS_SET__IDENTIFIER = 3;

	int XI_BUSINESS_SET__DATA_SOURCE = 4;

	int XI_BUSINESS_SET__CALENDAR = 5;

	int XI_BUSINESS_SET__SET_TYPE = 6;

	int XI_BUSINESS_SET__SUBJECT_BUSINESS_OBJECT = 7;

	int XI_BUSINESS_SET__COUNT = 8;

	int XI_BUSINESS_SET__TABLENAME = 9;

	int XI_BUSINESS_SET__TABLE_OWNER = 10;

	int XI_BUSINESS_SET__TABLE_QUALIFIER = 11;

	int XI_BUSINESS_SET__LAST_REFRESH_PERIOD = 12;

	int XI_BUSINESS_SET__SET_ID = 13;

	int XI_BUSINESS_SET__SET_VERSION = 14;

	int XI_BUSINESS_SET_FEATURE_COUNT = 15;

	/**
	 * A calendar holds two EReference features, dataSource at 4 and periods at 5, after the
	 * element block.
	 */
	int CALENDAR = 11;

	int CALENDAR__NAME = 0;

	int CALENDAR__DESCRIPTION = 1;

	int CALENDAR__CUSTOM_PROPERTIES = 2;

	int CALENDAR__IDENTIFIER = 3;

	int CALENDAR__DATA_SOURCE = 4;

	int CALENDAR__PERIODS = 5;

	int CALENDAR_FEATURE_COUNT = 6;

	/**
	 * A period refers to its calendar at id 4 and stores startDate, endDate and sequence as
	 * EAttribute values at 5 to 7; PERIOD__CALENDAR and CALENDAR__PERIODS are distinct features
	 * with distinct ids.
	 */
	int PERIOD = 12;

	int PERIOD__NAME = 0;

	int PERIOD__DESCRIPTION = 1;

	int PERIOD__CUSTOM_PROPERTIES = 2;

	int PERIOD__IDENTIFIER = 3;

	int PERIOD__CALENDAR = 4;

	int PERIOD__START_DATE = 5;

	int PERIOD__END_DATE = 6;

	int PERIOD__SEQUENCE = 7;

	int PERIOD_FEATURE_COUNT = 8;

	/**
	 * Repeats the item block 0 to 6 but not the business-object block, so its type is id 7,
	 * whereas HIERARCHY__TYPE is 18 and ATTRIBUTE__TYPE is 19; a "type" id from one class means
	 * nothing on another.
	 */
	int ANALYSIS_DIMENSION = 13;

	int ANALYSIS_DIMENSION__NAME = 0;

	int ANALYSIS_DIMENSION__DESCRIPTION = 1;

	int ANALYSIS_DIMENSION__CUSTOM_PROPERTIES = 2;

	int ANALYSIS_DIMENSION__IDENTIFIER = 3;

	int ANALYSIS_DIMENSION__PATH = 4;

	int ANALYSIS_DIMENSION__FULL_PATH = 5;

	int ANALYSIS_DIMENSION__HIDDEN = 6;

	int ANALYSIS_DIMENSION__TYPE = 7;

	int ANALYSIS_DIMENSION__HIERARCHIES = 8;

	/**
	 * defaultHierarchy is a separate EReference from hierarchies at 8, so a single hierarchy can
	 * be reached both ways.
	 */
	int ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = 9;

	int ANALYSIS_DIMENSION__BUSINESS_LAYER = 10;

	int ANALYSIS_DIMENSION__DIMENSIONS = 11;

	int ANALYSIS_DIMENSION_FEATURE_COUNT = 12;

	/**
	 * Own features run from 18, after the business-object block, to 25, so the count is 18 + 8 =
	 * 26. type, allowsMemberSelection, allowsMemberSelectionCompletion and maxDepth are
	 * EAttribute; levels, calculatedMembers, namedSets and attributes are EReference.
	 */
	int HIERARCHY = 14;

	int HIERARCHY__NAME = 0;

	int HIERARCHY__DESCRIPTION = 1;

	int HIERARCHY__CUSTOM_PROPERTIES = 2;

	int HIERARCHY__IDENTIFIER = 3;

	int HIERARCHY__PATH = 4;

	int HIERARCHY__FULL_PATH = 5;

	int HIERARCHY__HIDDEN = 6;

	int HIERARCHY__FOR_SORT = 7;

	int HIERARCHY__FOR_RESULT = 8;

	int HIERARCHY__FOR_FILTER = 9;

	int HIERARCHY__DATA_TYPE = 10;

	int HIERARCHY__WITH_LIST_OF_VALUES = 11;

	int HIERARCHY__LOV_TYPE = 12;

	int HIERARCHY__FORMAT = 13;

	int HIERARCHY__DELEGATED_SEARCH_FORCED = 14;

	int HIERARCHY__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int HIERARCHY__DISPLAY_HINT = 16;

	int HIERARCHY__INDEX_AWARE = 17;

	int HIERARCHY__TYPE = 18;

	int HIERARCHY__LEVELS = 19;

	int HIERARCHY__CALCULATED_MEMBERS = 20;

	int HIERARCHY__NAMED_SETS = 21;

	int HIERARCHY__ATTRIBUTES = 22;

	int HIERARCHY__ALLOWS_MEMBER_SELECTION = 23;

	int HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = 24;

	int HIERARCHY__MAX_DEPTH = 25;

	int HIERARCHY_FEATURE_COUNT = 26;

	/**
	 * Own features 18 to 22: hierarchy, attributes and dimension are EReference, allLevel and
	 * ordinal EAttribute; count 18 + 5 = 23.
	 */
	int LEVEL = 15;

	int LEVEL__NAME = 0;

	int LEVEL__DESCRIPTION = 1;

	int LEVEL__CUSTOM_PROPERTIES = 2;

	int LEVEL__IDENTIFIER = 3;

	int LEVEL__PATH = 4;

	int LEVEL__FULL_PATH = 5;

	int LEVEL__HIDDEN = 6;

	int LEVEL__FOR_SORT = 7;

	int LEVEL__FOR_RESULT = 8;

	int LEVEL__FOR_FILTER = 9;

	int LEVEL__DATA_TYPE = 10;

	int LEVEL__WITH_LIST_OF_VALUES = 11;

	int LEVEL__LOV_TYPE = 12;

	int LEVEL__FORMAT = 13;

	int LEVEL__DELEGATED_SEARCH_FORCED = 14;

	int LEVEL__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int LEVEL__DISPLAY_HINT = 16;

	int LEVEL__INDEX_AWARE = 17;

	int LEVEL__HIERARCHY = 18;

	int LEVEL__ATTRIBUTES = 19;

	int LEVEL__ALL_LEVEL = 20;

	int LEVEL__ORDINAL = 21;

	int LEVEL__DIMENSION = 22;

	int LEVEL_FEATURE_COUNT = 23;

	/**
	 * Own features 18 to 21 are all EReference: businessLayer, attributes, hierarchies and
	 * activeHierarchy, giving a count of 22.
	 */
	int DIMENSION = 16;

	int DIMENSION__NAME = 0;

	int DIMENSION__DESCRIPTION = 1;

	int DIMENSION__CUSTOM_PROPERTIES = 2;

	int DIMENSION__IDENTIFIER = 3;

	int DIMENSION__PATH = 4;

	int DIMENSION__FULL_PATH = 5;

	int DIMENSION__HIDDEN = 6;

	int DIMENSION__FOR_SORT = 7;

	int DIMENSION__FOR_RESULT = 8;

	int DIMENSION__FOR_FILTER = 9;

	int DIMENSION__DATA_TYPE = 10;

	int DIMENSION__WITH_LIST_OF_VALUES = 11;

	int DIMENSION__LOV_TYPE = 12;

	int DIMENSION__FORMAT = 13;

	int DIMENSION__DELEGATED_SEARCH_FORCED = 14;

	int DIMENSION__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int DIMENSION__DISPLAY_HINT = 16;

	int DIMENSION__INDEX_AWARE = 17;

	int DIMENSION__BUSINESS_LAYER = 18;

	int DIMENSION__ATTRIBUTES = 19;

	int DIMENSION__HIERARCHIES = 20;

	int DIMENSION__ACTIVE_HIERARCHY = 21;

	int DIMENSION_FEATURE_COUNT = 22;

	/**
	 * dimension at 18 and the EAttribute type at 19 follow the business-object block, giving 20.
	 */
	int ATTRIBUTE = 17;

	int ATTRIBUTE__NAME = 0;

	int ATTRIBUTE__DESCRIPTION = 1;

	int ATTRIBUTE__CUSTOM_PROPERTIES = 2;

	int ATTRIBUTE__IDENTIFIER = 3;

	int ATTRIBUTE__PATH = 4;

	int ATTRIBUTE__FULL_PATH = 5;

	int ATTRIBUTE__HIDDEN = 6;

	int ATTRIBUTE__FOR_SORT = 7;

	int ATTRIBUTE__FOR_RESULT = 8;

	int ATTRIBUTE__FOR_FILTER = 9;

	int ATTRIBUTE__DATA_TYPE = 10;

	int ATTRIBUTE__WITH_LIST_OF_VALUES = 11;

	int ATTRIBUTE__LOV_TYPE = 12;

	int ATTRIBUTE__FORMAT = 13;

	int ATTRIBUTE__DELEGATED_SEARCH_FORCED = 14;

	int ATTRIBUTE__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int ATTRIBUTE__DISPLAY_HINT = 16;

	int ATTRIBUTE__INDEX_AWARE = 17;

	int ATTRIBUTE__DIMENSION = 18;

	int ATTRIBUTE__TYPE = 19;

	int ATTRIBUTE_FEATURE_COUNT = 20;

	/**
	 * Own features 18 to 22: businessLayer, attributes and aggregationAttributes are EReference,
	 * defaultAggregation and highPrecision EAttribute; count 23.
	 */
	int MEASURE = 18;

	int MEASURE__NAME = 0;

	int MEASURE__DESCRIPTION = 1;

	int MEASURE__CUSTOM_PROPERTIES = 2;

	int MEASURE__IDENTIFIER = 3;

	int MEASURE__PATH = 4;

	int MEASURE__FULL_PATH = 5;

	int MEASURE__HIDDEN = 6;

	int MEASURE__FOR_SORT = 7;

	int MEASURE__FOR_RESULT = 8;

	int MEASURE__FOR_FILTER = 9;

	int MEASURE__DATA_TYPE = 10;

	int MEASURE__WITH_LIST_OF_VALUES = 11;

	int MEASURE__LOV_TYPE = 12;

	int MEASURE__FORMAT = 13;

	int MEASURE__DELEGATED_SEARCH_FORCED = 14;

	int MEASURE__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int MEASURE__DISPLAY_HINT = 16;

	int MEASURE__INDEX_AWARE = 17;

	int MEASURE__BUSINESS_LAYER = 18;

	int MEASURE__DEFAULT_AGGREGATION = 19;

	int MEASURE__ATTRIBUTES = 20;

	int MEASURE__AGGREGATION_ATTRIBUTES = 21;

	int MEASURE__HIGH_PRECISION = 22;

	int MEASURE_FEATURE_COUNT = 23;

	/**
	 * Same count as ATTRIBUTE, 20, but the order differs: dimension is 19 here and 18 there, with
	 * aggregationFunction taking 18, so the two classes cannot share a switch on these ids.
	 */
	int AGGREGATION_ATTRIBUTE = 19;

	int AGGREGATION_ATTRIBUTE__NAME = 0;

	int AGGREGATION_ATTRIBUTE__DESCRIPTION = 1;

	int AGGREGATION_ATTRIBUTE__CUSTOM_PROPERTIES = 2;

	int AGGREGATION_ATTRIBUTE__IDENTIFIER = 3;

	int AGGREGATION_ATTRIBUTE__PATH = 4;

	int AGGREGATION_ATTRIBUTE__FULL_PATH = 5;

	int AGGREGATION_ATTRIBUTE__HIDDEN = 6;

	int AGGREGATION_ATTRIBUTE__FOR_SORT = 7;

	int AGGREGATION_ATTRIBUTE__FOR_RESULT = 8;

	int AGGREGATION_ATTRIBUTE__FOR_FILTER = 9;

	int AGGREGATION_ATTRIBUTE__DATA_TYPE = 10;

	int AGGREGATION_ATTRIBUTE__WITH_LIST_OF_VALUES = 11;

	int AGGREGATION_ATTRIBUTE__LOV_TYPE = 12;

	int AGGREGATION_ATTRIBUTE__FORMAT = 13;

	int AGGREGATION_ATTRIBUTE__DELEGATED_SEARCH_FORCED = 14;

	int AGGREGATION_ATTRIBUTE__USER_DELEGATED_SEARCH_ALLOWED = 15;

	int AGGREGATION_ATTRIBUTE__DISPLAY_HINT = 16;

	int AGGREGATION_ATTRIBUTE__INDEX_AWARE = 17;

	int AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = 18;

	int AGGREGATION_ATTRIBUTE__DIMENSION = 19;

	int AGGREGATION_ATTRIBUTE_FEATURE_COUNT = 20;

	/**
	 * NAMED_SET and CALCULATED_MEMBER have identical layouts: the item block 0 to 6 plus a
	 * hierarchy reference at 7, count 8.
	 */
	int NAMED_SET = 20;

	int NAMED_SET__NAME = 0;

	int NAMED_SET__DESCRIPTION = 1;

	int NAMED_SET__CUSTOM_PROPERTIES = 2;

	int NAMED_SET__IDENTIFIER = 3;

	int NAMED_SET__PATH = 4;

	int NAMED_SET__FULL_PATH = 5;

	int NAMED_SET__HIDDEN = 6;

	int NAMED_SET__HIERARCHY = 7;

	int NAMED_SET_FEATURE_COUNT = 8;

	int CALCULATED_MEMBER = 21;

	int CALCULATED_MEMBER__NAME = 0;

	int CALCULATED_MEMBER__DESCRIPTION = 1;

	int CALCULATED_MEMBER__CUSTOM_PROPERTIES = 2;

	int CALCULATED_MEMBER__IDENTIFIER = 3;

	int CALCULATED_MEMBER__PATH = 4;

	int CALCULATED_MEMBER__FULL_PATH = 5;

	int CALCULATED_MEMBER__HIDDEN = 6;

	int CALCULATED_MEMBER__HIERARCHY = 7;

	int CALCULATED_MEMBER_FEATURE_COUNT = 8;

	/**
	 * After the element block, queryDefinition is an EAttribute at 4 and dataSource an EReference
	 * at 5.
	 */
	int QUERY = 22;

	int QUERY__NAME = 0;

	int QUERY__DESCRIPTION = 1;

	int QUERY__CUSTOM_PROPERTIES = 2;

	int QUERY__IDENTIFIER = 3;

	int QUERY__QUERY_DEFINITION = 4;

	int QUERY__DATA_SOURCE = 5;

	int QUERY_FEATURE_COUNT = 6;

	/**
	 * rootNodes at 5 is the entry into a tree of TREE_NODE objects, whose children and parent
	 * features form the rest of the structure.
	 */
	int PERSPECTIVE = 23;

	int PERSPECTIVE__NAME = 0;

	int PERSPECTIVE__DESCRIPTION = 1;

	int PERSPECTIVE__CUSTOM_PROPERTIES = 2;

	int PERSPECTIVE__IDENTIFIER = 3;

	int PERSPECTIVE__DATA_SOURCE = 4;

	int PERSPECTIVE__ROOT_NODES = 5;

	int PERSPECTIVE_FEATURE_COUNT = 6;

	/**
	 * Does not repeat the element block: children is 0, parent 1 and hidden 2. ITEM_NODE and
	 * FOLDER_NODE repeat these three ids and add their own from 3.
	 */
	int TREE_NODE = 24;

	int TREE_NODE__CHILDREN = 0;

	int TREE_NODE__PARENT = 1;

	int TREE_NODE__HIDDEN = 2;

	int TREE_NODE_FEATURE_COUNT = 3;

	/**
	 * One extra EReference, item, at id 3 after the node block, giving 4.
	 */
	int ITEM_NODE = 25;

	int ITEM_NODE__CHILDREN = 0;

	int ITEM_NODE__PARENT = 1;

	int ITEM_NODE__HIDDEN = 2;

	int ITEM_NODE__ITEM = 3;

	int ITEM_NODE_FEATURE_COUNT = 4;

	/**
	 * name, identifier and description sit at 3, 4 and 5, in a different order from the element
	 * block's 0, 3 and 1, and all three are EAttribute here.
	 */
	int FOLDER_NODE = 26;

	int FOLDER_NODE__CHILDREN = 0;

	int FOLDER_NODE__PARENT = 1;

	int FOLDER_NODE__HIDDEN = 2;

	int FOLDER_NODE__NAME = 3;

	int FOLDER_NODE__IDENTIFIER = 4;

	int FOLDER_NODE__DESCRIPTION = 5;

	int FOLDER_NODE_FEATURE_COUNT = 6;

	/**
	 * A plain pair of EAttribute values, key at 0 and value at 1, with no element block.
	 */
	int PROPERTY = 27;

	int PROPERTY__KEY = 0;

	int PROPERTY__VALUE = 1;

	int PROPERTY_FEATURE_COUNT = 2;

	/**
	 * After the element block: dataSource is an EReference at 4, and question, dataType and
	 * withKeyValues are EAttribute at 5 to 7.
	 */
	int PROMPT = 28;

	int PROMPT__NAME = 0;

	int PROMPT__DESCRIPTION = 1;

	int PROMPT__CUSTOM_PROPERTIES = 2;

	int PROMPT__IDENTIFIER = 3;

	int PROMPT__DATA_SOURCE = 4;

	int PROMPT__QUESTION = 5;

	int PROMPT__DATA_TYPE = 6;

	int PROMPT__WITH_KEY_VALUES = 7;

	int PROMPT_FEATURE_COUNT = 8;

	/**
	 * LOV and CONTEXT share one layout: element block plus dataSource at 4, count 5.
	 */
	int LOV = 29;

	int LOV__NAME = 0;

	int LOV__DESCRIPTION = 1;

	int LOV__CUSTOM_PROPERTIES = 2;

	int LOV__IDENTIFIER = 3;

	int LOV__DATA_SOURCE = 4;

	int LOV_FEATURE_COUNT = 5;

	int CONTEXT = 30;

	int CONTEXT__NAME = 0;

	int CONTEXT__DESCRIPTION = 1;

	int CONTEXT__CUSTOM_PROPERTIES = 2;

	int CONTEXT__IDENTIFIER = 3;

	int CONTEXT__DATA_SOURCE = 4;

	int CONTEXT_FEATURE_COUNT = 5;

	/**
	 * Two EAttribute features; queryEditable is id 1 here but id 4 in QUERY_CAPABILITY, so the
	 * same name maps to different ids per class.
	 */
	int DATA_PROVIDER_CAPABILITY = 31;

	int DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE = 0;

	int DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE = 1;

	int DATA_PROVIDER_CAPABILITY_FEATURE_COUNT = 2;

	/**
	 * Four EReference features at 0 to 3 lead to separate GENERAL, DATA_PROCESSING, FILTER and
	 * RESULT_OBJECT capability objects; queryEditable at 4 is the only EAttribute.
	 */
	int QUERY_CAPABILITY = 32;

	int QUERY_CAPABILITY__GENERAL_CAPABILITY = 0;

	int QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY = 1;

	int QUERY_CAPABILITY__FILTER_CAPABILITY = 2;

	int QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY = 3;

	int QUERY_CAPABILITY__QUERY_EDITABLE = 4;

	int QUERY_CAPABILITY_FEATURE_COUNT = 5;

	/**
	 * All eight features are EAttribute; supportedLoadingModes at 7 is the one whose name points
	 * to the DATA_SOURCE_LOADING_MODE enum, though its type comes from the metadata, not from this
	 * id.
	 */
	int DATA_SOURCE_CAPABILITY = 33;

	int DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED = 0;

	int DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED = 1;

	int DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED = 2;

	int DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED = 3;

	int DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED = 4;

	int DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED = 5;

	int DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED = 6;

	int DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES = 7;

	int DATA_SOURCE_CAPABILITY_FEATURE_COUNT = 8;

	/**
	 * Six EAttribute flags and limits, ids 0 to 5, count 6.
	 */
	int GENERAL_CAPABILITY = 34;

	int GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED = 0;

	int GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE = 1;

	int GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED = 2;

	int GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED = 3;

	int GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED = 4;

	int GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST = 5;

	int GENERAL_CAPABILITY_FEATURE_COUNT = 6;

	/**
	 * Six EAttribute features, ids 0 to 5; samplingLevel at 2 sits between the row-removal flags
	 * and the retrieval limits.
	 */
	int DATA_PROCESSING_CAPABILITY = 35;

	int DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE = 0;

	int DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE = 1;

	int DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL = 2;

	int DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE = 3;

	int DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE = 4;

	int DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE = 5;

	int DATA_PROCESSING_CAPABILITY_FEATURE_COUNT = 6;

	/**
	 * Seventeen features: ids 0 to 12 and 15 to 16 are EAttribute, while 13 and 14 are the
	 * EReference features queryOnQueryCapability and subQueryCapability, so the references sit in
	 * the middle of the numbering rather than at the end.
	 */
	int FILTER_CAPABILITY = 36;

	int FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS = 0;

	int FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS = 1;

	int FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS = 2;

	int FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS = 3;

	int FILTER_CAPABILITY__SUPPORTED_OBJECTS = 4;

	int FILTER_CAPABILITY__SUPPORTED_RANKINGS = 5;

	int FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED = 6;

	int FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED = 7;

	int FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED = 8;

	int FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED = 9;

	int FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED = 10;

	int FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED = 11;

	int FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED = 12;

	int FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY = 13;

	int FILTER_CAPABILITY__SUB_QUERY_CAPABILITY = 14;

	int FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED = 15;

	int FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED = 16;

	int FILTER_CAPABILITY_FEATURE_COUNT = 17;

	/**
	 * Ten EAttribute features, ids 0 to 9, count 10.
	 */
	int RESULT_OBJECT_CAPABILITY = 37;

	int RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE = 0;

	int RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE = 1;

	int RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE = 2;

	int RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED = 3;

	int RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE = 4;

	int RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE = 5;

	int RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE = 6;

	int RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE = 7;

	int RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED = 8;

	int RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION = 9;

	int RESULT_OBJECT_CAPABILITY_FEATURE_COUNT = 10;

	/**
	 * Two EReference features whose targets are the two map-entry classes below;
	 * QUERY_ON_QUERY_CAPABILITY and SUB_QUERY_CAPABILITY repeat exactly these two ids and add
	 * nothing.
	 */
	int CORRELATION_TYPE_CAPABILITY = 38;

	int CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = 0;

	int CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = 1;

	int CORRELATION_TYPE_CAPABILITY_FEATURE_COUNT = 2;

	int QUERY_ON_QUERY_CAPABILITY = 39;

	int QUERY_ON_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = 0;

	int QUERY_ON_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = 1;

	int QUERY_ON_QUERY_CAPABILITY_FEATURE_COUNT = 2;

	int SUB_QUERY_CAPABILITY = 40;

	int SUB_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = 0;

	int SUB_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = 1;

	int SUB_QUERY_CAPABILITY_FEATURE_COUNT = 2;

	/**
	 * Key and value are both EAttribute, which is the key/value shape EMF uses for map entries;
	 * the next class is the same shape with the roles reversed.
	 */
	int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY = 41;

	int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY = 0;

	int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE = 1;

	int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY_FEATURE_COUNT = 2;

	int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY = 42;

	int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY = 0;

	int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE = 1;

	int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * Enum classifiers get an id only, with no feature constants or counts, because an EEnum has
	 * literals rather than structural features; their ids continue the class sequence at 43.
	 */
	int DATA_TYPE = 43;

	int ANALYSIS_DIMENSION_TYPE = 44;

	int HIERARCHY_TYPE = 45;

	int AGGREGATION_FUNCTION = 46;

	int DATA_SOURCE_TYPE = 47;

	int SAMPLING_LEVEL = 48;

	int COMPARISON_OPERATOR = 49;

	int LOGICAL_OPERATOR = 50;

	int OBJECT_TYPE = 51;

	int RANKING_TYPE = 52;

	int MEMBER_SELECTION_MODE = 53;

	int LEVEL_SELECTION_MODE = 54;

	int LOV_TYPE = 55;

	int ATTRIBUTE_TYPE = 56;

	/**
	 * CORRELATION_TYPE and COMPARISON_OPERATOR are enums, separate from the two map-entry classes
	 * 41 and 42 whose names combine them.
	 */
	int CORRELATION_TYPE = 57;

	int SET_TYPE = 58;

	int DATA_SOURCE_LOADING_MODE = 59;

	int PROPERTY_NAME = 60;

	/**
	 * The highest classifier id; 0 to 61 makes 62 classifiers in all.
	 */
	int DISPLAY_HINT = 61;

	/**
	 * Each getter returns a metadata object held by eINSTANCE. Each class getter is followed by
	 * getters for exactly the features whose ids lie past any block it repeats, so for example a
	 * Hierarchy's name is read through getDataSourceElement_Name and no Hierarchy-specific name
	 * getter exists.
	 */
	EClass getDataSource();

	EReference getDataSource_BusinessLayer();

	EReference getDataSource_Perspectives();

	EReference getDataSource_MasterPerspective();

	/**
	 * Returns EAttribute, not EReference, so callers inspect its data type through EAttribute
	 * calls; the two getters that follow differ the same way.
	 */
	EAttribute getDataSource_MaxRetrievalTime();

	EAttribute getDataSource_MaxRowsRetrieved();

	EReference getDataSource_Prompts();

	EReference getDataSource_ListsOfValues();

	EReference getDataSource_Contexts();

	EReference getDataSource_Queries();

	EReference getDataSource_QueryCapability();

	EReference getDataSource_DataSourceCapability();

	EReference getDataSource_Header();

	EReference getDataSource_DrillPaths();

	EAttribute getDataSource_CostEstimate();

	EReference getDataSource_Calendars();

	EReference getDataSource_BusinessSets();

	EReference getDataSource_PropertyBag();

	/**
	 * Only two getters, matching the two feature ids of DATA_SOURCE_IDENTIFIER.
	 */
	EClass getDataSourceIdentifier();

	EReference getDataSourceIdentifier_DataSourceInfo();

	EReference getDataSourceIdentifier_Answers();

	/**
	 * Covers all nine header features because the header repeats no other class's layout.
	 */
	EClass getDataSourceHeader();

	EAttribute getDataSourceHeader_Key();

	EAttribute getDataSourceHeader_Name();

	EAttribute getDataSourceHeader_LongName();

	EAttribute getDataSourceHeader_Description();

	EAttribute getDataSourceHeader_Identifier();

	EReference getDataSourceHeader_DataSourceInfo();

	EReference getDataSourceHeader_Parameters();

	EReference getDataSourceHeader_Capability();

	EAttribute getDataSourceHeader_LastDSUpdate();

	/**
	 * These four getters are the access path for the shared 0 to 3 block of every class that
	 * repeats it.
	 */
	EClass getDataSourceElement();

	EAttribute getDataSourceElement_Name();

	EAttribute getDataSourceElement_Description();

	EReference getDataSourceElement_CustomProperties();

	EAttribute getDataSourceElement_Identifier();

	/**
	 * Six reference getters, for ids 4 to 9; the first four ids of a business layer are reached
	 * through the DataSourceElement getters.
	 */
	EClass getBusinessLayer();

	EReference getBusinessLayer_DataSource();

	EReference getBusinessLayer_AnalysisDimensions();

	EReference getBusinessLayer_Hierarchies();

	EReference getBusinessLayer_Filters();

	EReference getBusinessLayer_Dimensions();

	EReference getBusinessLayer_Measures();

	/**
	 * Three getters for ids 4 to 6, shared by the item-layout classes.
	 */
	EClass getBusinessLayerItem();

	EAttribute getBusinessLayerItem_Path();

	EAttribute getBusinessLayerItem_FullPath();

	EAttribute getBusinessLayerItem_Hidden();

	/**
	 * Eleven EAttribute getters for ids 7 to 17; HIERARCHY, LEVEL, DIMENSION, ATTRIBUTE, MEASURE
	 * and AGGREGATION_ATTRIBUTE reach these features here rather than through their own getters.
	 */
	EClass getBusinessObject();

	EAttribute getBusinessObject_ForSort();

	EAttribute getBusinessObject_ForResult();

	EAttribute getBusinessObject_ForFilter();

	EAttribute getBusinessObject_DataType();

	EAttribute getBusinessObject_WithListOfValues();

	EAttribute getBusinessObject_LovType();

	EAttribute getBusinessObject_Format();

	EAttribute getBusinessObject_DelegatedSearchForced();

	EAttribute getBusinessObject_UserDelegatedSearchAllowed();

	EAttribute getBusinessObject_DisplayHint();

	EAttribute getBusinessObject_IndexAware();

	EClass getFilter();

	EReference getFilter_BusinessLayer();

	/**
	 * Only businessSet gets a getter; the alias's businessLayer at id 7 has the same id as
	 * FILTER__BUSINESS_LAYER.
	 */
	EClass getBusinessSetAlias();

	EReference getBusinessSetAlias_BusinessSet();

	EClass getBusinessSet();

	EReference getBusinessSet_DataSource();

	EReference getBusinessSet_Calendar();

	EAttribute getBusinessSet_SetType();

	EReference getBusinessSet_SubjectBusinessObject();

	EAttribute getBusinessSet_Count();

	EAttribute getBusinessSet_Tablename();

	EAttribute getBusinessSet_TableOwner();

	EAttribute getBusinessSet_TableQualifier();

	EAttribute getBusinessSet_LastRefreshPeriod();

	/**
	 * Only setId and setVersion, ids 13 and 14; the thirteen BUSINESS_SET ids it repeats are
	 * reached through getBusinessSet and the element getters.
	 */
	EClass getXIBusinessSet();

	EAttribute getXIBusinessSet_SetId();

	EAttribute getXIBusinessSet_SetVersion();

	EClass getCalendar();

	EReference getCalendar_DataSource();

	EReference getCalendar_Periods();

	EClass getPeriod();

	EReference getPeriod_Calendar();

	EAttribute getPeriod_StartDate();

	EAttribute getPeriod_EndDate();

	EAttribute getPeriod_Sequence();

	/**
	 * Five getters for ids 7 to 11, after the item block.
	 */
	EClass getAnalysisDimension();

	EAttribute getAnalysisDimension_Type();

	EReference getAnalysisDimension_Hierarchies();

	EReference getAnalysisDimension_DefaultHierarchy();

	EReference getAnalysisDimension_BusinessLayer();

	EReference getAnalysisDimension_Dimensions();

	/**
	 * Eight getters for ids 18 to 25, the features past the business-object block.
	 */
	EClass getHierarchy();

	EAttribute getHierarchy_Type();

	EReference getHierarchy_Levels();

	EReference getHierarchy_CalculatedMembers();

	EReference getHierarchy_NamedSets();

	EReference getHierarchy_Attributes();

	EAttribute getHierarchy_AllowsMemberSelection();

	EAttribute getHierarchy_AllowsMemberSelectionCompletion();

	EAttribute getHierarchy_MaxDepth();

	EClass getLevel();

	EReference getLevel_Hierarchy();

	EReference getLevel_Attributes();

	EAttribute getLevel_AllLevel();

	EAttribute getLevel_Ordinal();

	EReference getLevel_Dimension();

	EClass getDimension();

	EReference getDimension_BusinessLayer();

	EReference getDimension_Attributes();

	EReference getDimension_Hierarchies();

	EReference getDimension_ActiveHierarchy();

	EClass getAttribute();

	EReference getAttribute_Dimension();

	EAttribute getAttribute_Type();

	EClass getMeasure();

	EReference getMeasure_BusinessLayer();

	EAttribute getMeasure_DefaultAggregation();

	EReference getMeasure_Attributes();

	EReference getMeasure_AggregationAttributes();

	EAttribute getMeasure_HighPrecision();

	EClass getAggregationAttribute();

	EAttribute getAggregationAttribute_AggregationFunction();

	EReference getAggregationAttribute_Dimension();

	EClass getNamedSet();

	EReference getNamedSet_Hierarchy();

	EClass getCalculatedMember();

	EReference getCalculatedMember_Hierarchy();

	EClass getQuery();

	EAttribute getQuery_QueryDefinition();

	EReference getQuery_DataSource();

	EClass getPerspective();

	EReference getPerspective_DataSource();

	EReference getPerspective_RootNodes();

	/**
	 * The node getters cover ids 0 to 2, which ITEM_NODE and FOLDER_NODE repeat, so children,
	 * parent and hidden of either node kind are read here.
	 */
	EClass getTreeNode();

	EReference getTreeNode_Children();

	EReference getTreeNode_Parent();

	EAttribute getTreeNode_Hidden();

	/**
	 * Only item, id 3; the node's children, parent and hidden come from the TreeNode getters.
	 */
	EClass getItemNode();

	EReference getItemNode_Item();

	EClass getFolderNode();

	EAttribute getFolderNode_Name();

	EAttribute getFolderNode_Identifier();

	EAttribute getFolderNode_Description();

	EClass getProperty();

	EAttribute getProperty_Key();

	EAttribute getProperty_Value();

	EClass getPrompt();

	EReference getPrompt_DataSource();

	EAttribute getPrompt_Question();

	EAttribute getPrompt_DataType();

	EAttribute getPrompt_WithKeyValues();

	EClass getLov();

	EReference getLov_DataSource();

	EClass getContext();

	EReference getContext_DataSource();

	/**
	 * Both features are EAttribute, so a data-provider capability holds only values and no nested
	 * capability objects.
	 */
	EClass getDataProviderCapability();

	EAttribute getDataProviderCapability_LovSelectionMode();

	EAttribute getDataProviderCapability_QueryEditable();

	/**
	 * Four reference getters lead to the general, data-processing, filter and result-object
	 * capability classes described by the getters that follow.
	 */
	EClass getQueryCapability();

	EReference getQueryCapability_GeneralCapability();

	EReference getQueryCapability_DataProcessingCapability();

	EReference getQueryCapability_FilterCapability();

	EReference getQueryCapability_ResultObjectCapability();

	EAttribute getQueryCapability_QueryEditable();

	EClass getDataSourceCapability();

	EAttribute getDataSourceCapability_ContextsSupported();

	EAttribute getDataSourceCapability_ParametersSupported();

	EAttribute getDataSourceCapability_TechnicalNameSupported();

	EAttribute getDataSourceCapability_MemberCodeSupported();

	EAttribute getDataSourceCapability_HierarchyVersionSupported();

	EAttribute getDataSourceCapability_OutlineServiceSupported();

	EAttribute getDataSourceCapability_ParameterizedDataSourceSupported();

	EAttribute getDataSourceCapability_SupportedLoadingModes();

	EClass getGeneralCapability();

	EAttribute getGeneralCapability_CombinedQueriesSupported();

	EAttribute getGeneralCapability_ViewQueryScriptAvailable();

	EAttribute getGeneralCapability_CustomQueryScriptSupported();

	EAttribute getGeneralCapability_ContextMultipleSelectionSupported();

	EAttribute getGeneralCapability_ShowHideScopeSupported();

	EAttribute getGeneralCapability_MaxValuesForInList();

	EClass getDataProcessingCapability();

	EAttribute getDataProcessingCapability_RemoveDuplicateRowsAvailable();

	EAttribute getDataProcessingCapability_RemoveEmptyRowsAvailable();

	EAttribute getDataProcessingCapability_SamplingLevel();

	EAttribute getDataProcessingCapability_MaxRowRetrievedAvailable();

	EAttribute getDataProcessingCapability_MaxRetrievalTimeAvailable();

	EAttribute getDataProcessingCapability_QueryStrippingAvailable();

	/**
	 * The two EReference getters in this group, for ids 13 and 14, lead to
	 * QUERY_ON_QUERY_CAPABILITY and SUB_QUERY_CAPABILITY objects.
	 */
	EClass getFilterCapability();

	EAttribute getFilterCapability_SupportedComparisonOperators();

	EAttribute getFilterCapability_SupportedValueBasedHierarchyComparisonOperators();

	EAttribute getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators();

	EAttribute getFilterCapability_SupportedLogicalOperators();

	EAttribute getFilterCapability_SupportedObjects();

	EAttribute getFilterCapability_SupportedRankings();

	EAttribute getFilterCapability_SubQueriesSupported();

	EAttribute getFilterCapability_ResultObjectInFilterSupported();

	EAttribute getFilterCapability_ResultHierarchyInFilterSupported();

	EAttribute getFilterCapability_ObjectComparisonSupported();

	EAttribute getFilterCapability_ConstantComparisonSupported();

	EAttribute getFilterCapability_QueryOnQuerySupported();

	EAttribute getFilterCapability_FreeValuesForMultiValuesPromptSupported();

	EReference getFilterCapability_QueryOnQueryCapability();

	EReference getFilterCapability_SubQueryCapability();

	EAttribute getFilterCapability_HierarchyConstantOperandSupported();

	EAttribute getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported();

	EClass getResultObjectCapability();

	EAttribute getResultObjectCapability_UseAttributeSeparatelyAvailable();

	EAttribute getResultObjectCapability_SortObjectsAvailable();

	EAttribute getResultObjectCapability_SortNonResultObjectsAvailable();

	EAttribute getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported();

	EAttribute getResultObjectCapability_MemberSelectionMode();

	EAttribute getResultObjectCapability_LevelSelectionMode();

	EAttribute getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable();

	EAttribute getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable();

	EAttribute getResultObjectCapability_MemberSelectionPromptSupported();

	EAttribute getResultObjectCapability_SupportsMemberSelectionCompletion();

	/**
	 * Both getters return EReference whose targets are the map-entry classes; QUERY_ON_QUERY and
	 * SUB_QUERY objects use these same two features.
	 */
	EClass getCorrelationTypeCapability();

	EReference getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator();

	EReference getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType();

	/**
	 * No feature getters follow either this getter or getSubQueryCapability, because both classes
	 * only repeat ids 0 and 1 of CORRELATION_TYPE_CAPABILITY.
	 */
	EClass getQueryOnQueryCapability();

	EClass getSubQueryCapability();

	/**
	 * Key and value getters both return EAttribute, so each entry pairs two plain values.
	 */
	EClass getCorrelationTypeToComparisonOperatorMapEntry();

	EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Key();

	EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Value();

	EClass getComparisonOperatorToCorrelationTypeMapEntry();

	EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Key();

	EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Value();

	/**
	 * The enum getters return EEnum objects, whose literals are listed on the object itself, in
	 * classifier-id order 43 to 61.
	 */
	EEnum getDataType();

	EEnum getAnalysisDimensionType();

	EEnum getHierarchyType();

	EEnum getAggregationFunction();

	EEnum getDataSourceType();

	EEnum getSamplingLevel();

	EEnum getComparisonOperator();

	EEnum getLogicalOperator();

	EEnum getObjectType();

	EEnum getRankingType();

	EEnum getMemberSelectionMode();

	EEnum getLevelSelectionMode();

	EEnum getLovType();

	EEnum getAttributeType();

	EEnum getCorrelationType();

	EEnum getSetType();

	EEnum getDataSourceLoadingMode();

	EEnum getPropertyName();

	EEnum getDisplayHint();

	/**
	 * Returns the factory paired with this package; creating instances goes through it, while this
	 * interface only describes them.
	 */
	DatasourceFactory getDatasourceFactory();

	/**
	 * Holds each classifier and feature as a ready-made metadata object, so callers can write
	 * Literals.DATA_SOURCE__HEADER instead of eINSTANCE.getDataSource_Header(). These fields are
	 * not compile-time constants: they are assigned when Literals is first initialized, and the
	 * first one read forces DatasourcePackage, and so DatasourcePackageImpl.init(), to run first.
	 * No field reads another, so their textual order carries no dependency beyond that.
	 */
	public interface Literals {
		/**
		 * This DATA_SOURCE is the EClass itself, not the int 0 of the outer interface. Inside
		 * Literals the simple names hide the outer int constants, so code here reaches an int id
		 * only with the DatasourcePackage prefix.
		 */
		EClass DATA_SOURCE = DatasourcePackage.eINSTANCE.getDataSource();

		EReference DATA_SOURCE__BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getDataSource_BusinessLayer();

		EReference DATA_SOURCE__PERSPECTIVES = DatasourcePackage.eINSTANCE.getDataSource_Perspectives();

		EReference DATA_SOURCE__MASTER_PERSPECTIVE = DatasourcePackage.eINSTANCE.getDataSource_MasterPerspective();

		EAttribute DATA_SOURCE__MAX_RETRIEVAL_TIME = DatasourcePackage.eINSTANCE.getDataSource_MaxRetrievalTime();

		EAttribute DATA_SOURCE__MAX_ROWS_RETRIEVED = DatasourcePackage.eINSTANCE.getDataSource_MaxRowsRetrieved();

		EReference DATA_SOURCE__PROMPTS = DatasourcePackage.eINSTANCE.getDataSource_Prompts();

		EReference DATA_SOURCE__LISTS_OF_VALUES = DatasourcePackage.eINSTANCE.getDataSource_ListsOfValues();

		EReference DATA_SOURCE__CONTEXTS = DatasourcePackage.eINSTANCE.getDataSource_Contexts();

		EReference DATA_SOURCE__QUERIES = DatasourcePackage.eINSTANCE.getDataSource_Queries();

		EReference DATA_SOURCE__QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getDataSource_QueryCapability();

		EReference DATA_SOURCE__DATA_SOURCE_CAPABILITY = DatasourcePackage.eINSTANCE.getDataSource_DataSourceCapability();

		EReference DATA_SOURCE__HEADER = DatasourcePackage.eINSTANCE.getDataSource_Header();

		EReference DATA_SOURCE__DRILL_PATHS = DatasourcePackage.eINSTANCE.getDataSource_DrillPaths();

		EAttribute DATA_SOURCE__COST_ESTIMATE = DatasourcePackage.eINSTANCE.getDataSource_CostEstimate();

		EReference DATA_SOURCE__CALENDARS = DatasourcePackage.eINSTANCE.getDataSource_Calendars();

		EReference DATA_SOURCE__BUSINESS_SETS = DatasourcePackage.eINSTANCE.getDataSource_BusinessSets();

		EReference DATA_SOURCE__PROPERTY_BAG = DatasourcePackage.eINSTANCE.getDataSource_PropertyBag();

		/**
		 * Same one-to-one pattern as the outer getters: one EClass literal, then one literal per
		 * feature it adds.
		 */
		EClass DATA_SOURCE_IDENTIFIER = DatasourcePackage.eINSTANCE.getDataSourceIdentifier();

		EReference DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO = DatasourcePackage.eINSTANCE.getDataSourceIdentifier_DataSourceInfo();

		EReference DATA_SOURCE_IDENTIFIER__ANSWERS = DatasourcePackage.eINSTANCE.getDataSourceIdentifier_Answers();

		EClass DATA_SOURCE_HEADER = DatasourcePackage.eINSTANCE.getDataSourceHeader();

		EAttribute DATA_SOURCE_HEADER__KEY = DatasourcePackage.eINSTANCE.getDataSourceHeader_Key();

		EAttribute DATA_SOURCE_HEADER__NAME = DatasourcePackage.eINSTANCE.getDataSourceHeader_Name();

		EAttribute DATA_SOURCE_HEADER__LONG_NAME = DatasourcePackage.eINSTANCE.getDataSourceHeader_LongName();

		EAttribute DATA_SOURCE_HEADER__DESCRIPTION = DatasourcePackage.eINSTANCE.getDataSourceHeader_Description();

		EAttribute DATA_SOURCE_HEADER__IDENTIFIER = DatasourcePackage.eINSTANCE.getDataSourceHeader_Identifier();

		EReference DATA_SOURCE_HEADER__DATA_SOURCE_INFO = DatasourcePackage.eINSTANCE.getDataSourceHeader_DataSourceInfo();

		EReference DATA_SOURCE_HEADER__PARAMETERS = DatasourcePackage.eINSTANCE.getDataSourceHeader_Parameters();

		EReference DATA_SOURCE_HEADER__CAPABILITY = DatasourcePackage.eINSTANCE.getDataSourceHeader_Capability();

		EAttribute DATA_SOURCE_HEADER__LAST_DS_UPDATE = DatasourcePackage.eINSTANCE.getDataSourceHeader_LastDSUpdate();

		/**
		 * These four literals serve every class that repeats the element block, as no
		 * class-specific literal exists for those shared features.
		 */
		EClass DATA_SOURCE_ELEMENT = DatasourcePackage.eINSTANCE.getDataSourceElement();

		EAttribute DATA_SOURCE_ELEMENT__NAME = DatasourcePackage.eINSTANCE.getDataSourceElement_Name();

		EAttribute DATA_SOURCE_ELEMENT__DESCRIPTION = DatasourcePackage.eINSTANCE.getDataSourceElement_Description();

		EReference DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES = DatasourcePackage.eINSTANCE.getDataSourceElement_CustomProperties();

		EAttribute DATA_SOURCE_ELEMENT__IDENTIFIER = DatasourcePackage.eINSTANCE.getDataSourceElement_Identifier();

		EClass BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getBusinessLayer();

		EReference BUSINESS_LAYER__DATA_SOURCE = DatasourcePackage.eINSTANCE.getBusinessLayer_DataSource();

		EReference BUSINESS_LAYER__ANALYSIS_DIMENSIONS = DatasourcePackage.eINSTANCE.getBusinessLayer_AnalysisDimensions();

		EReference BUSINESS_LAYER__HIERARCHIES = DatasourcePackage.eINSTANCE.getBusinessLayer_Hierarchies();

		EReference BUSINESS_LAYER__FILTERS = DatasourcePackage.eINSTANCE.getBusinessLayer_Filters();

		EReference BUSINESS_LAYER__DIMENSIONS = DatasourcePackage.eINSTANCE.getBusinessLayer_Dimensions();

		EReference BUSINESS_LAYER__MEASURES = DatasourcePackage.eINSTANCE.getBusinessLayer_Measures();

		/**
		 * Three literals for the item block; FILTER, BUSINESS_SET_ALIAS and the other item-layout
		 * classes use them for path, fullPath and hidden.
		 */
		EClass BUSINESS_LAYER_ITEM = DatasourcePackage.eINSTANCE.getBusinessLayerItem();

		EAttribute BUSINESS_LAYER_ITEM__PATH = DatasourcePackage.eINSTANCE.getBusinessLayerItem_Path();

		EAttribute BUSINESS_LAYER_ITEM__FULL_PATH = DatasourcePackage.eINSTANCE.getBusinessLayerItem_FullPath();

		EAttribute BUSINESS_LAYER_ITEM__HIDDEN = DatasourcePackage.eINSTANCE.getBusinessLayerItem_Hidden();

		EClass BUSINESS_OBJECT = DatasourcePackage.eINSTANCE.getBusinessObject();

		EAttribute BUSINESS_OBJECT__FOR_SORT = DatasourcePackage.eINSTANCE.getBusinessObject_ForSort();

		EAttribute BUSINESS_OBJECT__FOR_RESULT = DatasourcePackage.eINSTANCE.getBusinessObject_ForResult();

		EAttribute BUSINESS_OBJECT__FOR_FILTER = DatasourcePackage.eINSTANCE.getBusinessObject_ForFilter();

		EAttribute BUSINESS_OBJECT__DATA_TYPE = DatasourcePackage.eINSTANCE.getBusinessObject_DataType();

		EAttribute BUSINESS_OBJECT__WITH_LIST_OF_VALUES = DatasourcePackage.eINSTANCE.getBusinessObject_WithListOfValues();

		EAttribute BUSINESS_OBJECT__LOV_TYPE = DatasourcePackage.eINSTANCE.getBusinessObject_LovType();

		EAttribute BUSINESS_OBJECT__FORMAT = DatasourcePackage.eINSTANCE.getBusinessObject_Format();

		EAttribute BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED = DatasourcePackage.eINSTANCE.getBusinessObject_DelegatedSearchForced();

		EAttribute BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED = DatasourcePackage.eINSTANCE.getBusinessObject_UserDelegatedSearchAllowed();

		EAttribute BUSINESS_OBJECT__DISPLAY_HINT = DatasourcePackage.eINSTANCE.getBusinessObject_DisplayHint();

		EAttribute BUSINESS_OBJECT__INDEX_AWARE = DatasourcePackage.eINSTANCE.getBusinessObject_IndexAware();

		EClass FILTER = DatasourcePackage.eINSTANCE.getFilter();

		EReference FILTER__BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getFilter_BusinessLayer();

		EClass BUSINESS_SET_ALIAS = DatasourcePackage.eINSTANCE.getBusinessSetAlias();

		EReference BUSINESS_SET_ALIAS__BUSINESS_SET = DatasourcePackage.eINSTANCE.getBusinessSetAlias_BusinessSet();

		EClass BUSINESS_SET = DatasourcePackage.eINSTANCE.getBusinessSet();

		EReference BUSINESS_SET__DATA_SOURCE = DatasourcePackage.eINSTANCE.getBusinessSet_DataSource();

		EReference BUSINESS_SET__CALENDAR = DatasourcePackage.eINSTANCE.getBusinessSet_Calendar();

		EAttribute BUSINESS_SET__SET_TYPE = DatasourcePackage.eINSTANCE.getBusinessSet_SetType();

		EReference BUSINESS_SET__SUBJECT_BUSINESS_OBJECT = DatasourcePackage.eINSTANCE.getBusinessSet_SubjectBusinessObject();

		EAttribute BUSINESS_SET__COUNT = DatasourcePackage.eINSTANCE.getBusinessSet_Count();

		EAttribute BUSINESS_SET__TABLENAME = DatasourcePackage.eINSTANCE.getBusinessSet_Tablename();

		EAttribute BUSINESS_SET__TABLE_OWNER = DatasourcePackage.eINSTANCE.getBusinessSet_TableOwner();

		EAttribute BUSINESS_SET__TABLE_QUALIFIER = DatasourcePackage.eINSTANCE.getBusinessSet_TableQualifier();

		EAttribute BUSINESS_SET__LAST_REFRESH_PERIOD = DatasourcePackage.eINSTANCE.getBusinessSet_LastRefreshPeriod();

		/**
		 * Only the two XI-specific features appear; the repeated business-set features use the
		 * BUSINESS_SET literals.
		 */
		EClass XI_BUSINESS_SET = DatasourcePackage.eINSTANCE.getXIBusinessSet();

		EAttribute XI_BUSINESS_SET__SET_ID = DatasourcePackage.eINSTANCE.getXIBusinessSet_SetId();

		EAttribute XI_BUSINESS_SET__SET_VERSION = DatasourcePackage.eINSTANCE.getXIBusinessSet_SetVersion();

		EClass CALENDAR = DatasourcePackage.eINSTANCE.getCalendar();

		EReference CALENDAR__DATA_SOURCE = DatasourcePackage.eINSTANCE.getCalendar_DataSource();

		EReference CALENDAR__PERIODS = DatasourcePackage.eINSTANCE.getCalendar_Periods();

		EClass PERIOD = DatasourcePackage.eINSTANCE.getPeriod();

		EReference PERIOD__CALENDAR = DatasourcePackage.eINSTANCE.getPeriod_Calendar();

		EAttribute PERIOD__START_DATE = DatasourcePackage.eINSTANCE.getPeriod_StartDate();

		EAttribute PERIOD__END_DATE = DatasourcePackage.eINSTANCE.getPeriod_EndDate();

		EAttribute PERIOD__SEQUENCE = DatasourcePackage.eINSTANCE.getPeriod_Sequence();

		EClass ANALYSIS_DIMENSION = DatasourcePackage.eINSTANCE.getAnalysisDimension();

		EAttribute ANALYSIS_DIMENSION__TYPE = DatasourcePackage.eINSTANCE.getAnalysisDimension_Type();

		EReference ANALYSIS_DIMENSION__HIERARCHIES = DatasourcePackage.eINSTANCE.getAnalysisDimension_Hierarchies();

		EReference ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = DatasourcePackage.eINSTANCE.getAnalysisDimension_DefaultHierarchy();

		EReference ANALYSIS_DIMENSION__BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getAnalysisDimension_BusinessLayer();

		EReference ANALYSIS_DIMENSION__DIMENSIONS = DatasourcePackage.eINSTANCE.getAnalysisDimension_Dimensions();

		EClass HIERARCHY = DatasourcePackage.eINSTANCE.getHierarchy();

		EAttribute HIERARCHY__TYPE = DatasourcePackage.eINSTANCE.getHierarchy_Type();

		EReference HIERARCHY__LEVELS = DatasourcePackage.eINSTANCE.getHierarchy_Levels();

		EReference HIERARCHY__CALCULATED_MEMBERS = DatasourcePackage.eINSTANCE.getHierarchy_CalculatedMembers();

		EReference HIERARCHY__NAMED_SETS = DatasourcePackage.eINSTANCE.getHierarchy_NamedSets();

		EReference HIERARCHY__ATTRIBUTES = DatasourcePackage.eINSTANCE.getHierarchy_Attributes();

		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION = DatasourcePackage.eINSTANCE.getHierarchy_AllowsMemberSelection();

		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION = DatasourcePackage.eINSTANCE.getHierarchy_AllowsMemberSelectionCompletion();

		EAttribute HIERARCHY__MAX_DEPTH = DatasourcePackage.eINSTANCE.getHierarchy_MaxDepth();

		EClass LEVEL = DatasourcePackage.eINSTANCE.getLevel();

		EReference LEVEL__HIERARCHY = DatasourcePackage.eINSTANCE.getLevel_Hierarchy();

		EReference LEVEL__ATTRIBUTES = DatasourcePackage.eINSTANCE.getLevel_Attributes();

		EAttribute LEVEL__ALL_LEVEL = DatasourcePackage.eINSTANCE.getLevel_AllLevel();

		EAttribute LEVEL__ORDINAL = DatasourcePackage.eINSTANCE.getLevel_Ordinal();

		EReference LEVEL__DIMENSION = DatasourcePackage.eINSTANCE.getLevel_Dimension();

		EClass DIMENSION = DatasourcePackage.eINSTANCE.getDimension();

		EReference DIMENSION__BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getDimension_BusinessLayer();

		EReference DIMENSION__ATTRIBUTES = DatasourcePackage.eINSTANCE.getDimension_Attributes();

		EReference DIMENSION__HIERARCHIES = DatasourcePackage.eINSTANCE.getDimension_Hierarchies();

		EReference DIMENSION__ACTIVE_HIERARCHY = DatasourcePackage.eINSTANCE.getDimension_ActiveHierarchy();

		EClass ATTRIBUTE = DatasourcePackage.eINSTANCE.getAttribute();

		EReference ATTRIBUTE__DIMENSION = DatasourcePackage.eINSTANCE.getAttribute_Dimension();

		EAttribute ATTRIBUTE__TYPE = DatasourcePackage.eINSTANCE.getAttribute_Type();

		EClass MEASURE = DatasourcePackage.eINSTANCE.getMeasure();

		EReference MEASURE__BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getMeasure_BusinessLayer();

		EAttribute MEASURE__DEFAULT_AGGREGATION = DatasourcePackage.eINSTANCE.getMeasure_DefaultAggregation();

		EReference MEASURE__ATTRIBUTES = DatasourcePackage.eINSTANCE.getMeasure_Attributes();

		EReference MEASURE__AGGREGATION_ATTRIBUTES = DatasourcePackage.eINSTANCE.getMeasure_AggregationAttributes();

		EAttribute MEASURE__HIGH_PRECISION = DatasourcePackage.eINSTANCE.getMeasure_HighPrecision();

		EClass AGGREGATION_ATTRIBUTE = DatasourcePackage.eINSTANCE.getAggregationAttribute();

		EAttribute AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = DatasourcePackage.eINSTANCE.getAggregationAttribute_AggregationFunction();

		EReference AGGREGATION_ATTRIBUTE__DIMENSION = DatasourcePackage.eINSTANCE.getAggregationAttribute_Dimension();

		EClass NAMED_SET = DatasourcePackage.eINSTANCE.getNamedSet();

		EReference NAMED_SET__HIERARCHY = DatasourcePackage.eINSTANCE.getNamedSet_Hierarchy();

		EClass CALCULATED_MEMBER = DatasourcePackage.eINSTANCE.getCalculatedMember();

		EReference CALCULATED_MEMBER__HIERARCHY = DatasourcePackage.eINSTANCE.getCalculatedMember_Hierarchy();

		EClass QUERY = DatasourcePackage.eINSTANCE.getQuery();

		EAttribute QUERY__QUERY_DEFINITION = DatasourcePackage.eINSTANCE.getQuery_QueryDefinition();

		EReference QUERY__DATA_SOURCE = DatasourcePackage.eINSTANCE.getQuery_DataSource();

		EClass PERSPECTIVE = DatasourcePackage.eINSTANCE.getPerspective();

		EReference PERSPECTIVE__DATA_SOURCE = DatasourcePackage.eINSTANCE.getPerspective_DataSource();

		EReference PERSPECTIVE__ROOT_NODES = DatasourcePackage.eINSTANCE.getPerspective_RootNodes();

		/**
		 * children, parent and hidden literals apply to ITEM_NODE and FOLDER_NODE objects as well,
		 * since those classes repeat these ids.
		 */
		EClass TREE_NODE = DatasourcePackage.eINSTANCE.getTreeNode();

		EReference TREE_NODE__CHILDREN = DatasourcePackage.eINSTANCE.getTreeNode_Children();

		EReference TREE_NODE__PARENT = DatasourcePackage.eINSTANCE.getTreeNode_Parent();

		EAttribute TREE_NODE__HIDDEN = DatasourcePackage.eINSTANCE.getTreeNode_Hidden();

		EClass ITEM_NODE = DatasourcePackage.eINSTANCE.getItemNode();

		EReference ITEM_NODE__ITEM = DatasourcePackage.eINSTANCE.getItemNode_Item();

		EClass FOLDER_NODE = DatasourcePackage.eINSTANCE.getFolderNode();

		EAttribute FOLDER_NODE__NAME = DatasourcePackage.eINSTANCE.getFolderNode_Name();

		EAttribute FOLDER_NODE__IDENTIFIER = DatasourcePackage.eINSTANCE.getFolderNode_Identifier();

		EAttribute FOLDER_NODE__DESCRIPTION = DatasourcePackage.eINSTANCE.getFolderNode_Description();

		EClass PROPERTY = DatasourcePackage.eINSTANCE.getProperty();

		EAttribute PROPERTY__KEY = DatasourcePackage.eINSTANCE.getProperty_Key();

		EAttribute PROPERTY__VALUE = DatasourcePackage.eINSTANCE.getProperty_Value();

		EClass PROMPT = DatasourcePackage.eINSTANCE.getPrompt();

		EReference PROMPT__DATA_SOURCE = DatasourcePackage.eINSTANCE.getPrompt_DataSource();

		EAttribute PROMPT__QUESTION = DatasourcePackage.eINSTANCE.getPrompt_Question();

		EAttribute PROMPT__DATA_TYPE = DatasourcePackage.eINSTANCE.getPrompt_DataType();

		EAttribute PROMPT__WITH_KEY_VALUES = DatasourcePackage.eINSTANCE.getPrompt_WithKeyValues();

		EClass LOV = DatasourcePackage.eINSTANCE.getLov();

		EReference LOV__DATA_SOURCE = DatasourcePackage.eINSTANCE.getLov_DataSource();

		EClass CONTEXT = DatasourcePackage.eINSTANCE.getContext();

		EReference CONTEXT__DATA_SOURCE = DatasourcePackage.eINSTANCE.getContext_DataSource();

		EClass DATA_PROVIDER_CAPABILITY = DatasourcePackage.eINSTANCE.getDataProviderCapability();

		EAttribute DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE = DatasourcePackage.eINSTANCE.getDataProviderCapability_LovSelectionMode();

		EAttribute DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE = DatasourcePackage.eINSTANCE.getDataProviderCapability_QueryEditable();

		EClass QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryCapability();

		EReference QUERY_CAPABILITY__GENERAL_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryCapability_GeneralCapability();

		EReference QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryCapability_DataProcessingCapability();

		EReference QUERY_CAPABILITY__FILTER_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryCapability_FilterCapability();

		EReference QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryCapability_ResultObjectCapability();

		EAttribute QUERY_CAPABILITY__QUERY_EDITABLE = DatasourcePackage.eINSTANCE.getQueryCapability_QueryEditable();

		EClass DATA_SOURCE_CAPABILITY = DatasourcePackage.eINSTANCE.getDataSourceCapability();

		EAttribute DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_ContextsSupported();

		EAttribute DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_ParametersSupported();

		EAttribute DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_TechnicalNameSupported();

		EAttribute DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_MemberCodeSupported();

		EAttribute DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_HierarchyVersionSupported();

		EAttribute DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_OutlineServiceSupported();

		EAttribute DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_ParameterizedDataSourceSupported();

		EAttribute DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES = DatasourcePackage.eINSTANCE.getDataSourceCapability_SupportedLoadingModes();

		EClass GENERAL_CAPABILITY = DatasourcePackage.eINSTANCE.getGeneralCapability();

		EAttribute GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED = DatasourcePackage.eINSTANCE.getGeneralCapability_CombinedQueriesSupported();

		EAttribute GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE = DatasourcePackage.eINSTANCE.getGeneralCapability_ViewQueryScriptAvailable();

		EAttribute GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED = DatasourcePackage.eINSTANCE.getGeneralCapability_CustomQueryScriptSupported();

		EAttribute GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED = DatasourcePackage.eINSTANCE.getGeneralCapability_ContextMultipleSelectionSupported();

		EAttribute GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED = DatasourcePackage.eINSTANCE.getGeneralCapability_ShowHideScopeSupported();

		EAttribute GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST = DatasourcePackage.eINSTANCE.getGeneralCapability_MaxValuesForInList();

		EClass DATA_PROCESSING_CAPABILITY = DatasourcePackage.eINSTANCE.getDataProcessingCapability();

		EAttribute DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE = DatasourcePackage.eINSTANCE.getDataProcessingCapability_RemoveDuplicateRowsAvailable();

		EAttribute DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE = DatasourcePackage.eINSTANCE.getDataProcessingCapability_RemoveEmptyRowsAvailable();

		EAttribute DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL = DatasourcePackage.eINSTANCE.getDataProcessingCapability_SamplingLevel();

		EAttribute DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE = DatasourcePackage.eINSTANCE.getDataProcessingCapability_MaxRowRetrievedAvailable();

		EAttribute DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE = DatasourcePackage.eINSTANCE.getDataProcessingCapability_MaxRetrievalTimeAvailable();

		EAttribute DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE = DatasourcePackage.eINSTANCE.getDataProcessingCapability_QueryStrippingAvailable();

		/**
		 * Mirrors the getter order, so the two EReference literals for query-on-query and
		 * sub-query capability sit among the attribute literals.
		 */
		EClass FILTER_CAPABILITY = DatasourcePackage.eINSTANCE.getFilterCapability();

		EAttribute FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS = DatasourcePackage.eINSTANCE.getFilterCapability_SupportedComparisonOperators();

		EAttribute FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS = DatasourcePackage.eINSTANCE.getFilterCapability_SupportedValueBasedHierarchyComparisonOperators();

		EAttribute FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS = DatasourcePackage.eINSTANCE.getFilterCapability_SupportedLevelBasedHierarchyComparisonOperators();

		EAttribute FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS = DatasourcePackage.eINSTANCE.getFilterCapability_SupportedLogicalOperators();

		EAttribute FILTER_CAPABILITY__SUPPORTED_OBJECTS = DatasourcePackage.eINSTANCE.getFilterCapability_SupportedObjects();

		EAttribute FILTER_CAPABILITY__SUPPORTED_RANKINGS = DatasourcePackage.eINSTANCE.getFilterCapability_SupportedRankings();

		EAttribute FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_SubQueriesSupported();

		EAttribute FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_ResultObjectInFilterSupported();

		EAttribute FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_ResultHierarchyInFilterSupported();

		EAttribute FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_ObjectComparisonSupported();

		EAttribute FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_ConstantComparisonSupported();

		EAttribute FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_QueryOnQuerySupported();

		EAttribute FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_FreeValuesForMultiValuesPromptSupported();

		EReference FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getFilterCapability_QueryOnQueryCapability();

		EReference FILTER_CAPABILITY__SUB_QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getFilterCapability_SubQueryCapability();

		EAttribute FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_HierarchyConstantOperandSupported();

		EAttribute FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED = DatasourcePackage.eINSTANCE.getFilterCapability_MultipleIntraDimensionalHierarchiesInFilterSupported();

		EClass RESULT_OBJECT_CAPABILITY = DatasourcePackage.eINSTANCE.getResultObjectCapability();

		EAttribute RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE = DatasourcePackage.eINSTANCE.getResultObjectCapability_UseAttributeSeparatelyAvailable();

		EAttribute RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE = DatasourcePackage.eINSTANCE.getResultObjectCapability_SortObjectsAvailable();

		EAttribute RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE = DatasourcePackage.eINSTANCE.getResultObjectCapability_SortNonResultObjectsAvailable();

		EAttribute RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED = DatasourcePackage.eINSTANCE.getResultObjectCapability_MultipleIntraDimensionalHierarchiesSupported();

		EAttribute RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE = DatasourcePackage.eINSTANCE.getResultObjectCapability_MemberSelectionMode();

		EAttribute RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE = DatasourcePackage.eINSTANCE.getResultObjectCapability_LevelSelectionMode();

		EAttribute RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE = DatasourcePackage.eINSTANCE.getResultObjectCapability_BuildLogicalSetWithMetadataFunctionsAvailable();

		EAttribute RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE = DatasourcePackage.eINSTANCE.getResultObjectCapability_BuildLogicalSetWithMemberFunctionsAvailable();

		EAttribute RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED = DatasourcePackage.eINSTANCE.getResultObjectCapability_MemberSelectionPromptSupported();

		EAttribute RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION = DatasourcePackage.eINSTANCE.getResultObjectCapability_SupportsMemberSelectionCompletion();

		EClass CORRELATION_TYPE_CAPABILITY = DatasourcePackage.eINSTANCE.getCorrelationTypeCapability();

		EReference CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = DatasourcePackage.eINSTANCE.getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator();

		EReference CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = DatasourcePackage.eINSTANCE.getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType();

		/**
		 * Neither QUERY_ON_QUERY_CAPABILITY nor SUB_QUERY_CAPABILITY gets feature literals; their
		 * two features use the CORRELATION_TYPE_CAPABILITY literals above.
		 */
		EClass QUERY_ON_QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryOnQueryCapability();

		EClass SUB_QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getSubQueryCapability();

		/**
		 * Both map-entry classes expose key and value as EAttribute literals, in matching pairs.
		 */
		EClass CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY = DatasourcePackage.eINSTANCE.getCorrelationTypeToComparisonOperatorMapEntry();

		EAttribute CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY = DatasourcePackage.eINSTANCE.getCorrelationTypeToComparisonOperatorMapEntry_Key();

		EAttribute CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE = DatasourcePackage.eINSTANCE.getCorrelationTypeToComparisonOperatorMapEntry_Value();

		EClass COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY = DatasourcePackage.eINSTANCE.getComparisonOperatorToCorrelationTypeMapEntry();

		EAttribute COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY = DatasourcePackage.eINSTANCE.getComparisonOperatorToCorrelationTypeMapEntry_Key();

		EAttribute COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE = DatasourcePackage.eINSTANCE.getComparisonOperatorToCorrelationTypeMapEntry_Value();

		/**
		 * The nineteen enum literals close the list in the same order as their ids 43 to 61, each
		 * read from eINSTANCE like the class literals.
		 */
		EEnum DATA_TYPE = DatasourcePackage.eINSTANCE.getDataType();

		EEnum ANALYSIS_DIMENSION_TYPE = DatasourcePackage.eINSTANCE.getAnalysisDimensionType();

		EEnum HIERARCHY_TYPE = DatasourcePackage.eINSTANCE.getHierarchyType();

		EEnum AGGREGATION_FUNCTION = DatasourcePackage.eINSTANCE.getAggregationFunction();

		EEnum DATA_SOURCE_TYPE = DatasourcePackage.eINSTANCE.getDataSourceType();

		EEnum SAMPLING_LEVEL = DatasourcePackage.eINSTANCE.getSamplingLevel();

		EEnum COMPARISON_OPERATOR = DatasourcePackage.eINSTANCE.getComparisonOperator();

		EEnum LOGICAL_OPERATOR = DatasourcePackage.eINSTANCE.getLogicalOperator();

		EEnum OBJECT_TYPE = DatasourcePackage.eINSTANCE.getObjectType();

		EEnum RANKING_TYPE = DatasourcePackage.eINSTANCE.getRankingType();

		EEnum MEMBER_SELECTION_MODE = DatasourcePackage.eINSTANCE.getMemberSelectionMode();

		EEnum LEVEL_SELECTION_MODE = DatasourcePackage.eINSTANCE.getLevelSelectionMode();

		EEnum LOV_TYPE = DatasourcePackage.eINSTANCE.getLovType();

		EEnum ATTRIBUTE_TYPE = DatasourcePackage.eINSTANCE.getAttributeType();

		EEnum CORRELATION_TYPE = DatasourcePackage.eINSTANCE.getCorrelationType();

		EEnum SET_TYPE = DatasourcePackage.eINSTANCE.getSetType();

		EEnum DATA_SOURCE_LOADING_MODE = DatasourcePackage.eINSTANCE.getDataSourceLoadingMode();

		EEnum PROPERTY_NAME = DatasourcePackage.eINSTANCE.getPropertyName();

		/**
		 * Last Literals field; adding a classifier to the package means adding an int id, a getter
		 * and a literal here, all in matching order.
		 */
		EEnum DISPLAY_HINT = DatasourcePackage.eINSTANCE.getDisplayHint();

	}

}
