package com.torvevia.mds.olap.datatable;

import com.torvevia.mds.olap.datatable.impl.DataTable;

/**
 * Provides the operations to create the Data Model directly - for example, when you want to
 * create an empty Data Model
 *
 */
public final class DataFactory 
{
	/**
	 * Create an empty, free-standing IDataTable
	 * 
	 * @param p_strName the name of the new IDataTable
	 * @return a new IDataTable
	 */
	public static IDataTable createNewDataTable(final String p_strName)
	{
		// The returned table has no columns, no rows and no enclosing DataSet; its row ids start
		// at 0.
		return new DataTable(p_strName);
	}
}
