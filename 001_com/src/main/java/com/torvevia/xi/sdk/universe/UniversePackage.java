/*
 * Describes the legacy universe model to EMF in two forms: int constants number each classifier
 * and each feature within its class, and abstract getters return the matching EClass, EAttribute,
 * EReference, EEnum or EDataType objects. The eINSTANCE singleton comes from
 * UniversePackageImpl.init() when the interface is initialized. The nested Literals interface
 * copies each meta object out of that singleton once, so the first use of a literal forces the
 * package to be built. Code elsewhere in this program, such as the business object item copier,
 * compares those literal feature objects by identity.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Meta-model package for the legacy universe model. Each constant below is either a classifier id
 * or a feature id. Feature ids count the inherited features first, so a subclass numbers its own
 * features from the feature count of its supertype; the implementation classes switch on these
 * numbers.
 */
public interface UniversePackage extends EPackage {
	/**
	 * Short name of the package. eNS_PREFIX holds the same text and eNS_URI holds the namespace
	 * string; EMF uses the three to identify the package when it registers it and when it reads or
	 * writes model documents.
	 */
	String eNAME = "universe";

	String eNS_URI = "http://com.torvevia.xi.sdk.universe";

	String eNS_PREFIX = "universe";

	/**
	 * Assigned during interface initialization. Every Literals field reads from it, so touching
	 * any literal first runs UniversePackageImpl.init().
	 */
	UniversePackage eINSTANCE = UniversePackageImpl.init();

	/**
	 * Classifier ids form one sequence from 0 across the whole package: classes take 0 to 25,
	 * enums 26 to 33 and data types 34 and 35. Feature ids restart at 0 inside each class block.
	 * Twenty of the twenty-six class blocks open with NAME 0 and ID 1, the same numbers as here,
	 * which is the inheritance rule showing in the numbers.
	 */
	int XI_ENTITY = 0;
	int XI_ENTITY__NAME = 0;
	int XI_ENTITY__ID = 1;
	/**
	 * First free feature id for a class that builds on XI_ENTITY: XI_TABLE__COLUMNS,
	 * XI_CONTEXT__DESCRIPTION and XI_JOIN__TABLE_IDS all equal 2.
	 */
	int XI_ENTITY_FEATURE_COUNT = 2;

	/**
	 * Ids 0 and 1 repeat XI_ENTITY, and the item's own features take 2 to 16. XIBO_CLASS,
	 * XIBO_CONDITION and XIBO_OBJECT repeat these seventeen values as plain literals rather than
	 * deriving them. Inserting or removing an item feature therefore means renumbering every later
	 * id of those three blocks by hand, along with the implementation switches on those numbers.
	 */
	int XIBO_OBJECT_ITEM = 1;
	int XIBO_OBJECT_ITEM__NAME = 0;
	int XIBO_OBJECT_ITEM__ID = 1;
	int XIBO_OBJECT_ITEM__PRIVATE = 2;
	int XIBO_OBJECT_ITEM__HIDDEN = 3;
	int XIBO_OBJECT_ITEM__DESCRIPTION = 4;
	int XIBO_OBJECT_ITEM__PARENT_CLASS = 5;
	int XIBO_OBJECT_ITEM__SELECT_FRAGMENT = 6;
	int XIBO_OBJECT_ITEM__WHERE_FRAGMENT = 7;
	int XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES = 8;
	int XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES = 9;
	int XIBO_OBJECT_ITEM__INHERITED = 10;
	int XIBO_OBJECT_ITEM__SELECT_TABLES = 11;
	int XIBO_OBJECT_ITEM__WHERE_TABLES = 12;
	int XIBO_OBJECT_ITEM__EXTRA_TABLES = 13;
	int XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES = 14;
	int XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES = 15;
	int XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION = 16;
	/**
	 * Seventeen features, ids 0 to 16. Each of the three subclass blocks below numbers its first
	 * own feature at this value.
	 */
	int XIBO_OBJECT_ITEM_FEATURE_COUNT = 17;

	/**
	 * Same ids 0 to 16 as the item, then one feature of its own.
	 */
	int XIBO_CLASS = 2;
	int XIBO_CLASS__NAME = 0;
	int XIBO_CLASS__ID = 1;
	int XIBO_CLASS__PRIVATE = 2;
	int XIBO_CLASS__HIDDEN = 3;
	int XIBO_CLASS__DESCRIPTION = 4;
	int XIBO_CLASS__PARENT_CLASS = 5;
	int XIBO_CLASS__SELECT_FRAGMENT = 6;
	int XIBO_CLASS__WHERE_FRAGMENT = 7;
	int XIBO_CLASS__SELECT_OBJECT_REFERENCES = 8;
	int XIBO_CLASS__WHERE_OBJECT_REFERENCES = 9;
	int XIBO_CLASS__INHERITED = 10;
	int XIBO_CLASS__SELECT_TABLES = 11;
	int XIBO_CLASS__WHERE_TABLES = 12;
	int XIBO_CLASS__EXTRA_TABLES = 13;
	int XIBO_CLASS__SELECT_AGGREGATE_AWARES = 14;
	int XIBO_CLASS__WHERE_AGGREGATE_AWARES = 15;
	int XIBO_CLASS__CORE_UNIVERSE_POSITION = 16;
	/**
	 * Equal to XIBO_OBJECT_ITEM_FEATURE_COUNT, as the first own feature of a subclass must be. Its
	 * meta object in Literals is the containment that the business object item copier skips, so a
	 * copied class comes out without its objects.
	 */
	int XIBO_CLASS__OBJECTS = 17;
	/**
	 * 17 inherited ids plus OBJECTS gives 18.
	 */
	int XIBO_CLASS_FEATURE_COUNT = 18;

	/**
	 * Shaped like XIBO_CLASS: the item's seventeen ids, one own feature at 17 and a count of 18.
	 * Both blocks use 17 for different features, so a feature id only has meaning together with
	 * the class it was taken from.
	 */
	int XIBO_CONDITION = 3;
	int XIBO_CONDITION__NAME = 0;
	int XIBO_CONDITION__ID = 1;
	int XIBO_CONDITION__PRIVATE = 2;
	int XIBO_CONDITION__HIDDEN = 3;
	int XIBO_CONDITION__DESCRIPTION = 4;
	int XIBO_CONDITION__PARENT_CLASS = 5;
	int XIBO_CONDITION__SELECT_FRAGMENT = 6;
	int XIBO_CONDITION__WHERE_FRAGMENT = 7;
	int XIBO_CONDITION__SELECT_OBJECT_REFERENCES = 8;
	int XIBO_CONDITION__WHERE_OBJECT_REFERENCES = 9;
	int XIBO_CONDITION__INHERITED = 10;
	int XIBO_CONDITION__SELECT_TABLES = 11;
	int XIBO_CONDITION__WHERE_TABLES = 12;
	int XIBO_CONDITION__EXTRA_TABLES = 13;
	int XIBO_CONDITION__SELECT_AGGREGATE_AWARES = 14;
	int XIBO_CONDITION__WHERE_AGGREGATE_AWARES = 15;
	int XIBO_CONDITION__CORE_UNIVERSE_POSITION = 16;
	int XIBO_CONDITION__COMPULSORY_TYPE = 17;
	int XIBO_CONDITION_FEATURE_COUNT = 18;

