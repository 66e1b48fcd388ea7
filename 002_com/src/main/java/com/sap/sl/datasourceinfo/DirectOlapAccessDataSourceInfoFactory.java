package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DirectOlapAccessDataSourceInfoFactoryImpl;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.Map;

/**
 * DirectOlapAccessDataSourceInfoFactory is a singleton and provides the ability to
 * create {@link DirectOlapAccessDataSourceInfo} objects using different methods
 * depending on the data source type. It also allows to retrieve
 * {@link RepositoryItemInfo} objects for a {@link DirectOlapAccessDataSourceInfo}.
 * 
 */
public interface DirectOlapAccessDataSourceInfoFactory
{

	/**
	 * The data source type for {@link DirectOlapAccessDataSourceInfo}s.
	 * 
	 * @category Convertion
	 */
	public static final DataSourceType DATA_SOURCE_TYPE = DataSourceType.OPEN;

	/**
	 * The data source subtype for {@link DirectOlapAccessDataSourceInfo}
	 * 
	 * @category Convertion
	 */
	public static final String DATA_SOURCE_SUB_TYPE = "DirectOlapAccess";

	/**
	 * The INA data source subtype for {@link DirectOlapAccessDataSourceInfo}
	 * 
	 * @category Convertion
	 */
	public static final String DATA_SOURCE_INA_SUB_TYPE = "HTTP";

	/**
	 * The singleton instance of the {@link DirectOlapAccessDataSourceInfoFactory}.
	 */
	public static final DirectOlapAccessDataSourceInfoFactory INSTANCE = DirectOlapAccessDataSourceInfoFactoryImpl.init();

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} using a <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to
	 *            create an empty {@link DirectOlapAccessDataSourceInfo}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} using a <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to
	 *            create an empty {@link DirectOlapAccessDataSourceInfo}.
	 * @param networkLayer
	 *            network layer of the {@link DirectOlapAccessDataSourceInfo}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo, String networkLayer);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} using a <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to
	 *            create an empty {@link DirectOlapAccessDataSourceInfo}.
	 * @param networkLayer
	 *            network layer of the {@link DirectOlapAccessDataSourceInfo}.
	 * @param caption
	 *            caption of the {@link DirectOlapAccessDataSourceInfo}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo, String networkLayer,
			String caption);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} using a <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to
	 *            create an empty {@link DirectOlapAccessDataSourceInfo}.
	 * @param networkLayer
	 *            network layer of the {@link DirectOlapAccessDataSourceInfo}.
	 * @param caption
	 *            caption of the {@link DirectOlapAccessDataSourceInfo}.
	 * @param description
	 *            description of the {@link DirectOlapAccessDataSourceInfo}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo, String networkLayer,
			String caption, String description);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} from a <code>connectionSpecification</code>.
	 * 
	 * @param connectionSpecification
	 *            a {@link ConnectionSpecification}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(ConnectionSpecification connectionSpecification);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} from a <code>connectionSpecification</code>.
	 * 
	 * @param connectionSpecification
	 *            a {@link ConnectionSpecification}.
	 * @param dataBase
	 *            data base of the {@link DirectOlapAccessDataSourceInfo}.
	 * @param connectionUri
	 *            connection uri of the {@link DirectOlapAccessDataSourceInfo}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(ConnectionSpecification connectionSpecification, String dataBase,
			String connectionUri);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} from a technical identifier
	 * that is parsed by this method.
	 * 
	 * @param technicalIdentifier
	 *            a technical identifier of a {@link DataSourceInfo}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(String technicalIdentifier);

	/**
	 * Creates an {@link DirectOlapAccessDataSourceInfo} using a <code>repositoryItemInfo</code>
	 * and a <code>connectionSpecification</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo}.
	 * @param connectionSpecification
	 *            a {@link ConnectionSpecification}.
	 * @return a new {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo,
			ConnectionSpecification connectionSpecification);

	/**
	 * Check if the {@link DataSourceInfo} is of type
	 * {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            a {@link DataSourceInfo}.
	 * @return true if it is an {@link DirectOlapAccessDataSourceInfo}, false
	 *         otherwise.
	 * 
	 * @category Check
	 */
	public boolean isDirectOlapAccessDataSourceInfo(DataSourceInfo dataSourceInfo);
	
	/**
	 * Gets the {@link RepositoryItemInfo} of a DirectOlapAccessDataSourceInfo
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo whose repository item info we want to retrieve.
	 * @return the repository item info of the DataSourceInfo object.
	 * 
	 * @category Getter
	 */
	public RepositoryItemInfo getRepositoryItemInfo(DataSourceInfo dataSourceInfo, Map<String, String> properties);

	/**
	 * Get <code>catalogName</code> of a {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the catalog name.
	 * @return the catalog name of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getCatalogName(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>cubeName</code> of a {@link DirectOlapAccessDataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the cube name.
	 * @return the cube name of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getCubeName(DataSourceInfo dataSourceInfo);

}
