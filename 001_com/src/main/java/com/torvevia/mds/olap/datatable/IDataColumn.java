package com.torvevia.mds.olap.datatable;

/**
 * This object represents a single column within a {@link IDataTable table}. 
 * It contains metadata such as the column {@link #getName name} and {@link #getDataType type}.
 * 
 * As the series of values associated with a column may be very large, the entire series is not 
 * returned all at once; instead, you must call {@link IDataTable#getRows() IDataTable.getRows} to 
 * get the {@link IDataRow rows}, and then get the value of a column by calling 
 * {@link IDataRow#get(IDataColumn) IDataRow.get(IDataColumn)}.
 *
 */
public interface IDataColumn {

	/**
	 * Returns the {@link IDataTable table} this column belongs to
	 * 
	 * @return the table this column is attached to
	 */
	public IDataTable getDataTable();

	/**
	 * Returns the column's name
	 * 
	 * @return the column's name
	 */
	public String getName();

	/**
	 * Returns the column's data type. This data type corresponds to the values retrieved 
	 * with get(rowId).
	 * 
	 * @return the column's data type
	 */
	public Class<?> getDataType();

	/**
	 * Returns the column's custom data
	 * 
	 * @return the column's custom data, or null if the column has no custom data
	 */
	public Object getData();

	/**
	 * Returns the value of the column with respect to the specified {@link IDataRow row}
	 * 
	 * @param rowId the {@link IDataRow#getId() identifier} of a {@link IDataRow row}
	 * @return the value associated with rowId within the this column - can be null
	 */
	public Object get(Long rowId);

	/**
	 * Indicates whether this is a hidden column of the query, that is, it doesn't appear explicitly 
	 * in the axes, or if it was added to provide additional information for the display of an 
	 * explicit column.
	 * 
	 * @return true if the column is hidden in the UI
	 * @deprecated Do not use
	 */
	@Deprecated
	public boolean isHidden();
}
