/*
 * Enumerates aggregate function kinds and converts legacy string codes into them.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum AggregateFunctionType {
	NONE,
	MIN,
	MAX,
	AVERAGE,
	SUM,
	COUNT,
	DISTINCT_COUNT,
	RANK,
	CUMULATIVE_SUM,
	PERCENTAGE;

	/**
	 * Each legacy code maps to one constant, e.g. "QT_AggregateFctCountDistinct" gives
	 * DISTINCT_COUNT. Any other string falls through to valueOf, so enum names such as "SUM" also
	 * work. An unknown string throws IllegalArgumentException, and null throws
	 * NullPointerException on the first equals.
	 */
	public static AggregateFunctionType legacyValueOf(String value) {
		if (value.equals("QT_NoAggregateFct")) {
			return NONE;
		} else if (value.equals("QT_AggregateFctMin")) {
			return MIN;
		} else if (value.equals("QT_AggregateFctMax")) {
			return MAX;
		} else if (value.equals("QT_AggregateFctAvg")) {
			return AVERAGE;
		} else if (value.equals("QT_AggregateFctSum")) {
			return SUM;
		} else if (value.equals("QT_AggregateFctCount")) {
			return COUNT;
		} else if (value.equals("QT_AggregateFctCountDistinct")) {
			return DISTINCT_COUNT;
		} else if (value.equals("QT_RankOperand")) {
			return RANK;
		} else if (value.equals("QT_CumulativeSumOperand")) {
			return CUMULATIVE_SUM;
		} else if (value.equals("QT_PercentageOperand")) {
			return PERCENTAGE;
		} else {
			return valueOf(value);
		}
	}
}