	/**
	 * The largest of the three item subclasses: ids 0 to 16 come from the item, then 22 own
	 * features are numbered 17 to 38.
	 */
	int XIBO_OBJECT = 4;
	int XIBO_OBJECT__NAME = 0;
	int XIBO_OBJECT__ID = 1;
	int XIBO_OBJECT__PRIVATE = 2;
	int XIBO_OBJECT__HIDDEN = 3;
	int XIBO_OBJECT__DESCRIPTION = 4;
	int XIBO_OBJECT__PARENT_CLASS = 5;
	int XIBO_OBJECT__SELECT_FRAGMENT = 6;
	int XIBO_OBJECT__WHERE_FRAGMENT = 7;
	int XIBO_OBJECT__SELECT_OBJECT_REFERENCES = 8;
	int XIBO_OBJECT__WHERE_OBJECT_REFERENCES = 9;
	int XIBO_OBJECT__INHERITED = 10;
	int XIBO_OBJECT__SELECT_TABLES = 11;
	int XIBO_OBJECT__WHERE_TABLES = 12;
	int XIBO_OBJECT__EXTRA_TABLES = 13;
	int XIBO_OBJECT__SELECT_AGGREGATE_AWARES = 14;
	int XIBO_OBJECT__WHERE_AGGREGATE_AWARES = 15;
	int XIBO_OBJECT__CORE_UNIVERSE_POSITION = 16;
	/**
	 * Shares the number 17 with XIBO_CLASS__OBJECTS and XIBO_CONDITION__COMPULSORY_TYPE. Its
	 * literal is the second containment the business object item copier skips, so a copied object
	 * has no details.
	 */
	int XIBO_OBJECT__DETAILS = 17;
	int XIBO_OBJECT__AGGREGATION_FUNCTION = 18;
	int XIBO_OBJECT__AXIS_ID = 19;
	int XIBO_OBJECT__BASIC_DATE = 20;
	int XIBO_OBJECT__CONDITION_ID = 21;
	int XIBO_OBJECT__DATE_INPUT_FORMAT = 22;
	int XIBO_OBJECT__DERIVED_DATE_TYPE = 23;
	int XIBO_OBJECT__INPUT_MASK = 24;
	int XIBO_OBJECT__LOV_ID = 25;
	int XIBO_OBJECT__YEAR = 26;
	int XIBO_OBJECT__MONTH = 27;
	int XIBO_OBJECT__QUARTER = 28;
	int XIBO_OBJECT__WEEK = 29;
	int XIBO_OBJECT__OUTPUT_MASK = 30;
	int XIBO_OBJECT__PROPERTIES = 31;
	int XIBO_OBJECT__SECURITY_LEVEL = 32;
	int XIBO_OBJECT__LOV = 33;
	int XIBO_OBJECT__WEIGHT = 34;
	int XIBO_OBJECT__QUALIFICATION = 35;
	int XIBO_OBJECT__DATA_TYPE = 36;
	/**
	 * KEYS and FORMAT, like DETAILS, have EReference getters. The other nineteen own features of
	 * XIBO_OBJECT are attributes.
	 */
	int XIBO_OBJECT__KEYS = 37;
	int XIBO_OBJECT__FORMAT = 38;
	/**
	 * 17 inherited plus 22 own gives 39, one past FORMAT at 38.
	 */
	int XIBO_OBJECT_FEATURE_COUNT = 39;

	/**
	 * Ids 0 and 1 are as in XI_ENTITY, and seventeen own features follow at 2 to 18. Of these,
	 * COLUMNS, PRIMARY_KEY_JOINS and FOREIGN_KEY_JOINS have EReference getters and the remaining
	 * fourteen are attributes.
	 */
	int XI_TABLE = 5;
	int XI_TABLE__NAME = 0;
	int XI_TABLE__ID = 1;
	int XI_TABLE__COLUMNS = 2;
	int XI_TABLE__PRIMARY_KEY_JOINS = 3;
	int XI_TABLE__FOREIGN_KEY_JOINS = 4;
	int XI_TABLE__ALIAS_ID = 5;
	int XI_TABLE__SCROLL = 6;
	int XI_TABLE__DERIVED_TABLE_SQL = 7;
	int XI_TABLE__TABLE_STATE = 8;
	int XI_TABLE__LEFT_POSITION = 9;
	int XI_TABLE__RIGHT_POSITION = 10;
	int XI_TABLE__BOTTOM_POSITION = 11;
	int XI_TABLE__TOP_POSITION = 12;
	int XI_TABLE__WEIGHT = 13;
	int XI_TABLE__NUMBER_OF_LINES = 14;
	int XI_TABLE__PROPERTIES = 15;
	int XI_TABLE__INCOMPATIBLE_OBJECT_IDS = 16;
	int XI_TABLE__INCOMPATIBLE_FILTER_IDS = 17;
	int XI_TABLE__INHERITED = 18;
	/**
	 * 2 inherited plus 17 own gives 19.
	 */
	int XI_TABLE_FEATURE_COUNT = 19;

	/**
	 * Seven own features, 2 to 8. TABLE at 8 is the one reference among them; the six before it
	 * are attributes.
	 */
	int XI_COLUMN = 6;
	int XI_COLUMN__NAME = 0;
	int XI_COLUMN__ID = 1;
	int XI_COLUMN__NULL = 2;
	int XI_COLUMN__KEY_TYPE = 3;
	int XI_COLUMN__LEVEL = 4;
	int XI_COLUMN__PRIMARY_KEY_ID = 5;
	int XI_COLUMN__PRIMARY_KEY_NAME = 6;
	int XI_COLUMN__DATA_TYPE = 7;
	int XI_COLUMN__TABLE = 8;
	int XI_COLUMN_FEATURE_COUNT = 9;

	/**
	 * Five own features, 2 to 6: COLUMN at 2 is a reference and the other four are attributes.
	 */
	int XI_INPUT_COLUMN = 7;
	int XI_INPUT_COLUMN__NAME = 0;
	int XI_INPUT_COLUMN__ID = 1;
	int XI_INPUT_COLUMN__COLUMN = 2;
	int XI_INPUT_COLUMN__BEHAVIOR = 3;
	int XI_INPUT_COLUMN__LOVE_ID = 4;
	int XI_INPUT_COLUMN__QUESTION = 5;
	int XI_INPUT_COLUMN__FIXED_VALUES = 6;
	int XI_INPUT_COLUMN_FEATURE_COUNT = 7;

	/**
	 * Two own attributes, DESCRIPTION and JOIN_IDS, so the count is 2 + 2 = 4.
	 */
	int XI_CONTEXT = 8;
	int XI_CONTEXT__NAME = 0;
	int XI_CONTEXT__ID = 1;
	int XI_CONTEXT__DESCRIPTION = 2;
	int XI_CONTEXT__JOIN_IDS = 3;
	int XI_CONTEXT_FEATURE_COUNT = 4;

	/**
	 * Six own attributes, 2 to 7, none of them a reference.
	 */
	int XI_CONNECTION = 9;
	int XI_CONNECTION__NAME = 0;
	int XI_CONNECTION__ID = 1;
	int XI_CONNECTION__CONNECTION_NAME = 2;
	int XI_CONNECTION__CONNECTION_STRING = 3;
	int XI_CONNECTION__DATABASE = 4;
	int XI_CONNECTION__NETWORK_LAYER = 5;
	int XI_CONNECTION__PARAM_STRING = 6;
	int XI_CONNECTION__TYPE = 7;
	int XI_CONNECTION_FEATURE_COUNT = 8;

	/**
	 * Declares nothing beyond ids 0 and 1, so its count equals XI_ENTITY_FEATURE_COUNT.
	 * XI_EXPRESSION_FRAGMENT adds one feature at 2, and XISQL_FRAGMENT adds two at 2 and 3.
	 */
	int XI_FRAGMENT = 10;
	int XI_FRAGMENT__NAME = 0;
	int XI_FRAGMENT__ID = 1;
	int XI_FRAGMENT_FEATURE_COUNT = 2;

	int XI_EXPRESSION_FRAGMENT = 11;
	int XI_EXPRESSION_FRAGMENT__NAME = 0;
	int XI_EXPRESSION_FRAGMENT__ID = 1;
	int XI_EXPRESSION_FRAGMENT__EXPRESSION = 2;
	int XI_EXPRESSION_FRAGMENT_FEATURE_COUNT = 3;

	/**
	 * Three own attributes, 2 to 4: the comment text and its X and Y values.
	 */
	int XI_GRAPHICAL_COMMENT = 12;
	int XI_GRAPHICAL_COMMENT__NAME = 0;
	int XI_GRAPHICAL_COMMENT__ID = 1;
	int XI_GRAPHICAL_COMMENT__COMMENT = 2;
	int XI_GRAPHICAL_COMMENT__X = 3;
	int XI_GRAPHICAL_COMMENT__Y = 4;
	int XI_GRAPHICAL_COMMENT_FEATURE_COUNT = 5;

	/**
	 * Two own attributes and a count of 4, the same shape as XI_CONTEXT.
	 */
	int XI_HIERARCHY = 13;
	int XI_HIERARCHY__NAME = 0;
	int XI_HIERARCHY__ID = 1;
	int XI_HIERARCHY__DESCRIPTION = 2;
	int XI_HIERARCHY__OBJECT_IDS = 3;
	int XI_HIERARCHY_FEATURE_COUNT = 4;

