/*
 * A named table of DataColumn and DataRow objects. Columns can be looked up by position or by
 * name, and rows by index. Lists of grouping ids and grouping values are kept alongside the rows.
 */
package com.torvevia.dsl.services.data.datatable;

import java.util.List;

public interface DataTable
{
	public String getName();

	public String getUniqueName();

	public List<? extends DataColumn> getColumns();

	public DataColumn getColumn(int index);

	public DataColumn getColumnByUniqueName(String columnUniqueName);

	public DataColumn getColumnByName(String columnUniqueName);

	public int getColumnIndex(String columnUniqueName);

	public int getColumnsCount();

	public Class<?> getColumnType(final int index);

	public List<DataRow> getRows();

	public DataRow getRow(int rowIndex);

	public int getRowCount();

	public List<Integer> getGroupingIds();

	public int getGroupingIdIndex();

	public int getBaseGroupingId();

	public List<Integer> getGroupingValues();
}
