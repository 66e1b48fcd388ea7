/*
 * Publishes the Ecore metadata for a query-specification model in three forms: a single shared
 * package instance, integer ids for every classifier and structural feature, and accessor methods
 * that return the matching EClass, EAttribute, EReference and EEnum objects. A nested Literals
 * holder caches those objects in static fields. The integer ids are compile-time constants, so
 * code can switch on them without loading the package. Anything that reads eINSTANCE or Literals
 * forces QueryspecPackageImpl.init() to run first. A subtype's feature ids copy its base type's
 * ids and then continue from the base type's feature count, so the base numbering fixes the
 * numbering of every type built on it.
 */
package com.sap.sl.queryspec;

import com.sap.sl.queryspec.impl.QueryspecPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so every general EPackage operation is available on eINSTANCE alongside the
 * model-specific accessors declared here. Classes, features and enums are reachable two ways: by
 * int id, which is cheap and usable in switch statements, and by the metadata objects the getters
 * return, which reflective calls such as eGet and eSet take as arguments.
 */
public interface QueryspecPackage extends EPackage {
    /**
     * Package name recorded in the Ecore metadata; eNS_PREFIX below holds the same text but plays
     * a different role.
     */
    String eNAME = "queryspec";

    /**
     * Namespace URI that identifies this package in a package registry and in serialized model
     * instances. Documents written with one value would no longer match this package on loading if
     * the value were changed.
     */
    String eNS_URI = "http://com.sap.sl.queryspec";

    /**
     * Prefix written for this namespace when instances are saved as XML.
     */
    String eNS_PREFIX = "queryspec";

    /**
     * Shared singleton created by QueryspecPackageImpl.init() while this interface initializes.
     * This field is not a compile-time constant, so the first read of it, directly or through
     * Literals, triggers that initialization. Reading any of the int ids below does not, because
     * javac copies their values into the calling code.
     */
    QueryspecPackage eINSTANCE = QueryspecPackageImpl.init();

    /**
     * Classifier ids start here. In EMF a classifier id is the position of the classifier in the
     * package's classifier list, so these numbers must agree with the order in which the
     * implementation builds its classes and enums. Ids 0 to 51 name classes and 52 to 73 name
     * enums, and each value in 0..73 is used exactly once. Declarations do not follow numeric
     * order: PROMPT_OPERAND = 44, for example, sits between 38 and 39.
     */
    int QUERY_SPEC = 0;

    /**
     * Feature ids of the root query-spec class run 0 to 12 in declaration order. A feature id is
     * the feature's position among all structural features of its class, inherited ones first,
     * which is why subtypes below begin counting at their base's feature count.
     */
    int QUERY_SPEC__NAME = 0;

    int QUERY_SPEC__UNIVERSE_ID = 1;

    int QUERY_SPEC__VERSION = 2;

    /**
     * Ids 3, 4, 5 and 9 (parameters, grouping sets, queries tree, property bag) are the features
     * whose getters return EReference; every other query-spec feature is an EAttribute.
     */
    int QUERY_SPEC__QUERY_PARAMETERS = 3;

    int QUERY_SPEC__GROUPING_SETS = 4;

    int QUERY_SPEC__QUERIES_TREE = 5;

    int QUERY_SPEC__CUSTOM_SCRIPT = 6;

    int QUERY_SPEC__DATA_PROVIDER_ID = 7;

    int QUERY_SPEC__QUERY_LOV = 8;

    int QUERY_SPEC__PROPERTY_BAG = 9;

    int QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET = 10;

    int QUERY_SPEC__ONE_NODE_PER_GROUPING_SET = 11;

    int QUERY_SPEC__ADD_QUALIFIER = 12;

    /**
     * Thirteen features, one past the highest id QUERY_SPEC__ADD_QUALIFIER = 12; a type extending
     * this class would number its own features from this value.
     */
    int QUERY_SPEC_FEATURE_COUNT = 13;

    /**
     * BO_QUERY is classifier 2. Its own feature block starts at BO_QUERY__RESULT_OBJECTS further
     * down, and BO_SUB_QUERY (3) reuses that block as its first nine features.
     */
    int BO_QUERY = 2;

    int BO_SUB_QUERY = 3;

    int QUERY_PARAMETERS = 4;

    int QUERY_PROPERTY = 5;

    int INT_QUERY_PROPERTY = 6;

    int BOOLEAN_QUERY_PROPERTY = 7;

    int ANALYTICAL_FUNCTION = 8;

    int MEMBER_SELECTION = 9;

    int SET_EXPRESSION = 10;

    int LEVEL_SET_EXPRESSION = 11;

    int DEPTH_SET_EXPRESSION = 12;

    int CALCULATED_MEMBER_SET_EXPRESSION = 13;

    int NAMED_SET_SET_EXPRESSION = 14;

    int INTERVAL_SET_EXPRESSION = 15;

    int MEMBER_SET_EXPRESSION = 16;

    /**
     * GROUPING_SET is 19. Ids 17 and 18 belong to PROMPT_SET_EXPRESSION and
     * MEMBER_SELECTION_COMPLETION, which are declared later, so reading top to bottom shows a gap
     * here that those later constants fill.
     */
    int GROUPING_SET = 19;

    int HIERARCHICAL_MEMBER = 20;

    int QUERY_OBJECT = 21;

    int DRILL_SCOPE_OBJECT = 22;

    int RESULT_OBJECT = 24;

    int SORT_OBJECT = 25;

    int CONDITION = 26;

    int COMPARISON_CONDITION = 27;

    int RANK_CONDITION = 29;

    int PREDEFINED_CONDITION = 30;

    int CONDITION_TREE_NODE = 31;

    int CONDITION_DATA_NODE = 32;

    int CONDITION_OPERATOR_NODE = 33;

    int QUERY_TREE_NODE = 34;

    int QUERY_DATA_NODE = 35;

    int QUERY_OPERATOR_NODE = 36;

    int OPERAND = 37;

    int OBJECT_OPERAND = 38;

    /**
     * PROMPT_OPERAND is 44 although it is declared between the operand classes 38 and 39. The
     * value, not the position of the declaration, is what has to match the implementation's
     * classifier order.
     */
    int PROMPT_OPERAND = 44;

    int CONSTANT_OPERAND = 39;

    int HIERARCHICAL_CONSTANT_OPERAND = 40;

    int SUB_QUERY_OPERAND = 42;

    int DATA_PROVIDER_OPERAND = 43;

    /**
     * BO_REQ_CONDITION_PART = 48 is declared before 45 and 46. LOCALIZED_QUESTION supplies 47
     * further down, so the run 44 to 48 is complete.
     */
    int BO_REQ_CONDITION_PART = 48;

    int QUERY_PROMPT_OPERAND = 45;

    int UNIVERSE_PROMPT_OPERAND = 46;

    int PROMPT_SET_EXPRESSION = 17;

    int MEMBER_SELECTION_COMPLETION = 18;

    /**
     * Base layout for query objects: identifier at 0 and name at 1. RESULT_OBJECT,
     * CUSTOM_CONSTANT, CUSTOM_FUNCTION, DRILL_SCOPE_OBJECT, CONTEXT_OBJECT and SORT_OBJECT all
     * alias these two ids, so renumbering them here shifts every one of those types.
     */
    int QUERY_OBJECT__IDENTIFIER = 0;

    int QUERY_OBJECT__NAME = 1;

    /**
     * Two query-object features; this count is the starting offset for features that the types
     * built on it add, e.g. RESULT_OBJECT__MEMBER_SELECTION = 2 + 0 = 2.
     */
    int QUERY_OBJECT_FEATURE_COUNT = 2;

    /**
     * CONTEXT_OBJECT is classifier 23, between DRILL_SCOPE_OBJECT (22) and RESULT_OBJECT (24).
     */
    int CONTEXT_OBJECT = 23;

    /**
     * Result-object ids 0 and 1 are defined by reference to the query-object ids rather than as
     * literals, so they stay equal to them if the base layout changes.
     */
    int RESULT_OBJECT__IDENTIFIER = QUERY_OBJECT__IDENTIFIER;

    int RESULT_OBJECT__NAME = QUERY_OBJECT__NAME;

    /**
     * Features a result object appends after the inherited two: member selection at 2 (an
     * EReference per its getter), the stripping-candidate flag at 3 and the alias name at 4.
     */
    int RESULT_OBJECT__MEMBER_SELECTION = QUERY_OBJECT_FEATURE_COUNT + 0;

    int RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = QUERY_OBJECT_FEATURE_COUNT + 1;

    int RESULT_OBJECT__ALIAS_NAME = QUERY_OBJECT_FEATURE_COUNT + 2;

    /**
     * 2 + 3 = 5 features on a result object.
     */
    int RESULT_OBJECT_FEATURE_COUNT = QUERY_OBJECT_FEATURE_COUNT + 3;

    /**
     * CUSTOM_CONSTANT is classifier 1, declared next to the result-object ids whose layout it
     * repeats.
     */
    int CUSTOM_CONSTANT = 1;

    /**
     * The first five custom-constant ids (identifier, name, member selection, stripping candidate,
     * alias name) have the same values as result-object ids 0 to 4, so a feature number taken from
     * the result-object layout names the same slot on a custom constant.
     */
    int CUSTOM_CONSTANT__IDENTIFIER = QUERY_OBJECT__IDENTIFIER;

    int CUSTOM_CONSTANT__NAME = QUERY_OBJECT__NAME;

    int CUSTOM_CONSTANT__MEMBER_SELECTION = QUERY_OBJECT_FEATURE_COUNT + 0;

    int CUSTOM_CONSTANT__QUERY_STRIPPING_CANDIDATE = QUERY_OBJECT_FEATURE_COUNT + 1;

    int CUSTOM_CONSTANT__ALIAS_NAME = QUERY_OBJECT_FEATURE_COUNT + 2;

    /**
     * Custom-constant features of its own follow at 2 + 3 = 5 for the constant value and 2 + 4 = 6
     * for the identifier for extra tables.
     */
    int CUSTOM_CONSTANT__CONSTANT_VALUE = QUERY_OBJECT_FEATURE_COUNT + 3;

    int CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES = QUERY_OBJECT_FEATURE_COUNT + 4;

    /**
     * 2 + 5 = 7 features on a custom constant.
     */
    int CUSTOM_CONSTANT_FEATURE_COUNT = QUERY_OBJECT_FEATURE_COUNT + 5;

