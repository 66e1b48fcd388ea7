/*
 * Holds one PropertyBag reference and keeps both ends of it in step while notifying EMF listeners.
 * setPropertyBag first runs the inverse calls on the old and new bag, then basicSetPropertyBag
 * stores the field and appends a SET notification to the same chain, and the chain is dispatched
 * once at the end. eInverseRemove, called from the bag's side, uses only basicSetPropertyBag, so
 * it clears the field without calling back. The reflective eGet/eSet/eUnset/eIsSet methods route
 * the feature id through these methods.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PropertyBagSupportImpl extends EObjectImpl implements PropertyBagSupport
{

    /**
     * A null value means no bag, and eIsSet then reports the feature as unset.
     */
    protected PropertyBag propertyBag;

    protected PropertyBagSupportImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return EntityPackage.Literals.PROPERTY_BAG_SUPPORT;
    }

    public PropertyBag getPropertyBag()
    {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs)
    {
        // The field is changed here without touching the other end, so callers must handle the
        // inverse side themselves.
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG, oldPropertyBag,
                    newPropertyBag);
            // The first notification starts the chain and later ones are appended, so the caller
            // can dispatch them all together.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setPropertyBag(PropertyBag newPropertyBag)
    {
        // This is a reference comparison. Passing the same instance skips the inverse calls and,
        // if anyone listens, only sends a SET notification whose old and new values are equal.
        if (newPropertyBag != propertyBag)
        {
            NotificationChain msgs = null;
            if (propertyBag != null)
                msgs = ((InternalEObject) propertyBag).eInverseRemove(this, -1, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, -1, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            // Dispatching after the field is stored means listeners see the new value.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                // Clearing without an inverse call stops the two objects from calling each other
                // in a loop.
                return basicSetPropertyBag(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                return getPropertyBag();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                // Any non-PropertyBag value fails the cast with ClassCastException.
                setPropertyBag((PropertyBag) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                // Unsetting is setting null, so the old bag still gets its inverse removal.
                setPropertyBag((PropertyBag) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                return propertyBag != null;
        }
        return super.eIsSet(featureID);
    }

} // PropertyBagSupportImpl
