/*
 * Models a dimension business object that owns at most one active hierarchy as a contained child.
 * setActiveHierarchy moves a hierarchy into this dimension and detaches the previous one, batching
 * the resulting notifications. The reflective methods map the active-hierarchy feature ID to the
 * typed accessor and pass all other IDs to ShallowBusinessObjectImpl.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShallowDimensionImpl extends ShallowBusinessObjectImpl implements ShallowDimension {
	/**
	 * Contained child. Null means there is no active hierarchy, which eIsSet reports as unset.
	 */
	protected ShallowHierarchy activeHierarchy;

	protected ShallowDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.Literals.SHALLOW_DIMENSION;
	}

	public ShallowHierarchy getActiveHierarchy() {
		return activeHierarchy;
	}

	/**
	 * Swaps the field and adds a SET notification to msgs rather than sending it. eInverseRemove
	 * also calls it with null when the hierarchy is taken away.
	 */
	public NotificationChain basicSetActiveHierarchy(ShallowHierarchy newActiveHierarchy, NotificationChain msgs) {
		ShallowHierarchy oldActiveHierarchy = activeHierarchy;
		activeHierarchy = newActiveHierarchy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY, oldActiveHierarchy, newActiveHierarchy);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting the same hierarchy again only sends a touch notification. Otherwise the old
	 * hierarchy is released and the new one is attached, which removes it from any former
	 * container. All notifications are dispatched once the field holds the new value.
	 */
	public void setActiveHierarchy(ShallowHierarchy newActiveHierarchy) {
		if (newActiveHierarchy != activeHierarchy) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment link without a named
			// opposite.
			if (activeHierarchy != null)
				msgs = ((InternalEObject)activeHierarchy).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY, null, msgs);
			if (newActiveHierarchy != null)
				msgs = ((InternalEObject)newActiveHierarchy).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY, null, msgs);
			msgs = basicSetActiveHierarchy(newActiveHierarchy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY, newActiveHierarchy, newActiveHierarchy));
	}

	/**
	 * Clears activeHierarchy when the hierarchy leaves this dimension, without calling back into
	 * it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY:
				return basicSetActiveHierarchy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY:
				return getActiveHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY:
				setActiveHierarchy((ShallowHierarchy)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY:
				setActiveHierarchy((ShallowHierarchy)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Null is the only unset state; any hierarchy, once set, counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DIMENSION__ACTIVE_HIERARCHY:
				return activeHierarchy != null;
		}
		return super.eIsSet(featureID);
	}

} //ShallowDimensionImpl
