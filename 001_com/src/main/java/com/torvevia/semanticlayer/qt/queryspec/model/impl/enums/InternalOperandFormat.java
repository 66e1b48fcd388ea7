package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

/**
 * internal enumeration of operand formats for valueOf(s) and values()
 */
public enum InternalOperandFormat {
	/**
	 * UNKNOWN is first so that ordinal zero stands for an unrecognised format.
	 */
	UNKNOWN,
    NUMERIC,
    CHARACTER,
    DATE,
    BLOB,
    BLOBCHARACTER,
    PERCENT;
}
