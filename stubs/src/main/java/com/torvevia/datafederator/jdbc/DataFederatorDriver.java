// Stand-in for the federation query server's JDBC driver: URLs jdbc:datafederator:... are answered
// by the database that the system property datafederator.url names (by default the local PostgreSQL
// database sl), with the user and password of datafederator.user and datafederator.password; the
// statements on the catalogs deployed (connectors) are answered from the in-memory query server, and
// that database is the source of every catalog.
package com.torvevia.datafederator.jdbc;

import com.torvevia.datafederator.sourcedefiner.internal.QueryServer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataFederatorDriver implements Driver {

    private static final String PREFIX = "jdbc:datafederator:";

    static {
        try {
            DriverManager.registerDriver(new DataFederatorDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        final Properties target = new Properties();
        target.setProperty("user", System.getProperty("datafederator.user", "sl"));
        target.setProperty("password", System.getProperty("datafederator.password", "sl"));
        final Connection connection = DriverManager.getConnection(
            System.getProperty("datafederator.url", "jdbc:postgresql://localhost:5432/sl"), target);
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getName().equals("prepareStatement") && args[0] instanceof String) {
                        PreparedStatement connector = connectorStatement(connection, url, (String) args[0]);
                        if (connector != null) {
                            return connector;
                        }
                    } else if (method.getName().equals("createStatement")) {
                        return statement(connection, url, (Statement) call(connection, method, args));
                    }
                    return call(connection, method, args);
                }
            });
    }

    /** CALL getConnectorName('property=value'): the catalog deployed with that property value. */
    private static final Pattern CONNECTOR_NAME = Pattern.compile(
        "\\s*CALL\\s+getConnectorName\\s*\\(\\s*'([^=']*)=([^']*)'\\s*\\)\\s*", Pattern.CASE_INSENSITIVE);

    /** DROP CONNECTOR [IF EXISTS] "catalog" [CASCADE]: undeploys the catalog. */
    private static final Pattern DROP_CONNECTOR = Pattern.compile(
        "\\s*DROP\\s+CONNECTOR\\s+(IF\\s+EXISTS\\s+)?\"((?:[^\"]|\"\")*)\"(\\s+CASCADE)?\\s*", Pattern.CASE_INSENSITIVE);

    /** CALL describeNative 'catalog', 'sql': the columns of the SQL run on the catalog's source. */
    private static final Pattern DESCRIBE_NATIVE = Pattern.compile(
        "\\s*CALL\\s+describeNative\\s+'((?:[^']|'')*)'\\s*,\\s*'((?:[^']|'')*)'\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * A statement on the connectors, run as a query giving the name of the catalog concerned (none
     * for a drop) or the columns described; null for any other statement.
     */
    static PreparedStatement connectorStatement(Connection connection, String url, String sql) throws SQLException {
        Matcher describe = DESCRIBE_NATIVE.matcher(sql);
        if (describe.matches()) {
            return describeNative(connection, url, describe.group(1).replace("''", "'"), describe.group(2).replace("''", "'"));
        }
        Matcher name = CONNECTOR_NAME.matcher(sql);
        Matcher drop = DROP_CONNECTOR.matcher(sql);
        if (!name.matches() && !drop.matches()) {
            return null;
        }
        QueryServer server = QueryServer.forUrl(url);
        String catalog = null;
        if (name.matches()) {
            catalog = server == null ? null : server.findCatalog(name.group(1).trim(), name.group(2).trim());
        } else if (server != null) {
            server.undeploy(drop.group(2).replace("\"\"", "\""));
        }
        PreparedStatement statement = connection.prepareStatement("SELECT CAST(? AS VARCHAR) AS \"NAME\" WHERE ?");
        statement.setString(1, catalog);
        statement.setBoolean(2, catalog != null);
        return statement;
    }

    /** The database types of the columns of describeNative's answer. */
    private static final String[] DESCRIBED_TYPES = { "varchar", "int4", "varchar", "int4", "int4" };

    /**
     * A query giving a row per column of the SQL of a deployed catalog, as the database describes it
     * without running it: name, JDBC type, the query server's type name, precision and scale.
     */
    static PreparedStatement describeNative(Connection connection, String url, String catalog, String sql) throws SQLException {
        QueryServer server = QueryServer.forUrl(url);
        if (server == null || server.getCatalog(catalog) == null) {
            throw new SQLException("Catalog " + catalog + " is not deployed");
        }
        PreparedStatement described = connection.prepareStatement(sql);
        Object[][] columns;
        try {
            ResultSetMetaData metaData = described.getMetaData();
            int count = metaData == null ? 0 : metaData.getColumnCount();
            columns = new Object[5][count];
            for (int i = 0; i < count; i++) {
                columns[0][i] = metaData.getColumnLabel(i + 1);
                columns[1][i] = metaData.getColumnType(i + 1);
                columns[2][i] = typeName(metaData.getColumnType(i + 1));
                columns[3][i] = metaData.getPrecision(i + 1);
                columns[4][i] = metaData.getScale(i + 1);
            }
        } finally {
            described.close();
        }
        PreparedStatement statement = connection.prepareStatement("SELECT \"COLUMN_NAME\", \"DATA_TYPE\", \"TYPE_NAME\", "
            + "\"COLUMN_SIZE\", \"DECIMAL_DIGITS\" FROM unnest(?, ?, ?, ?, ?) WITH ORDINALITY AS c(\"COLUMN_NAME\", "
            + "\"DATA_TYPE\", \"TYPE_NAME\", \"COLUMN_SIZE\", \"DECIMAL_DIGITS\", \"POSITION\") ORDER BY \"POSITION\"");
        for (int i = 0; i < columns.length; i++) {
            statement.setArray(i + 1, connection.createArrayOf(DESCRIBED_TYPES[i], columns[i]));
        }
        return statement;
    }

    /** The query server's name of a JDBC type; NULL for a type it has no name for. */
    private static String typeName(int type) {
        switch (type) {
        case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR: case Types.NCHAR: case Types.NVARCHAR: case Types.LONGNVARCHAR:
            return "VARCHAR";
        case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER:
            return "INTEGER";
        case Types.BIGINT: case Types.DECIMAL: case Types.NUMERIC:
            return "DECIMAL";
        case Types.REAL: case Types.FLOAT: case Types.DOUBLE:
            return "DOUBLE";
        case Types.DATE:
            return "DATE";
        case Types.TIME:
            return "TIME";
        case Types.TIMESTAMP:
            return "TIMESTAMP";
        default:
            return "NULL";
        }
    }

    /** The statement, running the statements on the connectors as connectorStatement does. */
    static Statement statement(final Connection connection, final String url, final Statement statement) {
        return (Statement) Proxy.newProxyInstance(Statement.class.getClassLoader(), new Class<?>[] { Statement.class },
            new InvocationHandler() {
                private PreparedStatement connector;

                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    String name = method.getName();
                    if (name.startsWith("execute") && args != null && args.length == 1 && args[0] instanceof String) {
                        connector = connectorStatement(connection, url, (String) args[0]);
                        if (connector != null) {
                            connector.setMaxRows(statement.getMaxRows());
                            return call(connector, PreparedStatement.class.getMethod(name), null);
                        }
                    } else if (connector != null && (name.equals("getResultSet") || name.equals("getUpdateCount")
                        || name.equals("getMoreResults"))) {
                        return call(connector, method, args);
                    } else if (name.equals("close") && connector != null) {
                        connector.close();
                    }
                    return call(statement, method, args);
                }
            });
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 14;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
