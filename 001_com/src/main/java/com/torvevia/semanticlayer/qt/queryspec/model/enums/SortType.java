/*
 * Sort direction for a result: none, ascending or descending.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum SortType {
	NONE,
	ASCENDING,
	DESCENDING;
}