    /**
     * BO_QUERY numbers its nine features from literal 0 rather than from the query-object layout,
     * so its name is 5 and its identifier 7, not 1 and 0 as on query objects. Result, drill-scope,
     * context and sort objects are EReferences here, per their getters.
     */
    int BO_QUERY__RESULT_OBJECTS = 0;

    int BO_QUERY__DRILL_SCOPE_OBJECTS = 1;

    int BO_QUERY__CONTEXT_OBJECTS = 2;

    int BO_QUERY__SORT_OBJECTS = 3;

    int BO_QUERY__REQUEST_TYPE = 4;

    int BO_QUERY__NAME = 5;

    int BO_QUERY__CONTEXT_IDENTIFIERS = 6;

    int BO_QUERY__IDENTIFIER = 7;

    int BO_QUERY__CONDITION_PART = 8;

    /**
     * Nine features, ids 0 to 8; BO_SUB_QUERY starts its own additions at this value.
     */
    int BO_QUERY_FEATURE_COUNT = 9;

    /**
     * Sub-query ids 0 to 8 alias the BO_QUERY ids one for one, so any feature number valid on a
     * query names the same feature on a sub-query.
     */
    int BO_SUB_QUERY__RESULT_OBJECTS = BO_QUERY__RESULT_OBJECTS;

    int BO_SUB_QUERY__DRILL_SCOPE_OBJECTS = BO_QUERY__DRILL_SCOPE_OBJECTS;

    int BO_SUB_QUERY__CONTEXT_OBJECTS = BO_QUERY__CONTEXT_OBJECTS;

    int BO_SUB_QUERY__SORT_OBJECTS = BO_QUERY__SORT_OBJECTS;

    int BO_SUB_QUERY__REQUEST_TYPE = BO_QUERY__REQUEST_TYPE;

    int BO_SUB_QUERY__NAME = BO_QUERY__NAME;

    int BO_SUB_QUERY__CONTEXT_IDENTIFIERS = BO_QUERY__CONTEXT_IDENTIFIERS;

    int BO_SUB_QUERY__IDENTIFIER = BO_QUERY__IDENTIFIER;

    int BO_SUB_QUERY__CONDITION_PART = BO_QUERY__CONDITION_PART;

    /**
     * Sub-query additions: correlated axis at 9 + 0 = 9, aggregation levels at 9 + 1 = 10 and
     * correlation type at 9 + 2 = 11.
     */
    int BO_SUB_QUERY__CORRELATED_AXIS = BO_QUERY_FEATURE_COUNT + 0;

    int BO_SUB_QUERY__AGGREGATION_LEVELS = BO_QUERY_FEATURE_COUNT + 1;

    int BO_SUB_QUERY__CORRELATION_TYPE = BO_QUERY_FEATURE_COUNT + 2;

    /**
     * 9 + 3 = 12 features on a sub-query.
     */
    int BO_SUB_QUERY_FEATURE_COUNT = BO_QUERY_FEATURE_COUNT + 3;

    /**
     * The first eighteen query-parameter ids form six triples, one per option: the plain value, an
     * Activate flag and a Property object. Duplicated rows takes 0 to 2, retrieval time 3 to 5,
     * row limit 6 to 8, empty-row removal 9 to 11, edit permission 12 to 14 and context reset 15
     * to 17.
     */
    int QUERY_PARAMETERS__DUPLICATED_ROWS = 0;

    int QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE = 1;

    /**
     * The Property member of each triple is an EReference, per
     * getQueryParameters_DuplicatedRowsProperty and its siblings, while the value and Activate
     * members are EAttributes.
     */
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
     * From 18 on, each id is a single setting with no Activate or Property companion: sample size,
     * sampling mode and display are attributes, and the three settings at 21, 22 and 23 are
     * references.
     */
    int QUERY_PARAMETERS__SAMPLE_SIZE = 18;

    int QUERY_PARAMETERS__SAMPLING_MODE = 19;

    int QUERY_PARAMETERS__DISPLAY = 20;

    int QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = 21;

    int QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE = 22;

    int QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY = 23;

    /**
     * Twenty-four features, one past QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY = 23.
     */
    int QUERY_PARAMETERS_FEATURE_COUNT = 24;

    /**
     * Base layout of a query property: a single activated flag at 0, with a count of 1.
     */
    int QUERY_PROPERTY__ACTIVATED = 0;

    int QUERY_PROPERTY_FEATURE_COUNT = 1;

    /**
     * The int and boolean property classes both keep activated at 0 and put their value at 1 + 0 =
     * 1, each with a feature count of 2, so the same two ids address either class.
     */
    int INT_QUERY_PROPERTY__ACTIVATED = QUERY_PROPERTY__ACTIVATED;

    int INT_QUERY_PROPERTY__VALUE = QUERY_PROPERTY_FEATURE_COUNT + 0;

    int INT_QUERY_PROPERTY_FEATURE_COUNT = QUERY_PROPERTY_FEATURE_COUNT + 1;

    int BOOLEAN_QUERY_PROPERTY__ACTIVATED = QUERY_PROPERTY__ACTIVATED;

    int BOOLEAN_QUERY_PROPERTY__VALUE = QUERY_PROPERTY_FEATURE_COUNT + 0;

    int BOOLEAN_QUERY_PROPERTY_FEATURE_COUNT = QUERY_PROPERTY_FEATURE_COUNT + 1;

    /**
     * Analytical-function features are numbered from literal 0: partition-by identifiers, alias,
     * order-by identifier and its name, and function type, 5 in all.
     */
    int ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS = 0;

    int ANALYTICAL_FUNCTION__ALIAS = 1;

    int ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER = 2;

    int ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME = 3;

    int ANALYTICAL_FUNCTION__FUNCTION_TYPE = 4;

    int ANALYTICAL_FUNCTION_FEATURE_COUNT = 5;

    /**
     * Member selection: contained set expressions at 0 (an EReference), hierarchy and dimension
     * identifiers at 1 and 2, and completion settings at 3 (also an EReference), 4 in all.
     */
    int MEMBER_SELECTION__SET_EXPRESSIONS = 0;

    int MEMBER_SELECTION__HIERARCHY_IDENTIFIER = 1;

    int MEMBER_SELECTION__DIMENSION_IDENTIFIER = 2;

    int MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = 3;

    int MEMBER_SELECTION_FEATURE_COUNT = 4;

    /**
     * Base layout shared by every set-expression kind: the excluded flag at 0, count 1. Each kind
     * below aliases its EXCLUDED id to this one and starts its own features at 1.
     */
    int SET_EXPRESSION__EXCLUDED = 0;

    int SET_EXPRESSION_FEATURE_COUNT = 1;

    int LEVEL_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    /**
     * Level identifier at 1 + 0 = 1, giving 2 features; the depth, calculated-member and named-set
     * kinds follow the same one-extra-feature pattern.
     */
    int LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = SET_EXPRESSION_FEATURE_COUNT + 0;

    int LEVEL_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 1;

    int DEPTH_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    int DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = SET_EXPRESSION_FEATURE_COUNT + 0;

    int DEPTH_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 1;

    int CALCULATED_MEMBER_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    int CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER = SET_EXPRESSION_FEATURE_COUNT + 0;

    int CALCULATED_MEMBER_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 1;

    int NAMED_SET_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    int NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = SET_EXPRESSION_FEATURE_COUNT + 0;

    int NAMED_SET_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 1;

    int INTERVAL_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    /**
     * Interval set expressions add nine features at 1 through 9: the granularity level, then start
     * and end texts, keys and captions in start/end pairs, then the two flags.
     */
    int INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = SET_EXPRESSION_FEATURE_COUNT + 0;

    int INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = SET_EXPRESSION_FEATURE_COUNT + 1;

    int INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = SET_EXPRESSION_FEATURE_COUNT + 2;

    int INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = SET_EXPRESSION_FEATURE_COUNT + 3;

    int INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = SET_EXPRESSION_FEATURE_COUNT + 4;

    int INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = SET_EXPRESSION_FEATURE_COUNT + 5;

    int INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = SET_EXPRESSION_FEATURE_COUNT + 6;

    int INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = SET_EXPRESSION_FEATURE_COUNT + 7;

    int INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = SET_EXPRESSION_FEATURE_COUNT + 8;

    /**
     * 1 + 9 = 10 features on an interval set expression.
     */
    int INTERVAL_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 9;

    int MEMBER_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    /**
     * Member set expressions add seven features at 1 to 7: type, level identifier, distance,
     * depth, paths, caption and key.
     */
    int MEMBER_SET_EXPRESSION__TYPE = SET_EXPRESSION_FEATURE_COUNT + 0;

    int MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = SET_EXPRESSION_FEATURE_COUNT + 1;

    int MEMBER_SET_EXPRESSION__DISTANCE = SET_EXPRESSION_FEATURE_COUNT + 2;

    int MEMBER_SET_EXPRESSION__MEMBER_DEPTH = SET_EXPRESSION_FEATURE_COUNT + 3;

    int MEMBER_SET_EXPRESSION__MEMBER_PATHS = SET_EXPRESSION_FEATURE_COUNT + 4;

    int MEMBER_SET_EXPRESSION__MEMBER_CAPTION = SET_EXPRESSION_FEATURE_COUNT + 5;

    int MEMBER_SET_EXPRESSION__MEMBER_KEY = SET_EXPRESSION_FEATURE_COUNT + 6;

    /**
     * 1 + 7 = 8 features on a member set expression.
     */
    int MEMBER_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 7;

    int PROMPT_SET_EXPRESSION__EXCLUDED = SET_EXPRESSION__EXCLUDED;

    /**
     * Prompt set expressions add persistent, question, user position and default values at 1 to 4;
     * default values is an EReference per getPromptSetExpression_DefaultValues.
     */
    int PROMPT_SET_EXPRESSION__PERSISTENT = SET_EXPRESSION_FEATURE_COUNT + 0;

    int PROMPT_SET_EXPRESSION__QUESTION = SET_EXPRESSION_FEATURE_COUNT + 1;

    int PROMPT_SET_EXPRESSION__USER_POSITION = SET_EXPRESSION_FEATURE_COUNT + 2;

    int PROMPT_SET_EXPRESSION__DEFAULT_VALUES = SET_EXPRESSION_FEATURE_COUNT + 3;

    /**
     * 1 + 4 = 5 features on a prompt set expression.
     */
    int PROMPT_SET_EXPRESSION_FEATURE_COUNT = SET_EXPRESSION_FEATURE_COUNT + 4;

    /**
     * The completion settings hold one feature, the relative depth, at 0.
     */
    int MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = 0;

    int MEMBER_SELECTION_COMPLETION_FEATURE_COUNT = 1;

