/*
 * Holds an ordered list of name/value Property objects that this object contains, and lets callers
 * read, add, change or remove an entry by its name. The list is created on first use by
 * getProperties, and the reads that must not create it check the field directly. The reflective
 * eGet/eSet/eUnset/eIsSet methods and eInverseRemove all route the properties feature id to that
 * same list. In setPropertyValue, a null value means "remove".
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class PropertyBagImpl extends EObjectImpl implements PropertyBag
{

    /**
     * Stays null until getProperties is first called. Both getPropertyValue and eIsSet read the
     * field directly so that a read never allocates the list.
     */
    protected EList<Property> properties;

    protected PropertyBagImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return EntityPackage.Literals.PROPERTY_BAG;
    }

    public EList<Property> getProperties()
    {
        if (properties == null)
        {
            // A containment list makes this bag the container of each added Property. It raises
            // notifications under the PROPERTY_BAG__PROPERTIES feature id.
            properties = new EObjectContainmentEList<Property>(Property.class, this, EntityPackage.PROPERTY_BAG__PROPERTIES);
        }
        return properties;
    }

    public String getPropertyValue(String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        // No list yet means no entries, so the lookup answers null without creating the list.
        if (properties == null)
        {
            return null;
        }

        // A linear scan where the first match wins. If two entries share a name, only the earlier
        // one is ever read or changed.
        for (Property property : properties)
        {
            if (name.equals(property.getName()))
            {
                return property.getValue();
            }
        }

        return null;

    }

    public void setPropertyValue(String name, String value)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }

        Property property = null;
        // Calling getProperties() here makes the field non-null, which the later direct add and
        // remove on properties rely on.
        for (Property p : getProperties())
        {
            if (name.equals(p.getName()))
            {
                property = p;
                break;
            }
        }
        // There are four cases: absent and non-null value appends a new Property at the end;
        // present and non-null overwrites the value; present and null removes the entry; absent
        // and null does nothing. For example, setPropertyValue("a", null) with no "a" leaves the
        // list unchanged.
        if (property == null && value != null)
        {
            property = EntityFactory.eINSTANCE.createProperty();
            property.setName(name);
            property.setValue(value);

            properties.add(property);
        }
        else if (property != null && value != null)
        {
            property.setValue(value);
        }
        else if (property != null && value == null)
        {
            properties.remove(property);
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                // basicRemove takes the contained object out of the list without issuing another
                // inverse call back to it.
                return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                return getProperties();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                // Replaces the whole contents. newValue must be a Collection of Property, or the
                // cast fails with ClassCastException.
                getProperties().clear();
                getProperties().addAll((Collection<? extends Property>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                getProperties().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                // An empty list counts as unset, the same as a list that was never created.
                return properties != null && !properties.isEmpty();
        }
        return super.eIsSet(featureID);
    }
}
