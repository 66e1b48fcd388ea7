// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.torvevia.connectionserver.DbParameterSet.OperationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A database reachable through a network layer: how to open a JDBC connection to it, the
 * parameters its connections take and the SQL parameters of its dialect. This stand-in knows
 * PostgreSQL through the JDBC network layer, and the federation query server through the JDBC
 * driver its connections name.
 */
final class Driver implements DataBase {

    /** The JDBC network layer. */
    private static final class Layer implements NetworkLayer {
        private final String name;
        private final String internalName;

        Layer(String name, String internalName) {
            this.name = name;
            this.internalName = internalName;
        }

        public String Name() {
            return this.name;
        }

        public String InternalName() {
            return this.internalName;
        }
    }

    private static final Layer JDBC_LAYER = new Layer("JDBC", "JDBC");

    static final String JDBC = "JDBC";
    static final String POSTGRESQL = "PostgreSQL";

    private static final Driver POSTGRESQL_DRIVER = new Driver(JDBC_LAYER, POSTGRESQL, POSTGRESQL);

    static final String DATA_FEDERATOR = "Data Federator Server";

    private static final Driver DATA_FEDERATOR_DRIVER = new Driver(JDBC_LAYER, DATA_FEDERATOR, DATA_FEDERATOR);

    private final Layer layer;
    private final String databaseName;
    private final String family;

    private Driver(Layer layer, String databaseName, String family) {
        this.layer = layer;
        this.databaseName = databaseName;
        this.family = family;
    }

    /**
     * Only the JDBC network layer is listed here, while the connection server lists every network
     * layer it has drivers for.
     */
    static List<NetworkLayer> networkLayers() {
        List<NetworkLayer> layers = new ArrayList<NetworkLayer>(1);
        layers.add(JDBC_LAYER);
        return layers;
    }

    /**
     * For the JDBC layer this lists only PostgreSQL. The federation driver, which get still finds,
     * is left out, and any other layer gives an empty list.
     */
    static List<DataBase> databases(NetworkLayer networkLayer) {
        if (networkLayer != null && matchesLayer(networkLayer.InternalName())) {
            return Collections.<DataBase> singletonList(POSTGRESQL_DRIVER);
        }
        return Collections.emptyList();
    }

    /**
     * The driver of a network layer (name or internal name) and database; the database name is
     * matched on its start, so "PostgreSQL 12" finds PostgreSQL.
     */
    static Driver get(String networkLayer, String database) throws CSException {
        // Only two drivers are found here: PostgreSQL and the federation query server, both on the
        // JDBC layer. The connection server itself resolves a driver for any database it supports.
        // For example, (" jdbc ", "postgresql 12") gives PostgreSQL here, and the layer test
        // ignores case. A database that starts with "Data Federator Server" gives the federation
        // driver. Any other pair throws E_DRIVER_NOT_FOUND.
        if (matchesLayer(networkLayer) && database != null && database.trim().regionMatches(true, 0, POSTGRESQL, 0, POSTGRESQL.length())) {
            return POSTGRESQL_DRIVER;
        }
        if (matchesLayer(networkLayer) && database != null && database.trim().startsWith(DATA_FEDERATOR)) {
            return DATA_FEDERATOR_DRIVER;
        }
        throw new CSException(ErrorID.E_DRIVER_NOT_FOUND, "No driver for " + database + " on " + networkLayer);
    }

    private static boolean matchesLayer(String networkLayer) {
        return networkLayer != null && (JDBC.equalsIgnoreCase(networkLayer.trim()));
    }

    public String Name() {
        return this.databaseName;
    }

    public String Family() {
        return this.family;
    }

    NetworkLayer networkLayer() {
        return this.layer;
    }

    /**
     * The JDBC URL of a connection: DATASOURCE is host[:port] (or a full jdbc: URL), DATABASE the
     * database name.
     */
    String url(Map<String, ConnectionStrings.Param> params) throws CSException {
        String url = value(params, "URL");
        if (url != null && url.startsWith("jdbc:")) {
            // a connection naming its JDBC driver and URL (the query server's)
            String driverClass = value(params, "CLASS");
            try {
                if (driverClass != null) {
                    Class.forName(driverClass);
                }
            } catch (ClassNotFoundException e) {
                throw new CSException(ErrorID.E_DRIVER_NOT_FOUND, "No JDBC driver " + driverClass);
            }
            return url;
        }
        String dataSource = value(params, "DATASOURCE");
        if (dataSource != null && dataSource.startsWith("jdbc:")) {
            return dataSource;
        }
        String database = value(params, "DATABASE");
        if (dataSource == null || dataSource.trim().length() == 0) {
            dataSource = "localhost:5432";
        }
        if (database == null || database.trim().length() == 0) {
            throw new CSException(ErrorID.E_INVALID_CONNECTION, "The connection names no database");
        }
        return "jdbc:postgresql://" + dataSource.trim() + '/' + database.trim();
    }

