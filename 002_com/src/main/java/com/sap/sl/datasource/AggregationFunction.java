/*
 * Ten aggregation functions as an Enumerator enum, each holding an int code, a name and a literal
 * equal to the name. Constants can be found by literal, by name or by int code. Each lookup
 * returns null when nothing matches instead of throwing, and VALUES lists the constants read-only
 * in declaration order.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AggregationFunction implements Enumerator {
	NONE(0, "None", "None"), //$NON-NLS-2$
	DELEGATED(1, "Delegated", "Delegated"), //$NON-NLS-2$
	SUM(2, "Sum", "Sum"), //$NON-NLS-2$
	COUNT(3, "Count", "Count"), //$NON-NLS-2$
	MIN(4, "Min", "Min"), //$NON-NLS-2$
	MAX(5, "Max", "Max"), //$NON-NLS-2$
	AVERAGE(6, "Average", "Average"), //$NON-NLS-2$
	FIRST(7, "First", "First"), //$NON-NLS-2$
	LAST(8, "Last", "Last"), COUNT_NO_EMPTY(9, "CountNoEmpty", "CountNoEmpty"); //$NON-NLS-3$

	/**
	 * These codes match the constructor arguments and the cases in get(int), so a new constant
	 * needs a code here, an entry in VALUES_ARRAY and a case in the switch.
	 */
	public static final int NONE_VALUE = 0;
	public static final int DELEGATED_VALUE = 1;
	public static final int SUM_VALUE = 2;

	public static final int COUNT_VALUE = 3;

	public static final int MIN_VALUE = 4;

	public static final int MAX_VALUE = 5;

	public static final int AVERAGE_VALUE = 6;

	public static final int FIRST_VALUE = 7;

	public static final int LAST_VALUE = 8;

	public static final int COUNT_NO_EMPTY_VALUE = 9;

	/**
	 * Listed in code order, so VALUES.get(i).getValue() equals i for i from 0 to 9.
	 */
	private static final AggregationFunction[] VALUES_ARRAY = new AggregationFunction[] {
			NONE, DELEGATED, SUM, COUNT, MIN, MAX, AVERAGE, FIRST, LAST,
			COUNT_NO_EMPTY, };

	public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, and the match is case-sensitive: "Sum"
	 * gives SUM, while "sum" or null gives null.
	 */
	public static AggregationFunction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AggregationFunction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any code outside 0 to 9, such as 10 or -1, falls through the switch and returns null.
	 */
	public static AggregationFunction get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case DELEGATED_VALUE:
			return DELEGATED;
		case SUM_VALUE:
			return SUM;
		case COUNT_VALUE:
			return COUNT;
		case MIN_VALUE:
			return MIN;
		case MAX_VALUE:
			return MAX;
		case AVERAGE_VALUE:
			return AVERAGE;
		case FIRST_VALUE:
			return FIRST;
		case LAST_VALUE:
			return LAST;
		case COUNT_NO_EMPTY_VALUE:
			return COUNT_NO_EMPTY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregationFunction(int value, String name, String literal) {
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

	public String toString() {
		return literal;
	}
}
