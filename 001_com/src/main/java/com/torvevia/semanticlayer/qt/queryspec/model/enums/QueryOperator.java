/*
 * Set operators that combine queries, with legacy ROP_ strings mapped onto them.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum QueryOperator {
	UNION,
	UNION_ALL,
	INTERSECT,
	MINUS,
	UNFLATTEN;

	/**
	 * "ROP_NULL", the empty string and "NULL" yield a null reference rather than a constant.
	 * UNION_ALL and UNFLATTEN have no legacy code and load only by their enum names.
	 */
	public static QueryOperator legacyValueOf(String value) {
		if (value.equals("ROP_UNION")) {
			return UNION;
		} else if (value.equals("ROP_MINUS")) {
			return MINUS;
		} else if (value.equals("ROP_INTERSECT")) {
			return INTERSECT;
		} else if (value.equals("ROP_NULL")) {
			return null;
		}
		if (value == null || value.length() == 0 || value.equals("NULL")) return null;
		return valueOf(value);

	}
}
