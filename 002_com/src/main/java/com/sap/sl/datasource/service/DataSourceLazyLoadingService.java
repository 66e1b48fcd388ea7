package com.sap.sl.datasource.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowPrompt;
import com.sap.sl.datasource.shallow.ShallowQuery;

import java.util.Iterator;

/**
 * Service for lazy loading of data source elements
 * 
 *
 */
public interface DataSourceLazyLoadingService extends ManagedService {
	
	/**
	 * Returns the prompts whose representing data source has behavior 
	 * <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public Iterator<ShallowPrompt> getPrompts(DataProvider behavior);
	

	/**
	 * Return Lists Of Values identified by the uuid partof dataproviderBehavior
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowLov> getListOfValues(
			DataProvider behavior);

	/**
	 * Returns the Contexts whose representing data source has behavior 
	 * <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public Iterator<ShallowContext> getContexts(DataProvider behavior);
	
	/**
	 * return all Queries
	 */
	public abstract Iterator<ShallowQuery> getQueries(DataProvider behavior);

	/**
	 * Returns the drillPaths whose representing data source has behavior 
	 * <code>behavior</code>.
	 * 
	 * @param behavior
	 * @return
	 */
	public abstract Iterator<ShallowDrillPath> getDrillPaths(
			DataProvider behavior);
	
}