    /**
     * Grouping set: measure and group-by object identifiers at 0 and 1, the set's own identifier
     * at 2 and the initial-grouping-set flag at 3.
     */
    int GROUPING_SET__MEASURES_IDENTIFIERS = 0;

    int GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = 1;

    int GROUPING_SET__IDENTIFIER = 2;

    int GROUPING_SET__INITIAL_GROUPING_SET = 3;

    int GROUPING_SET_FEATURE_COUNT = 4;

    /**
     * Hierarchical members number key and caption at 0 and 1, value-object type, key field and
     * caption field at 2 to 4, and ancestors at 5; ancestors is typed as an EReference by its
     * getter.
     */
    int HIERARCHICAL_MEMBER__KEY = 0;

    int HIERARCHICAL_MEMBER__CAPTION = 1;

    int HIERARCHICAL_MEMBER__VALUE_OBJECT_TYPE = 2;

    int HIERARCHICAL_MEMBER__KEY_FIELD = 3;

    int HIERARCHICAL_MEMBER__CAPTION_FIELD = 4;

    int HIERARCHICAL_MEMBER__ANCESTORS = 5;

    int HIERARCHICAL_MEMBER_FEATURE_COUNT = 6;

    /**
     * Drill-scope objects add nothing to the query-object layout: they alias ids 0 and 1 and have
     * a feature count of 2 + 0 = 2.
     */
    int DRILL_SCOPE_OBJECT__IDENTIFIER = QUERY_OBJECT__IDENTIFIER;

    int DRILL_SCOPE_OBJECT__NAME = QUERY_OBJECT__NAME;

    int DRILL_SCOPE_OBJECT_FEATURE_COUNT = QUERY_OBJECT_FEATURE_COUNT + 0;

    /**
     * Context objects have the same two-feature layout as drill-scope objects.
     */
    int CONTEXT_OBJECT__IDENTIFIER = QUERY_OBJECT__IDENTIFIER;

    int CONTEXT_OBJECT__NAME = QUERY_OBJECT__NAME;

    int CONTEXT_OBJECT_FEATURE_COUNT = QUERY_OBJECT_FEATURE_COUNT + 0;

    int SORT_OBJECT__IDENTIFIER = QUERY_OBJECT__IDENTIFIER;

    int SORT_OBJECT__NAME = QUERY_OBJECT__NAME;

    /**
     * Sort objects add one feature, sort type at 2 + 0 = 2, giving 3 features.
     */
    int SORT_OBJECT__SORT_TYPE = QUERY_OBJECT_FEATURE_COUNT + 0;

    int SORT_OBJECT_FEATURE_COUNT = QUERY_OBJECT_FEATURE_COUNT + 1;

    /**
     * Base condition layout, ids 0 to 10 with a count of 11. The comparison, set-comparison, rank
     * and predefined condition classes each alias all eleven ids, so a condition-level field such
     * as NOT (6) or ID (10) has one number across every condition kind.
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

    /**
     * Comparison conditions keep the eleven base ids unchanged.
     */
    int COMPARISON_CONDITION__CORRELATED_AXIS = CONDITION__CORRELATED_AXIS;

    int COMPARISON_CONDITION__AGGREGATION_LEVELS = CONDITION__AGGREGATION_LEVELS;

    int COMPARISON_CONDITION__AGGREGATE_FUNCTION_TYPE = CONDITION__AGGREGATE_FUNCTION_TYPE;

    int COMPARISON_CONDITION__CONDITION_TYPE = CONDITION__CONDITION_TYPE;

    int COMPARISON_CONDITION__CORRELATION_TYPE = CONDITION__CORRELATION_TYPE;

    int COMPARISON_CONDITION__ITEM_IDENTIFIER = CONDITION__ITEM_IDENTIFIER;

    int COMPARISON_CONDITION__NOT = CONDITION__NOT;

    int COMPARISON_CONDITION__ITEM_NAME = CONDITION__ITEM_NAME;

    int COMPARISON_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = CONDITION__SECONDARY_ITEMS_IDENTIFIERS;

    int COMPARISON_CONDITION__SECONDARY_ITEMS_NAMES = CONDITION__SECONDARY_ITEMS_NAMES;

    int COMPARISON_CONDITION__ID = CONDITION__ID;

    /**
     * Then they add operands at 11 + 0 = 11, an EReference per getComparisonCondition_Operands,
     * and the comparison operator at 11 + 1 = 12.
     */
    int COMPARISON_CONDITION__OPERANDS = CONDITION_FEATURE_COUNT + 0;

    int COMPARISON_CONDITION__COMPARISON_OPERATOR = CONDITION_FEATURE_COUNT + 1;

    /**
     * 11 + 2 = 13 features on a comparison condition.
     */
    int COMPARISON_CONDITION_FEATURE_COUNT = CONDITION_FEATURE_COUNT + 2;

    /**
     * Set-comparison conditions are classifier 28. Their ids 11 and 12 hold operands and
     * comparison operator with the same values as on a comparison condition.
     */
    int SET_COMPARISON_CONDITION = 28;

    int SET_COMPARISON_CONDITION__CORRELATED_AXIS = CONDITION__CORRELATED_AXIS;

    int SET_COMPARISON_CONDITION__AGGREGATION_LEVELS = CONDITION__AGGREGATION_LEVELS;

    int SET_COMPARISON_CONDITION__AGGREGATE_FUNCTION_TYPE = CONDITION__AGGREGATE_FUNCTION_TYPE;

    int SET_COMPARISON_CONDITION__CONDITION_TYPE = CONDITION__CONDITION_TYPE;

    int SET_COMPARISON_CONDITION__CORRELATION_TYPE = CONDITION__CORRELATION_TYPE;

    int SET_COMPARISON_CONDITION__ITEM_IDENTIFIER = CONDITION__ITEM_IDENTIFIER;

    int SET_COMPARISON_CONDITION__NOT = CONDITION__NOT;

    int SET_COMPARISON_CONDITION__ITEM_NAME = CONDITION__ITEM_NAME;

    int SET_COMPARISON_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = CONDITION__SECONDARY_ITEMS_IDENTIFIERS;

    int SET_COMPARISON_CONDITION__SECONDARY_ITEMS_NAMES = CONDITION__SECONDARY_ITEMS_NAMES;

    int SET_COMPARISON_CONDITION__ID = CONDITION__ID;

    int SET_COMPARISON_CONDITION__OPERANDS = CONDITION_FEATURE_COUNT + 0;

    int SET_COMPARISON_CONDITION__COMPARISON_OPERATOR = CONDITION_FEATURE_COUNT + 1;

    /**
     * The business-set alias identifier follows at 11 + 2 = 13, giving 14 features.
     */
    int SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER = CONDITION_FEATURE_COUNT + 2;

    int SET_COMPARISON_CONDITION_FEATURE_COUNT = CONDITION_FEATURE_COUNT + 3;

    /**
     * Rank conditions use the same 0 to 12 numbering as comparison conditions, so code that reads
     * operands or the comparison operator by id works on both.
     */
    int RANK_CONDITION__CORRELATED_AXIS = CONDITION__CORRELATED_AXIS;

    int RANK_CONDITION__AGGREGATION_LEVELS = CONDITION__AGGREGATION_LEVELS;

    int RANK_CONDITION__AGGREGATE_FUNCTION_TYPE = CONDITION__AGGREGATE_FUNCTION_TYPE;

    int RANK_CONDITION__CONDITION_TYPE = CONDITION__CONDITION_TYPE;

    int RANK_CONDITION__CORRELATION_TYPE = CONDITION__CORRELATION_TYPE;

    int RANK_CONDITION__ITEM_IDENTIFIER = CONDITION__ITEM_IDENTIFIER;

    int RANK_CONDITION__NOT = CONDITION__NOT;

    int RANK_CONDITION__ITEM_NAME = CONDITION__ITEM_NAME;

    int RANK_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = CONDITION__SECONDARY_ITEMS_IDENTIFIERS;

    int RANK_CONDITION__SECONDARY_ITEMS_NAMES = CONDITION__SECONDARY_ITEMS_NAMES;

    int RANK_CONDITION__ID = CONDITION__ID;

    int RANK_CONDITION__OPERANDS = CONDITION_FEATURE_COUNT + 0;

    int RANK_CONDITION__COMPARISON_OPERATOR = CONDITION_FEATURE_COUNT + 1;

    /**
     * The analytical-function reference sits at 11 + 2 = 13, so id 13 names different features on
     * set-comparison and rank conditions and must be read together with the class.
     */
    int RANK_CONDITION__ANALYTICAL_FUNCTION = CONDITION_FEATURE_COUNT + 2;

    int RANK_CONDITION_FEATURE_COUNT = CONDITION_FEATURE_COUNT + 3;

    int PREDEFINED_CONDITION__CORRELATED_AXIS = CONDITION__CORRELATED_AXIS;

    int PREDEFINED_CONDITION__AGGREGATION_LEVELS = CONDITION__AGGREGATION_LEVELS;

    int PREDEFINED_CONDITION__AGGREGATE_FUNCTION_TYPE = CONDITION__AGGREGATE_FUNCTION_TYPE;

    int PREDEFINED_CONDITION__CONDITION_TYPE = CONDITION__CONDITION_TYPE;

    int PREDEFINED_CONDITION__CORRELATION_TYPE = CONDITION__CORRELATION_TYPE;

    int PREDEFINED_CONDITION__ITEM_IDENTIFIER = CONDITION__ITEM_IDENTIFIER;

    int PREDEFINED_CONDITION__NOT = CONDITION__NOT;

    int PREDEFINED_CONDITION__ITEM_NAME = CONDITION__ITEM_NAME;

    int PREDEFINED_CONDITION__SECONDARY_ITEMS_IDENTIFIERS = CONDITION__SECONDARY_ITEMS_IDENTIFIERS;

    int PREDEFINED_CONDITION__SECONDARY_ITEMS_NAMES = CONDITION__SECONDARY_ITEMS_NAMES;

    int PREDEFINED_CONDITION__ID = CONDITION__ID;

    /**
     * Predefined conditions add no features: 11 + 0 = 11.
     */
    int PREDEFINED_CONDITION_FEATURE_COUNT = CONDITION_FEATURE_COUNT + 0;

    /**
     * Condition tree nodes: condition at 0, parent at 1, id at 2, children at 3 and logical
     * operator at 4; condition, parent and children are EReferences per their getters.
     */
    int CONDITION_TREE_NODE__CONDITION = 0;

    int CONDITION_TREE_NODE__PARENT = 1;

