package com.sap.sl.sdk.parser.properties;

/**
 * Implemented by objects that have a property bag
 */
public interface PropertyBagOwner {
    /**
     * @return the property bag for an object/entity that has properties.
     */
    PropertyBag getPropertyBag();
}