    static String value(Map<String, ConnectionStrings.Param> params, String id) {
        ConnectionStrings.Param param = params.get(id);
        return param == null ? null : param.value;
    }

    /**
     * The connection description document: the parameters a connection of this driver takes,
     * with the values of the given connection when there is one.
     */
    String connectionDescription(Map<String, ConnectionStrings.Param> values) {
        // Both drivers get the same fixed set of login and configuration parameters here. The URL
        // and CLASS parameters, which url reads for the federation driver, are not among them.
        StringBuilder xml = new StringBuilder(1024);
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ConnectionDescription>");
        parameter(xml, "NETWORKLAYER", "IDENTIFICATION", "String", "Network layer", this.layer.InternalName(), false);
        parameter(xml, "DBMS", "IDENTIFICATION", "String", "Database", this.databaseName, false);
        parameter(xml, "CONNECTIVITY_TYPE", "IDENTIFICATION", "String", "Connectivity type", "Relational", false);
        xml.append("<Section ID=\"Login\" Label=\"Login parameters\">");
        String mode = value(values, "AUTHENTICATION_MODE");
        xml.append("<Select ID=\"AUTHENTICATION_MODE\" Category=\"CREDENTIALS\" Type=\"Enum\" Label=\"Authentication mode\" Required=\"Yes\" Editable=\"No\" Selected=\"")
                .append(ConnectionStrings.escape(mode == null || mode.length() == 0 ? "ConfiguredIdentity" : mode)).append("\">");
        xml.append("<Entry ID=\"ConfiguredIdentity\" Label=\"Use specified user name and password\">ConfiguredIdentity</Entry>");
        xml.append("<Entry ID=\"CallerImpersonation\" Label=\"Use single sign-on\">CallerImpersonation</Entry>");
        xml.append("<Entry ID=\"DatabaseMapping\" Label=\"Use database credentials mapping\">DatabaseMapping</Entry>");
        xml.append("</Select>");
        parameter(xml, "USER", "CREDENTIALS", "String", "User name", value(values, "USER"), false);
        parameter(xml, "PASSWORD", "CREDENTIALS", "String", "Password", value(values, "PASSWORD"), true);
        parameter(xml, "DATASOURCE", "CREDENTIALS", "String", "Server (host:port)", value(values, "DATASOURCE"), false);
        parameter(xml, "DATABASE", "CREDENTIALS", "String", "Database", value(values, "DATABASE"), false);
        xml.append("</Section>");
        xml.append("<Section ID=\"Configuration\" Label=\"Configuration parameters\">");
        parameter(xml, "ARRAY_FETCH_SIZE", "CONFIGURATION", "Integer", "Array fetch size", valueOr(values, "ARRAY_FETCH_SIZE", "10"), false);
        parameter(xml, "CONNECT_INIT", "CONFIGURATION", "String", "SQL run when connecting", value(values, "CONNECT_INIT"), false);
        xml.append("</Section>");
        xml.append("</ConnectionDescription>");
        return xml.toString();
    }

    private static String valueOr(Map<String, ConnectionStrings.Param> values, String id, String fallback) {
        String value = value(values, id);
        return value == null ? fallback : value;
    }

    private static void parameter(StringBuilder xml, String id, String category, String type, String label, String value, boolean isPrivate) {
        xml.append("<Parameter ID=\"").append(id).append("\" Category=\"").append(category).append("\" Type=\"").append(type)
                .append("\" Label=\"").append(ConnectionStrings.escape(label)).append("\"");
        if (isPrivate) {
            xml.append(" Private=\"Yes\"");
        }
        xml.append(">").append(ConnectionStrings.escape(value)).append("</Parameter>");
    }

    /** The settings a dictionary of this driver starts with. */
    void dictionaryDefaults(DictionaryPropertySet properties) throws CSException {
        properties.setBooleanProperty("QUALIFIERS_AVAILABLE", false);
        properties.setBooleanProperty("OWNERS_AVAILABLE", true);
        properties.setProperty("IDENTIFIER_CASE", PropertySet.IdentifierCase.LowerCase);
        properties.setBooleanProperty("PRIMARYKEY_AVAILABLE", true);
        properties.setBooleanProperty("FOREIGNKEYS_AVAILABLE", true);
        properties.setBooleanProperty("PROCEDURES_AVAILABLE", true);
    }

