package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Package descriptor for the datafoundation model. It holds three kinds of constants: classifier
 * IDs (a class, enum or data type's index in the package), feature IDs (a feature's index within
 * its class, counting inherited features first), and the reflective metadata objects in the nested
 * Literals interface. The int IDs drive switch-based dispatch for reflective get, set, unset and
 * isSet in the generated implementation classes. Renumbering any of them breaks that dispatch,
 * even when the code still compiles.
 */
public interface DatafoundationPackage extends EPackage {
	String eNAME = "datafoundation";
	/**
	 * Namespace URI under which this package is registered and written into serialized models.
	 * Changing it stops existing documents from resolving to this package.
	 */
	String eNS_URI = "http://com.torvevia.mds.datafoundation";
	String eNS_PREFIX = "datafoundation";
	/**
	 * Resolved when the interface is first initialized. DatafoundationPackageImpl.init() builds
	 * and registers the package, so touching any constant that reads eINSTANCE (including
	 * everything in Literals) triggers that initialization.
	 */
	DatafoundationPackage eINSTANCE = DatafoundationPackageImpl.init();
	/**
	 * Classifier IDs are not in declaration order. For example, JOIN is 13, CONTEXT is 15 and
	 * SQL_CONTROL is 17, while the constants for those classes appear far apart below. Go by the
	 * number, not by where the constant sits in the file.
	 */
	int DATA_FOUNDATION = 0;
	/**
	 * Feature IDs in a class count from 0. DATA_FOUNDATION has 22 features, 0 through 21, so its
	 * FEATURE_COUNT is 22. Every *_FEATURE_COUNT must equal the highest feature ID of that class
	 * plus one.
	 */
	int DATA_FOUNDATION__IDENTIFIER = 0;
	int DATA_FOUNDATION__BUSINESS_NAME = 1;
	int DATA_FOUNDATION__DESCRIPTION = 2;
	int DATA_FOUNDATION__PROPERTY_BAG = 3;
	int DATA_FOUNDATION__TABLES = 4;
	int DATA_FOUNDATION__JOINS = 5;
	int DATA_FOUNDATION__DATA_SOURCE = 6;
	int DATA_FOUNDATION__DATA_SOURCES = 7;
	int DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = 8;
	int DATA_FOUNDATION__CONTEXTS = 9;
	int DATA_FOUNDATION__FAMILIES = 10;
	int DATA_FOUNDATION__PROMPTS = 11;
	int DATA_FOUNDATION__LISTS_OF_VALUES = 12;
	int DATA_FOUNDATION__SQL_CONTROL = 13;
	int DATA_FOUNDATION__CONNECTION_CONTROL = 14;
	int DATA_FOUNDATION__ON_CATALOG_ACCESS = 15;
	int DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS = 16;
	int DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES = 17;
	int DATA_FOUNDATION__PATH_FINDER4X = 18;
	int DATA_FOUNDATION__SHORTCUTS4X = 19;
	int DATA_FOUNDATION__DATA_FEDERATOR = 20;
	int DATA_FOUNDATION__COMMENTS = 21;
	int DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES = 22;
	int DATA_FOUNDATION_FEATURE_COUNT = 23;
	/**
	 * Base data source class with two features. SQL_DATA_SOURCE and DATA_FEDERATOR_DATA_SOURCE
	 * reuse IDs 0 and 1 for the same features. Their own features start at 2.
	 */
	int DATA_SOURCE = 1;
	int DATA_SOURCE__IDENTIFIER = 0;
	int DATA_SOURCE__CONNECTION = 1;
	int DATA_SOURCE_FEATURE_COUNT = 2;
	/**
	 * Only the classifier ID is declared here. JOIN's feature IDs come later in the file, at
	 * JOIN__LEFT_COLUMNS and after.
	 */
	int JOIN = 13;
	int SQL_DATA_SOURCE = 2;
	/**
	 * IDs 0 and 1 repeat DATA_SOURCE's features, because inherited features keep their positions
	 * in a subclass. New SQL-specific features start at 2 and run to 27.
	 */
	int SQL_DATA_SOURCE__IDENTIFIER = 0;
	int SQL_DATA_SOURCE__CONNECTION = 1;
	int SQL_DATA_SOURCE__DATA_FOUNDATION = 2;
	int SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX = 3;
	int SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE = 4;
	int SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME = 5;
	int SQL_DATA_SOURCE__BLOB_COMPARISON = 6;
	int SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE = 7;
	int SQL_DATA_SOURCE__COLUMNS_SORT = 8;
	int SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO = 9;
	/**
	 * The misspelling "CONFITIONS" is part of the constant name and matches
	 * getSQLDataSource_CorrectAggregatedConfitionsIfDrill. Renaming one without the other breaks
	 * the pairing.
	 */
	int SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL = 10;
	int SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS = 11;
	int SQL_DATA_SOURCE__COMPLEX_OPERATORS = 12;
	int SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE = 13;
	int SQL_DATA_SOURCE__DECIMAL_COMMA = 14;
	int SQL_DATA_SOURCE__DISTINCT_VALUES = 15;
	int SQL_DATA_SOURCE__END_SQL = 16;
	int SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS = 17;
	int SQL_DATA_SOURCE__FILTER_IN_FROM = 18;
	int SQL_DATA_SOURCE__GLOBAL_SHORTCUTS = 19;
	int SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT = 20;
	int SQL_DATA_SOURCE__MAX_IN_LIST_VALUES = 21;
	int SQL_DATA_SOURCE__JOIN_BY_SQL = 22;
	int SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT = 23;
	int SQL_DATA_SOURCE__UNICODE_STRINGS = 24;
	int SQL_DATA_SOURCE__PARAMETERS = 25;
	int SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES = 26;
	int SQL_DATA_SOURCE__BEGIN_SQL = 27;
	/**
	 * 28 features, 0 through 27. Appending a feature to DATA_SOURCE would shift every ID here by
	 * one.
	 */
	int SQL_DATA_SOURCE_FEATURE_COUNT = 28;
	int DATA_FEDERATOR_DATA_SOURCE = 3;
	/**
	 * Shares IDs 0 through 2 with SQL_DATA_SOURCE. Its own features start at 3, so the federator
	 * and SQL variants diverge only from index 3 on.
	 */
	int DATA_FEDERATOR_DATA_SOURCE__IDENTIFIER = 0;
	int DATA_FEDERATOR_DATA_SOURCE__CONNECTION = 1;
	int DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION = 2;
	int DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID = 3;
	int DATA_FEDERATOR_DATA_SOURCE__CATALOG = 4;
	int DATA_FEDERATOR_DATA_SOURCE__URI = 5;
	int DATA_FEDERATOR_DATA_SOURCE__COLOR = 6;
	int DATA_FEDERATOR_DATA_SOURCE_FEATURE_COUNT = 7;
	int TABLE = 4;
	/**
	 * Table features 0 through 11 form the prefix that SQL_TABLE, DERIVED_TABLE, ALIAS_TABLE and
	 * FEDERATED_TABLE all repeat with the same numbers. Inserting a feature here means renumbering
	 * every one of those subclasses too.
	 */
	int TABLE__IDENTIFIER = 0;
	int TABLE__BUSINESS_NAME = 1;
	int TABLE__DESCRIPTION = 2;
	int TABLE__COLUMNS = 3;
	int TABLE__DATA_SOURCE = 4;
	int TABLE__PRIMARY_KEY = 5;
	int TABLE__SECONDARY_KEY = 6;
	int TABLE__FOREIGN_KEYS = 7;
	int TABLE__DATA_FOUNDATION = 8;
	int TABLE__INHERITED = 9;
	int TABLE__WEIGHT = 10;
	int TABLE__DELIMITATION = 11;
	int TABLE__CORE_REFERENCE = 12;
	int TABLE__CORE_ITEM_IDENTIFIER = 13;
	int TABLE_FEATURE_COUNT = 14;
	int CONTEXT = 15;
	/**
	 * KEY's feature IDs are split across the file. NAME and OTHER_COLUMN_NAME come first, while
	 * KEY_TYPE (2) and COLUMNS (3) are declared further down. Together they give KEY_FEATURE_COUNT
	 * of 4.
	 */
	int KEY = 5;
	int KEY__NAME = 0;
	int KEY__OTHER_COLUMN_NAME = 1;
	/**
	 * Classifier IDs for the table and column subclasses, grouped here together with no feature
	 * constants of their own yet. Their feature IDs follow later, each block repeating the
	 * parent's prefix.
	 */
	int CALCULATED_COLUMN = 10;
	int SQL_TABLE = 6;
	int FAMILY = 16;
	int ALIAS_TABLE = 8;
	int DERIVED_TABLE = 7;
	int INPUT_COLUMN = 11;
	int SQL_JOIN = 14;
	int ALIAS_COLUMN = 12;
	int KEY__KEY_TYPE = 2;
	int KEY__COLUMNS = 3;
	int KEY_FEATURE_COUNT = 4;
	/**
	 * Positions 0 through 11 mirror TABLE. OWNER, QUALIFIER and TYPE extend it at 12 through 14,
	 * giving a count of 15.
	 */
	int SQL_TABLE__IDENTIFIER = 0;
	int SQL_TABLE__BUSINESS_NAME = 1;
	int SQL_TABLE__DESCRIPTION = 2;
	int SQL_TABLE__COLUMNS = 3;
	int SQL_TABLE__DATA_SOURCE = 4;
	int SQL_TABLE__PRIMARY_KEY = 5;
	int SQL_TABLE__SECONDARY_KEY = 6;
	int SQL_TABLE__FOREIGN_KEYS = 7;
	int SQL_TABLE__DATA_FOUNDATION = 8;
	int SQL_TABLE__INHERITED = 9;
	int SQL_TABLE__WEIGHT = 10;
	int SQL_TABLE__DELIMITATION = 11;
	int SQL_TABLE__CORE_REFERENCE = 12;
	int SQL_TABLE__CORE_ITEM_IDENTIFIER = 13;
	int SQL_TABLE__OWNER = 14;
	int SQL_TABLE__QUALIFIER = 15;
	int SQL_TABLE__TYPE = 16;
	int SQL_TABLE_FEATURE_COUNT = 17;
	/**
	 * Same TABLE prefix 0 through 11. EXPRESSION and ENCODED_EXPRESSION follow at 12 and 13,
	 * giving a count of 14.
	 */
	int DERIVED_TABLE__IDENTIFIER = 0;
	int DERIVED_TABLE__BUSINESS_NAME = 1;
	int DERIVED_TABLE__DESCRIPTION = 2;
	int DERIVED_TABLE__COLUMNS = 3;
	int DERIVED_TABLE__DATA_SOURCE = 4;
	int DERIVED_TABLE__PRIMARY_KEY = 5;
	int DERIVED_TABLE__SECONDARY_KEY = 6;
	int DERIVED_TABLE__FOREIGN_KEYS = 7;
	int DERIVED_TABLE__DATA_FOUNDATION = 8;
	int DERIVED_TABLE__INHERITED = 9;
	int DERIVED_TABLE__WEIGHT = 10;
	int DERIVED_TABLE__DELIMITATION = 11;
	int DERIVED_TABLE__CORE_REFERENCE = 12;
	int DERIVED_TABLE__CORE_ITEM_IDENTIFIER = 13;
	int DERIVED_TABLE__EXPRESSION = 14;
	int DERIVED_TABLE__ENCODED_EXPRESSION = 15;
	int DERIVED_TABLE_FEATURE_COUNT = 16;
	/**
	 * Same TABLE prefix 0 through 11. ALIASED_TABLE is the only addition, at 12, giving a count of
	 * 13.
	 */
	int ALIAS_TABLE__IDENTIFIER = 0;
	int ALIAS_TABLE__BUSINESS_NAME = 1;
	int ALIAS_TABLE__DESCRIPTION = 2;
	int ALIAS_TABLE__COLUMNS = 3;
	int ALIAS_TABLE__DATA_SOURCE = 4;
	int ALIAS_TABLE__PRIMARY_KEY = 5;
	int ALIAS_TABLE__SECONDARY_KEY = 6;
	int ALIAS_TABLE__FOREIGN_KEYS = 7;
	int ALIAS_TABLE__DATA_FOUNDATION = 8;
	int ALIAS_TABLE__INHERITED = 9;
	int ALIAS_TABLE__WEIGHT = 10;
	int ALIAS_TABLE__DELIMITATION = 11;
	int ALIAS_TABLE__CORE_REFERENCE = 12;
	int ALIAS_TABLE__CORE_ITEM_IDENTIFIER = 13;
	int ALIAS_TABLE__ALIASED_TABLE = 14;
	int ALIAS_TABLE_FEATURE_COUNT = 15;
	int COLUMN = 9;
	/**
	 * Column features 0 through 10 form the prefix that CALCULATED_COLUMN, INPUT_COLUMN and
	 * ALIAS_COLUMN repeat with identical numbering.
	 */
	int COLUMN__IDENTIFIER = 0;
	int COLUMN__BUSINESS_NAME = 1;
	int COLUMN__DESCRIPTION = 2;
	int COLUMN__TABLE = 3;
	int COLUMN__DATA_TYPE = 4;
	int COLUMN__DISPLAY_SIZE = 5;
	int COLUMN__DECIMAL_DIGITS = 6;
	int COLUMN__UNSIGNED = 7;
	int COLUMN__NULLABLE = 8;
	int COLUMN__VISIBLE = 9;
	int COLUMN__DELIMITATION = 10;
	int COLUMN_FEATURE_COUNT = 11;
	/**
	 * COLUMN prefix 0 through 10, followed by three expression features at 11 through 13, giving a
	 * count of 14.
	 */
	int CALCULATED_COLUMN__IDENTIFIER = 0;
	int CALCULATED_COLUMN__BUSINESS_NAME = 1;
	int CALCULATED_COLUMN__DESCRIPTION = 2;
	int CALCULATED_COLUMN__TABLE = 3;
	int CALCULATED_COLUMN__DATA_TYPE = 4;
	int CALCULATED_COLUMN__DISPLAY_SIZE = 5;
	int CALCULATED_COLUMN__DECIMAL_DIGITS = 6;
	int CALCULATED_COLUMN__UNSIGNED = 7;
	int CALCULATED_COLUMN__NULLABLE = 8;
	int CALCULATED_COLUMN__VISIBLE = 9;
	int CALCULATED_COLUMN__DELIMITATION = 10;
	int CALCULATED_COLUMN__EXPRESSION = 11;
	int CALCULATED_COLUMN__ENCODED_EXPRESSION = 12;
	int CALCULATED_COLUMN__NATIVE_EXPRESSION = 13;
	int CALCULATED_COLUMN_FEATURE_COUNT = 14;
	/**
	 * COLUMN prefix 0 through 10, followed by five input-specific features at 11 through 15,
	 * giving a count of 16.
	 */
	int INPUT_COLUMN__IDENTIFIER = 0;
	int INPUT_COLUMN__BUSINESS_NAME = 1;
	int INPUT_COLUMN__DESCRIPTION = 2;
	int INPUT_COLUMN__TABLE = 3;
	int INPUT_COLUMN__DATA_TYPE = 4;
	int INPUT_COLUMN__DISPLAY_SIZE = 5;
	int INPUT_COLUMN__DECIMAL_DIGITS = 6;
	int INPUT_COLUMN__UNSIGNED = 7;
	int INPUT_COLUMN__NULLABLE = 8;
	int INPUT_COLUMN__VISIBLE = 9;
	int INPUT_COLUMN__DELIMITATION = 10;
	int INPUT_COLUMN__PROMPT = 11;
	int INPUT_COLUMN__VALUES = 12;
	int INPUT_COLUMN__BEHAVIOR = 13;
	int INPUT_COLUMN__QUESTION = 14;
	int INPUT_COLUMN__MANDATORY = 15;
	int INPUT_COLUMN_FEATURE_COUNT = 16;
	/**
	 * COLUMN prefix 0 through 10, followed by ALIASED_COLUMN at 11, giving a count of 12.
	 */
	int ALIAS_COLUMN__IDENTIFIER = 0;
	int ALIAS_COLUMN__BUSINESS_NAME = 1;
	int ALIAS_COLUMN__DESCRIPTION = 2;
	int ALIAS_COLUMN__TABLE = 3;
	int ALIAS_COLUMN__DATA_TYPE = 4;
	int ALIAS_COLUMN__DISPLAY_SIZE = 5;
	int ALIAS_COLUMN__DECIMAL_DIGITS = 6;
	int ALIAS_COLUMN__UNSIGNED = 7;
	int ALIAS_COLUMN__NULLABLE = 8;
	int ALIAS_COLUMN__VISIBLE = 9;
	int ALIAS_COLUMN__DELIMITATION = 10;
	int ALIAS_COLUMN__ALIASED_COLUMN = 11;
	int ALIAS_COLUMN_FEATURE_COUNT = 12;
	/**
	 * JOIN has no identifier, business name or description slots, so its features start directly
	 * at 0. The table-like and column-like classes have those three slots, which is why their IDs
	 * are offset by three.
	 */
	int JOIN__LEFT_COLUMNS = 0;
	int JOIN__RIGHT_COLUMNS = 1;
	int JOIN__SHORTCUT = 2;
	int JOIN__EXPRESSION = 3;
	int JOIN__CARDINALITY = 4;
	int JOIN__LEFT_TABLE = 5;
	int JOIN__RIGHT_TABLE = 6;
	int JOIN__DATA_FOUNDATION = 7;
	int JOIN__IDENTIFIER = 8;
	int JOIN__CORE_REFERENCE = 9;
	int JOIN__CORE_ITEM_IDENTIFIER = 10;
	int JOIN_FEATURE_COUNT = 11;
	/**
	 * Positions 0 through 10 mirror JOIN. SQL-specific features run 11 through 16, giving a count of
	 * 17.
	 */
	int SQL_JOIN__LEFT_COLUMNS = 0;
	int SQL_JOIN__RIGHT_COLUMNS = 1;
	int SQL_JOIN__SHORTCUT = 2;
	int SQL_JOIN__EXPRESSION = 3;
	int SQL_JOIN__CARDINALITY = 4;
	int SQL_JOIN__LEFT_TABLE = 5;
	int SQL_JOIN__RIGHT_TABLE = 6;
	int SQL_JOIN__DATA_FOUNDATION = 7;
	int SQL_JOIN__IDENTIFIER = 8;
	int SQL_JOIN__CORE_REFERENCE = 9;
	int SQL_JOIN__CORE_ITEM_IDENTIFIER = 10;
	int SQL_JOIN__OUTER_TYPE = 11;
	int SQL_JOIN__AUTO_JOIN = 12;
	int SQL_JOIN__OPERATOR = 13;
	int SQL_JOIN__CUSTOM = 14;
	int SQL_JOIN__ANSI92_LEVEL = 15;
	int SQL_JOIN__ENCODED_EXPRESSION = 16;
	int SQL_JOIN_FEATURE_COUNT = 17;
	int CONTEXT__IDENTIFIER = 0;
	int CONTEXT__BUSINESS_NAME = 1;
	int CONTEXT__DESCRIPTION = 2;
	int CONTEXT__JOINS = 3;
	int CONTEXT__EXCLUDED_JOINS = 4;
	int CONTEXT__INHERITED = 5;
	int CONTEXT__DATA_FOUNDATION = 6;
	int CONTEXT_FEATURE_COUNT = 7;
	/**
	 * FAMILY has no IDENTIFIER feature, so BUSINESS_NAME is 0 here rather than 1 as in TABLE or
	 * CONTEXT. Do not assume a shared offset across classes.
	 */
	int FAMILY__BUSINESS_NAME = 0;
	int FAMILY__DESCRIPTION = 1;
	int FAMILY__FONT = 2;
	int FAMILY__OPACITY = 3;
	int FAMILY__BACK_COLOR = 4;
	int FAMILY__FONT_COLOR = 5;
	int FAMILY__DATA_FOUNDATION = 6;
	int FAMILY_FEATURE_COUNT = 7;
	int SQL_CONTROL = 17;
	/**
	 * Features come in pairs: a setting at an even ID and its *_OVERLOADED counterpart at the next
	 * odd ID. That gives nine pairs, 0 through 17, and a count of 18. The first pair's name is
	 * spelled "OVERLOADEDED", and that spelling matches getSQLControl_AllowSubQueriesOverloadeded.
	 */
	int SQL_CONTROL__ALLOW_SUB_QUERIES = 0;
	int SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED = 1;
	int SQL_CONTROL__ALLOW_OPERATORS = 2;
	int SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED = 3;
	int SQL_CONTROL__ALLOW_COMPLEX_OPERANDS = 4;
	int SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED = 5;
	int SQL_CONTROL__AUTO_UPDATE_QUERY = 6;
	int SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED = 7;
	int SQL_CONTROL__MULTIPLE_CONTEXTS = 8;
	int SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED = 9;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT = 10;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = 11;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE = 12;
	int SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED = 13;
	int SQL_CONTROL__VALID_CARDINALITIES = 14;
	int SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED = 15;
	int SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT = 16;
	int SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = 17;
	int SQL_CONTROL_FEATURE_COUNT = 18;
	int CONNECTION_CONTROL = 18;
	/**
	 * IDs 0 through 7 are four value/overloaded pairs. The four *_ENABLED flags follow as a
	 * separate run, 8 through 11, in the same order as the values: result set size, execution
	 * time, cost estimate, item length.
	 */
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE = 0;
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED = 1;
	int CONNECTION_CONTROL__MAX_EXECUTION_TIME = 2;
	int CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED = 3;
	int CONNECTION_CONTROL__COST_ESTIMATE = 4;
	int CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED = 5;
	int CONNECTION_CONTROL__MAX_ITEM_LENGTH = 6;
	int CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED = 7;
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED = 8;
	int CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED = 9;
	int CONNECTION_CONTROL__COST_ESTIMATE_ENABLED = 10;
	int CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED = 11;
	int CONNECTION_CONTROL_FEATURE_COUNT = 12;
	/**
	 * Map-entry class with a KEY reference (to a table, per getETableToStringMapEntry_Key) and a
	 * String-typed VALUE attribute. In EMF, a class with key and value features like this is how
	 * map-valued features are stored.
	 */
	int ETABLE_TO_STRING_MAP_ENTRY = 19;
	int ETABLE_TO_STRING_MAP_ENTRY__KEY = 0;
	int ETABLE_TO_STRING_MAP_ENTRY__VALUE = 1;
	int ETABLE_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;
	int FEDERATED_TABLE = 20;
	/**
	 * Repeats TABLE's 0 through 13 exactly and adds nothing, so its count equals
	 * TABLE_FEATURE_COUNT.
	 */
	int FEDERATED_TABLE__IDENTIFIER = 0;
	int FEDERATED_TABLE__BUSINESS_NAME = 1;
	int FEDERATED_TABLE__DESCRIPTION = 2;
	int FEDERATED_TABLE__COLUMNS = 3;
	int FEDERATED_TABLE__DATA_SOURCE = 4;
	int FEDERATED_TABLE__PRIMARY_KEY = 5;
	int FEDERATED_TABLE__SECONDARY_KEY = 6;
	int FEDERATED_TABLE__FOREIGN_KEYS = 7;
	int FEDERATED_TABLE__DATA_FOUNDATION = 8;
	int FEDERATED_TABLE__INHERITED = 9;
	int FEDERATED_TABLE__WEIGHT = 10;
	int FEDERATED_TABLE__DELIMITATION = 11;
	int FEDERATED_TABLE__CORE_REFERENCE = 12;
	int FEDERATED_TABLE__CORE_ITEM_IDENTIFIER = 13;
	int FEDERATED_TABLE_FEATURE_COUNT = 14;
	/**
	 * IDs 21 through 27 are enums and 28 is a data type. They follow all EClasses (0 through 20),
	 * so adding a new class would push these numbers up.
	 */
	int CARDINALITY = 21;
	int SQL_DATA_TYPE = 22;
	int OUTER = 23;
	int JOIN_OPERATOR = 24;
	int ANSI92_FROM_FILTER_LEVEL = 25;
	int BEHAVIOR = 26;
	int KEY_TYPE = 27;
	int RUNNABLE = 28;

