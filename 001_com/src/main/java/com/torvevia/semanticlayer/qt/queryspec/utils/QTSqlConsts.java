/*
 * Holds string fragments that code building SQL text concatenates, adding to the constants
 * inherited from SQLConsts. Padding differs by group and is part of each value: join words and the
 * AND/OR connectors carry their own surrounding spaces, clause keywords such as SELECT or WHERE
 * carry none, and the aggregate openers end in a space after the parenthesis. Several values are
 * built from others at class load, so changing a base string such as QUOTE, PADDED_AND or TAB also
 * changes every string derived from it.
 */
package com.torvevia.semanticlayer.qt.queryspec.utils;

import com.torvevia.mds.services.sql.SQLConsts;

public class QTSqlConsts extends SQLConsts {

	/*
	 ********************************************************************************************************************
	 Statics for SQL construction
	 ********************************************************************************************************************
	 */
	static public final String NEWLINE = "\n"; // new line
	/**
	 * ODBC outer-join escape delimiters; a join written between them reads, for example, "{ oj A
	 * LEFT OUTER JOIN B ON ... }", with the closing brace preceded by a space.
	 */
	static public final String ODBC_OUTER_GENERIC_OPEN = "{ oj ";
	static public final String ODBC_OUTER_GENERIC_CLOSE = " }";
	/**
	 * Each join keyword has one space on both sides, so it can be placed straight between two
	 * table references without extra separators.
	 */
	static public final String OUTER_LEFT_JOIN = " LEFT OUTER JOIN "; // Left join
	static public final String OUTER_RIGHT_JOIN = " RIGHT OUTER JOIN "; // RIGHT join
	static public final String OUTER_FULL_JOIN = " FULL OUTER JOIN "; // FULL join
	static public final String LEFT_JOIN = " LEFT JOIN ";
	static public final String RIGHT_JOIN = " RIGHT JOIN ";
	static public final String OUTER_ON = " ON ";
	/**
	 * Prefixes for generated aliases, not complete aliases; each one ends in a double underscore.
	 */
	static public final String BEGIN_LOCAL_ALIAS = "Table__"; // Table label.
	static public final String BEGIN_VIEW_ALIAS = "View__"; // View in the FROM clause
	static public final String BEGIN_COLUMN_ALIAS = "Column__"; //Aliases of columns
	static public final String BEGIN_SUB_ALIAS = "Sub__"; // sub_query label. 
	static public final String AS = " AS "; // Alias word
	static public final String INDENT_SUBQUERY = "     ";
	static public final String REM = "REM "; // For comments in The SQL statements
	/**
	 * Clause keywords have no leading or trailing space, unlike the join words, so whoever
	 * assembles a statement must add the separator, e.g. SELECT + ONE_SPACE.
	 */
	static public final String SELECT = "SELECT";
	static public final String SELECT_DISTINCT = "SELECT DISTINCT";
	static public final String FROM = "FROM";
	static public final String WHERE = "WHERE";
	static public final String HAVING = "HAVING";
	static public final String GROUP_BY = "GROUP BY";
	static public final String ORDER_BY = "ORDER BY";
	/**
	 * The leading space lets these follow a sort expression directly: "col" + DESC gives "col
	 * DESC".
	 */
	static public final String DESC = " DESC";
	static public final String ASC = " ASC";
	static public final String TERMINATOR = ";";
	/**
	 * Two spaces, not a tab character; SPACE below is defined as this value.
	 */
	static public final String TAB = "  ";
	
	static public final String WITH_WITH = "WITH";
	static public final String WITH_NATIVE = "NATIVE";
	static public final String WITH_AS = "AS";
	static public final String NATIVE_EXPRESSION = "NATIVE EXPRESSION";
	
