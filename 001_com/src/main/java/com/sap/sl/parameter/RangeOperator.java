/*
 * Enumerates the operators a range can use, from equality and bounds to pattern containment and
 * negated forms, as an EMF Enumerator with an int value, a name and a literal per constant.
 * Constants are looked up by literal, name or int value, with null returned when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * @follow Range::RangeOperator
 */
public enum RangeOperator implements Enumerator {
	EQUAL(0, "Equal", "Equal"), BETWEEN(1, "Between", "Between"), GREATER_THAN(
			2, "GreaterThan", "GreaterThan"), GREATER_EQUAL(3, "GreaterEqual",
			"GreaterEqual"), LESS_THAN(4, "LessThan", "LessThan"), LESS_EQUAL(
			5, "LessEqual", "LessEqual"), CONTAINS_PATTERN(6,
			"ContainsPattern", "ContainsPattern"), NOT_EQUAL(7, "NotEqual",
			"NotEqual"), NOT_BETWEEN(8, "NotBetween", "NotBetween");

	/**
	 * Each value matches its constructor argument and the constant's position in VALUES_ARRAY, so
	 * index and value coincide from 0 to 8, and get(int) uses them as case labels.
	 */
	public static final int EQUAL_VALUE = 0;

	public static final int BETWEEN_VALUE = 1;

	public static final int GREATER_THAN_VALUE = 2;

	public static final int GREATER_EQUAL_VALUE = 3;

	public static final int LESS_THAN_VALUE = 4;

	public static final int LESS_EQUAL_VALUE = 5;

	public static final int CONTAINS_PATTERN_VALUE = 6;

	public static final int NOT_EQUAL_VALUE = 7;

	public static final int NOT_BETWEEN_VALUE = 8;

	/**
	 * @suppress *
	 */
	private static final RangeOperator[] VALUES_ARRAY = new RangeOperator[] {
			EQUAL, BETWEEN, GREATER_THAN, GREATER_EQUAL, LESS_THAN, LESS_EQUAL,
			CONTAINS_PATTERN, NOT_EQUAL, NOT_BETWEEN };

	/**
	 * @suppress *
	 */
	public static final List<RangeOperator> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan on toString(), which returns the literal; the comparison is case-sensitive and a
	 * null literal matches nothing, so get("Between") gives BETWEEN and get(null) gives null.
	 */
	public static RangeOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	public static RangeOperator getByName(String name) {
		// Compares getName(); because every name equals its literal, this returns the same
		// constant as get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RangeOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	public static RangeOperator get(int value) {
		// Unknown values drop out of the switch to null, e.g. get(7) returns NOT_EQUAL while
		// get(9) returns null.
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case BETWEEN_VALUE:
			return BETWEEN;
		case GREATER_THAN_VALUE:
			return GREATER_THAN;
		case GREATER_EQUAL_VALUE:
			return GREATER_EQUAL;
		case LESS_THAN_VALUE:
			return LESS_THAN;
		case LESS_EQUAL_VALUE:
			return LESS_EQUAL;
		case CONTAINS_PATTERN_VALUE:
			return CONTAINS_PATTERN;
		case NOT_EQUAL_VALUE:
			return NOT_EQUAL;
		case NOT_BETWEEN_VALUE:
			return NOT_BETWEEN;
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	private final int value;

	/**
	 * @suppress *
	 */
	private final String name;

	/**
	 * @suppress *
	 */
	private final String literal;

	/**
	 * @suppress *
	 */
	private RangeOperator(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @suppress *
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * @suppress *
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @suppress *
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * @suppress *
	 */
	public String toString() {
		return this.literal;
	}

}