	/**
	 * Metadata accessors follow. Each returns the object for the classifier or feature whose int
	 * ID appears above.
	 */
	EClass getTable();

	EReference getTable_Columns();

	EReference getTable_DataSource();

	EReference getTable_PrimaryKey();

	EReference getTable_SecondaryKey();

	EReference getTable_ForeignKeys();

	EReference getTable_DataFoundation();

	EAttribute getTable_Inherited();

	EAttribute getTable_Weight();

	EAttribute getTable_Delimitation();

	EReference getTable_CoreReference();

	EAttribute getTable_CoreItemIdentifier();

	EClass getColumn();

	EAttribute getColumn_DataType();

	EAttribute getColumn_DisplaySize();

	EAttribute getColumn_DecimalDigits();

	EAttribute getColumn_Unsigned();

	EAttribute getColumn_Nullable();

	EAttribute getColumn_Visible();

	EAttribute getColumn_Delimitation();

	EReference getColumn_Table();

	EClass getDataFoundation();

	EReference getDataFoundation_Tables();

	EReference getDataFoundation_Joins();

	EReference getDataFoundation_DataSource();

	EReference getDataFoundation_DataSources();

	EReference getDataFoundation_DataFoundationViews();

	EReference getDataFoundation_Contexts();

	EReference getDataFoundation_Families();

