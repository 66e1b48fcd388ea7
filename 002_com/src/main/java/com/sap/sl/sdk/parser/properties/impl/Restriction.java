package com.sap.sl.sdk.parser.properties.impl;

/**
 * Defines the restriction for a property.
 */
public enum Restriction {
    /**
     * The property can be edited.
     */
    NO,
    /**
     * The property cannot be edited (it's readonly).
     */
    READ_ONLY,
    /**
     * The property can be edited/readonly depending on the state of the object.
     */
    SOMETIMES_READ_ONLY
}
