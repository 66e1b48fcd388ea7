package com.torvevia.semanticlayer.qt.parser.df;

import com.torvevia.mds.services.parser.util.Util;

/**
 * A column of the result schema of a native query: its name and its data federation type as
 * written in the query (INTEGER, VARCHAR...).
 */
public class Column
{
	protected String name;

	protected String type;

	public Column(String name, String type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * The column as the query declares it, name quoted: "NAME" TYPE.
	 */
	public String toString()
	{
		StringBuilder retVal = new StringBuilder();
		retVal.append('"');
		// Double quotes inside the name are escaped so it stays one quoted identifier; the type is
		// written as is.
		retVal.append(Util.doEscapeDoubleQuoted(name));
		retVal.append('"');
		retVal.append(' ');
		retVal.append(type);
		return retVal.toString();
	}
}
