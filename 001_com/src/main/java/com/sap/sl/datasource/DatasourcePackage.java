/*
 * Describes the metadata of an EMF data source model: integer IDs for each of its 55 classifiers
 * and their structural features, getters that return the matching EClass, EReference, EAttribute
 * and EEnum objects, and a nested Literals interface that holds those objects as constants. Every
 * getter and every Literals field goes through the single eINSTANCE object, which comes from
 * DatasourcePackageImpl.init() when the interface is first initialized. The int and String
 * constants are compile-time constants and need no initialization, but anything in Literals forces
 * eINSTANCE to be created first. Feature IDs restart at zero in each class, and many classes
 * repeat the same leading numbers, so the constants must be edited as groups.
 */
package com.sap.sl.datasource;

import com.sap.sl.datasource.impl.DatasourcePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so eINSTANCE can be passed to any EMF API that expects a package. In EMF a
 * classifier ID is the classifier's index in its package, and a feature ID is the feature's index
 * in its class's full feature list. Each number below is therefore correct only while the model
 * keeps that order.
 */
public interface DatasourcePackage extends EPackage {
   /**
    * eNAME, eNS_URI and eNS_PREFIX are compile-time String constants, so callers get copies of
    * them and reading them never triggers init(). EMF registries and saved documents identify the
    * package by eNS_URI, so lookups made with an old value stop finding it if the value changes.
    */
   String eNAME = "datasource";
   String eNS_URI = "http://com.sap.sl.datasource";
   String eNS_PREFIX = "datasource";
   /**
    * Not a constant: the first read of this field, or of anything in Literals, initializes the
    * interface and runs DatasourcePackageImpl.init() once. Every getter call below goes to the
    * object that call returns. Reading the int IDs does not run init(), because they are inlined
    * constants.
    */
   DatasourcePackage eINSTANCE = DatasourcePackageImpl.init();
   /**
    * Classifier IDs use each number from 0 to 54 exactly once: 0 to 37 name classes and 38 to 54
    * name enums. They are declared out of numeric order, with values such as 1, 2, 5, 8, 11, 14,
    * 23 and 25 placed beside their own feature IDs further down, so check the whole list before
    * choosing a number.
    */
   int DATA_SOURCE = 0;
   /**
    * Its features, 0 to 3, are declared further down and form the leading block that most model
    * classes below repeat number for number.
    */
   int DATA_SOURCE_ELEMENT = 3;
   /**
    * The first run of classifier IDs skips the numbers declared later, so BUSINESS_LAYER is 4 and
    * the next entry here is 6 because 5 belongs to BUSINESS_LAYER_ITEM.
    */
   int BUSINESS_LAYER = 4;
   int BUSINESS_OBJECT = 6;
   int FILTER = 7;
   int HIERARCHY = 9;
   int LEVEL = 10;
   int ATTRIBUTE = 12;
   int MEASURE = 13;
   int NAMED_SET = 15;
   int CALCULATED_MEMBER = 16;
   int QUERY = 17;
   int PERSPECTIVE = 18;
   /**
    * TREE_NODE, ITEM_NODE and FOLDER_NODE take the consecutive IDs 19 to 21. The two later node
    * classes start their feature numbering with the same CHILDREN and PARENT slots as TREE_NODE.
    */
   int TREE_NODE = 19;
   int ITEM_NODE = 20;
   int FOLDER_NODE = 21;
   int PROPERTY = 22;
   int LOV = 24;
   /**
    * Feature IDs count from zero inside each class, so the same number in two classes does not
    * name the same feature. Always use the constant prefixed with the class whose object is being
    * accessed.
    */
   int DATA_SOURCE__BUSINESS_LAYER = 0;
   int DATA_SOURCE__PERSPECTIVES = 1;
   int DATA_SOURCE__MASTER_PERSPECTIVE = 2;
   /**
    * MAX_RETRIEVAL_TIME, MAX_ROWS_RETRIEVED and COST_ESTIMATE are the DATA_SOURCE features whose
    * getters return EAttribute. Every other DATA_SOURCE feature is an EReference.
    */
   int DATA_SOURCE__MAX_RETRIEVAL_TIME = 3;
   int DATA_SOURCE__MAX_ROWS_RETRIEVED = 4;
   int DATA_SOURCE__PROMPTS = 5;
   int DATA_SOURCE__LISTS_OF_VALUES = 6;
   int DATA_SOURCE__CONTEXTS = 7;
   int DATA_SOURCE__QUERIES = 8;
   int DATA_SOURCE__QUERY_CAPABILITY = 9;
   int DATA_SOURCE__DATA_SOURCE_CAPABILITY = 10;
   int DATA_SOURCE__HEADER = 11;
   int DATA_SOURCE__DRILL_PATHS = 12;
   int DATA_SOURCE__COST_ESTIMATE = 13;
   /**
    * Each FEATURE_COUNT is one past the highest feature ID of its class. DATA_SOURCE ends at 13,
    * so its count is 14. Appending a feature means giving it the current count as its ID and
    * raising the count by one.
    */
   int DATA_SOURCE_FEATURE_COUNT = 14;
   /**
    * Declared here, next to its two features, rather than after DATA_SOURCE. Its value 1 falls
    * between DATA_SOURCE and DATA_SOURCE_HEADER.
    */
   int DATA_SOURCE_IDENTIFIER = 1;
   int DATA_SOURCE_IDENTIFIER__DATA_SOURCE_INFO = 0;
   int DATA_SOURCE_IDENTIFIER__ANSWERS = 1;
   int DATA_SOURCE_IDENTIFIER_FEATURE_COUNT = 2;
   /**
    * DATA_SOURCE_HEADER has eight features, 0 to 7. The first five are attributes and the last
    * three are references, matching the getDataSourceHeader_ getters.
    */
   int DATA_SOURCE_HEADER = 2;
   int DATA_SOURCE_HEADER__KEY = 0;
   int DATA_SOURCE_HEADER__NAME = 1;
   int DATA_SOURCE_HEADER__LONG_NAME = 2;
   int DATA_SOURCE_HEADER__DESCRIPTION = 3;
   int DATA_SOURCE_HEADER__IDENTIFIER = 4;
   int DATA_SOURCE_HEADER__DATA_SOURCE_INFO = 5;
   int DATA_SOURCE_HEADER__PARAMETERS = 6;
   int DATA_SOURCE_HEADER__CAPABILITY = 7;
   int DATA_SOURCE_HEADER_FEATURE_COUNT = 8;
   /**
    * Eighteen classes repeat this block of NAME 0, DESCRIPTION 1, CUSTOM_PROPERTIES 2 and
    * IDENTIFIER 3: every class from BUSINESS_LAYER through CONTEXT except the three node classes
    * and PROPERTY. Adding or reordering a feature here means renumbering the same slot in each of
    * those blocks, and every later slot and FEATURE_COUNT, to keep them consistent.
    */
   int DATA_SOURCE_ELEMENT__NAME = 0;
   int DATA_SOURCE_ELEMENT__DESCRIPTION = 1;
   int DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES = 2;
   int DATA_SOURCE_ELEMENT__IDENTIFIER = 3;
   int DATA_SOURCE_ELEMENT_FEATURE_COUNT = 4;
   /**
    * BUSINESS_LAYER keeps the shared 0 to 3 block and numbers its own six references 4 to 9, which
    * gives a count of 10.
    */
   int BUSINESS_LAYER__NAME = 0;
   int BUSINESS_LAYER__DESCRIPTION = 1;
   int BUSINESS_LAYER__CUSTOM_PROPERTIES = 2;
   int BUSINESS_LAYER__IDENTIFIER = 3;
   int BUSINESS_LAYER__DATA_SOURCE = 4;
   int BUSINESS_LAYER__ANALYSIS_DIMENSIONS = 5;
   int BUSINESS_LAYER__HIERARCHIES = 6;
   /**
    * These ints are local to BUSINESS_LAYER. FILTERS is 7 here, while FILTER__BUSINESS_LAYER, the
    * FILTER feature named the other way round, is 5.
    */
   int BUSINESS_LAYER__FILTERS = 7;
   int BUSINESS_LAYER__DIMENSIONS = 8;
   int BUSINESS_LAYER__MEASURES = 9;
   int BUSINESS_LAYER_FEATURE_COUNT = 10;
   /**
    * BUSINESS_LAYER_ITEM adds PATH at 4 on top of the shared block. BUSINESS_OBJECT, FILTER,
    * ANALYSIS_DIMENSION, NAMED_SET, CALCULATED_MEMBER and every class that repeats
    * BUSINESS_OBJECT's numbering also have PATH at 4.
    */
   int BUSINESS_LAYER_ITEM = 5;
   int BUSINESS_LAYER_ITEM__NAME = 0;
   int BUSINESS_LAYER_ITEM__DESCRIPTION = 1;
   int BUSINESS_LAYER_ITEM__CUSTOM_PROPERTIES = 2;
   int BUSINESS_LAYER_ITEM__IDENTIFIER = 3;
   int BUSINESS_LAYER_ITEM__PATH = 4;
   int BUSINESS_LAYER_ITEM_FEATURE_COUNT = 5;
   /**
    * BUSINESS_OBJECT repeats IDs 0 to 4 and adds nine attributes at 5 to 13, so its count is 14.
    * HIERARCHY, LEVEL, DIMENSION, ATTRIBUTE, MEASURE and AGGREGATION_ATTRIBUTE copy this whole 0
    * to 13 layout and start their own features at 14.
    */
   int BUSINESS_OBJECT__NAME = 0;
   int BUSINESS_OBJECT__DESCRIPTION = 1;
   int BUSINESS_OBJECT__CUSTOM_PROPERTIES = 2;
   int BUSINESS_OBJECT__IDENTIFIER = 3;
   int BUSINESS_OBJECT__PATH = 4;
   int BUSINESS_OBJECT__FOR_SORT = 5;
   int BUSINESS_OBJECT__FOR_RESULT = 6;
   int BUSINESS_OBJECT__FOR_FILTER = 7;
   int BUSINESS_OBJECT__DATA_TYPE = 8;
   int BUSINESS_OBJECT__WITH_LIST_OF_VALUES = 9;
   int BUSINESS_OBJECT__LOV_TYPE = 10;
   int BUSINESS_OBJECT__FORMAT = 11;
   int BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED = 12;
   int BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED = 13;
   int BUSINESS_OBJECT_FEATURE_COUNT = 14;
   /**
    * FILTER stops after PATH and adds only BUSINESS_LAYER at 5, so its count is 6.
    */
   int FILTER__NAME = 0;
   int FILTER__DESCRIPTION = 1;
   int FILTER__CUSTOM_PROPERTIES = 2;
   int FILTER__IDENTIFIER = 3;
   int FILTER__PATH = 4;
   int FILTER__BUSINESS_LAYER = 5;
   int FILTER_FEATURE_COUNT = 6;
   /**
    * ANALYSIS_DIMENSION's classifier ID 8 is declared here, between FILTER and HIERARCHY. Its
    * features repeat only 0 to 4 and then continue with TYPE at 5, not with the BUSINESS_OBJECT
    * flags, so its slots 5 to 9 do not line up with HIERARCHY's slots 5 to 9.
    */
   int ANALYSIS_DIMENSION = 8;
   int ANALYSIS_DIMENSION__NAME = 0;
   int ANALYSIS_DIMENSION__DESCRIPTION = 1;
   int ANALYSIS_DIMENSION__CUSTOM_PROPERTIES = 2;
   int ANALYSIS_DIMENSION__IDENTIFIER = 3;
   int ANALYSIS_DIMENSION__PATH = 4;
   int ANALYSIS_DIMENSION__TYPE = 5;
   int ANALYSIS_DIMENSION__HIERARCHIES = 6;
   int ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = 7;
   int ANALYSIS_DIMENSION__BUSINESS_LAYER = 8;
   int ANALYSIS_DIMENSION__DIMENSIONS = 9;
   int ANALYSIS_DIMENSION_FEATURE_COUNT = 10;
   /**
    * HIERARCHY shows how a count is built. The 14 slots copied from BUSINESS_OBJECT (0 to 13),
    * plus its own six features from TYPE at 14 to ALLOWS_MEMBER_SELECTION at 19, give
    * HIERARCHY_FEATURE_COUNT = 14 + 6 = 20.
    */
   int HIERARCHY__NAME = 0;
   int HIERARCHY__DESCRIPTION = 1;
   int HIERARCHY__CUSTOM_PROPERTIES = 2;
   int HIERARCHY__IDENTIFIER = 3;
   int HIERARCHY__PATH = 4;
   int HIERARCHY__FOR_SORT = 5;
   int HIERARCHY__FOR_RESULT = 6;
   int HIERARCHY__FOR_FILTER = 7;
   int HIERARCHY__DATA_TYPE = 8;
   int HIERARCHY__WITH_LIST_OF_VALUES = 9;
   int HIERARCHY__LOV_TYPE = 10;
   int HIERARCHY__FORMAT = 11;
   int HIERARCHY__DELEGATED_SEARCH_FORCED = 12;
   int HIERARCHY__USER_DELEGATED_SEARCH_ALLOWED = 13;
   /**
    * HIERARCHY__TYPE (14) and ATTRIBUTE__TYPE (15) share a name but not a number, and
    * ANALYSIS_DIMENSION__TYPE is 5.
    */
   int HIERARCHY__TYPE = 14;
   int HIERARCHY__LEVELS = 15;
   int HIERARCHY__CALCULATED_MEMBERS = 16;
   int HIERARCHY__NAMED_SETS = 17;
   int HIERARCHY__ATTRIBUTES = 18;
   int HIERARCHY__ALLOWS_MEMBER_SELECTION = 19;
   int HIERARCHY_FEATURE_COUNT = 20;
   /**
    * LEVEL numbers its own five features 14 to 18 after the copied 0 to 13 block, for a count of
    * 19.
    */
   int LEVEL__NAME = 0;
   int LEVEL__DESCRIPTION = 1;
   int LEVEL__CUSTOM_PROPERTIES = 2;
   int LEVEL__IDENTIFIER = 3;
   int LEVEL__PATH = 4;
   int LEVEL__FOR_SORT = 5;
   int LEVEL__FOR_RESULT = 6;
   int LEVEL__FOR_FILTER = 7;
   int LEVEL__DATA_TYPE = 8;
   int LEVEL__WITH_LIST_OF_VALUES = 9;
   int LEVEL__LOV_TYPE = 10;
   int LEVEL__FORMAT = 11;
   int LEVEL__DELEGATED_SEARCH_FORCED = 12;
   int LEVEL__USER_DELEGATED_SEARCH_ALLOWED = 13;
   int LEVEL__HIERARCHY = 14;
   int LEVEL__ATTRIBUTES = 15;
   int LEVEL__ALL_LEVEL = 16;
   int LEVEL__ORDINAL = 17;
   /**
    * LEVEL__DIMENSION is 18, while ATTRIBUTE__DIMENSION is 14 and AGGREGATION_ATTRIBUTE__DIMENSION
    * is 15, so a DIMENSION constant from one class cannot stand in for another's.
    */
   int LEVEL__DIMENSION = 18;
   int LEVEL_FEATURE_COUNT = 19;
   /**
    * DIMENSION takes classifier ID 11. Like MEASURE, it ends up with 18 features: 14 copied plus
    * four of its own.
    */
   int DIMENSION = 11;
   int DIMENSION__NAME = 0;
   int DIMENSION__DESCRIPTION = 1;
   int DIMENSION__CUSTOM_PROPERTIES = 2;
   int DIMENSION__IDENTIFIER = 3;
   int DIMENSION__PATH = 4;
   int DIMENSION__FOR_SORT = 5;
   int DIMENSION__FOR_RESULT = 6;
   int DIMENSION__FOR_FILTER = 7;
   int DIMENSION__DATA_TYPE = 8;
   int DIMENSION__WITH_LIST_OF_VALUES = 9;
   int DIMENSION__LOV_TYPE = 10;
   int DIMENSION__FORMAT = 11;
   int DIMENSION__DELEGATED_SEARCH_FORCED = 12;
   int DIMENSION__USER_DELEGATED_SEARCH_ALLOWED = 13;
   int DIMENSION__BUSINESS_LAYER = 14;
   int DIMENSION__ATTRIBUTES = 15;
   int DIMENSION__HIERARCHIES = 16;
   int DIMENSION__ACTIVE_HIERARCHY = 17;
   int DIMENSION_FEATURE_COUNT = 18;
   /**
    * ATTRIBUTE adds DIMENSION at 14 and TYPE at 15, for a count of 16.
    */
   int ATTRIBUTE__NAME = 0;
   int ATTRIBUTE__DESCRIPTION = 1;
   int ATTRIBUTE__CUSTOM_PROPERTIES = 2;
   int ATTRIBUTE__IDENTIFIER = 3;
   int ATTRIBUTE__PATH = 4;
   int ATTRIBUTE__FOR_SORT = 5;
   int ATTRIBUTE__FOR_RESULT = 6;
   int ATTRIBUTE__FOR_FILTER = 7;
   int ATTRIBUTE__DATA_TYPE = 8;
   int ATTRIBUTE__WITH_LIST_OF_VALUES = 9;
   int ATTRIBUTE__LOV_TYPE = 10;
   int ATTRIBUTE__FORMAT = 11;
   int ATTRIBUTE__DELEGATED_SEARCH_FORCED = 12;
   int ATTRIBUTE__USER_DELEGATED_SEARCH_ALLOWED = 13;
   int ATTRIBUTE__DIMENSION = 14;
   int ATTRIBUTE__TYPE = 15;
   int ATTRIBUTE_FEATURE_COUNT = 16;
   /**
    * MEASURE adds BUSINESS_LAYER, DEFAULT_AGGREGATION, ATTRIBUTES and AGGREGATION_ATTRIBUTES at 14
    * to 17. Only DEFAULT_AGGREGATION is an attribute; the getters for the other three return
    * EReference.
    */
   int MEASURE__NAME = 0;
   int MEASURE__DESCRIPTION = 1;
   int MEASURE__CUSTOM_PROPERTIES = 2;
   int MEASURE__IDENTIFIER = 3;
   int MEASURE__PATH = 4;
   int MEASURE__FOR_SORT = 5;
   int MEASURE__FOR_RESULT = 6;
   int MEASURE__FOR_FILTER = 7;
   int MEASURE__DATA_TYPE = 8;
   int MEASURE__WITH_LIST_OF_VALUES = 9;
   int MEASURE__LOV_TYPE = 10;
   int MEASURE__FORMAT = 11;
   int MEASURE__DELEGATED_SEARCH_FORCED = 12;
   int MEASURE__USER_DELEGATED_SEARCH_ALLOWED = 13;
   int MEASURE__BUSINESS_LAYER = 14;
   int MEASURE__DEFAULT_AGGREGATION = 15;
   int MEASURE__ATTRIBUTES = 16;
   int MEASURE__AGGREGATION_ATTRIBUTES = 17;
   int MEASURE_FEATURE_COUNT = 18;
   /**
    * AGGREGATION_ATTRIBUTE has the same count as ATTRIBUTE, 16, but puts AGGREGATION_FUNCTION at
    * 14 and DIMENSION at 15. ATTRIBUTE keeps its DIMENSION at 14, so slots 14 and 15 of the two
    * classes are not interchangeable.
    */
   int AGGREGATION_ATTRIBUTE = 14;
   int AGGREGATION_ATTRIBUTE__NAME = 0;
   int AGGREGATION_ATTRIBUTE__DESCRIPTION = 1;
   int AGGREGATION_ATTRIBUTE__CUSTOM_PROPERTIES = 2;
   int AGGREGATION_ATTRIBUTE__IDENTIFIER = 3;
   int AGGREGATION_ATTRIBUTE__PATH = 4;
   int AGGREGATION_ATTRIBUTE__FOR_SORT = 5;
   int AGGREGATION_ATTRIBUTE__FOR_RESULT = 6;
   int AGGREGATION_ATTRIBUTE__FOR_FILTER = 7;
   int AGGREGATION_ATTRIBUTE__DATA_TYPE = 8;
   int AGGREGATION_ATTRIBUTE__WITH_LIST_OF_VALUES = 9;
   int AGGREGATION_ATTRIBUTE__LOV_TYPE = 10;
   int AGGREGATION_ATTRIBUTE__FORMAT = 11;
   int AGGREGATION_ATTRIBUTE__DELEGATED_SEARCH_FORCED = 12;
   int AGGREGATION_ATTRIBUTE__USER_DELEGATED_SEARCH_ALLOWED = 13;
   int AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION = 14;
   int AGGREGATION_ATTRIBUTE__DIMENSION = 15;
   int AGGREGATION_ATTRIBUTE_FEATURE_COUNT = 16;
   /**
    * NAMED_SET and CALCULATED_MEMBER have identical layouts: the 0 to 4 block plus HIERARCHY at 5,
    * for a count of 6.
    */
   int NAMED_SET__NAME = 0;
   int NAMED_SET__DESCRIPTION = 1;
   int NAMED_SET__CUSTOM_PROPERTIES = 2;
   int NAMED_SET__IDENTIFIER = 3;
   int NAMED_SET__PATH = 4;
   int NAMED_SET__HIERARCHY = 5;
   int NAMED_SET_FEATURE_COUNT = 6;
   int CALCULATED_MEMBER__NAME = 0;
   int CALCULATED_MEMBER__DESCRIPTION = 1;
   int CALCULATED_MEMBER__CUSTOM_PROPERTIES = 2;
   int CALCULATED_MEMBER__IDENTIFIER = 3;
   int CALCULATED_MEMBER__PATH = 4;
   int CALCULATED_MEMBER__HIERARCHY = 5;
   int CALCULATED_MEMBER_FEATURE_COUNT = 6;
   /**
    * QUERY repeats only 0 to 3, so its slot 4 is QUERY_DEFINITION rather than PATH, and
    * DATA_SOURCE comes at 5. PERSPECTIVE, PROMPT, LOV and CONTEXT put DATA_SOURCE at 4 instead.
    */
   int QUERY__NAME = 0;
   int QUERY__DESCRIPTION = 1;
   int QUERY__CUSTOM_PROPERTIES = 2;
   int QUERY__IDENTIFIER = 3;
   int QUERY__QUERY_DEFINITION = 4;
   int QUERY__DATA_SOURCE = 5;
   int QUERY_FEATURE_COUNT = 6;
   /**
    * PERSPECTIVE adds DATA_SOURCE at 4 and ROOT_NODES at 5, and both getters return EReference.
    */
   int PERSPECTIVE__NAME = 0;
   int PERSPECTIVE__DESCRIPTION = 1;
   int PERSPECTIVE__CUSTOM_PROPERTIES = 2;
   int PERSPECTIVE__IDENTIFIER = 3;
   int PERSPECTIVE__DATA_SOURCE = 4;
   int PERSPECTIVE__ROOT_NODES = 5;
   int PERSPECTIVE_FEATURE_COUNT = 6;
   /**
    * The node classes use their own numbering, unrelated to the DATA_SOURCE_ELEMENT block.
    * CHILDREN is at 0 and PARENT at 1; ITEM_NODE and FOLDER_NODE repeat these two before adding
    * features from 2.
    */
   int TREE_NODE__CHILDREN = 0;
   int TREE_NODE__PARENT = 1;
   int TREE_NODE_FEATURE_COUNT = 2;
   int ITEM_NODE__CHILDREN = 0;
   int ITEM_NODE__PARENT = 1;
   int ITEM_NODE__ITEM = 2;
   int ITEM_NODE_FEATURE_COUNT = 3;
   /**
    * FOLDER_NODE has its own NAME, IDENTIFIER and DESCRIPTION at 2, 3 and 4. That order differs
    * from DATA_SOURCE_ELEMENT's NAME 0, DESCRIPTION 1 and IDENTIFIER 3, so the DATA_SOURCE_ELEMENT
    * numbers do not apply to folder nodes.
    */
   int FOLDER_NODE__CHILDREN = 0;
   int FOLDER_NODE__PARENT = 1;
   int FOLDER_NODE__NAME = 2;
   int FOLDER_NODE__IDENTIFIER = 3;
   int FOLDER_NODE__DESCRIPTION = 4;
   int FOLDER_NODE_FEATURE_COUNT = 5;
   /**
    * PROPERTY is a two-feature key and value pair, and both getters return EAttribute.
    */
   int PROPERTY__KEY = 0;
   int PROPERTY__VALUE = 1;
   int PROPERTY_FEATURE_COUNT = 2;
   /**
    * PROMPT's classifier ID 23 is declared here, between PROPERTY (22) and LOV (24). It adds
    * DATA_SOURCE at 4, then QUESTION and DATA_TYPE as attributes at 5 and 6.
    */
   int PROMPT = 23;
   int PROMPT__NAME = 0;
   int PROMPT__DESCRIPTION = 1;
   int PROMPT__CUSTOM_PROPERTIES = 2;
   int PROMPT__IDENTIFIER = 3;
   int PROMPT__DATA_SOURCE = 4;
   int PROMPT__QUESTION = 5;
   int PROMPT__DATA_TYPE = 6;
   int PROMPT_FEATURE_COUNT = 7;
   /**
    * LOV and CONTEXT share one layout: the 0 to 3 block plus DATA_SOURCE at 4, for a count of 5.
    */
   int LOV__NAME = 0;
   int LOV__DESCRIPTION = 1;
   int LOV__CUSTOM_PROPERTIES = 2;
   int LOV__IDENTIFIER = 3;
   int LOV__DATA_SOURCE = 4;
   int LOV_FEATURE_COUNT = 5;
   int CONTEXT = 25;
   int CONTEXT__NAME = 0;
   int CONTEXT__DESCRIPTION = 1;
   int CONTEXT__CUSTOM_PROPERTIES = 2;
   int CONTEXT__IDENTIFIER = 3;
   int CONTEXT__DATA_SOURCE = 4;
   int CONTEXT_FEATURE_COUNT = 5;
   /**
    * The capability classes, 26 to 37, do not repeat the DATA_SOURCE_ELEMENT block. Each numbers
    * its features from 0 on its own.
    */
   int DATA_PROVIDER_CAPABILITY = 26;
   int DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE = 0;
   int DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE = 1;
   int DATA_PROVIDER_CAPABILITY_FEATURE_COUNT = 2;
   /**
    * QUERY_CAPABILITY holds four references at 0 to 3, named after the general, data processing,
    * filter and result object capabilities, and holds QUERY_EDITABLE at 4.
    * DATA_PROVIDER_CAPABILITY keeps its own QUERY_EDITABLE at 1.
    */
   int QUERY_CAPABILITY = 27;
   int QUERY_CAPABILITY__GENERAL_CAPABILITY = 0;
   int QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY = 1;
   int QUERY_CAPABILITY__FILTER_CAPABILITY = 2;
   int QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY = 3;
   int QUERY_CAPABILITY__QUERY_EDITABLE = 4;
   int QUERY_CAPABILITY_FEATURE_COUNT = 5;
   /**
    * All six DATA_SOURCE_CAPABILITY features, 0 to 5, are attributes, so this class has no
    * reference slots.
    */
   int DATA_SOURCE_CAPABILITY = 28;
   int DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED = 0;
   int DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED = 1;
   int DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED = 2;
   int DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES = 3;
   int DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED = 4;
   int DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED = 5;
   int DATA_SOURCE_CAPABILITY_FEATURE_COUNT = 6;
   /**
    * GENERAL_CAPABILITY has six attributes, 0 to 5. MAX_VALUES_FOR_IN_LIST at 5 is the only one
    * not named as a supported or available flag.
    */
   int GENERAL_CAPABILITY = 29;
   int GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED = 0;
   int GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE = 1;
   int GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED = 2;
   int GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED = 3;
   int GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED = 4;
   int GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST = 5;
   int GENERAL_CAPABILITY_FEATURE_COUNT = 6;
   /**
    * DATA_PROCESSING_CAPABILITY also has six attributes. Its SAMPLING_LEVEL feature at 2 shares a
    * name with classifier 43, but the feature ID and the classifier ID are separate numbers.
    */
   int DATA_PROCESSING_CAPABILITY = 30;
   int DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE = 0;
   int DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE = 1;
   int DATA_PROCESSING_CAPABILITY__SAMPLING_LEVEL = 2;
   int DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE = 3;
   int DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE = 4;
   int DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE = 5;
   int DATA_PROCESSING_CAPABILITY_FEATURE_COUNT = 6;
   /**
    * FILTER_CAPABILITY is the largest capability class, with 17 features from 0 to 16. Its getters
    * show that QUERY_ON_QUERY_CAPABILITY (13) and SUB_QUERY_CAPABILITY (14) are references and
    * that every other feature is an attribute.
    */
   int FILTER_CAPABILITY = 31;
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
   /**
    * This feature constant and the classifier constant QUERY_ON_QUERY_CAPABILITY (34) differ only
    * by the FILTER_CAPABILITY__ prefix; the bare name is the classifier ID.
    */
   int FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY = 13;
   int FILTER_CAPABILITY__SUB_QUERY_CAPABILITY = 14;
   int FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED = 15;
   int FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED = 16;
   int FILTER_CAPABILITY_FEATURE_COUNT = 17;
   /**
    * Classifier 34 is declared before 32 and 33. Its feature IDs appear further down, after those
    * of CORRELATION_TYPE_CAPABILITY.
    */
   int QUERY_ON_QUERY_CAPABILITY = 34;
   /**
    * RESULT_OBJECT_CAPABILITY has ten attributes, 0 to 9. MEMBER_SELECTION_MODE and
    * LEVEL_SELECTION_MODE share names with the enum classifiers 48 and 49 but use feature IDs 4
    * and 5.
    */
   int RESULT_OBJECT_CAPABILITY = 32;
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
    * CORRELATION_TYPE_CAPABILITY has two features: one keyed by comparison operator at 0 and one
    * keyed by correlation type at 1. QUERY_ON_QUERY_CAPABILITY and SUB_QUERY_CAPABILITY repeat
    * both at the same positions, with the same count of 2.
    */
   int CORRELATION_TYPE_CAPABILITY = 33;
   int CORRELATION_TYPE_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = 0;
   int CORRELATION_TYPE_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = 1;
   int CORRELATION_TYPE_CAPABILITY_FEATURE_COUNT = 2;
   /**
    * These two IDs mirror CORRELATION_TYPE_CAPABILITY's. This interface has no named getters for
    * QUERY_ON_QUERY_CAPABILITY's features; the named getters for these two slots exist only on
    * CorrelationTypeCapability.
    */
   int QUERY_ON_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = 0;
   int QUERY_ON_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = 1;
   int QUERY_ON_QUERY_CAPABILITY_FEATURE_COUNT = 2;
   int SUB_QUERY_CAPABILITY = 35;
   int SUB_QUERY_CAPABILITY__SUPPORTED_CORRELATION_TYPES_BY_COMPARISON_OPERATOR = 0;
   int SUB_QUERY_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS_BY_CORRELATION_TYPE = 1;
   int SUB_QUERY_CAPABILITY_FEATURE_COUNT = 2;
   /**
    * The two map entry classes, 36 and 37, each have KEY at 0 and VALUE at 1, the key and value
    * layout EMF uses for map entries. Both features are attributes.
    */
   int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY = 36;
   int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY = 0;
   int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE = 1;
   int CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY_FEATURE_COUNT = 2;
   int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY = 37;
   int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY = 0;
   int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE = 1;
   int COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY_FEATURE_COUNT = 2;
   /**
    * The enum classifiers, 38 to 54, have no feature constants because an EEnum has no structural
    * features. Their literals are reached through the EEnum objects the getters further down
    * return.
    */
   int DATA_TYPE = 38;
   int ANALYSIS_DIMENSION_TYPE = 39;
   int HIERARCHY_TYPE = 40;
   int AGGREGATION_FUNCTION = 41;
   int DATA_SOURCE_TYPE = 42;
   int SAMPLING_LEVEL = 43;
   int COMPARISON_OPERATOR = 44;
   int LOGICAL_OPERATOR = 45;
   int OBJECT_TYPE = 46;
   int RANKING_TYPE = 47;
   int MEMBER_SELECTION_MODE = 48;
   int LEVEL_SELECTION_MODE = 49;
   int LOV_TYPE = 50;
   int ATTRIBUTE_TYPE = 51;
   int CORRELATION_TYPE = 52;
   int DATA_SOURCE_LOADING_MODE = 53;
   /**
    * PROPERTY_NAME, at 54, is the highest classifier ID, so a new classifier would take 55.
    */
   int PROPERTY_NAME = 54;