    int CONDITION_TREE_NODE__ID = 2;

    int CONDITION_TREE_NODE__CHILDREN = 3;

    int CONDITION_TREE_NODE__LOGICAL_OPERATOR = 4;

    int CONDITION_TREE_NODE_FEATURE_COUNT = 5;

    /**
     * Data nodes and operator nodes reuse all five ids with no additions (5 + 0), so a node's
     * features are read the same way whichever of the two kinds it is.
     */
    int CONDITION_DATA_NODE__CONDITION = CONDITION_TREE_NODE__CONDITION;

    int CONDITION_DATA_NODE__PARENT = CONDITION_TREE_NODE__PARENT;

    int CONDITION_DATA_NODE__ID = CONDITION_TREE_NODE__ID;

    int CONDITION_DATA_NODE__CHILDREN = CONDITION_TREE_NODE__CHILDREN;

    int CONDITION_DATA_NODE__LOGICAL_OPERATOR = CONDITION_TREE_NODE__LOGICAL_OPERATOR;

    int CONDITION_DATA_NODE_FEATURE_COUNT = CONDITION_TREE_NODE_FEATURE_COUNT + 0;

    int CONDITION_OPERATOR_NODE__CONDITION = CONDITION_TREE_NODE__CONDITION;

    int CONDITION_OPERATOR_NODE__PARENT = CONDITION_TREE_NODE__PARENT;

    int CONDITION_OPERATOR_NODE__ID = CONDITION_TREE_NODE__ID;

    int CONDITION_OPERATOR_NODE__CHILDREN = CONDITION_TREE_NODE__CHILDREN;

    int CONDITION_OPERATOR_NODE__LOGICAL_OPERATOR = CONDITION_TREE_NODE__LOGICAL_OPERATOR;

    int CONDITION_OPERATOR_NODE_FEATURE_COUNT = CONDITION_TREE_NODE_FEATURE_COUNT + 0;

    /**
     * Query tree nodes carry only parent at 0 and id at 1; unlike condition nodes, children are
     * not part of the base layout.
     */
    int QUERY_TREE_NODE__PARENT = 0;

    int QUERY_TREE_NODE__ID = 1;

    int QUERY_TREE_NODE_FEATURE_COUNT = 2;

    int QUERY_DATA_NODE__PARENT = QUERY_TREE_NODE__PARENT;

    int QUERY_DATA_NODE__ID = QUERY_TREE_NODE__ID;

    /**
     * A query data node adds its query at 2 + 0 = 2, an EReference, giving 3 features.
     */
    int QUERY_DATA_NODE__BO_QUERY = QUERY_TREE_NODE_FEATURE_COUNT + 0;

    int QUERY_DATA_NODE_FEATURE_COUNT = QUERY_TREE_NODE_FEATURE_COUNT + 1;

    int QUERY_OPERATOR_NODE__PARENT = QUERY_TREE_NODE__PARENT;

    int QUERY_OPERATOR_NODE__ID = QUERY_TREE_NODE__ID;

    /**
     * A query operator node adds children at 2 + 0 = 2 and the query operator at 2 + 1 = 3, giving
     * 4. Children are therefore id 2 here but id 3 on condition nodes.
     */
    int QUERY_OPERATOR_NODE__CHILDREN = QUERY_TREE_NODE_FEATURE_COUNT + 0;

    int QUERY_OPERATOR_NODE__QUERY_OPERATOR = QUERY_TREE_NODE_FEATURE_COUNT + 1;

    int QUERY_OPERATOR_NODE_FEATURE_COUNT = QUERY_TREE_NODE_FEATURE_COUNT + 2;

    /**
     * The operand base has no features, so every offset written as OPERAND_FEATURE_COUNT + n
     * equals plain n.
     */
    int OPERAND_FEATURE_COUNT = 0;

    /**
     * Object operands: object identifier at 0, name at 1, 2 features.
     */
    int OBJECT_OPERAND__OBJECT_IDENTIFIER = OPERAND_FEATURE_COUNT + 0;

    int OBJECT_OPERAND__NAME = OPERAND_FEATURE_COUNT + 1;

    int OBJECT_OPERAND_FEATURE_COUNT = OPERAND_FEATURE_COUNT + 2;

    /**
     * Constant operands number from literal 0: search pattern, values-from-Lov flag, and members
     * at 2, which is an EReference per getConstantOperand_Members.
     */
    int CONSTANT_OPERAND__SEARCH_PATTERN = 0;

    int CONSTANT_OPERAND__VALUES_FROM_LOV = 1;

    int CONSTANT_OPERAND__MEMBERS = 2;

    int CONSTANT_OPERAND_FEATURE_COUNT = 3;

    /**
     * Hierarchical constant operands place their answer values at 0 with a count of 1; the
     * numbering does not build on CONSTANT_OPERAND_FEATURE_COUNT.
     */
    int HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = 0;

    int HIERARCHICAL_CONSTANT_OPERAND_FEATURE_COUNT = 1;

    /**
     * Set operand is classifier 41. Its features are numbered 0 to 7: set and comparison
     * operators, constant first and second dates, period first and second dates, and two
     * prompt-period references at 6 and 7.
     */
    int SET_OPERAND = 41;

    int SET_OPERAND__SET_OPERATOR = 0;

    int SET_OPERAND__COMPARISON_OPERATOR = 1;

    int SET_OPERAND__CONSTANT_FIRST_DATE = 2;

    int SET_OPERAND__CONSTANT_SECOND_DATE = 3;

    int SET_OPERAND__PERIOD_FIRST_DATES = 4;

    int SET_OPERAND__PERIOD_SECOND_DATES = 5;

    int SET_OPERAND__FIRST_PROMPT_PERIOD = 6;

    int SET_OPERAND__SECOND_PROMPT_PERIOD = 7;

    int SET_OPERAND_FEATURE_COUNT = 8;

    /**
     * Sub-query operand: the sub-query at 0, an EReference per getSubQueryOperand_SubQuery.
     */
    int SUB_QUERY_OPERAND__SUB_QUERY = OPERAND_FEATURE_COUNT + 0;

    int SUB_QUERY_OPERAND_FEATURE_COUNT = OPERAND_FEATURE_COUNT + 1;

    /**
     * Data-provider operand: the referenced object at 0, an EAttribute per its getter.
     */
    int DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = OPERAND_FEATURE_COUNT + 0;

    int DATA_PROVIDER_OPERAND_FEATURE_COUNT = OPERAND_FEATURE_COUNT + 1;

    /**
     * Prompt-operand base: optional, free, user position and free key at 0 to 3, 4 in all. The
     * query, universe and period prompt operand classes alias these four ids.
     */
    int PROMPT_OPERAND__OPTIONAL = OPERAND_FEATURE_COUNT + 0;

    int PROMPT_OPERAND__FREE = OPERAND_FEATURE_COUNT + 1;

    int PROMPT_OPERAND__USER_POSITION = OPERAND_FEATURE_COUNT + 2;

    int PROMPT_OPERAND__FREE_KEY = OPERAND_FEATURE_COUNT + 3;

    int PROMPT_OPERAND_FEATURE_COUNT = OPERAND_FEATURE_COUNT + 4;

    /**
     * Query prompt operands keep the four prompt ids unchanged.
     */
    int QUERY_PROMPT_OPERAND__OPTIONAL = PROMPT_OPERAND__OPTIONAL;

    int QUERY_PROMPT_OPERAND__FREE = PROMPT_OPERAND__FREE;

    int QUERY_PROMPT_OPERAND__USER_POSITION = PROMPT_OPERAND__USER_POSITION;

    int QUERY_PROMPT_OPERAND__FREE_KEY = PROMPT_OPERAND__FREE_KEY;

    /**
     * Query-prompt additions start at 4: persistent 4, question 5, Lov identifier 6, with-Lov flag
     * 7, default values 8 and localized questions 9. Default values and localized questions are
     * EReferences.
     */
    int QUERY_PROMPT_OPERAND__PERSISTENT = PROMPT_OPERAND_FEATURE_COUNT + 0;

    int QUERY_PROMPT_OPERAND__QUESTION = PROMPT_OPERAND_FEATURE_COUNT + 1;

    int QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = PROMPT_OPERAND_FEATURE_COUNT + 2;

    int QUERY_PROMPT_OPERAND__WITH_LOV = PROMPT_OPERAND_FEATURE_COUNT + 3;

    int QUERY_PROMPT_OPERAND__DEFAULT_VALUES = PROMPT_OPERAND_FEATURE_COUNT + 4;

    int QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = PROMPT_OPERAND_FEATURE_COUNT + 5;

    /**
     * 4 + 6 = 10 features on a query prompt operand.
     */
    int QUERY_PROMPT_OPERAND_FEATURE_COUNT = PROMPT_OPERAND_FEATURE_COUNT + 6;

    /**
     * Universe prompt operands alias the four prompt ids and add the prompt identifier at 4 + 0 =
     * 4, giving 5 features.
     */
    int UNIVERSE_PROMPT_OPERAND__OPTIONAL = PROMPT_OPERAND__OPTIONAL;

    int UNIVERSE_PROMPT_OPERAND__FREE = PROMPT_OPERAND__FREE;

    int UNIVERSE_PROMPT_OPERAND__USER_POSITION = PROMPT_OPERAND__USER_POSITION;

    int UNIVERSE_PROMPT_OPERAND__FREE_KEY = PROMPT_OPERAND__FREE_KEY;

    int UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = PROMPT_OPERAND_FEATURE_COUNT + 0;

    int UNIVERSE_PROMPT_OPERAND_FEATURE_COUNT = PROMPT_OPERAND_FEATURE_COUNT + 1;

    /**
     * Localized question, classifier 47: locale at 0 and question at 1, 2 features.
     */
    int LOCALIZED_QUESTION = 47;

    int LOCALIZED_QUESTION__LOCALE = 0;

    int LOCALIZED_QUESTION__QUESTION = 1;

    int LOCALIZED_QUESTION_FEATURE_COUNT = 2;

    /**
     * The condition part holds one feature, the condition tree at 0, an EReference per
     * getBOReqConditionPart_ConditionTree.
     */
    int BO_REQ_CONDITION_PART__CONDITION_TREE = 0;

    int BO_REQ_CONDITION_PART_FEATURE_COUNT = 1;

    /**
     * Classifier 49 has exactly two features, key at 0 and value at 1, the shape EMF expects of a
     * class that backs map entries.
     */
    int ESTRING_TO_STRING_MAP_ENTRY = 49;

    int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;

    int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;

