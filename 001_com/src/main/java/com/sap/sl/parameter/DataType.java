/*
 * Enumerates the data types a parameter answer can carry, as an EMF Enumerator in which each
 * constant holds an int value, a name and a literal. Lookups go by literal, by name or by int
 * value, and each returns null when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DataType implements Enumerator {
	TEXT(0, "Text", "Text"), LONG_TEXT(1, "LongText", "LongText"), NUMERIC(2,
			"Numeric", "Numeric"), PERCENT(3, "Percent", "Percent"), BOOLEAN(4,
			"Boolean", "Boolean"), DATE(5, "Date", "Date"), DATE_TIME(6,
			"DateTime", "DateTime"), MEMBER(7, "Member", "Member"), PASSWORD(8,
			"Password", "Password"), UNKNOWN(9, "Unknown", "Unknown"), KEY_STRING(
			10, "KeyString", "KeyString"), CALENDAR_DATE(11, "CalendarDate",
			"CalendarDate");

	/**
	 * These ints equal the values passed to the constructors and serve as compile-time case labels
	 * in get(int); changing one without its constant breaks that lookup.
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

	/**
	 * @suppress *
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] { TEXT,
			LONG_TEXT, NUMERIC, PERCENT, BOOLEAN, DATE, DATE_TIME, MEMBER,
			PASSWORD, UNKNOWN, KEY_STRING, CALENDAR_DATE };

	/**
	 * @suppress *
	 */
	public static final List<DataType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans VALUES_ARRAY comparing toString(), which returns the literal; the match is
	 * case-sensitive and a null literal matches nothing, so get("Date") gives DATE while
	 * get("date") gives null.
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
	 * @suppress *
	 */
	public static DataType getByName(String name) {
		// Same scan as get(String) but on getName(); since each constant has identical name and
		// literal, both lookups return the same constant.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	public static DataType get(int value) {
		// Values outside 0 to 11 fall through the switch to null; for example get(5) returns DATE
		// and get(12) returns null.
		switch (value) {
		case TEXT_VALUE:
			return TEXT;
		case LONG_TEXT_VALUE:
			return LONG_TEXT;
		case NUMERIC_VALUE:
			return NUMERIC;
		case PERCENT_VALUE:
			return PERCENT;
		case BOOLEAN_VALUE:
			return BOOLEAN;
		case DATE_VALUE:
			return DATE;
		case DATE_TIME_VALUE:
			return DATE_TIME;
		case MEMBER_VALUE:
			return MEMBER;
		case PASSWORD_VALUE:
			return PASSWORD;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case KEY_STRING_VALUE:
			return KEY_STRING;
		case CALENDAR_DATE_VALUE:
			return CALENDAR_DATE;
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	private final int value;

	/**
	 * @suppress *
	 */
	private final String name;

	/**
	 * @suppress *
	 */
	private final String literal;

	/**
	 * @suppress *
	 */
	private DataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @suppress *
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * @suppress *
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @suppress *
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * @suppress *
	 */
	public String toString() {
		// Returning the literal here is what lets get(String) match on literals.
		return this.literal;
	}

}
