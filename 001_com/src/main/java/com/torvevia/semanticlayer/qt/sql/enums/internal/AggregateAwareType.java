/*
 * Four constants each carrying an int from value(); WHERE and SELECT_AND_WHERE both return 2.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum AggregateAwareType {

    NONE(0),
    SELECT(1),
    WHERE(2),
    SELECT_AND_WHERE(2);

    private final int value;

    AggregateAwareType(int value)
    {
        this.value = value;
    }

    public int value()
    {
        return value;
    }
}
