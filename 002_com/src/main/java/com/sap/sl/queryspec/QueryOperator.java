/*
 * Defines six query operators (union, intersect, minus, union all, unflatten and null) as EMF
 * Enumerator constants. Each constant carries an integer value from 0 to 5, a name and a literal.
 * Lookups by literal, name or integer return the matching constant, or Java null when nothing
 * matches.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryOperator</b></em>'.
 *
 * @model
 */
public enum QueryOperator implements Enumerator {
	UNION(0, "Union", "Union"),

	INTERSECT(1, "Intersect", "Intersect"),

	MINUS(2, "Minus", "Minus"),

	/**
	 * The name and literal are "UnionAll" with no underscore. So get("UnionAll") finds UNION_ALL,
	 * while get("UNION_ALL") returns null, even though the Java constant name is UNION_ALL.
	 */
	UNION_ALL(3, "UnionAll", "UnionAll"),

	UNFLATTEN(4, "Unflatten", "Unflatten"),

	/**
	 * NULL is a real constant with value 5, unlike the null that lookups return on a miss. Note
	 * that this value is not the same as LogicalOperator.NULL, which is 2.
	 */
	NULL(5, "Null", "Null");

	public static final int UNION_VALUE = 0;

	public static final int INTERSECT_VALUE = 1;

	public static final int MINUS_VALUE = 2;

	public static final int UNION_ALL_VALUE = 3;

	public static final int UNFLATTEN_VALUE = 4;

	public static final int NULL_VALUE = 5;

	private static final QueryOperator[] VALUES_ARRAY = new QueryOperator[] {
		UNION,
		INTERSECT,
		MINUS,
		UNION_ALL,
		UNFLATTEN,
		NULL
	};

	public static final List<QueryOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static QueryOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QueryOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Each of the six _VALUE constants maps to its constant; for example, 3 gives UNION_ALL. Any
	 * integer outside 0 to 5 returns null.
	 */
	public static QueryOperator get(int value) {
		switch (value) {
			case UNION_VALUE: return UNION;
			case INTERSECT_VALUE: return INTERSECT;
			case MINUS_VALUE: return MINUS;
			case UNION_ALL_VALUE: return UNION_ALL;
			case UNFLATTEN_VALUE: return UNFLATTEN;
			case NULL_VALUE: return NULL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryOperator(int value, String name, String literal) {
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

} //QueryOperator
