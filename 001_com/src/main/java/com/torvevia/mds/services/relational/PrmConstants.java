/*
 * Holds the string constants used in relational SQL generation. They cover capability and
 * parameter keys, join and set-operation names, default aggregate SQL templates, and the
 * identifiers that map operators and functions. As interface fields they are implicitly public,
 * static and final, and as compile-time constants their values are copied into the code that reads
 * them, so changing a value means recompiling that code. Several keys appear twice, as a
 * deprecated key next to a non-deprecated one. Many constants hold a value spelled differently
 * from the field name.
 */
package com.torvevia.mds.services.relational;

/**
 * Constants.
 * 
 */
public interface PrmConstants {

    /**
     * DISTINCT holds only the bare keyword, unlike DEFAULT_SQL_DISTINCT further down, which holds
     * a whole count template.
     */
    public static final String DISTINCT = "DISTINCT";
    /**
     * Both percentile values are lowercase, unlike most values here, so a case-sensitive match
     * must use them exactly as written.
     */
    public static final String UNV_STR_PERCENTILE_CONT = "percentile_cont";
    public static final String UNV_STR_PERCENTILE_DISC = "percentile_disc";
    public static final String NUMBER_TO_CHAR = "NUMBER_TO_CHAR";
    public static final String DATE_TO_CHAR = "DATE_TO_CHAR";
    public static final String STRING_FORMATN_SUBQUERY = "STRING_FORMATN_SUBQUERY";
    public static final String STRING_TO_FORMAT_CHAR = "STRING_TO_FORMAT_CHAR";

    /**
     * Deprecated key, and its string differs from that of ANALYTIC_FUNCTIONS, the non-deprecated
     * key declared just after it, so a comparison against one never matches the other.
     */
    @Deprecated
    public static final String RISQL_FUNCTIONS = "RISQL_FUNCTIONS";

    public static final String ANALYTIC_FUNCTIONS = "ANALYTIC_FUNCTIONS";

    /**
     * CHAR_COMMA holds the literal separator character, while COMMA further down holds the word
     * COMMA, so the two are not interchangeable; EMPTY is the zero-length string.
     */
    public static final String CHAR_COMMA = ",";
    public static final String EMPTY = "";

    /**
     * Each identifier-handling value repeats its field name exactly, for example QUALIFIER holds
     * the string QUALIFIER.
     */
    public static final String IDENTIFIER_DELIMITER = "IDENTIFIER_DELIMITER";
    public static final String QUALIFIER = "QUALIFIER";
    public static final String OWNER = "OWNER";
    public static final String CASE_SENSITIVE = "CASE_SENSITIVE";
    public static final String DELIMIT_LOWERCASE = "DELIMIT_LOWERCASE";
    public static final String DELIMIT_IDENTIFIERS = "DELIMIT_IDENTIFIERS";

    /**
     * Deprecated; SELECT_SUPPORTS_NULL, declared after it, has a different string value, so code
     * checking one key does not see an entry stored under the other.
     */
    @Deprecated
    public static final String NULL_IN_SELECT_SUPPORTED = "NULL_IN_SELECT_SUPPORTED";

    public static final String SELECT_SUPPORTS_NULL = "SELECT_SUPPORTS_NULL";
    public static final String IF_NULL = "IF_NULL";

    public static final String SQL_RANK = "SQL_RANK";
    public static final String SQL_CUMULATIVE_SUM = "SQL_CUMULATIVE_SUM";
    public static final String SQL_PERCENTAGE = "SQL_PERCENTAGE";
    public static final String COALESCE = "COALESCE";
    /**
     * ODBC is lowercase, EXCEL is mixed case and MS_ACCESS contains a space, so exact string
     * comparisons must use these values, not the field names.
     */
    public static final String ODBC = "odbc";
    public static final String EXCEL = "Excel";
    public static final String MS_ACCESS = "MS Access";
    /**
     * The value is the uppercase word YES, so a case-sensitive comparison fails against yes or
     * Yes.
     */
    public static final String PARAM_FULL_YES = "YES";
    /**
     * Each default aggregate template wraps the token $1 in a SQL call and keeps a space inside
     * each parenthesis; for example DEFAULT_SQL_SUM holds sum( $1 ).
     */
    public static final String DEFAULT_SQL_MIN = "min( $1 )";
    public static final String DEFAULT_SQL_MAX = "max( $1 )";
    public static final String DEFAULT_SQL_AVERAGE = "avg( $1 )";
    public static final String DEFAULT_SQL_SUM = "sum( $1 )";
    public static final String DEFAULT_SQL_COUNT = "count( $1 )";
    /**
     * Despite its name this is a count over distinct values, count( distinct $1 ), not the
     * DISTINCT keyword.
     */
    public static final String DEFAULT_SQL_DISTINCT = "count( distinct $1 )";

