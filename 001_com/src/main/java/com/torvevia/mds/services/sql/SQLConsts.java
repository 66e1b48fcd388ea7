/*
 * Holds the shared literal text and characters used to build and scan SQL: database and driver
 * names, outer-join setting values, comparison and logical operators, single characters used as
 * separators, brackets and operators, names starting with '@', prompt type codes, and qualifier
 * words. Two arrays group some of these values, and isValidTableCharacter uses one of them to
 * decide whether a character may appear in a table name. All members are static and need no
 * instance.
 */
package com.torvevia.mds.services.sql;

/**
 * This class stores the main SQL key words
 * 
 *
 */
public class SQLConsts
{

    //RDBMS list
    public static final String ORACLE = "Oracle";

    public static final String SYBASE = "Sybase";

    public static final String INFORMIX = "Informix";

    public static final String INGRES = "Ingres";

    public static final String RDB = "RDB";

    public static final String DB2 = "DB2";

    public static final String SYMINFO = "Syminfo";

    public static final String ODBC = "ODBC";

    //Data Access drivers list
    public static final String ACCESS = "MS Access";

    public static final String JETENGINE = "MS Jet Engine";

    public static final String SQLSERVER = "MS SQL Server";

    public static final String TERADATA = "Teradata";

    public static final String REDBRICK = "Redbrick";

    public static final String MYSQL = "MySQL";

    public static final String HIVE = "Hive";

    /**
     * The constant named HANA holds the text "NewDB", so code that compares against it must use
     * that text.
     */
    public static final String HANA = "NewDB";

    /**
     * Holds the same text as CHAR_DOLLAR.
     */
    public static final String DOLLAR = "$";

    /**
     * OuterBehaviorTool compares the OUTER_* values against the outer-join setting while ignoring
     * case, so only their letters matter, not their case.
     */
    public static final String OUTER_USUAL = "USUAL";

    public static final String OUTER_INFORMIX = "INFORMIX";

    public static final String OUTER_ODBC = "ODBC";

    public static final String OUTER_RDB = "RDB";

    public static final String OUTER_INGRES = "INGRES";

    public static final String OUTER_DB2 = "DB2";

    public static final String OUTER_RDB_II = "RDB_II";

    /**
     * The text for the ACCESS behavior is "ACCESS97", so a setting of plain "ACCESS" does not
     * match it.
     */
    public static final String OUTER_ACCESS = "ACCESS97";

    /**
     * OuterBehaviorTool maps this value to OuterBehavior.GENERIC_ODBC, while OUTER_ODBC maps to
     * OuterBehavior.ODBC.
     */
    public static final String OUTER_FULL_ODBC = "FULL_ODBC";

    public static final String OUTER_ANSI_92 = "ANSI_92";

    public static final String EQUAL = "=";

    /**
     * DIFFERENT1, DIFFERENT2 and DIFFERENT3 are three spellings of the not-equal operator, so a
     * scan for inequality has to check all three.
     */
    public static final String DIFFERENT1 = "!=";

    public static final String DIFFERENT2 = "<>";

    public static final String DIFFERENT3 = "^=";

    public static final String INNER_JOIN = "INNER JOIN";

    public static final String LESS = "<";

    public static final String LESS_OR_EQUAL = "<=";

    public static final String GREATER = ">";

    public static final String GREATER_OR_EQUAL = ">=";

    public static final String BETWEEN = "BETWEEN";

    public static final String AND = "AND";

    public static final String OR = "OR";

    public static final String NOT = "NOT";

    public static final char CHAR_SPACE = ' ';

    public static final char CHAR_TABULATION = '\t';

    public static final char CHAR_TABCOL_SEPARATOR = '.';

    public static final char CHAR_ANTISLASH = '\\';

    public static final char CHAR_QUESTION_MARK = '?';

    public static final char CHAR_UNDERSCORE = '_';

    /**
     * Defined from CHAR_TABCOL_SEPARATOR rather than as a literal, so changing that constant also
     * changes this one and CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR.
     */
    public static final char CHAR_SOURCE_TABLE_SEPARATOR = CHAR_TABCOL_SEPARATOR;

