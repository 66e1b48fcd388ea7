package com.sap.sl.sdk.parser.properties;

import java.beans.PropertyChangeListener;

/**
 * Represents a container for properties. Allows access to all defined properties at runtime.
 */
public interface PropertyBag {

    /**
     * @return the owner of the bag. 
     */
    Object getOwner();
    
    /**
     * @return a list of all defined properties
     */
    Property[] getProperties();
    
    /**
     * @return null if the property cannot be found
     */
    Property getPropertyByDef(PropertyDef def);
    
    /**
     * Register a listener for the specified property. 
     * Will be notified when the property value changes (according to that property's binding)
     * @param p the property to listen to
     * @param listener the listener to be notified
     */
    void addPropertyChangeListener(Property p, PropertyChangeListener listener);

    /**
     * Remove a listener for the specified property.
     * @param p the property the listener was registered for
     * @param listener the listener to be removed
     */
    void removePropertyChangeListener(Property p, PropertyChangeListener listener);
}
