/*
 * Represents one key/value entry of an EMF string-to-object map, stored as an EMF object so the
 * map's entries can be contained and observed. The typed accessors hold the key and value and
 * notify on change. The Map.Entry style getKey, setKey, getValue and setValue delegate to them.
 * The reflective eGet, eSet, eUnset and eIsSet route the two feature IDs from MapPackage to the
 * same accessors. A hash of the key is cached for the map's use through getHash and setHash.
 */
package com.torvevia.xi.sdk.universe.map.impl;

import com.torvevia.xi.sdk.universe.map.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>EString To Object Map Entry</b></em>': an entry
 * of the map that XIUniverse.data holds.
 */
public class EStringToObjectMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, Object> {

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final Object VALUE_EDEFAULT = null;

	protected Object value = VALUE_EDEFAULT;

	/**
	 * Protected, so the entry is created by MapFactoryImpl, which is in the same package.
	 */
	protected EStringToObjectMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MapPackage.Literals.ESTRING_TO_OBJECT_MAP_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__KEY, oldKey, key));
	}

	public Object getTypedValue() {
		return value;
	}

	public void setTypedValue(Object newValue) {
		Object oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__KEY:
				return getTypedKey();
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__KEY:
				setTypedKey((String)newValue);
				return;
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__VALUE:
				// The value feature is typed Object, so unlike the key it needs no cast here.
				setTypedValue(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case MapPackage.ESTRING_TO_OBJECT_MAP_ENTRY__VALUE:
				// Any non-null value counts as set, since the default is null.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * -1 marks the hash as not yet computed. getHash fills it in lazily, and setHash lets a caller
	 * store a precomputed value.
	 */
	protected int hash = -1;

	public int getHash() {
		// A null key hashes to 0. A key whose hashCode happens to be -1 matches the sentinel, so
		// it is recomputed on every call.
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public String getKey() {
		return getTypedKey();
	}

	public void setKey(String key) {
		setTypedKey(key);
	}

	public Object getValue() {
		return getTypedValue();
	}

	public Object setValue(Object value) {
		// The old value is read before the typed setter replaces it and notifies, and is then
		// returned as Map.Entry.setValue requires.
		Object oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Object> getEMap() {
		// The map is the value of whatever containment feature holds this entry in its container.
		// An entry that is not yet contained yields null.
		EObject container = eContainer();
		return container == null ? null : (EMap<String, Object>)container.eGet(eContainmentFeature());
	}

} //EStringToObjectMapEntryImpl