	EReference getDataFoundation_Prompts();

	EReference getDataFoundation_ListsOfValues();

	EAttribute getDataFoundation_CompareContextsWithJoins();

	EAttribute getDataFoundation_CreateContextsFromCardinalities();

	EAttribute getDataFoundation_PathFinder4x();

	EAttribute getDataFoundation_Shortcuts4x();

	EAttribute getDataFoundation_DataFederator();

	EAttribute getDataFoundation_Comments();

	/**
	 * The references of the core universes the data foundation takes tables, joins, prompts and
	 * lists of values from.
	 * @generated
	 */
	EReference getDataFoundation_CoreUniversesReferences();

	EReference getDataFoundation_SqlControl();

	EReference getDataFoundation_ConnectionControl();

	EAttribute getDataFoundation_OnCatalogAccess();

	EClass getDataSource();

	EReference getDataSource_Connection();

	EClass getJoin();

	EReference getJoin_LeftColumns();

	EReference getJoin_RightColumns();

	EAttribute getJoin_Shortcut();

	EAttribute getJoin_Expression();

	EAttribute getJoin_Cardinality();

	EReference getJoin_LeftTable();

	EReference getJoin_RightTable();

	EReference getJoin_DataFoundation();

	EAttribute getJoin_Identifier();

	EReference getJoin_CoreReference();

