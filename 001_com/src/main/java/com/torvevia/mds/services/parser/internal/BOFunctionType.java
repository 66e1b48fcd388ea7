/*
 * Names eight function kinds as plain constants, with no behaviour.
 */
package com.torvevia.mds.services.parser.internal;

public enum BOFunctionType {
	UNKNOWN, AGG_AWARE, PROMPT, SELECT, WHERE, DERIVED_TABLE, SOURCE, EXECUTE
}
