package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.sapbw.PQuerySpecification;

/**
 * Represents a reference pointed to a PQuery inside the repository.
 * Base class creation method: {@link PQueryDataSourceInfoFactory#createPQueryDataSourceInfo(com.sap.sl.repository.item.info.RepositoryItemInfo)};
 * 
 * @see DataSourceInfo
 * @see RepositoryDataSourceInfo
 * @see PQueryDataSourceInfoFactory#createPQueryDataSourceInfo(com.sap.sl.repository.item.info.RepositoryItemInfo)
 */
public interface PQueryDataSourceInfo extends RepositoryDataSourceInfo
{
	/**
	 * returns the content of the linked resource
	 * 
	 * @return a PQuerySpecification object specifying the PQuery described by this PQueryDataSourceInfo
	 */
    PQuerySpecification getInlinePQuery();
}