	EAttribute getJoin_CoreItemIdentifier();

	EClass getSQLDataSource();

	EReference getSQLDataSource_DataFoundation();

	EAttribute getSQLDataSource_GroupByForDistinct();

	EAttribute getSQLDataSource_CombinedWithoutParenthesis();

	EAttribute getSQLDataSource_JoinBySQL();

	EAttribute getSQLDataSource_UnicodeStrings();

	EAttribute getSQLDataSource_GlobalShortcuts();

	EAttribute getSQLDataSource_ReplaceCommaByConcat();

	EAttribute getSQLDataSource_MaxInListValues();

	EAttribute getSQLDataSource_DistinctValues();

	EAttribute getSQLDataSource_CorrectAggregatedConfitionsIfDrill();

	EAttribute getSQLDataSource_ComplexOperators();

	EAttribute getSQLDataSource_EndSQL();

	EAttribute getSQLDataSource_Ansi92JoinSyntax();

	EAttribute getSQLDataSource_BlobComparison();

	EAttribute getSQLDataSource_BoundaryWeightTable();

	EAttribute getSQLDataSource_ColumnsSort();

	EAttribute getSQLDataSource_CombinedWithSynchro();

	EAttribute getSQLDataSource_CumulativeObjectWhere();

	EAttribute getSQLDataSource_DecimalComma();

