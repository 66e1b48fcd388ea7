package com.sap.sl.sdk.parser.properties;

/**
 * Binding between a property and it's value. 
 * Describes how to get and set the value.
 */
public interface PropertyBinding {

    /**
     * @return the java type of the property
     */
    Class<?> getType();
    
    /**
     * @return the value of this property
     */
    Object getValue();

    /**
     * Sets the new value 
     * @param newValue the new value
     */
    void setValue(Object newValue);
}
