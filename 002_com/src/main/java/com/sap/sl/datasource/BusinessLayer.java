/*
 * Belongs to one data source and lists its analysis dimensions, hierarchies, dimensions, filters
 * and measures as separate lists.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface BusinessLayer extends DataSourceElement {
	DataSource getDataSource();
	void setDataSource(DataSource dataSource);
	List<AnalysisDimension> getAnalysisDimensions();
	List<Hierarchy> getHierarchies();
	List<Dimension> getDimensions();
	List<Filter> getFilters();
	List<Measure> getMeasures();
}