   /**
    * Each getter returns a metadata object from eINSTANCE, and its return type (EClass,
    * EReference, EAttribute or EEnum) tells which kind of element the matching int ID numbers. A
    * class gets named feature getters only for the slots past any leading block it shares with
    * another class.
    */
   EClass getDataSource();

   /**
    * The fourteen getDataSource_ getters are declared in the same order as the DATA_SOURCE feature
    * IDs 0 to 13.
    */
   EReference getDataSource_BusinessLayer();

   EReference getDataSource_Perspectives();

   EReference getDataSource_MasterPerspective();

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

   /**
    * DataSourceIdentifier has two reference getters, for slots 0 and 1.
    */
   EClass getDataSourceIdentifier();

   EReference getDataSourceIdentifier_DataSourceInfo();

   EReference getDataSourceIdentifier_Answers();

   EClass getDataSourceHeader();

   EAttribute getDataSourceHeader_Key();

   EAttribute getDataSourceHeader_Name();

   EAttribute getDataSourceHeader_LongName();

   EAttribute getDataSourceHeader_Description();

   EAttribute getDataSourceHeader_Identifier();

   EReference getDataSourceHeader_DataSourceInfo();

   EReference getDataSourceHeader_Parameters();

   EReference getDataSourceHeader_Capability();

