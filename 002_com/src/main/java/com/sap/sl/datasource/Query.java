/*
 * A data source element holding a query definition string and a link to its data source.
 */
package com.sap.sl.datasource;

public interface Query extends DataSourceElement {

	String getQueryDefinition();

	void setQueryDefinition(String value);

	DataSource getDataSource();

	void setDataSource(DataSource value);

} // Query
