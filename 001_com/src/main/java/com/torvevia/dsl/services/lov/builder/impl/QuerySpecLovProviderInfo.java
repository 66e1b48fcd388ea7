package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs for a query spec list of values; kept as a separate type from
 * CascadingLovProviderInfo even though the fields match, because each builder casts to its own
 * class.
 */
public class QuerySpecLovProviderInfo extends LovProviderInfo
{
	private final DataSourceInfo dataSourceInfo;
	private final BusinessObjectLov businessObjectLov;
	/**
	 * Parameter index for SQL generation, stored without any range check.
	 */
	private final int            mappingIndex;

	/**
	 * Constructs a QuerySpecLovProviderInfo object
	 * @param lovInfo Holder of Strings which should be returned by this LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the LOV.
	 * @param dataSourceInfo Specifies a DS used for executing SQL statements.
	 * @param businessObjectLov Specifies an LOV configuration provided by the universe.
	 * @param mappingIndex A parameter index for which SQL statements are generated.
	 */
	public QuerySpecLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final DataSourceInfo dataSourceInfo, final BusinessObjectLov businessObjectLov,
			final int mappingIndex)
	{
		// Shared string holder and structure settings go to the base class.
		super(lovInfo, lovProviderSettings);
		this.dataSourceInfo = dataSourceInfo;
		this.businessObjectLov = businessObjectLov;
		this.mappingIndex = mappingIndex;
	}

	/**
	 * Specifies a data source used for executing SQL statements.
	 * @return a data source used for executing SQL statements.
	 */
	public DataSourceInfo getDataSourceInfo()
	{
		return dataSourceInfo;
	}

	/**
	 * Specifies an LOV configuration provided by the universe.
	 * @return an LOV configuration provided by the universe.
	 */
	public BusinessObjectLov getBusinessObjectLov()
	{
		return businessObjectLov;
	}

	/**
	 * Specifies a parameter index for which SQL statements are generated.
	 * @return a parameter index for which SQL statements are generated.
	 */
	public int getMappingIndex()
	{
		return mappingIndex;
	}
}