	/**
	 * Fourteen own features, 2 to 15. SQL_EXPRESSION at 8 and COLUMN_MAPPINGS at 14 are the
	 * references; the other twelve are attributes.
	 */
	int XI_JOIN = 14;
	int XI_JOIN__NAME = 0;
	int XI_JOIN__ID = 1;
	int XI_JOIN__TABLE_IDS = 2;
	int XI_JOIN__COLUMN_NAMES = 3;
	int XI_JOIN__FILTER_LEVEL = 4;
	int XI_JOIN__PRIMARY_TABLE_ID = 5;
	int XI_JOIN__FOREIGN_TABLE_ID = 6;
	int XI_JOIN__FIELDS = 7;
	int XI_JOIN__SQL_EXPRESSION = 8;
	int XI_JOIN__OUTER_TYPE = 9;
	int XI_JOIN__CARDINALITY = 10;
	int XI_JOIN__SHORTCUT = 11;
	int XI_JOIN__ANSI92_LEVEL = 12;
	int XI_JOIN__REGULAR = 13;
	int XI_JOIN__COLUMN_MAPPINGS = 14;
	int XI_JOIN__ANSI92_FROM_OBJECT_IDS = 15;
	/**
	 * 2 inherited plus 14 own gives 16.
	 */
	int XI_JOIN_FEATURE_COUNT = 16;

	/**
	 * Thirty-five own features, 2 to 36. Only UNIVERSE_REFERENCES at 34 and UNIVERSE_CORE_IDS at
	 * 35 are references, placed between the attributes before and DYNAMIC_PARAMETERS after.
	 */
	int XI_PARAMETERS = 15;
	int XI_PARAMETERS__NAME = 0;
	int XI_PARAMETERS__ID = 1;
	int XI_PARAMETERS__AVAILABLE_CLASS_ID = 2;
	int XI_PARAMETERS__AVAILABLE_CONTEXT_ID = 3;
	int XI_PARAMETERS__AVAILABLE_DIMENSION_ID = 4;
	int XI_PARAMETERS__AVAILABLE_LINK_ID = 5;
	int XI_PARAMETERS__AVAILABLE_OBJECT_ID = 6;
	int XI_PARAMETERS__AVAILABLE_PROPERTY_ID = 7;
	int XI_PARAMETERS__AVAILABLE_TABLE_ID = 8;
	int XI_PARAMETERS__COST_ESTIMATE = 9;
	int XI_PARAMETERS__REPOSITORY_DOCUMENT_ID = 10;
	int XI_PARAMETERS__FILE_NAME = 11;
	int XI_PARAMETERS__FIRST_AUTHOR = 12;
	int XI_PARAMETERS__DESCRIPTION = 13;
	int XI_PARAMETERS__INTERNAL_VERSION = 14;
	int XI_PARAMETERS__LAST_AUTHOR = 15;
	int XI_PARAMETERS__LAST_COMMENT = 16;
	int XI_PARAMETERS__LIGHT = 17;
	int XI_PARAMETERS__LONG_NAME = 18;
	int XI_PARAMETERS__MAX_ITEM_LENGTH = 19;
	int XI_PARAMETERS__MAX_LINES = 20;
	int XI_PARAMETERS__MAX_TIME = 21;
	int XI_PARAMETERS__NAMES = 22;
	int XI_PARAMETERS__OWNER = 23;
	int XI_PARAMETERS__PARAM = 24;
	int XI_PARAMETERS__QUALIFIER = 25;
	int XI_PARAMETERS__REPOSITORY_NAME = 26;
	int XI_PARAMETERS__REVISION_NUMBER = 27;
	int XI_PARAMETERS__SERVER_ID = 28;
	int XI_PARAMETERS__SHORTCUT_BEHAVIOR = 29;
	int XI_PARAMETERS__UNIQUE_ID = 30;
	int XI_PARAMETERS__REPOSITORY_UNIVERSE_ID = 31;
	int XI_PARAMETERS__VALUES = 32;
	int XI_PARAMETERS__WEIGHT_TABLE = 33;
	int XI_PARAMETERS__UNIVERSE_REFERENCES = 34;
	int XI_PARAMETERS__UNIVERSE_CORE_IDS = 35;
	int XI_PARAMETERS__DYNAMIC_PARAMETERS = 36;
	/**
	 * 2 inherited plus 35 own gives 37.
	 */
	int XI_PARAMETERS_FEATURE_COUNT = 37;

	/**
	 * No own features, so the count is 2, like XI_FRAGMENT.
	 */
	int XI_PROMPT = 16;
	int XI_PROMPT__NAME = 0;
	int XI_PROMPT__ID = 1;
	int XI_PROMPT_FEATURE_COUNT = 2;

	/**
	 * Two own attributes, TYPE and REFERENCE_ID, at 2 and 3.
	 */
	int XI_REFERENCE = 17;
	int XI_REFERENCE__NAME = 0;
	int XI_REFERENCE__ID = 1;
	int XI_REFERENCE__TYPE = 2;
	int XI_REFERENCE__REFERENCE_ID = 3;
	int XI_REFERENCE_FEATURE_COUNT = 4;

	/**
	 * ENCODED_SQL at 2 is an attribute and SQL_FRAGMENTS at 3 is a reference, giving a count of 4.
	 */
	int XISQL_FRAGMENT = 18;
	int XISQL_FRAGMENT__NAME = 0;
	int XISQL_FRAGMENT__ID = 1;
	int XISQL_FRAGMENT__ENCODED_SQL = 2;
	int XISQL_FRAGMENT__SQL_FRAGMENTS = 3;
	int XISQL_FRAGMENT_FEATURE_COUNT = 4;

	/**
	 * Twenty-three own features, 2 to 24. Thirteen of them have EReference getters, from
	 * ROOT_CLASS to DOT_TABLES; the other ten are attributes, such as the lists of hidden ids and
	 * the document locale.
	 */
	int XI_UNIVERSE = 19;
	int XI_UNIVERSE__NAME = 0;
	int XI_UNIVERSE__ID = 1;
	int XI_UNIVERSE__ROOT_CLASS = 2;
	int XI_UNIVERSE__TABLES = 3;
	int XI_UNIVERSE__INPUT_COLUMNS = 4;
	int XI_UNIVERSE__JOINS = 5;
	int XI_UNIVERSE__CONTEXTS = 6;
	int XI_UNIVERSE__CONNECTION = 7;
	int XI_UNIVERSE__HIERARCHIES = 8;
	int XI_UNIVERSE__LOV_IDS = 9;
	int XI_UNIVERSE__PROMPTS = 10;
	int XI_UNIVERSE__XML_LOVS = 11;
	int XI_UNIVERSE__PARAMETERS = 12;
	int XI_UNIVERSE__HIDDEN_CLASSE_IDS = 13;
	int XI_UNIVERSE__HIDDEN_OBJECT_IDS = 14;
	int XI_UNIVERSE__HIDDEN_FILTER_IDS = 15;
	int XI_UNIVERSE__HIDDEN_JOIN_IDS = 16;
	int XI_UNIVERSE__GRAPHICAL_COMMENTS = 17;
	int XI_UNIVERSE__LOVS = 18;
	int XI_UNIVERSE__CUID = 19;
	int XI_UNIVERSE__CLUSTER_GUID = 20;
	int XI_UNIVERSE__DOCUMENT_LOCALE = 21;
	int XI_UNIVERSE__DATA = 22;
	int XI_UNIVERSE__UNIVERSE_GLOBAL_MAP = 23;
	int XI_UNIVERSE__DOT_TABLES = 24;
	/**
	 * 2 inherited plus 23 own gives 25.
	 */
	int XI_UNIVERSE_FEATURE_COUNT = 25;

	/**
	 * First of the six class blocks that do not open with XI_ENTITY's numbers. Here ID is 0 and
	 * NAME is 1, the reverse of XI_ENTITY, and the class has its own getters for both. Feature id
	 * 1 therefore means NAME on this class but ID on an entity.
	 */
	int XI_UNIVERSE_REFERENCE = 20;
	int XI_UNIVERSE_REFERENCE__ID = 0;
	int XI_UNIVERSE_REFERENCE__NAME = 1;
	int XI_UNIVERSE_REFERENCE__PATH = 2;
	int XI_UNIVERSE_REFERENCE_FEATURE_COUNT = 3;

