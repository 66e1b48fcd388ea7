package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Cardinality</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XICardinality implements Enumerator {
	/**
	 * The constructor value of each literal equals its position in the declaration, and the binary
	 * loader and writer rely on that. Append new literals at the end and never reorder.
	 */
	CUNKNOWN(0, "CUNKNOWN", "cunknown"),
	C1_1(1, "C1_1", "c1_1"),
	C1_N(2, "C1_N", "c1_n"),
	CN_1(3, "CN_1", "cn_1"),
	CN_N(4, "CN_N", "cn_n");

	public static final int CUNKNOWN_VALUE = 0;
	public static final int C1_1_VALUE = 1;
	public static final int C1_N_VALUE = 2;
	public static final int CN_1_VALUE = 3;
	public static final int CN_N_VALUE = 4;

	/**
	 * Keep the same order as the declaration, since the lookups below scan this array in sequence.
	 */
	private static final XICardinality[] VALUES_ARRAY =
		new XICardinality[] {
			CUNKNOWN,
			C1_1,
			C1_N,
			CN_1,
			CN_N,
		};

	public static final List<XICardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XICardinality get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XICardinality result = VALUES_ARRAY[i];
			// Matches the lowercase literal, as in "c1_n", not the name. A null argument never
			// matches, so it returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static XICardinality getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XICardinality result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XICardinality get(int value) {
		// Any value outside 0 to 4 returns null, so callers must check the result.
		switch (value) {
			case CUNKNOWN_VALUE: return CUNKNOWN;
			case C1_1_VALUE: return C1_1;
			case C1_N_VALUE: return C1_N;
			case CN_1_VALUE: return CN_1;
			case CN_N_VALUE: return CN_N;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XICardinality(int value, String name, String literal) {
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
		// Returns the literal, so get(String) on this result gives back the same constant.
		return literal;
	}
}
