/*
 * Holds an integer type and a list of call strings as EMF features that can be reached through the
 * typed accessors or through reflective calls keyed by UniversePackage feature IDs. Each
 * reflective branch calls the typed accessor, so both paths notify listeners in the same way.
 * Unknown IDs fall through to EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>XI Aggregate Aware</b></em>'.
 */
public class XIAggregateAwareImpl extends EObjectImpl implements XIAggregateAware {

	protected static final int TYPE_EDEFAULT = 0;

	protected int type = TYPE_EDEFAULT;

	/**
	 * Created on first call to getCalls and null before then, which eIsSet and toString both allow
	 * for. The list keeps duplicates and insertion order.
	 */
	protected EList<String> calls;

	protected XIAggregateAwareImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_AGGREGATE_AWARE;
	}

	public int getType() {
		return type;
	}

	/**
	 * The old value is kept so listeners get both values, and the notification is only built when
	 * eNotificationRequired reports that one is needed.
	 */
	public void setType(int newType) {
		int oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_AGGREGATE_AWARE__TYPE, oldType, type));
	}

	public EList<String> getCalls() {
		if (calls == null) {
			calls = new EDataTypeEList<String>(String.class, this, UniversePackage.XI_AGGREGATE_AWARE__CALLS);
		}
		return calls;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_AGGREGATE_AWARE__TYPE:
				return getType();
			case UniversePackage.XI_AGGREGATE_AWARE__CALLS:
				return getCalls();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The calls list is cleared and refilled rather than replaced, so the same list object stays
	 * attached to this owner. For type, newValue must be a non-null Integer, or the unboxing cast
	 * throws.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_AGGREGATE_AWARE__TYPE:
				setType((Integer)newValue);
				return;
			case UniversePackage.XI_AGGREGATE_AWARE__CALLS:
				getCalls().clear();
				getCalls().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_AGGREGATE_AWARE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case UniversePackage.XI_AGGREGATE_AWARE__CALLS:
				getCalls().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default: after setType(0), type reads
	 * as unset, and an empty calls list reads as unset too.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_AGGREGATE_AWARE__TYPE:
				return type != TYPE_EDEFAULT;
			case UniversePackage.XI_AGGREGATE_AWARE__CALLS:
				return calls != null && !calls.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", calls: ");
		result.append(calls);
		result.append(')');
		return result.toString();
	}

} //XIAggregateAwareImpl
