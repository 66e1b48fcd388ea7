/*
 * Describes the query-specification metamodel for the Eclipse Modeling Framework in two forms:
 * numeric identifiers and typed meta-object accessors. The int constants give each class or
 * enumeration an ID within the package, and each class's structural features an ID within that
 * class. The getters return the matching EClass, EAttribute, EReference and EEnum objects from the
 * singleton eINSTANCE, which QueryspecPackageImpl.init() builds. The nested Literals interface
 * caches those same objects by calling eINSTANCE's getters, so its first use also forces package
 * initialization. Callers can use a number for switch-style dispatch, or a meta-object for
 * reflective access through EObject.eGet and eSet.
 */
package com.sap.sl.queryspec;

import com.sap.sl.queryspec.impl.QueryspecPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means the singleton also answers the standard package queries, such as
 * looking up a classifier by name. The constants below add fixed numeric IDs for the same
 * classifiers and features.
 */
public interface QueryspecPackage extends EPackage {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX identify the package together. EMF registers a package under
	 * its namespace URI, and XML serialization writes the prefix with it. If the URI changes,
	 * documents saved with the old value no longer resolve to this package.
	 */
	String eNAME = "queryspec";
	String eNS_URI = "http://com.sap.sl.queryspec";
	String eNS_PREFIX = "queryspec";
	/**
	 * An interface's non-constant fields are set when the interface is initialized, so the first
	 * read of eINSTANCE or of any Literals field runs init(). The int constants are compile-time
	 * constants that get inlined, so reading only them does not trigger that initialization.
	 */
	QueryspecPackage eINSTANCE = QueryspecPackageImpl.init();
	/**
	 * QUERY_SPEC is a classifier ID. EMF numbers a package's classifiers by their position in its
	 * classifier list, so each such value must stay equal to that position. Classes take 0 to 45,
	 * and enumerations continue from 46 to 62.
	 */
	int QUERY_SPEC = 0;
	/**
	 * Feature IDs restart at 0 for every class and equal the feature's position in that class's
	 * full feature list. QUERY_SPEC uses 0 through 11, which is why its FEATURE_COUNT is 12.
	 */
	int QUERY_SPEC__NAME = 0;
	int QUERY_SPEC__UNIVERSE_ID = 1;
	int QUERY_SPEC__VERSION = 2;
	int QUERY_SPEC__QUERY_PARAMETERS = 3;
	int QUERY_SPEC__GROUPING_SETS = 4;
	int QUERY_SPEC__QUERIES_TREE = 5;
	int QUERY_SPEC__CUSTOM_SCRIPT = 6;
	int QUERY_SPEC__DATA_PROVIDER_ID = 7;
	int QUERY_SPEC__QUERY_LOV = 8;
	int QUERY_SPEC__PROPERTY_BAG = 9;
	int QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET = 10;
	int QUERY_SPEC__ONE_NODE_PER_GROUPING_SET = 11;
	/**
	 * Every FEATURE_COUNT is one more than the highest feature ID of its class. Adding a feature
	 * means giving it the old count as its ID and raising the count by one.
	 */
	int QUERY_SPEC_FEATURE_COUNT = 12;
	int BO_QUERY = 1;
	/**
	 * BO_QUERY puts result, drill-scope and sort objects at 0 to 2, then request type, name,
	 * context identifiers and identifier at 3 to 6. The condition part is at 7, giving a count of
	 * 8.
	 */
	int BO_QUERY__RESULT_OBJECTS = 0;
	int BO_QUERY__DRILL_SCOPE_OBJECTS = 1;
	int BO_QUERY__SORT_OBJECTS = 2;
	int BO_QUERY__REQUEST_TYPE = 3;
	int BO_QUERY__NAME = 4;
	int BO_QUERY__CONTEXT_IDENTIFIERS = 5;
	int BO_QUERY__IDENTIFIER = 6;
	int BO_QUERY__CONDITION_PART = 7;
	int BO_QUERY_FEATURE_COUNT = 8;
	int BO_SUB_QUERY = 2;
	/**
	 * BO_SUB_QUERY repeats BO_QUERY's eight IDs with the same names at 0 to 7, so an ID taken from
	 * BO_QUERY names the same feature on a sub-query. It appends correlated axis, aggregation
	 * levels and correlation type at 8, 9 and 10, for a count of 11.
	 */
	int BO_SUB_QUERY__RESULT_OBJECTS = 0;
	int BO_SUB_QUERY__DRILL_SCOPE_OBJECTS = 1;
	int BO_SUB_QUERY__SORT_OBJECTS = 2;
	int BO_SUB_QUERY__REQUEST_TYPE = 3;
	int BO_SUB_QUERY__NAME = 4;
	int BO_SUB_QUERY__CONTEXT_IDENTIFIERS = 5;
	int BO_SUB_QUERY__IDENTIFIER = 6;
	int BO_SUB_QUERY__CONDITION_PART = 7;
	int BO_SUB_QUERY__CORRELATED_AXIS = 8;
	int BO_SUB_QUERY__AGGREGATION_LEVELS = 9;
	int BO_SUB_QUERY__CORRELATION_TYPE = 10;
	int BO_SUB_QUERY_FEATURE_COUNT = 11;
	int QUERY_PARAMETERS = 3;
	/**
	 * Most QUERY_PARAMETERS settings come in threes: plain value, activation flag, then a
	 * reference to a property object, in that order. For example, max rows retrieved uses 6, 7 and
	 * 8. Six such triples fill 0 to 17.
	 */
	int QUERY_PARAMETERS__DUPLICATED_ROWS = 0;
	int QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE = 1;
	int QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = 2;
	int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS = 3;
	int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE = 4;
	int QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = 5;
	int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED = 6;
	int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE = 7;
	int QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = 8;
	int QUERY_PARAMETERS__REMOVE_EMPTY_ROWS = 9;
	int QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE = 10;
	int QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = 11;
	int QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY = 12;
	int QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE = 13;
	int QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY = 14;
	int QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH = 15;
	int QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE = 16;
	int QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY = 17;
	/**
	 * After the six triples come four single features, sample size, sampling mode, display and the
	 * strip-query property, at 18 to 21.
	 */
	int QUERY_PARAMETERS__SAMPLE_SIZE = 18;
	int QUERY_PARAMETERS__SAMPLING_MODE = 19;
	int QUERY_PARAMETERS__DISPLAY = 20;
	/**
	 * The strip-query setting has only its property reference, with no separate value or
	 * activation attribute, and it is the last feature, so the count is 22.
	 */
	int QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = 21;
	int QUERY_PARAMETERS_FEATURE_COUNT = 22;
	/**
	 * QUERY_PROPERTY defines only the activated flag, at 0. INT_QUERY_PROPERTY and
	 * BOOLEAN_QUERY_PROPERTY keep that flag at 0 and add a value at 1, so each has a count of 2.
	 */
	int QUERY_PROPERTY = 4;
	int QUERY_PROPERTY__ACTIVATED = 0;
	int QUERY_PROPERTY_FEATURE_COUNT = 1;
	int INT_QUERY_PROPERTY = 5;
	int INT_QUERY_PROPERTY__ACTIVATED = 0;
	int INT_QUERY_PROPERTY__VALUE = 1;
	int INT_QUERY_PROPERTY_FEATURE_COUNT = 2;
	int BOOLEAN_QUERY_PROPERTY = 6;
	int BOOLEAN_QUERY_PROPERTY__ACTIVATED = 0;
	int BOOLEAN_QUERY_PROPERTY__VALUE = 1;
	int BOOLEAN_QUERY_PROPERTY_FEATURE_COUNT = 2;
	/**
	 * ANALYTICAL_FUNCTION keeps the order-by identifier (2) and its name (3) as separate
	 * attributes. The function type is last, at 4, for a count of 5.
	 */
	int ANALYTICAL_FUNCTION = 7;
	int ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS = 0;
	int ANALYTICAL_FUNCTION__ALIAS = 1;
	int ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER = 2;
	int ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME = 3;
	int ANALYTICAL_FUNCTION__FUNCTION_TYPE = 4;
	int ANALYTICAL_FUNCTION_FEATURE_COUNT = 5;
	/**
	 * MEMBER_SELECTION holds the set-expression list at 0, hierarchy and dimension identifiers at
	 * 1 and 2, and the completion reference at 3.
	 */
	int MEMBER_SELECTION = 8;
	int MEMBER_SELECTION__SET_EXPRESSIONS = 0;
	int MEMBER_SELECTION__HIERARCHY_IDENTIFIER = 1;
	int MEMBER_SELECTION__DIMENSION_IDENTIFIER = 2;
	int MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = 3;
	int MEMBER_SELECTION_FEATURE_COUNT = 4;
	/**
	 * SET_EXPRESSION defines only the excluded flag. Every set-expression class that follows
	 * (level, depth, calculated member, named set, interval, member and prompt) repeats that flag
	 * at 0 and numbers its own features from 1.
	 */
	int SET_EXPRESSION = 9;
	int SET_EXPRESSION__EXCLUDED = 0;
	int SET_EXPRESSION_FEATURE_COUNT = 1;
	int LEVEL_SET_EXPRESSION = 10;
	int LEVEL_SET_EXPRESSION__EXCLUDED = 0;
	int LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = 1;
	int LEVEL_SET_EXPRESSION_FEATURE_COUNT = 2;
	int DEPTH_SET_EXPRESSION = 11;
	int DEPTH_SET_EXPRESSION__EXCLUDED = 0;
	int DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = 1;
	int DEPTH_SET_EXPRESSION_FEATURE_COUNT = 2;
	int CALCULATED_MEMBER_SET_EXPRESSION = 12;
	int CALCULATED_MEMBER_SET_EXPRESSION__EXCLUDED = 0;
	int CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER = 1;
	int CALCULATED_MEMBER_SET_EXPRESSION_FEATURE_COUNT = 2;
	int NAMED_SET_SET_EXPRESSION = 13;
	int NAMED_SET_SET_EXPRESSION__EXCLUDED = 0;
	int NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = 1;
	int NAMED_SET_SET_EXPRESSION_FEATURE_COUNT = 2;
	/**
	 * INTERVAL_SET_EXPRESSION lists both ends as start-then-end pairs: texts at 2 and 3, keys at 4
	 * and 5, captions at 6 and 7. Two flags follow at 8 and 9, for a count of 10.
	 */
	int INTERVAL_SET_EXPRESSION = 14;
	int INTERVAL_SET_EXPRESSION__EXCLUDED = 0;
	int INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = 1;
	int INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = 2;
	int INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = 3;
	int INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = 4;
	int INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = 5;
	int INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = 6;
	int INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = 7;
	int INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = 8;
	int INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = 9;
	int INTERVAL_SET_EXPRESSION_FEATURE_COUNT = 10;
	/**
	 * MEMBER_SET_EXPRESSION adds seven features after the excluded flag, from type at 1 to member
	 * key at 7, for a count of 8.
	 */
	int MEMBER_SET_EXPRESSION = 15;
	int MEMBER_SET_EXPRESSION__EXCLUDED = 0;
	int MEMBER_SET_EXPRESSION__TYPE = 1;
	int MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = 2;
	int MEMBER_SET_EXPRESSION__DISTANCE = 3;
	int MEMBER_SET_EXPRESSION__MEMBER_DEPTH = 4;
	int MEMBER_SET_EXPRESSION__MEMBER_PATHS = 5;
	int MEMBER_SET_EXPRESSION__MEMBER_CAPTION = 6;
	int MEMBER_SET_EXPRESSION__MEMBER_KEY = 7;
	int MEMBER_SET_EXPRESSION_FEATURE_COUNT = 8;
	/**
	 * From here, the class IDs for 18 to 44 are declared ahead of their feature IDs and not in
	 * numeric order. PROMPT_OPERAND is 40 but is declared before CONSTANT_OPERAND at 36, and
	 * BO_REQ_CONDITION_PART is 44 but is declared before QUERY_PROMPT_OPERAND at 41. Only the
	 * values matter, so check free numbers, not list position, when inserting a classifier.
	 */
	int GROUPING_SET = 18;
	int HIERARCHICAL_MEMBER = 19;
	int QUERY_OBJECT = 20;
	int DRILL_SCOPE_OBJECT = 21;
	int RESULT_OBJECT = 22;
	int SORT_OBJECT = 23;
	/**
	 * The condition classes take the consecutive IDs 24 to 27, and their three tree-node classes
	 * follow at 28 to 30.
	 */
	int CONDITION = 24;
	int COMPARISON_CONDITION = 25;
	int RANK_CONDITION = 26;
	int PREDEFINED_CONDITION = 27;
	int CONDITION_TREE_NODE = 28;
	int CONDITION_DATA_NODE = 29;
	int CONDITION_OPERATOR_NODE = 30;
	/**
	 * Query tree nodes take 31 to 33, right after the condition tree nodes, and the operand
	 * classes take 34 to 42.
	 */
	int QUERY_TREE_NODE = 31;
	int QUERY_DATA_NODE = 32;
	int QUERY_OPERATOR_NODE = 33;
	int OPERAND = 34;
	int OBJECT_OPERAND = 35;
	int PROMPT_OPERAND = 40;
	int CONSTANT_OPERAND = 36;
	int HIERARCHICAL_CONSTANT_OPERAND = 37;
	int SUB_QUERY_OPERAND = 38;
	int DATA_PROVIDER_OPERAND = 39;
	int BO_REQ_CONDITION_PART = 44;
	int QUERY_PROMPT_OPERAND = 41;
	int UNIVERSE_PROMPT_OPERAND = 42;
	/**
	 * PROMPT_SET_EXPRESSION is 16 and MEMBER_SELECTION_COMPLETION is 17. They fill the IDs between
	 * MEMBER_SET_EXPRESSION (15) and GROUPING_SET (18).
	 */
	int PROMPT_SET_EXPRESSION = 16;
	int PROMPT_SET_EXPRESSION__EXCLUDED = 0;
	int PROMPT_SET_EXPRESSION__PERSISTENT = 1;
	int PROMPT_SET_EXPRESSION__QUESTION = 2;
	int PROMPT_SET_EXPRESSION__USER_POSITION = 3;
	int PROMPT_SET_EXPRESSION__DEFAULT_VALUES = 4;
	int PROMPT_SET_EXPRESSION_FEATURE_COUNT = 5;
	int MEMBER_SELECTION_COMPLETION = 17;
	/**
	 * MEMBER_SELECTION_COMPLETION has a single feature, the relative depth, at 0.
	 */
	int MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = 0;
	int MEMBER_SELECTION_COMPLETION_FEATURE_COUNT = 1;
	/**
	 * GROUPING_SET keeps measure identifiers and group-by object identifiers at 0 and 1, its own
	 * identifier at 2, and the initial-grouping-set flag at 3.
	 */
	int GROUPING_SET__MEASURES_IDENTIFIERS = 0;
	int GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = 1;
	int GROUPING_SET__IDENTIFIER = 2;
	int GROUPING_SET__INITIAL_GROUPING_SET = 3;
	int GROUPING_SET_FEATURE_COUNT = 4;
	/**
	 * HIERARCHICAL_MEMBER has key and caption at 0 and 1, the value-object type and the two field
	 * features at 2 to 4, and ancestors at 5. Only ancestors has a getter and a Literals entry
	 * here.
	 */
	int HIERARCHICAL_MEMBER__KEY = 0;
	int HIERARCHICAL_MEMBER__CAPTION = 1;
	int HIERARCHICAL_MEMBER__VALUE_OBJECT_TYPE = 2;
	int HIERARCHICAL_MEMBER__KEY_FIELD = 3;
	int HIERARCHICAL_MEMBER__CAPTION_FIELD = 4;
	int HIERARCHICAL_MEMBER__ANCESTORS = 5;
	int HIERARCHICAL_MEMBER_FEATURE_COUNT = 6;
	/**
	 * QUERY_OBJECT has identifier at 0 and name at 1. DRILL_SCOPE_OBJECT, RESULT_OBJECT and
	 * SORT_OBJECT all repeat that pair. Result objects add member selection and the
	 * stripping-candidate flag at 2 and 3, and sort objects add sort type at 2.
	 */
	int QUERY_OBJECT__IDENTIFIER = 0;
	int QUERY_OBJECT__NAME = 1;
	int QUERY_OBJECT_FEATURE_COUNT = 2;
	int DRILL_SCOPE_OBJECT__IDENTIFIER = 0;
	int DRILL_SCOPE_OBJECT__NAME = 1;
	int DRILL_SCOPE_OBJECT_FEATURE_COUNT = 2;
	int RESULT_OBJECT__IDENTIFIER = 0;
	int RESULT_OBJECT__NAME = 1;
	int RESULT_OBJECT__MEMBER_SELECTION = 2;
	int RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = 3;
	int RESULT_OBJECT_FEATURE_COUNT = 4;
	int SORT_OBJECT__IDENTIFIER = 0;
	int SORT_OBJECT__NAME = 1;
	int SORT_OBJECT__SORT_TYPE = 2;
	int SORT_OBJECT_FEATURE_COUNT = 3;
	/**
	 * CONDITION's eleven features, 0 to 10, appear unchanged in the comparison, rank and
	 * predefined condition layouts. PREDEFINED_CONDITION adds nothing, so it keeps the count of
	 * 11.
	 */
	int CONDITION__CORRELATED_AXIS = 0;
	int CONDITION__AGGREGATION_LEVELS = 1;
	int CONDITION__AGGREGATE_FUNCTION_TYPE = 2;
	int CONDITION__CONDITION_TYPE = 3;
	int CONDITION__CORRELATION_TYPE = 4;
	int CONDITION__ITEM_IDENTIFIER = 5;
	int CONDITION__NOT = 6;
	int CONDITION__ITEM_NAME = 7;
	int CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int CONDITION__SECONDARY_ITEMS_NAMES = 9;
	int CONDITION__ID = 10;
	int CONDITION_FEATURE_COUNT = 11;
	int COMPARISON_CONDITION__CORRELATED_AXIS = 0;
	int COMPARISON_CONDITION__AGGREGATION_LEVELS = 1;
	int COMPARISON_CONDITION__AGGREGATE_FUNCTION_TYPE = 2;
	int COMPARISON_CONDITION__CONDITION_TYPE = 3;
	int COMPARISON_CONDITION__CORRELATION_TYPE = 4;
	int COMPARISON_CONDITION__ITEM_IDENTIFIER = 5;
	int COMPARISON_CONDITION__NOT = 6;
	int COMPARISON_CONDITION__ITEM_NAME = 7;
	int COMPARISON_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int COMPARISON_CONDITION__SECONDARY_ITEMS_NAMES = 9;
	int COMPARISON_CONDITION__ID = 10;
	/**
	 * COMPARISON_CONDITION appends operands at 11 and the comparison operator at 12, for a count
	 * of 13. RANK_CONDITION repeats all thirteen and appends the analytical function at 13, for a
	 * count of 14.
	 */
	int COMPARISON_CONDITION__OPERANDS = 11;
	int COMPARISON_CONDITION__COMPARISON_OPERATOR = 12;
	int COMPARISON_CONDITION_FEATURE_COUNT = 13;
	int RANK_CONDITION__CORRELATED_AXIS = 0;
	int RANK_CONDITION__AGGREGATION_LEVELS = 1;
	int RANK_CONDITION__AGGREGATE_FUNCTION_TYPE = 2;
	int RANK_CONDITION__CONDITION_TYPE = 3;
	int RANK_CONDITION__CORRELATION_TYPE = 4;
	int RANK_CONDITION__ITEM_IDENTIFIER = 5;
	int RANK_CONDITION__NOT = 6;
	int RANK_CONDITION__ITEM_NAME = 7;
	int RANK_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int RANK_CONDITION__SECONDARY_ITEMS_NAMES = 9;
	int RANK_CONDITION__ID = 10;
	int RANK_CONDITION__OPERANDS = 11;
	int RANK_CONDITION__COMPARISON_OPERATOR = 12;
	int RANK_CONDITION__ANALYTICAL_FUNCTION = 13;
	int RANK_CONDITION_FEATURE_COUNT = 14;
	int PREDEFINED_CONDITION__CORRELATED_AXIS = 0;
	int PREDEFINED_CONDITION__AGGREGATION_LEVELS = 1;
	int PREDEFINED_CONDITION__AGGREGATE_FUNCTION_TYPE = 2;
	int PREDEFINED_CONDITION__CONDITION_TYPE = 3;
	int PREDEFINED_CONDITION__CORRELATION_TYPE = 4;
	int PREDEFINED_CONDITION__ITEM_IDENTIFIER = 5;
	int PREDEFINED_CONDITION__NOT = 6;
	int PREDEFINED_CONDITION__ITEM_NAME = 7;
	int PREDEFINED_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = 8;
	int PREDEFINED_CONDITION__SECONDARY_ITEMS_NAMES = 9;
	int PREDEFINED_CONDITION__ID = 10;
	int PREDEFINED_CONDITION_FEATURE_COUNT = 11;
	/**
	 * CONDITION_TREE_NODE carries both a parent (1) and a children list (3), so the tree can be
	 * walked up or down. The data and operator node classes repeat 0 to 4 and add nothing, so
	 * their count stays 5.
	 */
	int CONDITION_TREE_NODE__CONDITION = 0;
	int CONDITION_TREE_NODE__PARENT = 1;
	int CONDITION_TREE_NODE__ID = 2;
	int CONDITION_TREE_NODE__CHILDREN = 3;
	int CONDITION_TREE_NODE__LOGICAL_OPERATOR = 4;
	int CONDITION_TREE_NODE_FEATURE_COUNT = 5;
	int CONDITION_DATA_NODE__CONDITION = 0;
	int CONDITION_DATA_NODE__PARENT = 1;
	int CONDITION_DATA_NODE__ID = 2;
	int CONDITION_DATA_NODE__CHILDREN = 3;
	int CONDITION_DATA_NODE__LOGICAL_OPERATOR = 4;
	int CONDITION_DATA_NODE_FEATURE_COUNT = 5;
	int CONDITION_OPERATOR_NODE__CONDITION = 0;
	int CONDITION_OPERATOR_NODE__PARENT = 1;
	int CONDITION_OPERATOR_NODE__ID = 2;
	int CONDITION_OPERATOR_NODE__CHILDREN = 3;
	int CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR = 4;
	int CONDITION_OPERATOR_NODE_FEATURE_COUNT = 5;
	/**
	 * QUERY_TREE_NODE defines only parent and id. Its two variants both use index 2 for different
	 * features, QUERY_DATA_NODE__BO_QUERY and QUERY_OPERATOR_NODE__CHILDREN, so a feature ID
	 * identifies a feature only together with its class.
	 */
	int QUERY_TREE_NODE__PARENT = 0;
	int QUERY_TREE_NODE__ID = 1;
	int QUERY_TREE_NODE_FEATURE_COUNT = 2;
	int QUERY_DATA_NODE__PARENT = 0;
	int QUERY_DATA_NODE__ID = 1;
	int QUERY_DATA_NODE__BO_QUERY = 2;
	int QUERY_DATA_NODE_FEATURE_COUNT = 3;
	int QUERY_OPERATOR_NODE__PARENT = 0;
	int QUERY_OPERATOR_NODE__ID = 1;
	int QUERY_OPERATOR_NODE__CHILDREN = 2;
	int QUERY_OPERATOR_NODE__QUERY_OPERATOR = 3;
	int QUERY_OPERATOR_NODE_FEATURE_COUNT = 4;
	/**
	 * A count of 0 means OPERAND has no features of its own. Each operand class therefore numbers
	 * from 0, as OBJECT_OPERAND does with its object identifier and name.
	 */
	int OPERAND_FEATURE_COUNT = 0;
	int OBJECT_OPERAND__OBJECT_IDENTIFIER = 0;
	int OBJECT_OPERAND__NAME = 1;
	int OBJECT_OPERAND_FEATURE_COUNT = 2;
	/**
	 * CONSTANT_OPERAND keeps the search pattern and the values-from-LOV attribute at 0 and 1, and
	 * the members reference at 2.
	 */
	int CONSTANT_OPERAND__SEARCH_PATTERN = 0;
	int CONSTANT_OPERAND__VALUES_FROM_LOV = 1;
	int CONSTANT_OPERAND__MEMBERS = 2;
	int CONSTANT_OPERAND_FEATURE_COUNT = 3;
	/**
	 * HIERARCHICAL_CONSTANT_OPERAND, SUB_QUERY_OPERAND and DATA_PROVIDER_OPERAND each have exactly
	 * one feature, at 0.
	 */
	int HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = 0;
	int HIERARCHICAL_CONSTANT_OPERAND_FEATURE_COUNT = 1;
	int SUB_QUERY_OPERAND__SUB_QUERY = 0;
	int SUB_QUERY_OPERAND_FEATURE_COUNT = 1;
	int DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = 0;
	int DATA_PROVIDER_OPERAND_FEATURE_COUNT = 1;
	/**
	 * PROMPT_OPERAND's four features at 0 to 3 are repeated by both prompt variants.
	 * QUERY_PROMPT_OPERAND appends six features at 4 to 9 (count 10), while
	 * UNIVERSE_PROMPT_OPERAND appends only the prompt identifier at 4 (count 5).
	 */
	int PROMPT_OPERAND__OPTIONAL = 0;
	int PROMPT_OPERAND__FREE = 1;
	int PROMPT_OPERAND__USER_POSITION = 2;
	int PROMPT_OPERAND__FREE_KEY = 3;
	int PROMPT_OPERAND_FEATURE_COUNT = 4;
	int QUERY_PROMPT_OPERAND__OPTIONAL = 0;
	int QUERY_PROMPT_OPERAND__FREE = 1;
	int QUERY_PROMPT_OPERAND__USER_POSITION = 2;
	int QUERY_PROMPT_OPERAND__FREE_KEY = 3;
	int QUERY_PROMPT_OPERAND__PERSISTENT = 4;
	int QUERY_PROMPT_OPERAND__QUESTION = 5;
	int QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = 6;
	int QUERY_PROMPT_OPERAND__WITH_LOV = 7;
	int QUERY_PROMPT_OPERAND__DEFAULT_VALUES = 8;
	int QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = 9;
	int QUERY_PROMPT_OPERAND_FEATURE_COUNT = 10;
	int UNIVERSE_PROMPT_OPERAND__OPTIONAL = 0;
	int UNIVERSE_PROMPT_OPERAND__FREE = 1;
	int UNIVERSE_PROMPT_OPERAND__USER_POSITION = 2;
	int UNIVERSE_PROMPT_OPERAND__FREE_KEY = 3;
	int UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = 4;
	int UNIVERSE_PROMPT_OPERAND_FEATURE_COUNT = 5;
	/**
	 * LOCALIZED_QUESTION gets class ID 43, between UNIVERSE_PROMPT_OPERAND (42) and
	 * BO_REQ_CONDITION_PART (44). It pairs a locale at 0 with question text at 1.
	 */
	int LOCALIZED_QUESTION = 43;
	int LOCALIZED_QUESTION__LOCALE = 0;
	int LOCALIZED_QUESTION__QUESTION = 1;
	int LOCALIZED_QUESTION_FEATURE_COUNT = 2;
	/**
	 * BO_REQ_CONDITION_PART holds only the condition-tree reference, at 0.
	 */
	int BO_REQ_CONDITION_PART__CONDITION_TREE = 0;
	int BO_REQ_CONDITION_PART_FEATURE_COUNT = 1;
	/**
	 * ESTRING_TO_STRING_MAP_ENTRY uses the key and value feature names that EMF's map-entry
	 * convention requires. It is the last class ID, 45, before the enumerations start.
	 */
	int ESTRING_TO_STRING_MAP_ENTRY = 45;
	int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;
	int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;
	int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;
	/**
	 * Enumerations 46 to 62 have classifier IDs but no feature IDs, because an enumeration holds
	 * literals rather than structural features. Their literals are reached through the EEnum that
	 * the matching getter returns, for example with getEEnumLiteral.
	 */
	int AGGREGATE_FUNCTION_TYPE = 46;
	int ANALYTICAL_FUNCTION_TYPE = 47;
	int COMPARISON_OPERATOR = 48;
	int CONDITION_TYPE = 49;
	int CORRELATION_TYPE = 50;
	int LOGICAL_OPERATOR = 51;
	int QUERY_OPERATOR = 52;
	int SAMPLING_MODE = 53;
	int SORT_TYPE = 54;
	int REQUEST_OPERATOR = 55;
	int JOIN_TYPE = 56;
	int INCOMPATIBILITY_TYPE = 57;
	int QUERY_TYPE = 58;
	int CARTESIAN_STATE = 59;
	int QUERY_SET_TYPE = 60;
	int CATEGORY = 61;
	int CONDITION_FILTER_TYPE = 62;
	/**
	 * Each class getter returns the meta-object for one classifier. Each feature getter named
	 * Class_Feature returns one feature that the class declares itself. Repeated IDs, such as
	 * BO_SUB_QUERY's first eight, have no getters of their own.
	 */
	EClass getQuerySpec();
	EReference getQuerySpec_QueryParameters();
	EReference getQuerySpec_GroupingSets();
	EAttribute getQuerySpec_Name();
	EAttribute getQuerySpec_UniverseId();
	EAttribute getQuerySpec_Version();
	EReference getQuerySpec_QueriesTree();
	EAttribute getQuerySpec_CustomScript();
	EAttribute getQuerySpec_DataProviderId();
	EAttribute getQuerySpec_QueryLOV();
	EReference getQuerySpec_PropertyBag();
	EAttribute getQuerySpec_WithoutInitialGroupingSet();
	EAttribute getQuerySpec_OneNodePerGroupingSet();
	EClass getBOQuery();
	EReference getBOQuery_ResultObjects();
	EReference getBOQuery_DrillScopeObjects();
	EReference getBOQuery_SortObjects();
	EAttribute getBOQuery_RequestType();
	EAttribute getBOQuery_Name();
	EAttribute getBOQuery_ContextIdentifiers();
	EAttribute getBOQuery_Identifier();
	EReference getBOQuery_ConditionPart();
	/**
	 * BO_SUB_QUERY has getters only for the three features it appends (IDs 8 to 10). Its name,
	 * identifier and other shared features are reached through the BO_QUERY getters.
	 */
	EClass getBOSubQuery();
	EAttribute getBOSubQuery_CorrelatedAxis();
	EAttribute getBOSubQuery_AggregationLevels();
	EAttribute getBOSubQuery_CorrelationType();
	/**
	 * For each QUERY_PARAMETERS triple, the value and activation flag are EAttributes and the
	 * property is an EReference, matching the value, flag, property order of the IDs.
	 */
	EClass getQueryParameters();
	EAttribute getQueryParameters_DuplicatedRows();
	EAttribute getQueryParameters_DuplicatedRowsActivate();
	EReference getQueryParameters_DuplicatedRowsProperty();
	EAttribute getQueryParameters_MaxRetrievalTimeInSeconds();
	EAttribute getQueryParameters_MaxRetrievalTimeInSecondsActivate();
	EReference getQueryParameters_MaxRetrievalTimeInSecondsProperty();
	EAttribute getQueryParameters_MaxRowsRetrieved();
	EAttribute getQueryParameters_MaxRowsRetrievedActivate();
	EReference getQueryParameters_MaxRowsRetrievedProperty();
	EAttribute getQueryParameters_SampleSize();
	EAttribute getQueryParameters_SamplingMode();
	EAttribute getQueryParameters_RemoveEmptyRows();
	EAttribute getQueryParameters_RemoveEmptyRowsActivate();
	EReference getQueryParameters_RemoveEmptyRowsProperty();
	EAttribute getQueryParameters_Display();
	EReference getQueryParameters_StripQueryProperty();
	EClass getQueryProperty();
	EAttribute getQueryProperty_Activated();
	EClass getIntQueryProperty();
	EAttribute getIntQueryProperty_Value();
	EClass getBooleanQueryProperty();
	EAttribute getBooleanQueryProperty_Value();
	/**
	 * These QUERY_PARAMETERS getters are declared after the property-class getters, but method
	 * order in an interface has no effect. Only the numeric IDs carry position.
	 */
	EAttribute getQueryParameters_AllowOtherUserToEditQuery();
	EAttribute getQueryParameters_AllowOtherUserToEditQueryActivate();
	EReference getQueryParameters_AllowOtherUserToEditQueryProperty();
	EAttribute getQueryParameters_ResetContextOnRefresh();
	EAttribute getQueryParameters_ResetContextOnRefreshActivate();
	EReference getQueryParameters_ResetContextOnRefreshProperty();
	EClass getAnalyticalFunction();
	EAttribute getAnalyticalFunction_PartitionByIdentifiers();
	EAttribute getAnalyticalFunction_Alias();
	EAttribute getAnalyticalFunction_OrderByIdentifier();
	EAttribute getAnalyticalFunction_OrderByIdentifierName();
	EAttribute getAnalyticalFunction_FunctionType();
	EClass getMemberSelection();
	EReference getMemberSelection_SetExpressions();
	EAttribute getMemberSelection_HierarchyIdentifier();
	EAttribute getMemberSelection_DimensionIdentifier();
	EReference getMemberSelection_MemberSelectionCompletion();
	EClass getSetExpression();
	EAttribute getSetExpression_Excluded();
	EClass getLevelSetExpression();
	EAttribute getLevelSetExpression_LevelIdentifier();
	EClass getDepthSetExpression();
	EAttribute getDepthSetExpression_MaxLevelOrdinal();
	EClass getCalculatedMemberSetExpression();
	EAttribute getCalculatedMemberSetExpression_CalculatedMemberIdentifier();
	EClass getNamedSetSetExpression();
	EAttribute getNamedSetSetExpression_NamedSetIdentifier();
	EClass getIntervalSetExpression();
	EAttribute getIntervalSetExpression_GranularityLevelIdentifier();
	EAttribute getIntervalSetExpression_MemberStartTexts();
	EAttribute getIntervalSetExpression_MemberEndTexts();
	EAttribute getIntervalSetExpression_MemberStartKey();
	EAttribute getIntervalSetExpression_MemberEndKey();
	EAttribute getIntervalSetExpression_MemberStartCaption();
	EAttribute getIntervalSetExpression_MemberEndCaption();
	EAttribute getIntervalSetExpression_WithAncestors();
	EAttribute getIntervalSetExpression_WithMissingPeriods();
	EClass getMemberSetExpression();
	EAttribute getMemberSetExpression_Type();
	EAttribute getMemberSetExpression_LevelIdentifier();
	EAttribute getMemberSetExpression_Distance();
	EAttribute getMemberSetExpression_MemberDepth();
	EAttribute getMemberSetExpression_MemberPaths();
	EAttribute getMemberSetExpression_MemberCaption();
	EAttribute getMemberSetExpression_MemberKey();
	EClass getGroupingSet();
	EAttribute getGroupingSet_MeasuresIdentifiers();
	EAttribute getGroupingSet_GroupByObjectsIdentifiers();
	EAttribute getGroupingSet_Identifier();
	EAttribute getGroupingSet_InitialGroupingSet();
	EClass getHierarchicalMember();
	EReference getHierarchicalMember_Ancestors();
	EClass getQueryObject();
	EAttribute getQueryObject_Identifier();
	EAttribute getQueryObject_Name();
	EClass getDrillScopeObject();
	EClass getResultObject();
	EReference getResultObject_MemberSelection();
	EAttribute getResultObject_QueryStrippingCandidate();
	EClass getSortObject();
	EAttribute getSortObject_SortType();
	/**
	 * getCondition_* covers all eleven shared condition features, IDs 0 to 10. The comparison,
	 * rank and predefined classes only add getters for features beyond those.
	 */
	EClass getCondition();
	EAttribute getCondition_CorrelatedAxis();
	EAttribute getCondition_AggregationLevels();
	EAttribute getCondition_AggregateFunctionType();
	EAttribute getCondition_ConditionType();
	EAttribute getCondition_CorrelationType();
	EAttribute getCondition_ItemIdentifier();
	EAttribute getCondition_Not();
	EAttribute getCondition_ItemName();
	EAttribute getCondition_SecondaryItemsIdentifiers();
	EAttribute getCondition_SecondaryItemsNames();
	EAttribute getCondition_Id();
	EClass getComparisonCondition();
	EReference getComparisonCondition_Operands();
	EAttribute getComparisonCondition_ComparisonOperator();
	EClass getRankCondition();
	EReference getRankCondition_AnalyticalFunction();
	EClass getPredefinedCondition();
	EClass getConditionTreeNode();
	EReference getConditionTreeNode_Condition();
	EAttribute getConditionTreeNode_Id();
	EReference getConditionTreeNode_Children();
	EAttribute getConditionTreeNode_LogicalOperator();
	/**
	 * The parent getter is declared last here, but the parent feature's ID is 1, before id and
	 * children.
	 */
	EReference getConditionTreeNode_Parent();
	EClass getConditionDataNode();
	EClass getConditionOperatorNode();
	EClass getQueryTreeNode();
	EReference getQueryTreeNode_Parent();
	EAttribute getQueryTreeNode_Id();
	EClass getQueryDataNode();
	EReference getQueryDataNode_BOQuery();
	EClass getQueryOperatorNode();
	EAttribute getQueryOperatorNode_QueryOperator();
	EReference getQueryOperatorNode_Children();
	/**
	 * getOperand returns a class with no features, so there are no getOperand_* getters.
	 */
	EClass getOperand();
	EClass getObjectOperand();
	EAttribute getObjectOperand_ObjectIdentifier();
	EAttribute getObjectOperand_Name();
	EClass getPromptOperand();
	EAttribute getPromptOperand_Optional();
	EAttribute getPromptOperand_Free();
	EAttribute getPromptOperand_UserPosition();
	EAttribute getPromptOperand_FreeKey();
	EClass getConstantOperand();
	EReference getConstantOperand_Members();
	EAttribute getConstantOperand_SearchPattern();
	EAttribute getConstantOperand_ValuesFromLov();
	EClass getHierarchicalConstantOperand();
	EReference getHierarchicalConstantOperand_AnswerValues();
	EClass getSubQueryOperand();
	EReference getSubQueryOperand_SubQuery();
	EClass getDataProviderOperand();
	EAttribute getDataProviderOperand_ReferencedDPObject();
	EClass getBOReqConditionPart();
	EReference getBOReqConditionPart_ConditionTree();
	EClass getEStringToStringMapEntry();
	EAttribute getEStringToStringMapEntry_Key();
	EAttribute getEStringToStringMapEntry_Value();
	EClass getQueryPromptOperand();
	EReference getQueryPromptOperand_DefaultValues();
	EReference getQueryPromptOperand_LocalizedQuestions();
	EAttribute getQueryPromptOperand_WithLov();
	EAttribute getQueryPromptOperand_Persistent();
	EAttribute getQueryPromptOperand_Question();
	EAttribute getQueryPromptOperand_LovIdentifier();
	EClass getUniversePromptOperand();
	EAttribute getUniversePromptOperand_PromptIdentifier();
	EClass getLocalizedQuestion();
	EAttribute getLocalizedQuestion_Locale();
	EAttribute getLocalizedQuestion_Question();
	EClass getPromptSetExpression();
	EReference getPromptSetExpression_DefaultValues();
	EClass getMemberSelectionCompletion();
	EAttribute getMemberSelectionCompletion_RelativeDepth();
	EAttribute getPromptSetExpression_Persistent();
	EAttribute getPromptSetExpression_Question();
	EAttribute getPromptSetExpression_UserPosition();
	/**
	 * These seventeen getters return the enumeration meta-objects that classifier IDs 46 to 62
	 * number.
	 */
	EEnum getAggregateFunctionType();
	EEnum getAnalyticalFunctionType();
	EEnum getComparisonOperator();
	EEnum getConditionType();
	EEnum getCorrelationType();
	EEnum getLogicalOperator();
	EEnum getQueryOperator();
	EEnum getSamplingMode();
	EEnum getSortType();
	EEnum getRequestOperator();
	EEnum getJoinType();
	EEnum getIncompatibilityType();
	EEnum getQueryType();
	EEnum getCartesianState();
	EEnum getQuerySetType();
	EEnum getCategory();
	EEnum getConditionFilterType();
	/**
	 * Returns the package's factory for creating instances of the classes described here.
	 */
	QueryspecFactory getQueryspecFactory();
	/**
	 * Literals exposes the same meta-objects under names that mirror the int constants, so
	 * QUERY_SPEC here is an EClass while QueryspecPackage.QUERY_SPEC is the int 0. Each field
	 * calls its eINSTANCE getter once, when Literals is first used.
	 */
	interface Literals {
		/**
		 * Reading this first Literals field requires eINSTANCE, so package initialization through
		 * init() runs before any getter here is called.
		 */
		EClass QUERY_SPEC = eINSTANCE.getQuerySpec();
		EReference QUERY_SPEC__QUERY_PARAMETERS = eINSTANCE.getQuerySpec_QueryParameters();
		EReference QUERY_SPEC__GROUPING_SETS = eINSTANCE.getQuerySpec_GroupingSets();
		EAttribute QUERY_SPEC__NAME = eINSTANCE.getQuerySpec_Name();
		EAttribute QUERY_SPEC__UNIVERSE_ID = eINSTANCE.getQuerySpec_UniverseId();
		EAttribute QUERY_SPEC__VERSION = eINSTANCE.getQuerySpec_Version();
		EReference QUERY_SPEC__QUERIES_TREE = eINSTANCE.getQuerySpec_QueriesTree();
		EAttribute QUERY_SPEC__CUSTOM_SCRIPT = eINSTANCE.getQuerySpec_CustomScript();
		EAttribute QUERY_SPEC__DATA_PROVIDER_ID = eINSTANCE.getQuerySpec_DataProviderId();
		EAttribute QUERY_SPEC__QUERY_LOV = eINSTANCE.getQuerySpec_QueryLOV();
		EReference QUERY_SPEC__PROPERTY_BAG = eINSTANCE.getQuerySpec_PropertyBag();
		EAttribute QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET = eINSTANCE.getQuerySpec_WithoutInitialGroupingSet();
		EAttribute QUERY_SPEC__ONE_NODE_PER_GROUPING_SET = eINSTANCE.getQuerySpec_OneNodePerGroupingSet();
		EClass BO_QUERY = eINSTANCE.getBOQuery();
		EReference BO_QUERY__RESULT_OBJECTS = eINSTANCE.getBOQuery_ResultObjects();
		EReference BO_QUERY__DRILL_SCOPE_OBJECTS = eINSTANCE.getBOQuery_DrillScopeObjects();
		EReference BO_QUERY__SORT_OBJECTS = eINSTANCE.getBOQuery_SortObjects();
		EAttribute BO_QUERY__REQUEST_TYPE = eINSTANCE.getBOQuery_RequestType();
		EAttribute BO_QUERY__NAME = eINSTANCE.getBOQuery_Name();
		EAttribute BO_QUERY__CONTEXT_IDENTIFIERS = eINSTANCE.getBOQuery_ContextIdentifiers();
		EAttribute BO_QUERY__IDENTIFIER = eINSTANCE.getBOQuery_Identifier();
		EReference BO_QUERY__CONDITION_PART = eINSTANCE.getBOQuery_ConditionPart();
		/**
		 * BO_SUB_QUERY has only three feature entries, the ones with their own getters. Its shared
		 * features are reached through the BO_QUERY__ entries above.
		 */
		EClass BO_SUB_QUERY = eINSTANCE.getBOSubQuery();
		EAttribute BO_SUB_QUERY__CORRELATED_AXIS = eINSTANCE.getBOSubQuery_CorrelatedAxis();
		EAttribute BO_SUB_QUERY__AGGREGATION_LEVELS = eINSTANCE.getBOSubQuery_AggregationLevels();
		EAttribute BO_SUB_QUERY__CORRELATION_TYPE = eINSTANCE.getBOSubQuery_CorrelationType();
		EClass QUERY_PARAMETERS = eINSTANCE.getQueryParameters();
		EAttribute QUERY_PARAMETERS__DUPLICATED_ROWS = eINSTANCE.getQueryParameters_DuplicatedRows();
		EAttribute QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE = eINSTANCE.getQueryParameters_DuplicatedRowsActivate();
		EReference QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = eINSTANCE.getQueryParameters_DuplicatedRowsProperty();
		EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSeconds();
		EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsActivate();
		EReference QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsProperty();
		EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED = eINSTANCE.getQueryParameters_MaxRowsRetrieved();
		EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE = eINSTANCE.getQueryParameters_MaxRowsRetrievedActivate();
		EReference QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = eINSTANCE.getQueryParameters_MaxRowsRetrievedProperty();
		EAttribute QUERY_PARAMETERS__SAMPLE_SIZE = eINSTANCE.getQueryParameters_SampleSize();
		EAttribute QUERY_PARAMETERS__SAMPLING_MODE = eINSTANCE.getQueryParameters_SamplingMode();
		EAttribute QUERY_PARAMETERS__REMOVE_EMPTY_ROWS = eINSTANCE.getQueryParameters_RemoveEmptyRows();
		EAttribute QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE = eINSTANCE.getQueryParameters_RemoveEmptyRowsActivate();
		EReference QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = eINSTANCE.getQueryParameters_RemoveEmptyRowsProperty();
		EAttribute QUERY_PARAMETERS__DISPLAY = eINSTANCE.getQueryParameters_Display();
		EReference QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = eINSTANCE.getQueryParameters_StripQueryProperty();
		/**
		 * The property classes appear here between the QUERY_PARAMETERS entries, as in the getter
		 * list. A Literals entry is found by its name, not its position.
		 */
		EClass QUERY_PROPERTY = eINSTANCE.getQueryProperty();
		EAttribute QUERY_PROPERTY__ACTIVATED = eINSTANCE.getQueryProperty_Activated();
		EClass INT_QUERY_PROPERTY = eINSTANCE.getIntQueryProperty();
		EAttribute INT_QUERY_PROPERTY__VALUE = eINSTANCE.getIntQueryProperty_Value();
		EClass BOOLEAN_QUERY_PROPERTY = eINSTANCE.getBooleanQueryProperty();
		EAttribute BOOLEAN_QUERY_PROPERTY__VALUE = eINSTANCE.getBooleanQueryProperty_Value();
		EAttribute QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY = eINSTANCE.getQueryParameters_AllowOtherUserToEditQuery();
		EAttribute QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE = eINSTANCE.getQueryParameters_AllowOtherUserToEditQueryActivate();
		EReference QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY = eINSTANCE.getQueryParameters_AllowOtherUserToEditQueryProperty();
		EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH = eINSTANCE.getQueryParameters_ResetContextOnRefresh();
		EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE = eINSTANCE.getQueryParameters_ResetContextOnRefreshActivate();
		EReference QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY = eINSTANCE.getQueryParameters_ResetContextOnRefreshProperty();
		EClass ANALYTICAL_FUNCTION = eINSTANCE.getAnalyticalFunction();
		EAttribute ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS = eINSTANCE.getAnalyticalFunction_PartitionByIdentifiers();
		EAttribute ANALYTICAL_FUNCTION__ALIAS = eINSTANCE.getAnalyticalFunction_Alias();
		EAttribute ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER = eINSTANCE.getAnalyticalFunction_OrderByIdentifier();
		EAttribute ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME = eINSTANCE.getAnalyticalFunction_OrderByIdentifierName();
		EAttribute ANALYTICAL_FUNCTION__FUNCTION_TYPE = eINSTANCE.getAnalyticalFunction_FunctionType();
		EClass MEMBER_SELECTION = eINSTANCE.getMemberSelection();
		EReference MEMBER_SELECTION__SET_EXPRESSIONS = eINSTANCE.getMemberSelection_SetExpressions();
		EAttribute MEMBER_SELECTION__HIERARCHY_IDENTIFIER = eINSTANCE.getMemberSelection_HierarchyIdentifier();
		EAttribute MEMBER_SELECTION__DIMENSION_IDENTIFIER = eINSTANCE.getMemberSelection_DimensionIdentifier();
		EReference MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = eINSTANCE.getMemberSelection_MemberSelectionCompletion();
		EClass SET_EXPRESSION = eINSTANCE.getSetExpression();
		EAttribute SET_EXPRESSION__EXCLUDED = eINSTANCE.getSetExpression_Excluded();
		EClass LEVEL_SET_EXPRESSION = eINSTANCE.getLevelSetExpression();
		EAttribute LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = eINSTANCE.getLevelSetExpression_LevelIdentifier();
		EClass DEPTH_SET_EXPRESSION = eINSTANCE.getDepthSetExpression();
		EAttribute DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = eINSTANCE.getDepthSetExpression_MaxLevelOrdinal();
		EClass CALCULATED_MEMBER_SET_EXPRESSION = eINSTANCE.getCalculatedMemberSetExpression();
		EAttribute CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER = eINSTANCE.getCalculatedMemberSetExpression_CalculatedMemberIdentifier();
		EClass NAMED_SET_SET_EXPRESSION = eINSTANCE.getNamedSetSetExpression();
		EAttribute NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = eINSTANCE.getNamedSetSetExpression_NamedSetIdentifier();
		EClass INTERVAL_SET_EXPRESSION = eINSTANCE.getIntervalSetExpression();
		EAttribute INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = eINSTANCE.getIntervalSetExpression_GranularityLevelIdentifier();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = eINSTANCE.getIntervalSetExpression_MemberStartTexts();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = eINSTANCE.getIntervalSetExpression_MemberEndTexts();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = eINSTANCE.getIntervalSetExpression_MemberStartKey();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = eINSTANCE.getIntervalSetExpression_MemberEndKey();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = eINSTANCE.getIntervalSetExpression_MemberStartCaption();
		EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = eINSTANCE.getIntervalSetExpression_MemberEndCaption();
		EAttribute INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = eINSTANCE.getIntervalSetExpression_WithAncestors();
		EAttribute INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = eINSTANCE.getIntervalSetExpression_WithMissingPeriods();
		EClass MEMBER_SET_EXPRESSION = eINSTANCE.getMemberSetExpression();
		EAttribute MEMBER_SET_EXPRESSION__TYPE = eINSTANCE.getMemberSetExpression_Type();
		EAttribute MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = eINSTANCE.getMemberSetExpression_LevelIdentifier();
		EAttribute MEMBER_SET_EXPRESSION__DISTANCE = eINSTANCE.getMemberSetExpression_Distance();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_DEPTH = eINSTANCE.getMemberSetExpression_MemberDepth();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_PATHS = eINSTANCE.getMemberSetExpression_MemberPaths();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_CAPTION = eINSTANCE.getMemberSetExpression_MemberCaption();
		EAttribute MEMBER_SET_EXPRESSION__MEMBER_KEY = eINSTANCE.getMemberSetExpression_MemberKey();
		EClass GROUPING_SET = eINSTANCE.getGroupingSet();
		EAttribute GROUPING_SET__MEASURES_IDENTIFIERS = eINSTANCE.getGroupingSet_MeasuresIdentifiers();
		EAttribute GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = eINSTANCE.getGroupingSet_GroupByObjectsIdentifiers();
		EAttribute GROUPING_SET__IDENTIFIER = eINSTANCE.getGroupingSet_Identifier();
		EAttribute GROUPING_SET__INITIAL_GROUPING_SET = eINSTANCE.getGroupingSet_InitialGroupingSet();
		EClass HIERARCHICAL_MEMBER = eINSTANCE.getHierarchicalMember();
		EReference HIERARCHICAL_MEMBER__ANCESTORS = eINSTANCE.getHierarchicalMember_Ancestors();
		EClass QUERY_OBJECT = eINSTANCE.getQueryObject();
		EAttribute QUERY_OBJECT__IDENTIFIER = eINSTANCE.getQueryObject_Identifier();
		EAttribute QUERY_OBJECT__NAME = eINSTANCE.getQueryObject_Name();
		EClass DRILL_SCOPE_OBJECT = eINSTANCE.getDrillScopeObject();
		EClass RESULT_OBJECT = eINSTANCE.getResultObject();
		EReference RESULT_OBJECT__MEMBER_SELECTION = eINSTANCE.getResultObject_MemberSelection();
		EAttribute RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = eINSTANCE.getResultObject_QueryStrippingCandidate();
		EClass SORT_OBJECT = eINSTANCE.getSortObject();
		EAttribute SORT_OBJECT__SORT_TYPE = eINSTANCE.getSortObject_SortType();
		EClass CONDITION = eINSTANCE.getCondition();
		EAttribute CONDITION__CORRELATED_AXIS = eINSTANCE.getCondition_CorrelatedAxis();
		EAttribute CONDITION__AGGREGATION_LEVELS = eINSTANCE.getCondition_AggregationLevels();
		EAttribute CONDITION__AGGREGATE_FUNCTION_TYPE = eINSTANCE.getCondition_AggregateFunctionType();
		EAttribute CONDITION__CONDITION_TYPE = eINSTANCE.getCondition_ConditionType();
		EAttribute CONDITION__CORRELATION_TYPE = eINSTANCE.getCondition_CorrelationType();
		EAttribute CONDITION__ITEM_IDENTIFIER = eINSTANCE.getCondition_ItemIdentifier();
		EAttribute CONDITION__NOT = eINSTANCE.getCondition_Not();
		EAttribute CONDITION__ITEM_NAME = eINSTANCE.getCondition_ItemName();
		EAttribute CONDITION__SECONDARY_ITEMS_IDENTIFIERS = eINSTANCE.getCondition_SecondaryItemsIdentifiers();
		EAttribute CONDITION__SECONDARY_ITEMS_NAMES = eINSTANCE.getCondition_SecondaryItemsNames();
		EAttribute CONDITION__ID = eINSTANCE.getCondition_Id();
		EClass COMPARISON_CONDITION = eINSTANCE.getComparisonCondition();
		EReference COMPARISON_CONDITION__OPERANDS = eINSTANCE.getComparisonCondition_Operands();
		EAttribute COMPARISON_CONDITION__COMPARISON_OPERATOR = eINSTANCE.getComparisonCondition_ComparisonOperator();
		EClass RANK_CONDITION = eINSTANCE.getRankCondition();
		EReference RANK_CONDITION__ANALYTICAL_FUNCTION = eINSTANCE.getRankCondition_AnalyticalFunction();
		EClass PREDEFINED_CONDITION = eINSTANCE.getPredefinedCondition();
		/**
		 * The two condition-node classes below get class entries only, since their features all
		 * have the CONDITION_TREE_NODE__ names.
		 */
		EClass CONDITION_TREE_NODE = eINSTANCE.getConditionTreeNode();
		EReference CONDITION_TREE_NODE__CONDITION = eINSTANCE.getConditionTreeNode_Condition();
		EAttribute CONDITION_TREE_NODE__ID = eINSTANCE.getConditionTreeNode_Id();
		EReference CONDITION_TREE_NODE__CHILDREN = eINSTANCE.getConditionTreeNode_Children();
		EAttribute CONDITION_TREE_NODE__LOGICAL_OPERATOR = eINSTANCE.getConditionTreeNode_LogicalOperator();
		EReference CONDITION_TREE_NODE__PARENT = eINSTANCE.getConditionTreeNode_Parent();
		EClass CONDITION_DATA_NODE = eINSTANCE.getConditionDataNode();
		EClass CONDITION_OPERATOR_NODE = eINSTANCE.getConditionOperatorNode();
		EClass QUERY_TREE_NODE = eINSTANCE.getQueryTreeNode();
		EReference QUERY_TREE_NODE__PARENT = eINSTANCE.getQueryTreeNode_Parent();
		EAttribute QUERY_TREE_NODE__ID = eINSTANCE.getQueryTreeNode_Id();
		EClass QUERY_DATA_NODE = eINSTANCE.getQueryDataNode();
		EReference QUERY_DATA_NODE__BO_QUERY = eINSTANCE.getQueryDataNode_BOQuery();
		EClass QUERY_OPERATOR_NODE = eINSTANCE.getQueryOperatorNode();
		EAttribute QUERY_OPERATOR_NODE__QUERY_OPERATOR = eINSTANCE.getQueryOperatorNode_QueryOperator();
		EReference QUERY_OPERATOR_NODE__CHILDREN = eINSTANCE.getQueryOperatorNode_Children();
		/**
		 * OPERAND has a class entry but no feature entries, matching its feature count of 0.
		 */
		EClass OPERAND = eINSTANCE.getOperand();
		EClass OBJECT_OPERAND = eINSTANCE.getObjectOperand();
		EAttribute OBJECT_OPERAND__OBJECT_IDENTIFIER = eINSTANCE.getObjectOperand_ObjectIdentifier();
		EAttribute OBJECT_OPERAND__NAME = eINSTANCE.getObjectOperand_Name();
		EClass PROMPT_OPERAND = eINSTANCE.getPromptOperand();
		EAttribute PROMPT_OPERAND__OPTIONAL = eINSTANCE.getPromptOperand_Optional();
		EAttribute PROMPT_OPERAND__FREE = eINSTANCE.getPromptOperand_Free();
		EAttribute PROMPT_OPERAND__USER_POSITION = eINSTANCE.getPromptOperand_UserPosition();
		EAttribute PROMPT_OPERAND__FREE_KEY = eINSTANCE.getPromptOperand_FreeKey();
		EClass CONSTANT_OPERAND = eINSTANCE.getConstantOperand();
		EReference CONSTANT_OPERAND__MEMBERS = eINSTANCE.getConstantOperand_Members();
		EAttribute CONSTANT_OPERAND__SEARCH_PATTERN = eINSTANCE.getConstantOperand_SearchPattern();
		EAttribute CONSTANT_OPERAND__VALUES_FROM_LOV = eINSTANCE.getConstantOperand_ValuesFromLov();
		EClass HIERARCHICAL_CONSTANT_OPERAND = eINSTANCE.getHierarchicalConstantOperand();
		EReference HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = eINSTANCE.getHierarchicalConstantOperand_AnswerValues();
		EClass SUB_QUERY_OPERAND = eINSTANCE.getSubQueryOperand();
		EReference SUB_QUERY_OPERAND__SUB_QUERY = eINSTANCE.getSubQueryOperand_SubQuery();
		EClass DATA_PROVIDER_OPERAND = eINSTANCE.getDataProviderOperand();
		EAttribute DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = eINSTANCE.getDataProviderOperand_ReferencedDPObject();
		EClass BO_REQ_CONDITION_PART = eINSTANCE.getBOReqConditionPart();
		EReference BO_REQ_CONDITION_PART__CONDITION_TREE = eINSTANCE.getBOReqConditionPart_ConditionTree();
		/**
		 * These entries give direct access to the key and value features of the map-entry class
		 * without going through getEStringToStringMapEntry().
		 */
		EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();
		EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEStringToStringMapEntry_Key();
		EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEStringToStringMapEntry_Value();
		EClass QUERY_PROMPT_OPERAND = eINSTANCE.getQueryPromptOperand();
		EReference QUERY_PROMPT_OPERAND__DEFAULT_VALUES = eINSTANCE.getQueryPromptOperand_DefaultValues();
		EReference QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = eINSTANCE.getQueryPromptOperand_LocalizedQuestions();
		EAttribute QUERY_PROMPT_OPERAND__WITH_LOV = eINSTANCE.getQueryPromptOperand_WithLov();
		EAttribute QUERY_PROMPT_OPERAND__PERSISTENT = eINSTANCE.getQueryPromptOperand_Persistent();
		EAttribute QUERY_PROMPT_OPERAND__QUESTION = eINSTANCE.getQueryPromptOperand_Question();
		EAttribute QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = eINSTANCE.getQueryPromptOperand_LovIdentifier();
		EClass UNIVERSE_PROMPT_OPERAND = eINSTANCE.getUniversePromptOperand();
		EAttribute UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = eINSTANCE.getUniversePromptOperand_PromptIdentifier();
		EClass LOCALIZED_QUESTION = eINSTANCE.getLocalizedQuestion();
		EAttribute LOCALIZED_QUESTION__LOCALE = eINSTANCE.getLocalizedQuestion_Locale();
		EAttribute LOCALIZED_QUESTION__QUESTION = eINSTANCE.getLocalizedQuestion_Question();
		EClass PROMPT_SET_EXPRESSION = eINSTANCE.getPromptSetExpression();
		EReference PROMPT_SET_EXPRESSION__DEFAULT_VALUES = eINSTANCE.getPromptSetExpression_DefaultValues();
		EClass MEMBER_SELECTION_COMPLETION = eINSTANCE.getMemberSelectionCompletion();
		EAttribute MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = eINSTANCE.getMemberSelectionCompletion_RelativeDepth();
		EAttribute PROMPT_SET_EXPRESSION__PERSISTENT = eINSTANCE.getPromptSetExpression_Persistent();
		EAttribute PROMPT_SET_EXPRESSION__QUESTION = eINSTANCE.getPromptSetExpression_Question();
		EAttribute PROMPT_SET_EXPRESSION__USER_POSITION = eINSTANCE.getPromptSetExpression_UserPosition();
		/**
		 * Enumeration entries refer to EEnum meta-objects. A literal is resolved from them by name
		 * or value at run time rather than through an int constant here.
		 */
		EEnum AGGREGATE_FUNCTION_TYPE = eINSTANCE.getAggregateFunctionType();
		EEnum ANALYTICAL_FUNCTION_TYPE = eINSTANCE.getAnalyticalFunctionType();
		EEnum COMPARISON_OPERATOR = eINSTANCE.getComparisonOperator();
		EEnum CONDITION_TYPE = eINSTANCE.getConditionType();
		EEnum CORRELATION_TYPE = eINSTANCE.getCorrelationType();
		EEnum LOGICAL_OPERATOR = eINSTANCE.getLogicalOperator();
		EEnum QUERY_OPERATOR = eINSTANCE.getQueryOperator();
		EEnum SAMPLING_MODE = eINSTANCE.getSamplingMode();
		EEnum SORT_TYPE = eINSTANCE.getSortType();
		EEnum REQUEST_OPERATOR = eINSTANCE.getRequestOperator();
		EEnum JOIN_TYPE = eINSTANCE.getJoinType();
		EEnum INCOMPATIBILITY_TYPE = eINSTANCE.getIncompatibilityType();
		EEnum QUERY_TYPE = eINSTANCE.getQueryType();
		EEnum CARTESIAN_STATE = eINSTANCE.getCartesianState();
		EEnum QUERY_SET_TYPE = eINSTANCE.getQuerySetType();
		EEnum CATEGORY = eINSTANCE.getCategory();
		/**
		 * CONDITION_FILTER_TYPE is the last enumeration, matching the highest classifier ID, 62.
		 */
		EEnum CONDITION_FILTER_TYPE = eINSTANCE.getConditionFilterType();
	}
}
