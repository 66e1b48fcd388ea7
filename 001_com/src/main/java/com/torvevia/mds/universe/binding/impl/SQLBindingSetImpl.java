/*
 * Holds one non-containment reference from a binding set to a DataFoundation, which may be loaded
 * as an unresolved proxy. getDataFoundation resolves a proxy on demand, keeps the resolved object
 * in the field and fires a RESOLVE notification. basicGetDataFoundation returns the field without
 * resolving it. eGet chooses between the two by its resolve flag, and the other reflective methods
 * route the feature ID to the typed accessors or to BindingSetImpl.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Binding Set</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 */
public class SQLBindingSetImpl extends BindingSetImpl implements SQLBindingSet {
	/**
	 * The cached value of the '{@link #getDataFoundation() <em>Data Foundation</em>}' reference.
	 * @see #getDataFoundation()
	 */
	protected DataFoundation dataFoundation;

	protected SQLBindingSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.SQL_BINDING_SET;
	}

	public DataFoundation getDataFoundation() {
		// A proxy is resolved only when it is read, and the stored field is overwritten with the
		// result, so later calls skip resolution.
		if (dataFoundation != null && dataFoundation.eIsProxy()) {
			InternalEObject oldDataFoundation = (InternalEObject)dataFoundation;
			dataFoundation = (DataFoundation)eResolveProxy(oldDataFoundation);
			// If resolution gives back the same proxy, as when the target cannot be loaded, no
			// RESOLVE notification is fired.
			if (dataFoundation != oldDataFoundation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BindingPackage.SQL_BINDING_SET__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
			}
		}
		return dataFoundation;
	}

	public DataFoundation basicGetDataFoundation() {
		return dataFoundation;
	}

	/**
	 * Fires SET even when the new value equals the old one. Because this is a plain reference, no
	 * inverse calls are made on the data foundation.
	 */
	public void setDataFoundation(DataFoundation newDataFoundation) {
		DataFoundation oldDataFoundation = dataFoundation;
		dataFoundation = newDataFoundation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING_SET__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING_SET__DATA_FOUNDATION:
				// With resolve false, callers receive a possible proxy without triggering loading.
				if (resolve) return getDataFoundation();
				return basicGetDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING_SET__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING_SET__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING_SET__DATA_FOUNDATION:
				// Tests the raw field, so a reference holding an unresolved proxy still counts as
				// set.
				return dataFoundation != null;
		}
		return super.eIsSet(featureID);
	}

} //SQLBindingSetImpl
