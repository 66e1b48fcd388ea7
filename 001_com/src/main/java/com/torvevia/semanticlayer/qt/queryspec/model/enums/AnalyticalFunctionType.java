/*
 * Top and bottom selection kinds, by plain count, percent or sum.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum AnalyticalFunctionType {
	TOP,
	BOTTOM,
	TOP_PERCENT,
	BOTTOM_PERCENT,
	TOP_SUM,
	BOTTOM_SUM;
}