    int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

    /**
     * Custom function, classifier 50, repeats the result-object layout for ids 0 to 4: identifier,
     * name, member selection, stripping candidate and alias name.
     */
    int CUSTOM_FUNCTION = 50;

    int CUSTOM_FUNCTION__IDENTIFIER = QUERY_OBJECT__IDENTIFIER;

    int CUSTOM_FUNCTION__NAME = QUERY_OBJECT__NAME;

    int CUSTOM_FUNCTION__MEMBER_SELECTION = QUERY_OBJECT_FEATURE_COUNT + 0;

    int CUSTOM_FUNCTION__QUERY_STRIPPING_CANDIDATE = QUERY_OBJECT_FEATURE_COUNT + 1;

    int CUSTOM_FUNCTION__ALIAS_NAME = QUERY_OBJECT_FEATURE_COUNT + 2;

    /**
     * Its own features follow at 5 to 8: the extra-tables identifier, type, datatype and object
     * type. The spelling IDENTIFIER_FOX_EXTRA_TABLES is the same in the getter and the Literals
     * constant for this feature.
     */
    int CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES = QUERY_OBJECT_FEATURE_COUNT + 3;

    int CUSTOM_FUNCTION__TYPE = QUERY_OBJECT_FEATURE_COUNT + 4;

    int CUSTOM_FUNCTION__DATATYPE = QUERY_OBJECT_FEATURE_COUNT + 5;

    int CUSTOM_FUNCTION__OBJECT_TYPE = QUERY_OBJECT_FEATURE_COUNT + 6;

    /**
     * 2 + 7 = 9 features on a custom function.
     */
    int CUSTOM_FUNCTION_FEATURE_COUNT = QUERY_OBJECT_FEATURE_COUNT + 7;

    /**
     * Period query prompt operand, classifier 51, aliases all ten query-prompt ids, so its ids 0
     * to 9 match a query prompt operand's exactly.
     */
    int PERIOD_QUERY_PROMPT_OPERAND = 51;

    int PERIOD_QUERY_PROMPT_OPERAND__OPTIONAL = QUERY_PROMPT_OPERAND__OPTIONAL;

    int PERIOD_QUERY_PROMPT_OPERAND__FREE = QUERY_PROMPT_OPERAND__FREE;

    int PERIOD_QUERY_PROMPT_OPERAND__USER_POSITION = QUERY_PROMPT_OPERAND__USER_POSITION;

    int PERIOD_QUERY_PROMPT_OPERAND__FREE_KEY = QUERY_PROMPT_OPERAND__FREE_KEY;

    int PERIOD_QUERY_PROMPT_OPERAND__PERSISTENT = QUERY_PROMPT_OPERAND__PERSISTENT;

    int PERIOD_QUERY_PROMPT_OPERAND__QUESTION = QUERY_PROMPT_OPERAND__QUESTION;

    int PERIOD_QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = QUERY_PROMPT_OPERAND__LOV_IDENTIFIER;

    int PERIOD_QUERY_PROMPT_OPERAND__WITH_LOV = QUERY_PROMPT_OPERAND__WITH_LOV;

    int PERIOD_QUERY_PROMPT_OPERAND__DEFAULT_VALUES = QUERY_PROMPT_OPERAND__DEFAULT_VALUES;

    int PERIOD_QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS;

    /**
     * It adds period type at 10 + 0 = 10 and business-set identifier at 10 + 1 = 11.
     */
    int PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE = QUERY_PROMPT_OPERAND_FEATURE_COUNT + 0;

    int PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER = QUERY_PROMPT_OPERAND_FEATURE_COUNT + 1;

    /**
     * 10 + 2 = 12 features on a period query prompt operand.
     */
    int PERIOD_QUERY_PROMPT_OPERAND_FEATURE_COUNT = QUERY_PROMPT_OPERAND_FEATURE_COUNT + 2;

    /**
     * Enum classifier ids 52 to 73, one per EEnum getter further down, continuing directly after
     * the last class id, 51.
     */
    int AGGREGATE_FUNCTION_TYPE = 52;

    int ANALYTICAL_FUNCTION_TYPE = 53;

    int COMPARISON_OPERATOR = 54;

    int CONDITION_TYPE = 55;

    int CORRELATION_TYPE = 56;

    int LOGICAL_OPERATOR = 57;

    int QUERY_OPERATOR = 58;

    int SAMPLING_MODE = 59;

    int SORT_TYPE = 60;

    int REQUEST_OPERATOR = 61;

    int JOIN_TYPE = 62;

    int INCOMPATIBILITY_TYPE = 63;

    int QUERY_TYPE = 64;

    int CARTESIAN_STATE = 65;

    int QUERY_SET_TYPE = 66;

    int CATEGORY = 67;

    int CONDITION_FILTER_TYPE = 68;

    int SET_OPERATOR = 69;

    int CUSTOM_FUNCTION_TYPE = 70;

    int CUSTOM_DATA_TYPE = 71;

    int CUSTOM_OBJECT_TYPE = 72;

    int PERIOD_TYPE = 73;

    /**
     * Accessors return the metadata objects behind the ids above: an EClass per class and, per
     * feature, an EAttribute for plain values or an EReference for model objects. Declaration
     * order does not follow feature ids; here QueryParameters precedes Name although their ids are
     * 3 and 0.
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

    EAttribute getQuerySpec_AddQualifier();

    /**
     * Only the two custom-constant features beyond the result-object layout get getters here; the
     * shared ones are reached through the result-object and query-object getters.
     */
    EClass getCustomConstant();

    EAttribute getCustomConstant_ConstantValue();

    EAttribute getCustomConstant_IdentifierForExtraTables();

    EClass getBOQuery();

    EReference getBOQuery_ResultObjects();

    EReference getBOQuery_DrillScopeObjects();

    EReference getBOQuery_ContextObjects();

    EReference getBOQuery_SortObjects();

    EAttribute getBOQuery_RequestType();

    EAttribute getBOQuery_Name();

    EAttribute getBOQuery_ContextIdentifiers();

    EAttribute getBOQuery_Identifier();

    EReference getBOQuery_ConditionPart();

    /**
     * Sub-query getters cover only the three features added after the nine BO_QUERY ones.
     */
    EClass getBOSubQuery();

    EAttribute getBOSubQuery_CorrelatedAxis();

    EAttribute getBOSubQuery_AggregationLevels();

    EAttribute getBOSubQuery_CorrelationType();

    /**
     * The getters for the edit-permission and context-reset triples are declared after the boolean
     * property class rather than in this block.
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

    EReference getQueryParameters_UseBexQueryDefaultValue();

    EReference getQueryParameters_AddAlwaysGroupBy();

    /**
     * Metadata of the property base; its activated flag is the one feature the int and boolean
     * subclasses share.
     */
    EClass getQueryProperty();

    EAttribute getQueryProperty_Activated();

    EClass getIntQueryProperty();

    EAttribute getIntQueryProperty_Value();

    EClass getBooleanQueryProperty();

    EAttribute getBooleanQueryProperty_Value();

    /**
     * Continuation of the query-parameter getters: the edit-permission triple (ids 12 to 14) and
     * the context-reset triple (ids 15 to 17).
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

    /**
     * Metadata of the query-object base whose identifier and name every query-object subtype
     * shares at ids 0 and 1.
     */
    EClass getQueryObject();

    EAttribute getQueryObject_Identifier();

    EAttribute getQueryObject_Name();

    EClass getDrillScopeObject();

    EClass getContextObject();

    EClass getResultObject();

    EReference getResultObject_MemberSelection();

    EAttribute getResultObject_QueryStrippingCandidate();

    EAttribute getResultObject_AliasName();

    EClass getSortObject();

    EAttribute getSortObject_SortType();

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

    /**
     * Set-comparison getters cover only the business-set alias identifier; operands and comparison
     * operator are reached through the comparison-condition getters.
     */
    EClass getSetComparisonCondition();

    EAttribute getSetComparisonCondition_BusinessSetAliasIdentifier();

    EClass getRankCondition();

    EReference getRankCondition_AnalyticalFunction();

    EClass getPredefinedCondition();

    EClass getConditionTreeNode();

    EReference getConditionTreeNode_Condition();

    EAttribute getConditionTreeNode_Id();

    EReference getConditionTreeNode_Children();

    EAttribute getConditionTreeNode_LogicalOperator();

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
     * EClass of the operand base, which has no features of its own since OPERAND_FEATURE_COUNT is
     * 0.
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

    EClass getSetOperand();

    EAttribute getSetOperand_SetOperator();

    EAttribute getSetOperand_ComparisonOperator();

    EAttribute getSetOperand_ConstantFirstDate();

    EAttribute getSetOperand_ConstantSecondDate();

    EAttribute getSetOperand_PeriodFirstDates();

    EAttribute getSetOperand_PeriodSecondDates();

    EReference getSetOperand_FirstPromptPeriod();

    EReference getSetOperand_SecondPromptPeriod();

    EClass getSubQueryOperand();

    EReference getSubQueryOperand_SubQuery();

    EClass getDataProviderOperand();

    EAttribute getDataProviderOperand_ReferencedDPObject();

    EClass getBOReqConditionPart();

    EReference getBOReqConditionPart_ConditionTree();

    /**
     * Metadata of the key/value class, classifier 49.
     */
    EClass getEStringToStringMapEntry();

    EAttribute getEStringToStringMapEntry_Key();

    EAttribute getEStringToStringMapEntry_Value();

    EClass getCustomFunction();

    EAttribute getCustomFunction_IdentifierFoxExtraTables();

    EAttribute getCustomFunction_Type();

    EAttribute getCustomFunction_Datatype();

    EAttribute getCustomFunction_ObjectType();

    EClass getPeriodQueryPromptOperand();

    /**
     * Period-prompt getters cover the two features at 10 and 11; the other ten are reached through
     * the query-prompt and prompt getters.
     */
    EAttribute getPeriodQueryPromptOperand_PeriodType();

    EAttribute getPeriodQueryPromptOperand_BusinessSetIdentifier();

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
     * EEnum accessors, declared in the same order as classifier ids 52 to 73.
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

    EEnum getSetOperator();

    EEnum getCustomFunctionType();

    EEnum getCustomDataType();

    EEnum getCustomObjectType();

    EEnum getPeriodType();

    /**
     * Factory for creating instances of this package's classes, typed as QueryspecFactory rather
     * than the general EFactory.
     */
    QueryspecFactory getQueryspecFactory();

