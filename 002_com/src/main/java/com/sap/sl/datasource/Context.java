/*
 * A data source element that refers back to its data source.
 */
package com.sap.sl.datasource;

public interface Context extends DataSourceElement {

	DataSource getDataSource();

	void setDataSource(DataSource value);
}
