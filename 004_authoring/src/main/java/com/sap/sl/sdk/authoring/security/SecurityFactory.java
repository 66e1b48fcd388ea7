/*
 * Creates empty data and business security profiles and principals. Row restrictions, table
 * mappings and connection mappings are each built from two string arguments.
 */
package com.sap.sl.sdk.authoring.security;

  public interface SecurityFactory
  {

    DataSecurityProfile createDataSecurityProfile();

    RowRestriction createRowRestriction(String table, String profile);

    TableMapping createTableMapping(String originalName, String replacementPath);

    ConnectionMapping createConnectionMapping(String originalPath, String replacementPath);

    BusinessSecurityProfile createBusinessSecurityProfile();

    Principal createPrincipal();
  }