    public static final char CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR = CHAR_TABCOL_SEPARATOR;

    /**
     * The space inside the string means text built with OPEN_PAR and CLOSE_PAR gets padding, for
     * example "( x )".
     */
    public static final String OPEN_PAR = "( ";

    public static final String CLOSE_PAR = " )";

    /**
     * Has two spaces before the bracket, one more than CLOSE_PAR.
     */
    public static final String PADDED_CLOSE_PAR = "  )";

    public static final char CHAR_BEGIN_BO_FUNCTION = '@';

    /**
     * The lowercase and uppercase forms are kept apart, so a check against the first letter of a
     * nested select has to test both.
     */
    public static final char CHAR_BEGIN_NESTED_SELECT1 = 's';

    public static final char CHAR_BEGIN_NESTED_SELECT2 = 'S';

    public static final char CHAR_OPEN_BRACKET = '[';

    public static final char CHAR_CLOSE_BRACKET = ']';

    public static final char CHAR_OPEN_ACCOLADE = '{';

    public static final char CHAR_CLOSE_ACCOLADE = '}';

    public static final char CHAR_QUOTE = '\'';

    public static final char CHAR_COLON = ':';

    public static final char CHAR_COMMA = ',';

    public static final char CHAR_OPEN_PAR = '(';

    public static final char CHAR_CLOSE_PAR = ')';

    public static final char CHAR_BACK_QUOTE = '`';

    public static final char CHAR_DOUBLE_QUOTE = '"';

    public static final char CHAR_ADDITION = '+';

    public static final char CHAR_DIVIDE = '/';

    public static final char CHAR_MINUS = '-';

    public static final char CHAR_MULTIPLY = '*';

    public static final char CHAR_MODULO = '%';

    public static final char CHAR_PIPE = '|';

    public static final char CHAR_EQUAL = '=';

    public static final char CHAR_GREATER = '>';

    public static final char CHAR_LESS = '<';

    public static final char CHAR_LOGICAL_NOT = '!';

    public static final char CHAR_LOGICAL_AND = '&';

    public static final char CHAR_ANTI_SLASH_N = '\n';

    public static final char CHAR_ANTI_SLASH_R = '\r';

    /**
     * Holds the same character as CHAR_ANTISLASH.
     */
    public static final char CHAR_CLASS_OBJECT_SEPARATOR = '\\';

    public static final char CHAR_SEMICOLON = ';';

    /**
     * CHAR_SLASH and CHAR_STAR hold the same characters as CHAR_DIVIDE and CHAR_MULTIPLY.
     */
    public static final char CHAR_SLASH = '/';

    public static final char CHAR_STAR = '*';

    /**
     * Although named as a character, this is a String, the same as DOLLAR.
     */
    public static final String CHAR_DOLLAR = "$";

    /**
     * The prompt type codes are single letters: N, A, D, P and B are chars, while PROMPT_DATETIME
     * needs two letters and so is a String.
     */
    public static final char CHAR_PROMPT_NUMERIC = 'N';

    public static final char CHAR_PROMPT_STRING = 'A';

    public static final char CHAR_PROMPT_DATE = 'D';

    public static final char CHAR_ESCAPING = '\u00a7';

    public static final char CHAR_PROMPT_PERCENT = 'P';

    public static final char CHAR_PROMPT_BOOLEAN = 'B';

    public static final String PROMPT_DATETIME = "DT";

    public static final String PROMPT_KEY_STRING = "K";

    public static final String SELECT_FUNCTION = "@Select";

    public static final String WHERE_FUNCTION = "@Where";

    public static final String AGGREGATE_AWARE_FUNCTION = "@Aggregate_Aware";

    public static final String PROMPT = "@Prompt";

    public static final String DP_VALUE = "@dpvalue";

    public static final String DERIVED_TABLE = "@derived";

    public static final String SOURCE_FUNCTION = "@catalog";

    public static final String EXECUTE = "@Execute";

    public static final String SINGLEQUOTE = "'";

