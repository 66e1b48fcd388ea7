/*
 * Holds, as string constants, the markup pieces and the element, attribute and value names of a
 * query specification XML vocabulary: root and query structure, scope and conditions, filters and
 * prompts, query objects, properties, data types and operators. The class is final and has only
 * static final String fields set from literals, so each one is a compile-time constant that Java
 * copies into every class that reads it. After changing a value, recompile those classes too, or
 * they keep the old text.
 */
package com.torvevia.universe.migration.converter.impl.parser;

/**
 * Commonly used XML tags.
 */
public final class XIQuerySpecXmlTags {

	/**
	 * Markup fragments: QS_BEGIN_ANCHOR, a tag name and QS_END_ANCHOR concatenate to an opening
	 * tag such as <Query>. QS_BEGIN_CLOSE_ANCHOR in the first place gives the closing </Query>,
	 * and QS_END_CLOSE_ANCHOR ends an empty element, as in <Filter/>.
	 */
	public static final String QS_BEGIN_ANCHOR = "<";
	public static final String QS_BEGIN_CLOSE_ANCHOR = "</";
	public static final String QS_END_ANCHOR = ">";
	public static final String QS_END_CLOSE_ANCHOR = "/>";
	/**
	 * These three join an attribute onto a start tag. For example, space + QS_ID + equal + quote +
	 * 12 + quote gives the text  ID="12", with a leading space that separates it from the tag
	 * name.
	 */
	public static final String QS_SPACE_CHARACTER = " ";
	public static final String QS_EQUAL_CHARACTER = "=";
	public static final String QS_QUOTE_CHARACTER = "\"";

	// Tags for QuerySpec
	public static final String QS_ROOT_TAG = "QuerySpecification";
	/**
	 * XML names are case-sensitive, so each of these values must keep its exact capitalisation.
	 * For example, Query and QueryResult differ only by a suffix and are distinct names.
	 */
	public static final String QS_QUERY_PROPERTY = "QueryProperty";
	public static final String QS_COMBINED_QUERY = "CombinedQuery";
	public static final String QS_QUERY = "Query";
	public static final String QS_QUERY_RESULT = "QueryResult";

	// Tags for QueryScope
	public static final String QS_QUERY_SCOPE = "QueryScope";
	public static final String QS_QUERY_CONDITION = "QueryCondition";

	public static final String QS_PRE_CONDITION = "PreCondition";
	public static final String QS_FILTER = "Filter";
	public static final String QS_FILTERED_OBJECT = "FilteredObject";
	public static final String QS_OPERAND = "Operand";

	public static final String QS_FREE_VALUE = "FreeValue";
	public static final String QS_VALUE_FROM_LOV = "ValueFromLov";

	public static final String QS_PROMPT = "Prompt";
	public static final String QS_QUESTION = "Question";
	public static final String QS_DEFAULT_VALUES = "DefaultValues";

	// Tags for QueryObject
	public static final String QS_QUERY_OBJECT = "QueryObject";

	public static final String QS_RANK = "Rank";
	public static final String QS_BASED_ON_OBJECT = "BasedOnObject";
	public static final String QS_FOR_EACH_OBJECT = "ForEachObject";

	public static final String QS_SIZE = "Size";
	public static final String QS_PROMPT_SIZE = "PromptSize";

	public static final String QS_SUB_QUERY = "SubQuery";

	public static final String QS_RESULT_OBJECT = "ResultObject";
	public static final String QS_CALCULATION = "Calculation";
	public static final String QS_GROUP_BY_OBJECT = "GroupByObject";
	public static final String QS_CORRELATED_BY_OBJECT = "CorrelatedByObject";
	public static final String QS_GROUPING_SET = "GroupingSet";
	public static final String QS_GROUPING_ITEM = "GroupingItem";

	/**
	 * QS_ID is written in capitals as ID, not Id, so text compared with equals against it must
	 * match that form exactly.
	 */
	public static final String QS_NAME = "Name";
	public static final String QS_KEY = "Key";
	public static final String QS_ID = "ID";
	public static final String QS_SECURITY_LEVEL = "SecurityLevel";
	public static final String QS_LAST_ID = "LastID";

	public static final String QS_SAMPLING_MODE = "SamplingMode";
	public static final String QS_SAMPLING_SIZE = "SamplingSize";