	EAttribute getSQLDataSource_FilterInFrom();

	EAttribute getSQLDataSource_EvalWithoutParenthesis();

	EAttribute getSQLDataSource_AlwaysCaseSensitive();

	EAttribute getSQLDataSource_AlwaysQuoteName();

	EReference getSQLDataSource_Parameters();

	EAttribute getSQLDataSource_KeyForDistinctValues();

	EAttribute getSQLDataSource_BeginSQL();

	EClass getDataFederatorDataSource();

	EReference getDataFederatorDataSource_DataFoundation();

	EAttribute getDataFederatorDataSource_SourceId();

	EAttribute getDataFederatorDataSource_Catalog();

	EAttribute getDataFederatorDataSource_Uri();

	EAttribute getDataFederatorDataSource_Color();

	EClass getContext();

	EReference getContext_Joins();

	EReference getContext_ExcludedJoins();

	EAttribute getContext_Inherited();

	EReference getContext_DataFoundation();

	EClass getKey();

	EAttribute getKey_Name();

	EAttribute getKey_OtherColumnName();

	EReference getKey_Columns();

	EAttribute getKey_KeyType();

	EClass getCalculatedColumn();

	EAttribute getCalculatedColumn_Expression();

	EReference getCalculatedColumn_EncodedExpression();

	EAttribute getCalculatedColumn_NativeExpression();

	EClass getInputColumn();

	EReference getInputColumn_Prompt();

	EAttribute getInputColumn_Values();

	EAttribute getInputColumn_Behavior();

	EAttribute getInputColumn_Question();

	EAttribute getInputColumn_Mandatory();

	EClass getSQLTable();

	EAttribute getSQLTable_Owner();

	EAttribute getSQLTable_Qualifier();

	EAttribute getSQLTable_Type();

	EClass getFamily();

	EAttribute getFamily_Font();

	EAttribute getFamily_Opacity();

	EAttribute getFamily_BackColor();

	EAttribute getFamily_FontColor();

	EReference getFamily_DataFoundation();

	EClass getAliasTable();

	EReference getAliasTable_AliasedTable();

	EClass getDerivedTable();

	EAttribute getDerivedTable_Expression();

	EReference getDerivedTable_EncodedExpression();

	EClass getSQLJoin();

	EAttribute getSQLJoin_OuterType();

	EAttribute getSQLJoin_AutoJoin();

	EAttribute getSQLJoin_Operator();

	EAttribute getSQLJoin_Custom();

	EAttribute getSQLJoin_Ansi92Level();

	EReference getSQLJoin_EncodedExpression();

	EClass getAliasColumn();

	EReference getAliasColumn_AliasedColumn();

	EClass getSQLControl();

	EAttribute getSQLControl_AllowSubQueries();

	EAttribute getSQLControl_AllowSubQueriesOverloadeded();

	EAttribute getSQLControl_AllowOperators();

	EAttribute getSQLControl_AllowOperatorsOverloaded();

	EAttribute getSQLControl_AllowComplexOperands();

	EAttribute getSQLControl_AllowComplexOperandsOverloaded();

	EAttribute getSQLControl_AutoUpdateQuery();

	EAttribute getSQLControl_AutoUpdateQueryOverloaded();

	EAttribute getSQLControl_MultipleContexts();

	EAttribute getSQLControl_MultipleContextsOverloaded();

	EAttribute getSQLControl_MultipleSQLForContext();

	EAttribute getSQLControl_MultipleSQLForContextOverloaded();

	EAttribute getSQLControl_MultipleSQLForMeasure();

	EAttribute getSQLControl_MultipleSQLForMeasureOverloaded();

	EAttribute getSQLControl_ValidCardinalities();

	EAttribute getSQLControl_ValidCardinalitiesOverloaded();

	EAttribute getSQLControl_PreventCartesianProduct();

	EAttribute getSQLControl_PreventCartesianProductOverloaded();

	EClass getConnectionControl();

	EAttribute getConnectionControl_MaxResultSetSize();

	EAttribute getConnectionControl_MaxResultSetSizeOverloaded();

	EAttribute getConnectionControl_MaxExecutionTime();

	EAttribute getConnectionControl_MaxExecutionTimeOverloaded();

	EAttribute getConnectionControl_CostEstimate();

	EAttribute getConnectionControl_CostEstimateOverloaded();

	EAttribute getConnectionControl_MaxItemLength();

	EAttribute getConnectionControl_MaxItemLengthOverloaded();

	EAttribute getConnectionControl_MaxResultSetSizeEnabled();

	EAttribute getConnectionControl_MaxExecutionTimeEnabled();

	EAttribute getConnectionControl_CostEstimateEnabled();

	EAttribute getConnectionControl_MaxItemLengthEnabled();

	EClass getETableToStringMapEntry();

	EReference getETableToStringMapEntry_Key();

	EAttribute getETableToStringMapEntry_Value();

	EClass getFederatedTable();

	EEnum getCardinality();

	EEnum getSQLDataType();

	EEnum getOuter();

	EEnum getJoinOperator();

	EEnum getAnsi92FromFilterLevel();

	EEnum getBehavior();

	EEnum getKeyType();

	/**
	 * Data type rather than an enum or class. Its ID, 28, is the last classifier ID in the
	 * package.
	 */
	EDataType getRunnable();

	/**
	 * Factory for creating instances of this package's classes.
	 */
	DatafoundationFactory getDatafoundationFactory();

	/**
	 * Holds the classifier and feature metadata objects as constants, under the same names as the
	 * int IDs in the outer interface. Qualify the name (Literals.TABLE versus
	 * DatafoundationPackage.TABLE) to choose between the object and its number. Every field reads
	 * eINSTANCE, so the first use of Literals forces the package to be initialized.
	 */
	public interface Literals {
		/**
		 * Only the features declared directly in each class appear here. Inherited features, such
		 * as the three shared leading slots, have no entry under the subclass names.
		 */
		EClass TABLE = DatafoundationPackage.eINSTANCE.getTable();

