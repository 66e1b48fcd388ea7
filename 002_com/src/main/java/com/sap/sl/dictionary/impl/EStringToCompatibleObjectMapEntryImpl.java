package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DictionaryPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>EStringToCompatibleObjectMapEntry</b></em>'.
 *
 * @generated
 */
public class EStringToCompatibleObjectMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, List<CompatibleObjectSet>> {
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected EList<CompatibleObjectSet> value;

	protected EStringToCompatibleObjectMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY, oldKey, key));
	}

	public EList<CompatibleObjectSet> getTypedValue() {
		if (value == null) {
			value = new EObjectContainmentEList<CompatibleObjectSet>(CompatibleObjectSet.class, this, DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE);
		}
		return value;
	}

	public String getKey() {
		return getTypedKey();
	}

	public void setKey(String key) {
		setTypedKey(key);
	}

	public List<CompatibleObjectSet> getValue() {
		return getTypedValue();
	}

	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public List<CompatibleObjectSet> setValue(List<CompatibleObjectSet> value) {
		List<CompatibleObjectSet> oldValue = getValue();
		getTypedValue().clear();
		if (value != null) getTypedValue().addAll(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, List<CompatibleObjectSet>> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<String, List<CompatibleObjectSet>>) container.eGet(eContainmentFeature());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE:
			return ((InternalEList<?>) getValue()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY:
			return getTypedKey();
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE:
			return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY:
			setTypedKey((String) newValue);
			return;
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE:
			getTypedValue().clear();
			getTypedValue().addAll((Collection<? extends CompatibleObjectSet>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY:
			setTypedKey(KEY_EDEFAULT);
			return;
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE:
			getTypedValue().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__KEY:
			return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
		case DictionaryPackage.ESTRING_TO_COMPATIBLE_OBJECT_MAP_ENTRY__VALUE:
			return value != null && !value.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("key: ");
		result.append(key);
		result.append(')');
		return result.toString();
	}

} // EStringToCompatibleObjectMapEntryImpl
