/*
 * Eight named outcome codes for aggregate-aware checks, with no data or behavior attached.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum AggregateAwareStatus {

    NO_ERROR,
    BAD_SELECT_REFERENCE,
    BAD_WHERE_REFERENCE,
    BAD_PROMPT_REFERENCE,
    CROSS_REFERENCE,
    AWARE_CALL_BAD_ARGUMENTS,
    NESTED_AWARE_CALL,
    EVAL_AWARE_CALL_FAILED;
}