    /**
     * Join-type keys whose values equal their field names; OUTERJOINS_GENERATION has no underscore
     * between OUTER and JOINS, in the name or the value.
     */
    public static final String INNER_JOIN = "INNER_JOIN";
    public static final String LEFT_OUTER = "LEFT_OUTER";
    public static final String RIGHT_OUTER = "RIGHT_OUTER";
    public static final String OUTERJOINS_GENERATION = "OUTERJOINS_GENERATION";

    public static final String OVER_CLAUSE = "OVER_CLAUSE";
    /**
     * CONCAT holds the plain word CONCAT and is not the same string as FCT_CONCAT, whose value is
     * Op_Concatenation.
     */
    public static final String CONCAT = "CONCAT";
    public static final String COMMA = "COMMA";

    // MDS sets
    public static final String INTERSECT = "INTERSECT";
    /**
     * JOIN sits in the set group with INTERSECT, MINUS and UNION; its value is the plain word and
     * differs from INNER_JOIN.
     */
    public static final String JOIN = "JOIN";
    public static final String MINUS = "MINUS";
    public static final String UNION = "UNION";

    public static final String RANK_SUPPORTED = "RANK_SUPPORTED";
    public static final String PERCENT_RANK_SUPPORTED = "PERCENT_RANK_SUPPORTED";

    /**
     * The two sampling keys differ only in their first word, CONSTANT versus SEED.
     */
    public static final String CONSTANT_SAMPLING_SUPPORTED = "CONSTANT_SAMPLING_SUPPORTED";
    public static final String SEED_SAMPLING_SUPPORTED = "SEED_SAMPLING_SUPPORTED";

    // For in multi columns
    public static final String IN_MULTI_COLUMNS = "IN_MULTI_COLUMNS";

    public static final String REVERSE_TABLE_WEIGHT = "REVERSE_TABLE_WEIGHT";

    public static final String UNICODE_PATTERN = "UNICODE_PATTERN";
    public static final String USER_INPUT_NUMERIC_SEPARATOR = "USER_INPUT_NUMERIC_SEPARATOR";
    public static final String BACKQUOTE_OWNER = "BACKQUOTE_OWNER";

    /**
     * Deprecated; GROUP_BY_SUPPORTS_CONSTANT, declared after it, is spelled with an extra
     * underscore in both name and value.
     */
    @Deprecated
    public static final String GROUPBY_WITHOUT_CONSTANT = "GROUPBY_WITHOUT_CONSTANT";

    public static final String GROUP_BY_SUPPORTS_CONSTANT = "GROUP_BY_SUPPORTS_CONSTANT";

    /**
     * Deprecated; GROUP_BY_SUPPORTS_COMPLEX follows it with a different string, so the two keys
     * never match each other.
     */
    @Deprecated
    public static final String GROUPBY_EXCLUDE_COMPLEX = "GROUPBY_EXCLUDE_COMPLEX";

    public static final String GROUP_BY_SUPPORTS_COMPLEX = "GROUP_BY_SUPPORTS_COMPLEX";
    /**
     * Not deprecated, although it shares the GROUPBY spelling of the deprecated keys around it.
     */
    public static final String GROUPBY_WITH_ALIAS = "GROUPBY_WITH_ALIAS";
    public static final String EXTERN_SORT_EXCLUDE_DISTINCT = "EXTERN_SORT_EXCLUDE_DISTINCT";
    public static final String PATH_FINDER_OFF = "PATH_FINDER_OFF";

    /**
     * Deprecated; the two column-index keys after it split the setting into one value for GROUP BY
     * and one for ORDER BY.
     */
    @Deprecated
    public static final String GROUPBYCOL = "GROUPBYCOL";

    public static final String GROUP_BY_SUPPORTS_COLUMN_INDEX = "GROUP_BY_SUPPORTS_COLUMN_INDEX";
    public static final String ORDER_BY_SUPPORTS_COLUMN_INDEX = "ORDER_BY_SUPPORTS_COLUMN_INDEX";

    public static final String VARGRAPHIC_PATTERN = "VARGRAPHIC_PATTERN";
    public static final String USER_INPUT_DATE_FORMAT = "USER_INPUT_DATE_FORMAT";
    public static final String DATABASE_DATE_FORMAT = "DATABASE_DATE_FORMAT";

    /**
     * These period words are uppercase and unprefixed, so MONTH holds MONTH while FCT_MONTH holds
     * Fct_Month; the two never compare equal.
     */
    public static final String MONTH = "MONTH";
    public static final String QUARTER = "QUARTER";
    public static final String YEAR = "YEAR";
    public static final String DB_TYPE = "DB_TYPE";

