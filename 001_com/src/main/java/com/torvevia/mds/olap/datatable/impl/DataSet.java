package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Internal implementation, do not use.  To create table objects use DataFactory
 *
 */
public class DataSet implements IDataSet {

	private String name = "";
	/**
	 * A list used as a set: addTable skips duplicates by equals, so each table appears at most
	 * once.
	 */
	private List<DataTable> tables = new ArrayList<DataTable>();

	public DataSet() {
		super();
	}

	public DataSet(final String name) {
		super();
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getName()
	 */
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getTables()
	 */
	public List<DataTable> getTables() {
		// Read-only view backed by the live list, so later adds and removes show through it.
		return Collections.unmodifiableList(tables);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getTable(int)
	 */
	public IDataTable getTable(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to getTablesCount() - 1.
		return tables.get(index);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataSet#getTablesCount()
	 */
	public int getTablesCount() {
		return tables.size();
	}

	/**
	 * Sets the name of this data set.
	 * @param name set the name of the set.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Adds the specified object to this data set.  If the table is already in the set the call serves no purpose
	 * @param dataTable the table to add to this data set
	 */
	public void addTable(final DataTable dataTable) {
		// Adding a table does not record the set on the table.
		if (tables.contains(dataTable)==false)
			tables.add(dataTable);
	}

	/**
	 * Removes the specified object from this data set.  If the table is not in the set the call serves no purpose
	 * @param dataTable the table to remove to this data set
	 */
	public void removeTable(final DataTable dataTable) {
		if (tables.contains(dataTable))
			tables.remove(dataTable);
	}

	/**
	 * Removes all tables from this data set
	 */
	public void clearTables() {
		tables.clear();
	}
}