   /**
    * These four getters are the only named getters for NAME, DESCRIPTION, CUSTOM_PROPERTIES and
    * IDENTIFIER at slots 0 to 3. FolderNode has getters with similar names, but for slots 2 to 4.
    */
   EClass getDataSourceElement();

   EAttribute getDataSourceElement_Name();

   EAttribute getDataSourceElement_Description();

   EReference getDataSourceElement_CustomProperties();

   EAttribute getDataSourceElement_Identifier();

   EClass getBusinessLayer();

   EReference getBusinessLayer_DataSource();

   EReference getBusinessLayer_AnalysisDimensions();

   EReference getBusinessLayer_Hierarchies();

   /**
    * The BusinessLayer getters list Dimensions before Filters, although DIMENSIONS is 8 and
    * FILTERS is 7. The order of declarations here does not give the ID order, so use the int
    * constants.
    */
   EReference getBusinessLayer_Dimensions();

   EReference getBusinessLayer_Filters();

   EReference getBusinessLayer_Measures();

   /**
    * BusinessLayerItem has a getter only for PATH, at slot 4.
    */
   EClass getBusinessLayerItem();

   EAttribute getBusinessLayerItem_Path();

   /**
    * Nine attribute getters follow, one for each BUSINESS_OBJECT feature from 5 to 13.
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

   EClass getFilter();

   EReference getFilter_BusinessLayer();

   /**
    * The AnalysisDimension getters cover slots 5 to 9: one attribute, TYPE, and four references.
    */
   EClass getAnalysisDimension();

