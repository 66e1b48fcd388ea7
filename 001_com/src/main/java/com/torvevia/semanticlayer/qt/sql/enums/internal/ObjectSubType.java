/*
 * Two object sub-types, NONE and VARGRAPHIC, with no attached data.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum ObjectSubType {

    NONE,
    VARGRAPHIC
}
