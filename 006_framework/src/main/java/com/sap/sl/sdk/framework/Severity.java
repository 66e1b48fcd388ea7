package com.sap.sl.sdk.framework;

/**
 * Severity of a status, from the least to the most severe.
 * <p>
 * The constants are in the same order as those of the library's status severity, which
 * StatusWrapper maps to these by ordinal.
 */
public enum Severity
{
    /** No problem. */
    OK,
    /** Information only. */
    INFO,
    /** A problem that does not stop the operation. */
    WARNING,
    /** A problem that makes the operation fail. */
    ERROR,
    /** The operation was canceled. */
    CANCEL
}
