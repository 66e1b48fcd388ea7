/*
 * Base model object holding an optional name and an Integer id, both null until set. Setters send
 * a SET notification to attached adapters, and the reflective methods map the two feature IDs to
 * those accessors and defer anything else to EObjectImpl. Several classes here extend it, so their
 * own feature switches fall through to this one for name and id. Their toString output also starts
 * with the text built here.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIEntity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XI Entity</b></em>'.
 */
public class XIEntityImpl extends EObjectImpl implements XIEntity {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final Integer ID_EDEFAULT = null;

	protected Integer id = ID_EDEFAULT;

	protected XIEntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_ENTITY;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_ENTITY__NAME, oldName, name));
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer newId) {
		Integer oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_ENTITY__ID, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_ENTITY__NAME:
				return getName();
			case UniversePackage.XI_ENTITY__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_ENTITY__NAME:
				setName((String)newValue);
				return;
			case UniversePackage.XI_ENTITY__ID:
				// A value that is not an Integer makes the cast throw ClassCastException; null is
				// accepted and clears the id.
				setId((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_ENTITY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case UniversePackage.XI_ENTITY__ID:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_ENTITY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case UniversePackage.XI_ENTITY__ID:
				// Because the default is null, any non-null id, 0 included, counts as set, and
				// eUnset puts it back to null.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For name Sales and id 7, this produces the base form followed by " (name: Sales, id:
		// 7)"; subclasses append their own parenthesised group after it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //XIEntityImpl
