/*
 * Holds a context entity's description text and a list of integer join ids, on top of the name and
 * id kept by XIEntityImpl. Each typed setter stores its value and, when adapters are listening,
 * sends a SET notification with the old and new value. The reflective eGet, eSet, eUnset and
 * eIsSet switch on the feature ID, handle the two features declared here and pass every other ID
 * up to XIEntityImpl. The join id list is created on first access, and these paths share it from
 * then on.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIContext;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XI Context</b></em>'.
 */
public class XIContextImpl extends XIEntityImpl implements XIContext {

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Stays null until getJoinIds first runs. eIsSet and toString read the field directly, so a
	 * context whose list was never requested prints joinIds: null and reports the feature as
	 * unset.
	 */
	protected EList<Integer> joinIds;

	protected XIContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_CONTEXT;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		// The notification is sent even when the new description equals the old one; when no
		// adapters are attached, nothing is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_CONTEXT__DESCRIPTION, oldDescription, description));
	}

	public EList<Integer> getJoinIds() {
		if (joinIds == null) {
			// This is a unique data-type list, so adding a value already present is ignored; eSet
			// with [4, 4, 9] leaves [4, 9].
			joinIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XI_CONTEXT__JOIN_IDS);
		}
		return joinIds;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_CONTEXT__DESCRIPTION:
				return getDescription();
			case UniversePackage.XI_CONTEXT__JOIN_IDS:
				return getJoinIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_CONTEXT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case UniversePackage.XI_CONTEXT__JOIN_IDS:
				getJoinIds().clear();
				getJoinIds().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_CONTEXT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case UniversePackage.XI_CONTEXT__JOIN_IDS:
				getJoinIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_CONTEXT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case UniversePackage.XI_CONTEXT__JOIN_IDS:
				return joinIds != null && !joinIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", joinIds: ");
		result.append(joinIds);
		result.append(')');
		return result.toString();
	}

} //XIContextImpl
