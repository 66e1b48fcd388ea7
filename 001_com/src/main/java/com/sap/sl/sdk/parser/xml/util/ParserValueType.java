package com.sap.sl.sdk.parser.xml.util;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.TraceLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Maps XML "Type" strings to field kinds. Each constant carries one or two accepted spellings plus
 * the literal that is written back.
 */
public enum ParserValueType {
	/**
	 * A numeric value (either double or integer).
	 */
	NUMBER("number"),
	/** a date representation. */
	DATE("date"),
	/** string type. */
	STRINGLOWER("string"),
	/** A double value. */
	DOUBLE("Double"),
	/** string type. */
	STRING("String"),
	/** date time representation. */
	DATETIME("dateTime", "DateTime");

	/**
	 * Holder class for a value type, holder some value, and know if the value type is the default type
	 */
	public static class XMLValueType {
		/**
		 * Name of the XML attribute that holds typeValue.
		 */
		public static final String Attribute = "Type";
		public String typeValue; // Value of of the type attribute
		public String rawValue; // Value of the raw value
		boolean isDefault;

		/**
		 * hidden default constructor
		 */
		private XMLValueType() {
		}

		/**
		 * @return true is the value is the default, false otherwise
		 */
		public boolean isDefault() {
			return isDefault;
		}
	}

	/**
	 * Map from the string representations to their value type, built at static initialization time.
	 */
	static Map<String, ParserValueType> map = new HashMap<String, ParserValueType>();

	static {
		// Every spelling of every constant goes into the map. The "date" spelling belongs to DATE
		// only, while DATETIME adds both "dateTime" and "DateTime".
		for (ParserValueType value : ParserValueType.values()) {
			for (String name : value.values) {
				map.put(name, value);
			}
		}
	}

	/**
	 * Holder class used to format representation of values
	 */
	public static class Formatter {
		/**
		 * scientificNotationPattern is a pattern for double/float representation
		 */
		public static String scientificNotationPattern = "0.####################E0"; //$NON-NLS-1$

		static TimeZone utc_tz = TimeZone.getTimeZone("UTC");

		/**
		 * date representation is "MM/dd/yyyy hh:mm:ss a", parsed in UTC
		 * 
		 * @param representation representation of a date value (locale dependent)
		 * @return the date parsed from the representation
		 */
		private static Date stringFormatToDate(final String representation) {
			SimpleDateFormat dateFormat;
			Date ret = null;
			try {
				// Fallback format for non-epoch input. It is created per call because
				// SimpleDateFormat is not thread-safe, and it is parsed in UTC.
				dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a"); //$NON-NLS-1$ 
				dateFormat.setTimeZone(utc_tz);
				ret = (Date) dateFormat.parseObject(representation);
			} catch (final ParseException e) {
				// A malformed date surfaces as IllegalArgumentException, not ParseException.
				throw new IllegalArgumentException(e);
			}
			return ret;
		}

		/**
		 * Transform the date into its string representation
		 * 
		 * @param date
		 * @return
		 */
		public static String dateToString(final Date date) {
			// Serialized as epoch milliseconds, for example a Date at 1000 ms becomes "1000".
			return Long.toString(date.getTime());
		}

		/**
		 * Transform the representation into a Date value
		 * 
		 * @param representation
		 * @return
		 */
		public static Date stringToDate(final String representation) {
			TraceLog.L(">>[ParserValueType.Formatter::stringToDate]: representation [%s]", new Object[] { representation });
			long epoch;
			Date ret;
			try {
				// Epoch milliseconds are tried first. Any non-numeric text falls through to the
				// "MM/dd/yyyy hh:mm:ss a" format.
				epoch = Long.parseLong(representation);
				ret = new Date(epoch);
			} catch (final NumberFormatException ex) {
				TraceLog.Error("[ParserValueType.Formatter::stringToDate] ERROR NumberFormatException catched");
				ret = stringFormatToDate(representation);
			}

			return ret;
		}

