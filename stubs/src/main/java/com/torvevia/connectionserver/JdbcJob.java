// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.math.BigDecimal;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * A job on a JDBC connection: statements run on it and their rows are read into records, at most
 * MAX_ROWS of them when that setting is positive.
 */
final class JdbcJob implements Job {

    private final Driver driver;
    private final java.sql.Connection connection;
    private final JobPropertySet properties;
    private String describedSql;

    JdbcJob(Driver driver, java.sql.Connection connection, JobPropertySet properties) {
        this.driver = driver;
        this.connection = connection;
        this.properties = properties;
    }

    public JobPropertySet Properties() {
        return this.properties;
    }

    private void checkOpen() throws CSException {
        if (isClosed()) {
            throw new CSException(ErrorID.E_CLOSED, "The job is closed");
        }
    }

    public DescriptionSet Describe(String sql) throws CSException {
        checkOpen();
        PreparedStatement statement = null;
        try {
            statement = this.connection.prepareStatement(sql);
            ResultSetMetaData metaData = statement.getMetaData();
            DescriptionSet descriptions = describe(metaData, null, this.properties);
            descriptions.sql = sql;
            this.describedSql = sql;
            return descriptions;
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        } finally {
            close(statement);
        }
    }

    public ResultSet Execute(String sql) throws CSException {
        return run(sql, null, null);
    }

    public ResultSet Execute(DescriptionSet descriptions) throws CSException {
        String sql = descriptions.sql != null ? descriptions.sql : this.describedSql;
        if (sql == null) {
            throw new CSException(ErrorID.E_INVALID_CONNECTION, "No statement was described");
        }
        return run(sql, null, descriptions);
    }

    public ResultSet Execute(String sql, DescriptionSet descriptions) throws CSException {
        return run(sql, null, descriptions);
    }

    public ResultSet Execute(String sql, ParameterSet parameters) throws CSException {
        return run(sql, parameters, null);
    }

    public ResultSet Execute(String sql, ParameterSet parameters, DescriptionSet descriptions) throws CSException {
        return run(sql, parameters, descriptions);
    }

