package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;

import java.security.InvalidParameterException;

/**
 * internal enumeration of operand types for valueOf(s)
 *
 */
public enum InternalOperandType {
    /**
     * Declaration order fixes each constant's ordinal, so inserting a constant shifts those after
     * it.
     */
    NULL, // null operand, indicates null constant or ANY (*) expression
    CONST, // Constant
    VAR, // Variable
    OBJECT, // object
    MACRO,
    QUERYALL, // sub query all operand
    QUERYANY, // sub query any operand
    QUERY, // sub query
    FUNC_SUM, // sum function
    FUNC_MIN, // min function
    FUNC_MAX, // max function
    FUNC_AVG, // avg function
    FUNC_COUNT, // count function
    FUNC_COUNTDISTINCT, // count distinct function
    FUNC_INOBJECT,
    XL_RANGE, // excel range
    HIERARCHICAL_CONST,
    XL_NAME, // excel name
    DP; 	// data provider name
    
    /**
     * Returns InternalOperandType matching the QT_OperandType.
     * 
     * @param qtOp the QT operand type
     * @return the matching internal operand type
     */
    public static InternalOperandType valueOf( OperandType qtOp ) {
    	// A null qtOp throws NullPointerException when the switch runs.
    	switch( qtOp ) {
		case CONSTANT			:
			return CONST;
		case NULL				:
			return NULL;
		case OBJECT				:
			return OBJECT;
		case VARIABLE			:
			return VAR;
		// Both subquery kinds map to QUERY; QUERYALL and QUERYANY are never returned here.
		case COMPLEX_SUBQUERY	:
		case SUBQUERY			:
			return QUERY;
		}
    	// Any other OperandType value, including ones added later, ends here with an
    	// InvalidParameterException.
    	throw new InvalidParameterException( "unknown QT_OperandType value: " + qtOp );
    }
}