	/**
	 * Two own attributes numbered from 0, with no name or id feature.
	 */
	int XI_UNIVERSE_CORE_ID_INFO = 21;
	int XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID = 0;
	int XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID = 1;
	int XI_UNIVERSE_CORE_ID_INFO_FEATURE_COUNT = 2;

	/**
	 * Numbered from 0: TABLE_ID and COLUMN_NAMES, both attributes.
	 */
	int XI_COLUMN_MAPPING = 22;
	int XI_COLUMN_MAPPING__TABLE_ID = 0;
	int XI_COLUMN_MAPPING__COLUMN_NAMES = 1;
	int XI_COLUMN_MAPPING_FEATURE_COUNT = 2;

	/**
	 * OBJECT_ID and DEFINITION at 0 and 1, both attributes.
	 */
	int XI_LOV = 23;
	int XI_LOV__OBJECT_ID = 0;
	int XI_LOV__DEFINITION = 1;
	int XI_LOV_FEATURE_COUNT = 2;

	/**
	 * TYPE and CALLS at 0 and 1, both attributes.
	 */
	int XI_AGGREGATE_AWARE = 24;
	int XI_AGGREGATE_AWARE__TYPE = 0;
	int XI_AGGREGATE_AWARE__CALLS = 1;
	int XI_AGGREGATE_AWARE_FEATURE_COUNT = 2;

	/**
	 * Four own features from 0: ENABLED, PRIMARY_KEY and ID are attributes, and REFERENCED_OBJECT
	 * is a reference. ID here is 2, belongs to this class alone and is unrelated to XI_ENTITY__ID.
	 */
	int XI_KEY = 25;
	int XI_KEY__ENABLED = 0;
	int XI_KEY__PRIMARY_KEY = 1;
	int XI_KEY__ID = 2;
	int XI_KEY__REFERENCED_OBJECT = 3;
	int XI_KEY_FEATURE_COUNT = 4;

	/**
	 * Ids 26 to 33 name the enums. They have no features, so no feature constants or FEATURE_COUNT
	 * follow them, and each has an EEnum getter below.
	 */
	int XI_TABLE_STATE = 26;

	int XI_DATA_TYPE = 27;

	int XI_KEY_TYPE = 28;

	int XI_OUTER_TYPE = 29;

	int XI_ANSI92_LEVEL = 30;

	int XI_CARDINALITY = 31;

	int XI_DERIVED_DATE_TYPE = 32;

	int XI_COMPULSORY_TYPE = 33;

	/**
	 * The two data types, 34 and 35, close the classifier sequence, so the next free classifier id
	 * is 36.
	 */
	int LOCALE = 34;

	int PROPERTIES = 35;

	/**
	 * The getters follow the order of the id blocks: an EClass getter for each class, then one
	 * getter for each feature the class declares itself. Each feature getter is typed EAttribute
	 * for a data-valued feature and EReference for a link to other model objects. No getter is
	 * declared under a subclass name for an inherited feature.
	 */
	EClass getXIEntity();

	EAttribute getXIEntity_Name();

	EAttribute getXIEntity_Id();

	/**
	 * No getXIBOObjectItem_Name or getXIBOObjectItem_Id exists. Among these getters, only
	 * XI_ENTITY has getters for NAME and ID, the features the item shares with it by number.
	 */
	EClass getXIBOObjectItem();

	EAttribute getXIBOObjectItem_Private();

	EAttribute getXIBOObjectItem_Hidden();

	EAttribute getXIBOObjectItem_Description();

	EReference getXIBOObjectItem_ParentClass();

	EReference getXIBOObjectItem_SelectFragment();

	EReference getXIBOObjectItem_WhereFragment();

	EReference getXIBOObjectItem_SelectObjectReferences();

	EReference getXIBOObjectItem_WhereObjectReferences();

	EAttribute getXIBOObjectItem_Inherited();

	EAttribute getXIBOObjectItem_SelectTables();

	EAttribute getXIBOObjectItem_WhereTables();

	EAttribute getXIBOObjectItem_ExtraTables();

	EReference getXIBOObjectItem_SelectAggregateAwares();

	EReference getXIBOObjectItem_WhereAggregateAwares();

	EAttribute getXIBOObjectItem_CoreUniversePosition();

	EClass getXIBOClass();

	/**
	 * The only getter XIBO_CLASS declares, matching its single own feature id 17.
	 */
	EReference getXIBOClass_Objects();

	/**
	 * Like XIBO_CLASS, one own getter follows, for the feature at 17.
	 */
	EClass getXIBOCondition();

	EAttribute getXIBOCondition_CompulsoryType();

	EClass getXIBOObject();

	/**
	 * The first of XIBO_OBJECT's 22 own getters, which run in id order from DETAILS at 17 to
	 * FORMAT at 38.
	 */
	EReference getXIBOObject_Details();

	EAttribute getXIBOObject_AggregationFunction();

	EAttribute getXIBOObject_AxisId();

	EAttribute getXIBOObject_BasicDate();

	EAttribute getXIBOObject_ConditionId();

	EAttribute getXIBOObject_DateInputFormat();

	EAttribute getXIBOObject_DerivedDateType();

	EAttribute getXIBOObject_InputMask();

	EAttribute getXIBOObject_LovId();

	EAttribute getXIBOObject_Year();

	EAttribute getXIBOObject_Month();

	EAttribute getXIBOObject_Quarter();

	EAttribute getXIBOObject_Week();

	EAttribute getXIBOObject_OutputMask();

	EAttribute getXIBOObject_Properties();

	EAttribute getXIBOObject_SecurityLevel();

	EAttribute getXIBOObject_Lov();

	EAttribute getXIBOObject_Weight();

	EAttribute getXIBOObject_Qualification();

	EAttribute getXIBOObject_DataType();

	EReference getXIBOObject_Keys();

	/**
	 * The last XIBO_OBJECT getter, for id 38; the getters after it belong to XI_TABLE.
	 */
	EReference getXIBOObject_Format();

	/**
	 * XI_TABLE's getters run from COLUMNS at 2 to INHERITED at 18.
	 */
	EClass getXITable();

	EReference getXITable_Columns();

	EReference getXITable_PrimaryKeyJoins();

	EReference getXITable_ForeignKeyJoins();

	EAttribute getXITable_AliasId();

	EAttribute getXITable_Scroll();

	EAttribute getXITable_DerivedTableSQL();

	EAttribute getXITable_TableState();

	EAttribute getXITable_LeftPosition();

	EAttribute getXITable_RightPosition();

	EAttribute getXITable_BottomPosition();

	EAttribute getXITable_TopPosition();

	EAttribute getXITable_Weight();

	EAttribute getXITable_NumberOfLines();

	EAttribute getXITable_Properties();

	EAttribute getXITable_IncompatibleObjectIds();

	EAttribute getXITable_IncompatibleFilterIds();

	EAttribute getXITable_Inherited();

	EClass getXIColumn();

	EAttribute getXIColumn_Null();

	EAttribute getXIColumn_KeyType();

	EAttribute getXIColumn_Level();

	EAttribute getXIColumn_PrimaryKeyId();

	EAttribute getXIColumn_PrimaryKeyName();

	EAttribute getXIColumn_DataType();

	EReference getXIColumn_Table();

	EClass getXIInputColumn();

	EReference getXIInputColumn_Column();

	EAttribute getXIInputColumn_Behavior();

	EAttribute getXIInputColumn_LoveId();

	EAttribute getXIInputColumn_Question();

	EAttribute getXIInputColumn_FixedValues();

	EClass getXIContext();

	EAttribute getXIContext_Description();

	EAttribute getXIContext_JoinIds();

	EClass getXIConnection();

	EAttribute getXIConnection_ConnectionName();

	EAttribute getXIConnection_ConnectionString();

	EAttribute getXIConnection_Database();

	EAttribute getXIConnection_NetworkLayer();

	EAttribute getXIConnection_ParamString();

	EAttribute getXIConnection_Type();

	/**
	 * No feature getter follows, as XI_FRAGMENT declares no feature of its own.
	 */
	EClass getXIFragment();

	EClass getXIExpressionFragment();

	EAttribute getXIExpressionFragment_Expression();

	EClass getXIGraphicalComment();

