/*
 * Belongs to one data source and lists its periods.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface Calendar extends DataSourceElement {
	DataSource getDataSource();
	void setDataSource(DataSource dataSource);
	List<Period> getPeriods();
}
