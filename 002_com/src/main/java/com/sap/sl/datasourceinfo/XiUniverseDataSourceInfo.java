package com.sap.sl.datasourceinfo;

/**
 * Represents a reference to a XI universe object. Customers should not create
 * directly this object. The only provided creation method is:
 * {@link UniverseDataSourceInfoFactory#createXiUniverseDataSourceInfo(com.sap.sl.repository.item.info.RepositoryItemInfo)}.
 * 
 * @see DataSourceInfo
 * @see UniverseDataSourceInfoFactory#createXiUniverseDataSourceInfo(com.sap.sl.repository.item.info.RepositoryItemInfo)
 */
public interface XiUniverseDataSourceInfo extends UniverseDataSourceInfo
{
}
