/*
 * A data source element that records the data source it belongs to.
 */
package com.sap.sl.datasource;

public interface Lov extends DataSourceElement {

	DataSource getDataSource();

	void setDataSource(DataSource value);

} // Lov
