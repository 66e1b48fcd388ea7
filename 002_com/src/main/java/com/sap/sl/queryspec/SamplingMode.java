/*
 * Defines three sampling modes (none, random, and random and repeatable) as EMF Enumerator
 * constants, each with an integer value, a name and a literal. Static lookups resolve a constant
 * by literal, name or integer, and return null on a miss.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SamplingMode</b></em>'.
 *
 * @model
 */
public enum SamplingMode implements Enumerator {
	NONE(0, "None", "None"),

	RANDOM(1, "Random", "Random"),

	/**
	 * The literal is "RandomAndRepeatable", written as one camel-case word. String lookups must
	 * use this exact form.
	 */
	RANDOM_AND_REPEATABLE(2, "RandomAndRepeatable", "RandomAndRepeatable");

	public static final int NONE_VALUE = 0;

	public static final int RANDOM_VALUE = 1;

	public static final int RANDOM_AND_REPEATABLE_VALUE = 2;

	private static final SamplingMode[] VALUES_ARRAY = new SamplingMode[] {
		NONE,
		RANDOM,
		RANDOM_AND_REPEATABLE
	};

	public static final List<SamplingMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans the three constants and compares each literal with equals. Input differing only in
	 * case, such as "random", does not match and returns null.
	 */
	public static SamplingMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SamplingMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SamplingMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SamplingMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0, 1 and 2 to NONE, RANDOM and RANDOM_AND_REPEATABLE. Other integers return null rather
	 * than NONE, so callers must handle the null case themselves.
	 */
	public static SamplingMode get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case RANDOM_VALUE: return RANDOM;
			case RANDOM_AND_REPEATABLE_VALUE: return RANDOM_AND_REPEATABLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SamplingMode(int value, String name, String literal) {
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

} //SamplingMode
