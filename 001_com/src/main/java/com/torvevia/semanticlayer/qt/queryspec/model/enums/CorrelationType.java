/*
 * Enumerates subquery correlation kinds; legacyValueOf maps QT_Correlation strings to them, e.g.
 * "QT_Correlation_ForEach" gives FOREACH, and otherwise falls back to valueOf.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum CorrelationType {
	NONE,
	ALL,
	ANY,
	FOREACH;

	public static CorrelationType legacyValueOf(String value) {
		if (value.equals("QT_NoCorrelation")) {
			return NONE;
		} else if (value.equals("QT_Correlation_All")) {
			return ALL;
		} else if (value.equals("QT_Correlation_Any")) {
			return ANY;
		} else if (value.equals("QT_Correlation_ForEach")) {
			return FOREACH;
		} else {
			return valueOf(value);
		}

	}
}
