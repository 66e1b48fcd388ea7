/*
 * Keeps rows whose raw value in the column matches a fixed value, as judged by
 * DataTableHelper.equalsValues. The inherited exclusion flag turns it into a not-equal filter.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;

public class EqualColumnTableFilter extends AbstractColumnTableFilter
{
	private Object value = null;

	public EqualColumnTableFilter(final DataColumn column, final Object value, final boolean isExcluded)
	{
		super(column, isExcluded);
		this.value = value;
	}

	/**
	 * Compares the raw cell from row.getValue, so formatting has no effect on the match.
	 */
	public boolean doSelect(DataRow row)
	{
		final Object rowValue = row.getValue(column);
		return DataTableHelper.equalsValues(rowValue, value);
	}

	@Override
	public String getName()
	{
		return "Equal";
	}

	@Override
	public String toString()
	{
		return String.format("%s equal %s", column.getName(), String.valueOf(value));
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}
}
