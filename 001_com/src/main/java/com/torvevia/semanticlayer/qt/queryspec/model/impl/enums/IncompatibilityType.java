package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * QT incompatibility enum
 *
 */
public enum IncompatibilityType {
	/**
	 * NONE is first, so ordinal zero means no incompatibility.
	 */
	NONE, 				// no incompatibility
	CONTEXT,			// contract between filters is not respected
	GROUPBY, 			// items in complex select not compatible with group by clause of the subquery
	CONTRADICTORYWHERE	// A WHERE clause creates null sets
}
