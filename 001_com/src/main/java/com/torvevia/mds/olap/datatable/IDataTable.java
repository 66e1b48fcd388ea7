package com.torvevia.mds.olap.datatable;

import com.torvevia.mds.olap.datatable.impl.DataColumn;
import com.torvevia.mds.olap.datatable.impl.DataRow;

import java.util.List;

/**
 * This interface defines a rectangular series of data in the Data Model. 
 * It may be a two dimensional series, that is, a sequence of {@link IDataRow rows of data} that can 
 * be broken up into {@link IDataColumn columns}. Or it may contain one dimension (a sequence of values 
 * per row) or an array of dimensions.
 * 
 * As such, an IDataTable may represent a Table or Matrix returned by a query, or the data displayed in 
 * a chart.
 * 
 *
 */
public interface IDataTable {

	/**
	 * Returns the table name.
	 * 
	 * @return the table name - never null
	 */
	public String getName();

	/**
	 * @return the table data
	 */
	public Object getData();

	/**
	 * Returns an (unmodifiable) list of the columns.  For operations that require a row id, IDataColumn
	 * is immutable. To perform mutatable operations use the DataColumn method.
	 * 
	 * @return A List of IDataColumns, never null, may be unmodifiable
	 * @see DataColumn
	 */
	public List<? extends IDataColumn> getColumns();

	/**
	 * Returns the Nth column.  For operations that require a row id, IDataColumn
	 * is immutable. To perform mutatable operations use the DataColumn method.
	 * 
	 * @return The IDataColumn at that position
	 * @see DataColumn
	 */
	public IDataColumn getColumn(final int index);

	/**
	 * Returns the number of columns.
	 * 
	 * @return the number of columns in the table
	 */
	public int getColumnsCount();

	/**
	 * Returns the data type for the values associated with the Nth column.
	 * The data type indicates the types of the values in the corresponding column.
	 * It is the same value as that returned by calling getColumn(Index).getDataType(). 
	 * 
	 * @return The Java class for the data in the column
	 * @see IDataColumn#getDataType
	 */
	public Class<?> getColumnType(final int index);

	/**
	 * Returns an unmodifiable list containing the IDataRows in the table. 
	 * 
	 * @return a List of IDataRows - never null
	 */
	public List<? extends IDataRow> getRows();

	/**
	 * Returns the Nth row in the table
	 * 
	 * @param index the 0-based index of the row
	 * @return the IDataRow at Nth index, will not be null
	 */
	public IDataRow getRow(final int index);

	/**
	 * Returns the number of rows in the table
	 * 
	 * @return the number of IDataRows returned - will not be negative
	 */
	public int getRowCount();

	/**
	 * Creates a new DataColumn
	 * 
	 * @param name the name of the column
	 * @param dataType the data type of the column
	 * @return the newly created DataColumn
	 */
	public DataColumn newDataColumn(final String name, final Class<?> dataType);

	/**
	 * Create a new empty DataRow in this table. 
	 * 
	 * @return the newly created row in this table
	 * @see DataRow#set
	 */
	public DataRow newDataRow();
}
