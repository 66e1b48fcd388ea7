/*
 * Adds to the LovImpl base a list of rows that this object contains, created on first access. Its
 * reflective methods handle only the rows feature ID and pass every other ID up to LovImpl, which
 * handles the inherited features.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>LOV Static</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovStaticImpl#getRows <em>Rows</em>}</li>
 * </ul>
 * </p>
 */
public class LovStaticImpl extends LovImpl implements LovStatic {
	/**
	 * The cached value of the '{@link #getRows() <em>Rows</em>}' containment reference list.
	 * @see #getRows()
	 */
	protected EList<LovRow> rows;

	protected LovStaticImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_STATIC;
	}

	public EList<LovRow> getRows() {
		if (rows == null) {
			// A containment list: each row added gets this object as its container, and a row
			// moved here is taken out of its previous container.
			rows = new EObjectContainmentEList<LovRow>(LovRow.class, this, rpcPackage.LOV_STATIC__ROWS);
		}
		return rows;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case rpcPackage.LOV_STATIC__ROWS:
				// Runs when a row is detached from this object from the other side; basicRemove
				// drops it from the list without sending the inverse call back.
				return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.LOV_STATIC__ROWS:
				return getRows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.LOV_STATIC__ROWS:
				// Clearing first removes and detaches the current rows, so the list ends up
				// holding exactly the given collection.
				getRows().clear();
				getRows().addAll((Collection<? extends LovRow>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_STATIC__ROWS:
				getRows().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_STATIC__ROWS:
				// Reads the field so that the check does not create an empty list.
				return rows != null && !rows.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //LovStaticImpl
