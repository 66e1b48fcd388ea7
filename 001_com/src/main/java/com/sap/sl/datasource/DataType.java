package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Value types of data source items. Each int code equals its position in VALUES_ARRAY and its
 * *_VALUE constant.
 */
public enum DataType implements Enumerator {
	NUMERIC(0, "Numeric", "Numeric"), //$NON-NLS-1$ //$NON-NLS-2$
	STRING(1, "String", "String"), //$NON-NLS-1$ //$NON-NLS-2$
	BLOB(2, "Blob", "Blob"), //$NON-NLS-1$ //$NON-NLS-2$
	BOOLEAN(3, "Boolean", "Boolean"), //$NON-NLS-1$ //$NON-NLS-2$
	DATE(4, "Date", "Date"), //$NON-NLS-1$ //$NON-NLS-2$
	DATE_TIME(5, "DateTime", "DateTime"), //$NON-NLS-1$ //$NON-NLS-2$
	TIME(6, "Time", "Time"), //$NON-NLS-1$ //$NON-NLS-2$
	DATA_UNKNOWN(7, "DataUnknown", "DataUnknown"), //$NON-NLS-1$ //$NON-NLS-2$
	CURRENCY(8, "Currency", "Currency"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * NULL is a data type constant, distinct from Java null. get(int) returns the constant for 9
	 * and Java null for unknown codes.
	 */
	NULL(9, "Null", "Null"), //$NON-NLS-1$ //$NON-NLS-2$
	PERCENT(10, "Percent", "Percent"), //$NON-NLS-1$ //$NON-NLS-2$
	SCIENTIFIC(11, "Scientific", "Scientific"), //$NON-NLS-1$ //$NON-NLS-2$
	MEMBER(12, "Member", "Member"), //$NON-NLS-1$ //$NON-NLS-2$
	LONG_TEXT(13, "LongText", "LongText"), //$NON-NLS-1$ //$NON-NLS-2$
	CALENDAR_DATE(14, "CalendarDate", "CalendarDate"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 *
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 *
	 */
	public static final int STRING_VALUE = 1;

	/**
	 * The '<em><b>BLOB</b></em>' literal value.
	 *
	 */
	public static final int BLOB_VALUE = 2;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 *
	 */
	public static final int BOOLEAN_VALUE = 3;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 *
	 */
	public static final int DATE_VALUE = 4;

	/**
	 * The '<em><b>DATETIME</b></em>' literal value.
	 *
	 */
	public static final int DATE_TIME_VALUE = 5;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 *
	 */
	public static final int TIME_VALUE = 6;

	/**
	 * The '<em><b>DATAUNKNOWN</b></em>' literal value.
	 *
	 */
	public static final int DATA_UNKNOWN_VALUE = 7;

	/**
	 * The '<em><b>CURRENCY</b></em>' literal value.
	 *
	 */
	public static final int CURRENCY_VALUE = 8;

	/**
	 * The '<em><b>NULL</b></em>' literal value.
	 *
	 */
	public static final int NULL_VALUE = 9;

	/**
	 * The '<em><b>PERCENT</b></em>' literal value.
	 *
	 */
	public static final int PERCENT_VALUE = 10;

	/**
	 * The '<em><b>SCIENTIFIC</b></em>' literal value.
	 *
	 */
	public static final int SCIENTIFIC_VALUE = 11;

	/**
	 * The '<em><b>MEMBER</b></em>' literal value.
	 *
	 */
	public static final int MEMBER_VALUE = 12;

	/**
	 * The '<em><b>LONGTEXT</b></em>' literal value.
	 *
	 */
	public static final int LONG_TEXT_VALUE = 13;

	/**
	 * The '<em><b>CALENDARDATE</b></em>' literal value.
	 *
	 */
	public static final int CALENDAR_DATE_VALUE = 14;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 *
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] { NUMERIC, STRING, BLOB, BOOLEAN, DATE, DATE_TIME,
			TIME, DATA_UNKNOWN, CURRENCY, NULL, PERCENT, SCIENTIFIC, MEMBER, LONG_TEXT, CALENDAR_DATE, };

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>' enumerators.
	 *
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal value.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static DataType get(String literal) {
		// Every literal here equals its name, so get(String) and getByName agree. Matching is
		// exact and case-sensitive: "DateTime" matches, "DATE_TIME" does not.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 *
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
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer value.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static DataType get(int value) {
		// Returns null for any code outside 0..14, so callers must check the result before use.
		switch (value) {
		case NUMERIC_VALUE:
			return NUMERIC;
		case STRING_VALUE:
			return STRING;
		case BLOB_VALUE:
			return BLOB;
		case BOOLEAN_VALUE:
			return BOOLEAN;
		case DATE_VALUE:
			return DATE;
		case DATE_TIME_VALUE:
			return DATE_TIME;
		case TIME_VALUE:
			return TIME;
		case DATA_UNKNOWN_VALUE:
			return DATA_UNKNOWN;
		case CURRENCY_VALUE:
			return CURRENCY;
		case NULL_VALUE:
			return NULL;
		case PERCENT_VALUE:
			return PERCENT;
		case SCIENTIFIC_VALUE:
			return SCIENTIFIC;
		case MEMBER_VALUE:
			return MEMBER;
		case LONG_TEXT_VALUE:
			return LONG_TEXT;
		case CALENDAR_DATE_VALUE:
			return CALENDAR_DATE;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 *
	 */
	private DataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 */
	@Override
	public String toString() {
		// toString gives the literal, so DATE_TIME prints "DateTime" rather than the constant
		// name.
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 *
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 *
	 * @return the name.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

}
