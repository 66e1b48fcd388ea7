package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.Row;
import com.sap.tracelog.DevTrace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class RowImpl implements Row {
	private final List<? extends ColumnDescriptor> columns;
	private final String[] values;
	private Formatters formatters;
	private TimeZone timeZone;
	
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	
	/**
	 * A null time zone falls back to UTC. The zone is used only when parsing DATE and
	 * CALENDAR_DATE values.
	 */
	public RowImpl(List<? extends ColumnDescriptor> columns, String[] values, TimeZone timeZone) {
		this.columns = columns;
		this.values = values;
		this.timeZone = timeZone != null ? timeZone : UTC;
	}

	/* (non-Javadoc)
	 * @see com.sap.sl.resultset.Row#getFormattedValue(int)
	 */
	@Override
	public String getFormattedValue(int index) {
		// setFormatters must have been called first, otherwise this throws NullPointerException.
		return formatters.format(index, values[index]);
	}
	
	
	/* (non-Javadoc)
	 * @see com.sap.sl.resultset.Row#getValue(int)
	 */
	@Override
	public Object getValue(int index) {
		String rawValue = values[index];
		// Returns null for a missing raw value, a missing column list, or a column without a value
		// type.
		if (rawValue == null || columns == null)
			return null;
		ColumnDescriptor columnDescriptor = columns.get(index);
		if (columnDescriptor == null || columnDescriptor.getValueType() == null)
			return null;
		switch (columnDescriptor.getValueType()) {
		case DOUBLE:
			if (rawValue.length() == 0)
				return null;
			//In case of infinity		
			if(rawValue.equals("1.#INF"))
				return Double.POSITIVE_INFINITY;
			else{//Otherwise we try to parse the number. Return NaN if the content is not seen as a double
				try{
				    return Double.parseDouble(rawValue);
				}catch(NumberFormatException nfe){ 
					DevTrace.Error(nfe, String.format("Cannot parse '%s' as a number", rawValue));
					// Unparsable numbers yield NaN rather than null, so callers can tell them
					// apart from empty values.
					return Double.NaN;
				}
			}
		case STRING:
			return rawValue;
		case DATE:
		case CALENDAR_DATE:
			if (rawValue.length() == 0)
				return null;
			return stringToDate(rawValue);
		// DATE_TIME values are returned as the raw string, not parsed into a Date.
		case DATE_TIME:
		default:
			return rawValue;
		}
	}

	/**
	 * Parses the date contained in value according to an hard-coded format :
	 * "yyyy/MM/dd HH:mm:ss"
	 * 
	 * @param value
	 * @return the date contained in value, null if the acual date is ill-formatted
	 */
	private Date stringToDate(String value) {
	    // A new SimpleDateFormat is created on each call, because that class is not thread-safe. A
	    // value such as "2020/01/31 13:05:00" is read in the row's time zone.
	    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    format.setTimeZone(timeZone);

	    Date date = null;
        try {
            date = (Date) format.parseObject(value);
        } catch (ParseException e) {
            DevTrace.Error(e, String.format("Cannot parse '%s' as a date", value));
        }
        return date;
	}

	/* (non-Javadoc)
	 * @see com.sap.sl.resultset.Row#getComparableValue(int)
	 */
	@Override
	public Comparable<?> getComparableValue(int index) {
		// Rows compare by their formatted string, not by the typed value.
		return getFormattedValue(index);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder res = new StringBuilder();

		res.append("{Record, str: ");
		for (int i=0; i<values.length; i++) {
			res.append(values[i]);
			res.append(" ");
		}
		res.append(", }");
		return res.toString();
	}

	public void setFormatters(Formatters formatters) {
		this.formatters = formatters;
	}
}
