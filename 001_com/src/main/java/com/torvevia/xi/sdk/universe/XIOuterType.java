package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Outer Type</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XIOuterType implements Enumerator {
	/**
	 * Each value equals the literal's position, which the binary loader and writer use.
	 * OUTER_UNKNOWN sits last at 4, so new literals go after it with value 5.
	 */
	OUTER_NONE(0, "OUTER_NONE", "outerNone"),
	OUTER_LEFT(1, "OUTER_LEFT", "outerLeft"),
	OUTER_RIGHT(2, "OUTER_RIGHT", "outerRight"),
	OUTER_FULL(3, "OUTER_FULL", "outerFull"),
	OUTER_UNKNOWN(4, "OUTER_UNKNOWN", "outerUnknown");

	public static final int OUTER_NONE_VALUE = 0;
	public static final int OUTER_LEFT_VALUE = 1;
	public static final int OUTER_RIGHT_VALUE = 2;
	public static final int OUTER_FULL_VALUE = 3;
	public static final int OUTER_UNKNOWN_VALUE = 4;

	/**
	 * This array must match the declaration order, because the literal and name lookups scan it in
	 * sequence.
	 */
	private static final XIOuterType[] VALUES_ARRAY =
		new XIOuterType[] {
			OUTER_NONE,
			OUTER_LEFT,
			OUTER_RIGHT,
			OUTER_FULL,
			OUTER_UNKNOWN,
		};

	public static final List<XIOuterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XIOuterType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIOuterType result = VALUES_ARRAY[i];
			// Compares camel-case literals, as "outerLeft". A null or unknown literal returns
			// null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static XIOuterType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIOuterType result = VALUES_ARRAY[i];
			// Compares upper-case names, as "OUTER_LEFT". A null or unknown name returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XIOuterType get(int value) {
		// Values outside 0 to 4 return null, which is distinct from the OUTER_UNKNOWN literal.
		switch (value) {
			case OUTER_NONE_VALUE: return OUTER_NONE;
			case OUTER_LEFT_VALUE: return OUTER_LEFT;
			case OUTER_RIGHT_VALUE: return OUTER_RIGHT;
			case OUTER_FULL_VALUE: return OUTER_FULL;
			case OUTER_UNKNOWN_VALUE: return OUTER_UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIOuterType(int value, String name, String literal) {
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
		// Returns the literal, so its output is accepted by get(String).
		return literal;
	}
}
