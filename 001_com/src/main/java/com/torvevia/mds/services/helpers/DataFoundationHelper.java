package com.torvevia.mds.services.helpers;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.FieldInfo;
import com.torvevia.connectionserver.InputColumn;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.join.JoinServiceFactory;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.IDictionaryProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.relational.catalog.CSColumn;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.relational.catalog.CSTable;
import com.torvevia.mds.services.solver.ConnectionSolverException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.Point;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;

/*
 * Helpers for data foundation
 */
public class DataFoundationHelper {

    /** format of dates in {@link InputColumn} */
    public final static String INPUTCOLUMN_DATE_FORMAT = "yyyy-MM-dd";

    /** qt {@link InputColumn} date pattern */
    public final static String QT_INPUTCOLUMN_DATE_PATTERN = "{d '%s'}"; //$NON-NLS-1$

    private static final String EXTENSION_NAME = "FederationLayer"; //$NON-NLS-1$
    
    /**
     * Msu catalog pattern, args: @catalog('*data source identifier*')
     */
    public static final String MSU_CATALOG_PATTERN = "@catalog('%s')"; //$NON-NLS-1$

    /** 
     * Returns, if supposedly an MSU DF, the respective 'arobase' qualifier; {@code null} otherwise
     * @param dataSource The MSU data source 
     * @return {@code @catalog('*data source identifier*')} MSU qualifier
     */
    public static String getArobaseQualifier(DataFederatorDataSource dataSource) {
        // Example: source id "S1" gives @catalog('S1'). A null data source gives null.
        return dataSource != null ? String.format(MSU_CATALOG_PATTERN, dataSource.getSourceId()) : null;
    }

    /**
     * Creates the SQL query for a column.<br>
     * Build a table alias
     * @param pseudoSQL Pseudo-SQL with ($COL) and ($TBL) variables<br>
     * Example: SELECT TOP 100 ($COL) FROM ($TBL)
     * @param csColumn The column to get the sample of
     * @return The SQL query to execute, using the alias T for the table
     * @throws Exception If any problem occurs
     */
    public static String getColumnsSQL(String pseudoSQL, CSColumn csColumn) throws Exception {
        return getColumnsSQL(pseudoSQL, csColumn, null);
    }

    /**
     * Creates the SQL query for a column.
     * @param pseudoSQL Pseudo-SQL with ($COL) and ($TBL) variables<br>
     * Example: SELECT TOP 100 ($COL) FROM ($TBL)
     * @param csColumn The column to query
     * @param tokens If a list of tokens already exists, pass it as parameter to add as many tokens as necessary.
     * @return The SQL query to execute, using the alias T for the table
     * @throws Exception If any problem occurs.
     */
    public static String getColumnsSQL(String pseudoSQL, CSColumn csColumn, List<Token> tokens) throws Exception {
        String column = csColumn.getName();
        String table = csColumn.getCSTable().getFullyQualifiedName();
        // The table is aliased as T, which is the same alias that column token values are prefixed
        // with in updateValues.
        String aliasedTable = table + ' ' + Token.ALIAS;
        SolvedRelationalConnection connection = csColumn.getConnection();
        CsService service = csColumn.getConnectionSolver().getCSService();
        final String CS = service.getCatalogSeparator(connection);
        PrmProperties prmProperties;
        String delimiter;
        try {
            prmProperties = service.getPRMProperties(connection);
            delimiter = prmProperties.getTableDelimiter();
        } catch (CSException ex) {
            throw NestedException.create(ex);
        }
        // A caller-supplied list is appended to and delimited in place. Tokens already in it are
        // prefixed with the alias again by updateValues.
        if (tokens == null) {
            tokens = new ArrayList<Token>();
        }
        tokens.add(new Token(Token.COLUMN, column));
        tokens.add(new Token(Token.TABLE, aliasedTable));
        // Values must be finalised before updateKeys, because key uniqueness is tested against
        // these final values.
        Token.updateValues(tokens, prmProperties.isDelimitLowerCase(), delimiter, CS);
        pseudoSQL = Token.updateKeys(tokens, pseudoSQL);
        pseudoSQL = Token.substitute(tokens, pseudoSQL);
        return pseudoSQL;
    }

    /**
     * Update SQL for all input columns
     * @param csTable The table to get its input columns
     * @param sql The SQL to update with input column tokens
     * @param connectionSolver The connection solver to use
     * @param qsConnection The connection holding the iCs feature
     * @return The QT representation of input columns values (array of tokens) by using the current date 
     */
    public static List<Token> updateSQLForInputColumns(CSTable csTable, StringBuilder sql, IConnectionSolver connectionSolver,
                                                       SolvedRelationalConnection qsConnection) {
        List<CSColumn> columns = csTable.getColumns();
        String date = null;
        List<Token> tokens = null;

        tokens = new ArrayList<Token>();
        date = getDateICForQT(getTodaysDate());

        for (int i = 0; i < columns.size(); i++) {
            CSColumn column = columns.get(i);
            if (column.isInput()) {
                // Keys use the 1-based position in the full column list, not a count of input
                // columns. Example: if only the 3rd column is an input column, its key is ($IC3).
                String token = String.format("($IC%d)", i + 1);
                // The first input column opens the WHERE clause and later ones are joined with
                // AND. Each one is compared with the same date literal, for example {d
                // '2020-01-31'}.
                if (tokens.isEmpty()) {
                    sql.append(String.format("\nWHERE %s=", token));
                } else {
                    sql.append(String.format("\nAND %s=", token));
                }
                sql.append(date);
                tokens.add(new Token(token, column.getName()));
            }
        }

        return tokens;
    }

    public static String getTodaysDate() {
        Date today = new Date(System.currentTimeMillis());
        // A new SimpleDateFormat is created on each call, since that class is not thread-safe. The
        // result uses the default time zone.
        SimpleDateFormat df = new SimpleDateFormat(INPUTCOLUMN_DATE_FORMAT);
        return df.format(today);
    }

    public static String getTodaysHour() {
        Date now = new Date(System.currentTimeMillis());

        // "hh" is the 12-hour clock with no AM/PM marker, so 13:05 and 01:05 format the same way.
        SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");
        return df.format(now);
    }

    public static String getDateICForQT(String date) {
        return String.format(QT_INPUTCOLUMN_DATE_PATTERN, date);
    }

    /**
     * Returns the TableView where the {@code table} is present, {@code null} if not found or table is null.
     * @param view The view
     * @param table The table
     * @return The view that references the table; <code>null</code> otherwise
     */
    public static TableView getTableView(AbstractDataFoundationView view, Table table) {
        if (table == null) {
            return null;
        }
        for (TableView tableView : view.getTableViews()) {
            if (tableView.getTable() == table) {
                return tableView;
            }
        }
        return null;
    }

    /**
     * Returns the keys of {@code table}.
     * @param table The table
     * @return The keys of {@code table}.
     */
    public static List<Key> getKeys(Table table) {
        List<Key> result = new ArrayList<Key>();
        if (table == null) {
            return result;
        }
        if (table.getPrimaryKey() != null) {
            result.add(table.getPrimaryKey());
        }
        result.addAll(table.getForeignKeys());
        return result;
    }
    
    /**
     * @param column The column
     * @return {@code true} if the column is a primary key; {@code false} otherwise
     */
    public static boolean isPrimaryKey(Column column) {
        if (column == null || column.getTable() == null) {
            return false;
        }
        Key primKey = column.getTable().getPrimaryKey();
        return primKey != null && primKey.getColumns().contains(column);
    }

    /**
     * @param column The column
     * @return {@code true} if the column is a secondary key; {@code false} otherwise
     */
    public static boolean isSecondaryKey(Column column) {
        if (column == null || column.getTable() == null) {
            return false;
        }
        Key secondKey = column.getTable().getSecondaryKey();
        return secondKey != null && secondKey.getColumns().contains(column);
    }

