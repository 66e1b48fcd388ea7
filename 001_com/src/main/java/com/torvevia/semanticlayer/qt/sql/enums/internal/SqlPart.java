/*
 * Three clause scopes, each returning its int code from value(): WHERE 0, SELECT 1, ANY 2.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum SqlPart {

    WHERE(0),
    SELECT(1),
    ANY(2);

    private final int value;

    SqlPart(int value)
    {
        this.value = value;
    }

    public int value()
    {
        return value;
    }
}
