// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.overload;

/**
 * A row restriction: a WHERE clause on a table.
 */
public interface IRowOverload {

    int getRestrictedTableID();

    String getRestrictedTableName();

    String getWhereClause();
}
