package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Table State</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XITableState implements Enumerator {
	/**
	 * Each value equals the literal's position, which the binary loader and writer rely on. New
	 * literals go after EXPANDED with value 3.
	 */
	COLLAPSED(0, "COLLAPSED", "collapsed"),
	JOINS_ONLY(1, "JOINS_ONLY", "joinsOnly"),
	EXPANDED(2, "EXPANDED", "expanded");

	public static final int COLLAPSED_VALUE = 0;
	public static final int JOINS_ONLY_VALUE = 1;
	public static final int EXPANDED_VALUE = 2;

	/**
	 * This array must follow the declaration order, because the string lookups scan it.
	 */
	private static final XITableState[] VALUES_ARRAY =
		new XITableState[] {
			COLLAPSED,
			JOINS_ONLY,
			EXPANDED,
		};

	public static final List<XITableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XITableState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XITableState result = VALUES_ARRAY[i];
			// Compares camel-case literals, as "joinsOnly". A null or unknown literal returns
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
	public static XITableState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XITableState result = VALUES_ARRAY[i];
			// Compares upper-case names, as "JOINS_ONLY". A null or unknown name returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XITableState get(int value) {
		// Values outside 0 to 2 return null rather than COLLAPSED.
		switch (value) {
			case COLLAPSED_VALUE: return COLLAPSED;
			case JOINS_ONLY_VALUE: return JOINS_ONLY;
			case EXPANDED_VALUE: return EXPANDED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XITableState(int value, String name, String literal) {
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
