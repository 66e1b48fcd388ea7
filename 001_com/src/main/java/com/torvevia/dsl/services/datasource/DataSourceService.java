package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;

/**
 * Managed service that loads data sources and their headers from a DataSourceInfo, optionally with
 * a locale and parameter answers.
 */
public interface DataSourceService extends ManagedService {

	/**
	 * Retrieves a data source with the given locale identifier
	 *
	 * @param dataSourceInfo
	 *            the {@code DatasourceInfo}
	 *            from which the data is loaded
	 * @param localeId
	 *            the locale identifier to be set to the data source
	 * @return the data source with the given {@code DatasourceInfo}
	 * @throws DataSourceException
	 *             if data source parsing fails
	 */
	DataSource getDataSource(DataSourceInfo dataSourceInfo, String localeId)
			throws DataSourceException;

	/**
	 * Retrieves a data source
	 *
	 * @param dataSourceInfo
	 *            the {@code DatasourceInfo}
	 *            from which the data is loaded
	 * @return the data source with the given {@code DatasourceInfo}
	 * @throws DataSourceException
	 *             if data source parsing fails
	 */
	DataSource getDataSource(DataSourceInfo dataSourceInfo)
			throws DataSourceException;

	/**
	 * Retrieves a data source with the given answers
	 * @param dataSourceInfo the {@code DatasourceInfo}
	 *            from which the data is loaded
	 * @param answers answers used to load the data source
	 * @return the data source with the given {@code DatasourceInfo}
	 * @throws DataSourceException
	 * 			if data source parsing fails
	 */
	DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers) throws DataSourceException;

	/**
	 * Retrieves a data source with the given answers and locale identifier
	 * @param dataSourceInfo the {@code DatasourceInfo}
	 *            from which the data is loaded
	 * @param answers answers used to load the data source
	 * @param localeId the locale identifier to be set to the data source
	 * @return the data source with the given {@code DatasourceInfo}
	 * @throws DataSourceException
	 * 			if data source parsing fails
	 */
	DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String localeId)
			throws DataSourceException;


	/**
	 * Refresh the given {@code datasource} respecting the parameter state from the given {@code querySpec}.
	 *
	 * @param dataSourceId a entry point to the datasource to be refresh
	 * @param querySpec a model entry point
	 * @param targetModelName the target model name
	 * @param biAttriMap a map of business layer items to string values
	 * @return A refreshed {@code DataSource}
	 * @throws DataSourceException any error during retrieval of the data source
	 */
	DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceId, QuerySpec querySpec,String targetModelName,
			Map<BusinessLayerItem, String> biAttriMap) throws DataSourceException;

	/**
	 * Retrieves a data source header with the given locale identifier and
	 * associated answers
	 * 
	 * @param dataSourceInfo
	 *            the {@code DatasourceInfo}
	 *            from which the header is loaded
	 * @param localeId
	 *            the locale identifier to be set to the data source
	 * @param answers a list of answers that can be used during header loading.
	 * @return the data source header with the given {@code DatasourceInfo}
	 * @throws DataSourceException
	 *             in case of any error during the loading
	 */
	DataSourceHeader getDataSourceHeader(DataSourceInfo dataSourceInfo, String localeId, List<Answer> answers) throws DataSourceException;

}
