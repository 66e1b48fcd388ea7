package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.DataSourceElement;

/**
 * Shallow representation of a query
 * 
 *
 */
public interface ShallowQuery extends DataSourceElement {

	/**
	 * @return The query definition for this shallow query.
	 */
	String getQueryDefinition();

}
