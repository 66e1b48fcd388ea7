package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>SetComparisonCondition</b></em>'.
 *
 * @model
 */
public interface SetComparisonCondition extends ComparisonCondition {
    /**
     * The business set is referenced by an alias identifier string, not by object.
     */
    String getBusinessSetAliasIdentifier();

    void setBusinessSetAliasIdentifier(String value);
} // SetComparisonCondition
