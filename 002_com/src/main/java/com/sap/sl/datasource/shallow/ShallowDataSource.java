package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.QueryCapability;

import java.util.List;

/**
 * Shallow representation of a DataSource:
 * 
 *  Contains only the lowest level information about 
 * a datasource - for each member it knows, information
 * will be in objects of type ShallowXXX
 * 
 *
 */
public interface ShallowDataSource extends DataSourceElement { 

	/**
	 * Returns data source information which are added to the exported metadata
	 * 
	 * @return The data source information which are added to the exported metadata
	 * 
	 */
	public abstract DataSourceHeader getHeader();

	/**
	 * Returns the perspectives of this data source.
	 * 
	 * @return The perspectives of this data source.
	 * 
	 */
	public abstract List<ShallowPerspective> getPerspectives();

	/**
	 * Returns the master for this data source. This perspective is not shown
	 * to the user, but all Shallow business layer items
	 * refer to the master business layer items
	 * @return The master persp.
	 * 
	 */
	public abstract ShallowPerspective getMasterPerspective();

	/**
	 * Returns the query capability of this data source.
	 * 
	 * @return The query capability of this data source.
	 * 
	 * 
	 */
	public abstract QueryCapability getQueryCapability();

	/**
	 * Returns the maximum amount of time in seconds after which the backend 
	 * stops the retrieval of the data source data. 
	 * 
	 * This number is only a suggestion, since individual query engines or the backend
	 * itself may ignore it.
	 * 
	 * @return The maximum amount of time in seconds after which the backend
	 *         stops the retrieval of the data source data.
	 * 
	 */
	public abstract int getMaxRetrievalTime();

	/**
	 * Returns the cost estimate for this data source, computed by the query
	 * engine, in kilobytes.
	 * 
	 * @return The cost estimate for this data source, computed by the query
	 *         engine, in kilobytes.
	 * 
	 */
	public abstract long getCostEstimate();

	/**
	 * Returns the maximum number rows the underlying data source can return.
	 * The returned value is -1 if no such limit exists.
	 * 
	 * @return The maximum number rows the underlying data source can return.
	 * 
	 */
	public abstract int getMaxRowsRetrieved();
}
