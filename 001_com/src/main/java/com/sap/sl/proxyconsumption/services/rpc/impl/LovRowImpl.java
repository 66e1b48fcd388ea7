package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Lov Row</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovRowImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public class LovRowImpl extends EObjectImpl implements LovRow {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList<String> values;

	/**
	 * Instances are created through the package factory.
	 */
	protected LovRowImpl() {
		// Instances come only from the package factory, which is why the constructor is protected.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_ROW;
	}

	/**
	 * The cells of the row, one per column in column order; equal cells are kept, so the list is not a unique one.
	 */
	public EList<String> getValues() {
		// The list is created on first access, so a list never read and an empty list both count
		// as unset. EDataTypeEList keeps duplicate cells.
		if (values == null) {
			values = new EDataTypeEList<String>(String.class, this, rpcPackage.LOV_ROW__VALUES);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.LOV_ROW__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.LOV_ROW__VALUES:
				// The content is replaced in two steps, clear and then addAll, and each step
				// notifies through the list. A newValue that is not a Collection fails the cast
				// only after the clear has run.
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_ROW__VALUES:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_ROW__VALUES:
				// A list that exists but is empty counts as unset, the same as a list never
				// created.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed by the superclass alone, so its values are not shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		result.append(values);
		result.append(')');
		return result.toString();
	}

} //LovRowImpl
