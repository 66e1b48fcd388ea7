/*
 * Two-state flag for whether a business-object relation is available.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum BORelationState {

    AVAILABLE,
    NOT_AVAILABLE
}