		EReference TABLE__COLUMNS = DatafoundationPackage.eINSTANCE.getTable_Columns();

		EReference TABLE__DATA_SOURCE = DatafoundationPackage.eINSTANCE.getTable_DataSource();

		EReference TABLE__PRIMARY_KEY = DatafoundationPackage.eINSTANCE.getTable_PrimaryKey();


		EReference TABLE__SECONDARY_KEY = DatafoundationPackage.eINSTANCE.getTable_SecondaryKey();

		EReference TABLE__FOREIGN_KEYS = DatafoundationPackage.eINSTANCE.getTable_ForeignKeys();

		EReference TABLE__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getTable_DataFoundation();

		EAttribute TABLE__INHERITED = DatafoundationPackage.eINSTANCE.getTable_Inherited();

		EAttribute TABLE__WEIGHT = DatafoundationPackage.eINSTANCE.getTable_Weight();

		EAttribute TABLE__DELIMITATION = DatafoundationPackage.eINSTANCE.getTable_Delimitation();
		EReference TABLE__CORE_REFERENCE = DatafoundationPackage.eINSTANCE.getTable_CoreReference();
		EAttribute TABLE__CORE_ITEM_IDENTIFIER = DatafoundationPackage.eINSTANCE.getTable_CoreItemIdentifier();

		EClass COLUMN = DatafoundationPackage.eINSTANCE.getColumn();

		EAttribute COLUMN__DATA_TYPE = DatafoundationPackage.eINSTANCE.getColumn_DataType();

		EAttribute COLUMN__DISPLAY_SIZE = DatafoundationPackage.eINSTANCE.getColumn_DisplaySize();

		EAttribute COLUMN__DECIMAL_DIGITS = DatafoundationPackage.eINSTANCE.getColumn_DecimalDigits();

		EAttribute COLUMN__UNSIGNED = DatafoundationPackage.eINSTANCE.getColumn_Unsigned();

		EAttribute COLUMN__NULLABLE = DatafoundationPackage.eINSTANCE.getColumn_Nullable();

		EAttribute COLUMN__VISIBLE = DatafoundationPackage.eINSTANCE.getColumn_Visible();

		EAttribute COLUMN__DELIMITATION = DatafoundationPackage.eINSTANCE.getColumn_Delimitation();

		EReference COLUMN__TABLE = DatafoundationPackage.eINSTANCE.getColumn_Table();

		EClass DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getDataFoundation();

		EReference DATA_FOUNDATION__TABLES = DatafoundationPackage.eINSTANCE.getDataFoundation_Tables();

		EReference DATA_FOUNDATION__JOINS = DatafoundationPackage.eINSTANCE.getDataFoundation_Joins();

		EReference DATA_FOUNDATION__DATA_SOURCE = DatafoundationPackage.eINSTANCE.getDataFoundation_DataSource();

		EReference DATA_FOUNDATION__DATA_SOURCES = DatafoundationPackage.eINSTANCE.getDataFoundation_DataSources();


		EReference DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = DatafoundationPackage.eINSTANCE.getDataFoundation_DataFoundationViews();

		EReference DATA_FOUNDATION__CONTEXTS = DatafoundationPackage.eINSTANCE.getDataFoundation_Contexts();

		EReference DATA_FOUNDATION__FAMILIES = DatafoundationPackage.eINSTANCE.getDataFoundation_Families();

		EReference DATA_FOUNDATION__PROMPTS = DatafoundationPackage.eINSTANCE.getDataFoundation_Prompts();

		EReference DATA_FOUNDATION__LISTS_OF_VALUES = DatafoundationPackage.eINSTANCE.getDataFoundation_ListsOfValues();

		EAttribute DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS = DatafoundationPackage.eINSTANCE.getDataFoundation_CompareContextsWithJoins();

		EAttribute DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES = DatafoundationPackage.eINSTANCE.getDataFoundation_CreateContextsFromCardinalities();

		EAttribute DATA_FOUNDATION__PATH_FINDER4X = DatafoundationPackage.eINSTANCE.getDataFoundation_PathFinder4x();

		EAttribute DATA_FOUNDATION__SHORTCUTS4X = DatafoundationPackage.eINSTANCE.getDataFoundation_Shortcuts4x();

		EAttribute DATA_FOUNDATION__DATA_FEDERATOR = DatafoundationPackage.eINSTANCE.getDataFoundation_DataFederator();

		EAttribute DATA_FOUNDATION__COMMENTS = DatafoundationPackage.eINSTANCE.getDataFoundation_Comments();
		EReference DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES = DatafoundationPackage.eINSTANCE.getDataFoundation_CoreUniversesReferences();

		EReference DATA_FOUNDATION__SQL_CONTROL = DatafoundationPackage.eINSTANCE.getDataFoundation_SqlControl();

		EReference DATA_FOUNDATION__CONNECTION_CONTROL = DatafoundationPackage.eINSTANCE.getDataFoundation_ConnectionControl();

		EAttribute DATA_FOUNDATION__ON_CATALOG_ACCESS = DatafoundationPackage.eINSTANCE.getDataFoundation_OnCatalogAccess();

		EClass DATA_SOURCE = DatafoundationPackage.eINSTANCE.getDataSource();

		EReference DATA_SOURCE__CONNECTION = DatafoundationPackage.eINSTANCE.getDataSource_Connection();

		EClass JOIN = DatafoundationPackage.eINSTANCE.getJoin();

		EReference JOIN__LEFT_COLUMNS = DatafoundationPackage.eINSTANCE.getJoin_LeftColumns();

		EReference JOIN__RIGHT_COLUMNS = DatafoundationPackage.eINSTANCE.getJoin_RightColumns();

		EAttribute JOIN__SHORTCUT = DatafoundationPackage.eINSTANCE.getJoin_Shortcut();

		EAttribute JOIN__EXPRESSION = DatafoundationPackage.eINSTANCE.getJoin_Expression();

		EAttribute JOIN__CARDINALITY = DatafoundationPackage.eINSTANCE.getJoin_Cardinality();

		EReference JOIN__LEFT_TABLE = DatafoundationPackage.eINSTANCE.getJoin_LeftTable();

		EReference JOIN__RIGHT_TABLE = DatafoundationPackage.eINSTANCE.getJoin_RightTable();

		EReference JOIN__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getJoin_DataFoundation();
		EAttribute JOIN__IDENTIFIER = DatafoundationPackage.eINSTANCE.getJoin_Identifier();
		EReference JOIN__CORE_REFERENCE = DatafoundationPackage.eINSTANCE.getJoin_CoreReference();
		EAttribute JOIN__CORE_ITEM_IDENTIFIER = DatafoundationPackage.eINSTANCE.getJoin_CoreItemIdentifier();

		EClass SQL_DATA_SOURCE = DatafoundationPackage.eINSTANCE.getSQLDataSource();

		EReference SQL_DATA_SOURCE__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getSQLDataSource_DataFoundation();

