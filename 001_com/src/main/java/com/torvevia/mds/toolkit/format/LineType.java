package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Line Type</b></em>',
 * and utility methods for working with them.
 */
public enum LineType implements Enumerator {
	/**
	 * The '<em><b>SOLID LINE1</b></em>' literal object.
	 */
	SOLID_LINE1(0, "SOLID_LINE1", "SOLID_LINE1"),
	/**
	 * The '<em><b>SOLID LINE2</b></em>' literal object.
	 */
	SOLID_LINE2(1, "SOLID_LINE2", "SOLID_LINE2"),
	/**
	 * The '<em><b>SOLID LINE3</b></em>' literal object.
	 */
	SOLID_LINE3(2, "SOLID_LINE3", "SOLID_LINE3"),
	/**
	 * The '<em><b>SOLID LINE4</b></em>' literal object.
	 */
	SOLID_LINE4(3, "SOLID_LINE4", "SOLID_LINE4"),
	/**
	 * The '<em><b>DOTTED LINE1</b></em>' literal object.
	 */
	DOTTED_LINE1(4, "DOTTED_LINE1", "DOTTED_LINE1"),
	/**
	 * The '<em><b>DOTTED LINE2</b></em>' literal object.
	 */
	DOTTED_LINE2(5, "DOTTED_LINE2", "DOTTED_LINE2"),
	/**
	 * The '<em><b>DOTTED LINE3</b></em>' literal object.
	 */
	DOTTED_LINE3(6, "DOTTED_LINE3", "DOTTED_LINE3"),
	/**
	 * The '<em><b>DOUBLE LINE1</b></em>' literal object.
	 */
	DOUBLE_LINE1(7, "DOUBLE_LINE1", "DOUBLE_LINE1"),
	/**
	 * The '<em><b>DOUBLE LINE2</b></em>' literal object.
	 */
	DOUBLE_LINE2(8, "DOUBLE_LINE2", "DOUBLE_LINE2"),
	/**
	 * The '<em><b>NO LINE</b></em>' literal object.
	 */
	NO_LINE(9, "NO_LINE", "NO_LINE");
	/**
	 * The '<em><b>SOLID LINE1</b></em>' literal value.
	 */
	public static final int SOLID_LINE1_VALUE = 0;
	/**
	 * The '<em><b>SOLID LINE2</b></em>' literal value.
	 */
	public static final int SOLID_LINE2_VALUE = 1;
	/**
	 * The '<em><b>SOLID LINE3</b></em>' literal value.
	 */
	public static final int SOLID_LINE3_VALUE = 2;
	/**
	 * The '<em><b>SOLID LINE4</b></em>' literal value.
	 */
	public static final int SOLID_LINE4_VALUE = 3;
	/**
	 * The '<em><b>DOTTED LINE1</b></em>' literal value.
	 */
	public static final int DOTTED_LINE1_VALUE = 4;
	/**
	 * The '<em><b>DOTTED LINE2</b></em>' literal value.
	 */
	public static final int DOTTED_LINE2_VALUE = 5;
	/**
	 * The '<em><b>DOTTED LINE3</b></em>' literal value.
	 */
	public static final int DOTTED_LINE3_VALUE = 6;
	/**
	 * The '<em><b>DOUBLE LINE1</b></em>' literal value.
	 */
	public static final int DOUBLE_LINE1_VALUE = 7;
	/**
	 * The '<em><b>DOUBLE LINE2</b></em>' literal value.
	 */
	public static final int DOUBLE_LINE2_VALUE = 8;
	/**
	 * The '<em><b>NO LINE</b></em>' literal value.
	 */
	public static final int NO_LINE_VALUE = 9;
	/**
	 * An array of all the '<em><b>Line Type</b></em>' enumerators.
	 */
	private static final LineType[] VALUES_ARRAY =
		new LineType[] {
			SOLID_LINE1,
			SOLID_LINE2,
			SOLID_LINE3,
			SOLID_LINE4,
			DOTTED_LINE1,
			DOTTED_LINE2,
			DOTTED_LINE3,
			DOUBLE_LINE1,
			DOUBLE_LINE2,
			NO_LINE,
		};
	/**
	 * A public read-only list of all the '<em><b>Line Type</b></em>' enumerators.
	 */
	public static final List<LineType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Returns the '<em><b>Line Type</b></em>' literal with the specified literal value.
	 */
	public static LineType get(String literal) {
		// The literal is found through toString(), which returns the literal field; names and
		// literals are identical here, so get(String) and getByName give the same answer.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LineType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal returns null; callers must handle that case.
		return null;
	}
	/**
	 * Returns the '<em><b>Line Type</b></em>' literal with the specified name.
	 */
	public static LineType getByName(String name) {
		// The comparison is case-sensitive, and a null name falls through to null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LineType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Returns the '<em><b>Line Type</b></em>' literal with the specified integer value.
	 */
	public static LineType get(int value) {
		// The values run 0..9 in declaration order, with NO_LINE last at 9; adding a constant
		// means adding a *_VALUE constant, an array entry and a case here together.
		switch (value) {
			case SOLID_LINE1_VALUE: return SOLID_LINE1;
			case SOLID_LINE2_VALUE: return SOLID_LINE2;
			case SOLID_LINE3_VALUE: return SOLID_LINE3;
			case SOLID_LINE4_VALUE: return SOLID_LINE4;
			case DOTTED_LINE1_VALUE: return DOTTED_LINE1;
			case DOTTED_LINE2_VALUE: return DOTTED_LINE2;
			case DOTTED_LINE3_VALUE: return DOTTED_LINE3;
			case DOUBLE_LINE1_VALUE: return DOUBLE_LINE1;
			case DOUBLE_LINE2_VALUE: return DOUBLE_LINE2;
			case NO_LINE_VALUE: return NO_LINE;
		}
		// Any value outside 0..9 returns null rather than throwing.
		return null;	
	}
	/**
	 * Only this class can construct instances.
	 */
	private LineType(int value, String name, String literal) {
		// The value must match the *_VALUE constant of the same constant, or get(int) will not
		// return this instance.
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
	
} //LineType
