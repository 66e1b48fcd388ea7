/*
 * Kinds of scalar expression: literal, member evaluation, property evaluation, or Invalid.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum ScalarExpressionType {
	Literal,
	EvalMember,
	EvalProperty,
	Invalid;
}
