package com.torvevia.mds.olap.metadata.enums;

/**
 * Ability of a database property to allow reading, writing, or both
 *
 */
public enum DatabasePropertyAccessType {
    /**
     * Unknown comes first, so its ordinal is 0 and the others follow in list order.
     */
    Unknown,
    Read,
    Write,
    ReadWrite;
}
