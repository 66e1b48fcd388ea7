package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>SubQueryOperand</b></em>'.
 *
 * @model
 */
public interface SubQueryOperand extends Operand {
    /**
     * Nested query whose result supplies this operand's values.
     */
    BOSubQuery getSubQuery();

    void setSubQuery(BOSubQuery value);
} // SubQueryOperand
