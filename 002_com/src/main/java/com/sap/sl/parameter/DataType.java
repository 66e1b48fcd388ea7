/*
 * Enumerates thirteen data types, each holding an int value, a name and a literal, and finds a
 * constant by literal, by name or by value; the lookups return null instead of throwing when
 * nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DataType implements Enumerator {

	TEXT(0, "Text", "Text"), 

	LONG_TEXT(1, "LongText", "LongText"), 

	NUMERIC(2, "Numeric", "Numeric"), 

	PERCENT(3, "Percent", "Percent"), 

	BOOLEAN(4, "Boolean", "Boolean"), 

	DATE(5, "Date", "Date"), 

	DATE_TIME(6, "DateTime", "DateTime"), 

	MEMBER(7, "Member", "Member"), 

	PASSWORD(8, "Password", "Password"), 

	UNKNOWN(9, "Unknown", "Unknown"), 

	KEY_STRING(10, "KeyString", "KeyString"), 

	CALENDAR_DATE(11, "CalendarDate", "CalendarDate"), 

	PERIOD(12, "Period", "Period"), 
	;

	/**
	 * Compile-time constants, one per enum constant and equal to its value; get(int) needs them as
	 * switch case labels, so a new data type needs a constant here, an entry in VALUES_ARRAY and a
	 * case below.
	 */
	public static final int TEXT_VALUE = 0;
	public static final int LONG_TEXT_VALUE = 1;
	public static final int NUMERIC_VALUE = 2;
	public static final int PERCENT_VALUE = 3;
	public static final int BOOLEAN_VALUE = 4;
	public static final int DATE_VALUE = 5;
	public static final int DATE_TIME_VALUE = 6;
	public static final int MEMBER_VALUE = 7;
	public static final int PASSWORD_VALUE = 8;
	public static final int UNKNOWN_VALUE = 9;
	public static final int KEY_STRING_VALUE = 10;
	public static final int CALENDAR_DATE_VALUE = 11;
	public static final int PERIOD_VALUE = 12;

	/**
	 * Array position equals value, so VALUES.get(10) is KEY_STRING; the lookups below scan it in
	 * this order and return the first match.
	 */
	private static final DataType[] VALUES_ARRAY =
		new DataType[] {
			TEXT,
			LONG_TEXT,
			NUMERIC,
			PERCENT,
			BOOLEAN,
			DATE,
			DATE_TIME,
			MEMBER,
			PASSWORD,
			UNKNOWN,
			KEY_STRING,
			CALENDAR_DATE,
			PERIOD,
		};

	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;
	private final String name;
	private final String literal;

	DataType(int value, String name, String literal) {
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

	/**
	 * Matches the literal exactly: "DateTime" gives DATE_TIME, while "dateTime" or null gives
	 * null.
	 */
	public static DataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are the same string for every constant, so this returns the same result as
	 * get(String).
	 */
	public static DataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values 0 to 12 map to constants; 13 or a negative value returns null.
	 */
	public static DataType get(int value) {
		switch (value) {
			case TEXT_VALUE: return TEXT;
			case LONG_TEXT_VALUE: return LONG_TEXT;
			case NUMERIC_VALUE: return NUMERIC;
			case PERCENT_VALUE: return PERCENT;
			case BOOLEAN_VALUE: return BOOLEAN;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case MEMBER_VALUE: return MEMBER;
			case PASSWORD_VALUE: return PASSWORD;
			case UNKNOWN_VALUE: return UNKNOWN;
			case KEY_STRING_VALUE: return KEY_STRING;
			case CALENDAR_DATE_VALUE: return CALENDAR_DATE;
			case PERIOD_VALUE: return PERIOD;
		}
		return null;
	}

	/**
	 * Returns the literal, which get(String) relies on for its comparison.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // DataType
