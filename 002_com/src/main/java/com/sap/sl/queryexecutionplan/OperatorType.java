/*
 * Enumerates nine operator types as an EMF Enumerator, each with an int code from 0 to 8, a name
 * and a literal returned by toString(). Static lookups map a literal, a name or a code back to a
 * constant and return null when nothing matches, so results need a null check before use.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OperatorType implements Enumerator {
	UNION(0, "Union", "Union"),

	INTERSECT(1, "Intersect", "Intersect"),

	MINUS(2, "Minus", "Minus"),

	FULL_OUTER_JOIN(3, "FullOuterJoin", "FullOuterJoin"),

	INNER_JOIN(4, "InnerJoin", "InnerJoin"),

	MULTIPLE_FLOWS(5, "MultipleFlows", "MultipleFlows"),

	GROUPING_SET(6, "GroupingSet", "GroupingSet"),

	UNION_ALL(7, "UnionAll", "UnionAll"),

	UNFLATTEN(8, "Unflatten", "Unflatten");

	public static final int UNION_VALUE = 0;

	public static final int INTERSECT_VALUE = 1;

	public static final int MINUS_VALUE = 2;

	public static final int FULL_OUTER_JOIN_VALUE = 3;

	public static final int INNER_JOIN_VALUE = 4;

	public static final int MULTIPLE_FLOWS_VALUE = 5;

	public static final int GROUPING_SET_VALUE = 6;

	public static final int UNION_ALL_VALUE = 7;

	public static final int UNFLATTEN_VALUE = 8;

	/**
	 * The string lookups scan this array; it holds each constant once in declaration order, and
	 * VALUES exposes it as a read-only list.
	 */
	private static final OperatorType[] VALUES_ARRAY = new OperatorType[] {
			UNION, INTERSECT, MINUS, FULL_OUTER_JOIN, INNER_JOIN,
			MULTIPLE_FLOWS, GROUPING_SET, UNION_ALL, UNFLATTEN, };

	public static final List<OperatorType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive literal match: "UnionAll" gives UNION_ALL, while "UNION_ALL", the constant's
	 * Java name, gives null.
	 */
	public static OperatorType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OperatorType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches getName(), not the Java constant name from name(): getByName("FullOuterJoin") gives
	 * FULL_OUTER_JOIN, while getByName("FULL_OUTER_JOIN") gives null.
	 */
	public static OperatorType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OperatorType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switch over the _VALUE codes, e.g. 7 gives UNION_ALL; codes outside 0 to 8 return null.
	 */
	public static OperatorType get(int value) {
		switch (value) {
		case UNION_VALUE:
			return UNION;
		case INTERSECT_VALUE:
			return INTERSECT;
		case MINUS_VALUE:
			return MINUS;
		case FULL_OUTER_JOIN_VALUE:
			return FULL_OUTER_JOIN;
		case INNER_JOIN_VALUE:
			return INNER_JOIN;
		case MULTIPLE_FLOWS_VALUE:
			return MULTIPLE_FLOWS;
		case GROUPING_SET_VALUE:
			return GROUPING_SET;
		case UNION_ALL_VALUE:
			return UNION_ALL;
		case UNFLATTEN_VALUE:
			return UNFLATTEN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private OperatorType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}