	EAttribute getXIGraphicalComment_Comment();

	EAttribute getXIGraphicalComment_X();

	EAttribute getXIGraphicalComment_Y();

	EClass getXIHierarchy();

	EAttribute getXIHierarchy_Description();

	EAttribute getXIHierarchy_ObjectIds();

	EClass getXIJoin();

	EAttribute getXIJoin_TableIds();

	EAttribute getXIJoin_ColumnNames();

	EAttribute getXIJoin_FilterLevel();

	EAttribute getXIJoin_PrimaryTableId();

	EAttribute getXIJoin_ForeignTableId();

	EAttribute getXIJoin_Fields();

	EReference getXIJoin_SqlExpression();

	EAttribute getXIJoin_OuterType();

	EAttribute getXIJoin_Cardinality();

	EAttribute getXIJoin_Shortcut();

	EAttribute getXIJoin_Ansi92Level();

	EAttribute getXIJoin_Regular();

	EReference getXIJoin_ColumnMappings();

	EAttribute getXIJoin_Ansi92FromObjectIds();

	/**
	 * Getters for ids 2 to 36 in order. The two EReference getters sit at 34 and 35, with
	 * attributes on both sides.
	 */
	EClass getXIParameters();

	EAttribute getXIParameters_AvailableClassId();

	EAttribute getXIParameters_AvailableContextId();

	EAttribute getXIParameters_AvailableDimensionId();

	EAttribute getXIParameters_AvailableLinkId();

	EAttribute getXIParameters_AvailableObjectId();

	EAttribute getXIParameters_AvailablePropertyId();

	EAttribute getXIParameters_AvailableTableId();

	EAttribute getXIParameters_CostEstimate();

	EAttribute getXIParameters_RepositoryDocumentId();

	EAttribute getXIParameters_FileName();

	EAttribute getXIParameters_FirstAuthor();

	EAttribute getXIParameters_Description();

	EAttribute getXIParameters_InternalVersion();

	EAttribute getXIParameters_LastAuthor();

	EAttribute getXIParameters_LastComment();

	EAttribute getXIParameters_Light();

	EAttribute getXIParameters_LongName();

	EAttribute getXIParameters_MaxItemLength();

	EAttribute getXIParameters_MaxLines();

	EAttribute getXIParameters_MaxTime();

	EAttribute getXIParameters_Names();

	EAttribute getXIParameters_Owner();

	EAttribute getXIParameters_Param();

	EAttribute getXIParameters_Qualifier();

	EAttribute getXIParameters_RepositoryName();

	EAttribute getXIParameters_RevisionNumber();

	EAttribute getXIParameters_ServerId();

	EAttribute getXIParameters_ShortcutBehavior();

	EAttribute getXIParameters_UniqueId();

	EAttribute getXIParameters_RepositoryUniverseId();

	EAttribute getXIParameters_Values();

	EAttribute getXIParameters_WeightTable();

	EReference getXIParameters_UniverseReferences();

	EReference getXIParameters_UniverseCoreIds();

	EAttribute getXIParameters_DynamicParameters();

	/**
	 * XI_PROMPT declares no features, so only its EClass getter appears.
	 */
	EClass getXIPrompt();

	EClass getXIReference();

	EAttribute getXIReference_Type();

	EAttribute getXIReference_ReferenceId();

	EClass getXISQLFragment();

	EAttribute getXISQLFragment_EncodedSQL();

	EReference getXISQLFragment_SQLFragments();

	EClass getXIUniverse();

	EReference getXIUniverse_RootClass();

	EReference getXIUniverse_Tables();

	EReference getXIUniverse_InputColumns();

	EReference getXIUniverse_Joins();

	EReference getXIUniverse_Contexts();

	EReference getXIUniverse_Connection();

	EReference getXIUniverse_Hierarchies();

	EAttribute getXIUniverse_LovIds();

	EReference getXIUniverse_Prompts();

	EAttribute getXIUniverse_XmlLovs();

	EReference getXIUniverse_Parameters();

	EAttribute getXIUniverse_HiddenClasseIds();

	EAttribute getXIUniverse_HiddenObjectIds();

	EAttribute getXIUniverse_HiddenFilterIds();

	EAttribute getXIUniverse_HiddenJoinIds();

	EReference getXIUniverse_GraphicalComments();

	EReference getXIUniverse_Lovs();

	EAttribute getXIUniverse_Cuid();

	EAttribute getXIUniverse_ClusterGuid();

	EAttribute getXIUniverse_DocumentLocale();

	EReference getXIUniverse_Data();

	EAttribute getXIUniverse_UniverseGlobalMap();

	EReference getXIUniverse_DotTables();

	EClass getXIUniverseReference();

	/**
	 * Unlike the twenty classes that share XI_ENTITY's first two ids, this class has getters of
	 * its own for ID and NAME, in its own order: 0, then 1.
	 */
	EAttribute getXIUniverseReference_Id();

	EAttribute getXIUniverseReference_Name();

	EAttribute getXIUniverseReference_Path();

	EClass getXIUniverseCoreIDInfo();

	EAttribute getXIUniverseCoreIDInfo_OriginalUniverseId();

	EAttribute getXIUniverseCoreIDInfo_CurrentUniverseId();

	EClass getXIColumnMapping();

	EAttribute getXIColumnMapping_TableId();

	EAttribute getXIColumnMapping_ColumnNames();

	EClass getXILov();

	EAttribute getXILov_ObjectId();

	EAttribute getXILov_Definition();

	EClass getXIAggregateAware();

	EAttribute getXIAggregateAware_Type();

	EAttribute getXIAggregateAware_Calls();

	EClass getXIKey();

	EAttribute getXIKey_Enabled();

	EAttribute getXIKey_PrimaryKey();

	/**
	 * Returns XI_KEY's own ID attribute, id 2 in that class.
	 */
	EAttribute getXIKey_Id();

	EReference getXIKey_ReferencedObject();

	/**
	 * Enum getters in classifier order, 26 to 33.
	 */
	EEnum getXITableState();

	EEnum getXIDataType();

	EEnum getXIKeyType();

	EEnum getXIOuterType();

	EEnum getXIAnsi92Level();

	EEnum getXICardinality();

	EEnum getXIDerivedDateType();

	EEnum getXICompulsoryType();

	/**
	 * Data type getters for classifiers 34 and 35.
	 */
	EDataType getLocale();

	EDataType getProperties();

	/**
	 * Counterpart of UniverseFactory.getUniversePackage. Objects of the classes described here are
	 * created through the factory it returns; this interface has no create methods.
	 */
	UniverseFactory getUniverseFactory();

	/**
	 * Literals for the meta objects of each class, each feature of each class, each enum and each
	 * data type.
	 */
	interface Literals {
		/**
		 * Each field is assigned once, when Literals is initialized, from the getter of the same
		 * name on eINSTANCE. A literal therefore holds a meta object, not the int id of the same
		 * name above. Inherited features get no field under the subclass name: XIBO_CLASS__OBJECTS
		 * exists here but XIBO_CLASS__NAME does not.
		 */
		EClass XI_ENTITY = eINSTANCE.getXIEntity();

		EAttribute XI_ENTITY__NAME = eINSTANCE.getXIEntity_Name();

		EAttribute XI_ENTITY__ID = eINSTANCE.getXIEntity_Id();

		/**
		 * The item literals cover the fifteen features the item declares, PRIVATE to
		 * CORE_UNIVERSE_POSITION. NAME and ID have literals only under XI_ENTITY.
		 */
		EClass XIBO_OBJECT_ITEM = eINSTANCE.getXIBOObjectItem();

		EAttribute XIBO_OBJECT_ITEM__PRIVATE = eINSTANCE.getXIBOObjectItem_Private();

		EAttribute XIBO_OBJECT_ITEM__HIDDEN = eINSTANCE.getXIBOObjectItem_Hidden();

		EAttribute XIBO_OBJECT_ITEM__DESCRIPTION = eINSTANCE.getXIBOObjectItem_Description();

		EReference XIBO_OBJECT_ITEM__PARENT_CLASS = eINSTANCE.getXIBOObjectItem_ParentClass();

		EReference XIBO_OBJECT_ITEM__SELECT_FRAGMENT = eINSTANCE.getXIBOObjectItem_SelectFragment();

		EReference XIBO_OBJECT_ITEM__WHERE_FRAGMENT = eINSTANCE.getXIBOObjectItem_WhereFragment();

