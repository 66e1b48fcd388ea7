/*
 * Three filter kinds named PROPERTY, OBJECTSELECT and OBJECTWHERE, carrying no data.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum FilterType {

    PROPERTY,
    OBJECTSELECT,
    OBJECTWHERE
}
