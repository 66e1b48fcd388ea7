// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * A dictionary reading the catalog of a JDBC connection through its database metadata. The
 * system schemas of the database are left out.
 */
final class JdbcDictionary implements RDBMSDictionary {

    private static final String[] TABLE_TYPES = { "TABLE", "VIEW", "MATERIALIZED VIEW", "FOREIGN TABLE", "PARTITIONED TABLE" };

    private final java.sql.Connection connection;
    private final DictionaryPropertySet properties;

    JdbcDictionary(java.sql.Connection connection, DictionaryPropertySet properties) throws CSException {
        this.connection = connection;
        this.properties = properties;
        try {
            DatabaseMetaData metaData = connection.getMetaData();
            PropertySet.IdentifierCase identifierCase = metaData.storesLowerCaseIdentifiers() ? PropertySet.IdentifierCase.LowerCase
                    : metaData.storesUpperCaseIdentifiers() ? PropertySet.IdentifierCase.UpperCase : PropertySet.IdentifierCase.MixedCase;
            properties.setProperty("IDENTIFIER_CASE", identifierCase);
        } catch (SQLException e) {
            close();
            throw new DBDError(e.getMessage(), e);
        }
    }

    private DatabaseMetaData metaData() throws CSException {
        try {
            if (this.connection.isClosed()) {
                throw new CSException(ErrorID.E_CLOSED, "The dictionary is closed");
            }
            return this.connection.getMetaData();
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
    }

    private static boolean isSystemSchema(String schema) {
        if (schema == null) {
            return false;
        }
        String lower = schema.toLowerCase(Locale.ROOT);
        return lower.equals("information_schema") || lower.startsWith("pg_");
    }

    private static String orNull(Object name) {
        if (name == null) {
            return null;
        }
        String text = name.toString();
        return text.length() == 0 ? null : text;
    }

    private String escape(String name) throws CSException {
        if (name == null) {
            return null;
        }
        try {
            String escape = metaData().getSearchStringEscape();
            return name.replace(escape, escape + escape).replace("_", escape + "_").replace("%", escape + "%");
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
    }

    public DictionaryPropertySet Properties() throws CSException {
        return this.properties;
    }

    public QualifierType CurrentQualifier() throws CSException {
        try {
            metaData();
            return new QualifierType(this.connection.getCatalog());
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
    }

    public OwnerType CurrentOwner() throws CSException {
        try {
            metaData();
            return new OwnerType(this.connection.getSchema());
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
    }

    public QualifierSet Qualifiers() throws CSException {
        QualifierSet qualifiers = new QualifierSet();
        try {
            java.sql.ResultSet rows = metaData().getCatalogs();
            try {
                while (rows.next()) {
                    qualifiers.add(new QualifierType(rows.getString("TABLE_CAT")));
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        return qualifiers;
    }

    public OwnerSet Owners() throws CSException {
        return Owners(null);
    }

    public OwnerSet Owners(QualifierType qualifier) throws CSException {
        OwnerSet owners = new OwnerSet();
        try {
            java.sql.ResultSet rows = metaData().getSchemas(orNull(qualifier), null);
            try {
                while (rows.next()) {
                    String schema = rows.getString("TABLE_SCHEM");
                    if (!isSystemSchema(schema)) {
                        owners.add(new OwnerType(schema));
                    }
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        return owners;
    }

    public TableSet Tables() throws CSException {
        return tables(null, null, null);
    }

    public TableSet Tables(QualifierType qualifier) throws CSException {
        return tables(orNull(qualifier), null, null);
    }

    public TableSet Tables(OwnerType owner) throws CSException {
        return tables(null, orNull(owner), null);
    }

    public TableSet Tables(QualifierType qualifier, OwnerType owner) throws CSException {
        return tables(orNull(qualifier), orNull(owner), null);
    }

    private TableSet tables(String qualifier, String owner, String name) throws CSException {
        TableSet tables = new TableSet();
        try {
            java.sql.ResultSet rows = metaData().getTables(qualifier, escape(owner), name == null ? "%" : escape(name), TABLE_TYPES);
            try {
                while (rows.next()) {
                    String schema = rows.getString("TABLE_SCHEM");
                    if (isSystemSchema(schema)) {
                        continue;
                    }
                    tables.add(new Table(new QualifierType(rows.getString("TABLE_CAT")), new OwnerType(schema),
                            rows.getString("TABLE_NAME"), rows.getString("TABLE_TYPE"), rows.getString("REMARKS")));
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        return tables;
    }

    /**
     * The table as the catalog knows it; a table given without owner is looked up in the
     * current schema first, then in any schema.
     */
    private Table resolve(Table table) throws CSException {
        String qualifier = orNull(table.Qualifier());
        String owner = orNull(table.Owner());
        if (owner == null) {
            owner = CurrentOwner().toString();
            TableSet found = tables(qualifier, orNull(owner), table.Name());
            if (found.isEmpty()) {
                found = tables(qualifier, null, table.Name());
            }
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return new Table(table.Qualifier(), owner == null ? table.Owner() : new OwnerType(owner), table.Name(), table.Type(),
                table.Description());
    }

    public ColumnSet Columns(Table table) throws CSException {
        Table known = resolve(table);
        ColumnSet columns = new ColumnSet();
        try {
            java.sql.ResultSet rows = metaData().getColumns(orNull(known.Qualifier()), escape(orNull(known.Owner())), escape(known.Name()), "%");
            try {
                while (rows.next()) {
                    ColumnInfo column = new ColumnInfo();
                    column.name = rows.getString("COLUMN_NAME");
                    int jdbcType = rows.getInt("DATA_TYPE");
                    column.dataType = SQLType.fromJdbc(jdbcType, rows.getString("TYPE_NAME"));
                    column.displaySize = rows.getInt("COLUMN_SIZE");
                    column.decimalDigits = rows.getInt("DECIMAL_DIGITS");
                    column.nullable = rows.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls;
                    column.unsigned = false;
                    column.description = rows.getString("REMARKS");
                    columns.add(column);
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        if (columns.isEmpty()) {
            throw new DBDError("Table not found: " + table.Name(), null);
        }
        return columns;
    }

    private static DescriptionSet stringDescriptions(String... names) {
        DescriptionSet descriptions = DescriptionSet.getInstance();
        for (String name : names) {
            ColumnDescription description = ColumnDescription.getInstance(JAVAType.JAVA_String);
            description.name = name;
            description.dataType = SQLType.SQL_VarChar;
            descriptions.add(description);
        }
        return descriptions;
    }

    private static Record record(String... values) {
        Record record = new Record(values.length);
        for (String value : values) {
            record.add(new Field(value));
        }
        return record;
    }

    public ResultSet PrimaryKey(Table table) throws CSException {
        Table known = resolve(table);
        TreeMap<Short, Record> keyColumns = new TreeMap<Short, Record>();
        try {
            java.sql.ResultSet rows = metaData().getPrimaryKeys(orNull(known.Qualifier()), orNull(known.Owner()), known.Name());
            try {
                while (rows.next()) {
                    keyColumns.put(Short.valueOf(rows.getShort("KEY_SEQ")), record(rows.getString("COLUMN_NAME"), rows.getString("PK_NAME")));
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        RecordSet records = new RecordSet();
        records.addAll(keyColumns.values());
        return new ResultSet(stringDescriptions("COLUMN_NAME", "PK_NAME"), records);
    }

    public ResultSet ForeignKeys(Table table) throws CSException {
        Table known = resolve(table);
        RecordSet records = new RecordSet();
        try {
            java.sql.ResultSet rows = metaData().getImportedKeys(orNull(known.Qualifier()), orNull(known.Owner()), known.Name());
            try {
                while (rows.next()) {
                    records.add(record(rows.getString("FKCOLUMN_NAME"), rows.getString("PKTABLE_CAT"), rows.getString("PKTABLE_SCHEM"),
                            rows.getString("PKTABLE_NAME"), rows.getString("PKCOLUMN_NAME"), rows.getString("FK_NAME")));
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        return new ResultSet(stringDescriptions("FKCOLUMN_NAME", "PKTABLE_CAT", "PKTABLE_SCHEM", "PKTABLE_NAME", "PKCOLUMN_NAME",
                "FK_NAME"), records);
    }

    public ProcedureSet Procedures() throws CSException {
        return procedures(null, null);
    }

    public ProcedureSet Procedures(QualifierType qualifier) throws CSException {
        return procedures(orNull(qualifier), null);
    }

    public ProcedureSet Procedures(OwnerType owner) throws CSException {
        return procedures(null, orNull(owner));
    }

    public ProcedureSet Procedures(QualifierType qualifier, OwnerType owner) throws CSException {
        return procedures(orNull(qualifier), orNull(owner));
    }

    private ProcedureSet procedures(String qualifier, String owner) throws CSException {
        ProcedureSet procedures = new ProcedureSet();
        try {
            java.sql.ResultSet rows = metaData().getProcedures(qualifier, escape(owner), "%");
            try {
                while (rows.next()) {
                    String schema = rows.getString("PROCEDURE_SCHEM");
                    if (isSystemSchema(schema)) {
                        continue;
                    }
                    String type = rows.getShort("PROCEDURE_TYPE") == DatabaseMetaData.procedureReturnsResult ? "FUNCTION" : "PROCEDURE";
                    procedures.add(new Procedure(new QualifierType(rows.getString("PROCEDURE_CAT")), new OwnerType(schema),
                            rows.getString("PROCEDURE_NAME"), type));
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        return procedures;
    }

    public List<ProcedureParamInfo> ProcedureParams(Procedure procedure) throws CSException {
        List<ProcedureParamInfo> params = new ArrayList<ProcedureParamInfo>();
        try {
            java.sql.ResultSet rows = metaData().getProcedureColumns(orNull(procedure.qualifier()), escape(orNull(procedure.owner())),
                    escape(procedure.Name()), "%");
            try {
                while (rows.next()) {
                    short kind = rows.getShort("COLUMN_TYPE");
                    if (kind == DatabaseMetaData.procedureColumnReturn || kind == DatabaseMetaData.procedureColumnResult) {
                        continue;
                    }
                    ProcedureParamInfo param = new ProcedureParamInfo();
                    param.name = rows.getString("COLUMN_NAME");
                    param.dataType = SQLType.fromJdbc(rows.getInt("DATA_TYPE"), rows.getString("TYPE_NAME"));
                    param.displaySize = rows.getInt("LENGTH");
                    param.decimalDigits = rows.getShort("SCALE");
                    param.nullable = rows.getShort("NULLABLE") != DatabaseMetaData.procedureNoNulls;
                    param.inputColumn = (kind == DatabaseMetaData.procedureColumnIn || kind == DatabaseMetaData.procedureColumnInOut)
                            ? InputColumn.MANDATORY : InputColumn.NOINPUT;
                    params.add(param);
                }
            } finally {
                rows.close();
            }
        } catch (SQLException e) {
            throw new DBDError(e.getMessage(), e);
        }
        return params;
    }

    public void close() {
        try {
            this.connection.close();
        } catch (SQLException e) {
            // the connection is released anyway
        }
    }
}
