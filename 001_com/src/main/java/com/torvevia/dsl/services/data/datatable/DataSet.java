/*
 * A named collection of DataTable instances, reachable as a list or by index.
 */
package com.torvevia.dsl.services.data.datatable;

import java.util.List;

public interface DataSet
{
	public String getName();

	public List<? extends DataTable> getTables();

	public DataTable getTable(int index);

	public int getTablesCount();
}
