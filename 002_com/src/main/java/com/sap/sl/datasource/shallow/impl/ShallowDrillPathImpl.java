/*
 * Models a drill path as an ordered list of contained business object references. The list is
 * created on demand. The reflective methods expose it under its feature ID, with eSet replacing
 * its contents and eUnset emptying it, and other IDs go to DataSourceElementImpl.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ShallowDrillPathImpl extends DataSourceElementImpl implements ShallowDrillPath {
	/**
	 * Null until getDimensions first runs, so eIsSet can answer without creating it.
	 */
	protected EList<ShallowBusinessObjectReference> dimensions;

	protected ShallowDrillPathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.Literals.SHALLOW_DRILL_PATH;
	}

	/**
	 * Adding a reference makes this drill path its container, which also removes it from any
	 * earlier container, so one reference cannot sit in two drill paths at once.
	 */
	public List<ShallowBusinessObjectReference> getDimensions() {
		if (dimensions == null) {
			dimensions = new EObjectContainmentEList<ShallowBusinessObjectReference>(ShallowBusinessObjectReference.class, this, ShallowPackage.SHALLOW_DRILL_PATH__DIMENSIONS);
		}
		return dimensions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DRILL_PATH__DIMENSIONS:
				// Drops the departing reference from the list without calling it back.
				return ((InternalEList<?>)getDimensions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DRILL_PATH__DIMENSIONS:
				return getDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DRILL_PATH__DIMENSIONS:
				// Clearing first leaves the list as exactly the given collection, in its iteration
				// order.
				getDimensions().clear();
				getDimensions().addAll((Collection<? extends ShallowBusinessObjectReference>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DRILL_PATH__DIMENSIONS:
				getDimensions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DRILL_PATH__DIMENSIONS:
				// Covers both a list never created and an empty one.
				return dimensions != null && !dimensions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ShallowDrillPathImpl
