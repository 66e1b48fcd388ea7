/*
 * Fixed set of aggregation kinds, each carrying an int value, a name and a literal, with lookup by
 * literal, by name or by int. The int values run 0 to 6 in declaration order. All three lookups
 * return null when nothing matches.
 */
package com.sap.sl.function;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

@SuppressWarnings("nls")
public enum AggregationFunctionType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	COUNT(1, "COUNT", "COUNT"),
	SUM(2, "SUM", "SUM"),
	AVERAGE(3, "AVERAGE", "AVERAGE"),
	MIN(4, "MIN", "MIN"),
	MAX(5, "MAX", "MAX"),
	DELEGATED(6, "DELEGATED", "DELEGATED");

	public static final int NONE_VALUE = 0;
	public static final int COUNT_VALUE = 1;
	public static final int SUM_VALUE = 2;
	public static final int AVERAGE_VALUE = 3;
	public static final int MIN_VALUE = 4;
	public static final int MAX_VALUE = 5;
	public static final int DELEGATED_VALUE = 6;

	private static final AggregationFunctionType[] VALUES_ARRAY = new AggregationFunctionType[]{
		NONE,
		COUNT,
		SUM,
		AVERAGE,
		MIN,
		MAX,
		DELEGATED,
	};

	/**
	 * Unmodifiable list view over `VALUES_ARRAY`, in declaration order.
	 */
	public static final List<AggregationFunctionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing `toString()`, which is the literal. A null or unknown literal matches
	 * nothing and yields null.
	 */
	public static AggregationFunctionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunctionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AggregationFunctionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunctionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Example: 5 → `MAX`. Values outside 0 to 6, such as 7 or -1, fall through the switch to null.
	 */
	public static AggregationFunctionType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case COUNT_VALUE: return COUNT;
			case SUM_VALUE: return SUM;
			case AVERAGE_VALUE: return AVERAGE;
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case DELEGATED_VALUE: return DELEGATED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private AggregationFunctionType(int value, String name, String literal) {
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
	 * Returns the literal, so `get(String)` round-trips with `toString()`. Here every literal
	 * equals its constant's name.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
