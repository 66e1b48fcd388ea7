/*
 * Logical connectives for combining conditions; legacyValueOf maps COP_ strings, e.g. "COP_AND" to
 * AND, and otherwise uses valueOf.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum LogicalOperator {
	NULL,
	OR,
	AND;

	public static LogicalOperator legacyValueOf(String value) {
		if (value.equals("COP_NULL")) {
			return NULL;
		} else if (value.equals("COP_AND")) {
			return AND;
		} else if (value.equals("COP_OR")) {
			return OR;
		} else {
			return valueOf(value);
		}

	}
}
