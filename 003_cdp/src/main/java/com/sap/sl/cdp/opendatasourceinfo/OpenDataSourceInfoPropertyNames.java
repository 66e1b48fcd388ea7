/*
 * String keys for open data source properties: status, connection ID, SQL statement and connection
 * name.
 */
package com.sap.sl.cdp.opendatasourceinfo;

public interface OpenDataSourceInfoPropertyNames {
	public static final String STATUS = "dataSourceStatus";
	
	public static final String FHSQLCONNECTION = "connectionID";
	
	public static final String FHSQLSTATEMENT = "sql";

  public static final String FHSQLCONNECTIONNAME = "connectionName";
}
