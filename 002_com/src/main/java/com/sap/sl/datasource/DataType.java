package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each value must stay unique and match its *_VALUE constant, because get(int) maps values through
 * those constants. BLOB is 2 although BLOB_VALUE is declared out of order.
 */
public enum DataType implements Enumerator {

	/**
	 * The '<em><b>Numeric</b></em>' literal object.
	 * @see #NUMERIC_VALUE
	 */
	NUMERIC(0, "Numeric", "Numeric"),

	/**
	 * The '<em><b>String</b></em>' literal object.
	 * @see #STRING_VALUE
	 */
	STRING(1, "String", "String"),
	/**
	 * The '<em><b>Blob</b></em>' literal object.
	 * @see #BLOB_VALUE
	 */
	BLOB(2, "Blob", "Blob"),
	/**
	 * The '<em><b>Boolean</b></em>' literal object.
	 * @see #BOOLEAN_VALUE
	 */
	BOOLEAN(3, "Boolean", "Boolean"),
	/**
	 * The '<em><b>Date</b></em>' literal object.
	 * @see #DATE_VALUE
	 */
	DATE(4, "Date", "Date"),
	/**
	 * The '<em><b>Date Time</b></em>' literal object.
	 * @see #DATE_TIME_VALUE
	 */
	DATE_TIME(5, "DateTime", "DateTime"),
	/**
	 * The '<em><b>Time</b></em>' literal object.
	 * @see #TIME_VALUE
	 */
	TIME(6, "Time", "Time"),
	/**
	 * The '<em><b>Data Unknown</b></em>' literal object.
	 * @see #DATA_UNKNOWN_VALUE
	 */
	DATA_UNKNOWN(7, "DataUnknown", "DataUnknown"),

	/**
	 * The '<em><b>Currency</b></em>' literal object.
	 * @see #CURRENCY_VALUE
	 */
	CURRENCY(8, "Currency", "Currency"),

	/**
	 * The '<em><b>Null</b></em>' literal object.
	 * @see #NULL_VALUE
	 */
	NULL(9, "Null", "Null"),

	/**
	 * The '<em><b>Percent</b></em>' literal object.
	 * @see #PERCENT_VALUE
	 */
	PERCENT(10, "Percent", "Percent"),

	/**
	 * The '<em><b>Scientific</b></em>' literal object.
	 * @see #SCIENTIFIC_VALUE
	 */
	SCIENTIFIC(11, "Scientific", "Scientific"),

	/**
	 * The '<em><b>Member</b></em>' literal object.
	 * @see #MEMBER_VALUE
	 */
	MEMBER(12, "Member", "Member"),
	
	/**
	 * The '<em><b>Long Text</b></em>' literal object.
	 * @see #LONG_TEXT_VALUE
	 */
	LONG_TEXT(13, "LongText", "LongText"),
	
	/**
	 * The '<em><b>Calendar Date</b></em>' literal object.
	 * @see #CALENDAR_DATE_VALUE
	 */
	CALENDAR_DATE(14, "CalendarDate", "CalendarDate"),
	/**
	 * The '<em><b>Decimal</b></em>' literal object.
	 * @see #DECIMAL_VALUE
	 */
	DECIMAL(15, "Decimal", "Decimal");

	/**
	 * The '<em><b>Numeric</b></em>' literal value.
	 * @see #NUMERIC
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>String</b></em>' literal value.
	 * @see #STRING
	 */
	public static final int STRING_VALUE = 1;

	/**
	 * The '<em><b>Boolean</b></em>' literal value.
	 * @see #BOOLEAN
	 */
	public static final int BOOLEAN_VALUE = 3;

	/**
	 * The '<em><b>Date</b></em>' literal value.
	 * @see #DATE
	 */
	public static final int DATE_VALUE = 4;

	/**
	 * The '<em><b>Date Time</b></em>' literal value.
	 * @see #DATE_TIME
	 */
	public static final int DATE_TIME_VALUE = 5;

	/**
	 * The '<em><b>Time</b></em>' literal value.
	 * @see #TIME
	 */
	public static final int TIME_VALUE = 6;

	/**
	 * The '<em><b>Data Unknown</b></em>' literal value.
	 * @see #DATA_UNKNOWN
	 */
	public static final int DATA_UNKNOWN_VALUE = 7;

	/**
	 * The '<em><b>Blob</b></em>' literal value.
	 * @see #BLOB
	 */
	public static final int BLOB_VALUE = 2;

	/**
	 * The '<em><b>Currency</b></em>' literal value.
	 * @see #CURRENCY
	 */
	public static final int CURRENCY_VALUE = 8;

	/**
	 * The '<em><b>Null</b></em>' literal value.
	 * @see #NULL
	 */
	public static final int NULL_VALUE = 9;

	/**
	 * The '<em><b>Percent</b></em>' literal value.
	 * @see #PERCENT
	 */
	public static final int PERCENT_VALUE = 10;

	/**
	 * The '<em><b>Scientific</b></em>' literal value.
	 * @see #SCIENTIFIC
	 */
	public static final int SCIENTIFIC_VALUE = 11;

	/**
	 * The '<em><b>Member</b></em>' literal value.
	 * @see #MEMBER
	 */
	public static final int MEMBER_VALUE = 12;
	
	/**
	 * The '<em><b>Long Text</b></em>' literal value.
	 * @see #LONG_TEXT
	 */
	public static final int LONG_TEXT_VALUE = 13;
	
	/**
	 * The '<em><b>Calendar Date</b></em>' literal value.
	 * @see #CALENDAR_DATE
	 */
	public static final int CALENDAR_DATE_VALUE = 14;
	
	/**
	 * The '<em><b>Decimal</b></em>' literal value.
	 * @see #DECIMAL
	 */
	public static final int DECIMAL_VALUE = 15;


	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] { NUMERIC,
			STRING, BLOB, BOOLEAN, DATE, DATE_TIME, TIME, DATA_UNKNOWN,
			CURRENCY, NULL, PERCENT, SCIENTIFIC, MEMBER, LONG_TEXT, CALENDAR_DATE,
			DECIMAL};

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>'
	 * enumerators.
	 */
	public static final List<DataType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified
	 * literal value.
	 */
	public static DataType get(String literal) {
		// The scan follows the order of VALUES_ARRAY. Literals are compared case sensitively, so
		// "DateTime" matches but "DATETIME" does not.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal returns null. Callers must handle this case, because no
		// default such as DATA_UNKNOWN is given.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified
	 * name.
	 */
	public static DataType getByName(String name) {
		// The scan is by name. For every constant the name equals the literal, so this gives the
		// same result as get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified
	 * integer value.
	 */
	public static DataType get(int value) {
		// A new constant needs an entry here as well as in VALUES_ARRAY, or it cannot be looked up
		// by int or string.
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
		case DECIMAL_VALUE:
			return DECIMAL;
		}
		// Any int outside 0 to 15 gives null.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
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

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // DataType