    /** The settings a job of this driver starts with. */
    void jobDefaults(JobPropertySet properties) throws CSException {
        // These job settings and SQL-to-Java bindings are also fixed here, and they are the same
        // for both drivers.
        properties.setIntProperty("MAX_ROWS", 0);
        properties.setIntProperty("ARRAY_FETCH_SIZE", 10);
        properties.setBooleanProperty("DATEFORMAT_AVAILABLE", false);
        properties.setBooleanProperty("TIMESTAMPFORMAT_AVAILABLE", false);
        properties.SQLBinding(SQLType.SQL_Char, JAVAType.JAVA_String);
        properties.SQLBinding(SQLType.SQL_VarChar, JAVAType.JAVA_String);
        properties.SQLBinding(SQLType.SQL_LongVarChar, JAVAType.JAVA_String);
        properties.SQLBinding(SQLType.SQL_Xml, JAVAType.JAVA_String);
        properties.SQLBinding(SQLType.SQL_Extended, JAVAType.JAVA_String);
        properties.SQLBinding(SQLType.SQL_Bit, JAVAType.JAVA_Int);
        properties.SQLBinding(SQLType.SQL_TinyInt, JAVAType.JAVA_Int);
        properties.SQLBinding(SQLType.SQL_SmallInt, JAVAType.JAVA_Int);
        properties.SQLBinding(SQLType.SQL_Integer, JAVAType.JAVA_Int);
        properties.SQLBinding(SQLType.SQL_BigInt, JAVAType.JAVA_Long);
        properties.SQLBinding(SQLType.SQL_Decimal, JAVAType.JAVA_BigDecimal);
        properties.SQLBinding(SQLType.SQL_Numeric, JAVAType.JAVA_BigDecimal);
        properties.SQLBinding(SQLType.SQL_Real, JAVAType.JAVA_Float);
        properties.SQLBinding(SQLType.SQL_Float, JAVAType.JAVA_Double);
        properties.SQLBinding(SQLType.SQL_Double, JAVAType.JAVA_Double);
        properties.SQLBinding(SQLType.SQL_Date, JAVAType.JAVA_Date);
        properties.SQLBinding(SQLType.SQL_Time, JAVAType.JAVA_Time);
        properties.SQLBinding(SQLType.SQL_TimeStamp, JAVAType.JAVA_Timestamp);
        properties.SQLBinding(SQLType.SQL_Binary, JAVAType.JAVA_Binary);
        properties.SQLBinding(SQLType.SQL_VarBinary, JAVAType.JAVA_Binary);
        properties.SQLBinding(SQLType.SQL_LongVarBinary, JAVAType.JAVA_Binary);
    }

    /**
     * Applies the parameters of a connection (parameter string or client parameters) that are
     * settings of jobs and dictionaries.
     */
    static void applyParameters(PropertySet properties, Map<String, ConnectionStrings.Param> params) throws CSException {
        for (ConnectionStrings.Param param : params.values()) {
            if (param.entries != null || param.value == null) {
                continue;
            }
            if ("CREDENTIALS".equalsIgnoreCase(param.category) || "IDENTIFICATION".equalsIgnoreCase(param.category)) {
                continue;
            }
            if ("Integer".equalsIgnoreCase(param.type) && param.value.trim().matches("-?\\d+")) {
                properties.setIntProperty(param.id, Integer.parseInt(param.value.trim()));
            } else {
                properties.setStringProperty(param.id, param.value);
            }
        }
    }

