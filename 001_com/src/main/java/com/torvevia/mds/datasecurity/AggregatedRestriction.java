package com.torvevia.mds.datasecurity;

/**
 * A logical restriction, resulting from the aggregation of several restrictions
 * virtually attached to one person
 * 
 */
public interface AggregatedRestriction
{
}
