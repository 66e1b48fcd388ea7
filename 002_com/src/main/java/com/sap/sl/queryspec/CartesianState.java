/*
 * Defines three states (unknown, refused and accepted) as EMF Enumerator constants. Each constant
 * holds an integer value, a name and a literal. Static lookups find a constant from its literal,
 * its name or its integer, and return null when nothing matches.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CartesianState</b></em>'.
 *
 * @model
 */
public enum CartesianState implements Enumerator {
	UNKNOWN(0, "Unknown", "Unknown"),

	REFUSED(1, "Refused", "Refused"),

	ACCEPTED(2, "Accepted", "Accepted");

	public static final int UNKNOWN_VALUE = 0;

	public static final int REFUSED_VALUE = 1;

	public static final int ACCEPTED_VALUE = 2;

	/**
	 * Lists the constants in the order of their integer values, so index i holds the constant
	 * whose value is i. VALUES wraps this array as a read-only list.
	 */
	private static final CartesianState[] VALUES_ARRAY = new CartesianState[] {
		UNKNOWN,
		REFUSED,
		ACCEPTED
	};

	public static final List<CartesianState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which returns the literal. The match is case sensitive, so
	 * "Accepted" gives ACCEPTED but "accepted" gives null. A null argument never equals a literal,
	 * so it also returns null.
	 */
	public static CartesianState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CartesianState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CartesianState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CartesianState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static CartesianState get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case REFUSED_VALUE: return REFUSED;
			case ACCEPTED_VALUE: return ACCEPTED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CartesianState(int value, String name, String literal) {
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

} //CartesianState
