/*
 * Keeps rows whose formatted text in the column satisfies a StringMatcher. When the filter is
 * excluded, it keeps the rows whose text does not match.
 */
package com.torvevia.dsl.services.data.datatable.filters;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.lov.impl.StringMatcher;

public class LikeColumnTableFilter extends AbstractColumnTableFilter
{
	private String filterPattern = null;
	private StringMatcher matcher = null;

	public LikeColumnTableFilter(final DataColumn column, final StringMatcher matcher, final boolean isExcluded)
	{
		super(column, isExcluded);
		this.matcher = matcher;
	}

	/**
	 * Matches against getFormattedValue rather than the raw value, so the text tested is the
	 * cell's formatted text. The matcher must be set before this runs.
	 */
	public boolean doSelect(DataRow row)
	{
		final String rowValue = row.getFormattedValue(column);
		return matcher.match(rowValue);
	}

	@Override
	public String getName()
	{
		return "Like";
	}

	@Override
	public String toString()
	{
		return String.format("%s like %s", column.getName(), filterPattern);
	}

	public StringMatcher getMatcher()
	{
		return matcher;
	}

	public void setMatcher(StringMatcher matcher)
	{
		this.matcher = matcher;
	}
}
