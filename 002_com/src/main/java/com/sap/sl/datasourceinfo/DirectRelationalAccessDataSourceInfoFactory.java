package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DirectRelationalAccessDataSourceInfoFactoryImpl;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.Map;

/**
 * DirectRelationalAccessDataSourceInfoFactory is a singleton and provides the
 * ability to create direct relational access {@link DataSourceInfo} objects using
 * different methods depending on the data source type. It also allows to
 * retrieve {@link RepositoryItemInfo} objects for such a
 * {@link DataSourceInfo}.
 * 
 */
public interface DirectRelationalAccessDataSourceInfoFactory
{
	/**
	 * Same OPEN type as the direct OLAP factory, so only the subtype tells these two kinds of data
	 * source apart.
	 */
	public static final DataSourceType DATA_SOURCE_TYPE = DataSourceType.OPEN;

	/**
	 * Subtype that marks a direct relational access data source. It must differ from
	 * "DirectOlapAccess", which shares the OPEN type.
	 */
	public static final String DATA_SOURCE_SUB_TYPE = "DirectRelationalAccess";

	/**
	 * The singleton instance of the
	 * {@link DirectRelationalAccessDataSourceInfoFactory}.
	 */
	public static final DirectRelationalAccessDataSourceInfoFactory INSTANCE = DirectRelationalAccessDataSourceInfoFactoryImpl.init();

	/**
	 * Creates a direct relational access {@link DataSourceInfo} using a
	 * <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to create
	 *            an empty {@link DataSourceInfo}.
	 * @return a new {@link DataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DataSourceInfo createDirectRelationalAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo);

	/**
	 * Creates a direct relational access {@link DataSourceInfo} using a
	 * <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to create
	 *            an empty {@link DataSourceInfo}.
	 * @param relationalParameters
	 *            relational parameters associated with the
	 *            {@link DataSourceInfo}.
	 * @return a new {@link DataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DataSourceInfo createDirectRelationalAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo,
			Map<String, String> relationalParameters);

	/**
	 * Creates a direct relational access {@link DataSourceInfo} using a
	 * <code>repositoryItemInfo</code>.
	 * 
	 * @param repositoryItemInfo
	 *            a {@link RepositoryItemInfo} that can point to a Query As Web
	 *            Service query in a repository, or <code>null</code> to create
	 *            an empty {@link DataSourceInfo}.
	 * @param schemaName
	 *            name of the schema associated with the
	 *            {@link DataSourceInfo}.
	 * @param catalogName
	 *            name of the catalog associated with the
	 *            {@link DataSourceInfo}.
	 * @param identifier
	 *            identifier of the {@link DataSourceInfo}.
	 * @return a new {@link DataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DataSourceInfo createDirectRelationalAccessDataSourceInfo(RepositoryItemInfo repositoryItemInfo, String schemaName,
			String catalogName, String identifier);

	/**
	 * Creates a direct relational access {@link DataSourceInfo} from a
	 * <code>connectionSpecification</code>.
	 * 
	 * @param connectionSpecification
	 *            a {@link ConnectionSpecification}.
	 * @param relationalParameters
	 *            relational parameters associated with the
	 *            {@link DataSourceInfo}.
	 * @return a new {@link DataSourceInfo}.
	 * 
	 * @category Creation
	 */
	public DataSourceInfo createDirectRelationalAccessDataSourceInfo(ConnectionSpecification connectionSpecification, Map<String, String> relationalParameters);

	/**
	 * Gets the {@link RepositoryItemInfo} of a
	 * direct relational access DataSourceInfo
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo whose repository item info we want to retrieve.
	 * @return the repository item info of the DataSourceInfo object.
	 * 
	 * @category Getter
	 */
	public RepositoryItemInfo getRepositoryItemInfo(DataSourceInfo dataSourceInfo, Map<String, String> properties);

	/**
	 * Check if the {@link DataSourceInfo} is a direct relational access
	 * data source info.
	 * 
	 * @param dataSourceInfo
	 *            a {@link DataSourceInfo}.
	 * @return true if it is a direct relational access data source info,
	 *         false otherwise.
	 * 
	 * @category Check
	 */
	public boolean isDirectRelationalAccessDataSourceInfo(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>identifier</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the identifier.
	 * @return the indentifier of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getIdentifier(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>description</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the description.
	 * @return the description of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getDescription(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>networkLayer</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the network
	 *            layer.
	 * @return the network layer of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getNetworkLayer(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>dataBase</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the data base.
	 * @return the data base of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getDataBase(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>connectionString</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the connection
	 *            string.
	 * @return the connection string of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getConnectionString(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>parameterString</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the parameter
	 *            string.
	 * @return the parameter string of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getParameterString(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>connectionAvailable</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the connection
	 *            availability.
	 * @return the connection availability of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getConnectionAvailable(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>connectionUri</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the connection
	 *            uri.
	 * @return the connection uri of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getConnectionUri(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>catalogName</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the catalog name.
	 * @return the catalog name of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getCatalogName(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>schemaName</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the schema name.
	 * @return the schema name of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getSchemaName(DataSourceInfo dataSourceInfo);

	/**
	 * Get <code>tableName</code> of a direct relational access
	 * {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 *            the DataSourceInfo for which we want to get the table name.
	 * @return the table name of the dataSourceInfo.
	 * 
	 * @category Getter
	 */
	public String getTableName(DataSourceInfo dataSourceInfo);

}