    /**
     * Static constants mirroring the getters. When this nested interface loads, its initializers
     * run in order and each reads eINSTANCE, so the outer interface initializes, and
     * QueryspecPackageImpl.init() runs, before the first field is assigned. Each field keeps the
     * object its getter returned at that moment.
     */
    public interface Literals {
        /**
         * Names match the int ids of the outer interface, but these fields hold metadata objects.
         * Inside Literals the simple name resolves to the field here, so code in this scope must
         * write QueryspecPackage.QUERY_SPEC to get the int id.
         */
        EClass QUERY_SPEC = QueryspecPackage.eINSTANCE.getQuerySpec();

        /**
         * Constants follow the getters' declaration order, not feature-id order: parameters and
         * grouping sets, ids 3 and 4, come before name at 0.
         */
        EReference QUERY_SPEC__QUERY_PARAMETERS = QueryspecPackage.eINSTANCE.getQuerySpec_QueryParameters();

        EReference QUERY_SPEC__GROUPING_SETS = QueryspecPackage.eINSTANCE.getQuerySpec_GroupingSets();

        EAttribute QUERY_SPEC__NAME = QueryspecPackage.eINSTANCE.getQuerySpec_Name();

        EAttribute QUERY_SPEC__UNIVERSE_ID = QueryspecPackage.eINSTANCE.getQuerySpec_UniverseId();

        EAttribute QUERY_SPEC__VERSION = QueryspecPackage.eINSTANCE.getQuerySpec_Version();

        EReference QUERY_SPEC__QUERIES_TREE = QueryspecPackage.eINSTANCE.getQuerySpec_QueriesTree();

        EAttribute QUERY_SPEC__CUSTOM_SCRIPT = QueryspecPackage.eINSTANCE.getQuerySpec_CustomScript();

        EAttribute QUERY_SPEC__DATA_PROVIDER_ID = QueryspecPackage.eINSTANCE.getQuerySpec_DataProviderId();

        EAttribute QUERY_SPEC__QUERY_LOV = QueryspecPackage.eINSTANCE.getQuerySpec_QueryLOV();

        EReference QUERY_SPEC__PROPERTY_BAG = QueryspecPackage.eINSTANCE.getQuerySpec_PropertyBag();

        EAttribute QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET = QueryspecPackage.eINSTANCE.getQuerySpec_WithoutInitialGroupingSet();

        EAttribute QUERY_SPEC__ONE_NODE_PER_GROUPING_SET = QueryspecPackage.eINSTANCE.getQuerySpec_OneNodePerGroupingSet();

        EAttribute QUERY_SPEC__ADD_QUALIFIER = QueryspecPackage.eINSTANCE.getQuerySpec_AddQualifier();

        EClass CUSTOM_CONSTANT = QueryspecPackage.eINSTANCE.getCustomConstant();

        EAttribute CUSTOM_CONSTANT__CONSTANT_VALUE = QueryspecPackage.eINSTANCE.getCustomConstant_ConstantValue();

        EAttribute CUSTOM_CONSTANT__IDENTIFIER_FOR_EXTRA_TABLES = QueryspecPackage.eINSTANCE.getCustomConstant_IdentifierForExtraTables();

        EClass BO_QUERY = QueryspecPackage.eINSTANCE.getBOQuery();

        EReference BO_QUERY__RESULT_OBJECTS = QueryspecPackage.eINSTANCE.getBOQuery_ResultObjects();

        EReference BO_QUERY__DRILL_SCOPE_OBJECTS = QueryspecPackage.eINSTANCE.getBOQuery_DrillScopeObjects();

        EReference BO_QUERY__CONTEXT_OBJECTS = QueryspecPackage.eINSTANCE.getBOQuery_ContextObjects();

        EReference BO_QUERY__SORT_OBJECTS = QueryspecPackage.eINSTANCE.getBOQuery_SortObjects();

        EAttribute BO_QUERY__REQUEST_TYPE = QueryspecPackage.eINSTANCE.getBOQuery_RequestType();

        EAttribute BO_QUERY__NAME = QueryspecPackage.eINSTANCE.getBOQuery_Name();

        EAttribute BO_QUERY__CONTEXT_IDENTIFIERS = QueryspecPackage.eINSTANCE.getBOQuery_ContextIdentifiers();

        EAttribute BO_QUERY__IDENTIFIER = QueryspecPackage.eINSTANCE.getBOQuery_Identifier();

        EReference BO_QUERY__CONDITION_PART = QueryspecPackage.eINSTANCE.getBOQuery_ConditionPart();

        EClass BO_SUB_QUERY = QueryspecPackage.eINSTANCE.getBOSubQuery();

        EAttribute BO_SUB_QUERY__CORRELATED_AXIS = QueryspecPackage.eINSTANCE.getBOSubQuery_CorrelatedAxis();

        EAttribute BO_SUB_QUERY__AGGREGATION_LEVELS = QueryspecPackage.eINSTANCE.getBOSubQuery_AggregationLevels();

        EAttribute BO_SUB_QUERY__CORRELATION_TYPE = QueryspecPackage.eINSTANCE.getBOSubQuery_CorrelationType();

        EClass QUERY_PARAMETERS = QueryspecPackage.eINSTANCE.getQueryParameters();

        EAttribute QUERY_PARAMETERS__DUPLICATED_ROWS = QueryspecPackage.eINSTANCE.getQueryParameters_DuplicatedRows();

        EAttribute QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE = QueryspecPackage.eINSTANCE.getQueryParameters_DuplicatedRowsActivate();

        EReference QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_DuplicatedRowsProperty();

        EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS = QueryspecPackage.eINSTANCE.getQueryParameters_MaxRetrievalTimeInSeconds();

        EAttribute QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE = QueryspecPackage.eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsActivate();

        EReference QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_MaxRetrievalTimeInSecondsProperty();

        EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED = QueryspecPackage.eINSTANCE.getQueryParameters_MaxRowsRetrieved();

        EAttribute QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE = QueryspecPackage.eINSTANCE.getQueryParameters_MaxRowsRetrievedActivate();

        EReference QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_MaxRowsRetrievedProperty();

        EAttribute QUERY_PARAMETERS__SAMPLE_SIZE = QueryspecPackage.eINSTANCE.getQueryParameters_SampleSize();

        EAttribute QUERY_PARAMETERS__SAMPLING_MODE = QueryspecPackage.eINSTANCE.getQueryParameters_SamplingMode();

        EAttribute QUERY_PARAMETERS__REMOVE_EMPTY_ROWS = QueryspecPackage.eINSTANCE.getQueryParameters_RemoveEmptyRows();

        EAttribute QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE = QueryspecPackage.eINSTANCE.getQueryParameters_RemoveEmptyRowsActivate();

        EReference QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_RemoveEmptyRowsProperty();

        EAttribute QUERY_PARAMETERS__DISPLAY = QueryspecPackage.eINSTANCE.getQueryParameters_Display();

        EReference QUERY_PARAMETERS__STRIP_QUERY_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_StripQueryProperty();

        EReference QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE = QueryspecPackage.eINSTANCE.getQueryParameters_UseBexQueryDefaultValue();

        EReference QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY = QueryspecPackage.eINSTANCE.getQueryParameters_AddAlwaysGroupBy();

        EClass QUERY_PROPERTY = QueryspecPackage.eINSTANCE.getQueryProperty();

        EAttribute QUERY_PROPERTY__ACTIVATED = QueryspecPackage.eINSTANCE.getQueryProperty_Activated();

        EClass INT_QUERY_PROPERTY = QueryspecPackage.eINSTANCE.getIntQueryProperty();

        EAttribute INT_QUERY_PROPERTY__VALUE = QueryspecPackage.eINSTANCE.getIntQueryProperty_Value();

        EClass BOOLEAN_QUERY_PROPERTY = QueryspecPackage.eINSTANCE.getBooleanQueryProperty();

        EAttribute BOOLEAN_QUERY_PROPERTY__VALUE = QueryspecPackage.eINSTANCE.getBooleanQueryProperty_Value();

        /**
         * These six query-parameter constants follow the boolean property constants, as their
         * getters do; their int ids are 12 to 17.
         */
        EAttribute QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY = QueryspecPackage.eINSTANCE.getQueryParameters_AllowOtherUserToEditQuery();

        EAttribute QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE = QueryspecPackage.eINSTANCE.getQueryParameters_AllowOtherUserToEditQueryActivate();

        EReference QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_AllowOtherUserToEditQueryProperty();

        EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH = QueryspecPackage.eINSTANCE.getQueryParameters_ResetContextOnRefresh();

        EAttribute QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE = QueryspecPackage.eINSTANCE.getQueryParameters_ResetContextOnRefreshActivate();

        EReference QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY = QueryspecPackage.eINSTANCE.getQueryParameters_ResetContextOnRefreshProperty();

        EClass ANALYTICAL_FUNCTION = QueryspecPackage.eINSTANCE.getAnalyticalFunction();

        EAttribute ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS = QueryspecPackage.eINSTANCE.getAnalyticalFunction_PartitionByIdentifiers();

        EAttribute ANALYTICAL_FUNCTION__ALIAS = QueryspecPackage.eINSTANCE.getAnalyticalFunction_Alias();

        EAttribute ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER = QueryspecPackage.eINSTANCE.getAnalyticalFunction_OrderByIdentifier();

        EAttribute ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME = QueryspecPackage.eINSTANCE.getAnalyticalFunction_OrderByIdentifierName();

        EAttribute ANALYTICAL_FUNCTION__FUNCTION_TYPE = QueryspecPackage.eINSTANCE.getAnalyticalFunction_FunctionType();

        EClass MEMBER_SELECTION = QueryspecPackage.eINSTANCE.getMemberSelection();

        EReference MEMBER_SELECTION__SET_EXPRESSIONS = QueryspecPackage.eINSTANCE.getMemberSelection_SetExpressions();

        EAttribute MEMBER_SELECTION__HIERARCHY_IDENTIFIER = QueryspecPackage.eINSTANCE.getMemberSelection_HierarchyIdentifier();

        EAttribute MEMBER_SELECTION__DIMENSION_IDENTIFIER = QueryspecPackage.eINSTANCE.getMemberSelection_DimensionIdentifier();

        EReference MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION = QueryspecPackage.eINSTANCE.getMemberSelection_MemberSelectionCompletion();

        EClass SET_EXPRESSION = QueryspecPackage.eINSTANCE.getSetExpression();

        EAttribute SET_EXPRESSION__EXCLUDED = QueryspecPackage.eINSTANCE.getSetExpression_Excluded();

        EClass LEVEL_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getLevelSetExpression();

