/*
 * Pairs an original table name with a replacement table name, both settable.
 */
package com.sap.sl.sdk.authoring.security;

  public interface TableMapping
  {

    String getOriginalTable();

    void setOriginalTable(String table);

    String getReplacementTable();

    void setReplacementTable(String table);
  }
