/*
 * Declares three constants in ordinal order: UNKNOWN, REFUSED and ACCEPTED.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

public enum CartesianState {
	UNKNOWN, REFUSED, ACCEPTED;
}
