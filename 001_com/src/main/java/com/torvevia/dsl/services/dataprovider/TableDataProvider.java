package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;

import java.util.Map;

/**
 * Table based data provider
 */
public interface TableDataProvider extends DataProvider {	
	/**
	 * Refresh the data from the source
	 */
	public abstract void refresh();
	
	/**
	 * Verify if the data is refreshing
	 * 
	 * @return true if the result set is refreshing, otherwise false
	 */
	public abstract boolean isRefreshing();
	
	/**
	 * Cancels any active data refresh
	 */
	public abstract void cancelRefresh();
	
	/**
	 * Get a DataTable of the data source.
	 * 
	 * @param  index the DataTable index in the data table collection
	 * @return the DataTable
	 */
	public abstract DataTable getDataTable(int index);
	
	/**
	 * Get the number of DataTables in the data source
	 * 
	 * @return the number of DataTables in the data source
	 */
	public abstract int getDataTableCount();
	
	/**
	 * Get the underlying expression of the data source (should be a query)
	 * 
	 * @return the data source expression
	 */
	public abstract String getExpression();
	
	/**
	 * Get the ResultNode associated to a table
	 * 
	 * @param  index the DataTable index in the data table collection
	 * @param  resultProperties 
	 * @return the ResultNode associated to the table index
	 * @see    ResultProperties
	 */
	public abstract ResultNode getResults(int index, 
			ResultProperties resultProperties);
	
	/**
	 * Clears all data from data source
	 */
	public abstract void purgeData();
	
	/**
	 * Commits data modifications to a repository
	 */
	public abstract void commitData();
	
	/**
	 * Get the DataDomain dictionary
     * @return a Map containing the domain identifier as key and the DataDomain object as value
	 */
	public Map<String, DataDomain<?>> getDomainDictionary();
	
	/**
	 * Makes a copy of itself
	 * 
	 * @return the cloned TableDataProvider
	 */
	public abstract DataProvider copy();
	
	/**
	 * Release all resources used by the data source and raise all the listeners
	 */
	public abstract void close();
	
	/**
	 * Get the topology type 
	 * @return the topology type
	 */
	public abstract TopologyType getTopologyType(int index);
}
