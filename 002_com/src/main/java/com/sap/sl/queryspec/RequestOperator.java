/*
 * Defines nine request operators as EMF Enumerator constants with values 0 to 8: null, union,
 * intersection, minus, join, synchronization, grouping set, union all and unflatten. Each constant
 * holds an integer value, a name and a literal. Lookups from a literal, name or integer return the
 * matching constant, or Java null when nothing fits.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RequestOperator</b></em>'.
 *
 * @model
 */
public enum RequestOperator implements Enumerator {
	/**
	 * NULL is a real constant with value 0. By contrast, QueryOperator gives its NULL the value 5,
	 * so integer codes cannot be carried across from one enum to the other.
	 */
	NULL(0, "Null", "Null"),

	UNION(1, "Union", "Union"),

	INTERSECTION(2, "Intersection", "Intersection"),

	MINUS(3, "Minus", "Minus"),

	JOIN(4, "Join", "Join"),

	SYNCHRONIZATION(5, "Synchronization", "Synchronization"),

	GROUPING_SET(6, "GroupingSet", "GroupingSet"),

	UNION_ALL(7, "UnionAll", "UnionAll"),

	UNFLATTEN(8, "Unflatten", "Unflatten");

	public static final int NULL_VALUE = 0;

	public static final int UNION_VALUE = 1;

	public static final int INTERSECTION_VALUE = 2;

	public static final int MINUS_VALUE = 3;

	public static final int JOIN_VALUE = 4;

	public static final int SYNCHRONIZATION_VALUE = 5;

	public static final int GROUPING_SET_VALUE = 6;

	public static final int UNION_ALL_VALUE = 7;

	public static final int UNFLATTEN_VALUE = 8;

	/**
	 * Holds the nine constants in value order, so index i holds the constant whose value is i. A
	 * new constant needs an entry here, a _VALUE constant and a switch case.
	 */
	private static final RequestOperator[] VALUES_ARRAY = new RequestOperator[] {
		NULL,
		UNION,
		INTERSECTION,
		MINUS,
		JOIN,
		SYNCHRONIZATION,
		GROUPING_SET,
		UNION_ALL,
		UNFLATTEN
	};

	public static final List<RequestOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each literal in array order and returns the first exact match. For example,
	 * "GroupingSet" gives GROUPING_SET, while null or "Grouping Set" gives null.
	 */
	public static RequestOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RequestOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RequestOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RequestOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Covers each of the nine _VALUE constants; for example, 4 gives JOIN and 7 gives UNION_ALL.
	 * Integers outside 0 to 8 return null.
	 */
	public static RequestOperator get(int value) {
		switch (value) {
			case NULL_VALUE: return NULL;
			case UNION_VALUE: return UNION;
			case INTERSECTION_VALUE: return INTERSECTION;
			case MINUS_VALUE: return MINUS;
			case JOIN_VALUE: return JOIN;
			case SYNCHRONIZATION_VALUE: return SYNCHRONIZATION;
			case GROUPING_SET_VALUE: return GROUPING_SET;
			case UNION_ALL_VALUE: return UNION_ALL;
			case UNFLATTEN_VALUE: return UNFLATTEN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RequestOperator(int value, String name, String literal) {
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

} //RequestOperator
