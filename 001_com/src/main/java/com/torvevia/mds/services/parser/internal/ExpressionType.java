package com.torvevia.mds.services.parser.internal;

/**
 * Type of a part of an expression: a comment, a constant or plain text.<br>
 * This class can be used to find parts of expressions, like comments and constants.
 *
 */
public enum ExpressionType {

	COMMENT,
	CONSTANT,
	TEXT;

}