		EReference XIBO_OBJECT_ITEM__SELECT_OBJECT_REFERENCES = eINSTANCE.getXIBOObjectItem_SelectObjectReferences();

		EReference XIBO_OBJECT_ITEM__WHERE_OBJECT_REFERENCES = eINSTANCE.getXIBOObjectItem_WhereObjectReferences();

		EAttribute XIBO_OBJECT_ITEM__INHERITED = eINSTANCE.getXIBOObjectItem_Inherited();

		EAttribute XIBO_OBJECT_ITEM__SELECT_TABLES = eINSTANCE.getXIBOObjectItem_SelectTables();

		EAttribute XIBO_OBJECT_ITEM__WHERE_TABLES = eINSTANCE.getXIBOObjectItem_WhereTables();

		EAttribute XIBO_OBJECT_ITEM__EXTRA_TABLES = eINSTANCE.getXIBOObjectItem_ExtraTables();

		EReference XIBO_OBJECT_ITEM__SELECT_AGGREGATE_AWARES = eINSTANCE.getXIBOObjectItem_SelectAggregateAwares();

		EReference XIBO_OBJECT_ITEM__WHERE_AGGREGATE_AWARES = eINSTANCE.getXIBOObjectItem_WhereAggregateAwares();

		EAttribute XIBO_OBJECT_ITEM__CORE_UNIVERSE_POSITION = eINSTANCE.getXIBOObjectItem_CoreUniversePosition();

		EClass XIBO_CLASS = eINSTANCE.getXIBOClass();

		/**
		 * The business object item copier checks for this object with == and returns without
		 * copying. It depends on the reference EMF passes to copyContainment being this same
		 * instance.
		 */
		EReference XIBO_CLASS__OBJECTS = eINSTANCE.getXIBOClass_Objects();

		EClass XIBO_CONDITION = eINSTANCE.getXIBOCondition();

		EAttribute XIBO_CONDITION__COMPULSORY_TYPE = eINSTANCE.getXIBOCondition_CompulsoryType();

		EClass XIBO_OBJECT = eINSTANCE.getXIBOObject();

		/**
		 * The second reference the copier checks with ==. When it matches, the copier returns
		 * before the details are copied.
		 */
		EReference XIBO_OBJECT__DETAILS = eINSTANCE.getXIBOObject_Details();

		EAttribute XIBO_OBJECT__AGGREGATION_FUNCTION = eINSTANCE.getXIBOObject_AggregationFunction();

		EAttribute XIBO_OBJECT__AXIS_ID = eINSTANCE.getXIBOObject_AxisId();

		EAttribute XIBO_OBJECT__BASIC_DATE = eINSTANCE.getXIBOObject_BasicDate();

		EAttribute XIBO_OBJECT__CONDITION_ID = eINSTANCE.getXIBOObject_ConditionId();

		EAttribute XIBO_OBJECT__DATE_INPUT_FORMAT = eINSTANCE.getXIBOObject_DateInputFormat();

		EAttribute XIBO_OBJECT__DERIVED_DATE_TYPE = eINSTANCE.getXIBOObject_DerivedDateType();

		EAttribute XIBO_OBJECT__INPUT_MASK = eINSTANCE.getXIBOObject_InputMask();

		EAttribute XIBO_OBJECT__LOV_ID = eINSTANCE.getXIBOObject_LovId();

		EAttribute XIBO_OBJECT__YEAR = eINSTANCE.getXIBOObject_Year();

		EAttribute XIBO_OBJECT__MONTH = eINSTANCE.getXIBOObject_Month();

		EAttribute XIBO_OBJECT__QUARTER = eINSTANCE.getXIBOObject_Quarter();

		EAttribute XIBO_OBJECT__WEEK = eINSTANCE.getXIBOObject_Week();

		EAttribute XIBO_OBJECT__OUTPUT_MASK = eINSTANCE.getXIBOObject_OutputMask();

		EAttribute XIBO_OBJECT__PROPERTIES = eINSTANCE.getXIBOObject_Properties();

		EAttribute XIBO_OBJECT__SECURITY_LEVEL = eINSTANCE.getXIBOObject_SecurityLevel();

		EAttribute XIBO_OBJECT__LOV = eINSTANCE.getXIBOObject_Lov();

		EAttribute XIBO_OBJECT__WEIGHT = eINSTANCE.getXIBOObject_Weight();

		EAttribute XIBO_OBJECT__QUALIFICATION = eINSTANCE.getXIBOObject_Qualification();

		EAttribute XIBO_OBJECT__DATA_TYPE = eINSTANCE.getXIBOObject_DataType();

		EReference XIBO_OBJECT__KEYS = eINSTANCE.getXIBOObject_Keys();

		EReference XIBO_OBJECT__FORMAT = eINSTANCE.getXIBOObject_Format();

		/**
		 * The table literals, COLUMNS to INHERITED, match ids 2 to 18 of XI_TABLE.
		 */
		EClass XI_TABLE = eINSTANCE.getXITable();

		EReference XI_TABLE__COLUMNS = eINSTANCE.getXITable_Columns();

		EReference XI_TABLE__PRIMARY_KEY_JOINS = eINSTANCE.getXITable_PrimaryKeyJoins();

		EReference XI_TABLE__FOREIGN_KEY_JOINS = eINSTANCE.getXITable_ForeignKeyJoins();

		EAttribute XI_TABLE__ALIAS_ID = eINSTANCE.getXITable_AliasId();

		EAttribute XI_TABLE__SCROLL = eINSTANCE.getXITable_Scroll();

		EAttribute XI_TABLE__DERIVED_TABLE_SQL = eINSTANCE.getXITable_DerivedTableSQL();

		EAttribute XI_TABLE__TABLE_STATE = eINSTANCE.getXITable_TableState();

		EAttribute XI_TABLE__LEFT_POSITION = eINSTANCE.getXITable_LeftPosition();

		EAttribute XI_TABLE__RIGHT_POSITION = eINSTANCE.getXITable_RightPosition();

		EAttribute XI_TABLE__BOTTOM_POSITION = eINSTANCE.getXITable_BottomPosition();

		EAttribute XI_TABLE__TOP_POSITION = eINSTANCE.getXITable_TopPosition();

		EAttribute XI_TABLE__WEIGHT = eINSTANCE.getXITable_Weight();

		EAttribute XI_TABLE__NUMBER_OF_LINES = eINSTANCE.getXITable_NumberOfLines();

		EAttribute XI_TABLE__PROPERTIES = eINSTANCE.getXITable_Properties();

		EAttribute XI_TABLE__INCOMPATIBLE_OBJECT_IDS = eINSTANCE.getXITable_IncompatibleObjectIds();

		EAttribute XI_TABLE__INCOMPATIBLE_FILTER_IDS = eINSTANCE.getXITable_IncompatibleFilterIds();

		EAttribute XI_TABLE__INHERITED = eINSTANCE.getXITable_Inherited();

		/**
		 * The column literals: six attributes, then the TABLE reference.
		 */
		EClass XI_COLUMN = eINSTANCE.getXIColumn();

		EAttribute XI_COLUMN__NULL = eINSTANCE.getXIColumn_Null();

		EAttribute XI_COLUMN__KEY_TYPE = eINSTANCE.getXIColumn_KeyType();

		EAttribute XI_COLUMN__LEVEL = eINSTANCE.getXIColumn_Level();

		EAttribute XI_COLUMN__PRIMARY_KEY_ID = eINSTANCE.getXIColumn_PrimaryKeyId();

		EAttribute XI_COLUMN__PRIMARY_KEY_NAME = eINSTANCE.getXIColumn_PrimaryKeyName();

		EAttribute XI_COLUMN__DATA_TYPE = eINSTANCE.getXIColumn_DataType();

		EReference XI_COLUMN__TABLE = eINSTANCE.getXIColumn_Table();

		EClass XI_INPUT_COLUMN = eINSTANCE.getXIInputColumn();

		EReference XI_INPUT_COLUMN__COLUMN = eINSTANCE.getXIInputColumn_Column();

		EAttribute XI_INPUT_COLUMN__BEHAVIOR = eINSTANCE.getXIInputColumn_Behavior();

		EAttribute XI_INPUT_COLUMN__LOVE_ID = eINSTANCE.getXIInputColumn_LoveId();

