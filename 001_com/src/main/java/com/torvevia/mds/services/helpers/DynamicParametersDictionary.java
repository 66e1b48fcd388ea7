/*
 * Holds a fixed catalogue of named dynamic parameters and answers lookups against it. Each entry
 * has a description, a value data type, a default value kept as text and a category. The catalogue
 * is one static list, built on the first call to the private synchronized getDynamicParameters()
 * and then reused by the two public lookups. One lookup filters by category and always adds the
 * BOTH entries; the other returns the first entry whose name equals the given string. Entry names
 * come from the public string constants at the end of the class, and several of those constants
 * have no entry in the list.
 */
package com.torvevia.mds.services.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members are used, so callers never create an instance. The DynamicParameter objects
 * it hands out have no setters, so an entry cannot change once the list is built.
 */
public class DynamicParametersDictionary {
    /**
     * Null until the first call to the private getDynamicParameters(). After that it holds all 39
     * entries in insertion order, and no code in this class changes it again. That insertion order
     * decides lookup order, and so which entry a duplicated name finds.
     */
    private static List<DynamicParameter> DynamicParameters = null;

    /**
     * Enumeration that represent a set of different type of dynamic parameters.
     * DATAFOUNDATION is a dynamic parameter that define a property for all the objects inside a DataFoundation.
     * DATAFOUNDATION_NOT_DEFAULT is a dynamic parameter that define a property for all the objects inside a DataFoundation,
     * but is not part of the default set.
     * BUSINESSLAYER is a dynamic parameter that define a property for all the objects inside a BusinessLayer.
     * BUSINESSLAYER_NOT_DEFAULT is a dynamic parameter that define a property for all the objects inside a BusinessLayer,
     * but is not part of the default set.
     * BOTH is a dynamic parameter that acts both as DATAFOUNDATION and BUSINESSLAYER.
     * OBSOLETE is a dynamic parameter that aren't used anymore.
     */
    public enum DynamicParameterType {
        /**
         * Filtering matches this exact constant, so a DATAFOUNDATION query does not return the
         * DATAFOUNDATION_NOT_DEFAULT entries; a caller wanting both must query both types.
         */
        DATAFOUNDATION,
        DATAFOUNDATION_NOT_DEFAULT,
        BUSINESSLAYER,
        BUSINESSLAYER_NOT_DEFAULT,
        /**
         * getDynamicParameters(type) adds BOTH entries to the result for every argument, including
         * OBSOLETE, the NOT_DEFAULT types and null.
         */
        BOTH,
        OBSOLETE
    }

    /**
     * Enumeration that specify the type of the parameters and its value.
     * BOOLEAN for parameter that must assume two value No and Yes.
     * NUMERIC for parameter that must assume a numeric value.
     * STRING for parameter that must assume a standard string value.
     */
    public enum DataType {
        /**
         * Nothing here checks a value against its data type; in the list, every BOOLEAN default is
         * the string "Yes" or "No".
         */
        BOOLEAN,
        /**
         * NUMERIC defaults are kept as text, such as "-1", so callers must parse them themselves.
         */
        NUMERIC,
        STRING
    }

    /**
     * Dynamic parameter contains all the attribute for a dynamic parameter.
     * This storage class is necessary for the DynamicParameterDictionary
     */
    public static class DynamicParameter {
        // Name of the parameter
        private String name = "";
        // Description of the parameter
        private String description = "";
        // Default value
        private String defaultValue = "";
        // Data type of the value
        private DataType dataType = DataType.STRING;
        // Type of the parameter
        private DynamicParameterType type = DynamicParameterType.DATAFOUNDATION;

        /**
         * Constructor.
         *
         * @param name
         * @param description
         * @param dataType
         * @param defaultValue
         */
        public DynamicParameter(String name, String description, DataType dataType, String defaultValue) {
            // Leaves type at its field default DATAFOUNDATION, so a parameter built this way shows
            // up in DATAFOUNDATION queries. Arguments are stored as given, null included; a null
            // name would make getDynamicParameterByName throw when its scan reaches this entry.
            this.name = name;
            this.description = description;
            this.dataType = dataType;
            this.defaultValue = defaultValue;
        }

