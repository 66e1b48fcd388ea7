/*
 * Defines the two signs a range can carry, each with an int value, a name and a literal. The
 * static lookups map any of these forms back to a constant. They scan VALUES_ARRAY in order,
 * compare case-sensitively and return null instead of throwing when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RangeSign</b></em>'.
 *
 * @model
 */
public enum RangeSign implements Enumerator {
	EXCLUDING(0, "Excluding", "Excluding"),

	INCLUDING(1, "Including", "Including");

	public static final int EXCLUDING_VALUE = 0;

	public static final int INCLUDING_VALUE = 1;

	private static final RangeSign[] VALUES_ARRAY = new RangeSign[] {
		EXCLUDING,
		INCLUDING
	};

	public static final List<RangeSign> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal, so "Including" yields INCLUDING
	 * while "including" or null yields null.
	 */
	public static RangeSign get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeSign result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RangeSign getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeSign result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The cases use the *_VALUE constants, which must stay equal to the numbers passed to each
	 * constructor; get(1) gives INCLUDING and get(2) gives null.
	 */
	public static RangeSign get(int value) {
		switch (value) {
			case EXCLUDING_VALUE: return EXCLUDING;
			case INCLUDING_VALUE: return INCLUDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RangeSign(int value, String name, String literal) {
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

} //RangeSign
