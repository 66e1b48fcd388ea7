package com.torvevia.mds.olap.datatable.impl;

import com.torvevia.mds.olap.datatable.IDataColumn;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a columns data within a table.
 *
 */
public class DataColumn implements IDataColumn {

	private DataTable dataTable = null;
	private String name = "";
	private Class<?> dataType = null;
	private Object data = null;
	private boolean isHidden = false;
	/**
	 * Cell values are keyed by row id rather than by position, so inserting or removing rows never
	 * shifts this column's values.
	 */
	private Map<Long, Object> values = new HashMap<Long, Object>();

	public DataColumn(final DataTable dataTable, final String name, final Class<?> dataType) {
		this(dataTable, name, dataType, -1);
	}

	/**
	 * The column adds itself to the table during construction, so the table holds it as soon as it
	 * exists; -1 appends, any other index must be within 0 to the column count.
	 */
	public DataColumn(final DataTable dataTable, final String name, final Class<?> dataType, final int index) {
		this.dataTable = dataTable;
		this.name = name;
		this.dataType = dataType;
		dataTable.addColumn(index, this);
	}

	/**
	 * Only drops this column's cell; the row itself stays in the table.
	 */
	void removeRow(final Long id) {
		values.remove(id);
	}

	void removeAllRows() {
		values.clear();
	}
	
	public Object get(final Long id) {
		return values.get(id);
	}

	/**
	 * Puts the value of the cell for this column on of the row associated with the specified ID.
	 * @param id the id of the row to add the cell to
	 * @param value the cell
	 */
	public void set(final Long id, final Object value) {
		// A value set for an id with no matching row is still stored, and a later set for the same
		// id replaces it.
		values.put(id, value);
	}

	/**
	 * Removes the column from its parent table (in effect deleting the column from the table).
	 */
	public void dispose() {
		// The cell map is left as it is, so a removed column still answers get for earlier row
		// ids.
		dataTable.removeColumn(this);
	}

	public DataTable getDataTable() {
		return dataTable;
	}

	public String getName() {
		return name;
	}

	public boolean isHidden() {
		return isHidden;
	}

	public Class<?> getDataType() {
		return dataType;
	}

	public Object getData() {
		return data;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}
	public void setDataType(Class<?> dataType) {
		this.dataType = dataType;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
