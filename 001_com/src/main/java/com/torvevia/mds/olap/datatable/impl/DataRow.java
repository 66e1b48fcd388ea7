package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;
import com.torvevia.mds.olap.datatable.IDataRow;

public class DataRow implements IDataRow {

	private DataTable dataTable = null;
	private Long rowId = null;

	public DataRow(final DataTable dataTable) {
		this(dataTable, -1);
	}

	/**
	 * The id is taken from the table before insertion, so it is unique within that table even
	 * after other rows are removed; -1 appends.
	 */
	public DataRow(final DataTable dataTable, final int index) {
		this.dataTable = dataTable;
		this.rowId = dataTable.getNextId();
		dataTable.addRow(index, this);
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataRow#getDataTable()
	 */
	public DataTable getDataTable() {
		return dataTable;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataRow#getId()
	 */
	public Long getId() {
		return rowId;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataRow#get(int)
	 */
	public Object get(final int index) {
		// Looks up by position at call time, so inserting or removing a column changes which value
		// an index returns.
		return dataTable.getColumn(index).get(rowId);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataRow#get(com.torvevia.mds.olap.datatable.IDataColumn)
	 */
	public Object get(final IDataColumn col) {
		return col.get(rowId);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataRow#set(int, java.lang.Object)
	 */
	public void set(final int index, final Object value) {
		dataTable.getColumn(index).set(rowId, value);
	}

	/**
	 * Sets the value of the cell for this column on the row associated with this row id
	 * @param column the column that this row will be added to
	 * @param value the cell at the intersection of the row and this column
	 */
	public void set(final DataColumn column, final Object value) {
		column.set(rowId, value);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.datatable.IDataRow#toArray()
	 */
	public Object[] toArray() {
		// Cells never set come back as null.
		Object[] data = new Object[dataTable.getColumnsCount()];
		for (int i = 0; i < data.length; i++)
			data[i] = dataTable.getColumn(i).get(rowId);
		return data;
	}

	/**
	 * Returns the value of all the cells on this row.
	 * @return the cells in this row as a String array.
	 */
	public String[] toStringArray() {
		String[] data = new String[dataTable.getColumnsCount()];
		for (int i = 0; i < data.length; i++)
			data[i] = String.valueOf(dataTable.getColumn(i).get(rowId));
		return data;
	}

	/**
	 * Removes the row from its parent table and disposes the cells from each of the column objects.
	 * After this call the row object has effectively been deleted from the table and should not be
	 * reused.
	 */
	public void dispose(){
		// Cells are cleared through the column list first; a column already removed from the table
		// keeps this row's value.
		for (int i = 0; i < dataTable.getColumnsCount(); i++)
			dataTable.getColumn(i).removeRow(getId());
		dataTable.removeRow(this);
	}
}
