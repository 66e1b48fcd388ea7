/*
 * A data source element that links to a data source and holds a list of root tree nodes.
 */
package com.sap.sl.datasource;

import java.util.List;

public interface Perspective extends DataSourceElement {

	DataSource getDataSource();

	void setDataSource(DataSource value);

	List<TreeNode> getRootNodes();

} // Perspective
