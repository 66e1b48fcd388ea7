/*
 * Defines three sampling levels (none, random and repeatable random) as EMF Enumerator constants,
 * each holding an int value, a name and a literal. Static lookups map a literal, a name or an int
 * back to a constant and return null when nothing matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SamplingLevel</b></em>'.
 *
 * @model
 */
public enum SamplingLevel implements Enumerator {
	NONE(0, "None", "None"),

	RANDOM(1, "Random", "Random"),

	REPEATABLE_RANDOM(2, "RepeatableRandom", "RepeatableRandom");

	public static final int NONE_VALUE = 0;

	public static final int RANDOM_VALUE = 1;

	public static final int REPEATABLE_RANDOM_VALUE = 2;

	/**
	 * The array is in value order, so each index equals the value; for example, REPEATABLE_RANDOM
	 * is at index 2.
	 */
	private static final SamplingLevel[] VALUES_ARRAY = new SamplingLevel[] {
		NONE,
		RANDOM,
		REPEATABLE_RANDOM
	};

	public static final List<SamplingLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Exact, case-sensitive comparison against the literal: "Random" returns RANDOM, but "random"
	 * returns null. "RepeatableRandom" returns only REPEATABLE_RANDOM, because equals compares the
	 * whole string.
	 */
	public static SamplingLevel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SamplingLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SamplingLevel getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SamplingLevel result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Ints 0 to 2 map to NONE, RANDOM and REPEATABLE_RANDOM; any other int returns null.
	 */
	public static SamplingLevel get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case RANDOM_VALUE: return RANDOM;
			case REPEATABLE_RANDOM_VALUE: return REPEATABLE_RANDOM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SamplingLevel(int value, String name, String literal) {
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
		// get(String) compares against this value, so it must stay equal to the literal.
		return literal;
	}

} //SamplingLevel
