package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.UniverseDataSourceInfoFactoryImpl;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Provides services for creating new universe data source info object
 */
public interface UniverseDataSourceInfoFactory
{
	/**
	 * Creates a new XiUniverseDataSourceInfo instance for the given RepositoryItemInfo instance.
	 * @param repositoryItemInfo RepositoryItemInfo instance which points to Cows universe.
	 * @return new XiUniverseDataSourceInfo instance that wraps the given RepositoryItemInfo instance.
	 */
    XiUniverseDataSourceInfo createXiUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo);
    
    /**
     * Creates a new XiUniverseDataSourceInfo instance based on the given technical identifier.
     * @param technicalIdentifier which described another XiUniverseDataSourceInfo. Could be retrieved for a XiUniverseDataSourceInfo
     *  instance via DataSourceInfo.getTechnicalIdentifier method.
     * @return a new instance of XiUniverseDataSourceInfo.
     */
    XiUniverseDataSourceInfo createXiUniverseDataSourceInfoFromSerializedIdentifier(String technicalIdentifier);

    /**
	 * Creates a new DslUniverseDataSourceInfo instance for the given RepositoryItemInfo instance.
	 * @param repositoryItemInfo RepositoryItemInfo instance which points to DSL universe.
	 * @return new DslUniverseDataSourceInfo instance that wraps the given RepositoryItemInfo instance.
	 */
    DslUniverseDataSourceInfo createDslUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo);
    
    /** Creates a new BICS Authored universe instance for the given RepositoryItemInfo instance.
    * @param repositoryItemInfo RepositoryItemInfo instance which points to BICS Authored universe.
    * @return new BICS Authored DslUniverseDataSourceInfo instance that wraps the given RepositoryItemInfo instance.
    */
    DslUniverseDataSourceInfo createBicsAuthoredUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo);

    /** See if the DataSourceInfo is a BICS Authored universe
     * 
     * @param dsi DataSourceInfo
     * @return true if it is a BICS Authored universe 
    */
    boolean isBicsAuthoredUniverseDataSourceInfo(DataSourceInfo dsi);

    /**
     * Created when the interface is first initialised. init() may read
     * BICS_AUTHORED_UNIVERSE_SUB_TYPE even though it is declared later, because a String
     * compile-time constant is inlined rather than assigned in textual order.
     */
    public static final UniverseDataSourceInfoFactory INSTANCE = UniverseDataSourceInfoFactoryImpl.init();
    /**
     * Subtype that separates BICS authored universes from other DSL universe data source infos.
     */
    public static final String BICS_AUTHORED_UNIVERSE_SUB_TYPE = "BICS_AUTHORED_UNIVERSE"; 

}
