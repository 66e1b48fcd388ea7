package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum HorizontalAlignmentType implements Enumerator {
    GENERAL		(0, "GENERAL", "GENERAL"),
    LEFT		(1, "LEFT", "LEFT"),
    CENTER		(2, "CENTER", "CENTER"),
    RIGHT		(3, "RIGHT", "RIGHT"),
    JUSTIFY		(4, "JUSTIFY", "JUSTIFY");

	/**
	 * These must match the values passed to the constructors so the switch in get(int) stays
	 * consistent.
	 */
	public static final int GENERAL_VALUE = 0;
	public static final int LEFT_VALUE = 1;
	public static final int CENTER_VALUE = 2;
	public static final int RIGHT_VALUE = 3;
	public static final int JUSTIFY_VALUE = 4;

	/**
	 * An array of all the '<em><b>Horizontal Alignment Type</b></em>' enumerators.
	 */
    private static final HorizontalAlignmentType[] VALUES_ARRAY =
		new HorizontalAlignmentType[] {
			GENERAL,
			LEFT,
			CENTER,
			RIGHT,
			JUSTIFY,
		}
	;

	/**
	 * A public read-only list of all the '<em><b>Horizontal Alignment Type</b></em>' enumerators.
	 */
    public static final List<HorizontalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Horizontal Alignment Type</b></em>' literal with the specified literal value.
	 */
    public static HorizontalAlignmentType get(String literal) {
		// Compares against the literal through toString(). An unmatched or null argument gives
		// null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HorizontalAlignmentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Horizontal Alignment Type</b></em>' literal with the specified name.
	 */
    public static HorizontalAlignmentType getByName(String name) {
		// Compares against the name. An unmatched or null argument gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HorizontalAlignmentType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Horizontal Alignment Type</b></em>' literal with the specified integer value.
	 */
    public static HorizontalAlignmentType get(int value) {
		// Values 0 to 4 also equal each constant's position in VALUES_ARRAY. Any other value
		// returns null.
		switch (value) {
			case GENERAL_VALUE: return GENERAL;
			case LEFT_VALUE: return LEFT;
			case CENTER_VALUE: return CENTER;
			case RIGHT_VALUE: return RIGHT;
			case JUSTIFY_VALUE: return JUSTIFY;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
    HorizontalAlignmentType(int value, String name, String literal) {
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
