package com.sap.sl.datasourceinfo;

import com.sap.sl.common.PropertyBag;

/**
 * Encapsulates properties of a generic data source The data provider will be
 * used as DataSourceSubType in case data source type is set to DataSourceType.OPEN
 */
public interface OpenDataSourceInfo extends DataSourceInfo
{
	/**
	 * Returns the PropertyBag of this DataSourceInfo
	 * 
	 * @return the PropertyBag
	 */
	PropertyBag getPropertyBag();

	/**
	 * Modify the PropertyBag for this DataSourceInfo
	 */
	void setPropertyBag(PropertyBag value);
}