		/**
		 * Formats the value by appling the buildFormat method.
		 * 
		 * @param value
		 * @return
		 */
		public static String doubleToString(final Double value) {
			final DecimalFormat decimalFormat = buildFormat();
			String ret = decimalFormat.format(value);
			// Writes a lower-case exponent, for example 12345.0 becomes "1.2345e4".
			ret = ret.replace('E', 'e');
			return ret;
		}

		/**
		 * String to double.
		 * 
		 * @param representation
		 * @return
		 */
		public static Double stringToDouble(String representation) {
			TraceLog.L(">>[ParserValueType.Formatter::stringToDouble]: representation [%s]",
					new Object[] { representation });
			Double ret = new Double(0);
			// Accepts a comma as decimal separator, so "1,5" parses as 1.5. A null input throws
			// NullPointerException here.
			if (representation.contains(",")) {
				representation = representation.replace(",", ".");
			}
			// Double.valueOf also accepts the lower-case "e" exponent that doubleToString writes.
			ret = Double.valueOf(representation);
			return ret;
		}

		/**
		 * Builds the formatter with the scientificNotationPattern pattern and '.' as decimal separator
		 * 
		 * @return
		 */
		public static DecimalFormat buildFormat() {
			final DecimalFormat format = new DecimalFormat(scientificNotationPattern);
			// Force '.' as decimal separator.
			final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
			// The locale separator is overridden so that the output stays parseable by
			// stringToDouble on any locale.
			symbols.setDecimalSeparator('.');
			symbols.setMinusSign('-');
			symbols.setExponentSeparator("E");
			format.setDecimalFormatSymbols(symbols);
			return format;
		}
	}

	/**
	 * Array containing the different representations of the value. If no types matches, STRING value is used
	 * instead.
	 */
	private String[] values;

	/**
	 * litteral is the value being serialized for the current type in the memory
	 */
	private String litteral;

	/**
	 * private constructor for the enumeration, litteral equals values
	 * 
	 * @param value
	 */
	ParserValueType(final String value) {
		this(value, value);
	}

	/**
	 * private constructor for the enumeration
	 * 
	 * @param name
	 * @param litteral
	 */
	ParserValueType(final String name, final String litteral) {
		values = new String[] { name, litteral };
		this.litteral = litteral;
	}

	/**
	 * Construct a ValueType instance from a string representation This static Fabric method uses a Map to make the
	 * correspondance between the string representation of the ValueType, and this ValueType. If no Values is found in
	 * the map, then STRING will be used
	 * 
	 * @param valueType
	 * @return a correct value type for the given string
	 */
	private static ParserValueType fromString(final String valueType) {
		// An unknown or null type string falls back to STRING and never fails.
		ParserValueType vt = map.get(valueType);
		if (vt == null) {
			vt = STRING;
		}
		return vt;
	}



	/**
	 * @param valueType
	 * @return the ValueType associated to the given {@link ResultValueType}
	 */
	private static ParserValueType fromResValType(final ResultValueType valueType) {
		ParserValueType ret;
		switch (valueType) {
		case BOOLEAN:
		case DOUBLE:
		case FLOAT:
		case INT:
			// Booleans and integers are also carried as DOUBLE.
			ret = DOUBLE;
			break;

		case DATE:
		case TIME:
		case DATE_TIME:
		case TIMESTAMP:
		case CALENDAR_DATE:
			ret = DATETIME;
			break;

		default:
			ret = STRING;
		}
		return ret;
	}

	private Field createField(final String rawValue) {
		return createField(rawValue, false);
	}

