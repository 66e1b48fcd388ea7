package com.sap.sl.datasourceinfo;

/**
 * Represents a reference pointed to a universe authored with the Data Source Layer.
 * 
 * @see DataSourceInfo
 * @see UniverseDataSourceInfo
 * @see UniverseDataSourceInfoFactory#createDslUniverseDataSourceInfo(com.sap.sl.repository.item.info.RepositoryItemInfo)
 */
public interface DslUniverseDataSourceInfo extends UniverseDataSourceInfo
{
	
}
