/*
 * Contract for keeping DataTables under table names: adding, looking up by name, counting and
 * clearing them.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;

public interface OutlineProvider {
	public void addOutlineTable(String tableName, DataTable dataTable);

	public DataTable getOutlineTable(String tableName);

	public int getOutlineCount();

	public void clearOutlineTables();
}
