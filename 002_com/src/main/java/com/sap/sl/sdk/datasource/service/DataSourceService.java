package com.sap.sl.sdk.datasource.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.workspace.Workspace;

import java.util.List;
import java.util.Map;

/**
 * The main low-level interface for DataSource part of the API
 */
public interface DataSourceService extends ManagedService {

	/**
	 * Retrieves DataSources from the provided workspace
	 * 
	 * @param workspace workspace to retrieve data sources for
	 * @param header data source header to associate to the retrieved data source
	 * @param answersToDsParams answers to the data source parameters
	 * @return Data Source
	 */
	DataSource getDataSource(Workspace workspace, DataSourceHeader header, List<Answer> answersToDsParams);

	/**
	 * Open a data source which can be used to access its content through an Answer Set.
	 *  
	 * @param workspace workspace to use to open the data source in
	 * @param dataSourceInfo info to identify and access the data source   
	 * @return the information related to the opened data source, to be used when a result set is created
	 * from it
	 */
    DataSourceHeader openDataSource(Workspace workspace, DataSourceInfo dataSourceInfo);

	/**
	 * Returns DataSource Parameters
	 * 
	 * @param workspace workspace to retrieve parameters for
	 * @param dataSource data source to retrieve parameters for
	 * @return list of parameters
	 */
    List<Parameter> getNeededParameters(Workspace workspace, DataSourceHeader dataSource);
    
	/**
	 * Change source of provided data provider.
	 * 
	 * @param workspace workspace, in which the target data source is loaded. It is also the workspace, which 
	 * hold the data provider to change source of
	 * 
	 * @param sourceDataProvider data provider whose source will be changed.
	 * @param targetDataSourceIdentifier identifies the target data source, to which the provided data provider 
	 * must be changed. 
	 * @param mapping mapping between the source and target data sources, in the form <Source_Object, Target_Object>.
	 * In case of relational data source, source/target objects are combinations of table name and column name with format: Table.Column
	 * In case of multi dimensional data source, source/target objects are combinations of dimension name and axis/object/member name with format: Dimension.Axis::Object::member
	 * For example, in case of multi dimensional data source "Region.ROWS::ACCOUNT::Canada"
	 * 
	 * The target object is null if not mapped
	 * @param querySpec : new query spec to define data scope of new target data source 
	 * @return flag to indicate the success of this operation
	 */
	boolean changeSource(Workspace workspace, DataProvider sourceDataProvider, DataSourceIdentifier targetDataSourceIdentifier, Map<String, String> mapping, QuerySpec querySpec);
}