		EAttribute SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT = DatafoundationPackage.eINSTANCE.getSQLDataSource_GroupByForDistinct();

		EAttribute SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS = DatafoundationPackage.eINSTANCE.getSQLDataSource_CombinedWithoutParenthesis();

		EAttribute SQL_DATA_SOURCE__JOIN_BY_SQL = DatafoundationPackage.eINSTANCE.getSQLDataSource_JoinBySQL();

		EAttribute SQL_DATA_SOURCE__UNICODE_STRINGS = DatafoundationPackage.eINSTANCE.getSQLDataSource_UnicodeStrings();

		EAttribute SQL_DATA_SOURCE__GLOBAL_SHORTCUTS = DatafoundationPackage.eINSTANCE.getSQLDataSource_GlobalShortcuts();

		EAttribute SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT = DatafoundationPackage.eINSTANCE.getSQLDataSource_ReplaceCommaByConcat();

		EAttribute SQL_DATA_SOURCE__MAX_IN_LIST_VALUES = DatafoundationPackage.eINSTANCE.getSQLDataSource_MaxInListValues();

		EAttribute SQL_DATA_SOURCE__DISTINCT_VALUES = DatafoundationPackage.eINSTANCE.getSQLDataSource_DistinctValues();

		EAttribute SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL = DatafoundationPackage.eINSTANCE.getSQLDataSource_CorrectAggregatedConfitionsIfDrill();

		EAttribute SQL_DATA_SOURCE__COMPLEX_OPERATORS = DatafoundationPackage.eINSTANCE.getSQLDataSource_ComplexOperators();

		EAttribute SQL_DATA_SOURCE__END_SQL = DatafoundationPackage.eINSTANCE.getSQLDataSource_EndSQL();

		EAttribute SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX = DatafoundationPackage.eINSTANCE.getSQLDataSource_Ansi92JoinSyntax();

		EAttribute SQL_DATA_SOURCE__BLOB_COMPARISON = DatafoundationPackage.eINSTANCE.getSQLDataSource_BlobComparison();

		EAttribute SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE = DatafoundationPackage.eINSTANCE.getSQLDataSource_BoundaryWeightTable();

		EAttribute SQL_DATA_SOURCE__COLUMNS_SORT = DatafoundationPackage.eINSTANCE.getSQLDataSource_ColumnsSort();

		EAttribute SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO = DatafoundationPackage.eINSTANCE.getSQLDataSource_CombinedWithSynchro();

		EAttribute SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE = DatafoundationPackage.eINSTANCE.getSQLDataSource_CumulativeObjectWhere();

		EAttribute SQL_DATA_SOURCE__DECIMAL_COMMA = DatafoundationPackage.eINSTANCE.getSQLDataSource_DecimalComma();

		EAttribute SQL_DATA_SOURCE__FILTER_IN_FROM = DatafoundationPackage.eINSTANCE.getSQLDataSource_FilterInFrom();

		EAttribute SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS = DatafoundationPackage.eINSTANCE.getSQLDataSource_EvalWithoutParenthesis();

		EAttribute SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE = DatafoundationPackage.eINSTANCE.getSQLDataSource_AlwaysCaseSensitive();

		EAttribute SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME = DatafoundationPackage.eINSTANCE.getSQLDataSource_AlwaysQuoteName();

		EReference SQL_DATA_SOURCE__PARAMETERS = DatafoundationPackage.eINSTANCE.getSQLDataSource_Parameters();

		EAttribute SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES = DatafoundationPackage.eINSTANCE.getSQLDataSource_KeyForDistinctValues();

		EAttribute SQL_DATA_SOURCE__BEGIN_SQL = DatafoundationPackage.eINSTANCE.getSQLDataSource_BeginSQL();

		EClass DATA_FEDERATOR_DATA_SOURCE = DatafoundationPackage.eINSTANCE.getDataFederatorDataSource();

		EReference DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getDataFederatorDataSource_DataFoundation();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID = DatafoundationPackage.eINSTANCE.getDataFederatorDataSource_SourceId();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__CATALOG = DatafoundationPackage.eINSTANCE.getDataFederatorDataSource_Catalog();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__URI = DatafoundationPackage.eINSTANCE.getDataFederatorDataSource_Uri();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__COLOR = DatafoundationPackage.eINSTANCE.getDataFederatorDataSource_Color();

		EClass CONTEXT = DatafoundationPackage.eINSTANCE.getContext();

		EReference CONTEXT__JOINS = DatafoundationPackage.eINSTANCE.getContext_Joins();

		EReference CONTEXT__EXCLUDED_JOINS = DatafoundationPackage.eINSTANCE.getContext_ExcludedJoins();

		EAttribute CONTEXT__INHERITED = DatafoundationPackage.eINSTANCE.getContext_Inherited();

		EReference CONTEXT__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getContext_DataFoundation();

		EClass KEY = DatafoundationPackage.eINSTANCE.getKey();

		EAttribute KEY__NAME = DatafoundationPackage.eINSTANCE.getKey_Name();

		EAttribute KEY__OTHER_COLUMN_NAME = DatafoundationPackage.eINSTANCE.getKey_OtherColumnName();

		EReference KEY__COLUMNS = DatafoundationPackage.eINSTANCE.getKey_Columns();

		EAttribute KEY__KEY_TYPE = DatafoundationPackage.eINSTANCE.getKey_KeyType();

		EClass CALCULATED_COLUMN = DatafoundationPackage.eINSTANCE.getCalculatedColumn();

		EAttribute CALCULATED_COLUMN__EXPRESSION = DatafoundationPackage.eINSTANCE.getCalculatedColumn_Expression();

		EReference CALCULATED_COLUMN__ENCODED_EXPRESSION = DatafoundationPackage.eINSTANCE.getCalculatedColumn_EncodedExpression();

		EAttribute CALCULATED_COLUMN__NATIVE_EXPRESSION = DatafoundationPackage.eINSTANCE.getCalculatedColumn_NativeExpression();

		EClass INPUT_COLUMN = DatafoundationPackage.eINSTANCE.getInputColumn();

		EReference INPUT_COLUMN__PROMPT = DatafoundationPackage.eINSTANCE.getInputColumn_Prompt();

		EAttribute INPUT_COLUMN__VALUES = DatafoundationPackage.eINSTANCE.getInputColumn_Values();

		EAttribute INPUT_COLUMN__BEHAVIOR = DatafoundationPackage.eINSTANCE.getInputColumn_Behavior();

		EAttribute INPUT_COLUMN__QUESTION = DatafoundationPackage.eINSTANCE.getInputColumn_Question();

		EAttribute INPUT_COLUMN__MANDATORY = DatafoundationPackage.eINSTANCE.getInputColumn_Mandatory();

		EClass SQL_TABLE = DatafoundationPackage.eINSTANCE.getSQLTable();

		EAttribute SQL_TABLE__OWNER = DatafoundationPackage.eINSTANCE.getSQLTable_Owner();

