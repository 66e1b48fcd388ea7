package com.sap.sl.queryspec;

/**
 *    A Predefined condition is a condition created within a remote database,
 *    thus it contains no additional information. It does not hold data that
 *    need to be transmitted and its evaluation is final.
 */
public interface PredefinedCondition extends Condition
{

}
