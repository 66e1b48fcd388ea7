/*
 * An XI Lov model object holding an int object id and a definition string. It extends EObjectImpl
 * directly, so it has no name or id of its own. Setters store their value and notify attached
 * adapters with the old and new values, and the reflective switches handle these two features and
 * pass any other ID to EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XILov;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XI Lov</b></em>'.
 */
public class XILovImpl extends EObjectImpl implements XILov {

	/**
	 * 0 is the starting object id and also the default that eIsSet compares with.
	 */
	protected static final int OBJECT_ID_EDEFAULT = 0;

	protected int objectId = OBJECT_ID_EDEFAULT;

	protected static final String DEFINITION_EDEFAULT = null;

	protected String definition = DEFINITION_EDEFAULT;

	protected XILovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_LOV;
	}

	public int getObjectId() {
		return objectId;
	}

	public void setObjectId(int newObjectId) {
		int oldObjectId = objectId;
		objectId = newObjectId;
		// The notification is sent whenever adapters are attached, even if the id is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_LOV__OBJECT_ID, oldObjectId, objectId));
	}

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String newDefinition) {
		String oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_LOV__DEFINITION, oldDefinition, definition));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_LOV__OBJECT_ID:
				return getObjectId();
			case UniversePackage.XI_LOV__DEFINITION:
				return getDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_LOV__OBJECT_ID:
				// The value is cast to Integer and unboxed, so a null value throws
				// NullPointerException; eUnset resets the id to 0 instead.
				setObjectId((Integer)newValue);
				return;
			case UniversePackage.XI_LOV__DEFINITION:
				setDefinition((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_LOV__OBJECT_ID:
				setObjectId(OBJECT_ID_EDEFAULT);
				return;
			case UniversePackage.XI_LOV__DEFINITION:
				setDefinition(DEFINITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_LOV__OBJECT_ID:
				// Object id 0 reads as unset even after an explicit setObjectId(0), while 42 reads
				// as set.
				return objectId != OBJECT_ID_EDEFAULT;
			case UniversePackage.XI_LOV__DEFINITION:
				// With a null default, any non-null definition counts as set.
				return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Because the base class is EObjectImpl, the text is its form followed by " (objectId: 42,
		// definition: null)" for id 42 and no definition.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (objectId: ");
		result.append(objectId);
		result.append(", definition: ");
		result.append(definition);
		result.append(')');
		return result.toString();
	}

} //XILovImpl
