/*
 * Labels the part of a request as SELECT, SELECT_SCOPE, CONDITION or SORT, each with an integer
 * value, a name and a literal. Static lookups turn a literal, a name or an integer back into the
 * constant and return null when none matches, so the caller handles unknown input.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ReqPartType</b></em>'.
 *
 * @model
 */
public enum ReqPartType implements Enumerator {
	SELECT(0, "Select", "Select"),

	SELECT_SCOPE(1, "SelectScope", "SelectScope"),

	CONDITION(2, "Condition", "Condition"),

	SORT(3, "Sort", "Sort");

	public static final int SELECT_VALUE = 0;

	public static final int SELECT_SCOPE_VALUE = 1;

	public static final int CONDITION_VALUE = 2;

	public static final int SORT_VALUE = 3;

	/**
	 * Orders the constants by value, 0 through 3; the loops in both string lookups walk this
	 * order, and VALUES exposes it unmodifiable.
	 */
	private static final ReqPartType[] VALUES_ARRAY = new ReqPartType[] {
		SELECT,
		SELECT_SCOPE,
		CONDITION,
		SORT
	};

	public static final List<ReqPartType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Uses the exact literal, so the multi-word constant is found only as "SelectScope";
	 * "Select_Scope" or "selectscope" returns null.
	 */
	public static ReqPartType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReqPartType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares against getName, which for these constants equals the literal, so results match
	 * get(String).
	 */
	public static ReqPartType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ReqPartType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, which must stay equal to the constructor numbers: get(2)
	 * returns CONDITION, get(4) returns null.
	 */
	public static ReqPartType get(int value) {
		switch (value) {
			case SELECT_VALUE: return SELECT;
			case SELECT_SCOPE_VALUE: return SELECT_SCOPE;
			case CONDITION_VALUE: return CONDITION;
			case SORT_VALUE: return SORT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ReqPartType(int value, String name, String literal) {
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

} //ReqPartType
