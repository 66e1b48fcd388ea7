/*
 * Enumerates the comparison operators a condition can use and translates legacy COMPARISON_OP_
 * strings into them, so a stored value in either the legacy form or the enum-name form loads as
 * the same constant.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum ComparisonOperator {
	NULL,
	EQUAL,
	NOT_EQUAL,
	GREATER,
	GREATER_OR_EQUAL,
	LESS,
	LESS_OR_EQUAL,
	BETWEEN,
	NOT_BETWEEN,
	IN_LIST,
	NOT_IN_LIST,
	IS_NULL,
	NOT_IS_NULL,
	LIKE,
	NOT_LIKE,
	BOTH,
	EXCEPT,
	EXISTS;

	/**
	 * Tests each known legacy string in turn and returns the constant for the first match, e.g.
	 * "COMPARISON_OP_GE" gives GREATER_OR_EQUAL. A string that matches none goes to valueOf, so
	 * "GREATER" works too. An unknown string throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static ComparisonOperator legacyValueOf(String value) {
		if (value.equals("COMPARISON_OP_NULL")) {
			return NULL;
		} else if (value.equals("COMPARISON_OP_EQUAL")) {
			return EQUAL;
		} else if (value.equals("COMPARISON_OP_NOTEQUAL")) {
			return NOT_EQUAL;
		} else if (value.equals("COMPARISON_OP_GREATER")) {
			return GREATER;
		} else if (value.equals("COMPARISON_OP_GE")) {
			return GREATER_OR_EQUAL;
		} else if (value.equals("COMPARISON_OP_LESS")) {
			return LESS;
		} else if (value.equals("COMPARISON_OP_LE")) {
			return LESS_OR_EQUAL;
		} else if (value.equals("COMPARISON_OP_BETWEEN")) {
			return BETWEEN;
		} else if (value.equals("COMPARISON_OP_NOTBETWEEN")) {
			return NOT_BETWEEN;
		} else if (value.equals("COMPARISON_OP_INLIST")) {
			return IN_LIST;
		} else if (value.equals("COMPARISON_OP_NOTINLIST")) {
			return NOT_IN_LIST;
		} else if (value.equals("COMPARISON_OP_ISNULL")) {
			return IS_NULL;
		} else if (value.equals("COMPARISON_OP_ISNOTNULL")) {
			return NOT_IS_NULL;
		} else if (value.equals("COMPARISON_OP_LIKE")) {
			return LIKE;
		} else if (value.equals("COMPARISON_OP_NOTLIKE")) {
			return NOT_LIKE;
		} else if (value.equals("COMPARISON_OP_BOTH")) {
			return BOTH;
		} else if (value.equals("COMPARISON_OP_EXCEPT")) {
			return EXCEPT;
		} else if (value.equals("COMPARISON_OP_EXISTS")) {
			return EXISTS;
		} else if (value.equals("COMPARISON_OP_NONE")) {
			return NULL;
		}

		return valueOf(value);
	}
}
