/*
 * Declares what a managed service does with a DataProvider. It can hand back the provider's full,
 * query-analysis or shallow data source. It can prepare, run, refresh and purge the provider, get
 * or set its QuerySpec, work on its query execution plan, clear its contexts and store answers for
 * its data source.
 */
package com.sap.sl.dataprovider.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;

public interface DataProviderService extends ManagedService {

	/**
	 * A string key and one value for it, of the same String type as the entries in the properties
	 * map that the second run overload takes.
	 */
	String REFRESHTYPE = "RefreshType";
	String REFRESHTYPE_DRILL = "drill";

	public DataSource getDataSource(DataProvider dp);

	public DataSource getDataSourceForQueryAnalysis(DataProvider dp);

	public ShallowDataSource getShallowDataSource(DataProvider dp);

	public boolean prepare(DataProvider dp);

	public void run(DataProvider dp);

	public void run(DataProvider dp, Map<String, String> properties);

	public void purge(DataProvider dp);

	public void purge(DataProvider dp, boolean removeFromCache);
	
	public void setQuerySpec(DataProvider dp, QuerySpec qs);

	public QuerySpec getQuerySpec(DataProvider dp);

	public void refreshDataSource(DataProvider dp);

	/**
	 * This method and resetQueryExecutionPlan both take an update flag and return a
	 * QueryExecutionPlan, while the change and validate methods return only a boolean.
	 */
	public QueryExecutionPlan getQueryExecutionPlan(DataProvider dp, boolean update);
	
	public QueryExecutionPlan resetQueryExecutionPlan(DataProvider dp, boolean update);

	public boolean changeQueryExecutionPlan(DataProvider dp);

	public boolean validateQueryExecutionPlan(DataProvider dp);

	public void clearContexts(DataProvider dp);
	
	public void storeDataSourceAnswers(DataProvider dp, List<Answer> answers);

}
