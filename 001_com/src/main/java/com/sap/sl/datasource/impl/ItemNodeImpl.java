/*
 * Extends a tree node with a single reference to a business-layer item that the node points at
 * without owning it. setItem stores the reference and notifies listeners. The reflective methods
 * map the item feature ID onto getItem and setItem and pass every other ID to TreeNodeImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.ItemNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Item Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.datasource.impl.ItemNodeImpl#getItem <em>Item</em>}</li>
 * </ul>
 * </p>
 */
public class ItemNodeImpl extends TreeNodeImpl implements ItemNode
{
    /**
     * The cached value of the '{@link #getItem() <em>Item</em>}' reference.
     * @see #getItem()
     */
    protected BusinessLayerItem item;

    protected ItemNodeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DatasourcePackage.Literals.ITEM_NODE;
    }

    public BusinessLayerItem getItem()
    {
        return item;
    }

    /**
     * This is a plain non-containment reference: setting it neither moves the item into this node
     * nor updates anything on the item's side. Passing null clears the reference, and a
     * notification is sent even when the value is unchanged.
     */
    public void setItem(BusinessLayerItem newItem)
    {
        BusinessLayerItem oldItem = item;
        item = newItem;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ITEM_NODE__ITEM, oldItem, item));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            // The resolve flag is ignored, and the stored reference is returned exactly as held.
            case DatasourcePackage.ITEM_NODE__ITEM:
                return getItem();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case DatasourcePackage.ITEM_NODE__ITEM:
                setItem((BusinessLayerItem)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case DatasourcePackage.ITEM_NODE__ITEM:
                setItem((BusinessLayerItem)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case DatasourcePackage.ITEM_NODE__ITEM:
                // Reads as set exactly when an item is stored, so both eUnset and setItem(null)
                // make this return false.
                return item != null;
        }
        return super.eIsSet(featureID);
    }

} //ItemNodeImpl
