/*
 * Holds the properties of one owner object and keeps per-property change listeners keyed by
 * property ID. The properties array and the read-only handler are set by package code after
 * construction, as PropertyBagUtils.create does; until setProperties runs, getProperties returns
 * null and getPropertyByDef throws NullPointerException for any non-null def. Adding, removing and
 * firing listeners all lock on the bag, and firing notifies only the listeners registered under
 * the given ID.
 */
package com.sap.sl.sdk.parser.properties.impl;

import com.torvevia.sdk.core.contract.Check;
import com.sap.sl.sdk.parser.properties.Property;
import com.sap.sl.sdk.parser.properties.PropertyBag;
import com.sap.sl.sdk.parser.properties.PropertyDef;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a container for properties. Allows access to all defined properties at runtime.
 */
public class PropertyBagImpl implements PropertyBag {

    /**
     * Held weakly so the bag does not keep its owner alive; once the owner is collected, getOwner
     * returns null and so do the sources of fired events.
     */
    private WeakReference<Object> ownerRef;
    /**
     * Each list is created on the first add for its ID and stays in the map even after it becomes
     * empty.
     */
    private Map<String, List<PropertyChangeListener>> listeners;
    private Property[] properties;
    private ReadOnlyHandler readOnlyHandler;
    


    /**
     * @param owner the "owner" of the bag; represents the container of properties
     */
    public PropertyBagImpl(Object owner) {
        Check.isNotNull(owner, "owner");
        this.ownerRef = new WeakReference<Object>(owner);
        listeners = new HashMap<String, List<PropertyChangeListener>>();
    }
    
    /**
     * {@inheritDoc}
     */
    public Object getOwner() {
        return ownerRef != null ? ownerRef.get() : null;
    }

    /**
     * {@inheritDoc}
     */
    public Property[] getProperties() {
        return properties;
    }
    
    /**
     * {@inheritDoc}
     */
    public Property getPropertyByDef(PropertyDef def) {
        Property propertyToFind = null;
        if (def != null) {
            for (Property crtProp : properties) {
                // Matches by ID string equality, so a distinct PropertyDef with the same ID finds
                // the same property; the first match wins.
                if (def.getID().equals(crtProp.getID())) {
                    propertyToFind = crtProp;
                    break;
                }
            }
        }
        return propertyToFind;
    }
    
    /**
     * {@inheritDoc}
     */
    public synchronized void addPropertyChangeListener(Property p, PropertyChangeListener listener) {
        List<PropertyChangeListener> pListeners = listeners.get(p.getID());
        if (pListeners == null) {
            pListeners = new ArrayList<PropertyChangeListener>();
            listeners.put(p.getID(), pListeners);
        }
        // A listener already present (by equals) is not added again, so it gets one event per
        // change.
        if (!pListeners.contains(listener)) {
            pListeners.add(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void removePropertyChangeListener(Property p, PropertyChangeListener listener) {
        List<PropertyChangeListener> pListeners = listeners.get(p.getID());
        if (pListeners != null) {
            pListeners.remove(listener);
        }
    }

    /**
     * @return true if listeners are registered for the given property
     */
    protected synchronized boolean hasPropertyChange(Property p) {
        List<PropertyChangeListener> pListeners = listeners.get(p.getID()); 
        return pListeners != null && !pListeners.isEmpty();
    }
    
    /**
     * Fires a property changed events
     * @param id property id to change
     * @param oldValue old value
     * @param newValue new value
     */
    public void firePropertyChange(String id, Object oldValue, Object newValue) {
        // Equal but distinct values still fire, while passing the same object twice, including
        // null and null, fires nothing.
        if (oldValue != newValue) { // reference comparison, not equals
            synchronized (this) {
                List<PropertyChangeListener> pListeners = listeners.get(id);
                if (pListeners == null) {
                    return;
                }
                PropertyChangeEvent evt = new PropertyChangeEvent(getOwner(), id, oldValue, newValue);
                // Loops over a copy so a listener can add or remove listeners while being
                // notified; the lock is reentrant, so those calls don't block.
                for (PropertyChangeListener pListener : new ArrayList<PropertyChangeListener>(pListeners)) {
                    pListener.propertyChange(evt);
                }
            }
        }
    }

    /**
     * Set properties
     */
    void setProperties(List<Property> properties) {
        // Copies into a new array, so later changes to the list don't reach the bag.
        this.properties = properties.toArray(new Property[properties.size()]);
    }

    ReadOnlyHandler getReadOnlyHandler() {
        return readOnlyHandler;
    }

    void setReadOnlyHandler(ReadOnlyHandler readOnlyHandler) {
        this.readOnlyHandler = readOnlyHandler;
    }
}
