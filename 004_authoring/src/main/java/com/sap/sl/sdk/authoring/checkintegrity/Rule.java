package com.sap.sl.sdk.authoring.checkintegrity;

/**
 * A representation of a rule which can be executed to check content.
 */
public interface Rule
{
    /**
     * Returns the name of the rule.
     * 
     * @return the name of the rule
     */
    String getName();
}
