package com.sap.sl.datasource.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * Whole service is deprecated; the overload taking parameter answers alone points to
 * CompositeContextService instead. All four overloads may return null when no data source is
 * available, so callers must check the result. The overloads taking a name treat it as a map
 * identifier and throw when the map yields no node for it. The parameter answers are applied to
 * the connection, not to the data source lookup.
 */
@Deprecated

public interface DataSourceService extends ManagedService {
	
	/**
	 * Returns a DataSource for the given {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 * 		The {@link DataSourceInfo} for which the {@link DataSource} is requested.
	 * 
	 * @return
	 * 		The {@link DataSource} for the given {@link DataSourceInfo} or <code>null</code> if none is available.
	 * @throws DataSourceException 
	 */
	public DataSource getDataSource (DataSourceInfo dataSourceInfo) throws DataSourceException;
	
	/**
	 * Returns a DataSource for the given {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 * 		The {@link DataSourceInfo} for which the {@link DataSource} is requested.
	 * @param parameterAnswers
	 * 		The parameterAnswers that should be taken into account for the connection.
	 * 
	 * @return
	 * 		The {@link DataSource} for the given {@link DataSourceInfo} or <code>null</code> if none is available.
	 * 
	 * @deprecated {@link com.sap.sl.datasource.context.service.CompositeContextService}
	 * 
	 * @throws DataSourceException 
	 */
	@Deprecated
	public DataSource getDataSource (DataSourceInfo dataSourceInfo, List<Answer> parameterAnswers) throws DataSourceException;
	
	/**
	 * Returns a DataSource for the given {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 * 		The {@link DataSourceInfo} for which the {@link DataSource} is requested.
	 * @param name
	 * 		MapId to connect to DataSource via Map Functionality.
	 * 		If given Map provides no NodeId for given MapId an Exception is thrown.
	 * 
	 * @return
	 * 		The {@link DataSource} for the given {@link DataSourceInfo} or <code>null</code> if none is available.
	 * @throws DataSourceException 
	 */
	public DataSource getDataSource (DataSourceInfo dataSourceInfo, String name) throws DataSourceException;

	/**
	 * Returns a DataSource for the given {@link DataSourceInfo}.
	 * 
	 * @param dataSourceInfo
	 * 		The {@link DataSourceInfo} for which the {@link DataSource} is requested.
	 * @param parameterAnswers
	 * 		The parameterAnswers that should be taken into account for the connection.
	 * @param name
	 * 		MapId to connect to DataSource via Map Functionality.
	 * 		If given Map provides no NodeId for given MapId an Exception is thrown.
	 * 
	 * @return
	 * 		The {@link DataSource} for the given {@link DataSourceInfo} or <code>null</code> if none is available.
	 * 
	 * @throws DataSourceException 
	 */
	public DataSource getDataSource (DataSourceInfo dataSourceInfo, List<Answer> parameterAnswers, String name) throws DataSourceException;


}
