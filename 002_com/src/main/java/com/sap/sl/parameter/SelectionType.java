package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Selection Type</b></em>', and utility methods for working with them.
 *
 */
public enum SelectionType implements Enumerator {

	/**
	 * The '<em><b>Single Value</b></em>' literal object.
	 */
	SINGLE_VALUE(0, "SingleValue", "SingleValue"),

	/**
	 * The '<em><b>Multi Value</b></em>' literal object.
	 */
	MULTI_VALUE(1, "MultiValue", "MultiValue"),

	/**
	 * The '<em><b>Interval</b></em>' literal object.
	 */
	INTERVAL(2, "Interval", "Interval"),

	/**
	 * The '<em><b>Complex</b></em>' literal object.
	 */
	COMPLEX(3, "Complex", "Complex"),

	/**
	 * The '<em><b>Skipped</b></em>' literal object.
	 */
	SKIPPED(4, "Skipped", "Skipped"),

	/**
	 * The '<em><b>Error</b></em>' literal object.
	 */
	ERROR(5, "Error", "Error");

	/**
	 * The '<em><b>Single Value</b></em>' literal value.
	 */
	public static final int SINGLE_VALUE_VALUE = 0;

	/**
	 * The '<em><b>Multi Value</b></em>' literal value.
	 */
	public static final int MULTI_VALUE_VALUE = 1;

	/**
	 * The '<em><b>Interval</b></em>' literal value.
	 */
	public static final int INTERVAL_VALUE = 2;

	/**
	 * The '<em><b>Complex</b></em>' literal value.
	 */
	public static final int COMPLEX_VALUE = 3;

	/**
	 * The '<em><b>Skipped</b></em>' literal value.
	 */
	public static final int SKIPPED_VALUE = 4;

	/**
	 * The '<em><b>Error</b></em>' literal value.
	 */
	public static final int ERROR_VALUE = 5;

	/**
	 * An array of all the '<em><b>Selection Type</b></em>' enumerators.
	 */
	private static final SelectionType[ ] VALUES_ARRAY = new SelectionType[ ] {
			SINGLE_VALUE,
			MULTI_VALUE,
			INTERVAL,
			COMPLEX,
			SKIPPED,
			ERROR,
	};

	/**
	 * A public read-only list of all the '<em><b>Selection Type</b></em>' enumerators.
	 */
	public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Selection Type</b></em>' literal with the specified literal value.
	 */
	public static SelectionType get(String literal) {
		// This compares against the literal, for example "MultiValue". A null or unknown literal
		// gives null rather than an exception.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
			SelectionType result = VALUES_ARRAY[i];
			if ( result.toString().equals(literal) ) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Selection Type</b></em>' literal with the specified name.
	 */
	public static SelectionType getByName(String name) {
		for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
			SelectionType result = VALUES_ARRAY[i];
			if ( result.getName().equals(name) ) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Selection Type</b></em>' literal with the specified integer value.
	 */
	public static SelectionType get(int value) {
		// The cases are not in numeric order, but every constant from 0 to 5 is covered. Any other
		// value gives null.
		switch ( value ) {
			case SINGLE_VALUE_VALUE:
				return SINGLE_VALUE;
			case MULTI_VALUE_VALUE:
				return MULTI_VALUE;
			case INTERVAL_VALUE:
				return INTERVAL;
			case SKIPPED_VALUE:
				return SKIPPED;
			case COMPLEX_VALUE:
				return COMPLEX;
			case ERROR_VALUE:
				return ERROR;
		}
		return null;
	}

	/**
	 * The literal name
	 */
	private final String name;

	/**
	 * The literal string
	 */
	private final String literal;

	/**
	 * The integer value
	 */
	private final int value;

	/**
	 * Creates the enum from the value, name, and literal description.
	 */
	private SelectionType(int value, String name, String literal) {
		// The value must match the matching _VALUE constant, or get(int) would return a different
		// literal than getValue reports.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the number representation
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Returns the literals name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the literal description.
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * Returns the literal description.
	 */
	@Override
	public String toString() {
		// toString returns the literal, so get(String) depends on it and changing it breaks
		// lookup.
		return this.literal;
	}

}
