package com.torvevia.dsl.services.lov.builder.impl;

import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.mds.universe.business.Hierarchy;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;

/**
 * Immutable inputs shared by the level based and parent child hierarchy builders; both cast to
 * this one type, so which builder is picked decides the hierarchy kind, not this class.
 */
public class DefaultHierarchyLovProviderInfo extends LovProviderInfo
{
	private final DataSourceInfo dataSourceInfo;
	private final Hierarchy hierarchy;
	/**
	 * Requested traversal depth, stored unchecked and forwarded unchanged to either hierarchy
	 * factory.
	 */
	private final int maxDepth;
	
	/**
	 * Constructs a  DefaultHierarchyLovProviderInfo object.
	 * @param lovInfo Holder of all the string values which should be returned by LovProvider.getString(ID).
	 * @param lovProviderSettings Specifies the desired structure of the lov.
	 * @param dataSourceInfo An object that used to create a connection to a data source.
	 * @param hierarchy A hierarchy matching this parameter in the query spec.
	 * @param maxDepth Requested depth of hierarchy traversal.
	 */
	public DefaultHierarchyLovProviderInfo(final LovInfo lovInfo,
			final LovProviderSettings lovProviderSettings,
			final DataSourceInfo dataSourceInfo,
			final Hierarchy hierarchy,
			final int maxDepth)
	{
		// Shared string holder and structure settings go to the base class.
		super(lovInfo, lovProviderSettings);
		this.dataSourceInfo = dataSourceInfo;
		this.hierarchy = hierarchy;
		this.maxDepth = maxDepth;
	}

	/**
	 * Returns dataSourceInfo An object used to create a connection to a data source.
	 * @return An object that used to create a connection to a data source.
	 */
	public DataSourceInfo getDataSourceInfo()
	{
		return dataSourceInfo;
	}

	/**
	 * Returns a hierarchy matching this parameter in the query spec.
	 * @return a hierarchy matching this parameter in the query spec.
	 */
	public Hierarchy getHierarchy()
	{
		return hierarchy;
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
