package com.sap.sl.dictionary;

/**
 * Marker subtype of DPExpression with no members of its own.
 */
public interface LevelExpression extends DPExpression {

}
