package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs for a variable list of values read through a data provider; carries no business
 * object or depth.
 */
public class VariableLovProviderInfo extends LovProviderInfo
{
	private final DataProvider dataProvider;

	/**
	 * Creates VariableLovProviderInfo object.
	 * @param lovInfo Holder of all the string values which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param dataProvider Internal MDS data object used to execute queries against the in-memory database to
	 *        extract the LOV data.
	 */
	public VariableLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final DataProvider dataProvider)
	{
		// Shared string holder and structure settings go to the base class; the data provider is
		// stored without a null check.
		super(lovInfo, lovProviderSettings);
		this.dataProvider = dataProvider;
	}

	/**
	 * Returns data provider.
	 * @return Data provider.
	 */
	public DataProvider getDataProvider()
	{
		return dataProvider;
	}
}
