/*
 * Enumerates eighteen comparison operators as an EMF Enumerator, each holding an int code from 0
 * to 17, a name and a literal that is also its toString() result. Three static lookups map a
 * literal, a name or a code back to a constant and signal no match by returning null.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ComparisonOperator implements Enumerator {
	EQUAL(0, "Equal", "Equal"),

	NOT_EQUAL(1, "NotEqual", "NotEqual"),

	GREATER(2, "Greater", "Greater"),

	GREATER_OR_EQUAL(3, "GreaterOrEqual", "GreaterOrEqual"),

	LESS(4, "Less", "Less"),

	LESS_OR_EQUAL(5, "LessOrEqual", "LessOrEqual"),

	BETWEEN(6, "Between", "Between"),

	NOT_BETWEEN(7, "NotBetween", "NotBetween"),

	IN_LIST(8, "InList", "InList"),

	NOT_IN_LIST(9, "NotInList", "NotInList"),

	IS_NULL(10, "IsNull", "IsNull"),

	NOT_IS_NULL(11, "NotIsNull", "NotIsNull"),

	LIKE(12, "Like", "Like"),

	NOT_LIKE(13, "NotLike", "NotLike"),

	BOTH(14, "Both", "Both"),

	EXCEPT(15, "Except", "Except"),

	EXISTS(16, "Exists", "Exists"),

	/**
	 * NULL is an ordinary constant with code 17 and literal "Null"; it is distinct from the Java
	 * null the lookups return on no match.
	 */
	NULL(17, "Null", "Null");

	public static final int EQUAL_VALUE = 0;

	public static final int NOT_EQUAL_VALUE = 1;

	public static final int GREATER_VALUE = 2;

	public static final int GREATER_OR_EQUAL_VALUE = 3;

	public static final int LESS_VALUE = 4;

	public static final int LESS_OR_EQUAL_VALUE = 5;

	public static final int BETWEEN_VALUE = 6;

	public static final int NOT_BETWEEN_VALUE = 7;

	public static final int IN_LIST_VALUE = 8;

	public static final int NOT_IN_LIST_VALUE = 9;

	public static final int IS_NULL_VALUE = 10;

	public static final int NOT_IS_NULL_VALUE = 11;

	public static final int LIKE_VALUE = 12;

	public static final int NOT_LIKE_VALUE = 13;

	public static final int BOTH_VALUE = 14;

	public static final int EXCEPT_VALUE = 15;

	public static final int EXISTS_VALUE = 16;

	public static final int NULL_VALUE = 17;

	/**
	 * Holds each constant once in declaration order; the string lookups scan it and VALUES wraps
	 * it as a read-only list.
	 */
	private static final ComparisonOperator[] VALUES_ARRAY = new ComparisonOperator[] {
			EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL,
			BETWEEN, NOT_BETWEEN, IN_LIST, NOT_IN_LIST, IS_NULL, NOT_IS_NULL,
			LIKE, NOT_LIKE, BOTH, EXCEPT, EXISTS, NULL, };

	public static final List<ComparisonOperator> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the first constant whose literal equals the argument, case-sensitively: "InList"
	 * gives IN_LIST, "Null" gives the NULL constant, and "inlist" or a null argument gives null.
	 */
	public static ComparisonOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan against getName(); since name and literal are equal for all eighteen constants, it
	 * agrees with get(String).
	 */
	public static ComparisonOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switch on the _VALUE codes, e.g. 8 gives IN_LIST and 17 gives NULL; any other code falls
	 * through.
	 */
	public static ComparisonOperator get(int value) {
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case NOT_EQUAL_VALUE:
			return NOT_EQUAL;
		case GREATER_VALUE:
			return GREATER;
		case GREATER_OR_EQUAL_VALUE:
			return GREATER_OR_EQUAL;
		case LESS_VALUE:
			return LESS;
		case LESS_OR_EQUAL_VALUE:
			return LESS_OR_EQUAL;
		case BETWEEN_VALUE:
			return BETWEEN;
		case NOT_BETWEEN_VALUE:
			return NOT_BETWEEN;
		case IN_LIST_VALUE:
			return IN_LIST;
		case NOT_IN_LIST_VALUE:
			return NOT_IN_LIST;
		case IS_NULL_VALUE:
			return IS_NULL;
		case NOT_IS_NULL_VALUE:
			return NOT_IS_NULL;
		case LIKE_VALUE:
			return LIKE;
		case NOT_LIKE_VALUE:
			return NOT_LIKE;
		case BOTH_VALUE:
			return BOTH;
		case EXCEPT_VALUE:
			return EXCEPT;
		case EXISTS_VALUE:
			return EXISTS;
		case NULL_VALUE:
			return NULL;
		}
		// Reached for codes outside 0 to 17, where the caller gets Java null rather than the NULL
		// constant.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ComparisonOperator(int value, String name, String literal) {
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