		EAttribute XI_INPUT_COLUMN__QUESTION = eINSTANCE.getXIInputColumn_Question();

		EAttribute XI_INPUT_COLUMN__FIXED_VALUES = eINSTANCE.getXIInputColumn_FixedValues();

		EClass XI_CONTEXT = eINSTANCE.getXIContext();

		EAttribute XI_CONTEXT__DESCRIPTION = eINSTANCE.getXIContext_Description();

		EAttribute XI_CONTEXT__JOIN_IDS = eINSTANCE.getXIContext_JoinIds();

		EClass XI_CONNECTION = eINSTANCE.getXIConnection();

		EAttribute XI_CONNECTION__CONNECTION_NAME = eINSTANCE.getXIConnection_ConnectionName();

		EAttribute XI_CONNECTION__CONNECTION_STRING = eINSTANCE.getXIConnection_ConnectionString();

		EAttribute XI_CONNECTION__DATABASE = eINSTANCE.getXIConnection_Database();

		EAttribute XI_CONNECTION__NETWORK_LAYER = eINSTANCE.getXIConnection_NetworkLayer();

		EAttribute XI_CONNECTION__PARAM_STRING = eINSTANCE.getXIConnection_ParamString();

		EAttribute XI_CONNECTION__TYPE = eINSTANCE.getXIConnection_Type();

		EClass XI_FRAGMENT = eINSTANCE.getXIFragment();

		EClass XI_EXPRESSION_FRAGMENT = eINSTANCE.getXIExpressionFragment();

		EAttribute XI_EXPRESSION_FRAGMENT__EXPRESSION = eINSTANCE.getXIExpressionFragment_Expression();

		EClass XI_GRAPHICAL_COMMENT = eINSTANCE.getXIGraphicalComment();

		EAttribute XI_GRAPHICAL_COMMENT__COMMENT = eINSTANCE.getXIGraphicalComment_Comment();

		EAttribute XI_GRAPHICAL_COMMENT__X = eINSTANCE.getXIGraphicalComment_X();

		EAttribute XI_GRAPHICAL_COMMENT__Y = eINSTANCE.getXIGraphicalComment_Y();

		EClass XI_HIERARCHY = eINSTANCE.getXIHierarchy();

		EAttribute XI_HIERARCHY__DESCRIPTION = eINSTANCE.getXIHierarchy_Description();

		EAttribute XI_HIERARCHY__OBJECT_IDS = eINSTANCE.getXIHierarchy_ObjectIds();

		/**
		 * Fourteen join literals, one per own feature, from TABLE_IDS to ANSI92_FROM_OBJECT_IDS.
		 */
		EClass XI_JOIN = eINSTANCE.getXIJoin();

		EAttribute XI_JOIN__TABLE_IDS = eINSTANCE.getXIJoin_TableIds();

		EAttribute XI_JOIN__COLUMN_NAMES = eINSTANCE.getXIJoin_ColumnNames();

		EAttribute XI_JOIN__FILTER_LEVEL = eINSTANCE.getXIJoin_FilterLevel();

		EAttribute XI_JOIN__PRIMARY_TABLE_ID = eINSTANCE.getXIJoin_PrimaryTableId();

		EAttribute XI_JOIN__FOREIGN_TABLE_ID = eINSTANCE.getXIJoin_ForeignTableId();

		EAttribute XI_JOIN__FIELDS = eINSTANCE.getXIJoin_Fields();

		EReference XI_JOIN__SQL_EXPRESSION = eINSTANCE.getXIJoin_SqlExpression();

		EAttribute XI_JOIN__OUTER_TYPE = eINSTANCE.getXIJoin_OuterType();

		EAttribute XI_JOIN__CARDINALITY = eINSTANCE.getXIJoin_Cardinality();

		EAttribute XI_JOIN__SHORTCUT = eINSTANCE.getXIJoin_Shortcut();

		EAttribute XI_JOIN__ANSI92_LEVEL = eINSTANCE.getXIJoin_Ansi92Level();

		EAttribute XI_JOIN__REGULAR = eINSTANCE.getXIJoin_Regular();

		EReference XI_JOIN__COLUMN_MAPPINGS = eINSTANCE.getXIJoin_ColumnMappings();

		EAttribute XI_JOIN__ANSI92_FROM_OBJECT_IDS = eINSTANCE.getXIJoin_Ansi92FromObjectIds();

		/**
		 * Thirty-five parameter literals, in the same order as the XI_PARAMETERS ids.
		 */
		EClass XI_PARAMETERS = eINSTANCE.getXIParameters();

		EAttribute XI_PARAMETERS__AVAILABLE_CLASS_ID = eINSTANCE.getXIParameters_AvailableClassId();

		EAttribute XI_PARAMETERS__AVAILABLE_CONTEXT_ID = eINSTANCE.getXIParameters_AvailableContextId();

		EAttribute XI_PARAMETERS__AVAILABLE_DIMENSION_ID = eINSTANCE.getXIParameters_AvailableDimensionId();

		EAttribute XI_PARAMETERS__AVAILABLE_LINK_ID = eINSTANCE.getXIParameters_AvailableLinkId();

		EAttribute XI_PARAMETERS__AVAILABLE_OBJECT_ID = eINSTANCE.getXIParameters_AvailableObjectId();

		EAttribute XI_PARAMETERS__AVAILABLE_PROPERTY_ID = eINSTANCE.getXIParameters_AvailablePropertyId();

		EAttribute XI_PARAMETERS__AVAILABLE_TABLE_ID = eINSTANCE.getXIParameters_AvailableTableId();

		EAttribute XI_PARAMETERS__COST_ESTIMATE = eINSTANCE.getXIParameters_CostEstimate();

		EAttribute XI_PARAMETERS__REPOSITORY_DOCUMENT_ID = eINSTANCE.getXIParameters_RepositoryDocumentId();

		EAttribute XI_PARAMETERS__FILE_NAME = eINSTANCE.getXIParameters_FileName();

		EAttribute XI_PARAMETERS__FIRST_AUTHOR = eINSTANCE.getXIParameters_FirstAuthor();

		EAttribute XI_PARAMETERS__DESCRIPTION = eINSTANCE.getXIParameters_Description();

		EAttribute XI_PARAMETERS__INTERNAL_VERSION = eINSTANCE.getXIParameters_InternalVersion();

		EAttribute XI_PARAMETERS__LAST_AUTHOR = eINSTANCE.getXIParameters_LastAuthor();

		EAttribute XI_PARAMETERS__LAST_COMMENT = eINSTANCE.getXIParameters_LastComment();

		EAttribute XI_PARAMETERS__LIGHT = eINSTANCE.getXIParameters_Light();

		EAttribute XI_PARAMETERS__LONG_NAME = eINSTANCE.getXIParameters_LongName();

		EAttribute XI_PARAMETERS__MAX_ITEM_LENGTH = eINSTANCE.getXIParameters_MaxItemLength();

		EAttribute XI_PARAMETERS__MAX_LINES = eINSTANCE.getXIParameters_MaxLines();

		EAttribute XI_PARAMETERS__MAX_TIME = eINSTANCE.getXIParameters_MaxTime();

		EAttribute XI_PARAMETERS__NAMES = eINSTANCE.getXIParameters_Names();

		EAttribute XI_PARAMETERS__OWNER = eINSTANCE.getXIParameters_Owner();

		EAttribute XI_PARAMETERS__PARAM = eINSTANCE.getXIParameters_Param();

		EAttribute XI_PARAMETERS__QUALIFIER = eINSTANCE.getXIParameters_Qualifier();

		EAttribute XI_PARAMETERS__REPOSITORY_NAME = eINSTANCE.getXIParameters_RepositoryName();

		EAttribute XI_PARAMETERS__REVISION_NUMBER = eINSTANCE.getXIParameters_RevisionNumber();

		EAttribute XI_PARAMETERS__SERVER_ID = eINSTANCE.getXIParameters_ServerId();

		EAttribute XI_PARAMETERS__SHORTCUT_BEHAVIOR = eINSTANCE.getXIParameters_ShortcutBehavior();

		EAttribute XI_PARAMETERS__UNIQUE_ID = eINSTANCE.getXIParameters_UniqueId();

		EAttribute XI_PARAMETERS__REPOSITORY_UNIVERSE_ID = eINSTANCE.getXIParameters_RepositoryUniverseId();

