/*
 * Defines a two-constant EMF enumeration for a mapping extent, with int values 0 and 1 and names
 * equal to their literals. Static lookups turn an int, literal or name back into a constant, and
 * each returns null on no match.
 */
package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>GeoMapping</b></em>'.
 *
 * @model
 */
public enum GeoMapping implements Enumerator {
	FULL(0, "Full", "Full"),

	PARTIAL(1, "Partial", "Partial");

	public static final int FULL_VALUE = 0;

	public static final int PARTIAL_VALUE = 1;

	private static final GeoMapping[] VALUES_ARRAY = new GeoMapping[] {
		FULL,
		PARTIAL
	};

	/**
	 * A read-only view over VALUES_ARRAY in declaration order, so each index equals the constant's
	 * getValue(). Calling add or set on it throws UnsupportedOperationException.
	 */
	public static final List<GeoMapping> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static GeoMapping get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GeoMapping result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on getName(); for "Partial" this gives the same PARTIAL as get("Partial"), because
	 * name and literal are equal. Any other string, including null, returns null.
	 */
	public static GeoMapping getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GeoMapping result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 0 maps to FULL and 1 maps to PARTIAL; every other int returns null.
	 */
	public static GeoMapping get(int value) {
		switch (value) {
			case FULL_VALUE: return FULL;
			case PARTIAL_VALUE: return PARTIAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private GeoMapping(int value, String name, String literal) {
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

} //GeoMapping
