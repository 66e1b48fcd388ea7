/*
 * Base class for filters that test one column of a row. Subclasses implement doSelect, and select
 * applies the exclusion flag on top of it, so each subclass gets a negated form without extra
 * code.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;

public abstract class AbstractColumnTableFilter implements TableFilter
{
	protected DataColumn column = null;

	protected boolean isExcluded = false;

	public AbstractColumnTableFilter(DataColumn column)
	{
		super();
		if (column == null)
			throw new IllegalArgumentException("column cannot be null");
		this.column = column;
	}

	public AbstractColumnTableFilter(DataColumn column, boolean isExcluded)
	{
		super();
		if (column == null)
			throw new IllegalArgumentException("column cannot be null");
		this.column = column;
		this.isExcluded = isExcluded;
	}

	@Override
	public boolean isExcluded()
	{
		return isExcluded;
	}

	/**
	 * Final so the exclusion inversion cannot be bypassed. With isExcluded true, a row that
	 * doSelect accepts is rejected and a row it rejects is accepted.
	 */
	public final boolean select(DataRow row)
	{
		if (isExcluded)
			return !doSelect(row);
		else
			return doSelect(row);
	}

	protected abstract boolean doSelect(DataRow row);

	public DataColumn getColumn()
	{
		return column;
	}

	public void setColumn(DataColumn column)
	{
		this.column = column;
	}

	public void setExcluded(boolean isExcluded)
	{
		this.isExcluded = isExcluded;
	}
}
