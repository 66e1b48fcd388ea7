package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Compulsory Type</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XICompulsoryType implements Enumerator {
	/**
	 * Each value equals the literal's position, and the binary loader and writer map by it. Add
	 * new literals only at the end, with the next value.
	 */
	NORMAL(0, "NORMAL", "normal"),
	CLASS_MANDATORY_NO_LOVS(1, "CLASS_MANDATORY_NO_LOVS", "classMandatoryNoLovs"),
	CLASS_MANDATORY_WITH_LOVS(2, "CLASS_MANDATORY_WITH_LOVS", "classMandatoryWithLovs"),
	UNIVERSE_MANDATORY_NO_LOVS(3, "UNIVERSE_MANDATORY_NO_LOVS", "universeMandatoryNoLovs"),
	UNIVERSE_MANDATORY_WITH_LOVS(4, "UNIVERSE_MANDATORY_WITH_LOVS", "universeMandatoryWithLovs");

	public static final int NORMAL_VALUE = 0;
	public static final int CLASS_MANDATORY_NO_LOVS_VALUE = 1;
	public static final int CLASS_MANDATORY_WITH_LOVS_VALUE = 2;
	public static final int UNIVERSE_MANDATORY_NO_LOVS_VALUE = 3;
	public static final int UNIVERSE_MANDATORY_WITH_LOVS_VALUE = 4;

	/**
	 * The lookups scan this array in order, so it must list every literal in declaration order.
	 */
	private static final XICompulsoryType[] VALUES_ARRAY =
		new XICompulsoryType[] {
			NORMAL,
			CLASS_MANDATORY_NO_LOVS,
			CLASS_MANDATORY_WITH_LOVS,
			UNIVERSE_MANDATORY_NO_LOVS,
			UNIVERSE_MANDATORY_WITH_LOVS,
		};

	public static final List<XICompulsoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XICompulsoryType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XICompulsoryType result = VALUES_ARRAY[i];
			// Compares the camel-case literal, so "classMandatoryNoLovs" matches but
			// "CLASS_MANDATORY_NO_LOVS" does not. A null argument matches nothing and gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static XICompulsoryType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XICompulsoryType result = VALUES_ARRAY[i];
			// Compares the upper-case name, so getByName("UNIVERSE_MANDATORY_WITH_LOVS") works
			// where get(String) would return null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XICompulsoryType get(int value) {
		// Values outside 0 to 4 fall through to null instead of throwing.
		switch (value) {
			case NORMAL_VALUE: return NORMAL;
			case CLASS_MANDATORY_NO_LOVS_VALUE: return CLASS_MANDATORY_NO_LOVS;
			case CLASS_MANDATORY_WITH_LOVS_VALUE: return CLASS_MANDATORY_WITH_LOVS;
			case UNIVERSE_MANDATORY_NO_LOVS_VALUE: return UNIVERSE_MANDATORY_NO_LOVS;
			case UNIVERSE_MANDATORY_WITH_LOVS_VALUE: return UNIVERSE_MANDATORY_WITH_LOVS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XICompulsoryType(int value, String name, String literal) {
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
		// Returns the literal rather than the name, which keeps get(toString()) a round trip.
		return literal;
	}
}
