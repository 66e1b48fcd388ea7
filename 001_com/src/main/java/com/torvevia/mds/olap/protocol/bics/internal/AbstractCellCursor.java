/*
 * Exposes the data cell most recently handed to setCell through the ICellCursor interface, so a
 * subclass can move the cursor by calling setCell again. The methods that return null for an empty
 * cell check isEmptyCell first and never touch the cell when it reports empty. Currency and unit
 * strings are cached per unit object in formattedMap, and that cache lives as long as the cursor
 * across all setCell calls. The error and property methods return fixed defaults: no error, an
 * empty property list, an empty string.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> Base implementation for a cell cursor.</p>
 * 
 */
abstract class AbstractCellCursor implements ICellCursor {

	// Attributes
	@Override
	public final String getCurrency() {
		// The check comes first, so a null cell or an empty cell gives null instead of a call on
		// the cell.
		if (isEmptyCell())
			return null;
		
		final IRsCurrencyUnit unit = cell.getCurrencyUnit();
		// The text is returned only when the unit carries a currency. A unit that has both a
		// currency and a unit gives the same formatted string from getCurrency and getUnit,
		// because both read the same cache.
		if (unit != null && unit.hasCurrency())
			return getFormattedCurrencyUnit(unit);
		else
			return null;
	}

	@Override
	public final String getUnit() {
		if (isEmptyCell())
			return null;
		
		final IRsCurrencyUnit unit = cell.getCurrencyUnit();
		if (unit != null && unit.hasUnit())
			return getFormattedCurrencyUnit(unit);
		else
			return null;
	}
	
	/**
	 * Looks up the unit's formatted text in formattedMap and formats it at most once for each unit
	 * key, relying on the equals and hashCode of IRsCurrencyUnit. A null result is not stored, so
	 * such a unit is formatted again on every call.
	 */
	private final String getFormattedCurrencyUnit(final IRsCurrencyUnit unit) {
		String value = formattedMap.get(unit);
		if (value != null)
			return value;
		
		value = unit.getFormatted();
		if (value != null)
			formattedMap.put(unit, value);
		
		return value;
	}

	
	@Override 
	public final String getStringDataType() {
		// Unlike the value getters, this reads the cell without an empty check, so setCell must
		// first have supplied a non-null cell.
		return cell.getValueType().getName();
	}

	@Override
	public final CellDataType getDataType() {
		final ValueType type = cell.getValueType();
		// Any value type not listed falls back to String. For example, PERCENT maps to Percent,
		// while an unlisted type maps to String, the same as STRING.
		if (ValueType.DOUBLE == type)
			return CellDataType.Double;
		else if (ValueType.CALENDAR_DAY == type || ValueType.DATE_TIME == type)
			return CellDataType.DateTime;
		else if (ValueType.STRING == type || ValueType.LOWER_CASE_STRING == type || ValueType.UPPER_CASE_STRING == type)
			return CellDataType.String;
		else if (ValueType.PERCENT == type)
			return CellDataType.Percent;
		else if (ValueType.TIMESPAN == type)
			return CellDataType.Duration;
		else if (ValueType.BOOLEAN == type)
			return CellDataType.Boolean;
		else if (ValueType.INTEGER == type)
			return CellDataType.Integer;
		else
			return CellDataType.String;
	}


	@Override
	public final String getFormattedValue() {
		if (isEmptyCell())
			return null;
		
		return cell.getFormattedValue();
	}

	@Override
	public final String getValue() {
		if (isEmptyCell())
			return null;
		
		// Return the value as a string
		final ValueType vt = cell.getValueType();
		String strValue;
		// An integer cell is cast to int, which truncates the stored double; 3.0 becomes "3".
		// Other numbers use Double.toString, for example "1234.5".
		if (vt.isNumber()) {
			if (ValueType.INTEGER.equals(vt))
				strValue = Integer.toString((int)cell.getValue());
			else
				strValue = Double.toString(cell.getValue());
		}
		else if (ValueType.CALENDAR_DAY.equals(vt) || ValueType.DATE_TIME.equals(vt)) {
			Date date = cell.getDate();
			if (date == null)
				date = new GregorianCalendar(0, 0, 1).getTime();
			// Date cells are given as milliseconds since the epoch in decimal text.
			strValue = Long.toString(date.getTime());
		}
		else if (ValueType.TIMESPAN.equals(vt))
			strValue = Long.toString(cell.getTimeSpan());
		else
			strValue = cell.getValueString();

		return strValue;
	}

	@Override
	public boolean supportsNativeTypes() {
		return true;
	}

	@Override
	public final int getIntValue() {
		// The cast drops the fraction toward zero, so 2.9 gives 2 and -2.9 gives -2; there is no
		// empty check here.
		return (int)cell.getValue();
	}

	@Override
	public final double getDoubleValue() {
		return cell.getValue();
	}
	
	@Override
	public int getErrorCode() { return 0; }
	
	@Override
	public final String getErrorDescription() { return null; }
	
	@Override
	public boolean hasError() { return false; }
	
	@Override
	public List<IOlapProperty> getProperties() { return EMPTY_PROPERTIES; }
	
	@Override
	public String getStringProperty(final String key) { 
		// Gives an empty string, never null, for any key.
		return ""; //$NON-NLS-1$ 
	}
	
	
	/**
	 * Set the current cell
	 * @param theCell
	 */
	protected final void setCell(final IRsDataCell theCell) {
		cell = theCell;
	}
	
	/**
	 * A cell counts as filled only when it exists, has a value type, and has a base value
	 * exception of NORMAL or ZERO. Date and date-time cells must also carry a date.
	 */
	public final boolean isEmptyCell() {
		if (cell == null)
			return true;
		
		if (cell.getValueType() == null)
			return true;
		
		// Only normal and zero values count as filled; date cells also need a date
		final ResultSet.ValueException baseValueException = cell.getBaseValueException();
		// Any other exception, such as a non-normal state reported by the result set, makes the
		// cell empty no matter what its value holds.
		if( baseValueException == ResultSet.ValueException.NORMAL || baseValueException == ResultSet.ValueException.ZERO) {
			final ValueType vt = cell.getValueType();
			if( ValueType.CALENDAR_DAY.equals(vt) || ValueType.DATE_TIME.equals(vt) ) {
				if( cell.getDate() == null ) return true;
			}
		} else {
			return true;
		}
		
		return false;
	}
	
	/**
	 * The cell is replaced by setCell and read by every getter; it is null until the first setCell
	 * call.
	 */
	private IRsDataCell cell;
	/**
	 * This is the cache for getFormattedCurrencyUnit and is never cleared.
	 */
	private final Map<IRsCurrencyUnit, String> formattedMap = new HashMap<IRsCurrencyUnit, String>();
	
	// Constants
	private static final List<IOlapProperty> EMPTY_PROPERTIES = Collections.emptyList();


}