          /**
         * Constructor.
         *
         * @param name
         * @param description
         * @param dataType
         * @param defaultValue
         * @param type
         */
        public DynamicParameter(String name, String description, DataType dataType, String defaultValue, DynamicParameterType type) {
            // Every entry in the list is built with this constructor, so each one has an explicit
            // type, and the field initializers above are always replaced by the arguments.
            this.name = name;
            this.description = description;
            this.dataType = dataType;
            this.defaultValue = defaultValue;
            this.type = type;
        }

        /**
         * Return the name of the parameter
         *
         * @return name
         */
        public String getName() {
            // getDynamicParameterByName compares this with String.equals, which is exact and
            // case-sensitive.
            return name;
        }

        /**
         * Return the description of the parameter
         *
         * @return description
         */
        public String getDescription() {
            return description;
        }

        /**
         * Return the data type of the parameter
         *
         * @return data type
         */
        public DataType getDataType() {
            return dataType;
        }

        /**
         * Return the default value for the parameter
         *
         * @return default value
         */
        public String getDefaultValue() {
            // Always text, even for BOOLEAN and NUMERIC parameters, and may be empty, as for
            // BEGIN_SQL and END_SQL.
            return defaultValue;
        }

        /**
         * Return the type describe the type of the parameter.
         *
         * @return type
         */
        public DynamicParameterType getType() {
            // The category filter compares this value with ==; an entry of type BOTH is returned
            // by every filter call.
            return type;
        }

    }

