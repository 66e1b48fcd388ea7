/*
 * Holds one value as a string plus a FieldType tag, and converts between that string and strings,
 * doubles and dates. Each typed setter sets the tag and encodes the value; each typed getter
 * checks the tag and decodes, returning null when it does not match. Dates are stored as
 * millisecond counts, with calendar days shifted by the zone offset so the number reads as that
 * local time in UTC. The eGet, eSet, eUnset and eIsSet overrides route the two model attributes
 * through setValue and setType, the only methods here that send change notifications.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.tracelog.TraceLog;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class FieldImpl extends EObjectImpl implements Field {

	/**
	 * Used only in hasSameRules checks: a zone with the same rules as GMT stores and reads day
	 * values with no offset.
	 */
	private static TimeZone utcTimeZone = TimeZone.getTimeZone("GMT");

	protected FieldImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CommonPackage.Literals.FIELD;
	}

	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.FIELD__VALUE, oldValue, value));
	}

	protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;
	protected FieldType type = TYPE_EDEFAULT;

	public FieldType getType() {
		return type;
	}

	public void setType(FieldType newType) {
		FieldType oldType = type;
		// A null type falls back to STRING, so setType never leaves type null for the switches
		// below.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.FIELD__TYPE, oldType, type));
	}

	/**
	 * Decodes according to the current tag; with a STRING tag the raw string comes back unchanged.
	 */
	public Object getObject() {
		switch (type) {
		case DATE:
			return getDate();
		case DOUBLE:
			return getDouble();
		case STRING:
			return getString();
		default:
			return null;
		}
	}

	public String getString() {
		return value;
	}

	public void setString(String value) {
		type = FieldType.STRING;
		this.value = value;
	}

	public Double getDouble() {
		Double result = null;
		// A STRING field is parsed with the English number format, so a comma is a grouping
		// separator, e.g. "1,234.5" gives 1234.5; a parse failure is logged and yields null.
		if (FieldType.STRING.equals(type)) {
			try {
				result = NumberFormat.getNumberInstance(Locale.ENGLISH).parse(value).doubleValue();
			} catch (ParseException ex) {
				TraceLog.XS("ParseException happens in FieldImpl.getDouble()");
			}
		} else {
			// A DOUBLE field holds the text written by setDouble; a DATE tag yields null.
			if (FieldType.DOUBLE.equals(type)) {
				try {
				     Double t = new Double(value); 
				     result = t;
				} catch (Exception ex) {
					result = Double.valueOf(value);
				}
			}
		}
		return result;
	}

	public void setDate(Date date) {
		// setDate and getDate treat the value as a calendar day in the JVM default time zone.
		setCalendarDay(date, TimeZone.getDefault());
	}

	public Date getDate() {
		return getCalendarDay(TimeZone.getDefault());
	}

	public void setDateTime(Date value)
	{
		type = FieldType.DATE;
		// Stores the instant's raw milliseconds with no zone shift, unlike setCalendarDay.
		long utcTime = value.getTime();
		this.value = Long.toString(utcTime);
	}

	public Date getDateTime()
	{
		if (FieldType.DATE.equals(type)) {
			// Parsed as a double and then truncated, so text like "1.0E12" decodes as well as
			// plain digits.
			long utcTime = Double.valueOf(value).longValue();
			return new Date(utcTime);
		} else {
			return null;
		}
	}

	public void setCalendarDay(Date date, TimeZone timeZone) {
		type = FieldType.DATE;
		long localTime = date.getTime();
		// Adds the zone's offset at that instant: in a zone at UTC+2 (offset 7200000 ms), a local
		// midnight at epoch M is stored as M + 7200000, which reads as midnight of the same day in
		// UTC.
		if (timeZone.hasSameRules(utcTimeZone)) {
			value = Long.toString(localTime);
		} else {
			value = Long.toString(localTime + timeZone.getOffset(localTime));
		}
	}

	/**
	 * Same encoding as the Date variant, taking both the instant and the zone from the Calendar.
	 */
	public void setCalendarDay(Calendar calendar) {
		type = FieldType.DATE;
		long localTime = calendar.getTimeInMillis();
		TimeZone localTimeZone = calendar.getTimeZone();
		if (localTimeZone.hasSameRules(utcTimeZone)) {
			value = Long.toString(localTime);
		} else {
			value = Long.toString(localTime + localTimeZone.getOffset(localTime));
		}
	}

	public Date getCalendarDay(TimeZone timeZone) {
		if (FieldType.DATE.equals(type)) {
			long utcTime = Double.valueOf(value).longValue();
			// Reverses setCalendarDay by subtracting the offset taken at the stored number, e.g. a
			// stored 7200000 read with UTC+2 gives back epoch 0.
			if (utcTimeZone.hasSameRules(timeZone)) {
				return new Date(utcTime);
			} else {
				return new Date(utcTime - timeZone.getOffset(utcTime));	
			}
		} else {
			return null;
		}
	}

	public void setDouble(Double value){
		type = FieldType.DOUBLE;
		// Whole numbers are written without a fraction, e.g. 3.0 becomes "3"; others use
		// Double.toString, e.g. 2.5 gives "2.5".
		this.value =
			Math.floor(value) == value ?  String.format("%.0f", value) : value.toString(); 
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature ids are those from CommonPackage; any other id goes to the superclass.
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				return getValue();
			case CommonPackage.FIELD__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				setValue((String)newValue);
				return;
			case CommonPackage.FIELD__TYPE:
				setType((FieldType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case CommonPackage.FIELD__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CommonPackage.FIELD__VALUE:
				// value counts as set whenever it is not null, since its default is null.
				return
					VALUE_EDEFAULT == null ?
							value != null :
							!VALUE_EDEFAULT.equals(value);
			case CommonPackage.FIELD__TYPE:
				// type counts as set only when it differs from STRING, so a string field never
				// reports its type as set.
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Proxies keep the superclass text; DATE fields are formatted as a date in the default
		// locale and zone, and the other tags return the stored string.
		switch (type){
		case DATE:
			return DateFormat.getDateInstance().format(getDate());
		case DOUBLE:
			return value;
		case STRING:
			return value;
		}
		// Reached only for a tag outside the three cases.
		return "[Null]";
	}

} //FieldImpl