    /** The SQL parameters of the PostgreSQL dialect. */
    DbParameterSet dbParameters() {
        // The connection server reads a dialect's SQL parameters from its driver's parameter file,
        // but here they are built in code. Nothing in this method depends on the driver, so the
        // federation driver gets these same PostgreSQL values.
        DbParameterSet set = new DbParameterSet();
        String[][] configuration = {
            { "Configuration", "DB_TYPE", "PostgreSQL" },
            { "Configuration", "IDENTIFIER_DELIMITER", "\"" },
            { "Configuration", "QUALIFIER", "N" },
            { "Configuration", "OWNER", "Y" },
            { "Configuration", "CASE_SENSITIVE", "Y" },
            { "Configuration", "DELIMIT_LOWERCASE", "N" },
            { "Configuration", "DELIMIT_IDENTIFIERS", "N" },
            { "Configuration", "SELECT_SUPPORTS_NULL", "Y" },
            { "Generation", "CONCAT", "||" },
            { "Generation", "COMMA", "||' '||" },
            { "Generation", "UNION", "UNION" },
            { "Generation", "INTERSECT", "INTERSECT" },
            { "Generation", "MINUS", "EXCEPT" },
            { "Generation", "INNER_JOIN", "INNER JOIN" },
            { "Generation", "OUTERJOINS_GENERATION", "ANSI_92" },
            { "Generation", "LEFT_OUTER", "" },
            { "Generation", "RIGHT_OUTER", "" },
            { "Generation", "JOIN", "Y" },
            { "Generation", "OVER_CLAUSE", "Y" },
            { "Generation", "ANALYTIC_CLAUSE", "Y" },
            { "Generation", "ANALYTIC_FUNCTIONS", "rank,dense_rank,percent_rank,ntile,lag,lead,first_value,last_value" },
            { "Generation", "RANK_SUPPORTED", "Y" },
            { "Generation", "PERCENT_RANK_SUPPORTED", "Y" },
            { "Generation", "GROUPBY_WITH_ALIAS", "N" },
            { "Generation", "GROUP_BY_SUPPORTS_COMPLEX", "Y" },
            { "Generation", "GROUP_BY_SUPPORTS_CONSTANT", "N" },
            { "Generation", "GROUP_BY_SUPPORTS_COLUMN_INDEX", "Y" },
            { "Generation", "ORDER_BY_SUPPORTS_COLUMN_INDEX", "Y" },
            { "Generation", "ORDER_BY", "Y" },
            { "Generation", "ORDER_BY_REQUIRES_SELECT", "N" },
            { "Generation", "DISTINCT", "Y" },
            { "Generation", "IN_MULTI_COLUMNS", "Y" },
            { "Generation", "WITH_CLAUSE_SUPPORTED", "Y" },
            { "Generation", "GROUPING_SETS", "Y" },
            { "Generation", "UNION_ALL_NOT_SUPPORTED", "N" },
            { "Generation", "AUTOMATIC_CAST", "N" },
            { "Generation", "HIERARCHICAL_ORDER", "N" },
            { "Generation", "ACCEPT_COLUMNS_IN_VIEW_DECLARATION", "Y" },
            { "Generation", "EXTERN_SORT_EXCLUDE_DISTINCT", "Y" },
            { "Generation", "CONSTANT_SAMPLING_SUPPORTED", "N" },
            { "Generation", "SEED_SAMPLING_SUPPORTED", "N" },
            { "Generation", "REVERSE_TABLE_WEIGHT", "N" },
            { "Generation", "PATH_FINDER_OFF", "N" },
            { "Generation", "BACKQUOTE_OWNER", "N" },
            { "Generation", "COALESCE", "coalesce($1, $2)" },
            { "Generation", "Fct_ToString", "cast(#1 as varchar)" },
            { "Generation", "Fct_IfThenElse", "case when #1 then #2 else #3 end" },
            { "Operations", "Op_Plus", "Y" },
            { "Operations", "Op_Multiplication", "Y" },
            { "Operations", "Op_Division", "Y" },
            { "Operations", "Op_Modulo", "Y" },
            { "Operations", "Op_Power", "Y" },
            { "Operations", "Fct_Sqrt", "Y" },
            { "Operations", "Fct_Exp", "Y" },
            { "Operations", "Fct_Abs", "Y" },
            { "Operations", "Fct_Logn", "Y" },
            { "Operations", "Fct_Log10", "Y" },
            { "Operations", "Fct_Cos", "Y" },
            { "Operations", "Fct_Sin", "Y" },
            { "Operations", "Fct_Tan", "Y" },
            { "Operations", "Fct_Ceil", "Y" },
            { "Operations", "Fct_Floor", "Y" },
            { "Operations", "Fct_Round", "Y" },
            { "Operations", "Fct_Truncate", "Y" },
            { "Operations", "Op_Concatenation", "Y" },
            { "Operations", "Fct_Left", "Y" },
            { "Operations", "Fct_Right", "Y" },
            { "Operations", "Fct_LeftPad", "Y" },
            { "Operations", "Fct_RightPad", "Y" },
            { "Operations", "Fct_LeftTrim", "Y" },
            { "Operations", "Fct_RightTrim", "Y" },
            { "Operations", "Fct_Trim", "Y" },
            { "Operations", "Fct_Length", "Y" },
            { "Operations", "Fct_SubString", "Y" },
            { "Operations", "Fct_Replace", "Y" },
            { "Operations", "Fct_InitCap", "Y" },
            { "Operations", "Fct_Lower", "Y" },
            { "Operations", "Fct_Upper", "Y" },
            { "Operations", "Fct_Ascii", "Y" },
            { "Operations", "Fct_Char", "Y" },
            { "Operations", "Op_And", "Y" },
            { "Operations", "Op_Or", "Y" },
            { "Operations", "Op_Not", "Y" },
            { "Operations", "Op_IsNull", "Y" },
            { "Operations", "Fct_Sum", "Y" },
            { "Operations", "Fct_Avg", "Y" },
            { "Operations", "Fct_Min", "Y" },
            { "Operations", "Fct_Max", "Y" },
            { "Operations", "Fct_Count", "Y" },
            { "Operations", "Fct_StdDev", "Y" },
            { "Operations", "Fct_Var", "Y" },
            { "Operations", "Fct_Sum_Over", "Y" },
            { "Operations", "Fct_Avg_Over", "Y" },
            { "Operations", "Fct_Min_Over", "Y" },
            { "Operations", "Fct_Max_Over", "Y" },
            { "Operations", "Fct_Count_Over", "Y" },
            { "Operations", "Fct_StdDev_Over", "Y" },
            { "Operations", "Fct_Variance_Over", "Y" },
            { "Operations", "Fct_First_Value", "Y" },
            { "Operations", "Fct_Last_Value", "Y" },
            { "Operations", "Fct_Rank", "Y" },
            { "Operations", "Fct_Dense_Rank", "Y" },
            { "Operations", "Fct_Percent_Rank", "Y" },
            { "Operations", "Fct_nTile", "Y" },
            { "Operations", "Fct_Lag", "Y" },
            { "Operations", "Fct_Lead", "Y" },
            { "Operations", "Fct_Var_Pop", "Y" },
            { "Operations", "Fct_StdDev_Pop", "Y" },
        };
        for (String[] entry : configuration) {
            set.configure(entry[0], entry[1], entry[2]);
        }
        Object[][] functions = {
            { "Average", "Average", "avg($1)", Boolean.TRUE, OperationType.Aggregate },
            { "Count", "Count", "count($1)", Boolean.TRUE, OperationType.Aggregate },
            { "Maximum", "Maximum", "max($1)", Boolean.TRUE, OperationType.Aggregate },
            { "Minimum", "Minimum", "min($1)", Boolean.TRUE, OperationType.Aggregate },
            { "Sum", "Sum", "sum($1)", Boolean.TRUE, OperationType.Aggregate },
            { "StdDev", "StdDev", "stddev($1)", Boolean.TRUE, OperationType.Aggregate },
            { "Variance", "Variance", "variance($1)", Boolean.TRUE, OperationType.Aggregate },
            { "Absolute", "Absolute", "abs($1)", Boolean.FALSE, OperationType.Numeric },
            { "Ceiling", "Ceiling", "ceil($1)", Boolean.FALSE, OperationType.Numeric },
            { "Floor", "Floor", "floor($1)", Boolean.FALSE, OperationType.Numeric },
            { "Round", "Round", "round($1, $2)", Boolean.FALSE, OperationType.Numeric },
            { "Truncate", "Truncate", "trunc($1, $2)", Boolean.FALSE, OperationType.Numeric },
            { "Modulo", "Modulo", "mod($1, $2)", Boolean.FALSE, OperationType.Numeric },
            { "Power", "Power", "power($1, $2)", Boolean.FALSE, OperationType.Numeric },
            { "SquareRoot", "SquareRoot", "sqrt($1)", Boolean.FALSE, OperationType.Numeric },
            { "Exponential", "Exponential", "exp($1)", Boolean.FALSE, OperationType.Numeric },
            { "Ln", "Ln", "ln($1)", Boolean.FALSE, OperationType.Numeric },
            { "Log10", "Log10", "log($1)", Boolean.FALSE, OperationType.Numeric },
            { "Sign", "Sign", "sign($1)", Boolean.FALSE, OperationType.Numeric },
            { "Concat", "Concat", "concat($1, $2)", Boolean.FALSE, OperationType.Character },
            { "Length", "Length", "length($1)", Boolean.FALSE, OperationType.Character },
            { "Lower", "Lower", "lower($1)", Boolean.FALSE, OperationType.Character },
            { "Upper", "Upper", "upper($1)", Boolean.FALSE, OperationType.Character },
            { "InitCap", "InitCap", "initcap($1)", Boolean.FALSE, OperationType.Character },
            { "LeftTrim", "LeftTrim", "ltrim($1)", Boolean.FALSE, OperationType.Character },
            { "RightTrim", "RightTrim", "rtrim($1)", Boolean.FALSE, OperationType.Character },
            { "Trim", "Trim", "trim($1)", Boolean.FALSE, OperationType.Character },
            { "Left", "Left", "left($1, $2)", Boolean.FALSE, OperationType.Character },
            { "Right", "Right", "right($1, $2)", Boolean.FALSE, OperationType.Character },
            { "SubString", "SubString", "substr($1, $2, $3)", Boolean.FALSE, OperationType.Character },
            { "Replace", "Replace", "replace($1, $2, $3)", Boolean.FALSE, OperationType.Character },
            { "Position", "Position", "strpos($1, $2)", Boolean.FALSE, OperationType.Character },
            { "CurrentDate", "CurrentDate", "current_date", Boolean.FALSE, OperationType.Date },
            { "CurrentTimestamp", "CurrentTimestamp", "current_timestamp", Boolean.FALSE, OperationType.Date },
            { "Year", "Year", "extract(year from $1)", Boolean.FALSE, OperationType.Date },
            { "Month", "Month", "extract(month from $1)", Boolean.FALSE, OperationType.Date },
            { "DayOfMonth", "DayOfMonth", "extract(day from $1)", Boolean.FALSE, OperationType.Date },
            { "Coalesce", "Coalesce", "coalesce($1, $2)", Boolean.FALSE, OperationType.Other },
            { "ToChar", "ToChar", "cast($1 as varchar)", Boolean.FALSE, OperationType.Conversion },
            { "ToNumber", "ToNumber", "cast($1 as numeric)", Boolean.FALSE, OperationType.Conversion },
            { "ToDate", "ToDate", "to_date($1, $2)", Boolean.FALSE, OperationType.Conversion },
            { "NUMBER_TO_CHAR", "NUMBER_TO_CHAR", "to_char($1, $2)", Boolean.FALSE, OperationType.Conversion },
            { "DATE_TO_CHAR", "DATE_TO_CHAR", "to_char($1, $2)", Boolean.FALSE, OperationType.Conversion },
        };
        for (Object[] f : functions) {
            set.function((String) f[0], (String) f[1], (String) f[2], ((Boolean) f[3]).booleanValue(), (OperationType) f[4]);
        }
        Object[][] operators = {
            { "ADD", "+", OperationType.Numeric },
            { "SUBTRACT", "-", OperationType.Numeric },
            { "MULTIPLY", "*", OperationType.Numeric },
            { "DIVIDE", "/", OperationType.Numeric },
            { "EQUAL", "=", OperationType.Comparison },
            { "DIFF", "<>", OperationType.Comparison },
            { "GREATER", ">", OperationType.Comparison },
            { "GREATER_OR_EQUAL", ">=", OperationType.Comparison },
            { "LESS", "<", OperationType.Comparison },
            { "LESS_OR_EQUAL", "<=", OperationType.Comparison },
            { "MATCH", "LIKE", OperationType.Comparison },
            { "NOT_MATCH", "NOT LIKE", OperationType.Comparison },
            { "IN_LIST", "IN", OperationType.Comparison },
            { "NOT_IN_LIST", "NOT IN", OperationType.Comparison },
            { "BETWEEN", "BETWEEN", OperationType.Comparison },
            { "NOT_BETWEEN", "NOT BETWEEN", OperationType.Comparison },
            { "NULL", "IS NULL", OperationType.Comparison },
            { "NOT_NULL", "IS NOT NULL", OperationType.Comparison },
            { "CONCATENATE", "||", OperationType.Character },
            { "AND", "AND", OperationType.Logical },
            { "OR", "OR", OperationType.Logical },
            { "NOT", "NOT", OperationType.Logical },
        };
        for (Object[] o : operators) {
            set.operator((String) o[0], (String) o[1], (OperationType) o[2]);
        }
        set.dateOperation("YEAR", "extract(year from $D)");
        set.dateOperation("QUARTER", "extract(quarter from $D)");
        set.dateOperation("MONTH", "extract(month from $D)");
        set.dateOperation("WEEK", "extract(week from $D)");
        set.dateOperation("DAY", "extract(day from $D)");
        return set;
    }
}
