package com.sap.sl.datasourceinfo;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Represents references to some objects from the repository.
 * 
 * @see DataSourceInfo
 * @see XiUniverseDataSourceInfo {@link UniverseDataSourceInfoFactory#INSTANCE} {@link UniverseDataSourceInfoFactory#createXiUniverseDataSourceInfo(RepositoryItemInfo)};
 * @see DslUniverseDataSourceInfo {@link UniverseDataSourceInfoFactory#INSTANCE} {@link UniverseDataSourceInfoFactory#createDslUniverseDataSourceInfo(RepositoryItemInfo)}
 * 
 */
public interface RepositoryDataSourceInfo extends DataSourceInfo
{
	/**
	 * RepositoryDataSourceInfo plays role of an COS connection between a client, like any designer
	 * and the resource within a repository. This method returns the information needed to access 
	 * to specific resource item, independently of the type of the resource. 
	 * 
	 * @return RepositoryItemInfo defined for the specific resource item pointed by RepositoryDataSourceInfo
	 *         information.
	 */
    RepositoryItemInfo getResourceInfo();
}
