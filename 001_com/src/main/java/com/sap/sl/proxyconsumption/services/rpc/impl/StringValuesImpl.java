/*
 * Wraps a list of distinct strings as an EMF model object, reached through getValues or
 * reflectively by feature ID. The list is created lazily. eGet, eSet and eUnset go through
 * getValues, so they never meet a null list, while eIsSet and toString read the field directly and
 * allow for null.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>String Values</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.StringValuesImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public class StringValuesImpl extends EObjectImpl implements StringValues {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList<String> values;

	protected StringValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.STRING_VALUES;
	}

	public EList<String> getValues() {
		if (values == null) {
			// Created on first access and bound to this object and the values feature for
			// notifications; as a unique list it keeps one copy of equal strings, so eSet with [a,
			// a, b] leaves [a, b].
			values = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.STRING_VALUES__VALUES);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.STRING_VALUES__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.STRING_VALUES__VALUES:
				// Clearing before adding makes eSet replace the content in place while keeping the
				// same list object.
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.STRING_VALUES__VALUES:
				// Unsetting only empties the list; eIsSet then reports false, since an empty list
				// counts as unset.
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.STRING_VALUES__VALUES:
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For example, " (values: [a, b])"; a list never created prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		result.append(values);
		result.append(')');
		return result.toString();
	}

} //StringValuesImpl
