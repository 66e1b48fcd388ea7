package com.sap.sl.sdk.parser.util;

/**
 * Enum for expression merge state.
 *
 */
public enum MergeState {
	REMOVE,
	ADD,
	UPDATE
}
