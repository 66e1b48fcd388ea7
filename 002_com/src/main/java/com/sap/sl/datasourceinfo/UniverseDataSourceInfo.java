package com.sap.sl.datasourceinfo;

/**
 * Provides an abstraction of a reference to Cows universe
 * 
 * @see DataSourceInfo
 * @see RepositoryDataSourceInfo
 * @see UniverseDataSourceInfoFactory {@link UniverseDataSourceInfoFactory#INSTANCE}
 */
public interface UniverseDataSourceInfo extends RepositoryDataSourceInfo
{	
	/**
	 * Returns the version of the universe that this UniverseDataSourceInfo points to.
	 * 
	 * @return UniverseMetaVersion instance with the information about the universe version.
	 */
	UniverseMetaVersion getUniverseMetaVersion();

	void setUniverseMetaVersion(UniverseMetaVersion value);

}