    private ResultSet run(String sql, ParameterSet parameters, DescriptionSet wanted) throws CSException {
        checkOpen();
        Statement statement = null;
        try {
            boolean hasResult;
            if (parameters != null && !parameters.isEmpty()) {
                PreparedStatement prepared = this.connection.prepareStatement(sql);
                statement = prepared;
                limit(statement);
                for (int i = 0; i < parameters.size(); i++) {
                    prepared.setObject(i + 1, parameters.get(i).value());
                }
                hasResult = prepared.execute();
            } else {
                statement = this.connection.createStatement();
                limit(statement);
                hasResult = statement.execute(sql);
            }
            if (!hasResult) {
                return new ResultSet(DescriptionSet.getInstance(), new RecordSet());
            }
            java.sql.ResultSet rows = statement.getResultSet();
            try {
                DescriptionSet descriptions = describe(rows.getMetaData(), wanted, this.properties);
                descriptions.sql = sql;
                return new ResultSet(descriptions, read(rows, descriptions));
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        } finally {
            close(statement);
        }
    }

    private void limit(Statement statement) throws SQLException, CSException {
        int maxRows = this.properties.getIntProperty("MAX_ROWS");
        if (maxRows > 0) {
            statement.setMaxRows(maxRows);
        }
        int fetchSize = this.properties.getIntProperty("ARRAY_FETCH_SIZE");
        if (fetchSize > 0) {
            statement.setFetchSize(fetchSize);
        }
    }

    /**
     * The descriptions of the columns of a result; a wanted description at the same position
     * gives the Java type and maximum size, else the SQL binding of the properties does.
     */
    static DescriptionSet describe(ResultSetMetaData metaData, DescriptionSet wanted, PropertySet properties)
            throws SQLException {
        DescriptionSet descriptions = DescriptionSet.getInstance();
        if (metaData == null) {
            return descriptions;
        }
        int count = metaData.getColumnCount();
        for (int i = 1; i <= count; i++) {
            ColumnDescription description = (wanted != null && wanted.size() >= i) ? wanted.get(i - 1) : new ColumnDescription();
            description.name = metaData.getColumnLabel(i);
            description.dataType = SQLType.fromJdbc(metaData.getColumnType(i), metaData.getColumnTypeName(i));
            description.decimalDigits = Math.max(0, metaData.getScale(i));
            description.displaySize = metaData.getColumnDisplaySize(i);
            description.nullable = metaData.isNullable(i) != ResultSetMetaData.columnNoNulls;
            description.unsigned = isNumeric(metaData.getColumnType(i)) && !metaData.isSigned(i);
            if (description.size == 0 && (description.dataType == SQLType.SQL_Char || description.dataType == SQLType.SQL_VarChar
                    || description.dataType == SQLType.SQL_LongVarChar)) {
                description.size = Math.max(0, metaData.getPrecision(i));
            }
            if (description.javaType == null) {
                JAVAType bound = properties.binding(description.dataType);
                description.javaType = bound != null ? bound : JAVAType.JAVA_String;
            }
            descriptions.add(description);
        }
        return descriptions;
    }

    static boolean isNumeric(int jdbcType) {
        switch (jdbcType) {
        case Types.TINYINT:
        case Types.SMALLINT:
        case Types.INTEGER:
        case Types.BIGINT:
        case Types.DECIMAL:
        case Types.NUMERIC:
        case Types.REAL:
        case Types.FLOAT:
        case Types.DOUBLE:
            return true;
        default:
            return false;
        }
    }

    static RecordSet read(java.sql.ResultSet rows, DescriptionSet descriptions) throws SQLException, CSException {
        RecordSet records = new RecordSet();
        int count = descriptions.size();
        while (rows.next()) {
            Record record = new Record(count);
            for (int i = 0; i < count; i++) {
                ColumnDescription description = descriptions.get(i);
                Object value = convert(rows.getObject(i + 1), description.javaType);
                if (value instanceof String && description.size > 0 && ((String) value).length() > description.size) {
                    value = ((String) value).substring(0, description.size);
                }
                record.add(new Field(value));
            }
            records.add(record);
        }
        return records;
    }

    /**
     * A value read from the database as the given Java type.
     */
    static Object convert(Object value, JAVAType type) throws CSException {
        if (value == null || type == null) {
            return value;
        }
        if (value instanceof java.sql.Array) {
            try {
                value = java.util.Arrays.deepToString((Object[]) ((java.sql.Array) value).getArray());
            } catch (SQLException e) {
                throw new DBDError(e.getMessage(), e);
            }
        }
        try {
            switch (type) {
            case JAVA_String:
                if (value instanceof byte[]) {
                    return new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8);
                }
                if (value instanceof BigDecimal) {
                    return ((BigDecimal) value).toPlainString();
                }
                return value.toString();
            case JAVA_Int:
                return Integer.valueOf(number(value).intValue());
            case JAVA_Long:
                return Long.valueOf(number(value).longValue());
            case JAVA_Short:
                return Short.valueOf(number(value).shortValue());
            case JAVA_Byte:
                return Byte.valueOf(number(value).byteValue());
            case JAVA_Float:
                return Float.valueOf(number(value).floatValue());
            case JAVA_Double:
                return Double.valueOf(number(value).doubleValue());
            case JAVA_BigDecimal:
                Number number = number(value);
                return number instanceof BigDecimal ? number : new BigDecimal(number.toString());
            case JAVA_Date:
                return value instanceof java.util.Date ? new java.sql.Date(((java.util.Date) value).getTime())
                        : java.sql.Date.valueOf(value.toString().trim());
            case JAVA_Time:
                return value instanceof java.util.Date ? new Time(((java.util.Date) value).getTime()) : Time.valueOf(value.toString().trim());
            case JAVA_Timestamp:
                return value instanceof java.util.Date ? new Timestamp(((java.util.Date) value).getTime())
                        : Timestamp.valueOf(value.toString().trim());
            case JAVA_Binary:
                return value instanceof byte[] ? value : value.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            default:
                return value;
            }
        } catch (IllegalArgumentException e) {
            throw new CSException(ErrorID.E_CONVERSION, "Cannot read " + value + " as " + type, e);
        }
    }

    private static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
        }
        return new BigDecimal(value.toString().trim());
    }

    public String PingInfo() throws CSException {
        checkOpen();
        try {
            if (!this.connection.isValid(10)) {
                throw new CSException(ErrorID.E_DRIVER_MSG, "The connection to the database is not valid");
            }
            DatabaseMetaData metaData = this.connection.getMetaData();
            return this.driver.Name() + ": " + metaData.getDatabaseProductName() + ' ' + metaData.getDatabaseProductVersion()
                    + " (" + metaData.getURL() + ')';
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
    }

    public boolean isClosed() {
        try {
            return this.connection.isClosed();
        } catch (SQLException e) {
            return true;
        }
    }

    public void close() {
        try {
            this.connection.close();
        } catch (SQLException e) {
            // the connection is released anyway
        }
    }

    private static void close(Statement statement) {
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                // nothing left to release
            }
        }
    }
}
