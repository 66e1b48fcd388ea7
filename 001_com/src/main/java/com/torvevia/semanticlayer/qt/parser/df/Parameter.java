package com.torvevia.semanticlayer.qt.parser.df;

import com.torvevia.mds.services.parser.util.Util;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

/**
 * This class represents values returned by the Parser and their type @see DFDataType for possible types
 */
public class Parameter
{
	protected String					value		= null;

	protected DFDataType	type		= null;

	public Parameter()
	{
		super();
	}

	/**
	 * @param value
	 * @param type
	 */
	public Parameter(String value, DFDataType type)
	{
		super();
		this.value = value;
		this.type = type;
	}

	public DFDataType getType()
	{
		return type;
	}

	public void setType(DFDataType type)
	{
		this.type = type;
	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

	public String toString()
	{
		StringBuffer retVal = new StringBuffer();

		// Values of every type other than STRING are quoted and escaped; STRING values are written
		// as is, so they must already carry their own quoting.
		if (!getType().equals(DFDataType.STRING))
		{
			retVal.append('\'');
			retVal.append(Util.doEscapeSimpleQuoted(value));
			retVal.append('\'');
		}
		else
		{
			retVal.append(value);
		}
		retVal.append(' ');
		retVal.append(type);
		return (retVal.toString());
	}

}