    /**
     * Return the dictonary of supported parameter contained in a list.
     *
     * @return list of dynamic parameter
     */
    private static synchronized List<DynamicParameter> getDynamicParameters() {
        // The whole method is synchronized on the class, so concurrent first calls build the list
        // only once; later calls find the field non-null and return it at once.
        if (DynamicParameters == null) {
            // The field is set before the entries are added, but no other thread can read it
            // meanwhile, because both public methods reach it only through this synchronized
            // method.
            DynamicParameters = new ArrayList<DynamicParameter>();
            // The order of these additions is the order both public methods scan. Each entry
            // passes a name constant, a description, a data type, a default value and a category.
            DynamicParameters.add(new DynamicParameter(ANSI92, "Specifies whether the SQL generated complies to the ANSI92 standard. \nYes: Enables the SQL generation compliant to ANSI92 standard.\nNo: SQL generation behaves according to the PRM parameter OUTER_JOIN_GENERATION",DataType.BOOLEAN,"No",DynamicParameterType.DATAFOUNDATION));
            // Type BOTH, so it is returned for DATAFOUNDATION and BUSINESSLAYER queries alike, and
            // for every other category argument too.
            DynamicParameters.add(new DynamicParameter(AUTO_UPDATE_QUERY, "Determines what happens when an object in a query is not available to a user profile. \nYes: Query is updated and the object is removed from the query. \nNo: Object is kept in the query. ",DataType.BOOLEAN,"No",DynamicParameterType.BOTH));
            DynamicParameters.add(new DynamicParameter(BEGIN_SQL, "This is used to prefix SQL statements for accounting, prioritization, and workload management.\nThis parameter applies to any SQL generation, including document generation and LOV queries.\nIt is supported in Web Intelligence, LiveOffice, and QaaWS. But it is ignored by Desktop Intelligence and Crystal Reports.\nExample for Teradata:\nBEGIN_SQL=SET QUERY_BAND='string' for transaction;\nThis parameter requires a string that contains one or more name-value pairs, separated by a semicolon, all inside single quotes.\nAll SQL statements are prefixed with the parameter that follows BEGIN_SQL.\nThe name-value pairs entered in this parameter are written in the GetQueryBandPairs system table.\nExample of three name-value pairs:\nBEGIN_SQL=SET QUERY_BAND='UserID=Jones;JobID=980;AppID=TRM' for transaction;\nYou can also use the @Variable function as the value in the name-value pair, the returned value is enclosed in single quotes:\nBEGIN_SQL=SET QUERY_BAND='USER='@Variable('BOUSER');Document='@Variable('DPNAME')';' for transaction; ",DataType.STRING,"",DynamicParameterType.DATAFOUNDATION));
            DynamicParameters.add(new DynamicParameter(BLOB_COMPARISON, "Species if a query can be generated with a DISTINCT statement when a BLOB file is used in the SELECT statement. It is related to the setting No Duplicate Row in the query properties.\nYes: The DISTINCT statement can be used within the query.\nNo: The DISTINCT statement cannot be used within the query even if the query setting No Duplicate Row is on. ",DataType.BOOLEAN,"No",DynamicParameterType.DATAFOUNDATION));
            // NUMERIC with default "-1" held as text. Its description says zero or below disables
            // the optimization, but nothing in this class enforces a range.
            DynamicParameters.add(new DynamicParameter(BOUNDARY_WEIGHT_TABLE, "Allows you to optimize the FROM clause when tables have many rows. \nIf the table size (number of rows) is greater than the entered value, the table is declared as a subquery:\nFROM (SELECT col1, col2,......, coln, ,...., FROM Table_Name WHERE simple condition).\nA simple condition is defined as not having a subquery.\n-1, 0, or any negative number means that this optimization is not used",DataType.NUMERIC, "-1",DynamicParameterType.DATAFOUNDATION));
            // First entry named COMPARE_CONTEXTS_WITH_JOINS. A name lookup stops here, so it
            // returns this DATAFOUNDATION entry with default "Yes", never the OBSOLETE entry added
            // later under the same name.
            DynamicParameters.add(new DynamicParameter(COMPARE_CONTEXTS_WITH_JOINS, "Specifies how contexts are compared.\nYes: The system verifies that the contexts give the same joins.\nNo: The system verifies that the contexts give the same sets of tables.",DataType.BOOLEAN,"Yes",DynamicParameterType.DATAFOUNDATION));
            DynamicParameters.add(new DynamicParameter(CUMULATIVE_OBJECT_WHERE, "This parameter applies to filtered objects only. Specifies how to combine the objects WHERE clause with the query condition on those objects.\nYes: Specifies that WHERE clauses are combined with the main query condition with the AND operator.\nNo : Specifies that the object's WHERE clause is combined with the condition for this object. ",DataType.BOOLEAN,"No",DynamicParameterType.BUSINESSLAYER));
            DynamicParameters.add(new DynamicParameter(DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION, "An optimization algorithm can be used to optimize the size of the returned arrays instead of using the default setting.\nNo: All queries run on the Universe will benefit from the optimization.\nYes: Queries use the default value set. ", DataType.BOOLEAN,"No",DynamicParameterType.BUSINESSLAYER));
            // STRING whose default "DISTINCT" is one of the two words its description names; the
            // data type does not restrict the value to those two.
            DynamicParameters.add(new DynamicParameter(DISTINCT_VALUES, "Specifies whether SQL is generated with a DISTINCT or GROUP BY clause in a list of values and Query pane when the option \"Do not retrieve duplicate rows\" is active.\nDISTINCT: The SQL is generated with a DISTINCT clause, for example;\nSELECT DISTINCT cust_name FROM Customers\nGROUPBY: The SQL is generated with a GROUP BY clause, for example;\nSELECT cust_name FROM Customers GROUP BY cust_name ",DataType.STRING,"DISTINCT",DynamicParameterType.BUSINESSLAYER));
            DynamicParameters.add(new DynamicParameter(END_SQL, "The statement specified in this parameter is added at the end of each SQL statement.",DataType.STRING,"",DynamicParameterType.DATAFOUNDATION));
            DynamicParameters.add(new DynamicParameter(EVAL_WITHOUT_PARENTHESIS, "By default, the function @Select(Class\\object) is replaced by the SELECT statement for the object <Class\\object> enclosed within brackets.\nFor example, when combining two @Select statements, @Select(objet1) *@Select(objet2).\nIf the SQL(object1) = A-B and SQL(object2) =C,\nthen the operation is (A-B) * (C).\nYou avoid the default adding of brackets by setting EVAL_WITHOUT_PARENTHESIS = Yes. The operation is then A - B * C.\nYes: Brackets are removed from the SELECT statement for a function @Select(Class\\object)\nNo: Brackets are added around the Select statement for the function @Select(Class\\object). ",DataType.BOOLEAN,"No",DynamicParameterType.BUSINESSLAYER));
            DynamicParameters.add(new DynamicParameter(FORCE_SORTED_LOV, "Retrieves a list of values that is sorted.\nYes: Specifies that the list of values is sorted.\nNo: Specifies that the list of values is not sorted.",DataType.BOOLEAN,"No",DynamicParameterType.BOTH));
            // BUSINESSLAYER_NOT_DEFAULT, so it is absent from a BUSINESSLAYER query and is
            // returned only when this exact type is requested.
            DynamicParameters.add(new DynamicParameter(FILTER_IN_FROM, "Query conditions are usually included in the WHERE clause.\nThis allows you to force the system to generate SQL syntax with all the simple conditions in the FROM clause.\nthe ANSI92 parameter must be set to Yes for this parameter to be taken into account.\nYou must manually add the parameter to the list to activate it.\nYes: The conditions go in the FROM clause of the SQL query.\nNo: The conditions stay in the WHERE clause of the SQL query.",DataType.BOOLEAN,"No",DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
            // One of the two DATAFOUNDATION_NOT_DEFAULT entries, with SELFJOINS_IN_WHERE. A query
            // for that type returns these two plus the two BOTH entries, four in all.
            DynamicParameters.add(new DynamicParameter(INNERJOIN_IN_WHERE, "Allows you to force the system to generate SQL syntax with all the inner joins in the WHERE clause when ANSI92 is set to yes .\nThis is only possible if a query contains only inner joins (Does not contain FULL OUTER, RIGHT OUTER, or LEFT OUTER joins).\nYes: If ANSI92 is set to yes, the system generates ANSI92 join syntax in the FROM clause except when the query contains only inner joins.\nIn this case, the inner joins go into the WHERE clause.\nNo: If ANSI92 is set to Yes, the system generates ANSI 92 join syntax in the FROM clause.",DataType.BOOLEAN,"No",DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT));
            DynamicParameters.add(new DynamicParameter(JOIN_BY_SQL, "Specifies how multiple SQL statements are handled. Multiple statements can be combined (provided that the database permits this).\nYes: Specifies that multiple SQL statements are combined.\nNo: Specifies that multiple SQL statements are not combined. This is the default value.",DataType.BOOLEAN,"No",DynamicParameterType.DATAFOUNDATION));
            // NUMERIC default "-1" held as text; per the description, -1 means no limit beyond the
            // database's own.
            DynamicParameters.add(new DynamicParameter(MAX_INLIST_VALUES, "Allows you to set the maximum number of values you may enter in a condition when you use the IN LIST operator.\n99: Specifies that you may enter up to 99 values when you create a condition using the IN LIST operator.\nThe maximum authorized value you may enter depends on your database.\nThe value of -1 means that there is no restriction on the number of values returned, except that imposed by the database.",DataType.NUMERIC, "-1", DynamicParameterType.DATAFOUNDATION));
            DynamicParameters.add(new DynamicParameter(REPLACE_COMMA_BY_CONCAT, "In previous versions of Designer, a comma could be used to separate multiple fields in an object Select statement.\nThe comma was treated as a concatenation operator.\nFor universes that already use the comma in this way you can set REPLACE_COMMA_BY_CONCAT to No to keep this behavior.\nIn the current version of Designer, this parameter is set to Yes by default, so that any expressions using a comma in this way are automatically changed to use concatenation syntax.\nYes: Comma is replaced by the concatenation expression when multi field object is found.\nNo: Keep the comma as it is. ",DataType.BOOLEAN,"No",DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
            DynamicParameters.add(new DynamicParameter(SELFJOINS_IN_WHERE, "Self-joins are usually included in the FROM clause.\nThis allows you to force the system to generate SQL syntax with all the conditions of a self-join in the WHERE clause.\nthe ANSI92 parameter must be set to Yes for this parameter to be taken into account.\nYou must manually add the parameter to the list to activate it.\nYes: The conditions of a self-join go in the WHERE clause of the SQL query.\nNo: The syntax for self-joins is generated according to the ANSI 92 convention, and conditions for a self-join go in the ON clause of the table join\ndefinition in the FROM clause of the SQL query.", DataType.BOOLEAN,"No",DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT));
            DynamicParameters.add(new DynamicParameter(SHORTCUT_BEHAVIOR, "Specifies how shortcut joins are applied. This parameter was formerly listed as GLOBAL_SHORTCUTS in the PRM files.\nThe values have been changed to Global for Yes, and Successive for No.\nGlobal: Specifies that shortcut joins are considered one by one. A shortcut join is applied only if it really bypasses one or more tables,\nand if it does not remove a table from the join path used by a following shortcut join.\nSuccessive: Specifies that all shortcut joins are applied.\nNote: If it generates a Cartesian product, no shortcut joins are applied.",DataType.STRING,"ShortestPath",DynamicParameterType.DATAFOUNDATION));
            DynamicParameters.add(new DynamicParameter(SMART_AGGREGATE, "Determines how aggregate tables are used for smart\nmeasures that are based on an aggregate tables.\nThis ensures that a universe object based on a ratio\nis correctly aggregated. By default the system takes\nthe advantage of the pre-calculated values from the\naggregated tables, if these table are not consistent\nduring time (different time periods), you use this parameter\nto ensure the most detailed aggregate tables\nare used.\nThis parameter is not visible in the universe parameter\nlist (by default not activated). The universe designer\nmust manually insert it in the parameter list before\nactivating it (value Yes).\nYes: Any additional grouping set query should be\nbased on the aggregate table of the initial query for\nthe smart measure based on aggregate table.\nNo: The system takes the most appropriate aggregate\ntable.",DataType.BOOLEAN, "No",DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
            DynamicParameters.add(new DynamicParameter(GROUPBY_PRIMARY_KEY,"Specifies whether the GROUP BY clause is generated with the primary keys or not",DataType.BOOLEAN, "No",DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
            DynamicParameters.add(new DynamicParameter(THOROUGH_PARSE, "Specifies the methodology used for default Parsing in the Query pane and individual object parsing.\nYes: PREPARE, DESCRIBE, and EXECUTE statements are used to parse SQL for objects.\nPrepare+DescribeCol+Execute\nNo: PREPARE and DESCRIBE statements are used to parse SQL for objects. ",DataType.BOOLEAN, "No",DynamicParameterType.DATAFOUNDATION));
            // One of only two BOOLEAN entries in the list whose default is "Yes"; the other is the
            // first COMPARE_CONTEXTS_WITH_JOINS.
            DynamicParameters.add(new DynamicParameter(THOROUGH_AGGREGATE_AWARE, "Waiting for a very nice description. This dynamicParameter is so amazing !!", DataType.BOOLEAN, "Yes", DynamicParameterType.BUSINESSLAYER));
            DynamicParameters.add(new DynamicParameter(TRUST_CARDINALITIES, "Allows you to optimize the SQL in case of inflated results.\nYes: For queries that include a measure, all conditions that inflate the measure and do not appear in the Result Objects,\nare transformed to sub queries to ensure that tables that may return false results for the measure are not included in the query.\nNo: No optimization is implemented.", DataType.BOOLEAN,"No",DynamicParameterType.BUSINESSLAYER));
            DynamicParameters.add(new DynamicParameter(UNICODE_STRINGS, "Specifies whether the current universe can manipulate Unicode strings or not.\nOnly applies to Microsoft SQL Server and Oracle 9.\nIf the database character set in the SBO file is set as Unicode,\nthen it is necessary to modify the SQL generation to handle specific Unicode column types like NCHAR and NVARCHAR.\nYes: Conditions based on strings are formatted in the SQL according to the value for a parameter UNICODE_PATTERN\nin the PRM file, for example for MS SQL Server (sqlsrv.prm) : UNICODE_PATTERN=N$\nThe condition Customer_name='Arai ' becomes\nCustomer_name=N'Arai'.\nNote: When you create a prompt with @Prompt syntax based on Unicode value, the datatype should be 'U' not 'C'\nNo: All conditions based on strings are formatted in the standard SQL.\nFor example the condition Customer_name='Arai ' remains Customer_name='Arai' ", DataType.BOOLEAN,"No", DynamicParameterType.DATAFOUNDATION));

            // From here to the end of the list, every entry is OBSOLETE with an empty description,
            // and all are BOOLEAN with default "No" except SHORTCUT_BEHAVIOR_VALUE. They can still
            // be found by name and are returned by OBSOLETE queries.
            DynamicParameters.add(new DynamicParameter(CORRECT_AGGREGATED_CONDITIONS_IF_DRILL, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(FIRST_LOCAL_CLASS_PRIORITY, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(OLAP_UNIVERSE, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(STORED_PROC_UNIVERSE, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            // Second entry under this name. A name lookup never reaches it, because the
            // DATAFOUNDATION entry earlier in the list matches first; only an OBSOLETE query
            // returns it.
            DynamicParameters.add(new DynamicParameter(COMPARE_CONTEXTS_WITH_JOINS, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(PATH_FINDER_4X, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(SHORTCUTS_4X, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            // The only obsolete STRING entry, with default "Successive".
            DynamicParameters.add(new DynamicParameter(SHORTCUT_BEHAVIOR_VALUE, "", DataType.STRING,"Successive",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(COMBINE_WITHOUT_PARENTHESIS, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(DECIMAL_COMMA, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            // Its name string equals the field name, so a lookup for "IGNORE_INPUT_COLUMN" finds
            // this obsolete entry.
            DynamicParameters.add(new DynamicParameter(IGNORE_INPUT_COLUMN, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(CORE_ORDER_PRIORITY, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
            DynamicParameters.add(new DynamicParameter(INCOMPATIBILITIES_WITH_CONTEXTS, "", DataType.BOOLEAN,"No",DynamicParameterType.OBSOLETE));
        }
        // Returns the shared list itself, not a copy; both callers in this class only read it.
        return DynamicParameters;
    }

    /**
     * Return the dynamic parameters of the given type, together with those of type BOTH.
     *
     * @param parameterType type of the wanted parameters
     * @return list of the matching parameters
     */
    public static List<DynamicParameter> getDynamicParameters(DynamicParameterType parameterType) {
        // Scans all entries in insertion order into a new list, so the caller may change the
        // result without touching the catalogue, though the entry objects are shared. For example,
        // DATAFOUNDATION gives its 11 entries plus the 2 BOTH entries, 13 in all; BUSINESSLAYER
        // gives 6 + 2 = 8; OBSOLETE gives 14 + 2 = 16.
        List<DynamicParameter> dynamicParameters = getDynamicParameters();
        List<DynamicParameter> filteredDynamicParameters = new ArrayList<DynamicParameter>();
        for (DynamicParameter dynamicParameter : dynamicParameters) {
            // Enum constants are compared by reference. With BOTH as the argument, only the two
            // BOTH entries match; with null, no type is equal, so again only the BOTH entries are
            // returned.
            if ((dynamicParameter.getType() == parameterType)||(dynamicParameter.getType() == DynamicParameterType.BOTH)) {
                filteredDynamicParameters.add(dynamicParameter);
            }
        }
        return filteredDynamicParameters;
    }

    /**
     * Return the parameter identified by the name.
     *
     * @param name of the parameter
     * @return parameter, or null if none has this name
     */
    public static DynamicParameter getDynamicParameterByName(String name) {
        // A linear scan that returns the first match, so with a duplicated name only the earliest
        // entry can be found. Matching is exact and case-sensitive.
        List<DynamicParameter> dynamicParameters = getDynamicParameters();
        for (DynamicParameter dynamicParameter : dynamicParameters) {
            // equals is called on the stored name, so a null argument never matches and yields
            // null rather than an exception.
            if (dynamicParameter.getName().equals(name)) {
                return dynamicParameter;
            }
        }
        // Also the result for name constants with no entry in the list, such as GROUPING_SETS or
        // CHECK_INTEGRITY.
        return null;
    }

    // Names of the dynamic parameters
    public static String ANSI92 = "ANSI92" ;
    /**
     * These fields are public and not final. The list stores the string each one holds when the
     * list is first built, and lookups match that string, not the field name.
     */
    public static String AUTO_UPDATE_QUERY = "AUTO_UPDATE_QUERY" ;
    public static String BEGIN_SQL = "BEGIN_SQL" ;
    public static String BLOB_COMPARISON = "BLOB_COMPARISON" ;
    public static String BOUNDARY_WEIGHT_TABLE = "BOUNDARY_WEIGHT_TABLE" ;
    public static String CUMULATIVE_OBJECT_WHERE = "CUMULATIVE_OBJECT_WHERE" ;
    public static String DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION = "DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION";
    public static String DISTINCT_VALUES = "DISTINCT_VALUES" ;
    public static String END_SQL  = "END_SQL"  ;
    public static String EVAL_WITHOUT_PARENTHESIS = "EVAL_WITHOUT_PARENTHESIS" ;
    public static String FORCE_SORTED_LOV = "FORCE_SORTED_LOV" ;
    public static String FILTER_IN_FROM = "FILTER_IN_FROM";
    public static String INNERJOIN_IN_WHERE = "INNERJOIN_IN_WHERE";
    public static String JOIN_BY_SQL = "JOIN_BY_SQL";
    public static String MAX_INLIST_VALUES = "MAX_INLIST_VALUES" ;
    public static String REPLACE_COMMA_BY_CONCAT = "REPLACE_COMMA_BY_CONCAT" ;
    public static String SELFJOINS_IN_WHERE = "SELFJOINS_IN_WHERE";
    public static String SHORTCUT_BEHAVIOR = "SHORTCUT_BEHAVIOR" ;
    public static String SMART_AGGREGATE = "SMART_AGGREGATE" ;   
    public static String THOROUGH_PARSE = "THOROUGH_PARSE";
    public static String THOROUGH_AGGREGATE_AWARE = "THOROUGH_AGGREGATE_AWARE";
    public static String TRUST_CARDINALITIES = "TRUST_CARDINALITIES" ;
    public static String UNICODE_STRINGS = "UNICODE_STRINGS" ; 
    /**
     * The string differs from the field name, so a lookup must use "SORT_JOINS_BY_QUERY_OBJECTS".
     * No entry uses this constant, so getDynamicParameterByName returns null for it.
     */
    public static String JOINS_ORDERBY_QUERY_OBJECTS = "SORT_JOINS_BY_QUERY_OBJECTS" ;
    /**
     * The string is "AUTOMATIC_CONTEXT_DETECTION", singular, and no entry uses it either.
     */
    public static String AUTOMATIC_CONTEXTS_DETECTION = "AUTOMATIC_CONTEXT_DETECTION" ;
    public static String GROUPBY_PRIMARY_KEY = "GROUPBY_PRIMARY_KEY" ;
    /**
     * Like GROUPING_SETS, CONTEXTS_COMPLETION and GLOBAL_AGGREGATE_AWARE_RESOLUTION below, this
     * has no entry in the list, so a name lookup returns null.
     */
    public static String OUTERJOINS_GENERATION = "OUTERJOINS_GENERATION" ;
    public static String IGNORE_INPUT_COLUMN = "IGNORE_INPUT_COLUMN";
    public static String GROUPING_SETS = "GROUPING_SETS" ;
    public static String CONTEXTS_COMPLETION = "CONTEXTS_COMPLETION" ;
    public static String GLOBAL_AGGREGATE_AWARE_RESOLUTION = "GLOBAL_AGGREGATE_AWARE_RESOLUTION" ;
    
    /**
     * TUPLE_SEPARATOR, RANK_FOR_EACH and NULLS_FIRST have no entry either; only names used in the
     * list above can be looked up.
     */
    public static String TUPLE_SEPARATOR = "TUPLE_SEPARATOR" ;
    public static String RANK_FOR_EACH = "RANK_FOR_EACH" ;
    public static String NULLS_FIRST = "NULLS_FIRST" ;
    public static String CORRECT_AGGREGATED_CONDITIONS_IF_DRILL = "CORRECT_AGGREGATED_CONDITIONS_IF_DRILL" ;
    public static String FIRST_LOCAL_CLASS_PRIORITY = "FIRST_LOCAL_CLASS_PRIORITY" ;
    public static String OLAP_UNIVERSE = "OLAP_UNIVERSE" ;
    public static String STORED_PROC_UNIVERSE = "STORED_PROC_UNIVERSE" ;
    /**
     * Used by two entries, one DATAFOUNDATION with default "Yes" and one OBSOLETE with default
     * "No"; a name lookup returns the first.
     */
    public static String COMPARE_CONTEXTS_WITH_JOINS = "COMPARE_CONTEXTS_WITH_JOINS" ;
    public static String PATH_FINDER_4X = "PATH_FINDER_4X" ;
    public static String SHORTCUT_BEHAVIOR_VALUE = "SHORTCUT_BEHAVIOR_VALUE" ;
    /**
     * The stored string differs from the field name in spelling and in its lower-case final x.
     * Because matching is case-sensitive, a lookup for "SHORTCUTS_4X" finds nothing, while this
     * constant finds the obsolete entry.
     */
    public static String SHORTCUTS_4X = "SHORCUTS_4x" ;
    /**
     * Has no entry; the obsolete entry built from OLAP_UNIVERSE is stored as "OLAP_UNIVERSE", not
     * "IS_OLAP".
     */
    public static String IS_OLAP_UNIVERSE = "IS_OLAP" ;
    /**
     * Has no entry; the obsolete entry about stored procedures uses STORED_PROC_UNIVERSE.
     */
    public static String USE_STOREDPROC = "USE_STOREDPROC" ; 
    /**
     * The obsolete entry built from this field is found under "COMBINED_WITH_SYNCHRO", not under
     * the field name.
     */
    public static String ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO = "COMBINED_WITH_SYNCHRO" ;
    public static String DECIMAL_COMMA = "DECIMAL_COMMA" ;
    public static String COMBINE_WITHOUT_PARENTHESIS = "COMBINE_WITHOUT_PARENTHESIS" ;
    public static String CORE_ORDER_PRIORITY = "CORE_ORDER_PRIORITY" ;
    public static String INCOMPATIBILITIES_WITH_CONTEXTS = "INCOMPATIBILITIES_WITH_CONTEXTS" ;
    /**
     * Has no entry in the list, so a lookup by this name returns null.
     */
    public static String CHECK_INTEGRITY = "CHECK_INTEGRITY" ;
}