	/**
	 * Positional parameter marker in the form used by JDBC prepared statements.
	 */
	static public final String ARG_BINDING = "?";
	/*
	 ********************************************************************************************************************
	 Statics for SpaceSeparated list of SQL parts ! 
	 ********************************************************************************************************************
	 */
	static public final String PADDED_AND = "  AND  ";
	/**
	 * SPACES, SPACE and TAB all hold the same two spaces; ONE_SPACE is the only single-space
	 * constant here.
	 */
	static public final String SPACES = "  ";
	static public final String SPACE = TAB;
	static public final String ONE_SPACE = " ";
	static public final String PADDED_OR = "  OR  ";
	static public final String SINGLE_OPEN_PAR = "(";
	static public final String SINGLE_CLOSE_PAR = ")";
	/**
	 * Derived at class load: PADDED_AND + "(" gives "  AND  (", with two spaces on each side of
	 * AND.
	 */
	static public final String AND_OPEN_PAR = PADDED_AND+SINGLE_OPEN_PAR;
	static public final String COMMA_SPACE = ", ";
	static public final String COMMA = ",";
	static public final String QUOTE = "'"; // To enclose string values
	/**
	 * Two single quotes, the standard SQL way to write one quote character inside a quoted
	 * literal.
	 */
	static public final String TWOQUOTES = "''";
	/**
	 * Same text as PADDED_AND; with the BETWEEN form below it yields e.g. "x BETWEEN  1  AND  5".
	 */
	static public final String AND_BETWEEN = PADDED_AND;
	static public final String BETWEEN_AND_SPACES = "BETWEEN  ";
	static public final String NOT_BETWEEN_AND_SPACES = "NOT BETWEEN  ";
	static public final String EXISTS = "EXISTS";
	static public final String SQL_EXTENSION = ".SQL";
	static public final String ANY = "ANY ";
	static public final String ALL = "ALL ";
	/**
	 * Each is one letter wrapped in QUOTE, so STRING_NUMERIC is the three-character text 'N'.
	 */
	static public final String STRING_NUMERIC = QUOTE + "N" + QUOTE; // Cast If Number to a string is needed
	static public final String STRING_ALPHANUMERIC = QUOTE + "A" + QUOTE;
	static public final String STRING_DATE = QUOTE + "D" + QUOTE; // Cast If Date to a string is needed
	/**
	 * OPEN_OUTER ends with an open parenthesis, and CLOSE_OUTER is six spaces followed by the
	 * closing one.
	 */
	static public final String OPEN_OUTER = "OUTER (";
	static public final String CLOSE_OUTER = "      )";
	static public final String SINGLE_OUTER = "OUTER ";
	static public final String INTER = "INTERSECT";
	static public final String UNION = "UNION";
	static public final String UNION_ALL = "UNION ALL";
	static public final String MINUS = "MINUS";
	static public final String SUB_QUERY = "SubQuery"; // Name of the sub_query object 

	/**
	 * Aggregate openers end with "( " and leave the parenthesis open; e.g. MAX + "col" + ")" gives
	 * "max( col)".
	 */
	static public final String SUM = "sum( ";
	static public final String MIN = "min( ";
	static public final String MAX = "max( ";
	static public final String AVG = "avg( ";
	static public final String COUNT = "count( ";
	static public final String DISTINCT = "distinct ";
    /**
     * Unlike the aggregate openers, these two already include their empty parentheses.
     */
    static public final String RANK = "RANK()";
	static public final String PERCENTRANK = "PERCENT_RANK()";
	static public final String OVER = "OVER";
	static public final String PARTITION_BY = "PARTITION BY";
    
	static public final String SEED = "1"; //constrained object initial value

	static public final String CONSTRAINT_KEY = "Constrained_key";
	static public final String PRIMARY_KEY ="primary_key";
	static public final String PROMPT_GTYPE = "@cast(\"GRAPHIC\",\"VARCHAR\")";
	static public final String KEY = "KEY_";
	static public final String LIB_AXIS = "Axis__";
	static public final String LIB_MEASURE = "M__";
	static public final String LIB_KEY = "Key__";
	static public final String FLUX = "F__";
	
	static public final String DOT = ".";
	static public final String UNDERSCORE = "_";
	/**
	 * The two-character operators are composed from the single ones: LESS + "=" gives "<=",
	 * GREATER + "=" gives ">=".
	 */
	static public final String LESS = "<";
	static public final String LESS_OR_EQUAL = LESS + "=";
	static public final String GREATER = ">";
	static public final String GREATER_OR_EQUAL = GREATER + "=";

    /**
     * Comparison words use mixed capitalisation such as "Is Null" and "Not In"; a case-sensitive
     * match against them needs that exact form.
     */
    static public final String BETWEEN = "BETWEEN";
    static public final String NOT_BETWEEN = "NOT BETWEEN";
    static public final String IS_NULL = "Is Null";
    static public final String IS_NOT_NULL = "Is Not Null";
    static public final String LIKE = "Like";
    static public final String NOT_LIKE = "Not Like";
    static public final String IN_LIST = "IN";
    static public final String NOT_IN_LIST = "Not In";
    /**
     * The PRM_ forms are single underscore-joined tokens, distinct from the spaced operator words
     * above, e.g. NOT_IN_LIST versus "Not In".
     */
    static public final String PRM_MATCH = "MATCH";
    static public final String PRM_NOT_MATCH = "NOT_MATCH";
    static public final String PRM_IN_LIST = "IN_LIST";
    static public final String PRM_NOT_IN_LIST = "NOT_IN_LIST";
    static public final String PRM_NOT_EQUAL = "DIFF";

