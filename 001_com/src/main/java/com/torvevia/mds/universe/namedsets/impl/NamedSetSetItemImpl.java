/*
 * Models a set item that points at another named set, so one set can pull in or, through the
 * inherited excluded flag, leave out a whole other set. The one reference lives in a field that
 * the typed accessors and the reflective eGet, eSet, eUnset and eIsSet methods share; the
 * reflective ones handle only its feature ID and pass every other ID up to SetItemImpl.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Named Set Set Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl#getNamedSet <em>Named Set</em>}</li>
 * </ul>
 */
public class NamedSetSetItemImpl extends SetItemImpl implements
		NamedSetSetItem {
	/**
	 * The cached value of the '{@link #getNamedSet() <em>Named Set</em>}' reference.
	 * @see #getNamedSet()
	 */
	protected NamedSet namedSet;

	protected NamedSetSetItemImpl() {
		super();
  }

	/**
	 * The package creates this class's reference with feature ID 1, after the inherited excluded
	 * flag at ID 0.
	 */
	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.NAMED_SET_SET_ITEM;
	}

	public NamedSet getNamedSet() {
		return namedSet;
	}

	/**
	 * One SET notification carries both old and new set, and is sent only when
	 * eNotificationRequired reports a listener.
	 */
	public void setNamedSet(NamedSet newNamedSet) {
		NamedSet oldNamedSet = namedSet;
		namedSet = newNamedSet;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET, oldNamedSet, namedSet));
    }
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
				// The field is returned as stored, so the resolve flag has no effect here; the
				// package also declares this reference as not resolving proxies.
				return getNamedSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
				setNamedSet((NamedSet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
				// Clearing to null makes eIsSet report the reference as unset again.
				setNamedSet((NamedSet)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NamedSetPackage.NAMED_SET_SET_ITEM__NAMED_SET:
				return namedSet != null;
		}
		return super.eIsSet(featureID);
	}

} //NamedSetSetItemImpl
