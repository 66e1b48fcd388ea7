package com.torvevia.semanticlayer.qt;

/**
 * Enumeration of statuses.
 * 
 * 
 */
public enum QTStatus
{
    /**
     * The QueryExecutionPlan has been successfully created.
     */
    OK,

    /**
     * The QueryExecutionPlan can not be created, at least one context must be selected for user reference
     */
    ContextNeeded,

    /**
     * The QueryExecutionPlan can not be created, at least one @Prompt requires an answer
     */
    PromptNeeded,

    /**
     * The QueryExecutionPlan can not be created, at least one object of the QuerySpec must be substituted.
     */
    SubstituteNeeded
}
