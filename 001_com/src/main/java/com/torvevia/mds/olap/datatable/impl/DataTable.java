package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is an internal class, you should never be required to access it.  The class DataFactory
 * provides a method for creating tables.
 *
 */
public class DataTable implements IDataTable {

	private String name = "";
	private List<DataColumn> dataColumns = new ArrayList<DataColumn>();
	private List<DataRow> dataRows = new ArrayList<DataRow>();
	private Object data = null;
	/**
	 * Row ids count up from 0 and are never reused, even after removeAllRows.
	 */
	private long nextId = 0;
	private boolean bHierarchized = true;

	public DataTable() {
		super();
	}

	public DataTable(final String name) {
		super();
		this.name = name;
	}
	
	/**
	 * -1 means append; any other value is passed to List.add and must be between 0 and the column
	 * count.
	 */
	void addColumn(final int index, final DataColumn column) {
		if (index != -1)
			dataColumns.add(index, column);
		else
			dataColumns.add(column);
	}

	void removeColumn(final DataColumn column) {
		// Removing a column does not clear its cell values.
		dataColumns.remove(column);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumns()
	 */
	public List<DataColumn> getColumns() {
		return Collections.unmodifiableList(dataColumns);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumn(int)
	 */
	public DataColumn getColumn(int index) {
		return dataColumns.get(index);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumnsCount()
	 */
	public int getColumnsCount() {
		return dataColumns.size();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getColumnType(int)
	 */
	public Class<?> getColumnType(int index) {
		return dataColumns.get(index).getDataType();
	}

	/**
	 * Removes all the columns from the data table
	 */
	public void removeAllColumns() {
		// Rows keep their ids and columns keep their values; only the column list is emptied.
		dataColumns.clear();
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getRows()
	 */
	public List<DataRow> getRows() {
		// Read-only view over the live row list; structural changes show through it.
		return Collections.unmodifiableList(dataRows);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getRow(int)
	 */
	public DataRow getRow(final int index) {
		return dataRows.get(index);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getRowCount()
	 */
	public int getRowCount() {
		return dataRows.size();
	}

	long getNextId() {
		// Post-increment: the first row gets 0, the next 1, and so on.
		return nextId++;
	}

	/**
	 * Same index rule as addColumn: -1 appends, otherwise 0 to the row count.
	 */
	void addRow(final int index, final DataRow row) {
		if (index != -1)
			dataRows.add(index, row);
		else
			dataRows.add(row);
	}
	
	void removeRow(final DataRow row) {
		// Removes by equals; DataRow does not override it, so this removes the given row object.
		dataRows.remove(row);
	}

	/**
	 * Removes all the rows from the data table
	 */
	public void removeAllRows() {
		// dispose() removes the row from dataRows, so iterate over a copy
		for (DataRow row : new ArrayList<DataRow>(dataRows))
			row.dispose();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getName()
	 */
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataTable#getData()
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Sets the name of the table
	 * @param name the name of the table
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Sets this tables custom data to the specified value
	 * @param data the value to set the owner data to
	 */
	public void setData(final Object data) {
		this.data = data;
	}

	/**
	 * Sets the hierarchized indicator.
	 * 
	 * @param bHierarchized Indicates whether or not the dimensions of the table are hierarchized.
	 */
	public void setHierarchized(final boolean bHierarchized) {
		this.bHierarchized = bHierarchized;
	}

	/**
	 * Returns whether or not the table has axes that contain hierarchized.
	 * Returns true if the data has hierarchy information.
	 * 
	 * @deprecated Array dimensions are indicated by nesting in the table
	 * @return True if the data contains data dimension containing hierarchized data, false if not.
	 */
	@Deprecated
	public boolean isHierarchized() {
		// Defaults to true until setHierarchized changes it.
		return bHierarchized;
	}

	/**
	 * Creates a new DataColumn and appends it to this table.  Each DataRow sets its data for the
	 * column specific to that row.
	 * @param name the name to give the column
	 * @param dataType the type of the data that will be inserted into this column
	 * @return The newly created column
	 */
	public DataColumn newDataColumn(final String name, final Class<?> dataType) {
		return new DataColumn(this, name, dataType);
	}

	/**
	 * Creates a new DataColumn and inserts it into this table.  Each DataRow sets its data for the
	 * column specific to that row.
	 * @param name the name to give the column
	 * @param dataType the type of the data that will be inserted into this column
	 * @param insertIndex the index that the column will be added to this table, or -1 to append it
	 * @return The newly created column
	 */
	public DataColumn newDataColumn(final String name, final Class<?> dataType, int insertIndex) {
		return new DataColumn(this, name, dataType, insertIndex);
	}

	/**
	 * Create a new empty DataRow and append it to this table.
	 * @return the newly created row
	 */
	public DataRow newDataRow() {
		return new DataRow(this);
	}

	/**
	 * Create a new empty DataRow and insert it into this table.
	 * @param insertRowIndex the index at which this row will be added to the table, or -1 to append it
	 * @return the newly created row
	 */
	public DataRow newDataRow(final int insertRowIndex){
		return new DataRow(this, insertRowIndex);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (DataColumn col : dataColumns)
			sb.append(col.getName() + " - ");
		
		sb.append("\n");
		
		for (DataRow row : dataRows){
			for (int i = 0; i<dataColumns.size(); i++){
				sb.append("'");
				// Each cell prints in single quotes with no separator, so row 'x''y' has two
				// cells.
				sb.append(row.get(i));
				sb.append("'");
			}
			sb.append("\n");
		}
		return sb.toString();
	}
}
