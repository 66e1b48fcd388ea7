/*
 * Defines two level selection modes, DEPTH and COMPLEX, as EMF Enumerator constants holding an int
 * value, a name and a literal. Static lookups map a literal, a name or an int back to a constant
 * and return null when no constant matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LevelSelectionMode</b></em>'.
 *
 * @model
 */
public enum LevelSelectionMode implements Enumerator {
	DEPTH(0, "Depth", "Depth"),

	COMPLEX(1, "Complex", "Complex");

	public static final int DEPTH_VALUE = 0;

	public static final int COMPLEX_VALUE = 1;

	private static final LevelSelectionMode[] VALUES_ARRAY = new LevelSelectionMode[] {
		DEPTH,
		COMPLEX
	};

	/**
	 * A fixed, read-only list of both constants in value order; any attempt to modify it throws
	 * UnsupportedOperationException.
	 */
	public static final List<LevelSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LevelSelectionMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LevelSelectionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Case-sensitive, exact match on the name: "Depth" returns DEPTH, while "DEPTH" or null
	 * returns null.
	 */
	public static LevelSelectionMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LevelSelectionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 0 maps to DEPTH and 1 maps to COMPLEX; every other int returns null.
	 */
	public static LevelSelectionMode get(int value) {
		switch (value) {
			case DEPTH_VALUE: return DEPTH;
			case COMPLEX_VALUE: return COMPLEX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LevelSelectionMode(int value, String name, String literal) {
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
		// get(String) compares against this value, so it has to keep returning the literal.
		return literal;
	}

} //LevelSelectionMode
