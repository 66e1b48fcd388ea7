package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Format Type</b></em>',
 * and utility methods for working with them.
 */
public enum FormatType implements Enumerator {
	/**
	 * The '<em><b>Numeric</b></em>' literal object.
	 */
	NUMERIC(0, "Numeric", "Numeric"),
	/**
	 * The '<em><b>String</b></em>' literal object.
	 */
	STRING(1, "String", "String"),
	/**
	 * The '<em><b>Blob</b></em>' literal object.
	 */
	BLOB(2, "Blob", "Blob"),
	/**
	 * The '<em><b>Boolean</b></em>' literal object.
	 */
	BOOLEAN(3, "Boolean", "Boolean"),
	/**
	 * The '<em><b>Date</b></em>' literal object.
	 */
	DATE(4, "Date", "Date"),
	/**
	 * The '<em><b>Date Time</b></em>' literal object.
	 */
	DATE_TIME(5, "DateTime", "DateTime"),
	/**
	 * The '<em><b>Time</b></em>' literal object.
	 */
	TIME(6, "Time", "Time"),
	/**
	 * The '<em><b>Percent</b></em>' literal object.
	 */
	PERCENT(7, "Percent", "Percent"),
	/**
	 * The '<em><b>Scientific</b></em>' literal object.
	 */
	SCIENTIFIC(8, "Scientific", "Scientific"),
	/**
	 * The '<em><b>Custom</b></em>' literal object.
	 */
	CUSTOM(9, "Custom", "Custom");

	/**
	 * The '<em><b>Numeric</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 0;

	/**
	 * The '<em><b>String</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 1;

	/**
	 * The '<em><b>Blob</b></em>' literal value.
	 */
	public static final int BLOB_VALUE = 2;

	/**
	 * The '<em><b>Boolean</b></em>' literal value.
	 */
	public static final int BOOLEAN_VALUE = 3;

	/**
	 * The '<em><b>Date</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 4;

	/**
	 * The '<em><b>Date Time</b></em>' literal value.
	 */
	public static final int DATE_TIME_VALUE = 5;

	/**
	 * The '<em><b>Time</b></em>' literal value.
	 */
	public static final int TIME_VALUE = 6;

	/**
	 * The '<em><b>Percent</b></em>' literal value.
	 */
	public static final int PERCENT_VALUE = 7;

	/**
	 * The '<em><b>Scientific</b></em>' literal value.
	 */
	public static final int SCIENTIFIC_VALUE = 8;

	/**
	 * The '<em><b>Custom</b></em>' literal value.
	 */
	public static final int CUSTOM_VALUE = 9;

	/**
	 * An array of all the '<em><b>Format Type</b></em>' enumerators.
	 */
	private static final FormatType[] VALUES_ARRAY =
		new FormatType[] {
			NUMERIC,
			STRING,
			BLOB,
			BOOLEAN,
			DATE,
			DATE_TIME,
			TIME,
			PERCENT,
			SCIENTIFIC,
			CUSTOM,
		};

	/**
	 * A public read-only list of all the '<em><b>Format Type</b></em>' enumerators.
	 */
	public static final List<FormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified literal value.
	 */
	public static FormatType get(String literal) {
		// Matches on toString(), which returns the literal, so this finds by literal text, not by
		// name; here both strings are equal for every constant, so the two lookups agree until a
		// literal is changed.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null input gives null rather than an exception, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified name.
	 */
	public static FormatType getByName(String name) {
		// Search is case-sensitive; "numeric" finds nothing because the name is "Numeric".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatType result = VALUES_ARRAY[i];
			// A null name never matches, since equals is called on the stored name, and the method
			// falls through to null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified integer value.
	 */
	public static FormatType get(int value) {
		// The switch uses the *_VALUE constants, so each constructor argument must equal its
		// constant; if they drift, getValue() and get(int) stop round-tripping.
		switch (value) {
			case NUMERIC_VALUE: return NUMERIC;
			case STRING_VALUE: return STRING;
			case BLOB_VALUE: return BLOB;
			case BOOLEAN_VALUE: return BOOLEAN;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case TIME_VALUE: return TIME;
			case PERCENT_VALUE: return PERCENT;
			case SCIENTIFIC_VALUE: return SCIENTIFIC;
			case CUSTOM_VALUE: return CUSTOM;
		}
		// Any value outside 0..9 yields null.
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private FormatType(int value, String name, String literal) {
		// The int value here is the same number as the declaration position in VALUES_ARRAY for
		// every constant, but lookups by int go through the switch, not through the array index.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The literal value of the enumerator.
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the enumerator for its string representation.
	 */
	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //FormatType
