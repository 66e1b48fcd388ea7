package com.torvevia.mds.olap.datatable;

import java.util.List;

/**
 * A set of logically nested or separate IDataTables, each of which represents a distinct set of data.
 *
 */
public interface IDataSet {

	/**
	 * Returns the name of the set
	 * 
	 * @return the name of the set
	 */
	public String getName();

	/**
	 * Returns an unmodifiable List of IDataTables
	 */
	public List<? extends IDataTable> getTables();

	/**
	 * Returns the Nth IDataTable
	 */
	public IDataTable getTable(final int Nth);

	/**
	 * Returns the count of IDataTables
	 */
	public int getTablesCount();
}
