/*
 * Enumerates the logical column data types, each holding an int value, a name and a literal that
 * are identical for every constant. Lookups go by literal through get(String), by name through
 * getByName, or by number through get(int), and each returns null when nothing matches. getValue,
 * getName and getLiteral fulfil the EMF Enumerator contract inherited through InternalDataType,
 * and toString returns the literal.
 */
package com.sap.sl.sdk.authoring.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The data type gives an indication on the data type of column<br>
 * They can be :
 * <ul>
 * <li><code>NUMERIC</code></li>
 * <li><code>STRING</code></li>
 * <li><code>DATE</code></li>
 * <li><code>DATE_TIME</code></li>
 * <li><code>LONG_TEXT</code></li>
 * <li><code>BLOB</code></li>
 * <li><code>BOOLEAN</code></li>
 * <li><code>UNKNOWN</code></li>
 * <li><code>PERCENT</code></li>
 * <li><code>MEMBER</code></li>
 * <li><code>KEY_STRING</code></li>
 * <li><code>CALENDAR_DATE</code></li>
 * <li><code>TIME_SPAN</code></li>
 * </ul>
 * 
 * @see Column
 */
public enum DataType implements InternalDataType {

	NUMERIC(0, "Numeric", "Numeric"), STRING(1, "String", "String"), DATE(2,
			"Date", "Date"), DATE_TIME(3, "DateTime", "DateTime"), LONG_TEXT(
			4, "LongText", "LongText"), BLOB(5, "Blob", "Blob"), BOOLEAN(6,
			"Boolean", "Boolean"), UNKNOWN(7, "Unknown", "Unknown"), PERCENT(8,
			"Percent", "Percent"), MEMBER(9, "Member", "Member"), KEY_STRING(10,
			"KeyString", "KeyString"), CALENDAR_DATE(11, "CalendarDate",
			"CalendarDate"), TIME_SPAN(12, "TimeSpan", "TimeSpan");

	/**
	 * The switch in get(int) needs compile-time constants, so each of these must equal the number
	 * passed to the matching constructor.
	 */
	public static final int NUMERIC_VALUE = 0;

	public static final int STRING_VALUE = 1;

	public static final int DATE_VALUE = 2;

	public static final int DATE_TIME_VALUE = 3;

	public static final int LONG_TEXT_VALUE = 4;

	public static final int BLOB_VALUE = 5;

	public static final int BOOLEAN_VALUE = 6;

	public static final int UNKNOWN_VALUE = 7;

	public static final int PERCENT_VALUE = 8;

	public static final int MEMBER_VALUE = 9;

	public static final int KEY_STRING_VALUE = 10;

	public static final int CALENDAR_DATE_VALUE = 11;

	public static final int TIME_SPAN_VALUE = 12;

	/**
	 * Listed in declaration order, so index i holds the constant whose value is i.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] { NUMERIC,
			STRING, DATE, DATE_TIME, LONG_TEXT, BLOB, BOOLEAN, UNKNOWN,
			PERCENT, MEMBER, KEY_STRING, CALENDAR_DATE, TIME_SPAN, };

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>'
	 * enumerators.
	 */
	public static final List<DataType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, that is the literal; for example get("DateTime") returns
	 * DATE_TIME, while a null or unknown literal returns null.
	 */
	public static DataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Since names equal literals here, this returns the same constant as get(String) for the same
	 * text.
	 */
	public static DataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example get(12) returns TIME_SPAN, while 13 or a negative number returns null.
	 */
	public static DataType get(int value) {
		switch (value) {
		case NUMERIC_VALUE:
			return NUMERIC;
		case STRING_VALUE:
			return STRING;
		case DATE_VALUE:
			return DATE;
		case DATE_TIME_VALUE:
			return DATE_TIME;
		case LONG_TEXT_VALUE:
			return LONG_TEXT;
		case BLOB_VALUE:
			return BLOB;
		case BOOLEAN_VALUE:
			return BOOLEAN;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case PERCENT_VALUE:
			return PERCENT;
		case MEMBER_VALUE:
			return MEMBER;
		case KEY_STRING_VALUE:
			return KEY_STRING;
		case CALENDAR_DATE_VALUE:
			return CALENDAR_DATE;
		case TIME_SPAN_VALUE:
			return TIME_SPAN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
