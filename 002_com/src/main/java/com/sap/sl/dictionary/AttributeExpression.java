/*
 * Marker subtype of DPExpression that adds no members of its own.
 */
package com.sap.sl.dictionary;

public interface AttributeExpression extends DPExpression {
    
}
