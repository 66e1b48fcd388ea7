package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable holder of the inputs for a list of values read through a data provider instead of a
 * data source connection. No field is checked for null here, so a null argument only fails later
 * where it is used.
 */
public class BICSLovProviderInfo extends LovProviderInfo
{
	private final DataProvider  dataProvider;
	private final BusinessObject businessObject;
	/**
	 * Passed through as given; the constructor does not check for zero or negative depth, so any
	 * range rule belongs to the consumer.
	 */
	private final int            maxDepth;

	/**
	 * Constructs a BICSLovProviderInfo object
	 * @param lovInfo Holder of all the string values which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param dataProvider An object that used to execute queries against the in-memory database to extract
	 *        the LOV data.
	 * @param businessObject A business object matching this parameter in the query spec.
	 * @param maxDepth Maximum depth of hierarchy traversal.
	 */
	public BICSLovProviderInfo(final LovInfo lovInfo, final LovProviderSettings lovProviderSettings,
			final DataProvider dataProvider, final BusinessObject businessObject, final int maxDepth)
	{
		// The base class keeps the string holder and structure settings shared by every provider
		// info type.
		super(lovInfo, lovProviderSettings);
		this.dataProvider = dataProvider;
		this.businessObject = businessObject;
		this.maxDepth = maxDepth;
	}

	/**
	 * Returns an object that used to execute queries against the in-memory database to extract the LOV data.
	 * @return Data provider object.
	 */
	public DataProvider getDataProvider()
	{
		return dataProvider;
	}

	/**
	 * Returns the business object identified by the dimension parameter.
	 * @return the business object identified by the dimension parameter.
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
