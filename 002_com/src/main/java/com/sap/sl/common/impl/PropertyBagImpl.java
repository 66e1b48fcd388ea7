/*
 * Keeps an ordered, contained list of Property entries and offers lookup and update by name on top
 * of it. The list is created lazily, so a bag that was never written holds no list, and reads
 * treat that as empty. Names are matched with equals, and the first match wins. setPropertyValue
 * adds, replaces or removes an entry, with a null value meaning removal. The e-methods map the
 * single properties feature for EMF's reflective access.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;

public class PropertyBagImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements PropertyBag
{
	protected PropertyBagImpl()
	{
		super();
	}

	protected org.eclipse.emf.ecore.EClass eStaticClass()
	{
		return com.sap.sl.common.CommonPackage.Literals.PROPERTY_BAG;
	}

	protected org.eclipse.emf.common.util.EList<Property> properties;

	@SuppressWarnings("unchecked")
	public org.eclipse.emf.common.util.EList<Property> getProperties()
	{
		// Created on first call as a containment list owned by this bag, so adding a Property
		// makes this bag its container.
		if (properties == null)
		{
			properties = (org.eclipse.emf.common.util.EList<com.sap.sl.common.Property>)(org.eclipse.emf.common.util.EList<?>)new org.eclipse.emf.ecore.util.EObjectContainmentEList<com.sap.sl.common.Property>(com.sap.sl.common.Property.class, this, CommonPackage.PROPERTY_BAG__PROPERTIES);
		}
		return properties;
	}

	public String getPropertyValue(String name)
	{
		// A null name is rejected with IllegalArgumentException; a missing list or no matching
		// name gives null.
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (properties == null) return null;
		for (Property property : properties)
		{
			if (name.equals(property.getName())) return property.getValue();
		}
		return null;
	}

	public void setPropertyValue(String name, String value)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		Property property = null;
		// Calling getProperties() here also creates the list, so the later direct uses of
		// properties see a non-null list.
		for (Property p : getProperties())
		{
			if (name.equals(p.getName()))
			{
				property = p;
				break;
			}
		}

		// No match with a value adds a new entry; a match with a value replaces its value; a match
		// with null removes it; no match with null does nothing. For example, setting "a" to "1"
		// and then setPropertyValue("a", null) leaves no entry named "a".
		if (property == null && value != null)
		{
			property = CommonFactory.eINSTANCE.createProperty();
			property.setName(name);
			property.setValue(value);
			properties.add(property);

		} else if (property != null && value != null)
		{
			property.setValue(value);

		} else if (property != null && value == null)
		{
			properties.remove(property);
		}
	}

	@SuppressWarnings("unchecked")
	public org.eclipse.emf.common.notify.NotificationChain eInverseRemove(org.eclipse.emf.ecore.InternalEObject otherEnd, int featureID, org.eclipse.emf.common.notify.NotificationChain msgs)
	{
		switch (featureID)
		{
				case CommonPackage.PROPERTY_BAG__PROPERTIES:
					// For the properties feature, removes the given object from the list through
					// basicRemove, adding any notification to msgs.
					return ((org.eclipse.emf.ecore.util.InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
				case CommonPackage.PROPERTY_BAG__PROPERTIES:
					return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
				case CommonPackage.PROPERTY_BAG__PROPERTIES:
					// Replacing the feature clears the list, then adds all the given Property
					// objects in order.
					getProperties().clear();
					getProperties().addAll((java.util.Collection<? extends com.sap.sl.common.Property>)newValue);
					return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
				case CommonPackage.PROPERTY_BAG__PROPERTIES:
					getProperties().clear();
					return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
				case CommonPackage.PROPERTY_BAG__PROPERTIES:
					// Counts as set only when the list exists and has entries, so an empty list
					// reads as unset.
					return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
