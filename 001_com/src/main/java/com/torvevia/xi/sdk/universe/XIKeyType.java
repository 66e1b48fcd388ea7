package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Key Type</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XIKeyType implements Enumerator {
	/**
	 * Each value equals the literal's position, and the binary loader and writer depend on it.
	 * NONE stays at 0, and new literals are appended.
	 */
	NONE(0, "NONE", "none"),
	PRIMARY(1, "PRIMARY", "primary"),
	SECONDARY(2, "SECONDARY", "secondary"),
	FOREIGN(3, "FOREIGN", "foreign");

	public static final int NONE_VALUE = 0;
	public static final int PRIMARY_VALUE = 1;
	public static final int SECONDARY_VALUE = 2;
	public static final int FOREIGN_VALUE = 3;

	/**
	 * This array must list the literals in declaration order, because the string lookups scan it.
	 */
	private static final XIKeyType[] VALUES_ARRAY =
		new XIKeyType[] {
			NONE,
			PRIMARY,
			SECONDARY,
			FOREIGN,
		};

	public static final List<XIKeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XIKeyType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIKeyType result = VALUES_ARRAY[i];
			// Compares the lowercase literal, as "foreign". A null or unknown literal returns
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
	public static XIKeyType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIKeyType result = VALUES_ARRAY[i];
			// Compares the upper-case name, as "FOREIGN". A null or unknown name returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XIKeyType get(int value) {
		// Values outside 0 to 3 return null, not NONE.
		switch (value) {
			case NONE_VALUE: return NONE;
			case PRIMARY_VALUE: return PRIMARY;
			case SECONDARY_VALUE: return SECONDARY;
			case FOREIGN_VALUE: return FOREIGN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIKeyType(int value, String name, String literal) {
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
		// Returns the literal, so get(toString()) round-trips.
		return literal;
	}
}