   EAttribute getAnalysisDimension_Type();

   EReference getAnalysisDimension_Hierarchies();

   EReference getAnalysisDimension_DefaultHierarchy();

   EReference getAnalysisDimension_BusinessLayer();

   EReference getAnalysisDimension_Dimensions();

   /**
    * The six Hierarchy getters match slots 14 to 19. TYPE and ALLOWS_MEMBER_SELECTION are
    * attributes, and the other four are references.
    */
   EClass getHierarchy();

   EAttribute getHierarchy_Type();

   EReference getHierarchy_Levels();

   EReference getHierarchy_CalculatedMembers();

   EReference getHierarchy_NamedSets();

   EReference getHierarchy_Attributes();

   EAttribute getHierarchy_AllowsMemberSelection();

   /**
    * The Level getters cover 14 to 18. HIERARCHY, ATTRIBUTES and DIMENSION are references;
    * ALL_LEVEL and ORDINAL are attributes.
    */
   EClass getLevel();

   EReference getLevel_Hierarchy();

   EReference getLevel_Attributes();

   EAttribute getLevel_AllLevel();

   EAttribute getLevel_Ordinal();

   EReference getLevel_Dimension();

   /**
    * All four Dimension getters, for slots 14 to 17, return EReference.
    */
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
    * TreeNode's getters for CHILDREN and PARENT are the only named getters for slots 0 and 1 of
    * the three node classes. ItemNode adds only ITEM, at 2.
    */
   EClass getTreeNode();

