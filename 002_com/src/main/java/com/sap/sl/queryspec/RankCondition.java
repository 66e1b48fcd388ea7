package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>RankCondition</b></em>'.
 *
 * @model
 */
public interface RankCondition extends ComparisonCondition {
    /**
     * The analytical function is the only feature this condition adds to ComparisonCondition.
     */
    AnalyticalFunction getAnalyticalFunction();

    void setAnalyticalFunction(AnalyticalFunction value);
} // RankCondition