	/**
	 * Create a {@link Field} instance for the current value type. the rawValue has to fit for the type defined. Null
	 * values are authorized
	 * 
	 * @param rawValue (may be null)
	 * @return the Field instance created
	 * @throws IllegalArgumentException
	 */
	private Field createField(final String rawValue, final boolean useConstantFormat) {
		Field field;
		switch (this) {
		case STRINGLOWER:
		case STRING:
			// For string types an empty string gives a field with empty text. Only null gives no
			// field.
			if (rawValue == null)
				return null;

			field = CommonFactory.eINSTANCE.createField();
			field.setString(rawValue);
			break;

		case NUMBER:
		case DOUBLE:
			// For numeric and date types an empty string is treated like null.
			if (rawValue == null || rawValue.length() == 0)
				return null;

			field = CommonFactory.eINSTANCE.createField();
			field.setDouble(Formatter.stringToDouble(rawValue).doubleValue());
			break;

		case DATE:
		case DATETIME:
			if (rawValue == null || rawValue.length() == 0)
				return null;

			field = CommonFactory.eINSTANCE.createField();
			if (useConstantFormat)
				field.setCalendarDay(Formatter.stringToDate(rawValue), TimeZone.getTimeZone("GMT"));
			else
				field.setDate(Formatter.stringToDate(rawValue));
			break;

		default:
			throw new IllegalArgumentException();
		}
		return field;
	}

	/**
	 * Create a {@link Field} instance for the value type defined by the valueType string. The valueString is checked to
	 * see if the string representation matches, null values are allowed.
	 * 
	 * @param valueType (can not be null)
	 * @param rawValue (may be null)
	 * @return
	 * @throws IllegalArgumentException
	 */
	public static Field createField(final String valueType, final String rawValue, final boolean useConstantFormat) {
		return ParserValueType.fromString(valueType).createField(rawValue, useConstantFormat);
	}

	public static Field createField(final String valueType, final String rawValue) {
		return ParserValueType.fromString(valueType).createField(rawValue);
	}

	/**
	 * Create a {@link Field} instance for the value type defined by the valueType array. the rawValue is checked to see
	 * if it matches to the type defined in the enumerator. null values are allowed
	 * 
	 * @param valueType (can not be null)
	 * @param rawValue (may be null)
	 * @return
	 * @throws IllegalArgumentException
	 */
	public static Field createField(final ResultValueType valueType, final String rawValue) {
		return ParserValueType.fromResValType(valueType).createField(rawValue);
	}

	/**
	 * Create a {@link Field} instance for the value type defined by the ValueType enumerator.
	 * 
	 * @param valueType (can not be null).
	 * @param rawValue (may be null).
	 * @return the created Field instance.
	 */
	public static Field createField(final ResultValueType valueType, final String rawValue,
			final boolean useConstantFormat) {
		return ParserValueType.fromResValType(valueType).createField(rawValue, useConstantFormat);
	}

	public static XMLValueType toXML(final Field field) {
		return toXML(field, false);
	}

	/**
	 * Serialize a field into a xml value type object
	 * 
	 * @param field
	 * @return
	 */
	public static XMLValueType toXML(final Field field, final boolean useConstantFormat) {
		final XMLValueType xmlType = new XMLValueType();

		// Only DATE, DOUBLE and STRING fields can be serialized. Any other field type throws.
		switch (field.getType()) {
		case DATE:
			// Dates are always written with the "DateTime" literal, never "date".
			xmlType.typeValue = ParserValueType.DATETIME.litteral;
			if (useConstantFormat) {
				xmlType.rawValue = Formatter.dateToString(field.getCalendarDay(TimeZone.getTimeZone("GMT")));
			} else {
				xmlType.rawValue = Formatter.dateToString(field.getDate());
			}
			break;
		case DOUBLE:
			xmlType.typeValue = ParserValueType.DOUBLE.litteral;
			xmlType.rawValue = Formatter.doubleToString(new Double(field.getDouble()));
			break;
		case STRING:
			// STRING is flagged as the default type, since fromString maps unknown types back to
			// STRING.
			xmlType.isDefault = true;
			xmlType.typeValue = ParserValueType.STRING.litteral;
			xmlType.rawValue = field.getString();
			break;
		default:
			throw new IllegalArgumentException();
		}
		return xmlType;
	}
}
