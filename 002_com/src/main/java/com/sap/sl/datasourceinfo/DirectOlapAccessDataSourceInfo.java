package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * Extends repository data source info with an inline OLAP connection and catalog and cube name
 * overrides.
 */
public interface DirectOlapAccessDataSourceInfo extends RepositoryDataSourceInfo {
	ConnectionSpecification getInlineConnection();
	String getCatalogNameOverride();
	String getCubeNameOverride();
	
	@Deprecated
	String getCatalogName();
	
	@Deprecated
	String getCubeName();
}
