/*
 * Adds a connection ID, a connection name and SQL text to the custom description.
 */
package com.sap.sl.cdp.customdatasourceinfo;

public interface FHSQLDataSourceInfo extends CustomDataSourceInfo {

    String getConnectionID();

    void setConnectionID(String connectionID);

    String getSql();

    void setSql(String sql);

    String getConnectionName();

    void setConnectionName(String connectionName);
}
