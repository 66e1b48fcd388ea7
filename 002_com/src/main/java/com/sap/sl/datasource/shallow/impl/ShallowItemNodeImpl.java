package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowBusinessLayerItem;
import com.sap.sl.datasource.shallow.ShallowItemNode;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShallowItemNode</b></em>'.
 *
 * @generated
 */
public class ShallowItemNodeImpl extends ShallowTreeNodeImpl implements ShallowItemNode {
	protected ShallowBusinessLayerItem item;

	protected ShallowItemNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowItemNode();
	}

	public ShallowBusinessLayerItem getItem() {
		return item;
	}

	public NotificationChain basicSetItem(ShallowBusinessLayerItem newItem, NotificationChain msgs) {
		ShallowBusinessLayerItem oldItem = item;
		item = newItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ITEM_NODE__ITEM, oldItem, newItem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setItem(ShallowBusinessLayerItem newItem) {
		if (newItem != item) {
			NotificationChain msgs = null;
			if (item != null)
				msgs = ((InternalEObject) item).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_ITEM_NODE__ITEM, null, msgs);
			if (newItem != null)
				msgs = ((InternalEObject) newItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_ITEM_NODE__ITEM, null, msgs);
			msgs = basicSetItem(newItem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ITEM_NODE__ITEM, newItem, newItem));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_ITEM_NODE__ITEM:
			return basicSetItem(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_ITEM_NODE__ITEM:
			return getItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_ITEM_NODE__ITEM:
			setItem((ShallowBusinessLayerItem) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_ITEM_NODE__ITEM:
			setItem((ShallowBusinessLayerItem) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_ITEM_NODE__ITEM:
			return item != null;
		}
		return super.eIsSet(featureID);
	}

} // ShallowItemNodeImpl