    /**
     * Each value equals its constant name except MULTI, MONO, FREE and CONSTRAINT, whose values
     * are capitalised words, CONSTRAINT's being "Constrained".
     */
    static public final String    MULTI                             = "Multi";
    static public final String    MONO                              = "Mono";
    static public final String    FREE                              = "Free";
    static public final String    CONSTRAINT                        = "Constrained";
    static public final String    BOUSER                            = "BOUSER";
    static public final String    BOPASS                            = "BOPASS";
    static public final String    DBUSER                            = "DBUSER";
    static public final String    DBPASS                            = "DBPASS";
    static public final String    DOCNAME                           = "DOCNAME";
    static public final String    DPNAME                            = "DPNAME";
    static public final String    DPTYPE                            = "DPTYPE";
    static public final String    UNVNAME                           = "UNVNAME";
    static public final String    BOLANGUAGE                        = "BOLANGUAGE";
    static public final String    UNVID                             = "UNVID";
    static public final String    PREFERRED_VIEWING_LOCALE          = "PREFERRED_VIEWING_LOCALE";
    static public final String    DOMINANT_PREFERRED_VIEWING_LOCALE = "DOMINANT_PREFERRED_VIEWING_LOCALE";
    static public final String    DOCID                             = "DOCID";
    static public final String    CLIENT_TYPE                        = "CLIENT_TYPE";
    
    /**
     * Analytic-clause words are kept in lower case, while the earlier ORDER_BY and PARTITION_BY
     * hold upper-case forms of the same words.
     */
    static public final String OVER_ORDER_BY =  "order by";	
    static public final String OVER_PARTITION_BY =  "partition by";	
    static public final String WITHIN_GROUP =  "within group";
    static public final String OVER_ASC =  "asc";	
    static public final String OVER_DESC =  "desc";	
    static public final String OVER_NULL_FIRST    =  "nulls first";	
    static public final String OVER_NULL_LAST =  "nulls last";
    static public final String OVER_ROWS =  "rows";
    static public final String OVER_RANGE =  "range";
    
    // grouping extension part
    static public final String GROUPING_SETS       = "GROUPING  SETS ";
    /**
     * Ends with a space, so appending "(" gives "GROUPING_ID (".
     */
    static public final String GROUPING_ID       = "GROUPING_ID ";
    static public final String GID ="GID"; 
    static public final String NULL= "NULL";
    static public final String ZERO = "0";	   
    /**
     * The CASE pieces carry their own spaces: CASE_WHEN + "a=1" + CASE_THEN + "1" + CASE_ELSE +
     * "0" + CASE_END gives "CASE WHEN a=1 THEN 1 ELSE 0 END ".
     */
    static public final String CASE_WHEN = "CASE WHEN ";
    static public final String CASE_THEN = " THEN ";
    static public final String CASE_ELSE = " ELSE "; 
    static public final String CASE_END = " END ";
    static public final String EQUAL="=";
    static public final String NULLS_FIRST = "NULLS FIRST"; 
    /**
     * Lower case and without a trailing space, unlike CASE_WHEN.
     */
    static public final String BEGIN_SUBQUERY =  "(select";	
    
    static public final String PREFIX_VOLATILE_VIEW =  "MS___";	
    
    // Generic characteristics
    static public final String GENERIC_ALPHANUM_ARG = "$1";
    /**
     * All three generic arguments, including the alphanumeric one above, hold the same "$1"
     * marker.
     */
    static public final String GENERIC_NUMERIC_ARG = "$1";
    static public final String GENERIC_DATE_ARG = "$1";
    
    // number and dates not string (except other properties) convert to a CHAR value.
	// general rule is TO_CHAR will output the same value but if needed should increase the storage length.
    static public final String DEFAULT_NUMBER_TO_CHAR = "TO_CHAR(" + GENERIC_NUMERIC_ARG + ")";
    static public final String DEFAULT_DATE_TO_CHAR = "TO_CHAR(" + GENERIC_NUMERIC_ARG + ")";
    
    static public final String MAX_IN_LIST_VALUES="MAX_IN_LIST_VALUES";  
    static public final String AT_DPVALUE="@dpvalue";  
    static public final String MAX_DPVALUE="MAX";  
    static public final String MIN_DPVALUE="MIN";  
    
    static public final String STRING_OPENING_MULTILINE_COMMENT="/*";//String Multiline Comment beginning
    static public final String STRING_CLOSING_MULTILINE_COMMENT="*/";//String Multiline Comment ending
    static public final String STRING_OPENING_SINGLELINE_COMMENT="--";//String Singleline Comment beginning
    /**
     * WITH and AS keywords in lower case; each two-word form contains exactly one space.
     */
    static public final String STRING_WITH_KEYWORD = "with";
    static public final String STRING_WITH_RECURSIVE_KEYWORD = "with recursive";
    static public final String STRING_AS_KEYWORD = "as";
    static public final String STRING_AS_NATIVE_KEYWORD = "as native";
	/**
	 * The forbidden keywords are lower case, so a case-sensitive comparison only matches
	 * lower-case text.
	 */
	static public final String STRING_FORBIDDEN_KEYWORD_CREATE = "create";
	public static final String STRING_FORBIDDEN_KEYWORD_ALTER="alter";
	public static final String STRING_FORBIDDEN_KEYWORD_DROP="drop";
	public static final String STRING_FORBIDDEN_KEYWORD_TRUNCATE="truncate";
	public static final String STRING_FORBIDDEN_KEYWORD_DELETE="delete";
	public static final String STRING_FORBIDDEN_KEYWORD_INSERT="insert";
	public static final String STRING_FORBIDDEN_KEYWORD_UPDATE="update";

}