    // properties that help the mapping with the operators
    public static final String OP_PLUS = "Op_Plus";

    /**
     * Every operator value is Op_ followed by a CamelCase name, for example OP_IS_NOT_NULL holds
     * Op_IsNotNull, so the value, not the field name, is what a string match sees. OP_PLUS and
     * OP_ADDITION are separate values, as are OP_MINUS and OP_SUBSTRACTION.
     */
    public static final String OP_MINUS = "Op_Minus";
    public static final String OP_ADDITION = "Op_Addition";
    /**
     * The value keeps the spelling Substraction, so a lookup must use Op_Substraction exactly.
     */
    public static final String OP_SUBSTRACTION = "Op_Substraction";
    public static final String OP_MULTIPLICATION = "Op_Multiplication";
    public static final String OP_DIVISION = "Op_Division";
    public static final String OP_MODULO = "Op_Modulo";
    public static final String OP_POWER = "Op_Power";
    public static final String OP_AND = "Op_And";
    public static final String OP_OR = "Op_Or";
    public static final String OP_XOR = "Op_Xor";
    public static final String OP_NOT = "Op_Not";
    public static final String OP_IS_NULL = "Op_IsNull";
    public static final String OP_IS_NOT_NULL = "Op_IsNotNull";
    public static final String OP_EQUAL = "Op_Equal";
    public static final String OP_NOT_EQUAL = "Op_NotEqual";
    public static final String OP_IN_LIST = "Op_InList";
    public static final String OP_NOT_IN_LIST = "Op_NotInList";
    public static final String OP_BETWEEN = "Op_Between";
    public static final String OP_NOT_BETWEEN = "Op_NotBetween";
    public static final String OP_GREATER = "Op_Greater";
    public static final String OP_LOWER = "Op_Lower";
    public static final String OP_GREATER_EQUAL = "Op_GreaterEqual";
    public static final String OP_LOWER_EQUAL = "Op_LowerEqual";
    public static final String OP_LIKE = "Op_Like";
    public static final String OP_NOT_LIKE = "Op_NotLike";

    /**
     * Function values use the Fct_ prefix and CamelCase in the same way the operator values use
     * Op_.
     */
    public static final String FCT_IF_THEN_ELSE = "Fct_IfThenElse";

    public static final String FCT_SQRT = "Fct_Sqrt";
    public static final String FCT_EXP = "Fct_Exp";
    public static final String FCT_FACT = "Fct_Fact";
    public static final String FCT_ABS = "Fct_Abs";
    public static final String FCT_LOGN = "Fct_Logn";
    public static final String FCT_LOG10 = "Fct_Log10";
    public static final String FCT_LOG = "Fct_Log";
    public static final String FCT_COS = "Fct_Cos";
    public static final String FCT_SIN = "Fct_Sin";
    public static final String FCT_TAN = "Fct_Tan";

    public static final String FCT_CEIL = "Fct_Ceil";
    public static final String FCT_FLOOR = "Fct_Floor";
    public static final String FCT_ROUND = "Fct_Round";
    public static final String FCT_TRUNCATE = "Fct_Truncate";

    /**
     * Named with the FCT_ prefix, but its value uses the Op_ prefix: Op_Concatenation.
     */
    public static final String FCT_CONCAT = "Op_Concatenation";
    public static final String FCT_LEFT = "Fct_Left";
    public static final String FCT_RIGHT = "Fct_Right";
    public static final String FCT_LEFT_PAD = "Fct_LeftPad";
    /**
     * The RIGTH spelling is only in the field names; the values of FCT_RIGTH_PAD and
     * FCT_RIGTH_TRIM read Fct_RightPad and Fct_RightTrim.
     */
    public static final String FCT_RIGTH_PAD = "Fct_RightPad";
    public static final String FCT_LEFT_TRIM = "Fct_LeftTrim";
    public static final String FCT_RIGTH_TRIM = "Fct_RightTrim";
    public static final String FCT_TRIM = "Fct_Trim";
    public static final String FCT_LENGTH = "Fct_Length";
    public static final String FCT_SUBSTRING = "Fct_Substring";
    public static final String FCT_MATCH = "Fct_Match";
    public static final String FCT_REPLACE = "Fct_Replace";
    public static final String FCT_FILL = "Fct_Fill";
    public static final String FCT_INIT_CAP = "Fct_InitCap";
    public static final String FCT_UPPER = "Fct_Upper";
    public static final String FCT_LOWER = "Fct_Lower";
    public static final String FCT_WORD_CAP = "Fct_WordCap";
    public static final String FCT_ASCII = "Fct_Ascii";
    public static final String FCT_CHAR = "Fct_Char";
    public static final String FCT_POS = "Fct_Pos";

