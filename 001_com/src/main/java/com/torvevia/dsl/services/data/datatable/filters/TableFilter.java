/*
 * Contract for a named row predicate that may be flagged as an exclusion.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataRow;

public interface TableFilter
{
	public String getName();

	public boolean select(DataRow row);

	public boolean isExcluded();
}
