package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs for a cascading list of values. Same fields as QuerySpecLovProviderInfo but a
 * separate type, so each builder's cast only accepts its own class.
 */
public class CascadingLovProviderInfo extends LovProviderInfo
{
	private final DataSourceInfo dataSourceInfo;
	private final BusinessObjectLov businessObjectLov;
	/**
	 * Index of the parameter the generated SQL is for; not range checked here, so an out of range
	 * value surfaces only inside the provider.
	 */
	private final int            mappingIndex;

	/**
	 * Constructs a CascadingLovProviderInfo object
	 * @param lovInfo Holder of Strings which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param dataSourceInfo Specifies a DS used for executing SQL statements.
	 * @param businessObjectLov Specifies an LOV configuration provided by the universe.
	 * @param mappingIndex A parameter index for which SQL statements are generated.
	 */
	public CascadingLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final DataSourceInfo dataSourceInfo, final BusinessObjectLov businessObjectLov,
			final int mappingIndex)
	{
		// The base class holds the string holder and structure settings used by every provider.
		super(lovInfo, lovProviderSettings);
		this.dataSourceInfo = dataSourceInfo;
		this.businessObjectLov = businessObjectLov;
		this.mappingIndex = mappingIndex;
	}

	/**
	 * @return Specifies a DS used for executing SQL statements.
	 */
	public DataSourceInfo getDataSourceInfo()
	{
		return dataSourceInfo;
	}

	/**
	 * Returns an LOV configuration provided by the universe.
	 * @return an LOV configuration provided by the universe.
	 */
	public BusinessObjectLov getBusinessObjectLov()
	{
		return businessObjectLov;
	}

	/**
	 * Returns a parameter index for which SQL statements are generated.
	 * @return a parameter index for which SQL statements are generated.
	 */
	public int getMappingIndex()
	{
		return mappingIndex;
	}
}
