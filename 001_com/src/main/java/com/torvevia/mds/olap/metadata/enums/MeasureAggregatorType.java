package com.torvevia.mds.olap.metadata.enums;

/**
 * Denotes the aggregation type for a measure.
 *
 */
public enum MeasureAggregatorType {
    /**
     * Declaration order sets the ordinals; no numeric codes are attached.
     */
    Sum,
    Count,
    Min,
    Max,
    Avg,
    Var,
    Std,
    Calculated,
    DistinctCount,
    None,
    AverageOfChildren,
    FirstNonEmpty,
    LastNonEmpty,
    ByAccount;
}