    public static final String TWOSINGLEQUOTES = "''";

    public static final String MULTI = "Multi";

    public static final String MONO = "Mono";

    public static final String ANY = "Any";

    public static final String LEAF = "Leaf";

    public static final String CONSTRAINT = "Constrained";

    public static final String CONSTRAINED_KEY = "Constrained_key";

    public static final String FREE = "Free";

    public static final String FREE_KEY = "Free_key";

    public static final String PRIMARY_KEY = "Primary_key";

    public static final String PERSISTENT = "Persistent";

    public static final String NOT_PERSISTENT = "Not_Persistent";

    public static final String NOT_PROMPTED = "Not_Prompted";

    public static final String USER_POSITION = "User:";

    public static final String USER_OPTIONAL = "Optional";

    public static final String KEY_TYPE = "KEY_";

    public static final String ATDATABASE = "@database";

    public static final String GTYPE = "@cast";

    public static final String SCRIPT = "@script";

    public static final String VARIABLE = "@Variable";

    public static final String ESCAPE = "ESCAPE";

    /**
     * Starts with the same "$" text as DOLLAR.
     */
    public static final String GENERIC_DATE_SYMBOL = "$D";

    public static final String IS_NOT_NULL = "Is Not Null";

    public static final String IS_NULL = "Is Null";

    public static final String NOT_IN_LIST = "Not In";

    public static final String IN_LIST = "In";

    public static final String NOT_BETWEEN = "NOT BETWEEN";

    public final static String BEGIN_COMMENT = "/*";

    public final static String END_COMMENT = "*/";

    /**
     * Marker text for outer joins written in the "(+)" form, next to the "*" form below.
     */
    public final static String ORACLE_OUTER_SYMBOL = "(+)";

    public final static String SQLSERVER_OUTER_SYMBOL = "*";

    public static final String[] BO_FUNCTIONS = { SQLConsts.SELECT_FUNCTION, SQLConsts.WHERE_FUNCTION,
            SQLConsts.AGGREGATE_AWARE_FUNCTION, SQLConsts.VARIABLE, SQLConsts.PROMPT, SQLConsts.SCRIPT,
            SQLConsts.ATDATABASE, SQLConsts.GTYPE, SQLConsts.SOURCE_FUNCTION, SQLConsts.DP_VALUE, SQLConsts.EXECUTE };

    /**
     * Nineteen characters that isValidTableCharacter rejects: arithmetic and comparison operators,
     * '|', '!', whitespace and line breaks, comma, single quote, and round and square brackets.
     * '.', '_', '$', '-', '"' and '`' are not listed, so they count as valid.
     */
    public final static char[] INVALID_TABLE_CHARS = { CHAR_ADDITION, CHAR_SLASH, CHAR_MULTIPLY, CHAR_PIPE,
            CHAR_MODULO, CHAR_LOGICAL_NOT, CHAR_EQUAL, CHAR_GREATER, CHAR_LESS, CHAR_ANTI_SLASH_N, CHAR_ANTI_SLASH_R,
            CHAR_TABULATION, CHAR_SPACE, CHAR_COMMA, CHAR_QUOTE, CHAR_OPEN_PAR, CHAR_CLOSE_PAR, CHAR_OPEN_BRACKET,
            CHAR_CLOSE_BRACKET };

    /**
     * Blank separators are only the space and the tab; line breaks are not included.
     */
    public final static char[] CHARS_BLANK_SEPARATORS = { CHAR_SPACE, CHAR_TABULATION };

    /**
     * Test if a character can be part of a table name.
     * @param character character to be tested
     * @return true if it's a character of a table name
     */
    public static boolean isValidTableCharacter(final char character)
    {
        // Scans INVALID_TABLE_CHARS in order and stops at the first match.
        for (final char invalidTableCharacter : SQLConsts.INVALID_TABLE_CHARS)
        {
            if (character == invalidTableCharacter)
            {
                return false;
            }
        }
        // Reached only when no listed character matched; for example 'a', '_' and '.' give true,
        // while '(' and ' ' give false.
        return true;
    }
}
