package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Line Type</b></em>', and utility methods for
 * working with them. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> 
 * Types for line types (or border styles)
 * <!-- end-model-doc -->
 */
public enum LineType implements Enumerator {
	/**
	 * Literals are declared in display order, not by value: NO_LINE carries value 0 but comes
	 * last, so ordinal() does not equal getValue() for any constant.
	 */
	SOLID_LINE1(1, "SOLID_LINE1", "SOLID_LINE1"), SOLID_LINE2(2, "SOLID_LINE2", "SOLID_LINE2"), SOLID_LINE3(3, "SOLID_LINE3",
			"SOLID_LINE3"), SOLID_LINE4(4, "SOLID_LINE4", "SOLID_LINE4"), DOTTED_LINE1(5, "DOTTED_LINE1", "DOTTED_LINE1"), DOTTED_LINE2(
			6, "DOTTED_LINE2", "DOTTED_LINE2"), DOTTED_LINE3(7, "DOTTED_LINE3", "DOTTED_LINE3"), DOUBLE_LINE1(8, "DOUBLE_LINE1",
			"DOUBLE_LINE1"), DOUBLE_LINE2(9, "DOUBLE_LINE2", "DOUBLE_LINE2"), NO_LINE(0, "NO_LINE", "NO_LINE");

	/**
	 * The '<em><b>SOLID LINE1</b></em>' literal value.
	 */
	public static final int SOLID_LINE1_VALUE = 1;

	/**
	 * The '<em><b>SOLID LINE2</b></em>' literal value.
	 */
	public static final int SOLID_LINE2_VALUE = 2;

	/**
	 * The '<em><b>SOLID LINE3</b></em>' literal value.
	 */
	public static final int SOLID_LINE3_VALUE = 3;

	/**
	 * The '<em><b>SOLID LINE4</b></em>' literal value.
	 */
	public static final int SOLID_LINE4_VALUE = 4;

	/**
	 * The '<em><b>DOTTED LINE1</b></em>' literal value.
	 */
	public static final int DOTTED_LINE1_VALUE = 5;

	/**
	 * The '<em><b>DOTTED LINE2</b></em>' literal value.
	 */
	public static final int DOTTED_LINE2_VALUE = 6;

	/**
	 * The '<em><b>DOTTED LINE3</b></em>' literal value.
	 */
	public static final int DOTTED_LINE3_VALUE = 7;

	/**
	 * The '<em><b>DOUBLE LINE1</b></em>' literal value.
	 */
	public static final int DOUBLE_LINE1_VALUE = 8;

	/**
	 * The '<em><b>DOUBLE LINE2</b></em>' literal value.
	 */
	public static final int DOUBLE_LINE2_VALUE = 9;

	/**
	 * The '<em><b>NO LINE</b></em>' literal value.
	 */
	public static final int NO_LINE_VALUE = 0;

	/**
	 * An array of all the '<em><b>Line Type</b></em>' enumerators.
	 */
	private static final LineType[] VALUES_ARRAY = new LineType[] { SOLID_LINE1, SOLID_LINE2, SOLID_LINE3, SOLID_LINE4, DOTTED_LINE1,
		DOTTED_LINE2, DOTTED_LINE3, DOUBLE_LINE1, DOUBLE_LINE2, NO_LINE, };

	/**
	 * A public read-only list of all the '<em><b>Line Type</b></em>' enumerators.
	 */
	public static final List<LineType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Line Type</b></em>' literal with the specified
	 * literal value.
	 */
	public static LineType get(String literal) {
		// Matches on toString(), which returns the literal; here the literal always equals the
		// name, so this and getByName give the same result.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LineType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal returns null, so callers must check the result. A null argument also
		// returns null here, because equals(null) is false.
		return null;
	}

	/**
	 * Returns the '<em><b>Line Type</b></em>' literal with the specified
	 * name.
	 */
	public static LineType getByName(String name) {
		// The match is exact and case-sensitive, so "solid_line1" finds nothing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LineType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Line Type</b></em>' literal with the specified
	 * integer value.
	 */
	public static LineType get(int value) {
		// Switching on the *_VALUE constants keeps the lookup independent of declaration order. A
		// new constant needs a value field and a case here, or get(int) returns null for it.
		switch (value) {
		case SOLID_LINE1_VALUE:
			return SOLID_LINE1;
		case SOLID_LINE2_VALUE:
			return SOLID_LINE2;
		case SOLID_LINE3_VALUE:
			return SOLID_LINE3;
		case SOLID_LINE4_VALUE:
			return SOLID_LINE4;
		case DOTTED_LINE1_VALUE:
			return DOTTED_LINE1;
		case DOTTED_LINE2_VALUE:
			return DOTTED_LINE2;
		case DOTTED_LINE3_VALUE:
			return DOTTED_LINE3;
		case DOUBLE_LINE1_VALUE:
			return DOUBLE_LINE1;
		case DOUBLE_LINE2_VALUE:
			return DOUBLE_LINE2;
		case NO_LINE_VALUE:
			return NO_LINE;
		}
		// Values outside 0..9 return null rather than NO_LINE.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private LineType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The literal value.
	 */
	private final int value;

	/**
	 * The name.
	 */
	private final String name;

	/**
	 * The literal.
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
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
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

}