        EAttribute LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER = QueryspecPackage.eINSTANCE.getLevelSetExpression_LevelIdentifier();

        EClass DEPTH_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getDepthSetExpression();

        EAttribute DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL = QueryspecPackage.eINSTANCE.getDepthSetExpression_MaxLevelOrdinal();

        EClass CALCULATED_MEMBER_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getCalculatedMemberSetExpression();

        EAttribute CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER = QueryspecPackage.eINSTANCE.getCalculatedMemberSetExpression_CalculatedMemberIdentifier();

        EClass NAMED_SET_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getNamedSetSetExpression();

        EAttribute NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER = QueryspecPackage.eINSTANCE.getNamedSetSetExpression_NamedSetIdentifier();

        EClass INTERVAL_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getIntervalSetExpression();

        EAttribute INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER = QueryspecPackage.eINSTANCE.getIntervalSetExpression_GranularityLevelIdentifier();

        EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS = QueryspecPackage.eINSTANCE.getIntervalSetExpression_MemberStartTexts();

        EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS = QueryspecPackage.eINSTANCE.getIntervalSetExpression_MemberEndTexts();

        EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_KEY = QueryspecPackage.eINSTANCE.getIntervalSetExpression_MemberStartKey();

        EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_KEY = QueryspecPackage.eINSTANCE.getIntervalSetExpression_MemberEndKey();

        EAttribute INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION = QueryspecPackage.eINSTANCE.getIntervalSetExpression_MemberStartCaption();

        EAttribute INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION = QueryspecPackage.eINSTANCE.getIntervalSetExpression_MemberEndCaption();

        EAttribute INTERVAL_SET_EXPRESSION__WITH_ANCESTORS = QueryspecPackage.eINSTANCE.getIntervalSetExpression_WithAncestors();

        EAttribute INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS = QueryspecPackage.eINSTANCE.getIntervalSetExpression_WithMissingPeriods();

        EClass MEMBER_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getMemberSetExpression();

        EAttribute MEMBER_SET_EXPRESSION__TYPE = QueryspecPackage.eINSTANCE.getMemberSetExpression_Type();

        EAttribute MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER = QueryspecPackage.eINSTANCE.getMemberSetExpression_LevelIdentifier();

        EAttribute MEMBER_SET_EXPRESSION__DISTANCE = QueryspecPackage.eINSTANCE.getMemberSetExpression_Distance();

        EAttribute MEMBER_SET_EXPRESSION__MEMBER_DEPTH = QueryspecPackage.eINSTANCE.getMemberSetExpression_MemberDepth();

        EAttribute MEMBER_SET_EXPRESSION__MEMBER_PATHS = QueryspecPackage.eINSTANCE.getMemberSetExpression_MemberPaths();

        EAttribute MEMBER_SET_EXPRESSION__MEMBER_CAPTION = QueryspecPackage.eINSTANCE.getMemberSetExpression_MemberCaption();

        EAttribute MEMBER_SET_EXPRESSION__MEMBER_KEY = QueryspecPackage.eINSTANCE.getMemberSetExpression_MemberKey();

        EClass GROUPING_SET = QueryspecPackage.eINSTANCE.getGroupingSet();

        EAttribute GROUPING_SET__MEASURES_IDENTIFIERS = QueryspecPackage.eINSTANCE.getGroupingSet_MeasuresIdentifiers();

        EAttribute GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS = QueryspecPackage.eINSTANCE.getGroupingSet_GroupByObjectsIdentifiers();

        EAttribute GROUPING_SET__IDENTIFIER = QueryspecPackage.eINSTANCE.getGroupingSet_Identifier();

        EAttribute GROUPING_SET__INITIAL_GROUPING_SET = QueryspecPackage.eINSTANCE.getGroupingSet_InitialGroupingSet();

        EClass HIERARCHICAL_MEMBER = QueryspecPackage.eINSTANCE.getHierarchicalMember();

        EReference HIERARCHICAL_MEMBER__ANCESTORS = QueryspecPackage.eINSTANCE.getHierarchicalMember_Ancestors();

        EClass QUERY_OBJECT = QueryspecPackage.eINSTANCE.getQueryObject();

        EAttribute QUERY_OBJECT__IDENTIFIER = QueryspecPackage.eINSTANCE.getQueryObject_Identifier();

        EAttribute QUERY_OBJECT__NAME = QueryspecPackage.eINSTANCE.getQueryObject_Name();

        EClass DRILL_SCOPE_OBJECT = QueryspecPackage.eINSTANCE.getDrillScopeObject();

        EClass CONTEXT_OBJECT = QueryspecPackage.eINSTANCE.getContextObject();

        EClass RESULT_OBJECT = QueryspecPackage.eINSTANCE.getResultObject();

        EReference RESULT_OBJECT__MEMBER_SELECTION = QueryspecPackage.eINSTANCE.getResultObject_MemberSelection();

        EAttribute RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE = QueryspecPackage.eINSTANCE.getResultObject_QueryStrippingCandidate();

        EAttribute RESULT_OBJECT__ALIAS_NAME = QueryspecPackage.eINSTANCE.getResultObject_AliasName();

        EClass SORT_OBJECT = QueryspecPackage.eINSTANCE.getSortObject();

        EAttribute SORT_OBJECT__SORT_TYPE = QueryspecPackage.eINSTANCE.getSortObject_SortType();

        EClass CONDITION = QueryspecPackage.eINSTANCE.getCondition();

        EAttribute CONDITION__CORRELATED_AXIS = QueryspecPackage.eINSTANCE.getCondition_CorrelatedAxis();

        EAttribute CONDITION__AGGREGATION_LEVELS = QueryspecPackage.eINSTANCE.getCondition_AggregationLevels();

        EAttribute CONDITION__AGGREGATE_FUNCTION_TYPE = QueryspecPackage.eINSTANCE.getCondition_AggregateFunctionType();

        EAttribute CONDITION__CONDITION_TYPE = QueryspecPackage.eINSTANCE.getCondition_ConditionType();

        EAttribute CONDITION__CORRELATION_TYPE = QueryspecPackage.eINSTANCE.getCondition_CorrelationType();

        EAttribute CONDITION__ITEM_IDENTIFIER = QueryspecPackage.eINSTANCE.getCondition_ItemIdentifier();

        EAttribute CONDITION__NOT = QueryspecPackage.eINSTANCE.getCondition_Not();

        EAttribute CONDITION__ITEM_NAME = QueryspecPackage.eINSTANCE.getCondition_ItemName();

        EAttribute CONDITION__SECONDARY_ITEMS_IDENTIFIERS = QueryspecPackage.eINSTANCE.getCondition_SecondaryItemsIdentifiers();

        EAttribute CONDITION__SECONDARY_ITEMS_NAMES = QueryspecPackage.eINSTANCE.getCondition_SecondaryItemsNames();

        EAttribute CONDITION__ID = QueryspecPackage.eINSTANCE.getCondition_Id();

        EClass COMPARISON_CONDITION = QueryspecPackage.eINSTANCE.getComparisonCondition();

        EReference COMPARISON_CONDITION__OPERANDS = QueryspecPackage.eINSTANCE.getComparisonCondition_Operands();

        EAttribute COMPARISON_CONDITION__COMPARISON_OPERATOR = QueryspecPackage.eINSTANCE.getComparisonCondition_ComparisonOperator();

        EClass SET_COMPARISON_CONDITION = QueryspecPackage.eINSTANCE.getSetComparisonCondition();

        EAttribute SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER = QueryspecPackage.eINSTANCE.getSetComparisonCondition_BusinessSetAliasIdentifier();

        EClass RANK_CONDITION = QueryspecPackage.eINSTANCE.getRankCondition();

        EReference RANK_CONDITION__ANALYTICAL_FUNCTION = QueryspecPackage.eINSTANCE.getRankCondition_AnalyticalFunction();

        EClass PREDEFINED_CONDITION = QueryspecPackage.eINSTANCE.getPredefinedCondition();

        EClass CONDITION_TREE_NODE = QueryspecPackage.eINSTANCE.getConditionTreeNode();

        EReference CONDITION_TREE_NODE__CONDITION = QueryspecPackage.eINSTANCE.getConditionTreeNode_Condition();

        EAttribute CONDITION_TREE_NODE__ID = QueryspecPackage.eINSTANCE.getConditionTreeNode_Id();

        EReference CONDITION_TREE_NODE__CHILDREN = QueryspecPackage.eINSTANCE.getConditionTreeNode_Children();

        EAttribute CONDITION_TREE_NODE__LOGICAL_OPERATOR = QueryspecPackage.eINSTANCE.getConditionTreeNode_LogicalOperator();

        EReference CONDITION_TREE_NODE__PARENT = QueryspecPackage.eINSTANCE.getConditionTreeNode_Parent();

        EClass CONDITION_DATA_NODE = QueryspecPackage.eINSTANCE.getConditionDataNode();

        EClass CONDITION_OPERATOR_NODE = QueryspecPackage.eINSTANCE.getConditionOperatorNode();

        EClass QUERY_TREE_NODE = QueryspecPackage.eINSTANCE.getQueryTreeNode();

        EReference QUERY_TREE_NODE__PARENT = QueryspecPackage.eINSTANCE.getQueryTreeNode_Parent();

        EAttribute QUERY_TREE_NODE__ID = QueryspecPackage.eINSTANCE.getQueryTreeNode_Id();

        EClass QUERY_DATA_NODE = QueryspecPackage.eINSTANCE.getQueryDataNode();

        EReference QUERY_DATA_NODE__BO_QUERY = QueryspecPackage.eINSTANCE.getQueryDataNode_BOQuery();

        EClass QUERY_OPERATOR_NODE = QueryspecPackage.eINSTANCE.getQueryOperatorNode();

        EAttribute QUERY_OPERATOR_NODE__QUERY_OPERATOR = QueryspecPackage.eINSTANCE.getQueryOperatorNode_QueryOperator();

        EReference QUERY_OPERATOR_NODE__CHILDREN = QueryspecPackage.eINSTANCE.getQueryOperatorNode_Children();

        EClass OPERAND = QueryspecPackage.eINSTANCE.getOperand();

        EClass OBJECT_OPERAND = QueryspecPackage.eINSTANCE.getObjectOperand();

        EAttribute OBJECT_OPERAND__OBJECT_IDENTIFIER = QueryspecPackage.eINSTANCE.getObjectOperand_ObjectIdentifier();

        EAttribute OBJECT_OPERAND__NAME = QueryspecPackage.eINSTANCE.getObjectOperand_Name();

