/*
 * Defines three kinds of OLAP connection item, each holding an int value, a name and a literal,
 * and fulfils the EMF Enumerator contract through the three getters. Lookups go by literal, by
 * name or by int value, and each returns null when nothing matches. toString returns the literal,
 * so get(String) compares literals.
 */
package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>OlapConnectionItemType</b></em>'.
 *
 * @model
 */
public enum OlapConnectionItemType implements Enumerator {
	SYSTEM(0, "System", "System"),

	CUBE(1, "Cube", "Cube"),

	QUERY(2, "Query", "Query");

	public static final int SYSTEM_VALUE = 0;

	public static final int CUBE_VALUE = 1;

	public static final int QUERY_VALUE = 2;

	/**
	 * Kept in int-value order, so a constant's index equals its value and VALUES lists them in
	 * that order.
	 */
	private static final OlapConnectionItemType[] VALUES_ARRAY = new OlapConnectionItemType[] {
		SYSTEM,
		CUBE,
		QUERY
	};

	public static final List<OlapConnectionItemType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans the constants and compares each literal with equals, case-sensitively: "Cube" gives
	 * CUBE, "cube" or null gives null.
	 */
	public static OlapConnectionItemType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OlapConnectionItemType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static OlapConnectionItemType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OlapConnectionItemType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, so only 0 to 2 map to a constant; 3 or -1 return null.
	 */
	public static OlapConnectionItemType get(int value) {
		switch (value) {
			case SYSTEM_VALUE: return SYSTEM;
			case CUBE_VALUE: return CUBE;
			case QUERY_VALUE: return QUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OlapConnectionItemType(int value, String name, String literal) {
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

} //OlapConnectionItemType
