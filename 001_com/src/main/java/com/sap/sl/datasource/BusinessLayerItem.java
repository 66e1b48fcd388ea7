/*
 * A data source element that also carries a path string, which can be set.
 */
package com.sap.sl.datasource;

public interface BusinessLayerItem extends DataSourceElement {
	
	String getPath();

	void setPath(String path);

}