   EReference getTreeNode_Children();

   EReference getTreeNode_Parent();

   EClass getItemNode();

   EReference getItemNode_Item();

   /**
    * These FolderNode getters are distinct from the getDataSourceElement_ getters with the same
    * feature names, and they cover slots 2 to 4.
    */
   EClass getFolderNode();

   EAttribute getFolderNode_Name();

   EAttribute getFolderNode_Identifier();

   EAttribute getFolderNode_Description();

   EClass getProperty();

   EAttribute getProperty_Key();

   EAttribute getProperty_Value();

   /**
    * Prompt has one reference getter, DATA_SOURCE at 4, and attribute getters for QUESTION and
    * DATA_TYPE at 5 and 6.
    */
   EClass getPrompt();

   EReference getPrompt_DataSource();

   EAttribute getPrompt_Question();

   EAttribute getPrompt_DataType();

   EClass getLov();

   EReference getLov_DataSource();

   EClass getContext();

   EReference getContext_DataSource();

   /**
    * DataProviderCapability and QueryCapability each have a getter named QueryEditable, for slot 1
    * and slot 4 of their own classes.
    */
   EClass getDataProviderCapability();

   EAttribute getDataProviderCapability_LovSelectionMode();

   EAttribute getDataProviderCapability_QueryEditable();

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

