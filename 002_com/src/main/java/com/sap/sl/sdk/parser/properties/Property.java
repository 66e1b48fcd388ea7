package com.sap.sl.sdk.parser.properties;

import com.torvevia.sdk.core.model.Identifiable;

/**
 * Represents a single property of an object. Allows access to its definition and value at runtime.
 */
public interface Property extends Identifiable<String>, PropertyBagOwner {
    /**
     * @return the property bag that this property is part of
     */
    PropertyBag getBag();
    
    
    
    /**
     * @return the java type of the property
     */
    Class<?> getType();
    
    /**
     * @return the name of this property; if available
     */
    String getName();
    
    /**
     * @return the description of this property; if available
     */
    String getDescription();
    
    /**
     * @return the default value of this property
     */
    Object getDefaultValue();
    
    /**
     * @return the value of this property
     */
    Object getValue();

    /**
     * Sets the new value
     * 
     * @param newValue the new value
     */
    void setValue(Object newValue);

    /**
     * @return true if this property is read only.
     */
    boolean isReadOnly();
}
