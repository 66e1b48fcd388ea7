/*
 * Stores one value as a String plus a FieldType tag and converts it on demand. The typed setters
 * write the tag and the string directly. setValue and setType send EMF notifications and back the
 * reflective eGet, eSet, eUnset and eIsSet. Dates are kept as a millisecond count shifted by a
 * time zone's offset, so a day written and read with the same zone returns the same instant.
 * Doubles are kept as text, and getObject and toString choose a conversion by the tag.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;

public class FieldImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements Field
{
	/**
	 * A zone with no offset; any zone whose rules equal it skips the offset shift below.
	 */
	private static java.util.TimeZone utcTimeZone = java.util.TimeZone.getTimeZone("GMT");

	protected FieldImpl()
	{
		super();
	}

	protected org.eclipse.emf.ecore.EClass eStaticClass()
	{
		return com.sap.sl.common.CommonPackage.Literals.FIELD;
	}

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	public String getValue()
	{
		return value;
	}

	public void setValue(String newValue)
	{
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this, org.eclipse.emf.common.notify.Notification.SET, CommonPackage.FIELD__VALUE, oldValue, value));
	}

	protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;

	protected FieldType type = TYPE_EDEFAULT;

	public FieldType getType()
	{
		return type;
	}

	public void setType(FieldType newType)
	{
		FieldType oldType = type;
		// A null argument falls back to STRING, so setType never stores null.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired()) eNotify(new org.eclipse.emf.ecore.impl.ENotificationImpl(this, org.eclipse.emf.common.notify.Notification.SET, CommonPackage.FIELD__TYPE, oldType, type));
	}

	/**
	 * Dispatches on the tag: DATE reads through getDate in the default time zone, DOUBLE reads
	 * through getDouble, and STRING returns the raw text.
	 */
	public Object getObject()
	{
		switch (type)
		{
				case DATE : return getDate();
				case DOUBLE : return getDouble();
				case STRING : return getString();
		}
		return null;
	}

	public String getString()
	{
		return value;
	}

	public void setString(String value)
	{
		this.type = FieldType.STRING;
		this.value = value;
	}

	/**
	 * A STRING value is parsed with English number rules, so "1,234.5" gives 1234.5, and a
	 * ParseException writes a trace line and returns null. A DOUBLE value is parsed as a Java
	 * double literal. A DATE tag gives null.
	 */
	public Double getDouble()
	{
		Double result = null;

		if (FieldType.STRING.equals(this.type))
		{
			try
			{
				result = java.text.NumberFormat.getNumberInstance(java.util.Locale.ENGLISH).parse(this.value).doubleValue();
			} catch (java.text.ParseException ex)
			{
				com.sap.tracelog.TraceLog.XS("ParseException happens in FieldImpl.getDouble()");
			}
		} else if (FieldType.DOUBLE.equals(this.type))
		{
			try
			{
				Double t = new Double(this.value);
				result = t;
			} catch (Exception ex)
			{
				result = Double.valueOf(this.value);
			}
		}

		return result;
	}

	/**
	 * setDate and getDate are setCalendarDay and getCalendarDay with the JVM default time zone.
	 */
	public void setDate(java.util.Date date)
	{
		setCalendarDay(date, java.util.TimeZone.getDefault());
	}

	public java.util.Date getDate()
	{
		return getCalendarDay(java.util.TimeZone.getDefault());
	}

	/**
	 * Stores the instant's raw milliseconds with no zone shift; val must not be null.
	 */
	public void setDateTime(java.util.Date val)
	{
		this.type = FieldType.DATE;
		long utcTime = val.getTime();
		this.value = Long.toString(utcTime);
	}

	public java.util.Date getDateTime()
	{
		if (FieldType.DATE.equals(this.type))
		{
			// The string is read as a double and truncated, so both "1500" and "1500.0" give 1500
			// ms.
			long utcTime = Double.valueOf(this.value).longValue();
			return new java.util.Date(utcTime);
		}
		return null;
	}

	/**
	 * Adds the zone's offset at that instant to the milliseconds. For example, instant 0 with a
	 * zone at +1 hour stores "3600000", while a GMT-equivalent zone stores "0".
	 */
	public void setCalendarDay(java.util.Date date, java.util.TimeZone timeZone)
	{
		this.type = FieldType.DATE;
		long localTime = date.getTime();
		if (timeZone.hasSameRules(utcTimeZone)) this.value = Long.toString(localTime);
		else this.value = Long.toString(localTime + timeZone.getOffset(localTime));
	}

	/**
	 * Applies the same shift, using the calendar's own instant and zone.
	 */
	public void setCalendarDay(java.util.Calendar calendar)
	{
		this.type = FieldType.DATE;
		long localTime = calendar.getTimeInMillis();
		java.util.TimeZone localTimeZone = calendar.getTimeZone();
		if (localTimeZone.hasSameRules(utcTimeZone)) this.value = Long.toString(localTime);
		else this.value = Long.toString(localTime + localTimeZone.getOffset(localTime));
	}

	/**
	 * Reverses the shift: with the +1 hour zone, the stored 3600000 minus the offset 3600000 gives
	 * back instant 0. Returns null unless the tag is DATE.
	 */
	public java.util.Date getCalendarDay(java.util.TimeZone timeZone)
	{
		if (FieldType.DATE.equals(this.type))
		{
			long	utcTime = Double.valueOf(this.value).longValue();

			if (utcTimeZone.hasSameRules(timeZone)) return new java.util.Date(utcTime);
			else return new java.util.Date(utcTime - timeZone.getOffset(utcTime));
		}
		return null;
	}

	/**
	 * Whole numbers drop the fraction, so 3.0 is stored as "3"; other values use Double.toString,
	 * so 2.5 stays "2.5".
	 */
	public void setDouble(Double value)
	{
		this.type = FieldType.DOUBLE;
		this.value =
				java.lang.Math.floor(value) == value.doubleValue()
					? String.format("%.0f", value)
					: value.toString();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
				case CommonPackage.FIELD__VALUE:
					return getValue();
				case CommonPackage.FIELD__TYPE:
					return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
				case CommonPackage.FIELD__VALUE:
					setValue((String)newValue);
					return;
				case CommonPackage.FIELD__TYPE:
					setType((FieldType)newValue);
					return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
				case CommonPackage.FIELD__VALUE:
					setValue(VALUE_EDEFAULT);
					return;
				case CommonPackage.FIELD__TYPE:
					setType(TYPE_EDEFAULT);
					return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
				case CommonPackage.FIELD__VALUE:
					// value counts as set when non-null, and type counts as set when it differs
					// from STRING.
					return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
				case CommonPackage.FIELD__TYPE:
					return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// DATE formats the date in the default style and falls back to the raw text if the
		// conversion throws.
		if (eIsProxy()) return super.toString();
		switch (type)
		{
				case DATE :
					try
					{
						return java.text.DateFormat.getDateInstance().format(getDate());
					} catch (Exception e)
					{
						return value;
					}
				case DOUBLE :
					return value;
				case STRING :
					return value;
				default : return "[Null]";
		}
	}

}
