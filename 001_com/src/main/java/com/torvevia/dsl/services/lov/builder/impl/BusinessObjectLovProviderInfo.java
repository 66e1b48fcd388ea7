package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs for a business object list of values built over a data source connection.
 * Subclassed by OlapBusinessObjectLovProviderInfo, so the builder cast also accepts that type.
 */
public class BusinessObjectLovProviderInfo extends LovProviderInfo
{
	private final DataSourceInfo dataSourceInfo;
	private final BusinessObject businessObject;
	/**
	 * Stored unchecked; whatever value arrives here is handed unchanged to the provider factory by
	 * BusinessObjectLovProviderBuilder.
	 */
	private final int            maxDepth;

	/**
	 * Constructs a BusinessObjectLovProviderInfo object
	 * @param lovInfo Holder of all the string values which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param dataSourceInfo An object that used to create a connection to a data source.
	 * @param businessObject A business object matching this parameter in the query spec.
	 * @param maxDepth Maximum depth of hierarchy traversal.
	 */
	public BusinessObjectLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final DataSourceInfo dataSourceInfo, final BusinessObject businessObject, final int maxDepth)
	{
		// Shared string holder and structure settings live in the base class and are read back
		// through getLovInfo and getLovProviderSettings.
		super(lovInfo, lovProviderSettings);
		this.dataSourceInfo = dataSourceInfo;
		this.businessObject = businessObject;
		this.maxDepth = maxDepth;
	}

	/**
	 * @return An object that used to create a connection to a data source.
	 */
	public DataSourceInfo getDataSourceInfo()
	{
		return dataSourceInfo;
	}

	/**
	 * Returns a business object matching this parameter in the query spec.
	 * @return a business object.
	 */
	public BusinessObject getBusinessObject()
	{
		return businessObject;
	}

	/**
	 * Returns the maximum depth of hierarchy traversal.
	 * @return the maximum depth of hierarchy traversal.
	 */
	public int getMaxDepth()
	{
		return maxDepth;
	}
}
