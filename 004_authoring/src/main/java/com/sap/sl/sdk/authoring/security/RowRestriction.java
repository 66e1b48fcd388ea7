/*
 * Pairs a table name with a where clause string, both settable.
 */
package com.sap.sl.sdk.authoring.security;

  public interface RowRestriction
  {
    String getTable();

    void setTable(String table);

    String getWhereClause();

    void setWhereClause(String clause);
  }
