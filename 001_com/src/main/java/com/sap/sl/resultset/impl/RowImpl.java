/*
 * Wraps the raw string values of one record together with its column descriptors and turns them
 * into typed values or display strings on request. Display formatting needs setFormatters to have
 * been called first; typed conversion depends on each column's value type and on the row's time
 * zone.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.Row;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 
 * This class is the Data Provider Implementation of the Row interface.
 */
public final class RowImpl implements Row {
	
	private final List<? extends ColumnDescriptor> columns;
	private final String[] values;

    private Formatters formatters;
    private TimeZone timeZone;
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Constructor of the RowImpl implementation of Row interface.
     * @param columns the result columns metadata
     * @param values the result data
     * @param timeZone the time zone used to parse dates, UTC if null
     */
	public RowImpl(List<? extends ColumnDescriptor> columns, String[] values, TimeZone timeZone){
		this.columns = columns;
		this.values  = values;
        // A null zone falls back to UTC, so date parsing always has a zone.
        this.timeZone = timeZone != null ? timeZone : UTC;
    }
	
	/**
	 * Throws NullPointerException if setFormatters was never called.
	 */
	public String getFormattedValue(int index){
		return formatters.format(index, values[index]);
	}

	public Object getValue(int index) {
		String rawValue = values[index];
		// A missing value or missing column metadata gives null instead of an exception.
		if (rawValue == null || columns == null) {
			return null;
		}
		ColumnDescriptor columnDescriptor = columns.get(index);
		if (columnDescriptor == null || columnDescriptor.getValueType() == null) {
			return null;
		}
		// Only DOUBLE, DATE and CALENDAR_DATE values are converted, and empty text gives null for
		// these types; for example, "3.5" becomes 3.5 and "" becomes null. STRING, INT and all
		// other types are returned as the raw string.
		switch (columnDescriptor.getValueType()) {
			case DOUBLE:
				if (rawValue.length() == 0) {
					return null;
				} else {
					return Double.parseDouble(rawValue);
				}
			case STRING:
				return rawValue;
			case DATE:
			case CALENDAR_DATE:
				if (rawValue.length() == 0) {
					return null;
				} else {
					return stringToDate(rawValue);
				}
			default:
				return rawValue;
		}
	}

    /**
     * Each call parses with a new formatter set to the row's zone; text that does not fit the
     * layout raises an IllegalArgumentException that wraps the ParseException.
     */
    private Date stringToDate(String value) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        format.setTimeZone(this.timeZone);
        Date date = null;
		try {
			date = (Date) format.parseObject(value);
		} catch (ParseException e) {
            throw new IllegalArgumentException(e);
		}
		return date;
	}

	public Comparable<?> getComparableValue(int index) {
		return this.getFormattedValue(index);
	}

	@Override
	public String toString() {
		StringBuilder res = new StringBuilder();
		res.append("{Record, str: ");
		for (int i = 0; i < values.length; i++) {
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