   EAttribute getDataSourceCapability_SupportedLoadingModes();

   EAttribute getDataSourceCapability_MemberCodeSupported();

   EAttribute getDataSourceCapability_HierarchyVersionSupported();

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
    * The seventeen getters follow the same order as the FILTER_CAPABILITY IDs 0 to 16.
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

   /**
    * QueryOnQueryCapability and SubQueryCapability have class getters only. The getters for the
    * two feature slots they repeat are on CorrelationTypeCapability.
    */
   EClass getQueryOnQueryCapability();

   EClass getSubQueryCapability();

   EClass getCorrelationTypeToComparisonOperatorMapEntry();

   EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Key();

   EAttribute getCorrelationTypeToComparisonOperatorMapEntry_Value();

   EClass getComparisonOperatorToCorrelationTypeMapEntry();

   EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Key();

   EAttribute getComparisonOperatorToCorrelationTypeMapEntry_Value();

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
    * Two reference getters, for slots 0 and 1; the same slots also exist on
    * QUERY_ON_QUERY_CAPABILITY and SUB_QUERY_CAPABILITY.
    */
   EClass getCorrelationTypeCapability();

   EReference getCorrelationTypeCapability_SupportedCorrelationTypesByComparisonOperator();

   EReference getCorrelationTypeCapability_SupportedComparisonOperatorsByCorrelationType();