		EAttribute SQL_TABLE__QUALIFIER = DatafoundationPackage.eINSTANCE.getSQLTable_Qualifier();

		EAttribute SQL_TABLE__TYPE = DatafoundationPackage.eINSTANCE.getSQLTable_Type();

		EClass FAMILY = DatafoundationPackage.eINSTANCE.getFamily();

		EAttribute FAMILY__FONT = DatafoundationPackage.eINSTANCE.getFamily_Font();

		EAttribute FAMILY__OPACITY = DatafoundationPackage.eINSTANCE.getFamily_Opacity();

		EAttribute FAMILY__BACK_COLOR = DatafoundationPackage.eINSTANCE.getFamily_BackColor();

		EAttribute FAMILY__FONT_COLOR = DatafoundationPackage.eINSTANCE.getFamily_FontColor();

		EReference FAMILY__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE.getFamily_DataFoundation();

		EClass ALIAS_TABLE = DatafoundationPackage.eINSTANCE.getAliasTable();

		EReference ALIAS_TABLE__ALIASED_TABLE = DatafoundationPackage.eINSTANCE.getAliasTable_AliasedTable();

		EClass DERIVED_TABLE = DatafoundationPackage.eINSTANCE.getDerivedTable();

		EAttribute DERIVED_TABLE__EXPRESSION = DatafoundationPackage.eINSTANCE.getDerivedTable_Expression();

		EReference DERIVED_TABLE__ENCODED_EXPRESSION = DatafoundationPackage.eINSTANCE.getDerivedTable_EncodedExpression();

		EClass SQL_JOIN = DatafoundationPackage.eINSTANCE.getSQLJoin();

		EAttribute SQL_JOIN__OUTER_TYPE = DatafoundationPackage.eINSTANCE.getSQLJoin_OuterType();

		EAttribute SQL_JOIN__AUTO_JOIN = DatafoundationPackage.eINSTANCE.getSQLJoin_AutoJoin();

		EAttribute SQL_JOIN__OPERATOR = DatafoundationPackage.eINSTANCE.getSQLJoin_Operator();

		EAttribute SQL_JOIN__CUSTOM = DatafoundationPackage.eINSTANCE.getSQLJoin_Custom();

		EAttribute SQL_JOIN__ANSI92_LEVEL = DatafoundationPackage.eINSTANCE.getSQLJoin_Ansi92Level();

		EReference SQL_JOIN__ENCODED_EXPRESSION = DatafoundationPackage.eINSTANCE.getSQLJoin_EncodedExpression();

		EClass ALIAS_COLUMN = DatafoundationPackage.eINSTANCE.getAliasColumn();

		EReference ALIAS_COLUMN__ALIASED_COLUMN = DatafoundationPackage.eINSTANCE.getAliasColumn_AliasedColumn();

		EClass SQL_CONTROL = DatafoundationPackage.eINSTANCE.getSQLControl();

		EAttribute SQL_CONTROL__ALLOW_SUB_QUERIES = DatafoundationPackage.eINSTANCE.getSQLControl_AllowSubQueries();

		EAttribute SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED = DatafoundationPackage.eINSTANCE.getSQLControl_AllowSubQueriesOverloadeded();

		EAttribute SQL_CONTROL__ALLOW_OPERATORS = DatafoundationPackage.eINSTANCE.getSQLControl_AllowOperators();

		EAttribute SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_AllowOperatorsOverloaded();

		EAttribute SQL_CONTROL__ALLOW_COMPLEX_OPERANDS = DatafoundationPackage.eINSTANCE.getSQLControl_AllowComplexOperands();

		EAttribute SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_AllowComplexOperandsOverloaded();

		EAttribute SQL_CONTROL__AUTO_UPDATE_QUERY = DatafoundationPackage.eINSTANCE.getSQLControl_AutoUpdateQuery();

		EAttribute SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_AutoUpdateQueryOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_CONTEXTS = DatafoundationPackage.eINSTANCE.getSQLControl_MultipleContexts();

		EAttribute SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_MultipleContextsOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT = DatafoundationPackage.eINSTANCE.getSQLControl_MultipleSQLForContext();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_MultipleSQLForContextOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE = DatafoundationPackage.eINSTANCE.getSQLControl_MultipleSQLForMeasure();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_MultipleSQLForMeasureOverloaded();

		EAttribute SQL_CONTROL__VALID_CARDINALITIES = DatafoundationPackage.eINSTANCE.getSQLControl_ValidCardinalities();

		EAttribute SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_ValidCardinalitiesOverloaded();

		EAttribute SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT = DatafoundationPackage.eINSTANCE.getSQLControl_PreventCartesianProduct();

		EAttribute SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = DatafoundationPackage.eINSTANCE.getSQLControl_PreventCartesianProductOverloaded();

		EClass CONNECTION_CONTROL = DatafoundationPackage.eINSTANCE.getConnectionControl();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxResultSetSize();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxResultSetSizeOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxExecutionTime();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxExecutionTimeOverloaded();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE = DatafoundationPackage.eINSTANCE.getConnectionControl_CostEstimate();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED = DatafoundationPackage.eINSTANCE.getConnectionControl_CostEstimateOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxItemLength();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxItemLengthOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxResultSetSizeEnabled();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxExecutionTimeEnabled();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE_ENABLED = DatafoundationPackage.eINSTANCE.getConnectionControl_CostEstimateEnabled();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED = DatafoundationPackage.eINSTANCE.getConnectionControl_MaxItemLengthEnabled();

		EClass ETABLE_TO_STRING_MAP_ENTRY = DatafoundationPackage.eINSTANCE.getETableToStringMapEntry();

		EReference ETABLE_TO_STRING_MAP_ENTRY__KEY = DatafoundationPackage.eINSTANCE.getETableToStringMapEntry_Key();

		EAttribute ETABLE_TO_STRING_MAP_ENTRY__VALUE = DatafoundationPackage.eINSTANCE.getETableToStringMapEntry_Value();

		EClass FEDERATED_TABLE = DatafoundationPackage.eINSTANCE.getFederatedTable();

		EEnum CARDINALITY = DatafoundationPackage.eINSTANCE.getCardinality();

		EEnum SQL_DATA_TYPE = DatafoundationPackage.eINSTANCE.getSQLDataType();

		EEnum OUTER = DatafoundationPackage.eINSTANCE.getOuter();

		EEnum JOIN_OPERATOR = DatafoundationPackage.eINSTANCE.getJoinOperator();

		EEnum ANSI92_FROM_FILTER_LEVEL = DatafoundationPackage.eINSTANCE.getAnsi92FromFilterLevel();

		EEnum BEHAVIOR = DatafoundationPackage.eINSTANCE.getBehavior();

		EEnum KEY_TYPE = DatafoundationPackage.eINSTANCE.getKeyType();

		EDataType RUNNABLE = DatafoundationPackage.eINSTANCE.getRunnable();

	}

}
