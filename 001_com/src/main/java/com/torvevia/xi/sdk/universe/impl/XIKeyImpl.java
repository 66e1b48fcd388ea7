/*
 * A key model object with enabled and primary-key flags, an optional Integer id, and an owning
 * XIBOObject. The owner is kept as this object's container rather than in a field, while the flag
 * and id setters store and notify as usual. Linking to an owner updates both sides:
 * setReferencedObject detaches the key from its old container, asks the new owner to add it,
 * records the container, and then dispatches the gathered notifications together. The owner's side
 * reaches back through eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature, and the
 * reflective switches defer any other feature to EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>XI Key</b></em>'.
 */
public class XIKeyImpl extends EObjectImpl implements XIKey {

	protected static final boolean ENABLED_EDEFAULT = false;

	protected boolean enabled = ENABLED_EDEFAULT;

	protected static final boolean PRIMARY_KEY_EDEFAULT = false;

	protected boolean primaryKey = PRIMARY_KEY_EDEFAULT;

	protected static final Integer ID_EDEFAULT = null;

	protected Integer id = ID_EDEFAULT;

	protected XIKeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_KEY;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_KEY__ENABLED, oldEnabled, enabled));
	}

	public boolean isPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(boolean newPrimaryKey) {
		boolean oldPrimaryKey = primaryKey;
		primaryKey = newPrimaryKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_KEY__PRIMARY_KEY, oldPrimaryKey, primaryKey));
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer newId) {
		Integer oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_KEY__ID, oldId, id));
	}

	/**
	 * Only a container held through this very feature counts. A key that its container holds
	 * through some other feature yields null here, and eIsSet reports the feature unset.
	 */
	public XIBOObject getReferencedObject() {
		if (eContainerFeatureID() != UniversePackage.XI_KEY__REFERENCED_OBJECT) return null;
		return (XIBOObject)eInternalContainer();
	}

	/**
	 * Only rewires the container pointer and appends the change to msgs; it does not touch the
	 * owner's side, so callers pair it with the inverse call.
	 */
	public NotificationChain basicSetReferencedObject(XIBOObject newReferencedObject, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newReferencedObject, UniversePackage.XI_KEY__REFERENCED_OBJECT, msgs);
		return msgs;
	}

	public void setReferencedObject(XIBOObject newReferencedObject) {
		// Work is needed when the owner changes, or when the same object already contains the key
		// through another feature. Setting the current owner again, or null on a key with no
		// container, takes the else branch and only sends a SET notification whose old and new
		// values are the same object.
		if (newReferencedObject != eInternalContainer() || (eContainerFeatureID() != UniversePackage.XI_KEY__REFERENCED_OBJECT && newReferencedObject != null)) {
			// Refuses the link when this key is the new owner or contains it, because containment
			// would then loop back on itself.
			if (EcoreUtil.isAncestor(this, newReferencedObject))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newReferencedObject != null)
				msgs = ((InternalEObject)newReferencedObject).eInverseAdd(this, 37, XIBOObject.class, msgs);
			msgs = basicSetReferencedObject(newReferencedObject, msgs);
			// The removal, inverse add and container change are batched in one chain, so listeners
			// hear about them only after all three steps are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_KEY__REFERENCED_OBJECT, newReferencedObject, newReferencedObject));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				// Entered from the owner's side; the key first leaves any current container, so it
				// never has two.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetReferencedObject((XIBOObject)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				// The owner is dropping the key, so only the container pointer is cleared.
				return basicSetReferencedObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				// Asks the current owner to drop the key from its side before the container
				// pointer changes.
				return eInternalContainer().eInverseRemove(this, 37, XIBOObject.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_KEY__ENABLED:
				return isEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XI_KEY__PRIMARY_KEY:
				return isPrimaryKey() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.XI_KEY__ID:
				return getId();
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				return getReferencedObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_KEY__ENABLED:
				setEnabled((Boolean)newValue);
				return;
			case UniversePackage.XI_KEY__PRIMARY_KEY:
				setPrimaryKey((Boolean)newValue);
				return;
			case UniversePackage.XI_KEY__ID:
				setId((Integer)newValue);
				return;
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				setReferencedObject((XIBOObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_KEY__ENABLED:
				setEnabled(ENABLED_EDEFAULT);
				return;
			case UniversePackage.XI_KEY__PRIMARY_KEY:
				setPrimaryKey(PRIMARY_KEY_EDEFAULT);
				return;
			case UniversePackage.XI_KEY__ID:
				setId(ID_EDEFAULT);
				return;
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				// Unsetting detaches the key from its owner through the full setReferencedObject
				// path.
				setReferencedObject((XIBOObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_KEY__ENABLED:
				return enabled != ENABLED_EDEFAULT;
			case UniversePackage.XI_KEY__PRIMARY_KEY:
				return primaryKey != PRIMARY_KEY_EDEFAULT;
			case UniversePackage.XI_KEY__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case UniversePackage.XI_KEY__REFERENCED_OBJECT:
				return getReferencedObject() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enabled: ");
		result.append(enabled);
		result.append(", primaryKey: ");
		result.append(primaryKey);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //XIKeyImpl
