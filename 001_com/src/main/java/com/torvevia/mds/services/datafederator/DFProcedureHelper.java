package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Date;
import java.util.LinkedHashMap;

public final class DFProcedureHelper
{
	/**
	 * append a string to a given {@link StringBuilder}, it manage the <code>null</code> case
	 * @param stringBuilder
	 * @param param
	 * @return the <code>stringBuilder</code>
	 */
	public static StringBuilder appendParam(StringBuilder stringBuilder, String param )
	{
		// A null becomes a typed SQL null, so the procedure call can still pick an overload. The
		// value is quoted, with any embedded quote doubled so it stays inside the literal.
		if(param == null)
		{
			stringBuilder.append("CAST(null as VARCHAR)");
		}
		else
		{
			stringBuilder.append('\''). append(QueryServerHelper.escape(param, false)).append('\'');
		}
		return stringBuilder;
	}
	
	/**
	 * returns a <code>String</code>, manage the null case
	 * @param field
	 * @return a <code>String</code>, manage the null case
	 * @throws CSException
	 */
	public static String getString(Field field) throws CSException
	{
		String result = null;
		if (!field.NullData())
		{
			result = field.getString();
		}
		
		return result;
	}
	
	/**
	 * returns a <code>String</code> associe to the field name, manage the null case
	 * @param record
	 * @param columName
	 * @param mapName2Index
	 * @return a <code>String</code> associe to the field name, manage the null case
	 * @throws CSException
	 */
	public static String getStringByName(Record record, String columName,  LinkedHashMap<String, Integer> mapName2Index) throws CSException
	{
		// An unknown column name yields null, the same as an SQL NULL value in that column.
		Integer index = mapName2Index.get(columName);
		
		String result = null;
		if (index != null)
		{
			result = DFProcedureHelper.getString((Field) record.get(index.intValue()));
		}
		
		return result;
	}

	/**
	 * returns a <code>Boolean</code>, manage the null case
	 * @param field
	 * @return a <code>Boolean</code>, manage the null case
	 * @throws CSException
	 */
	public static Boolean getBoolean(Field field) throws CSException
	{
		Boolean result = null;
		if (!field.NullData())
		{
			// Any nonzero integer is read as true, for example 2 gives true and 0 gives false.
			result = (field.getInt() != 0);
		}
		
		return result;

	}
	/**
	 * returns a <code>Integer</code>, manage the null case
	 * @param field
	 * @return a <code>Integer</code>, manage the null case
	 * @throws CSException
	 */
	public static Integer getInteger(Field field) throws CSException
	{
		Integer result = null;
		if (!field.NullData())
		{
			result = field.getInt();
		}
		
		return result;

	}

	/**
	 * returns a <code>Double</code> manage the null case
	 * @param field
	 * @return a <code>Double</code> manage the null case
	 * @throws CSException
	 */
	public static Double getDouble(Field field) throws CSException
	{
		Double result = null;
		if (!field.NullData())
		{
			Object object = field.getObject();
			// Accepts a Double, or a String parsed as a number ("3.5" gives 3.5). Any other type
			// throws, and a malformed string throws NumberFormatException.
			if ( object instanceof Double)
			{
				result = (Double) object;
			}
			else if (object instanceof  String)
			{
				result = Double.parseDouble((String) object);
			}
			else
			{
				throw new IllegalArgumentException(object.getClass().getName());
			}
		}
		
		return result;

	}
	
	/**
	 * returns a <code>Date</code> manage the null case
	 * @param field
	 * @return a <code>Date</code> manage the null case
	 * @throws CSException
	 */
	public static Date getDate(Field field) throws CSException
	{
		Date result = null;
		if (!field.NullData())
		{
			result = field.getStandardDate();
		}
		
		return result;

	}
}
