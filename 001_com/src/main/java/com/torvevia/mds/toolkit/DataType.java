package com.torvevia.mds.toolkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Data type
 */
public enum DataType implements Enumerator {
	
	/**
	 * Numeric data type
	 */
	NUMERIC(0, "Numeric", "Numeric"),
	
	/**
	 * String data type
	 */
	STRING(1, "String", "String"),
	
	/**
	 * Date data type
	 */
	DATE(2, "Date", "Date"),
	
	/**
	 * Date Time data type
	 */
	DATE_TIME(3, "DateTime", "DateTime"),	
	
	/**
	 * Long text data type
	 */
	LONG_TEXT(4, "LongText", "LongText"),
	
	/**
	 * Blob data type
	 */
	BLOB(5, "Blob", "Blob"),
	
	/**
	 * Boolean data type
	 */
	BOOLEAN(6, "Boolean", "Boolean"),
	
	/**
	 * Unknown data type
	 */
	UNKNOWN(7, "Unknown", "Unknown"),
	
	/**
	 * Percent data type
	 */
	PERCENT(8, "Percent", "Percent"),
	
	/**
	 * Member data type
	 */
	MEMBER(9, "Member", "Member"),
	
	/**
	 * Key string data type
	 */
	KEY_STRING(10, "KeyString", "KeyString"),
	
	/**
	 * Calendar date data type
	 */
	CALENDAR_DATE(11, "CalendarDate", "CalendarDate"),
	
	/**
	 * Time span data type
	 */
	TIME_SPAN(12, "TimeSpan", "TimeSpan");
	
	/**
	 * The '<em><b>Numeric</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>String</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 1;
	
	/**
	 * The '<em><b>Date</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 2;

	/**
	 * The '<em><b>Date Time</b></em>' literal value.
	 */
	public static final int DATE_TIME_VALUE = 3;	
	
	/**
	 * The '<em><b>Long Text</b></em>' literal value.
	 */
	public static final int LONG_TEXT_VALUE = 4;
	
	/**
	 * The '<em><b>Blob</b></em>' literal value.
	 */
	public static final int BLOB_VALUE = 5;

	/**
	 * The '<em><b>Boolean</b></em>' literal value.
	 */
	public static final int BOOLEAN_VALUE = 6;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 */
	public static final int UNKNOWN_VALUE = 7;

	/**
	 * The '<em><b>Percent</b></em>' literal value.
	 */
	public static final int PERCENT_VALUE = 8;
	
	/**
	 * The '<em><b>Member</b></em>' literal value.
	 */
	public static final int MEMBER_VALUE = 9;

	/**
	 * The '<em><b>Key String</b></em>' literal value.
	 */
	public static final int KEY_STRING_VALUE = 10;
	
	/**
	 * The '<em><b>Calendar Date</b></em>' literal value.
	 */
	public static final int CALENDAR_DATE_VALUE = 11;

	/**
	 * The '<em><b>Time Span</b></em>' literal value.
	 */
	public static final int TIME_SPAN_VALUE = 12;
	
	/**
	 * Values array
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] {			
			NUMERIC,
			STRING,
			DATE,
			DATE_TIME,
			LONG_TEXT,
			BLOB,
			BOOLEAN,
			UNKNOWN,
			PERCENT,
			MEMBER,
			KEY_STRING,
			CALENDAR_DATE,
			TIME_SPAN
		};
	
	/**
	 * All the values
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns a <code>DataType</code> given a string that represent it
	 * 
	 * @param literal Literal
	 * @return A corresponding data type
	 */
	public static DataType get(String literal) {
		// Matches on the exact, case-sensitive literal through toString(). Returns null when
		// nothing matches, including for a null literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns a <code>DataType</code> given a name that represent it
	 * 
	 * @param name Name
	 * @return A corresponding data type
	 */
	public static DataType getByName(String name) {
		// Matches on the exact, case-sensitive name. It returns null when no constant matches. For
		// every constant the name and the literal are the same string, so this and get(String)
		// give the same result.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}	
	
	/**
	 * Returns a <code>DataType</code> given a numeric value that represent it
	 * 
	 * @param value Numeric value that represent the data type
	 * @return A corresponding data type
	 */
	public static DataType get(int value) {
		// Each *_VALUE constant must equal the value passed to its enum constructor. Otherwise
		// get(x.getValue()) would not return x. An out-of-range number such as 13 or -1 yields
		// null.
		switch (value) {
			case NUMERIC_VALUE:	return NUMERIC;
			case STRING_VALUE: return STRING;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case LONG_TEXT_VALUE: return LONG_TEXT;
			case BLOB_VALUE: return BLOB;
			case BOOLEAN_VALUE: return BOOLEAN;
			case UNKNOWN_VALUE: return UNKNOWN;
			case PERCENT_VALUE: return PERCENT;
			case MEMBER_VALUE: return MEMBER;
			case KEY_STRING_VALUE: return KEY_STRING;
			case CALENDAR_DATE_VALUE: return CALENDAR_DATE;
			case TIME_SPAN_VALUE: return TIME_SPAN;
		}
		return null;
	}
	
	/**
	 * Sort an array of data types
	 * 
	 * @param dataTypes The array of data type to be sorted
	 */
	public static void sort(DataType[] dataTypes) {
		// Sorts in place, alphabetically by literal and ignoring case, not by numeric value. For
		// example, BLOB, BOOLEAN, CALENDAR_DATE and DATE come before NUMERIC. A null element in
		// the array throws NullPointerException.
		Arrays.sort(dataTypes, new Comparator<DataType>() {			
			@Override
			public int compare(DataType dataType1, DataType dataType2) {
				return dataType1.toString().compareToIgnoreCase(dataType2.toString());
			}
		});
	}	

	/**
	 * Literal name
	 */
	private final String name;
	
	/**
	 * Literal
	 */
	private final String literal;
	
	/**
	 * Value
	 */
	private final int value;
	
	/**
	 * Constructor
	 * 
	 * @param value Value
	 * @param name Name
	 * @param literal Literal
	 */
	private DataType(int value, String name, String literal) {
		this.value = value;
		this.name= name;
		this.literal = literal;
	}
	
	/**
	 * Returns the numeric value of this enumerator
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Returns the name of this enumerator
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of this enumerator
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Converting the enumerator to string
	 */
	@Override
	public String toString() {
		return literal;
	}

} //DataType
