package com.torvevia.mds.olap.metadata.enums;

/**
 * Specifies the type of the property.
 *
 */
public enum PropertyType {
    /**
     * Only names are used here, and ordinals follow declaration order.
     */
    Unknown,
    Member,
    Cell,
    System,
    Blob;
}