        EClass PROMPT_OPERAND = QueryspecPackage.eINSTANCE.getPromptOperand();

        EAttribute PROMPT_OPERAND__OPTIONAL = QueryspecPackage.eINSTANCE.getPromptOperand_Optional();

        EAttribute PROMPT_OPERAND__FREE = QueryspecPackage.eINSTANCE.getPromptOperand_Free();

        EAttribute PROMPT_OPERAND__USER_POSITION = QueryspecPackage.eINSTANCE.getPromptOperand_UserPosition();

        EAttribute PROMPT_OPERAND__FREE_KEY = QueryspecPackage.eINSTANCE.getPromptOperand_FreeKey();

        EClass CONSTANT_OPERAND = QueryspecPackage.eINSTANCE.getConstantOperand();

        EReference CONSTANT_OPERAND__MEMBERS = QueryspecPackage.eINSTANCE.getConstantOperand_Members();

        EAttribute CONSTANT_OPERAND__SEARCH_PATTERN = QueryspecPackage.eINSTANCE.getConstantOperand_SearchPattern();

        EAttribute CONSTANT_OPERAND__VALUES_FROM_LOV = QueryspecPackage.eINSTANCE.getConstantOperand_ValuesFromLov();

        EClass HIERARCHICAL_CONSTANT_OPERAND = QueryspecPackage.eINSTANCE.getHierarchicalConstantOperand();

        EReference HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES = QueryspecPackage.eINSTANCE.getHierarchicalConstantOperand_AnswerValues();

        EClass SET_OPERAND = QueryspecPackage.eINSTANCE.getSetOperand();

        EAttribute SET_OPERAND__SET_OPERATOR = QueryspecPackage.eINSTANCE.getSetOperand_SetOperator();

        EAttribute SET_OPERAND__COMPARISON_OPERATOR = QueryspecPackage.eINSTANCE.getSetOperand_ComparisonOperator();

        EAttribute SET_OPERAND__CONSTANT_FIRST_DATE = QueryspecPackage.eINSTANCE.getSetOperand_ConstantFirstDate();

        EAttribute SET_OPERAND__CONSTANT_SECOND_DATE = QueryspecPackage.eINSTANCE.getSetOperand_ConstantSecondDate();

        EAttribute SET_OPERAND__PERIOD_FIRST_DATES = QueryspecPackage.eINSTANCE.getSetOperand_PeriodFirstDates();

        EAttribute SET_OPERAND__PERIOD_SECOND_DATES = QueryspecPackage.eINSTANCE.getSetOperand_PeriodSecondDates();

        EReference SET_OPERAND__FIRST_PROMPT_PERIOD = QueryspecPackage.eINSTANCE.getSetOperand_FirstPromptPeriod();

        EReference SET_OPERAND__SECOND_PROMPT_PERIOD = QueryspecPackage.eINSTANCE.getSetOperand_SecondPromptPeriod();

        EClass SUB_QUERY_OPERAND = QueryspecPackage.eINSTANCE.getSubQueryOperand();

        EReference SUB_QUERY_OPERAND__SUB_QUERY = QueryspecPackage.eINSTANCE.getSubQueryOperand_SubQuery();

        EClass DATA_PROVIDER_OPERAND = QueryspecPackage.eINSTANCE.getDataProviderOperand();

        EAttribute DATA_PROVIDER_OPERAND__REFERENCED_DP_OBJECT = QueryspecPackage.eINSTANCE.getDataProviderOperand_ReferencedDPObject();

        EClass BO_REQ_CONDITION_PART = QueryspecPackage.eINSTANCE.getBOReqConditionPart();

        EReference BO_REQ_CONDITION_PART__CONDITION_TREE = QueryspecPackage.eINSTANCE.getBOReqConditionPart_ConditionTree();

        /**
         * Metadata constants for the key/value class and its two features.
         */
        EClass ESTRING_TO_STRING_MAP_ENTRY = QueryspecPackage.eINSTANCE.getEStringToStringMapEntry();

        EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = QueryspecPackage.eINSTANCE.getEStringToStringMapEntry_Key();

        EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = QueryspecPackage.eINSTANCE.getEStringToStringMapEntry_Value();

        EClass CUSTOM_FUNCTION = QueryspecPackage.eINSTANCE.getCustomFunction();

        EAttribute CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES = QueryspecPackage.eINSTANCE.getCustomFunction_IdentifierFoxExtraTables();

        EAttribute CUSTOM_FUNCTION__TYPE = QueryspecPackage.eINSTANCE.getCustomFunction_Type();

        EAttribute CUSTOM_FUNCTION__DATATYPE = QueryspecPackage.eINSTANCE.getCustomFunction_Datatype();

        EAttribute CUSTOM_FUNCTION__OBJECT_TYPE = QueryspecPackage.eINSTANCE.getCustomFunction_ObjectType();

        EClass PERIOD_QUERY_PROMPT_OPERAND = QueryspecPackage.eINSTANCE.getPeriodQueryPromptOperand();

        EAttribute PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE = QueryspecPackage.eINSTANCE.getPeriodQueryPromptOperand_PeriodType();

        EAttribute PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER = QueryspecPackage.eINSTANCE.getPeriodQueryPromptOperand_BusinessSetIdentifier();

        EClass QUERY_PROMPT_OPERAND = QueryspecPackage.eINSTANCE.getQueryPromptOperand();

        EReference QUERY_PROMPT_OPERAND__DEFAULT_VALUES = QueryspecPackage.eINSTANCE.getQueryPromptOperand_DefaultValues();

        EReference QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS = QueryspecPackage.eINSTANCE.getQueryPromptOperand_LocalizedQuestions();

        EAttribute QUERY_PROMPT_OPERAND__WITH_LOV = QueryspecPackage.eINSTANCE.getQueryPromptOperand_WithLov();

        EAttribute QUERY_PROMPT_OPERAND__PERSISTENT = QueryspecPackage.eINSTANCE.getQueryPromptOperand_Persistent();

        EAttribute QUERY_PROMPT_OPERAND__QUESTION = QueryspecPackage.eINSTANCE.getQueryPromptOperand_Question();

        EAttribute QUERY_PROMPT_OPERAND__LOV_IDENTIFIER = QueryspecPackage.eINSTANCE.getQueryPromptOperand_LovIdentifier();

        EClass UNIVERSE_PROMPT_OPERAND = QueryspecPackage.eINSTANCE.getUniversePromptOperand();

        EAttribute UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER = QueryspecPackage.eINSTANCE.getUniversePromptOperand_PromptIdentifier();

        EClass LOCALIZED_QUESTION = QueryspecPackage.eINSTANCE.getLocalizedQuestion();

        EAttribute LOCALIZED_QUESTION__LOCALE = QueryspecPackage.eINSTANCE.getLocalizedQuestion_Locale();

        EAttribute LOCALIZED_QUESTION__QUESTION = QueryspecPackage.eINSTANCE.getLocalizedQuestion_Question();

        EClass PROMPT_SET_EXPRESSION = QueryspecPackage.eINSTANCE.getPromptSetExpression();

        EReference PROMPT_SET_EXPRESSION__DEFAULT_VALUES = QueryspecPackage.eINSTANCE.getPromptSetExpression_DefaultValues();

        EClass MEMBER_SELECTION_COMPLETION = QueryspecPackage.eINSTANCE.getMemberSelectionCompletion();

        EAttribute MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH = QueryspecPackage.eINSTANCE.getMemberSelectionCompletion_RelativeDepth();

        EAttribute PROMPT_SET_EXPRESSION__PERSISTENT = QueryspecPackage.eINSTANCE.getPromptSetExpression_Persistent();

        EAttribute PROMPT_SET_EXPRESSION__QUESTION = QueryspecPackage.eINSTANCE.getPromptSetExpression_Question();

        EAttribute PROMPT_SET_EXPRESSION__USER_POSITION = QueryspecPackage.eINSTANCE.getPromptSetExpression_UserPosition();

        /**
         * Enum constants listed in classifier-id order, 52 to 73.
         */
        EEnum AGGREGATE_FUNCTION_TYPE = QueryspecPackage.eINSTANCE.getAggregateFunctionType();

        EEnum ANALYTICAL_FUNCTION_TYPE = QueryspecPackage.eINSTANCE.getAnalyticalFunctionType();

        EEnum COMPARISON_OPERATOR = QueryspecPackage.eINSTANCE.getComparisonOperator();

        EEnum CONDITION_TYPE = QueryspecPackage.eINSTANCE.getConditionType();

        EEnum CORRELATION_TYPE = QueryspecPackage.eINSTANCE.getCorrelationType();

        EEnum LOGICAL_OPERATOR = QueryspecPackage.eINSTANCE.getLogicalOperator();

        EEnum QUERY_OPERATOR = QueryspecPackage.eINSTANCE.getQueryOperator();

        EEnum SAMPLING_MODE = QueryspecPackage.eINSTANCE.getSamplingMode();

        EEnum SORT_TYPE = QueryspecPackage.eINSTANCE.getSortType();

        EEnum REQUEST_OPERATOR = QueryspecPackage.eINSTANCE.getRequestOperator();

        EEnum JOIN_TYPE = QueryspecPackage.eINSTANCE.getJoinType();

        EEnum INCOMPATIBILITY_TYPE = QueryspecPackage.eINSTANCE.getIncompatibilityType();

        EEnum QUERY_TYPE = QueryspecPackage.eINSTANCE.getQueryType();

        EEnum CARTESIAN_STATE = QueryspecPackage.eINSTANCE.getCartesianState();

        EEnum QUERY_SET_TYPE = QueryspecPackage.eINSTANCE.getQuerySetType();

        EEnum CATEGORY = QueryspecPackage.eINSTANCE.getCategory();

        EEnum CONDITION_FILTER_TYPE = QueryspecPackage.eINSTANCE.getConditionFilterType();

        EEnum SET_OPERATOR = QueryspecPackage.eINSTANCE.getSetOperator();

        EEnum CUSTOM_FUNCTION_TYPE = QueryspecPackage.eINSTANCE.getCustomFunctionType();

        EEnum CUSTOM_DATA_TYPE = QueryspecPackage.eINSTANCE.getCustomDataType();

        EEnum CUSTOM_OBJECT_TYPE = QueryspecPackage.eINSTANCE.getCustomObjectType();

        /**
         * Last Literals field, matching classifier 73, the highest id in the package.
         */
        EEnum PERIOD_TYPE = QueryspecPackage.eINSTANCE.getPeriodType();
    }
}
