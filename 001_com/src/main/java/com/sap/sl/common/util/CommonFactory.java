/*
 * Builds a common Field from a loose Java value. The value's runtime type picks the setter: text,
 * dates and calendars keep their own form, and every boxed number is widened to double.
 */
package com.sap.sl.common.util;

import com.sap.sl.common.Field;

import java.util.Calendar;
import java.util.Date;

public class CommonFactory {
	public static Field createField(Object object) {
		// A Field argument is unwrapped by its stored object and rebuilt, so the result is a new
		// Field rather than the same instance.
		if (object instanceof Field)
			return createField(((Field) object).getObject());
		Field field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
		if (object instanceof String)
			field.setString((String)object);
		else if (object instanceof Date)
			field.setDate((Date)object);
		else if (object instanceof Calendar)
			field.setCalendarDay((Calendar)object);
		else if (object instanceof Double)
			field.setDouble((Double)object);
		else if (object instanceof Short)
			field.setDouble(((Short)object).doubleValue());
		else if (object instanceof Integer)
			field.setDouble(((Integer)object).doubleValue());
		else if (object instanceof Float)
			field.setDouble(((Float)object).doubleValue());
		else if (object instanceof Long)
			field.setDouble(((Long)object).doubleValue());
		else if (object != null)
			throw new IllegalArgumentException("object must be an instance of String, Date, Calendar, Double, Integer, Float or Long");
		// A null argument matches no branch and no setter is called, so an empty Field is returned
		// instead of throwing.
		return field;
	}
}
