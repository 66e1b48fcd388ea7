package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;

/**
 * Base for items placed in a business layer, each carrying a path string.
 */
public interface ShallowBusinessLayerItem extends DataSourceElement {

	/**
	 * Returns the path of this business layer item.
	 * 
	 * @return The path of this business layer item.
	 * 
	 */
	public abstract String getPath();
} // ShallowBusinessLayerItem
