package com.sap.sl.dataprovider.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;
import java.util.Map;

public interface DataProviderService extends ManagedService{
	
	/**
	 * Key and value are the same text, so code may match on either one.
	 */
	public final static String SYNCHRONIZE_ONLY_THIS_DATAPROVIDER="SYNCHRONIZE_ONLY_THIS_DATAPROVIDER" ;  //$NON-NLS-1$
	/**
	 * Key in a parameter map whose value names the kind of refresh, such as REFRESHTYPE_DRILL.
	 */
	public final static String REFRESHTYPE = "RefreshType"; //$NON-NLS-1$
	public static final String REFRESHTYPE_DRILL = "drill";
	
	public DataSource getDataSource(DataProvider dataProvider);
	public DataSource getDataSourceForQueryAnalysis(DataProvider dataProvider);
	public List<LinkGroup> getLinkGroups(DataProvider dataProvider);
	/**
	 * Readies the data provider before run; the result says whether the preparation succeeded.
	 */
	public boolean prepare(DataProvider dataProvider);
	/**
	 * The map carries parameter values keyed by name, as with run.
	 */
	public boolean prepare(DataProvider dataProvider,Map<String,String> parametersValues);
	public void run (DataProvider dataProvider);
	/**
	 * Same as run(DataProvider) but with parameter values keyed by name.
	 */
	public void run(DataProvider dataProvider, Map<String, String> parametersValues);
	public void purge (DataProvider dataProvider);
	public void setQuerySpec (DataProvider dataProvider, QuerySpec spec);
	public QuerySpec getQuerySpec(DataProvider dataProvider);
	public void refreshDataSource(DataProvider dataProvider);	
	/**
	 * When forceRefresh is false, a plan already held may be returned instead of a rebuilt one.
	 */
	public QueryExecutionPlan getQueryExecutionPlan(DataProvider dataProvider, boolean forceRefresh);
	/**
	 * Resets the query execution plan for the given data provider. Flag recursevily denotes if the query
	 * execution plan should be reseted for all child data providers as well.
	 */
	public QueryExecutionPlan resetQueryExecutionPlan(DataProvider dataProvider, boolean recursively);
	public boolean changeQueryExecutionPlan(DataProvider dataProvider);
	public boolean validateQueryExecutionPlan(DataProvider dataProvider);
	public void clearContexts(DataProvider dataProvider);
	/**
	 * Stores the provided data source answers in the data provider
	 */
	public void storeDataSourceAnswers(DataProvider dataProvider, List<Answer> dataSourceAnswers);
}