    /**
     * @param column The column
     * @return {@code true} if the column is a foreign key; {@code false} otherwise
     */
    public static boolean isForeignKey(Column column) {
        if (column == null || column.getTable() == null) {
            return false;
        }
        List<Key> foreignKeys = column.getTable().getForeignKeys();
        if (foreignKeys != null) {
            for (Key foreignKey : foreignKeys) {
                if (foreignKey.getColumns().contains(column)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the derived tables of a data foundation
     * @param dataFoundation Data foundation
     * @return List of the derived tables in the data foundation
     */
    public static List<DerivedTable> getDerivedTables(DataFoundation dataFoundation) {
        List<DerivedTable> derivedTables = new ArrayList<DerivedTable>();
        for (Table table : dataFoundation.getTables()) {
            if (table instanceof DerivedTable) {
                derivedTables.add((DerivedTable)table);
            }
        }
        return derivedTables;
    }
  
    /**
     * @param column Column
     * @return {@code true} if the column uses the df syntax; {@code false} otherwise
     */
    public static boolean useDfSyntax(CalculatedColumn column) {
        return useDfSyntax(column.getTable().getDataSource(), column.isNativeExpression());
    }
  
    /**
     * @param table Table
     * @return {@code true} if the table uses the df syntax; {@code false} otherwise
     */
    public static boolean useDfSyntax(Table table) {
        return useDfSyntax(table.getDataSource(), true);
    }

    /**
     * Returns whether to use DF syntax instead of relational syntax
     * @param nativeSql If {@code true}, relational syntax will be used (MSU only)
     * @param dataSource Data source
     * @return {@code true} if DF syntax will be used; {@code false} otherwise
     */
    public static boolean useDfSyntax(DataSource dataSource, boolean nativeSql) {
        DataSource prmDataSource = getDataSource(dataSource, nativeSql);
        // DF syntax applies exactly when the resolved source is a SQL data source. A null source
        // gives false.
        return prmDataSource instanceof SQLDataSource;
    }

    /**
     * Returns the data source to be used to compute PRM.
     * @param dataSource Data source
     * @return The data source to be used to compute PRM.<br>
     * Native queries are preferred for MSU data sources (relational syntax)
     */
    public static DataSource getDataSourceForPrm(DataSource dataSource) {
        return getDataSource(dataSource, true);
    }

    /**
     * Returns the data source to be used for execution.
     * @param dataSource Data source
     * @return The same data source if it is a SQL data source; otherwise the main data source
     *         of the data federator data source's data foundation
     */
    public static DataSource getDataSourceForExecution(DataSource dataSource) {
        if (dataSource instanceof SQLDataSource) {
            return dataSource;
        }
        // Anything that is not a SQL data source is cast to a federator data source, so other
        // types throw ClassCastException.
        DataFederatorDataSource source = (DataFederatorDataSource)dataSource;
        return source.getDataFoundation().getDataSource();
    }

    /**
     * @param dataSource Data source
     * @param nativeSql If {@code true} and {@code dataSource} is a MSU data source, then the individual data source is preferred
     * @return The data source according to the input conditions.
     */
    public static DataSource getDataSource(DataSource dataSource, boolean nativeSql) {
        // An MSU source is swapped for its data foundation's SQL data source unless native SQL is
        // asked for. It is swapped in that case too when the connection is a secured DF native
        // one.
        if (dataSource instanceof DataFederatorDataSource &&
            (!nativeSql || dataSource.getConnection() instanceof SecuredDfNativeConnection)) {
            dataSource = ((DataFederatorDataSource)dataSource).getDataFoundation().getDataSource();
        }
        return dataSource;
    }

    /**
     * @param dataFoundation The data foundation
     * @return {@code true} if dataFoundation has MSU
     */
    public static boolean isMultiSource(DataFoundation dataFoundation) {
        if (dataFoundation == null) {
            throw new IllegalArgumentException();
        }
        return dataFoundation.isDataFederator();
    }

    /**
     * Return if dafo resource contains Federation layer (MSU)
     * @param dafo The data foundation
     * @return {@code true} if the DF has the MSU extension; {@code false} otherwise
     */
    public static boolean hasFederationLayer(DataFoundation dafo) {
        Resource mainResource = dafo.eResource();
        if (mainResource == null) {
            return false;
        }
        // Only MD resources carry extensions. Any other resource type gives false.
        if (mainResource instanceof MDResource) {
            MDResource dafoResource = (MDResource)mainResource;
            return dafoResource.hasExtension(EXTENSION_NAME);
        }
        return false;
    }

    /**
     * @param table Table
     * @return The qualifier to use, according to the data foundation type
     */
    public static String getQualifier(SQLTable table) {
        DataFoundation dataFoundation = table.getDataFoundation();
        return getQualifier(table, dataFoundation.isDataFederator());
    }

    /**
     * Returns the qualifier to use based on the data foundation type.
     * @param table Table
     * @param isMSU Whether is a MSU
     * @return The qualifier to use, according to the data foundation type;
     *         if qualifier not found, returns the table qualifier
     */
    public static String getQualifier(SQLTable table, boolean isMSU) {
        String qualifier;
        if (isMSU) {
            DataFederatorDataSource dataFederatorDataSource = (DataFederatorDataSource) table.getDataSource();
            // In MSU, the catalog of the data source stands in for the table qualifier. The cast
            // fails if the data source is not a federator data source.
            qualifier = dataFederatorDataSource != null ? dataFederatorDataSource.getCatalog() : table.getQualifier();
        } else {
            qualifier = table.getQualifier();
        }
        return qualifier;
    }


    public static List<SQLTable> getSQLTables(DataFoundation dataFoundation) {
        List<SQLTable> sqlTables = new ArrayList<SQLTable>();
        for (Table table : dataFoundation.getTables()) {
            if (table instanceof SQLTable) {
                sqlTables.add((SQLTable)table);
            }
        }
        return sqlTables;
    }


    public static List<AliasTable> getAliasTables(DataFoundation dataFoundation) {
        List<AliasTable> aliasTables = new ArrayList<AliasTable>();
        for (Table table : dataFoundation.getTables()) {
            if (table instanceof AliasTable) {
                aliasTables.add((AliasTable)table);
            }
        }
        return aliasTables;
    }

    /**
     * Return {@code true} if table is a fact table; {@code false} otherwise<br>
     * A fact table is defined as a table that has at least one join, and is on the N (or 1-1) side of all its joins
     * @param table The table to check
     * @return {@code true} if table is a fact table; {@code false} otherwise
     */
    public static boolean isFactTable(Table table) {
        if (table == null) {
            return false;
        }
        boolean connected = false;
        // Every join in the data foundation is scanned. A single join on the 1 side returns false
        // straight away.
        for (Join join : table.getDataFoundation().getJoins()) {
            if (join.getLeftTable() == table) {
                connected = true;
                if (join.getCardinality() != Cardinality.CN_1 &&
                    join.getCardinality() != Cardinality.C1_1) {
                    return false;
                }
            } else if (join.getRightTable() == table) {
                connected = true;
                if (join.getCardinality() != Cardinality.C1_N &&
                    join.getCardinality() != Cardinality.C1_1) {
                    return false;
                }
            }
        }
        // A table with no joins is not a fact table.
        return connected;
    }

    /**
     * @param sqltype SQL dataType extracted from CS queryCatalog
     * @return UAL SQL dataType to use into a data foundation
     */
    public static SQLDataType getSQLDataType(SQLType sqltype) {

        if (sqltype == SQLType.SQL_Char) {
            return SQLDataType.CHAR;
        } else if (sqltype == SQLType.SQL_VarChar) {
            return SQLDataType.VAR_CHAR;
        } else if (sqltype == SQLType.SQL_LongVarChar) {
            return SQLDataType.LONG_VAR_CHAR;
        } else if (sqltype == SQLType.SQL_Xml) {
            return SQLDataType.XML;
        } else if (sqltype == SQLType.SQL_Binary) {
            return SQLDataType.BINARY;
        } else if (sqltype == SQLType.SQL_VarBinary) {
            return SQLDataType.VAR_BINARY;
        } else if (sqltype == SQLType.SQL_LongVarBinary) {
            return SQLDataType.LONG_VAR_BINARY;
        } else if (sqltype == SQLType.SQL_Bit) {
            return SQLDataType.BIT;
        } else if (sqltype == SQLType.SQL_TinyInt) {
            return SQLDataType.TINY_INT;
        } else if (sqltype == SQLType.SQL_SmallInt) {
            return SQLDataType.SMALL_INT;
        } else if (sqltype == SQLType.SQL_Integer) {
            return SQLDataType.INTEGER;
        } else if (sqltype == SQLType.SQL_BigInt) {
            return SQLDataType.BIG_INT;
        } else if (sqltype == SQLType.SQL_Decimal) {
            return SQLDataType.DECIMAL;
        } else if (sqltype == SQLType.SQL_Numeric) {
            return SQLDataType.NUMERIC;
        } else if (sqltype == SQLType.SQL_Real) {
            return SQLDataType.REAL;
        } else if (sqltype == SQLType.SQL_Float) {
            return SQLDataType.FLOAT;
        } else if (sqltype == SQLType.SQL_Double) {
            return SQLDataType.DOUBLE;
        } else if (sqltype == SQLType.SQL_Time) {
            return SQLDataType.TIME;
        } else if (sqltype == SQLType.SQL_Date) {
            return SQLDataType.DATE;
        } else if (sqltype == SQLType.SQL_TimeStamp) {
            return SQLDataType.TIME_STAMP;
        } else if (sqltype == SQLType.SQL_RefCursor ||
                   sqltype == SQLType.SQL_Extended ||
                   sqltype == SQLType.SQL_Default ||
                   sqltype == SQLType.SQL_Unsupported) {
            return SQLDataType.UNDEFINED;
        } else {
            return SQLDataType.UNDEFINED;
        }
    }

    /**
     * @param sqlType SQL dataType extracted from CS queryCatalog
     * @return UAL dataType
     */
    public static DataType getDataType(SQLType sqlType) {
        SQLDataType sqlDataType = getSQLDataType(sqlType);
        return getDataType(sqlDataType);
    }

    /**
     * @param column UAL Column
     * @return UAL dataType
     */
    public static DataType getDataType(Column column) {
        return getDataType(column.getDataType());
    }

    /**
     * @param sqltype SQL dataType
     * @return UAL dataType
     */
    public static DataType getDataType(SQLDataType sqltype) {

        switch (sqltype) {
        case CHAR:
        case VAR_CHAR:
        case XML:
            return DataType.STRING;
        case TIME:
        case TIME_STAMP:
            return DataType.DATE_TIME;
        case DATE:
            return DataType.DATE;
        case BINARY:
        case VAR_BINARY:
        case LONG_VAR_BINARY:
            return DataType.BLOB;
        case INTEGER:
        case NUMERIC:
        case BIG_INT:
        case DECIMAL:
        case DOUBLE:
        case FLOAT:
        case REAL:
        case SMALL_INT:
        case TINY_INT:
            return DataType.NUMERIC;
        case BIT:
            return DataType.BOOLEAN;
        case LONG_VAR_CHAR:
            return DataType.LONG_TEXT;
        case UNDEFINED:
            return DataType.UNKNOWN;
        default:
            return DataType.UNKNOWN;
        }
    }

    /**
     * Returns the class corresponding to the provided JAVA type. For primitive Types, the correct
     * primitive class is returned. 
     * @param javaType javaType
     * @return class corresponding to javaType
     */
    public static Class<?> getClassFromJavaType(JAVAType javaType) {
        switch (javaType) {
        case JAVA_Byte:
            return byte.class;
        case JAVA_BigDecimal:
            return BigDecimal.class;
        case JAVA_Binary:
            return Array.class;
        case JAVA_Date:
            return Date.class;
        case JAVA_Double:
            return double.class;
        case JAVA_Float:
            return float.class;
        case JAVA_Int:
            return int.class;
        case JAVA_Long:
            return long.class;
        case JAVA_Short:
            return short.class;
        case JAVA_String:
            return String.class;
        case JAVA_Time:
            return Time.class;
        case JAVA_Timestamp:
            return Timestamp.class;
        default:
            return null;
        }
    }

    /**
     * @param column1 Column 1
     * @param column2 Column 2
     * @param includeName Compare name ?
     * @return {@code true} if columns are equals; {@code false} otherwise
     */
    public static boolean equalsColumns(Column column1, Column column2, boolean includeName) {
        // Data type, digits, size, nullability and sign must all match. The name is compared
        // ignoring case, and only when asked.
        return column1.getDataType() == column2.getDataType() &&
               column1.getDecimalDigits() == column2.getDecimalDigits() &&
               column1.getDisplaySize() == column2.getDisplaySize() &&
               column1.isNullable() == column2.isNullable() && column1.isUnsigned() == column2.isUnsigned() &&
               (!includeName || column1.getBusinessName().equalsIgnoreCase(column2.getBusinessName()));
    }

    /**
     * Retrieve catalog from the Multisource dafo's data source
     * @param dataSource The data source
     * @return Catalog used to build the Multisource dafo
     */
    public static String getCatalog(DataFederatorDataSource dataSource) {
        return dataSource.getCatalog();
    }

    /**
     * @param dataFoundation The data foundation
     * @param solver Connection solver
     * @return The solved connection of the data foundation's data source
     */
    public static SolvedRelationalConnection getConnection(DataFoundation dataFoundation, IConnectionSolver solver) {
        SQLDataSource dataSource = dataFoundation.getDataSource();
        return solver.solveRelational(dataSource);
    }

    /**
     * Solve connection for execution
     * @param table Table whose connection shall be retrieved
     * @param solver Connection solver
     * @return The connection for a table. Based on the {@link DataFoundation}
     */
    public static SolvedRelationalConnection getConnectionForExecution(Table table, IConnectionSolver solver) {
        DataSource dataSource = null;
        DataFoundation dataFoundation = table.getDataFoundation();
        if (dataFoundation != null) {
          // A table inside a data foundation uses the data foundation's main data source, never
          // the table's own source.
          dataSource = table.getDataFoundation().getDataSource();
        } else {
          dataSource = table.getDataSource();
          if (dataSource instanceof DataFederatorDataSource) {
            dataFoundation = ((DataFederatorDataSource)dataSource).getDataFoundation();
            // A federator source with no data foundation cannot be solved, so the result is null.
            if (dataFoundation == null) {
              return null;
            }
            dataSource = dataFoundation.getDataSource();
          }
        }
        return solver.solveRelational(dataSource);
    }

    /**
     * @param column UAL column
     * @param solver Connection solver
     * @return The PRM properties for the column. Based on table and column's data source
     */
    public static PrmProperties getPrm(Column column, IConnectionSolver solver) {
        RelationalConnection conn = getConnection(column, solver);
        try {
            return solver.getCSService().getPRMProperties(conn);
        } catch (CSException e) {
            throw NestedException.create(e);
        }
    }

    /**
     * @param table UAL table
     * @param solver Connection solver
     * @return The PRM properties for the table. Based on the table's data source
     */
    public static PrmProperties getPrm(Table table, IConnectionSolver solver) {
        RelationalConnection conn = getConnection(table, solver);
        try {
            return solver.getCSService().getPRMProperties(conn);
        } catch (CSException e) {
            throw NestedException.create(e);
        }
    }

    /**
     * @param table UAL table
     * @param solver Connection solver
     * @return A secured connection for the table. Based on the table's data source used for PRM
     */
    public static RelationalConnection getConnection(Table table, IConnectionSolver solver) {
        DataSource dataSource = table.getDataSource();
        dataSource = getDataSourceForPrm(dataSource);
        return solver.solveRelational(dataSource, false);
    }
    
    /**
     * @param column UAL column
     * @param solver Connection solver
     * @return A secured connection for the column. Based on table and column's data source schema (DF/Native)
     */
    public static RelationalConnection getConnection(Column column, IConnectionSolver solver) {
        // An alias column is resolved to the aliased column, so that table's data source is used.
        if (column instanceof AliasColumn) {
            column = ((AliasColumn)column).getAliasedColumn();
        }
        Table table = column.getTable();
        boolean isNative = false;
        if (column instanceof CalculatedColumn) {
            isNative = ((CalculatedColumn)column).isNativeExpression();
        }
        DataSource dataSource = getDataSource(table.getDataSource(), isNative);
        return solver.solveRelational(dataSource, false);
    }

    public static void validateDataFoundationConnectivity(DataFoundation dataFoundation, IConnectionSolver solver, boolean ping) {
        if (dataFoundation == null) {
            throw new IllegalArgumentException("Data Foundation must not be null");
        }
        DataSource dataSource = dataFoundation.getDataSource();
        if (dataSource == null) {
            throw new IllegalArgumentException("Data Foundation data source is null");
        }
        // Connection presence is checked only outside MSU. An unresolved proxy is reported with
        // its URI.
        if (!dataFoundation.isDataFederator()) {
            Connection connection = dataFoundation.getDataSource().getConnection();
            if (connection == null) {
                throw new IllegalArgumentException("Data Foundation connection is null");
            }
            if (connection.eIsProxy()) {
                String uri = EMFHelper.getFriendlyURI(connection);
                throw new IllegalArgumentException("The connection could not be found on disk: " + uri);
            }
        }
        SolvedRelationalConnection solvedConnection = null;
        try {
            solvedConnection = solver.solveRelational(dataSource);
        } catch (ConnectionSolverException ex) {
            throw new IllegalArgumentException("Invalid shortcut: " + EMFHelper.getFriendlyURI(dataSource.getConnection()), ex);
        }
        // The ping happens only after solving succeeds.
        if (ping) {
            solver.getCSService().pingInfo(solvedConnection);
        }
    }

    /**
     * Gets connections used by the data foundation.<br>
     * Expects a valid data foundation.
     * @param dataFoundation Data foundation to get the connections 
     * @return In case of MSU, several connections (source), otherwise, the connection of  the data source (single)
     */
    public static List<Connection> getConnections(DataFoundation dataFoundation) {
        List<Connection> list;
        if (dataFoundation.isDataFederator()) {
            List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
            list = new ArrayList<Connection>(dataSources.size());
            for (DataFederatorDataSource dataSource : dataSources) {
                list.add(dataSource.getConnection());
            }
        } else {
            Connection connection = dataFoundation.getDataSource().getConnection();
            // A missing connection gives an immutable empty list. Otherwise the list is an
            // immutable singleton.
            if (connection == null) {
                list = Collections.emptyList();
            } else {
                list = Collections.singletonList(connection);
            }
        }
        return list;
    }

    /**
     * @param dataFoundation The data foundation
     * @return The system (server name) for this data foundation, resolved using the connection proxy.<br>
     *         For MSU, the first non-empty server name of its sources.<br>
     *         Returns {@code null} if the data foundation or its data source is null,
     *         or if the connection is not a secured connection proxy
     */
    public static String getSystem(DataFoundation dataFoundation) {
        if (dataFoundation == null) {
            return null;
        }
        DataSource dataSource = dataFoundation.getDataSource();
        if (dataSource == null) {
            return null;
        }
        String system = null;
        if (dataFoundation.isDataFederator()) {
            for (Object obj : dataFoundation.getDataSources()) {
                DataFederatorDataSource ds = (DataFederatorDataSource)obj;
                // Every MSU source connection must be a secured proxy. A null one throws
                // IllegalStateException, and the first non-empty server name wins.
                SecuredConnectionProxy cp = (SecuredConnectionProxy)ds.getConnection();
                if (cp == null) {
                    throw new IllegalStateException(ds.toString());
                }
                system = cp.getServerName();
                if (!isEmpty(system)) {
                    break;
                }
            }
        } else {
            Connection connection = dataSource.getConnection();
              if (connection instanceof SecuredConnectionProxy) {
                SecuredConnectionProxy cp = (SecuredConnectionProxy)connection;
                system = cp.getServerName();
              }
        }
        return system;
    }

    /**
     * Returns the table of the given full name: its qualifier (the source identifier for a data
     * federator source), its owner and its name, as NamingHelper.getTableName builds it. Tables
     * that are not SQL tables have neither qualifier nor owner; an empty part matches a missing
     * one.
     * @return the first matching table, {@code null} if none
     */
    public static Table getTable(String qualifier, String owner, String tableName, List<Table> tables) {
        for (Table table : tables) {
            String tableQualifier = null;
            String tableOwner = null;
            if (table instanceof SQLTable) {
                SQLTable sqlTable = (SQLTable) table;
                DataSource dataSource = sqlTable.getDataSource();
                tableQualifier = dataSource instanceof DataFederatorDataSource
                        ? ((DataFederatorDataSource) dataSource).getSourceId() : sqlTable.getQualifier();
                tableOwner = sqlTable.getOwner();
            }
            if (sameNamePart(tableName, table.getBusinessName()) && sameNamePart(qualifier, tableQualifier)
                    && sameNamePart(owner, tableOwner)) {
                return table;
            }
        }
        return null;
    }

    private static boolean sameNamePart(String part1, String part2) {
        if (isEmpty(part1)) {
            return isEmpty(part2);
        }
        return part1.equals(part2);
    }

    /**
     * Search for a {@link Column}
     * @param qualifier The columns's table's qualifier. May be empty only if the table has no qualifier
     * @param owner The column's table's owner. May be empty only if the table has no owner
     * @param tableName Then columns's table's name
     * @param columnName The column name
     * @param tables List of {@link Table} in where to search
     * @param solver Connection solver
     * @param dictionaryProvider Dictionary provider
     * @return The column if found, {@code null} otherwise
     */
    public static Column findColumn(String qualifier, String owner, String tableName, String columnName,
                                    List<Table> tables, IConnectionSolver solver, IDictionaryProvider dictionaryProvider) {
        for (Table t : tables) {
            if (t instanceof SQLTable) {
                SQLTable table = (SQLTable) t;
                if (table.getBusinessName().equalsIgnoreCase(tableName) &&
                    sameQualifier(qualifier, table, solver, dictionaryProvider) &&
                    sameOwner(owner, table, solver, dictionaryProvider)) {
                    // The first table whose name, qualifier and owner match wins. The returned
                    // column may still be null.
                    return EntityListHelper.findByBusinessName(table.getColumns(), columnName);
                }
            } else if (t instanceof AliasTable) {
                AliasTable table = (AliasTable) t;
                Table parentTable = table.getAliasedTable();
                if (parentTable instanceof SQLTable) {
                    SQLTable parent = (SQLTable) parentTable;
                    if (parent.getBusinessName().equalsIgnoreCase(tableName) &&
                        sameOwner(owner, parent, solver, dictionaryProvider) &&
                        sameQualifier(qualifier, parent, solver, dictionaryProvider)) {
                        // If the aliased table is also in the search list, its column is returned
                        // instead of the alias column.
                        if (tables.contains(parentTable)) {
                            return EntityListHelper.findByBusinessName(parentTable.getColumns(), columnName);
                        }
                        return EntityListHelper.findByBusinessName(table.getColumns(), columnName);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Check qualifier
     * @param qualifier The qualifier
     * @param table The table to check (with owner)
     * @param solver Connection solver
     * @param dictionaryProvider Dictionary provider
     * @return {@code true} if qualifier matches SQLTable's qualifier; {@code false} otherwise.<br>
     *         - empty qualifier: true if the table's qualifier is empty too, otherwise an exception is thrown<br>
     *         - not empty but table's qualifier is empty will resolve the qualifier thanks to the dictionary provider<br>
     */
    private static boolean sameQualifier(String qualifier, SQLTable table, IConnectionSolver solver, IDictionaryProvider dictionaryProvider) {
        String tableQualifier = getQualifier(table);
        // An empty qualifier asked for against a table that has a qualifier throws. It does not
        // count as a mismatch.
        if (isEmpty(qualifier)) {
            if (isEmpty(tableQualifier)) {
                return true;
            } else {
                throw new RuntimeException(tableQualifier);
            }
        } else {
            // A table with no qualifier is compared using the connection's current qualifier.
            if (isEmpty(tableQualifier)) {
                try {
                    tableQualifier = solver.getCSService().getCurrentQualifier(dictionaryProvider);
                } catch (CSException ex) {
                    throw NestedException.create(ex);
                }
            }
            return tableQualifier.equalsIgnoreCase(qualifier);
        }
    }

    private static boolean sameOwner(String owner, SQLTable table, IConnectionSolver solver, IDictionaryProvider dictionaryProvider) {
        String tableOwner = table.getOwner();
        // An empty owner asked for against a table that has an owner throws. It does not count as
        // a mismatch.
        if (isEmpty(owner)) {
            if (isEmpty(tableOwner)) {
                return true;
            } else {
                throw new RuntimeException(tableOwner);
            }
        } else {
            // A table with no owner is compared using the connection's current owner.
            if (isEmpty(tableOwner)) {
              try {
                tableOwner = solver.getCSService().getCurrentOwner(dictionaryProvider);
              } catch (CSException ex) {
                throw NestedException.create(ex);
              }
            }
            return tableOwner.equalsIgnoreCase(owner);
        }
    }

    /**
     * Create a CS table
     * @param qualifier The qualifier
     * @param owner The owner
     * @param table The table name
     * @return CS table
     */
    public static com.torvevia.connectionserver.Table createCsTable(String qualifier, String owner, String table) {
      QualifierType qualifierType = QualifierType.getInstance(qualifier);
      OwnerType ownerType = OwnerType.getInstance(owner);
      return com.torvevia.connectionserver.Table.getInstance(qualifierType, ownerType, table);
    }

    /**
     * @param fieldInfos Fields
     * @return Return a List of Column (input columns included)
     */
    public static List<Column> createColumnsList(Collection<? extends FieldInfo> fieldInfos) {
      return createColumnsList(fieldInfos,false);
    }

    
    public static List<Column> createColumnsList(Collection<? extends FieldInfo> fieldInfos, boolean skipInputColumns) {
        // initialize columns
        ArrayList<Column> columns = new ArrayList<Column>(64);
        for (FieldInfo fieldInfo : fieldInfos) {
            columns.add(createColumnFromFieldInfo(fieldInfo,skipInputColumns));
        }
        columns.trimToSize();
        return columns;
    }

    /**
     * @param fieldInfo Column
     * @return The UAL Column based on a CS FieldInfo
     */
    public static Column createColumnFromFieldInfo(FieldInfo fieldInfo) {
        return createColumnFromFieldInfo(fieldInfo,false);
    }

    /**
     * @param fieldInfo Column
     * @param skipInputColumns If {@code true}, a regular column is created even for an input field
     * @return The UAL Column based on a CS FieldInfo
     */
    public static Column createColumnFromFieldInfo(FieldInfo fieldInfo, boolean skipInputColumns) {
        if (fieldInfo == null) {
            throw new IllegalArgumentException("fieldInfo cannot be null");
        }

        Column column;
        InputColumn ic = fieldInfo.InputColumn();
        // Any kind of input field other than NOINPUT gives an InputColumn. Only OPTIONAL ones are
        // marked non-mandatory, and other kinds keep the factory default.
        if((!skipInputColumns) && (ic != InputColumn.NOINPUT)) {
            column = DatafoundationFactory.eINSTANCE.createInputColumn();
            if(InputColumn.OPTIONAL.equals(ic)){
                ((com.torvevia.mds.datafoundation.InputColumn)column).setMandatory(false);
            }
        } else {
            column = DatafoundationFactory.eINSTANCE.createColumn();
        }
        column.setBusinessName(fieldInfo.Name());
        // Only ColumnInfo carries a description. Other FieldInfo kinds leave it unset.
        if(fieldInfo instanceof ColumnInfo){
            column.setDescription(((ColumnInfo)fieldInfo).Description());
        }
        column.setDataType(getSQLDataType(fieldInfo.DataType()));
        column.setDecimalDigits(fieldInfo.DecimalDigits());
        column.setDisplaySize(fieldInfo.DisplaySize());
        column.setNullable(fieldInfo.Nullable());
        column.setUnsigned(fieldInfo.Unsigned());
        return column;
        
    }

    /**
     * Create a SQLTable from a CS Table and Columns
     * @param dataSource Data Source
     * @param table Table to copy
     * @param columnInfos Columns to use
     * @param useTableQualifier Use CS's table qualifier {@code true}; use default qualifier {@code false}
     * @param useTableOwner Use CS's table's owner {@code true}; use default owner {@code false}
     * @param solver Connection solver
     * @return Input SQL table
     */
    private static SQLTable createSQLTableFromCSTable(DataSource dataSource, com.torvevia.connectionserver.Table table,
                                                      List<ColumnInfo> columnInfos, boolean useTableQualifier,
                                                      boolean useTableOwner, IConnectionSolver solver) {
        if (table == null) {
          throw new IllegalArgumentException("table cannot be null"); //$NON-NLS-1$
        }
        if (columnInfos == null) {
          throw new IllegalArgumentException("column infos cannot be null"); //$NON-NLS-1$
        }
        SQLTable sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
        sqlTable.setDataSource(dataSource);
        sqlTable.setBusinessName(table.Name());
        sqlTable.setDescription(table.Description());
        sqlTable.setType(table.Type());

        // table owner and qualifier
        sqlTable.setOwner(useTableOwner ? (table.Owner() != null ? table.Owner().toString() : "") : ""); //$NON-NLS-1$
        sqlTable.setQualifier(useTableQualifier ? (table.Qualifier() != null ? table.Qualifier().toString() : "") : ""); //$NON-NLS-1$

        Column column;
        DataFoundation dataFoundation = null;
        if (dataSource instanceof SQLDataSource) {
          dataFoundation = ((SQLDataSource)dataSource).getDataFoundation();
        } else if (dataSource instanceof DataFederatorDataSource) {
          dataFoundation = ((DataFederatorDataSource)dataSource).getDataFoundation();
        }

        for (ColumnInfo columnInfo : columnInfos) {
          // Input fields become InputColumn instances here, because the single-argument overload
          // does not skip them.
          column = createColumnFromFieldInfo(columnInfo);
          DelimitationHelper.delimitColumn(column, dataFoundation, solver);
          sqlTable.getColumns().add(column);
        }
        // The table, owner and qualifier are delimited after the columns. They need the data
        // foundation, which is null for other data source types.
        DelimitationHelper.delimitTable(sqlTable, dataFoundation, solver);
        DelimitationHelper.delimitOwner(sqlTable, dataFoundation, solver);
        DelimitationHelper.delimitQualifier(sqlTable, dataFoundation, solver);
        return sqlTable;
    }

    /**
     * Create a SQL table based on CS Table
     * @param dataSource Data source to use
     * @param csTable CS table
     * @param useTableQualifier Use CS's table qualifier {@code true}; use default qualifier {@code false}
     * @param useTableOwner Use CS's table's owner {@code true}; use default owner {@code false}
     * @param solver Connection solver
     * @return Input SQL table
     */
    public static SQLTable createSQLTableFromCSTable(SQLDataSource dataSource, CSTable csTable,
                                                     boolean useTableQualifier, boolean useTableOwner,
                                                     IConnectionSolver solver) {

      List<CSColumn> columns = csTable.getColumns();
      // A null column list means the children have not been loaded yet. An empty list is taken as
      // is and not reloaded.
      if (columns == null) {
        csTable.populateChildren();
        columns = csTable.getColumns();
      }
      List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>(columns.size());
      for (CSColumn column : columns) {
        columnInfos.add(column.getColumn());         
      }
      return createSQLTableFromCSTable(dataSource, csTable.getTable(), columnInfos, useTableQualifier,
                                        useTableOwner, solver);
    }
  
    /**
     * Create a Derived Table
     * @param name Table's business name
     * @param tokenizedSQL DT definition
     * @param dbColumns DT colummns
     * @return Derived Table
     */
    public static DerivedTable createDerivedTable(String name, String tokenizedSQL, List<Column> dbColumns) {
        DatafoundationFactory factory = DatafoundationPackage.eINSTANCE.getDatafoundationFactory();
        DerivedTable derivedTable = factory.createDerivedTable();
        updateDerivedTable(name, derivedTable, tokenizedSQL, dbColumns);
        return derivedTable;
    }

    /**
     * Method that resynchronizes the list of columns within a derived table with columns in database
     * Existing columns have their data type updated; new columns are added; columns no longer in the database are removed
     * @param name Table's name
     * @param derivedTable Derived table to update
     * @param tokenizedSQL DT definition
     * @param dbColumns Columns (new columns are added to the table)
     */
    public static void updateDerivedTable(String name, DerivedTable derivedTable, String tokenizedSQL, List<Column> dbColumns) {
        derivedTable.setBusinessName(name);
        derivedTable.setExpression(tokenizedSQL);
        List<Column> columns = derivedTable.getColumns();

        // An empty derived table simply takes every database column. Otherwise the existing Column
        // objects are kept, so references to them stay valid.
        if (columns.isEmpty()) {
            columns.addAll(dbColumns);
        } else {
            // Index the database columns by name
            HashMap<String, Column> dbColumnsMap = new HashMap<String, Column>();
            for (Column dbColumn : dbColumns) {
                // Names are matched exactly for the removal step. A name that differs only in case
                // is removed unless findByBusinessName also treats it as a match.
                dbColumnsMap.put(dbColumn.getBusinessName(), dbColumn);
                Column oldColumn = EntityListHelper.findByBusinessName(derivedTable.getColumns(), dbColumn.getBusinessName());

                if (oldColumn == null) {
                    // The column is not in the DerivedTable : create a new column
                    derivedTable.getColumns().add(dbColumn);
                } else if (oldColumn.getDataType() != dbColumn.getDataType()) {
                    // the column exists in the DerivedTable : we only update its type
                    oldColumn.setDataType(dbColumn.getDataType());
                }
            }
            // Collect the columns of the derived table that are no longer in the database
            List<Column> columnsToRemove = new ArrayList<Column>();
            for (Column column : derivedTable.getColumns()) {
                if (!dbColumnsMap.containsKey(column.getBusinessName())) {
                    // The column is not in the database. It will be removed
                    // cannot remove here to avoid concurrent modification exception
                    columnsToRemove.add(column);
                }
            }

            // Removal happens in a second pass because removing inside the iteration would break
            // the iterator over getColumns().
            for (Column column : columnsToRemove) {
                derivedTable.getColumns().remove(column);
            }
        }
    }

    public static class OwnerQualifierComparison {
        public boolean isSameQualifiers;
        public boolean isSameOwners;
    }

    public static void compareOwnerQualifier(CSTable csTable, OwnerQualifierComparison comparison)
    {
        // Both flags are reset to false before work begins, so a reused comparison object never
        // keeps stale results.
        comparison.isSameQualifiers = false;
        comparison.isSameOwners = false;
        CSConnection connection = csTable.getCSConnection();
        String currentQualifier = connection.getCurrentQualifier();
        String currentOwner = connection.getCurrentOwner();
        compareOwnerQualifier(csTable.getTable(), currentQualifier, currentOwner, comparison);
    }
    
    public static void compareOwnerQualifier(com.torvevia.connectionserver.Table csTable, String defaultQualifier, String defaultOwner, OwnerQualifierComparison comparison)
    {
        comparison.isSameQualifiers = false;
        comparison.isSameOwners = false;
        QualifierType qualifierType = csTable.Qualifier();
        OwnerType ownerType = csTable.Owner();
        String tableQualifier = qualifierType != null ? qualifierType.toString() : null;
        String tableOwner = ownerType != null ? ownerType.toString() : null;
        // An empty default qualifier matches only an empty or absent table qualifier. Otherwise
        // the comparison ignores case.
        if (isEmpty(defaultQualifier)) {
            comparison.isSameQualifiers = isEmpty(tableQualifier);
        } else {
            comparison.isSameQualifiers = tableQualifier != null &&
                                          defaultQualifier.equalsIgnoreCase(tableQualifier);
        }
        if (isEmpty(defaultOwner)) {
            comparison.isSameOwners = isEmpty(tableOwner);
        } else {
            // A matching owner only counts when the qualifier matched too. When the default owner
            // is empty, the owner result stands alone.
            comparison.isSameOwners = comparison.isSameQualifiers &&
                                      tableOwner != null &&
                                      defaultOwner.equalsIgnoreCase(tableOwner);
        }
    }
    
    public static String ERR_MISSING_CONNECTION = "$ERR_MISSING_CONNECTION$";
    public static String ERR_NULL = "$ERR_NULL$";
    
    /**
     * Returns the qualifier of the SQLTable.
     * @param table Table
     * @param solver Connection solver
     * @return Returns {@link SQLTable#getQualifier()} if not empty, otherwise its connection's current qualifier;
     *         {@link #ERR_MISSING_CONNECTION} if the connection is missing, {@link #ERR_NULL} on CS error
     */
    public static String getNonNullQualifier(SQLTable table, IConnectionSolver solver, RelationalConnection connection, boolean computeDelimitation) {
        String qualifier = table.getQualifier();
        SolverCsProvider csProvider;
        // With no connection given, the data foundation's data source is used. This makes the
        // table's data foundation required.
        if (connection == null) {
            csProvider = new SolverCsProvider(solver, table.getDataFoundation().getDataSource());
        } else {
            // A proxy that cannot be resolved returns the marker string, and no provider is
            // created in that case.
            if (connection.eIsProxy()) {
                return ERR_MISSING_CONNECTION;
            }
            csProvider = new SolverCsProvider(solver, connection);
        }
        try {
            if (isEmpty(qualifier)) {
                RuntimeConnectionInfo connectionInfo = solver.getCSService().getConnectionInfo(csProvider);
                qualifier = connectionInfo.getCurrentQualifier();
            }
            if (!computeDelimitation) {
                if (!DelimitationHelper.isQualifierDelimited(table)) {
                    return qualifier;
                } else {
                    // Without computed delimitation, the stored delimitation flag decides whether
                    // quotes are added. Example: Q with a delimited flag gives "Q".
                    return '"' + qualifier + '"';
                }
            } else {
                return DelimitationHelper.delimitIfNeeded(qualifier, csProvider, solver.getCSService());
            }
        } catch (CSException ex) {
            // CS failures give the ERR_NULL marker string and never throw. The provider is still
            // closed in finally.
            return ERR_NULL;
        } finally {
            if (csProvider != null) {
              csProvider.close();
            }
          }
    }
    
    /**
     * Returns the owner of the SQLTable.
     * @param table Table
     * @param solver Connection solver
     * @return Returns {@link SQLTable#getOwner()} if not empty, otherwise its connection's current owner;
     *         {@link #ERR_MISSING_CONNECTION} if the connection is missing, {@link #ERR_NULL} on CS error
     */
    public static String getNonNullOwner(SQLTable table, IConnectionSolver solver, RelationalConnection connection, boolean computeDelimitation) {
        
        String owner = table.getOwner();
        
        SolverCsProvider csProvider;
        if (connection == null) {
            csProvider = new SolverCsProvider(solver, table.getDataFoundation().getDataSource());
        } else {
            // A proxy that cannot be resolved returns the marker string, and no provider is
            // created in that case.
            if (connection.eIsProxy()) {
                return ERR_MISSING_CONNECTION;
            }
            csProvider = new SolverCsProvider(solver, connection);
        }
        try {
            if (isEmpty(owner)) {
              RuntimeConnectionInfo connectionInfo = solver.getCSService().getConnectionInfo(csProvider);
              owner = connectionInfo.getCurrentOwner();
            }
            if (!computeDelimitation) {
                if (!DelimitationHelper.isOwnerDelimited(table)) {
                    return owner;
                } else {
                    return '"' + owner + '"';
                }
            } else {
                return DelimitationHelper.delimitIfNeeded(owner, csProvider, solver.getCSService());
            }
          } catch (CSException ex) {
            // CS failures give the ERR_NULL marker string and never throw. The provider is still
            // closed in finally.
            return ERR_NULL;
          } finally {
            if (csProvider != null) {
              csProvider.close();
            }
          }
    }

    /**
     * Creates a {@link SQLTable} from a CS table
     * @param dataSource Data source of the table
     * @param tableName SQL table name to create
     * @param qualifier Qualifier
     * @param owner Owner
     * @param solver Connection solver
     * @param info Runtime connection information for the table. Has priority over the qualifier and owner
     * @return SQLTable, if found, otherwise will throw an exception
     * @throws CSException If any CS problem occurs, connectivity
     */
    public static SQLTable createSQLTable(SQLDataSource dataSource, String tableName, String qualifier, String owner,
                                          IConnectionSolver solver, RuntimeConnectionInfo info)
        throws CSException {
        if (dataSource == null) {
          throw new IllegalArgumentException("data source cannot be null");
        }
        if (isEmpty(tableName)) {
          throw new IllegalArgumentException("table name cannot be null");
        }
        SQLTable sqlTable = null;
        SolvedRelationalConnection solvedConnection = solver.solveRelational(dataSource);
        Dictionary dictionary = solver.getCSService().createDictionary(solvedConnection);
        try {

            boolean isQualifierEmpty = isEmpty(qualifier) ;
            boolean isOwnerEmpty = isEmpty(owner);
            TableSet tableSet = null;
            if (isQualifierEmpty && isOwnerEmpty) {
                // no restriction : fetch all tables
                tableSet = dictionary.Tables();
            } else if (isOwnerEmpty) {
                // query only via the qualifier
                tableSet = dictionary.Tables(QualifierType.getInstance(qualifier));
            } else if (isQualifierEmpty) {
                // query only via the owner
                tableSet = dictionary.Tables(OwnerType.getInstance(owner));
            } else {
                // specific qualifier and owner
                tableSet = dictionary.Tables(QualifierType.getInstance(qualifier), OwnerType.getInstance(owner));
            }
            List<com.torvevia.connectionserver.Table> csTables = new ArrayList<com.torvevia.connectionserver.Table>();
            // All tables are copied out before the dictionary is queried again for columns.
            Iterator<?> iterator = tableSet.iterator(); 
            while (iterator.hasNext()){
                csTables.add((com.torvevia.connectionserver.Table) iterator.next());
            }

            for (com.torvevia.connectionserver.Table table : csTables) {
                // The name match is exact and case-sensitive. Only the first matching table is
                // used, even if several owners or qualifiers hold that name.
                if (table.Name().equals(tableName)) {
                    ColumnSet columnSet = dictionary.Columns(table);
                    List<ColumnInfo> columns = new ArrayList<ColumnInfo>();

                    Iterator columnIterator = columnSet.iterator();
                    while (columnIterator.hasNext()) {
                    	Object col = columnIterator.next();
                        columns.add((ColumnInfo)col);
                    }
                    OwnerQualifierComparison comparison = new OwnerQualifierComparison();
                    compareOwnerQualifier(table,
                    		(info != null)? info.getCurrentQualifier() : qualifier,
                    		(info != null)? info.getCurrentOwner() : owner,
                    		comparison
                    );
                    sqlTable =
                        createSQLTableFromCSTable(dataSource, table, columns, comparison.isSameQualifiers == false,
                                                  comparison.isSameOwners == false, solver);
                    break;
                }
            }

        } finally {
          // The dictionary is closed even when lookup throws, and that happens before a missing
          // table is reported.
          if (dictionary != null) {
            dictionary.close();
          }
        }
        // A missing table ends in IllegalArgumentException, never a null return. The message is
        // the quoted full name.
        if (sqlTable == null) {
          throw new IllegalArgumentException(getTableName(qualifier, owner, tableName));
        }
        return sqlTable;
    }

    /**
     * Creates the table of the given name of a data source of a data foundation: a source of a
     * multi-source data foundation is read through the connection of the given provider (the
     * query server connection of the data foundation), any other through its own connection.
     * @throws CSException If any CS problem occurs, connectivity
     */
    public static SQLTable createSQLTable(DataSource dataSource, String tableName, String qualifier, String owner,
                                          SolverCsProvider csProvider, IConnectionSolver solver, RuntimeConnectionInfo info)
        throws CSException {
        if (dataSource instanceof DataFederatorDataSource) {
            return createSQLTable((DataFederatorDataSource) dataSource, csProvider.getSolvedConnection(), tableName,
                                  qualifier, owner, solver);
        }
        return createSQLTable((SQLDataSource) dataSource, tableName, qualifier, owner, solver, info);
    }

    /**
     * @param dataSource Data source of the table
     * @param qsConnection Connection
     * @param tableName Table
     * @param qualifier Qualifier
     * @param owner Owner
     * @param solver Connection solver
     * @return A UAL {@link SQLTable} for the CS table
     * @throws CSException CSException
     */
    public static SQLTable createSQLTable(DataFederatorDataSource dataSource, SolvedRelationalConnection qsConnection,
                                          String tableName, String qualifier, String owner, IConnectionSolver solver)
        throws CSException {
        if (qsConnection == null) {
          throw new IllegalArgumentException("QS connection cannot be null");
        }
        if (isEmpty(tableName)) {
          throw new IllegalArgumentException("table name cannot be null");
        }
        SQLTable sqlTable = null;
        Dictionary dictionary = solver.getCSService().createDictionary(qsConnection);
        try {
            boolean isQualifierEmpty = isEmpty(qualifier) ;
            boolean isOwnerEmpty = isEmpty(owner) ;
            TableSet tableSet = null;
            if (isQualifierEmpty && isOwnerEmpty) {
                // no restriction : fetch all tables
                tableSet = dictionary.Tables();
            } else if (isOwnerEmpty) {
                // query only via the qualifier
                tableSet = dictionary.Tables(QualifierType.getInstance(qualifier));
            } else if (isQualifierEmpty) {
                // query only via the owner
                tableSet = dictionary.Tables(OwnerType.getInstance(owner));
            } else {
                // specific qualifier and owner
                tableSet = dictionary.Tables(QualifierType.getInstance(qualifier), OwnerType.getInstance(owner));
            }
            List<com.torvevia.connectionserver.Table> csTables = new ArrayList<com.torvevia.connectionserver.Table>();
            Iterator<?> iterator = tableSet.iterator(); 
            while (iterator.hasNext()){
                csTables.add((com.torvevia.connectionserver.Table) iterator.next());
            }
            
            for (com.torvevia.connectionserver.Table table : csTables) {
                if (table.Name().equals(tableName)) {
                    ColumnSet columnSet = dictionary.Columns(table);
                    List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
                    Iterator columnIterator = columnSet.iterator();
                    while (columnIterator.hasNext()) {
                        Object col = columnIterator.next();
                        columns.add((ColumnInfo)col);
                    }
                    // For a data federator source, the CS owner and qualifier are always kept on
                    // the table.
                    sqlTable = createSQLTableFromCSTable(dataSource, table, columns, true, true, solver);
                    break;
                }

            }

        } finally {
          if (dictionary != null) {
            dictionary.close();
          }

        }

        if (sqlTable == null) {
          throw new IllegalArgumentException(getTableName(qualifier, owner, tableName));
        }
        return sqlTable;
    }

    /**
     * Create an AliasTable based on a SQLTable
     * @param table SQLTable
     * @param aliasTableName AliasTable name
     * @param dataFoundation Data Foundation
     * @param solver Connection solver
     * @return AliasTable
     */
    public static AliasTable createAliasTable(SQLTable table, String aliasTableName, DataFoundation dataFoundation,
                                              IConnectionSolver solver) {

      if (table == null) {
        throw new IllegalArgumentException("table cannot be null");
      }
      if (isEmpty(aliasTableName)) {
        throw new IllegalArgumentException("alias table name cannot be null");
      }
      
      // Columns are copied field by field and each one points back to its source column.
      // Delimitation is applied to the table only.
      AliasTable aliasTable = AliasHelper.createReflectiveAliasTable(table);
      aliasTable.setDataSource(table.getDataSource());
      aliasTable.setBusinessName(aliasTableName);
      aliasTable.setDescription(table.getDescription());

      DelimitationHelper.delimitTable(aliasTable, dataFoundation, solver);

      for (Column column : table.getColumns()) {

        AliasColumn aliasColumn = DatafoundationFactory.eINSTANCE.createAliasColumn();
        aliasColumn.setAliasedColumn(column);
        aliasColumn.setBusinessName(column.getBusinessName());
        aliasColumn.setDescription(column.getDescription());
        aliasColumn.setDataType(column.getDataType());
        aliasColumn.setUnsigned(column.isUnsigned());
        aliasColumn.setDecimalDigits(column.getDecimalDigits());
        aliasColumn.setDisplaySize(column.getDisplaySize());
        aliasColumn.setNullable(column.isNullable());

        aliasTable.getColumns().add(aliasColumn);
      }

      return aliasTable;
    }
    
    /**
     * Create a join from the left column to the right column.<br>
     * The first generated join expression is used.
     * @param dataFoundation Data Foundation
     * @param leftTableName Left table name
     * @param leftColumnName Left column name
     * @param rightTableName Right table name
     * @param rightColumnName Right column name
     * @param solver Connection solver
     * @return Appropriate join between the left and right entities
     */
    public static SQLJoin createJoin(DataFoundation dataFoundation, String leftTableName, String leftColumnName, 
                                     String rightTableName, String rightColumnName, IConnectionSolver solver) {
      if (dataFoundation == null) {
        throw new IllegalArgumentException("data foundation cannot be null");
      }

      Column leftColumn = getColumnByName(dataFoundation, leftTableName, leftColumnName, true);
      if (leftColumn == null) {
        throw new IllegalArgumentException("Left column cannot be found in DataFoundation");
      }
      Column rightColumn = getColumnByName(dataFoundation, rightTableName, rightColumnName, true);
      if (rightColumn == null) {
        throw new IllegalArgumentException("Right column cannot be found in DataFoundation");
      }

      ISQLJoinGenerator generator = JoinServiceFactory.createSQLJoinGenerator(solver, dataFoundation);
      List<String> joinExpressions =
          generator.generateSQLJoinExpressions(leftColumn, rightColumn, JoinOperator.EQUAL, Outer.OUTER_NONE);

      // Only the first generated expression is used. If there are none, RuntimeException is
      // thrown.
      if (joinExpressions.size() > 0) {
        // Keep first join expression
        return createJoin(dataFoundation, joinExpressions.get(0), solver);
      }

      throw new RuntimeException("Could no find any suitable expression for the join");
    }

    /**
     * Create a join from the left column to the right column.<br>
     * The first generated join expression is used.
     * @param dataFoundation Data foundation
     * @param leftColumn Left column
     * @param rightColumn Right column
     * @param operator Join operator
     * @param outer Join outer
     * @param solver Connection solver
     * @return The created join
     */
    public static SQLJoin createJoin(DataFoundation dataFoundation, Column leftColumn, Column rightColumn,
                                     JoinOperator operator, Outer outer, IConnectionSolver solver) {
      if (dataFoundation == null) {
        throw new IllegalArgumentException("data foundation cannot be null");
      }
      if (leftColumn == null) {
        throw new IllegalArgumentException("left column cannot be null");
      }
      if (rightColumn == null) {
        throw new IllegalArgumentException("right column cannot be null");
      }

      ISQLJoinGenerator generator = JoinServiceFactory.createSQLJoinGenerator(solver, dataFoundation);
      List<String> joinExpressions = generator.generateSQLJoinExpressions(leftColumn, rightColumn, operator, outer);

      if (joinExpressions.size() > 0) {
        // Keep first join expression
        return createJoin(dataFoundation, joinExpressions.get(0), solver);
      }

      throw new RuntimeException("Could no find any suitable expression for the join");
    }
    
    /**
     * Creates a join using a join expression
     * @param dataFoundation Data Foundation
     * @param expression Join expression, tables/columns must exist<br>
     * Example: (c5.ID = c2."FK1") and (c5.ID = c2."ID")
     * @param solver Connection solver
     * @return The join created
     */
    public static SQLJoin createJoin(DataFoundation dataFoundation, String expression, IConnectionSolver solver) {
        if (dataFoundation == null) {
          throw new IllegalArgumentException("data foundation cannot be null"); //$NON-NLS-1$
        }
        if (expression == null) {
          throw new IllegalArgumentException("expression cannot be null"); //$NON-NLS-1$
        }

        SQLJoin sqlJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();
        JoinHelper.setJoinExpression(dataFoundation, sqlJoin, expression, solver);
        return sqlJoin;
    }

    /**
     * Inserts a join into a DF
     * @param dataFoundation The dataFoundation to add the join
     * @param expression join expression, tables and columns must exist<br>
     * Example: (c5.ID = c2."FK1") and (c5.ID = c2."ID")
     * @param solver Connection solver
     * @return The join created
     */
    public static SQLJoin insertJoin(DataFoundation dataFoundation, String expression, IConnectionSolver solver) {

        if (dataFoundation == null) {
          throw new IllegalArgumentException("data foundation cannot be null"); //$NON-NLS-1$
        }
        if (expression == null) {
          throw new IllegalArgumentException("expression cannot be null"); //$NON-NLS-1$
        }

        SQLJoin sqlJoin = createJoin(dataFoundation, expression, solver);
        // The join is built first and then added, so a failure while parsing the expression leaves
        // the data foundation unchanged.
        dataFoundation.getJoins().add(sqlJoin);
        return sqlJoin;
    }

    /**
     * @param dataFoundation The data foundation
     * @param tableName The table to search
     * @param ignoreCase Use case
     * @return The {@link Table} or {@code null} if not found
     */
    public static Table getTableByName(DataFoundation dataFoundation, String tableName, boolean ignoreCase) {
        if (dataFoundation == null) {
            throw new IllegalArgumentException("data foundation cannot be null");
        }
        return getTableByName(dataFoundation.getTables(), tableName, ignoreCase);
    }

    /**
     * @param tables The tables to search in
     * @param tableName The table to search
     * @param ignoreCase Use case
     * @return The {@link Table} or {@code null} if not found
     */
    private static Table getTableByName(List<Table> tables, String tableName, boolean ignoreCase) {
      if (isEmpty(tableName)) {
        throw new IllegalArgumentException("table name cannot be null");
      }
      for (Table table : tables) {
        // Tables without a name are skipped. The first match in list order wins.
        if (table.getBusinessName() != null &&
            (ignoreCase ? table.getBusinessName().equalsIgnoreCase(tableName) : table.getBusinessName().equals(tableName)) ) {
          return table;
        }
      }
      return null;
    }

    public static Table getTableByName(DataFoundation dataFoundation, String tableName, String qualifier, String owner,
                                       boolean ignoreCase) {
      if (dataFoundation == null) {
        throw new IllegalArgumentException();
      }
      if (isEmpty(tableName)) {
        throw new IllegalArgumentException();
      }
      for (Table table : dataFoundation.getTables()) {
        String name = table.getBusinessName();
        if (equal(name, tableName, ignoreCase)) {
          if (!(table instanceof SQLTable)) {
            return table;
          }
          SQLTable sqlTable = (SQLTable)table;
          // Owner and qualifier compare with empty equal to null. In MSU the qualifier is compared
          // with the source id.
          if (equal(owner, sqlTable.getOwner(), ignoreCase)) {
            if (dataFoundation.isDataFederator()) {
              DataFederatorDataSource dataSource = (DataFederatorDataSource)sqlTable.getDataSource();
              if (equal(qualifier, dataSource.getSourceId(), ignoreCase)) {
                return table;
              }
            } else if (equal(qualifier, sqlTable.getQualifier(), ignoreCase)) {
              return table;
            }
          }
          // Only the first table with a matching name is considered. If its owner or qualifier
          // differs, the result is null and later tables are not checked.
          break;
        }
      }
      return null;
    }

    /**
     * @param table The table to search
     * @param columnName The column to search
     * @param ignoreCase Use case
     * @return The {@link Column} or {@code null} if not found
     */
    public static Column getColumnByName(Table table, String columnName, boolean ignoreCase) {
      if (table == null) {
        throw new IllegalArgumentException("table cannot be null"); //$NON-NLS-1$
      }
      if (isEmpty(columnName)) {
        throw new IllegalArgumentException("column name cannot be null"); //$NON-NLS-1$
      }
      for (Column column : table.getColumns()) {
        if (ignoreCase ? columnName.equalsIgnoreCase(column.getBusinessName()) : columnName.equals(column.getBusinessName())) {
          return column;
        }
      }
      return null;
    }
    
    /**
     * @param tables Tables
     * @param tableName The table to search
     * @param columnName The column to search
     * @param ignoreCase Use case
     * @return The {@link Column} or {@code null} if not found
     */
    public static Column getColumnByName(List<Table> tables, String tableName, String columnName, boolean ignoreCase) {
      Table table = getTableByName(tables, tableName, ignoreCase);
      if (table == null) {
        return null;
      }
      return getColumnByName(table, columnName, ignoreCase);
    }

    /**
     * @param table Table to search
     * @param columnName Column to search for
     * @return The {@link Column} or {@code null} if not found<br>
     * <b>Note</b> The column business name is case insensitive
     */
    public static Column getColumnByName(Table table, String columnName) {
      return getColumnByName(table, columnName, true);
    }

    /**
     * Get a column by its name
     * @param dataFoundation The dataFoundation to search in
     * @param tableName The table name to search for
     * @param columnName The column name to search for
     * @param ignoreCase Use case
     * @return The {@link Column} or {@code null} if not found
     */
    public static Column getColumnByName(DataFoundation dataFoundation, String tableName, String columnName, boolean ignoreCase) {
      if (dataFoundation == null) {
        throw new IllegalArgumentException("data foundation cannot be null"); //$NON-NLS-1$
      }
      if (isEmpty(tableName)) {
        throw new IllegalArgumentException("table name cannot be null"); //$NON-NLS-1$
      }
      if (isEmpty(columnName)) {
        throw new IllegalArgumentException("column name cannot be null"); //$NON-NLS-1$
      }

      Table table = getTableByName(dataFoundation, tableName, ignoreCase);
      if (table == null) {
        return null;
      }
      for (Column column : table.getColumns()) {
          if (equal(columnName, column.getBusinessName(), ignoreCase)) {
            return column;
          }
      }
      return null;
    }

    /**
     * @param dataFoundation The data foundation
     * @param identifier The identifier of the table to find
     * @return The {@link Table} or {@code null} if not found
     */
    public static Table getTableByIdentifier(DataFoundation dataFoundation, String identifier) {
        if (dataFoundation == null) {
          throw new IllegalArgumentException("data foundation cannot be null"); //$NON-NLS-1$
        }
        if (isEmpty(identifier)) {
          throw new IllegalArgumentException("uuid cannot be null"); //$NON-NLS-1$
        }

        for (Table table : dataFoundation.getTables()) {
          // The identifier match is exact, and a table with a null identifier throws
          // NullPointerException.
          if (table.getIdentifier().equals(identifier)) {
            return table;
          }
        }

        return null;
    }

    /**
     * Find a column in a data foundation by using its identifier
     * @param dataFoundation Data Foundation
     * @param identifier Column's identifier
     * @return Column or {@code null} if not found
     */
    public static Column getColumnByIdentifier(DataFoundation dataFoundation, String identifier) {

        if (dataFoundation == null) {
          throw new IllegalArgumentException();
        }
        if (isEmpty(identifier)) {
          throw new IllegalArgumentException();
        }

        for (Table table : dataFoundation.getTables()) {
            for (Column column : table.getColumns()) {
                if (column.getIdentifier().equals(identifier)) {
                    return column;
                }
            }
        }

        return null;
    }

    /**
     * @param dataFoundation The data foundation
     * @param identifier The identifier of the context to find
     * @return The {@link Context} or {@code null} if not found
     */
    public static Context getContextByIdentifier(DataFoundation dataFoundation, String identifier) {
        if (dataFoundation == null) {
          throw new IllegalArgumentException("data foundation cannot be null"); //$NON-NLS-1$
        }
        if (isEmpty(identifier)) {
          throw new IllegalArgumentException("identifier cannot be null"); //$NON-NLS-1$
        }
        for (Context context : dataFoundation.getContexts()) {
          if (context.getIdentifier().equals(identifier)) {
            return context;
          }
        }

        return null;
    }

    /**
     * Search for a context (case non sensitive)
     * @param dataFoundation The data foundation
     * @param name The name to look for
     */
    public static Context getContextByName(DataFoundation dataFoundation, String name) {
      if (dataFoundation == null) {
        throw new IllegalArgumentException("data foundation cannot be null"); //$NON-NLS-1$
      }
      if (isEmpty(name)) {
        throw new IllegalArgumentException("name cannot be null or empty"); //$NON-NLS-1$
      }
      for (Context context : dataFoundation.getContexts()) {
        if (context.getBusinessName() != null && context.getBusinessName().equalsIgnoreCase(name)) {
          return context;
        }
      }
      return null;
    }

    /**
     * Create an empty data foundation having master view, SQL control and a data source without
     * connection yet; a multi-source data foundation is marked as data federator, its sources being
     * added to {@link DataFoundation#getDataSources()}.
     * @param name The data foundation's name
     * @param isDataFederator Whether the data foundation is a multi-source one
     */
    public static DataFoundation createDataFoundation(String name, boolean isDataFederator) {
      DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
      dataFoundation.setBusinessName(name);
      dataFoundation.setDataFederator(isDataFederator);
      dataFoundation.setDataSource(DatafoundationFactory.eINSTANCE.createSQLDataSource());

      MasterDataFoundationView masterView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
      masterView.setBusinessName("Master"); //$NON-NLS-1$
      dataFoundation.getDataFoundationViews().add(masterView);
      dataFoundation.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());
      return dataFoundation;
    }

    /**
     * Adds to the view a table view for each of the tables it does not show yet, the views being
     * laid out in rows of {@value #TABLE_VIEWS_PER_ROW} from the given origin.
     * @param view The data foundation view
     * @param tables The tables to show
     * @param origin Location of the first table view
     */
    public static void createTableViews(AbstractDataFoundationView view, List<Table> tables, Point origin) {
      int index = 0;
      for (Table table : tables) {
        if (getTableView(view, table) != null) {
          continue;
        }
        TableView tableView = ViewFactory.eINSTANCE.createTableView();
        tableView.setTable(table);
        int x = origin.x + (index % TABLE_VIEWS_PER_ROW) * TABLE_VIEW_SPACING;
        int y = origin.y + (index / TABLE_VIEWS_PER_ROW) * TABLE_VIEW_SPACING;
        // The size is left to the view (-1), as for migrated tables.
        tableView.setBounds(new Rectangle(x, y, -1, -1));
        view.getTableViews().add(tableView);
        index++;
      }
    }

    private static final int TABLE_VIEWS_PER_ROW = 5;

    private static final int TABLE_VIEW_SPACING = 200;

    /**
     * Create an empty data foundation having master view and SQL control
     * @param connection The connection to set to the data source
     * @param name The data foundation's name
     */
    public static DataFoundation createEmptyDataFoundation(RelationalConnection connection, String name) {
      if (connection == null) {
        throw new IllegalArgumentException("connection cannot be null");
      }
      DataFoundation dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation();
      dataFoundation.setBusinessName(name);

      SQLDataSource sqlDataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
      sqlDataSource.setConnection(connection);
      dataFoundation.setDataSource(sqlDataSource);

      MasterDataFoundationView masterView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
      masterView.setBusinessName("Master"); //$NON-NLS-1$
      // Every new data foundation starts with one master view named "Master" and an SQL control.
      dataFoundation.getDataFoundationViews().add(masterView);
      dataFoundation.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());
      return dataFoundation;
    }

    /**
     * @param tableName The table name to search, (case non sensitive)
     * @param dataFoundation The data foundation where the table belongs to
     * @param solver Connection solver
     * @return An <i>expanded definition</i> for a derived table<br>
     *         An expanded definition represents a definition without any references to SQL tables.<br>
     *         "( SELECT Field1, Field2 FROM Table1, Table2 WHERE Table1.Field1 = Table3.Field1 ) ExpandedDerivedTable"
     */
    public static String getDerivedTableExpandedDefinition(String tableName, DataFoundation dataFoundation, IConnectionSolver solver) {
        StringBuilder definition = new StringBuilder(""); //$NON-NLS-1$
        Table table = EntityListHelper.findByBusinessName(dataFoundation.getTables(), tableName);
        // An unknown name or a non-derived table gives "". The expanded SQL is wrapped as "( sql )
        // name".
        if (table == null || !(table instanceof DerivedTable)) {
            return definition.toString();
        }
        definition.append('(');
        definition.append(' ');
        String expression = ((DerivedTable)table).getExpression();
        definition.append(solver.getDataFoundationService().getDerivedTableExpandedSQL(expression, dataFoundation));
        definition.append(' ');
        definition.append(')');
        definition.append(' ');
        definition.append(tableName);
        return definition.toString();
    }

    /**
     * Retrieves the dafo prompt function for the given prompt
     * @param prompt The prompt
     * @return The dafo prompt function
     */
    public static String getPromptFunction(Prompt prompt) {
        return String.format("@Prompt(%s)", prompt.getBusinessName());  //$NON-NLS-1$
    }

    public static String getLovFunction(Lov lov) {
        return String.format("@Execute(%s)", lov.getBusinessName());  //$NON-NLS-1$
    }
    public static Prompt getSimilarPrompt(List<Prompt> prompts, Prompt candidate) {
        for (Prompt p : prompts) {
            // A prompt is similar when it is another instance with the same question, where null
            // matches null, and the same data type and multi-value flag.
            if (p != candidate && 
                ((p.getQuestion() == null &&  candidate.getQuestion() == null) || 
                 (p.getQuestion() != null && candidate.getQuestion() != null && p.getQuestion().compareTo(candidate.getQuestion()) == 0)) &&
                p.getDataType() == candidate.getDataType() &&
                p.isAllowMultiValues() == candidate.isAllowMultiValues()) {
                return p;
            }
        }
        return null;
    }
    
    /**
     * Creates the full parsable table name. Will delimit each part if needed.
     * @param qualifier The qualifier, may be null
     * @param owner The owner, may be null
     * @param sqlTable The table to create the full name for, CAN'T be null
     * @return The full parsable table name
     * @throws IllegalArgumentException If the table or its name is null or empty
     */
    public static String getTableName(String qualifier, String owner, SQLTable sqlTable) {
      return getColumnName(qualifier, owner, sqlTable, null);
    }

    /**
     * Gets the column full name using the specified table
     * @param qualifier The table qualifier
     * @param owner The table owner
     * @param sqlTable The table
     * @param column The column, may be null
     * @return The column full name (or the table full name if column is null)
     * @throws IllegalArgumentException If the table or its name is null or empty
     */
    public static String getColumnName(String qualifier, String owner, SQLTable sqlTable, Column column) {
      if (sqlTable == null || isEmpty(sqlTable.getBusinessName())) {
        throw new IllegalArgumentException();
      }
      StringBuilder builder = new StringBuilder();

      if (!(qualifier == null || qualifier.length() == 0)) {
        // An MSU @catalog(...) qualifier is never quoted, and its prefix is matched regardless of
        // case.
        if (qualifier.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) { //$NON-NLS-1$
          builder.append(qualifier).append('.');
        } else if (DelimitationHelper.isQualifierDelimited(sqlTable)) {
          builder.append('"').append(qualifier).append('"').append('.');
        } else {
          builder.append(qualifier).append('.');
        }
      }

      if (!(owner == null || owner.length() == 0)) {
        if (DelimitationHelper.isOwnerDelimited(sqlTable)) {
          builder.append('"').append(owner).append('"').append('.');
        } else {
          builder.append(owner).append('.');
        }
      }

      if (DelimitationHelper.isTableDelimited(sqlTable)) {
        builder.append('"').append(sqlTable.getBusinessName()).append('"');
      } else {
        builder.append(sqlTable.getBusinessName());
      }

      // A column with a null name is left out, so only the table name is returned.
      if (!(column == null || column.getBusinessName() == null)) {
        if (DelimitationHelper.isColumnDelimited(column)) {
          builder.append('.').append('"').append(column.getBusinessName()).append('"');
        } else {
          builder.append('.').append(column.getBusinessName());
        }
      }

      return builder.toString();
    }

    
    /**
     * Creates the full parsable table name. Each part is delimited.
     * @param qualifier The qualifier, may be null
     * @param owner The owner, may be null
     * @param businessName The table name to create the full name for, CAN'T be null or empty
     * @return The full parsable table name
     * @throws IllegalArgumentException If the table name is null or empty
     */
    public static String getTableName(String qualifier, String owner, String businessName) {
        return getColumnName(qualifier, owner, businessName, null);
    }

    /**
     * Gets the column full name
     * @param qualifier The table qualifier
     * @param owner The table owner
     * @param businessName The table name
     * @param column The column name
     * @return Gets the column full name according to the specified table and column
     * @throws IllegalArgumentException If the table name is null or empty
     */
    public static String getColumnName(String qualifier, String owner, String businessName, String column) {
      if (isEmpty(businessName)) {
        throw new IllegalArgumentException();
      }
      StringBuilder builder = new StringBuilder();

      // Here only null is left out. An empty qualifier or owner still gives "" followed by a dot.
      if (qualifier != null) {
        if (qualifier.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) { //$NON-NLS-1$
          builder.append(qualifier).append('.');
        } else {
          builder.append('"').append(qualifier).append('"').append('.');
        }
      }
      if (owner != null) {
        builder.append('"').append(owner).append('"').append('.');
      }
      builder.append('"').append(businessName).append('"');

      if (column != null) {
        builder.append('.').append('"').append(column).append('"');
      }

      return builder.toString();
    }

    public static String[] splitTableName(String fullName) {
      // Leading and trailing blanks are ignored. A null fullName throws NullPointerException here.
      fullName = fullName.trim();
      String[] split = new String[3];
      int index = 0;
      int position = 0;
      int size = fullName.length();
      if (fullName.toLowerCase(Locale.ENGLISH).startsWith("@catalog")) { //$NON-NLS-1$
        position = fullName.indexOf('\'');
        if (position < 0) {
          throw new IllegalArgumentException(fullName);
        }
        // This search starts at the quote already found, so it returns that same position. The
        // following '.' search therefore begins inside the @catalog('...') text, and a '.' within
        // the source id would split there.
        position = fullName.indexOf('\'', position);
        if (position < 0) {
          throw new IllegalArgumentException(fullName);
        }
        position = fullName.indexOf('.', position);
        if (position < 0) {
          position = size;
        }
        // The whole @catalog('...') prefix becomes the first part. position++ steps past the '.'
        // so the quoted-part loop starts on the next name.
        split[index++] = fullName.substring(0, position++);
      }
      // Each remaining part must be a double-quoted name followed by '.' or the end of the string.
      // More than three parts, an unquoted character or an unclosed quote all throw
      // IllegalArgumentException carrying the full name.
      while (position < size) {
        if (index >= split.length) {
          throw new IllegalArgumentException(fullName);
        }
        if (fullName.charAt(position) != '"') {
          throw new IllegalArgumentException(fullName);
        }
        position++;
        int endPosition = fullName.indexOf('"', position);
        if (endPosition < 0) {
          throw new IllegalArgumentException(fullName);
        }
        split[index++] = fullName.substring(position, endPosition++);
        if (endPosition < size && fullName.charAt(endPosition) != '.') {
          throw new IllegalArgumentException(fullName);
        }
        position = endPosition + 1;
      }
      String[] result = new String[3];
      // Right-aligns the parsed parts into a 3-slot result, so missing leading parts stay null.
      // Example: "\"O\".\"T\"" gives index 2 and result {null, "O", "T"}; a bare "\"T\"" gives
      // {null, null, "T"}.
      System.arraycopy(split, 0, result, 3 - index, index);
      return result;
    }

    public static StringBuilder getTableName(String qualifier, String owner, String table, String cs, String ip,
                                             int protection) {
      StringBuilder builder = new StringBuilder();
      if (!isEmpty(qualifier)) {
        // The protection bits choose which parts are wrapped in the ip string. For example,
        // TABLE_P|COLUMN_P (12) wraps only the table and the column.
        boolean protectQualifier = (protection & QUALIFIER_P) != 0;
        if (protectQualifier) {
          builder.append(ip);
        }
        builder.append(qualifier);
        if (protectQualifier) {
          builder.append(ip);
        }
        builder.append(cs);
      }
      if (!isEmpty(owner)) {
        boolean protectOwner = (protection & OWNER_P) != 0;
        if (protectOwner) {
          builder.append(ip);
        }
        builder.append(owner);
        if (protectOwner) {
          builder.append(ip);
        }
        builder.append(cs);
      }
      if (!isEmpty(table)) {
        boolean protectTable = (protection & TABLE_P) != 0;
        if (protectTable) {
          builder.append(ip);
        }
        builder.append(table);
        if (protectTable) {
          builder.append(ip);
        }
      }
      return builder;
    }

    public static StringBuilder getColumnName(String qualifier, String owner, String table, String column, String cs,
                                              String ip, int protection) {
      StringBuilder builder = getTableName(qualifier, owner, table, cs, ip, protection);
      if (!isEmpty(column)) {
        // The separator is added only when there is a prefix, so a lone column gets no leading
        // separator.
        if (builder.length() > 0) {
          builder.append(cs);
        }
        boolean protectColumn = (protection & COLUMN_P) != 0;
        if (protectColumn) {
          builder.append(ip);
        }
        builder.append(column);
        if (protectColumn) {
          builder.append(ip);
        }
      }
      return builder;
    }

    /**
     * ALL_P sets every protection bit, so every part is wrapped.
     */
    public static final int ALL_P = 0xff;
    public static final int QUALIFIER_P = 1;
    public static final int OWNER_P = 2;
    public static final int TABLE_P = 4;
    public static final int COLUMN_P = 8;

    /**
     * Bit values allow key kinds to be combined. KEY_UNKNOWN is 0, so it can never be tested with
     * a bit mask.
     */
    public static final int KEY_UNKNOWN = 0;
    public static final int KEY_NONE = 1;
    public static final int KEY_PRIMARY = 2;
    public static final int KEY_CS_FOREIGN = 4;
    public static final int KEY_USER_DEFINED_FOREIGN = 8;

    /**
     * Calculates a key qualifier for MSU (= data source identifier with MSU catalog pattern)
     * @param dataSource Data source
     * @return Encoded {@code @catalog('<source id>')} qualifier
     */
    public static String getMsuQualifier(DataFederatorDataSource dataSource) {
      return getMsuQualifier(dataSource.getSourceId());
    }

    /**
     * Calculates a key qualifier for MSU (= data source identifier with MSU catalog pattern)
     * @param sourceId Data source identifier
     * @return Encoded {@code @catalog('<source id>')} qualifier
     */
    public static String getMsuQualifier(String sourceId)
    {
      final String CAT = "@catalog('"; //$NON-NLS-1$
      return CAT + sourceId + "')";
    }
    
    /**
     * Extracts the MSU qualifier
     * @param msuQualifier name to be extracted (if its in @catalog format)
     * @return Extracted MSU qualifier
     */
    public static String extractQualifierFromMsuFormat(String msuQualifier)
    {
    	final String CAT = "@catalog('"; //$NON-NLS-1$
        String extractedQualifier = "";
        //Searching for the catalog prefix
        int pos = msuQualifier.indexOf(CAT);
        // Text without the prefix is returned unchanged. A missing "')" returns everything after
        // the prefix.
        if (pos < 0) {
            return msuQualifier;
        }

        int newPos = pos + CAT.length();
        String temp = msuQualifier.substring(newPos);
        pos = temp.indexOf("')");
        
        if (pos < 0) {
            return temp;
        }
        extractedQualifier = temp.substring(0, pos);
        return extractedQualifier;
    }    
    
    /**
     * Replaces multi syntax by native syntax.<br>
     * E.g.: @catalog('$Catalog1') resolves to "SLS" 
     * @param sql SQL to replace the tokens, may not be {@code null}
     * @param dataFoundation Data Foundation.<br>
     * If not a MSU data foundation, returns sql passed as parameter
     * @return Multi Source syntax token resolved
     * @throws UnavailableCatalogException If a catalog cannot be found
     */
    @Deprecated
    public static String resolveCatalog(String sql, DataFoundation dataFoundation) throws UnavailableCatalogException {
      // Non-MSU data foundations, or SQL without any @catalog(' marker, are returned as the same
      // string instance.
      if (dataFoundation == null || !isMultiSource(dataFoundation)) {
        return sql;
      }
      final String CAT = "@catalog('"; //$NON-NLS-1$
      int pos = sql.indexOf(CAT);
      if (pos < 0) {
        return sql;
      }
      StringBuilder builder = new StringBuilder();
      int last = 0;
      do {
        int start = pos + CAT.length();
        int end = sql.indexOf('\'', start);
        // An unterminated @catalog(' stops the rewrite. The remaining text, including the broken
        // prefix, is then copied unchanged.
        if (end < 0) {
          break;
        }
        String sourceId = sql.substring(start, end);
        // Throws UnavailableCatalogException when the source id is unknown or its catalog is
        // empty. No partial result is returned in that case.
        String catalog = getCatalog(sourceId, dataFoundation);
        builder.append(sql, last, pos);
        builder.append('"').append(catalog).append('"'); 
        // end points at the closing quote, so +2 also skips the ')' that follows it. Example: for
        // "@catalog('S1')", end is the index of the quote after S1 and last lands just past ')'.
        last = end + 2;
        pos = last;
      } while ((pos = sql.indexOf(CAT, pos)) > 0);
      builder.append(sql, last, sql.length());
      return builder.toString();
    }

    /**
     * @param dataFoundation Data foundation
     * @return List of data sources for a data foundation.<br>
     * If DF is not a MSU, returns a list containing the unique data source
     */
    @SuppressWarnings("unchecked")
    public static List<DataSource> getDataSources(DataFoundation dataFoundation) {
      List<DataSource> dataSources;
      if (dataFoundation.isDataFederator()) {
        List<DataFederatorDataSource> dfSources = dataFoundation.getDataSources();
        dataSources = new ArrayList<DataSource>(dfSources.size());
        dataSources.addAll(dfSources);
      } else {
        DataSource dataSource = dataFoundation.getDataSource();
        // An immutable singleton, which may contain null.
        dataSources = Collections.singletonList(dataSource);
      }
      return dataSources;
    }

    /**
     * Returns a map containing pairs of sourceId/catalog
     * @param dataFoundation Data foundation
     * @return Maps of catalog
     */
    public static Map<String, String> getCatalogMap(DataFoundation dataFoundation) {
      Map<String, String> sourceIds = new HashMap<String, String>();
      for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
        sourceIds.put(dfDataSource.getSourceId(), dfDataSource.getCatalog());
      }
      return sourceIds;
    }

    /**
     * @param dataFoundation Data foundation
     * @param sourceId Source identifier
     * @return Data source matching the {@code sourceId}; {@code null} if not found
     */
    public static DataFederatorDataSource getDataSourceFromSourceId(DataFoundation dataFoundation, String sourceId) {
        DataFederatorDataSource retVal = null;
        for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
            String dsSourceId = dfDataSource.getSourceId();
            // The match is case-sensitive. A source with a null id throws NullPointerException.
            if (dsSourceId.equals(sourceId)) {
                retVal = dfDataSource;
                break;
            }
        }
        return retVal;
    }

    /**
     * @param dataFoundation Data foundation
     * @param catalog Catalog
     * @return Data source matching the {@code catalog}; {@code null} if not found
     */
    public static DataFederatorDataSource getDataSourceFromCatalog(DataFoundation dataFoundation, String catalog) {
        DataFederatorDataSource retVal = null;
        for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
            String dsCatalog = getCatalog(dfDataSource);
            if (dsCatalog.equals(catalog)) {
                retVal = dfDataSource;
                break;
            }
        }
        return retVal;
    }

    /**
     * Adapts a catalog of a data source based on its identifier (sourceId)
     * @param sourceId Data source identifier
     * @param dataFoundation Parent data foundation of the data source identified by sourceId
     * @return The data source catalog
     * @throws UnavailableCatalogException If a catalog cannot be found
     */
    private static String getCatalog(String sourceId, DataFoundation dataFoundation) throws UnavailableCatalogException {
      DataFederatorDataSource dataSource = null;
      for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources()) {
        if (sourceId.equals(dfDataSource.getSourceId())) {
          dataSource = dfDataSource;
          break;
        }
      }
      String catalog = (dataSource == null) ? null : dataSource.getCatalog();
      if (isEmpty(catalog)) {
        throw new UnavailableCatalogException("Catalog could not be retrieved for source: " + sourceId); //$NON-NLS-1$
      }
      return catalog;
    }

    /**
     * Returns the (individual) data source for the data foundation that contains the {@link SQLQueryLov}
     * @param sqlQueryLov The SQLQueryLov that needs to be checked
     * @return The data source of the data foundation which contains the SQL LOV; 
     *         a result different from null means that the data foundation
     *         contains the SQL LOV
     */
    public static SQLDataSource getDataSource(SQLQueryLov sqlQueryLov) {
        DataFoundation dataFoundation = null;
        if (sqlQueryLov.eContainer() instanceof Universe) {
            Universe universe = (Universe)sqlQueryLov.eContainer(); 
            dataFoundation = UniverseHelper.getDataFoundation(universe);
        }  else if (sqlQueryLov.eContainer() instanceof DataFoundation) {
            dataFoundation = (DataFoundation)sqlQueryLov.eContainer();
        }
        
        // A container that is neither a universe nor a data foundation leaves dataFoundation null,
        // which throws NullPointerException here.
        if (dataFoundation.getDataSource() != null) {
            return dataFoundation.getDataSource();
        }
        return null; 
    }

    /**
     * Update data foundation with action to update catalog
     * @param dataFoundation Data foundation to update
     * @param solver Connection solver
     */
    public static void updateDataFoundationCatalogs(final DataFoundation dataFoundation, final IConnectionSolver solver) {
      if (dataFoundation == null || !dataFoundation.isDataFederator()) {
        return;
      }
      // The catalog is loaded lazily on first access. After a cancellation the same action is set
      // again, so a later access retries.
      dataFoundation.setOnCatalogAccess(new Runnable() {
        public void run() {
          DFConnectionManager connectionManager = new DFConnectionManager(solver);
          try {
            connectionManager.loadCatalog(dataFoundation, false);
          } catch (RuntimeException e) {
            if (CanceledOperationException.isCanceled(e)) {
              dataFoundation.setOnCatalogAccess(this);
            }
            throw e;
          } finally {
            // The connection manager is always disposed, whether the load succeeds, fails or is
            // cancelled.
            connectionManager.dispose();
          }
        }
      });
    }

    /**
     * Switch the catalogs of the {@code fromDf} data foundation to the new data foundation {@code toDf}<br>
     * If any source of {@code toDf} is not found in {@code fromDf},
     * the catalog will be retrieved at usage
     * @param fromDf Source data foundation
     * @param toDf Target data foundation
     * @param solver Connection solver
     */
    public static void switchDataFoundationCatalog(DataFoundation fromDf, DataFoundation toDf, IConnectionSolver solver) {
      if (toDf == null || !toDf.isDataFederator()) {
        return;
      }
      // Copying only works when the source data foundation's catalogs are already loaded. A
      // pending load action means they are not, so a lazy load is set up instead.
      if (fromDf == null || fromDf.getOnCatalogAccess() != null) {
        updateDataFoundationCatalogs(toDf, solver);
      } else {
        Map<String, String> sources = DataFoundationHelper.getCatalogMap(fromDf);
        boolean missing = false;
        for (DataFederatorDataSource dataSource : toDf.getDataSources()) {
           String sourceId = dataSource.getSourceId();
           String catalog = sources.get(sourceId);
           if (catalog == null) {
             missing = true;
           } else {
             dataSource.setCatalog(catalog);
           }
         }
         // A single source with no catalog makes the whole data foundation load lazily. Catalogs
         // copied so far stay in place.
         if (missing) {
           updateDataFoundationCatalogs(toDf, solver);
         }
      }
    }
    
    /**
     * Returns a user defined parameter inside data source parameters
     * @param dataFoundation The data foundation that contains the parameter
     * @param name Parameter name
     * @return Value associated to the given parameter name in the data foundation (data source's parameters);
     *         null if the parameter was not found 
     */
    public static String getDynamicParameter(DataFoundation dataFoundation, String name) {
        if (dataFoundation == null || dataFoundation.getDataSource() == null) {
            throw new IllegalArgumentException("data foundation and dataSource cannot be null");
        }
        if (isEmpty(name)) {
            throw new IllegalArgumentException("parameter name cannot be null or empty");
        }
        return dataFoundation.getDataSource().getParameters().get(name);
    }

    public static boolean getDynamicParameterAsBoolean(DataFoundation dataFoundation, String name, boolean defaultValue) {
        String value = getDynamicParameter(dataFoundation, name);
        if (value != null) {
            // Only "true" and "yes", in any letter case, count as true. Any other value that is
            // present is false, not the default.
            return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes"); 
        }
        return defaultValue;
    }
    public static int getDynamicParameterAsInteger(DataFoundation dataFoundation, String name, int defaultValue) {
        String value = getDynamicParameter(dataFoundation, name);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ex) {
                // A value that is not an integer falls back to the default rather than throwing.
                return defaultValue;
            }
        }
        return defaultValue;
    }
    
    private static boolean isEmpty(String string) {
      return string == null || string.length() == 0;
    }
    
    private static boolean equal(String s1, String s2, boolean ignoreCase) {
      // Null and "" count as equal to each other.
      if (isEmpty(s1)) {
        return isEmpty(s2);
      }
      return ignoreCase ? s1.equalsIgnoreCase(s2) : s1.equals(s2);
    }

    public static class UnavailableCatalogException extends IllegalStateException {

        private static final long serialVersionUID = 8017472583071199078L;

        public UnavailableCatalogException(String message) {
            super(message);
        }
    }
    
    public static class Token {

      private final static String COLUMN = "($COL)";
      private final static String TABLE = "($TBL)";
      private final static String ALIAS = "T";

      private String key;
      private String value;

      public Token(String key, String value) {
        this.key = key;
        this.value = value;
      }

      /**
       * Update tokens (value) taking into account the delimitation.<br>
       * Every token except the table token is prefixed with the table alias and delimited when needed.
       * @param tokens Tokens to query
       * @param delimitLower Delimits if lower case is inside (for SAP)
       * @param delimiter Delimiter
       * @param separator Separator
       */
      private static void updateValues(List<Token> tokens, boolean delimitLower, String delimiter, String separator) {
        boolean forceDelimit = false;
        for (Token token : tokens) {
          // Identity comparison works because only the TABLE constant itself is ever stored as
          // this key. The table token keeps its "name T" value without an alias prefix.
          if (token.key == TABLE) {
            continue;
          }
          // Once any value is not a plain word, every later non-table token is also fully
          // delimited. forceDelimit is never reset during the loop.
          if (!SQLParserPatterns.PATTERN_WORD.matcher(token.value).matches()) {
            forceDelimit = true;
          }
          if (forceDelimit) {
            token.value = getAliasPrefixedColumn(token.value, delimiter, separator, ALIAS);
          } else {
            boolean isLower = isLower(token.value);
            // An all-lowercase value is left undelimited unless the PRM asks to delimit lowercase.
            // Either way the value becomes alias, separator, then the name.
            token.value = getAliasPrefixedColumn(token.value, (isLower && !delimitLower) ? "" : delimiter, separator, ALIAS);
          }
        }
      }

      private static boolean isLower(String value) {

        int lower = 0;
        int upper = 0;
        int numeric = 0;
        int other = 0;
        for (int i = 0; i < value.length(); i++) {
          char c = value.charAt(i);
          if (Character.isUpperCase(c)) {
            upper++;
          } else if (Character.isLowerCase(c)) {
            lower++;
          } else if (Character.isDigit(c)) {
            numeric++;
          } else {
            other++;
          }
        }
        // True only if the value has at least one lowercase letter and nothing else. Digits,
        // underscores or uppercase make it false. Example: "abc" is true, "abc1" is false, "" is
        // false.
        return lower > 0 && (upper + numeric + other == 0);
      }

      /**
       * Update keys of tokens, if necessary.<br>
       * The key might conflict with the SQL in which keys will be substituted (collision with SQL text)
       * @param tokens Tokens to query
       * @param sql Query containing tokens
       * @return The SQL in which bad keys are substituted for new ones
       */
      private static String updateKeys(List<Token> tokens, String sql) {
        List<String> values = new ArrayList<String>();
        for (Token token : tokens) {
          values.add(token.value);
        }
        for (Token token : tokens) {
          String replacementToken = getUniqueToken(token.key, values, sql);
          if (!replacementToken.equals(token.key)) {
            // Keys are renamed in the SQL before substitution. This keeps a column value that
            // contains a key text from being replaced again later.
            sql = sql.replace(token.key, replacementToken);
            // save new key
            token.key = replacementToken;
          }
        }
        return sql;
      }

      /**
       * Substitute every tokens into the specified query.
       * @param tokens Tokens to query
       * @param pseudoSQL Query containing tokens
       * @return SQL query will all tokens replaced 
       */
      private static String substitute(List<Token> tokens, String pseudoSQL) {
        for (Token token : tokens) {
          // Replacement happens in list order, so a value inserted by an earlier token is searched
          // by later keys. updateKeys must run first so that no key occurs in any value.
          pseudoSQL = pseudoSQL.replace(token.key, token.value);
        }
        return pseudoSQL;
      }

      private static String getAliasPrefixedColumn(String columnName, String delimiter, String separator, String aliasTable) {
        // Example: alias "T", separator ".", delimiter "\"" and name "Col" give T."Col". With an
        // empty delimiter the result is T.col.
        return aliasTable + separator + delimiter + columnName + delimiter;
      }

      private static String getUniqueToken(String token, List<String> forbiddenChars, String sql) {

        int count = 1;
        String replacementToken = token;
        boolean isUnique;
        do {
          isUnique = true;
          for (String s : forbiddenChars) {
            // A candidate key is rejected if any token value contains it. Otherwise substitute()
            // would rewrite text that earlier substitutions inserted.
            if (s.contains(replacementToken)) {
              isUnique = false;
              break;
            }
          }
          // Only a renamed key is checked against the SQL. The original key is expected to appear
          // in the SQL, because that is where it gets substituted.
          if (isUnique && !replacementToken.equals(token)) {
            isUnique = !sql.contains(replacementToken);
          }
          if (!isUnique) {
            // Candidates are key1, key2, and so on. Example: if a column value contains "($COL)",
            // the key becomes "($COL)1", then "($COL)2", until one is free.
            replacementToken = token + count++;
          }
        } while (!isUnique);
        return replacementToken;
      }
    }
    
    /**
     * Checks if the given dataFoundation is for an ERP
     * @param df Data foundation to check
     * @param solver Connection solver
     * @return {@code true} if the data foundation references an ERP instance ("sap erp" substring found in the DBMS)
     *         {@code false} otherwise
     */
    public static boolean isErpDataFoundation(DataFoundation df, IConnectionSolver solver) {
        SolvedRelationalConnection connection = null;
        boolean isErp = false;
        try {
            connection = getConnection(df, solver);
            // Any failure, including a connection that cannot be solved or a null database name,
            // is treated as not ERP.
            isErp = connection.getDataBase().toLowerCase(Locale.ENGLISH).contains("sap erp");
        } catch (Exception ex) {
            // Ignore exception and return false
        }
        return isErp;
    }
}
