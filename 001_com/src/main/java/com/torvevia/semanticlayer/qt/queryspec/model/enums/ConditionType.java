/*
 * Enumerates condition kinds and converts in both directions between them and legacy QT_ condition
 * strings.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum ConditionType {
	PREDEFINED,
	COMPARISON,
	SUBQUERY,
	RANK,
	PERCENTRANK;

	public static ConditionType legacyValueOf(String value) {
		// The empty string is also read as PREDEFINED, so a blank stored value loads as a
		// predefined condition. Other unknown names fall through to valueOf and throw.
		if (value.equals("QT_PropertyCondition") || value.equals("")) {
			return PREDEFINED;
		} else if (value.equals("QT_ComparisonCondition")) {
			return COMPARISON;
		} else if (value.equals("QT_SubQueryCondition")) {
			return SUBQUERY;
		} else if (value.equals("QT_RankCondition")) {
			return RANK;
		} else if (value.equals("QT_PercentRankCondition")) {
			return PERCENTRANK;
		} else {
			return valueOf(value);
		}
	}

	/**
	 * Inverse of legacyValueOf for each constant. Because "" also reads as PREDEFINED, a blank
	 * input comes back as "QT_PropertyCondition", not "". Null input throws NullPointerException.
	 */
	public static String toLegacyString(ConditionType value) {
		if (value.equals(PREDEFINED)) {
			return "QT_PropertyCondition";
		} else if (value.equals(COMPARISON)) {
			return "QT_ComparisonCondition";
		} else if (value.equals(SUBQUERY)) {
			return "QT_SubQueryCondition";
		} else if (value.equals(RANK)) {
			return "QT_RankCondition";
		} else if (value.equals(PERCENTRANK)) {
			return "QT_PercentRankCondition";
		} else {
			return "";
		}

	}
}
