/*
 * Defines five fixed constants, each carrying an int value, a name and a literal, and implements
 * EMF's Enumerator so model code can store and look them up. The static methods find a constant by
 * literal, by name or by int value, and each returns null instead of throwing when nothing
 * matches.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Outer implements Enumerator {
	
	OUTER_NONE (0, "OuterNone", "OuterNone"), 
	
	OUTER_LEFT (1, "OuterLeft", "OuterLeft"), 
	
	OUTER_RIGHT (2, "OuterRight", "OuterRight"), 
	
	OUTER_FULL (3, "OuterFull", "OuterFull"), 
	
	OUTER_UNKNOWN (4, "OuterUnknown", "OuterUnknown");


	
	public static final int OUTER_NONE_VALUE = 0;

	
	public static final int OUTER_LEFT_VALUE = 1;

	
	public static final int OUTER_RIGHT_VALUE = 2;

	
	public static final int OUTER_FULL_VALUE = 3;

	
	public static final int OUTER_UNKNOWN_VALUE = 4;

	
	/**
	 * Holds the constants in declaration order, which is also their value order from 0 to 4, so
	 * the linear searches below stop at the first match in that order.
	 */
	private static final Outer[] VALUES_ARRAY = new Outer[]{  OUTER_NONE,  OUTER_LEFT,  OUTER_RIGHT,  OUTER_FULL,  OUTER_UNKNOWN, };

	
	/**
	 * Read-only view over the same array; add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<Outer> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	
	/**
	 * Compares against toString(), which returns the literal, so get("OuterLeft") yields
	 * OUTER_LEFT; matching is case-sensitive, and a null argument matches nothing and returns
	 * null.
	 */
	public static Outer get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Outer result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Name and literal are identical for every constant, so this returns the same result as
	 * get(String) for any input.
	 */
	public static Outer getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Outer result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Maps the int back through the *_VALUE constants: get(2) gives OUTER_RIGHT, while get(5) or
	 * get(-1) fall out of the switch and return null.
	 */
	public static Outer get(int value) {
		switch (value) {
		case OUTER_NONE_VALUE:
			return OUTER_NONE;
		case OUTER_LEFT_VALUE:
			return OUTER_LEFT;
		case OUTER_RIGHT_VALUE:
			return OUTER_RIGHT;
		case OUTER_FULL_VALUE:
			return OUTER_FULL;
		case OUTER_UNKNOWN_VALUE:
			return OUTER_UNKNOWN;
		}
		return null;
	}

	
	private final int value;

	
	private final String name;

	
	private final String literal;

	
	private Outer(int value, String name, String literal) {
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
	 * Returns the literal rather than the Java constant name, so OUTER_FULL prints as "OuterFull";
	 * get(String) depends on this.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}
