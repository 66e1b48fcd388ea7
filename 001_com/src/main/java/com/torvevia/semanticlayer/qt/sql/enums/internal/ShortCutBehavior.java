/*
 * Three shortcut behaviors as plain constants, without fields or methods.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum ShortCutBehavior {

    SUCCESSIVE,
    GLOBAL,
    SHORTEST_PATH
}
