// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Catalog access on a database: qualifiers, owners, tables, columns and keys.
 */
public interface Dictionary {

    DictionaryPropertySet Properties() throws CSException;

    QualifierType CurrentQualifier() throws CSException;

    OwnerType CurrentOwner() throws CSException;

    QualifierSet Qualifiers() throws CSException;

    OwnerSet Owners() throws CSException;

    OwnerSet Owners(QualifierType qualifier) throws CSException;

    TableSet Tables() throws CSException;

    TableSet Tables(QualifierType qualifier) throws CSException;

    TableSet Tables(OwnerType owner) throws CSException;

    TableSet Tables(QualifierType qualifier, OwnerType owner) throws CSException;

    ColumnSet Columns(Table table) throws CSException;

    /** One record per key column: column name, key name. */
    ResultSet PrimaryKey(Table table) throws CSException;

    /**
     * One record per foreign key column: column name, referenced qualifier, owner, table and
     * column, key name.
     */
    ResultSet ForeignKeys(Table table) throws CSException;

    void close();
}
