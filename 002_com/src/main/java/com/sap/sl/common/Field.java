/*
 * Declares a typed value holder that keeps its value as one String, with typed getters and setters
 * for strings, doubles and dates read per time zone.
 */
package com.sap.sl.common;

public interface Field extends org.eclipse.emf.ecore.EObject
{
	String getValue();
	com.sap.sl.common.FieldType getType();
	Object getObject();
	String getString();
	void setString(String value);
	void setCalendarDay(java.util.Date value, java.util.TimeZone tz);
	void setCalendarDay(java.util.Calendar value);
	java.util.Date getCalendarDay(java.util.TimeZone timeZone);
	void setDateTime(java.util.Date value);
	java.util.Date getDateTime();
	void setDate(java.util.Date value);
	java.util.Date getDate();
	void setDouble(Double value);
	Double getDouble();
}
