/*
 * Lists the states a QueryColumn goes through while its input column is resolved; each constant
 * carries a readable label that toString returns, so traces print the label instead of the
 * constant name.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

public enum InputColumnResolutionMode 
{
    //Constant value
    NOT_PROCESSED ("Not processed"),
    RESOLVED_BY_JOIN ("Resolved by join"),     
    TO_BE_RESOLVED_BY_FILTER ("To be resolved by filter"),    
    RESOLVED_BY_JOIN_WITH_INPUT_COLUMN ("Resolved by join with input column"),    
    NEUTRAL_FOR_RESOLUTION ("Neutral for resolution"),
    RESOLVED_BY_CONDITION ("Resolved by condition"),
    RESOLVED_BY_ALIAS ("Resolved by alias"),
    RESOLVED_BY_ADDED_FILTER ("Resolved by added filter");

    private String name = null;
    
    InputColumnResolutionMode(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }

}
