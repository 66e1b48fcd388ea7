/*
 * Keeps an ordered list of ConditionalFormatItem objects that this object contains, held in an EMF
 * containment list that also keeps each item's link back to this owner up to date. The list is
 * created on first access. The reflective methods and the inverse callbacks all reach it through
 * getItems, so they share that one instance.
 */
package com.torvevia.mds.toolkit.format;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ConditionalFormat extends EObjectImpl implements EObject {
    protected EList<ConditionalFormatItem> items;

    protected EClass eStaticClass() {
        return FormatPackage.Literals.CONDITIONAL_FORMAT;
    }

    public EList<ConditionalFormatItem> getItems() {
        if (items == null) {
            // Created lazily, so an object that never had items holds no list. The list is
            // registered under the items feature id, and its last argument is the feature id on
            // each item that the list updates whenever an item is added or removed.
            items = (EList) new EObjectContainmentWithInverseEList(ConditionalFormatItem.class, this, FormatPackage.CONDITIONAL_FORMAT__ITEMS, 4);
        }
        return items;
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch(featureID) {
            // Reached when an item attaches itself to this object from its own side. basicAdd
            // inserts the item without making the inverse call back to it, which would loop.
            case FormatPackage.CONDITIONAL_FORMAT__ITEMS:
                return ((InternalEList) getItems()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch(featureID) {
            case FormatPackage.CONDITIONAL_FORMAT__ITEMS:
                // The counterpart for an item detaching from its own side. basicRemove drops it
                // from the list without calling back into the item.
                return ((InternalEList) getItems()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
            case FormatPackage.CONDITIONAL_FORMAT__ITEMS:
                return getItems();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case FormatPackage.CONDITIONAL_FORMAT__ITEMS:
                // Replaces the whole contents: clearing first removes and detaches every current
                // item, then the given collection is appended in its own order. newValue must be a
                // Collection, or the cast throws ClassCastException.
                getItems().clear();
                getItems().addAll((Collection<? extends ConditionalFormatItem>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
            case FormatPackage.CONDITIONAL_FORMAT__ITEMS:
                getItems().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case FormatPackage.CONDITIONAL_FORMAT__ITEMS:
                // A list that was created but is empty still reads as unset, so calling getItems()
                // alone never changes this result.
                return items != null && !items.isEmpty();
        }
        return super.eIsSet(featureID);
    }
}
