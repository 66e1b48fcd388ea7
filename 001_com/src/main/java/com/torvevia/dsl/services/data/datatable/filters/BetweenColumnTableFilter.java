/*
 * Keeps rows whose value in the column lies within a closed range, with the ordering delegated to
 * DataTableHelper.compareValues.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;

public class BetweenColumnTableFilter extends AbstractColumnTableFilter
{
	private Object beginValue = null;

	private Object endValue = null;

	public BetweenColumnTableFilter(final DataColumn column, final Object beginValue, final Object endValue,
		final boolean isExcluded)
	{
		super(column, isExcluded);
		this.beginValue = beginValue;
		this.endValue = endValue;
	}

	/**
	 * Both bounds are inclusive: a row is dropped only when compareValues ranks its value below
	 * beginValue, or ranks endValue below it. A value equal to either bound is therefore kept. The
	 * row value is the raw cell from getValue, not its formatted text.
	 */
	public boolean doSelect(DataRow row)
	{
		final Object rowValue = row.getValue(column);
		if (DataTableHelper.compareValues(rowValue, beginValue) < 0)
			return false;
		if (DataTableHelper.compareValues(endValue, rowValue) < 0)
			return false;
		return true;
	}

	@Override
	public String getName()
	{
		return "Between";
	}

	@Override
	public String toString()
	{
		// String.valueOf prints a null bound as the text null instead of failing.
		return String.format("%s in [ %s - %s ]", column.getName(), String.valueOf(beginValue), String.valueOf(endValue));
	}

	public Object getBeginValue()
	{
		return beginValue;
	}

	public void setBeginValue(Object beginValue)
	{
		this.beginValue = beginValue;
	}

	public Object getEndValue()
	{
		return endValue;
	}

	public void setEndValue(Object endValue)
	{
		this.endValue = endValue;
	}
}
