/*
 * Holds the properties of one owner object and sends change events to listeners registered per
 * property id. The owner is held only through a weak reference, so the bag does not keep it alive,
 * and getOwner returns null once it is collected. Package code fills in the property array and the
 * read-only handler after construction, so getProperties and getPropertyByDef see nothing until
 * setProperties has run. Listener registration, removal, lookup and dispatch all synchronize on
 * the bag itself.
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

public class PropertyBagImpl implements PropertyBag
{
    private WeakReference<Object> ownerRef;
    /**
     * Listener lists are keyed by property id, so two Property objects with the same id share one
     * list.
     */
    private Map<String, List<PropertyChangeListener>> listeners;
    private Property[] properties; 
    private ReadOnlyHandler readOnlyHandler;
    
    public PropertyBagImpl(Object owner)
    {
        Check.isNotNull(owner, "owner");
        
        this.ownerRef = new WeakReference<Object>(owner);
        this.listeners = new HashMap<String, List<PropertyChangeListener>>();
    }

	public Object getOwner() 
	{
		return (this.ownerRef != null) ? this.ownerRef.get() : null;
	}

	public Property[] getProperties() 
	{
		return this.properties;
	}
    
    public Property getPropertyByDef(final PropertyDef def)
    {
        Property propertyToFind = null;
        
        if (def != null)
        {
            for (Property crtProp : this.properties)
            {
                // Matches on id only and returns the first property whose id equals the
                // definition's; a null definition yields null.
                if (def.getID().equals(crtProp.getID()))
                {
                    propertyToFind = crtProp;
                    break;
                }
            }
        }
        
        return propertyToFind;
    }

    public synchronized void addPropertyChangeListener(Property p, PropertyChangeListener listener)
    {
        List<PropertyChangeListener> pListeners = this.listeners.get(p.getID());
        if (pListeners == null)
        {
            pListeners = new ArrayList<PropertyChangeListener>();
            this.listeners.put(p.getID(), pListeners);
        }

        // Adding a listener that is already present (by equals) has no effect, so each listener is
        // notified once per change.
        if (!pListeners.contains(listener))
        {
            pListeners.add(listener);
        }
    }

    public synchronized void removePropertyChangeListener(Property p, PropertyChangeListener listener)
    {
        List<PropertyChangeListener> pListeners = this.listeners.get(p.getID());
        if (pListeners != null)
        {
            // The list stays in the map even when emptied, which is why hasPropertyChange also
            // tests for emptiness.
            pListeners.remove(listener);
        }
    }

    protected synchronized boolean hasPropertyChange(Property p)
    {
        List<PropertyChangeListener> pListeners = this.listeners.get(p.getID());
        return (pListeners != null) && !pListeners.isEmpty();
    }

    public void firePropertyChange(String id, Object oldValue, Object newValue)
    {
        // Compares references, not equals: the same object as old and new value fires nothing,
        // while two distinct but equal strings still fire.
        if (oldValue != newValue)
        {
            synchronized(this)
            {
                // When no listener was ever added for this id the list is null and nothing is
                // fired.
                List<PropertyChangeListener> pListeners = this.listeners.get(id);
                if (pListeners == null)
                {
                    return;
                }
                PropertyChangeEvent evt = new PropertyChangeEvent(getOwner(), id, oldValue, newValue);
                // Iterates over a copy, so a listener may add or remove listeners during its
                // callback without disturbing the loop; the lock is reentrant, so such calls from
                // the same thread go through.
                for (PropertyChangeListener pListener : new ArrayList<PropertyChangeListener>(pListeners))
                {
                    pListener.propertyChange(evt);
                }
            }
        }
    }

    void setProperties(List<Property> properties) 
    {
    	// Copies the list into an array, so later changes to the list do not reach the bag.
    	this.properties = properties.toArray(new Property[properties.size()]);
    }
    
    ReadOnlyHandler getReadOnlyHandler() 
    {
        return this.readOnlyHandler;
    }
    
    void setReadOnlyHandler(ReadOnlyHandler readOnlyHandler)
    {
        this.readOnlyHandler = readOnlyHandler;
    }
    
    
}