    public static final String FCT_TO_BOOL = "Fct_ToBool";
    public static final String FCT_TO_INT = "Fct_ToInt";
    public static final String FCT_TO_DOUBLE = "Fct_ToDouble";
    public static final String FCT_TO_STRING = "Fct_ToString";
    public static final String FCT_TO_DATE = "Fct_ToDate";

    public static final String FCT_TO_NUMBER = "Fct_ToNumber";
    public static final String FCT_DAY_NAME = "Fct_DayName";
    public static final String FCT_DAY_NUMBER_OF_MONTH = "Fct_DayNumberOfMonth";
    public static final String FCT_DAY_NUMBER_OF_WEEK = "Fct_DayNumberOfWeek";
    public static final String FCT_DAY_NUMBER_OF_YEAR = "Fct_DayNumberOfYear";
    /**
     * The field says DAY, but the value is the plural Fct_DaysBetween, matching the plural in
     * FCT_MONTHS_BETWEEN.
     */
    public static final String FCT_DAY_BETWEEN = "Fct_DaysBetween";
    public static final String FCT_WEEK = "Fct_Week";
    public static final String FCT_MONTH = "Fct_Month";
    public static final String FCT_MONTH_NUMBER_OF_YEAR = "Fct_MonthNumberOfYear";
    public static final String FCT_MONTHS_BETWEEN = "Fct_MonthsBetween";
    public static final String FCT_QUARTER = "Fct_Quarter";
    public static final String FCT_YEAR = "Fct_Year";
    public static final String FCT_RELATIVE_DATE = "Fct_RelativeDate";
    public static final String FCT_LAST_DAY_OF_MONTH = "Fct_LastDayOfMonth";
    public static final String FCT_LAST_DAY_OF_WEEK = "Fct_LastDayOfWeek";

    public static final String FCT_SUM = "Fct_Sum";
    public static final String FCT_AVG = "Fct_Avg";
    public static final String FCT_MIN = "Fct_Min";
    public static final String FCT_MAX = "Fct_Max";
    public static final String FCT_COUNT = "Fct_Count";
    public static final String FCT_STDDEV = "Fct_StdDev";
    /**
     * The field says VARIANCE, but its value is the shorter Fct_Var, and FCT_VARIANCE_OVER
     * likewise holds Fct_Var_Over.
     */
    public static final String FCT_VARIANCE = "Fct_Var";
    public static final String FCT_RATIO_TO_REPORT = "Fct_RatioToReport";

    /**
     * Windowed variants join the base value and Over with an underscore, for example Fct_Sum_Over
     * beside Fct_Sum; this differs from the underscore-free CamelCase used by most of the other
     * Fct_ values.
     */
    public static final String FCT_SUM_OVER = "Fct_Sum_Over";
    public static final String FCT_AVG_OVER = "Fct_Avg_Over";
    public static final String FCT_MIN_OVER = "Fct_Min_Over";
    public static final String FCT_MAX_OVER = "Fct_Max_Over";
    public static final String FCT_COUNT_OVER = "Fct_Count_Over";
    public static final String FCT_STDDEV_OVER = "Fct_StdDev_Over";
    public static final String FCT_VARIANCE_OVER = "Fct_Var_Over";
    public static final String FCT_LAG = "Fct_Lag";
    public static final String FCT_LEAD = "Fct_Lead";
    public static final String FCT_LAST_VALUE = "Fct_Last_Value";
    public static final String FCT_FIRST_VALUE = "Fct_First_Value";
    public static final String FCT_FIRST = "Fct_First";
    public static final String FCT_LAST = "Fct_Last";
    public static final String FCT_VAR_POP = "Fct_Var_Pop";
    public static final String FCT_STDDEV_POP = "Fct_StdDev_Pop";
    public static final String FCT_RANK = "Fct_Rank";
    public static final String FCT_DENSE_RANK = "Fct_Dense_Rank";
    public static final String FCT_PERCENT_RANK = "Fct_Percent_Rank";
    /**
     * The value Fct_nTile begins its second part with a lowercase n, so a case-sensitive lookup
     * must match that casing.
     */
    public static final String FCT_NTILE = "Fct_nTile";

    /**
     * OP_ID_NULL holds the bare word NULL, and it is not the same string as OP_IS_NULL, whose
     * value is Op_IsNull.
     */
    public static final String OP_ID_NULL = "NULL";

    /**
     * Holds NOT_NULL with an underscore, distinct from OP_IS_NOT_NULL, whose value is
     * Op_IsNotNull.
     */
    public static final String OP_ID_NOT_NULL = "NOT_NULL";
}
