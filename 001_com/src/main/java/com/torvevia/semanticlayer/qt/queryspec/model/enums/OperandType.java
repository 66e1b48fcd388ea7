/*
 * Enumerates the kinds an operand can be and maps legacy QT_Operand strings onto them.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum OperandType {
	NULL,
	CONSTANT,
	VARIABLE,
	OBJECT,
	SUBQUERY,
	COMPLEX_SUBQUERY,
	HIERARCHICAL_CONSTANT,
	DATA_PROVIDER;

	/**
	 * Every constant except HIERARCHICAL_CONSTANT has a legacy code, so that constant is reached
	 * only by its enum name through the valueOf fallback. Unknown strings throw
	 * IllegalArgumentException.
	 */
	public static OperandType legacyValueOf(String value) {
		if (value.equals("QT_OperandNull")) {
			return NULL;
		} else if (value.equals("QT_OperandConstant")) {
			return CONSTANT;
		} else if (value.equals("QT_OperandVariable")) {
			return VARIABLE;
		} else if (value.equals("QT_OperandObject")) {
			return OBJECT;
		} else if (value.equals("QT_OperandSubQuery")) {
			return SUBQUERY;
		} else if (value.equals("QT_OperandComplexSubQuery")) {
			return COMPLEX_SUBQUERY;
		} else if (value.equals("QT_OperandDataProvider")) {
			return DATA_PROVIDER;
		} else {
			return valueOf(value);
		}
	}
}
