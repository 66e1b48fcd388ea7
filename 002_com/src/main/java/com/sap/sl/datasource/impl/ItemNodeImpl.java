/*
 * Extends the tree-node model object with a single reference to a BusinessLayerItem, stored in a
 * plain field. setItem writes the field and notifies listeners. The reflective eGet, eSet, eUnset
 * and eIsSet route the item feature id to it and pass other ids to TreeNodeImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.ItemNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ItemNodeImpl extends TreeNodeImpl implements ItemNode {

	/**
	 * The item is only referenced: setting it does not change the item's container or update any
	 * back reference.
	 */
	protected BusinessLayerItem item;
	
	protected ItemNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ITEM_NODE;
	}
	
	public BusinessLayerItem getItem() {
		return item;
	}

	public void setItem(BusinessLayerItem newItem) {
		BusinessLayerItem oldItem = item;
		item = newItem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ITEM_NODE__ITEM, oldItem, item));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				// The resolve flag is ignored for this feature; the field is returned as stored.
				return getItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				setItem((BusinessLayerItem)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				setItem((BusinessLayerItem)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ITEM_NODE__ITEM:
				// Set simply means non-null; eUnset stores null through setItem, so listeners
				// still see the change.
				return item != null;
		}
		return super.eIsSet(featureID);
	}

}
