/*
 * Enumerates notification kinds; the shown enum declares one constant.
 */
package com.sap.sl.workspace.state;

public enum NotificationType {
    DPS_SET_QUERY_SPEC,
}
