/*
 * A data source element with a path, a full path and a hidden flag.
 */
package com.sap.sl.datasource;

public interface BusinessLayerItem extends DataSourceElement {
	String getPath();
	void setPath(String value);
	String getFullPath();
	void setFullPath(String value);
	boolean isHidden();
	void setHidden(boolean value);
}