		EAttribute XI_PARAMETERS__VALUES = eINSTANCE.getXIParameters_Values();

		EAttribute XI_PARAMETERS__WEIGHT_TABLE = eINSTANCE.getXIParameters_WeightTable();

		EReference XI_PARAMETERS__UNIVERSE_REFERENCES = eINSTANCE.getXIParameters_UniverseReferences();

		EReference XI_PARAMETERS__UNIVERSE_CORE_IDS = eINSTANCE.getXIParameters_UniverseCoreIds();

		EAttribute XI_PARAMETERS__DYNAMIC_PARAMETERS = eINSTANCE.getXIParameters_DynamicParameters();

		/**
		 * XI_PROMPT has only its class literal, as it declares no features.
		 */
		EClass XI_PROMPT = eINSTANCE.getXIPrompt();

		EClass XI_REFERENCE = eINSTANCE.getXIReference();

		EAttribute XI_REFERENCE__TYPE = eINSTANCE.getXIReference_Type();

		EAttribute XI_REFERENCE__REFERENCE_ID = eINSTANCE.getXIReference_ReferenceId();

		EClass XISQL_FRAGMENT = eINSTANCE.getXISQLFragment();

		EAttribute XISQL_FRAGMENT__ENCODED_SQL = eINSTANCE.getXISQLFragment_EncodedSQL();

		EReference XISQL_FRAGMENT__SQL_FRAGMENTS = eINSTANCE.getXISQLFragment_SQLFragments();

		/**
		 * Universe literals, one per own feature 2 to 24. Each field's type, EReference or
		 * EAttribute, follows the getter it is read from.
		 */
		EClass XI_UNIVERSE = eINSTANCE.getXIUniverse();

		EReference XI_UNIVERSE__ROOT_CLASS = eINSTANCE.getXIUniverse_RootClass();

		EReference XI_UNIVERSE__TABLES = eINSTANCE.getXIUniverse_Tables();

		EReference XI_UNIVERSE__INPUT_COLUMNS = eINSTANCE.getXIUniverse_InputColumns();

		EReference XI_UNIVERSE__JOINS = eINSTANCE.getXIUniverse_Joins();

		EReference XI_UNIVERSE__CONTEXTS = eINSTANCE.getXIUniverse_Contexts();

		EReference XI_UNIVERSE__CONNECTION = eINSTANCE.getXIUniverse_Connection();

		EReference XI_UNIVERSE__HIERARCHIES = eINSTANCE.getXIUniverse_Hierarchies();

		EAttribute XI_UNIVERSE__LOV_IDS = eINSTANCE.getXIUniverse_LovIds();

		EReference XI_UNIVERSE__PROMPTS = eINSTANCE.getXIUniverse_Prompts();

		EAttribute XI_UNIVERSE__XML_LOVS = eINSTANCE.getXIUniverse_XmlLovs();

		EReference XI_UNIVERSE__PARAMETERS = eINSTANCE.getXIUniverse_Parameters();

		EAttribute XI_UNIVERSE__HIDDEN_CLASSE_IDS = eINSTANCE.getXIUniverse_HiddenClasseIds();

		EAttribute XI_UNIVERSE__HIDDEN_OBJECT_IDS = eINSTANCE.getXIUniverse_HiddenObjectIds();

		EAttribute XI_UNIVERSE__HIDDEN_FILTER_IDS = eINSTANCE.getXIUniverse_HiddenFilterIds();

		EAttribute XI_UNIVERSE__HIDDEN_JOIN_IDS = eINSTANCE.getXIUniverse_HiddenJoinIds();

		EReference XI_UNIVERSE__GRAPHICAL_COMMENTS = eINSTANCE.getXIUniverse_GraphicalComments();

		EReference XI_UNIVERSE__LOVS = eINSTANCE.getXIUniverse_Lovs();

		EAttribute XI_UNIVERSE__CUID = eINSTANCE.getXIUniverse_Cuid();

		EAttribute XI_UNIVERSE__CLUSTER_GUID = eINSTANCE.getXIUniverse_ClusterGuid();

		EAttribute XI_UNIVERSE__DOCUMENT_LOCALE = eINSTANCE.getXIUniverse_DocumentLocale();

		EReference XI_UNIVERSE__DATA = eINSTANCE.getXIUniverse_Data();

		EAttribute XI_UNIVERSE__UNIVERSE_GLOBAL_MAP = eINSTANCE.getXIUniverse_UniverseGlobalMap();

		EReference XI_UNIVERSE__DOT_TABLES = eINSTANCE.getXIUniverse_DotTables();

		/**
		 * This class has literals for its own ID and NAME, unlike the classes that share
		 * XI_ENTITY's ids.
		 */
		EClass XI_UNIVERSE_REFERENCE = eINSTANCE.getXIUniverseReference();

		EAttribute XI_UNIVERSE_REFERENCE__ID = eINSTANCE.getXIUniverseReference_Id();

		EAttribute XI_UNIVERSE_REFERENCE__NAME = eINSTANCE.getXIUniverseReference_Name();

		EAttribute XI_UNIVERSE_REFERENCE__PATH = eINSTANCE.getXIUniverseReference_Path();

		EClass XI_UNIVERSE_CORE_ID_INFO = eINSTANCE.getXIUniverseCoreIDInfo();

		EAttribute XI_UNIVERSE_CORE_ID_INFO__ORIGINAL_UNIVERSE_ID = eINSTANCE.getXIUniverseCoreIDInfo_OriginalUniverseId();

		EAttribute XI_UNIVERSE_CORE_ID_INFO__CURRENT_UNIVERSE_ID = eINSTANCE.getXIUniverseCoreIDInfo_CurrentUniverseId();

		EClass XI_COLUMN_MAPPING = eINSTANCE.getXIColumnMapping();

		EAttribute XI_COLUMN_MAPPING__TABLE_ID = eINSTANCE.getXIColumnMapping_TableId();

		EAttribute XI_COLUMN_MAPPING__COLUMN_NAMES = eINSTANCE.getXIColumnMapping_ColumnNames();

		EClass XI_LOV = eINSTANCE.getXILov();

		EAttribute XI_LOV__OBJECT_ID = eINSTANCE.getXILov_ObjectId();

		EAttribute XI_LOV__DEFINITION = eINSTANCE.getXILov_Definition();

		EClass XI_AGGREGATE_AWARE = eINSTANCE.getXIAggregateAware();

		EAttribute XI_AGGREGATE_AWARE__TYPE = eINSTANCE.getXIAggregateAware_Type();

		EAttribute XI_AGGREGATE_AWARE__CALLS = eINSTANCE.getXIAggregateAware_Calls();

		/**
		 * The key literals cover all four of its features, ID included, since its numbers do not
		 * start from XI_ENTITY's.
		 */
		EClass XI_KEY = eINSTANCE.getXIKey();

		EAttribute XI_KEY__ENABLED = eINSTANCE.getXIKey_Enabled();

		EAttribute XI_KEY__PRIMARY_KEY = eINSTANCE.getXIKey_PrimaryKey();

		EAttribute XI_KEY__ID = eINSTANCE.getXIKey_Id();

		EReference XI_KEY__REFERENCED_OBJECT = eINSTANCE.getXIKey_ReferencedObject();

		/**
		 * Enum literals in classifier order, 26 to 33.
		 */
		EEnum XI_TABLE_STATE = eINSTANCE.getXITableState();

		EEnum XI_DATA_TYPE = eINSTANCE.getXIDataType();

		EEnum XI_KEY_TYPE = eINSTANCE.getXIKeyType();

		EEnum XI_OUTER_TYPE = eINSTANCE.getXIOuterType();

		EEnum XI_ANSI92_LEVEL = eINSTANCE.getXIAnsi92Level();

		EEnum XI_CARDINALITY = eINSTANCE.getXICardinality();

		EEnum XI_DERIVED_DATE_TYPE = eINSTANCE.getXIDerivedDateType();

		EEnum XI_COMPULSORY_TYPE = eINSTANCE.getXICompulsoryType();

		/**
		 * The last two literals are EDataType objects for classifiers 34 and 35, with no feature
		 * literals after them.
		 */
		EDataType LOCALE = eINSTANCE.getLocale();

		EDataType PROPERTIES = eINSTANCE.getProperties();

	}
}
