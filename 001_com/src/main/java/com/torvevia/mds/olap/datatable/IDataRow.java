package com.torvevia.mds.olap.datatable;

/**
 * Represents a row of data in a table.
 *
 */
public interface IDataRow {

	/**
	 * Returns the table this belongs to
	 * 
	 * @return the DataTable this row belongs to - never null
	 */
	public IDataTable getDataTable();
	
	/**
	 * Returns the rows identifier
	 * 
	 * @return the rowId of this row, may be null if it has no id
	 */
	public Long getId();

	/**
	 * Returns the value of a cell in this row.
	 * 
	 * @param columnIndex the index of the column in the table
	 * @return the value of cell in this row, may be null
	 */
	public Object get(final int columnIndex);

	/**
	 * Returns the value of a cell in this row.
	 * 
	 * @param column the column in this table
	 * @return the value of cell in this row, may be null
	 */
	public Object get(final IDataColumn column);

	/**
	 * Sets the value of the columns data at this row.
	 * @param columnIndex the zero-based index of the column
	 * @param value the value to set
	 */
	public void set(final int columnIndex, final Object value);

	/**
	 * Returns the value of all the cells on this row.
	 * 
	 * @return all the cells in this row, never null
	 */
	public Object[] toArray();
}
