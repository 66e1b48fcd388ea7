package com.sap.sl.sdk.parser.properties.impl;

import com.sap.sl.sdk.parser.properties.Property;

/**
 * Defines policies for editing a property. Default policy is that any properties can be edited.
 */
public interface ReadOnlyHandler {
    /**
     * Is the property read-only?
     * @param property the property to query
     * @return true if a property is read-only, false if it can be edited
     */
    boolean isReadOnly(Property property);
}