	/**
	 * These names use the same capitalised form as the element names above.
	 * QS_COMPARAISON_OPERATOR keeps the spelling Comparaison in both its constant name and its
	 * value, so any text matched against it must use that spelling.
	 */
	public static final String QS_ACTIVATE = "Activate";
	public static final String QS_VALUE = "Value";
	public static final String QS_COMBINED_QUERY_OPERATOR = "CombinedQueryOperator";
	public static final String QS_QUERY_CONDITION_OPERATOR = "QueryConditionOperator";
	public static final String QS_FILTER_OPERATOR = "FilterOperator";
	public static final String QS_ROW_INDEX = "RowIndex";
	public static final String QS_KEEP_LAST_VALUES = "KeepLastValues";
	public static final String QS_CONSTRAINED = "Constrained";
	public static final String QS_HAS_LOV = "HasLov";
	public static final String QS_ORDER = "Order";
	public static final String QS_OPTIONAL = "Optional";
	public static final String QS_PODIUM = "Podium";
	public static final String QS_CONDITION_OPERATOR = "ConditionOperator";
	public static final String QS_COMPARAISON_OPERATOR = "ComparaisonOperator";
	public static final String QS_AGGREGATION_FUNCTION = "AggregationFunction";

	/**
	 * QS_EMPTY is the zero-length string. QS_TRUE and QS_FALSE are lower case, which is the same
	 * text Boolean.toString produces, so Boolean.parseBoolean reads them back as the matching
	 * boolean.
	 */
	public static final String QS_EMPTY = "";
	public static final String QS_TRUE = "true";
	public static final String QS_FALSE = "false";

	/**
	 * Unlike the capitalised names above, these values are entirely lower case, so a capitalised
	 * spelling such as RowFetched does not equal QS_MAX_ROW_FETCHED.
	 */
	public static final String QS_DUPLICATED_ROWS = "duplicatedrows";
	public static final String QS_MISSING_ROWS = "missingrows";
	public static final String QS_MAX_FETCHED_TIME = "maxfetchedtime";
	public static final String QS_MAX_ROW_FETCHED = "rowfetched";
	public static final String QS_RESET_CONTEXT_ON_REFRESH = "resetcontextonrefresh";
	public static final String QS_ALLOW_THE_USER_TO_EDIT_QUERY = "allowtheusertoeditquery";

	/**
	 * QS_TYPE_TAG holds the text Type, and the five constants after it spell type names in
	 * capitalised form: Bool, Int, Double, DateTime and String.
	 */
	public static final String QS_TYPE_TAG = "Type";
	public static final String QS_TYPE_BOOLEAN = "Bool";
	public static final String QS_TYPE_INT = "Int";
	public static final String QS_TYPE_DOUBLE = "Double";
	public static final String QS_TYPE_DATE_TIME = "DateTime";
	public static final String QS_TYPE_STRING = "String";

	/**
	 * Where a negated form exists, it is a separate constant rather than a flag. Examples are
	 * NotEqual, NotInList, NotBetween, IsNotNull and NotLike, while Greater and Less have no
	 * negated counterparts.
	 */
	public static final String QS_UNION = "Union";
	public static final String QS_INTERSECT = "Intersect";
	public static final String QS_MINUS = "Minus";
	public static final String QS_AND = "And";
	public static final String QS_OR = "Or";
	public static final String QS_EQUAL = "Equal";
	public static final String QS_NOT_EQUAL = "NotEqual";
	public static final String QS_GREATER = "Greater";
	public static final String QS_GREATER_OR_EQUAL = "GreaterOrEqual";
	public static final String QS_LESS = "Less";
	public static final String QS_LESS_OR_EQUAL = "LessOrEqual";
	public static final String QS_IN_LIST = "InList";
	public static final String QS_NOT_IN_LIST = "NotInList";
	public static final String QS_BETWEEN = "Between";
	public static final String QS_NOT_BETWEEN = "NotBetween";
	public static final String QS_IS_NULL = "IsNull";
	public static final String QS_IS_NOT_NULL = "IsNotNull";
	public static final String QS_LIKE = "Like";
	public static final String QS_NOT_LIKE = "NotLike";
	public static final String QS_BOTH = "Both";
	public static final String QS_EXCEPT = "Except";
	public static final String QS_ANY = "Any";
	public static final String QS_ALL = "All";
	public static final String QS_TOP = "Top";
	public static final String QS_BOTTOM = "Bottom";
	public static final String QS_TOP_PERCENT = "TopPercent";
	public static final String QS_BOTTOM_PERCENT = "BottomPercent";
	public static final String QS_NONE = "None";
	public static final String QS_COUNT = "Count";
	/**
	 * The value is spelled in full as CountDistinct, while the constant name stands as
	 * QS_COUNT_DISTINT, so a search for the name by its value text will not find it.
	 */
	public static final String QS_COUNT_DISTINT = "CountDistinct";
	public static final String QS_MAX = "Max";
	public static final String QS_MIN = "Min";
	public static final String QS_AVERAGE = "Average";
}
