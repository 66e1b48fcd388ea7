package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant has an integer value, a name and a literal. Here the name and the literal are the
 * same text, so get(String) and getByName(String) find the same constant. toString() returns the
 * literal, which is the text get(String) matches.
 */
public enum VerticalAlignmentType implements Enumerator {
    TOP		(0, "TOP", "TOP"),
    CENTER		(1, "CENTER", "CENTER"),
    BOTTOM		(2, "BOTTOM", "BOTTOM");

	/**
	 * These must match the values passed to the constructors so the switch in get(int) stays
	 * consistent.
	 */
	public static final int TOP_VALUE = 0;
	public static final int CENTER_VALUE = 1;
	public static final int BOTTOM_VALUE = 2;

	/**
	 * An array of all the '<em><b>Vertical Alignment Type</b></em>' enumerators.
	 */
    private static final VerticalAlignmentType[] VALUES_ARRAY =
		new VerticalAlignmentType[] {
			TOP,
			CENTER,
			BOTTOM,
		}
	;

	/**
	 * A public read-only list of all the '<em><b>Vertical Alignment Type</b></em>' enumerators.
	 */
    public static final List<VerticalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Vertical Alignment Type</b></em>' literal with the specified literal value.
	 */
    public static VerticalAlignmentType get(String literal) {
		// Compares against the literal through toString(). An unmatched or null argument gives
		// null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerticalAlignmentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Vertical Alignment Type</b></em>' literal with the specified name.
	 */
    public static VerticalAlignmentType getByName(String name) {
		// Compares against the name. An unmatched or null argument gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VerticalAlignmentType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Vertical Alignment Type</b></em>' literal with the specified integer value.
	 */
    public static VerticalAlignmentType get(int value) {
		// Values 0 to 2 also equal each constant's position in VALUES_ARRAY. Any other value
		// returns null.
		switch (value) {
			case TOP_VALUE: return TOP;
			case CENTER_VALUE: return CENTER;
			case BOTTOM_VALUE: return BOTTOM;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
    VerticalAlignmentType(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
    @Override
    public String toString() {
		return literal;
	}
	
	private final int value;
	private final String name;
	private final String literal;
}
