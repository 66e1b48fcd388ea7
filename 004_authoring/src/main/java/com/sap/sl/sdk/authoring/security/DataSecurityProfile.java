/*
 * Security profile that groups lists of row restrictions, table mappings and connection mappings.
 */
package com.sap.sl.sdk.authoring.security;

import java.util.List;

  public interface DataSecurityProfile extends SecurityProfile
  {
    List<RowRestriction> getRowRestrictions();

    List<TableMapping> getTableMappings();

    List<ConnectionMapping> getConnectionMappings();
  }