   /**
    * The seventeen EEnum getters run in classifier ID order, from getDataType (38) to
    * getPropertyName (54).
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

   EEnum getDataSourceLoadingMode();

   EEnum getPropertyName();

   /**
    * Returns the factory as a DatasourceFactory, taken from eINSTANCE like every other getter
    * here.
    */
   DatasourceFactory getDatasourceFactory();

   /**
    * Literals mirrors the getters above as constants, each under the same name as the matching int
    * ID. Inside Literals, a simple name such as DATA_SOURCE means the EClass field and not the
    * int, so code outside must write DatasourcePackage.DATA_SOURCE or Literals.DATA_SOURCE to
    * choose. Loading Literals reads eINSTANCE, which runs init() first if it has not already run.
    */
   public interface Literals {
      /**
       * Fields are initialized in declaration order when Literals is first used, each by calling
       * its getter once. Later reads return the stored object without calling the getter again.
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
      /**
       * Here DATA_SOURCE_IDENTIFIER is the EClass, while DatasourcePackage.DATA_SOURCE_IDENTIFIER
       * is the int 1.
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
      /**
       * Literals has no fields for FEATURE_COUNT values. For slots 0 to 3, only
       * DATA_SOURCE_ELEMENT has feature literals.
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
      EReference BUSINESS_LAYER__DIMENSIONS = DatasourcePackage.eINSTANCE.getBusinessLayer_Dimensions();
      EReference BUSINESS_LAYER__FILTERS = DatasourcePackage.eINSTANCE.getBusinessLayer_Filters();
      EReference BUSINESS_LAYER__MEASURES = DatasourcePackage.eINSTANCE.getBusinessLayer_Measures();
      /**
       * BUSINESS_LAYER_ITEM__PATH is the only PATH literal, although many classes hold a PATH at
       * slot 4.
       */
      EClass BUSINESS_LAYER_ITEM = DatasourcePackage.eINSTANCE.getBusinessLayerItem();
      EAttribute BUSINESS_LAYER_ITEM__PATH = DatasourcePackage.eINSTANCE.getBusinessLayerItem_Path();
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
      EClass FILTER = DatasourcePackage.eINSTANCE.getFilter();
      EReference FILTER__BUSINESS_LAYER = DatasourcePackage.eINSTANCE.getFilter_BusinessLayer();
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
      EClass TREE_NODE = DatasourcePackage.eINSTANCE.getTreeNode();
      EReference TREE_NODE__CHILDREN = DatasourcePackage.eINSTANCE.getTreeNode_Children();
      EReference TREE_NODE__PARENT = DatasourcePackage.eINSTANCE.getTreeNode_Parent();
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
      EAttribute DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES = DatasourcePackage.eINSTANCE.getDataSourceCapability_SupportedLoadingModes();
      EAttribute DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_MemberCodeSupported();
      EAttribute DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED = DatasourcePackage.eINSTANCE.getDataSourceCapability_HierarchyVersionSupported();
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
      /**
       * QUERY_ON_QUERY_CAPABILITY and SUB_QUERY_CAPABILITY have class literals but no feature
       * literals, matching their getters.
       */
      EClass QUERY_ON_QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getQueryOnQueryCapability();
      EClass SUB_QUERY_CAPABILITY = DatasourcePackage.eINSTANCE.getSubQueryCapability();
      EClass CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY = DatasourcePackage.eINSTANCE.getCorrelationTypeToComparisonOperatorMapEntry();
      EAttribute CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__KEY = DatasourcePackage.eINSTANCE.getCorrelationTypeToComparisonOperatorMapEntry_Key();
      EAttribute CORRELATION_TYPE_TO_COMPARISON_OPERATOR_MAP_ENTRY__VALUE = DatasourcePackage.eINSTANCE.getCorrelationTypeToComparisonOperatorMapEntry_Value();
      EClass COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY = DatasourcePackage.eINSTANCE.getComparisonOperatorToCorrelationTypeMapEntry();
      EAttribute COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__KEY = DatasourcePackage.eINSTANCE.getComparisonOperatorToCorrelationTypeMapEntry_Key();
      EAttribute COMPARISON_OPERATOR_TO_CORRELATION_TYPE_MAP_ENTRY__VALUE = DatasourcePackage.eINSTANCE.getComparisonOperatorToCorrelationTypeMapEntry_Value();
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
       * The enum literals come after the class and feature literals, in classifier ID order from
       * 38 to 54.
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
      EEnum DATA_SOURCE_LOADING_MODE = DatasourcePackage.eINSTANCE.getDataSourceLoadingMode();
      /**
       * PROPERTY_NAME is the last field initialized. Once it is set, every Literals field holds
       * the result of its getter.
       */
      EEnum PROPERTY_NAME = DatasourcePackage.eINSTANCE.getPropertyName();
   }
}
