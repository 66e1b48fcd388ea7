package com.torvevia.mds.toolkit.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Horizontal Alignment Type</b></em>',
 * and utility methods for working with them.
 */
public enum HorizontalAlignmentType implements Enumerator {
	/**
	 * The '<em><b>GENERAL</b></em>' literal object.
	 */
	GENERAL(0, "GENERAL", "GENERAL"),
	/**
	 * The '<em><b>LEFT</b></em>' literal object.
	 */
	LEFT(1, "LEFT", "LEFT"),
	/**
	 * The '<em><b>CENTER</b></em>' literal object.
	 */
	CENTER(2, "CENTER", "CENTER"),
	/**
	 * The '<em><b>RIGHT</b></em>' literal object.
	 */
	RIGHT(3, "RIGHT", "RIGHT"),
	/**
	 * The '<em><b>JUSTIFY</b></em>' literal object.
	 */
	JUSTIFY(4, "JUSTIFY", "JUSTIFY");
	/**
	 * The '<em><b>GENERAL</b></em>' literal value.
	 */
	public static final int GENERAL_VALUE = 0;
	/**
	 * The '<em><b>LEFT</b></em>' literal value.
	 */
	public static final int LEFT_VALUE = 1;
	/**
	 * The '<em><b>CENTER</b></em>' literal value.
	 */
	public static final int CENTER_VALUE = 2;
	/**
	 * The '<em><b>RIGHT</b></em>' literal value.
	 */
	public static final int RIGHT_VALUE = 3;
	/**
	 * The '<em><b>JUSTIFY</b></em>' literal value.
	 */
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
		};
	/**
	 * A public read-only list of all the '<em><b>Horizontal Alignment Type</b></em>' enumerators.
	 */
	public static final List<HorizontalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Returns the '<em><b>Horizontal Alignment Type</b></em>' literal with the specified literal value.
	 */
	public static HorizontalAlignmentType get(String literal) {
		// Linear scan over five entries; matching is exact and case-sensitive on the literal, so
		// "left" does not find LEFT.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HorizontalAlignmentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// No match, including a null literal, returns null instead of throwing.
		return null;
	}
	/**
	 * Returns the '<em><b>Horizontal Alignment Type</b></em>' literal with the specified name.
	 */
	public static HorizontalAlignmentType getByName(String name) {
		// A null name cannot match because equals is called on the stored name.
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
		// Each case must stay equal to the value passed to the matching constructor, or get(int)
		// and getValue() disagree.
		switch (value) {
			case GENERAL_VALUE: return GENERAL;
			case LEFT_VALUE: return LEFT;
			case CENTER_VALUE: return CENTER;
			case RIGHT_VALUE: return RIGHT;
			case JUSTIFY_VALUE: return JUSTIFY;
		}
		// Any value outside 0..4 returns null.
		return null;	
	}
	/**
	 * Only this class can construct instances.
	 */
	private HorizontalAlignmentType(int value, String name, String literal) {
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
	
} //HorizontalAlignmentType
