/*
 * One row of a DataTable, with its cell values fetched by column object or by column name, either
 * as raw objects or as formatted strings.
 */
package com.torvevia.dsl.services.data.datatable;

import com.sap.sl.resultset.Row;

import java.util.Map;

public interface DataRow extends Row
{
	public DataTable getDataTable();

	public int getId();

	public Object getValue(DataColumn dataColumn);

	public String getFormattedValue(DataColumn dataColumn);

	public Object getValue(String columnName);

	public String getString(String columnName);

	public Map<String, String> getProperties();
}
