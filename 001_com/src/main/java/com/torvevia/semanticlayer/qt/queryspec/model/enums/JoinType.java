/*
 * Join kinds: none, inner or outer, with no conversion logic.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum JoinType {
	NONE,
	INNER,
	OUTER
}
