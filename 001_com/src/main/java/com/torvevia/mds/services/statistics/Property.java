package com.torvevia.mds.services.statistics;

/**
 * One line of the statistics of a universe or data foundation: the category it belongs to (the
 * localized name of the data foundation or business layer), the localized name of the counted
 * items and their count.
 */
public class Property
{
	private final String category;

	private final String name;

	private final String value;

	public Property(String category, String name, String value)
	{
		this.category = category;
		this.name = name;
		this.value = value;
	}

	public String getCategory()
	{
		return category;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		// For example, "Data Foundation / Tables: 12". The value is shown as given, since it is
		// text.
		return category + " / " + name + ": " + value; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
