/*
 * Base of every set item kind, holding only the boolean excluded flag; the package adds this class
 * as the supertype of each concrete item class. Subclasses handle their own feature IDs in the
 * reflective methods and pass the rest here, where the flag is handled and any remaining ID goes
 * on to EObjectImpl. toString here adds the flag, and subclasses append to it.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.SetItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Set Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.namedsets.impl.SetItemImpl#isExcluded <em>Excluded</em>}</li>
 * </ul>
 */
public class SetItemImpl extends EObjectImpl implements SetItem {
	/**
	 * The default value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
	 * @see #isExcluded()
	 */
	protected static final boolean EXCLUDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
	 * @see #isExcluded()
	 */
	protected boolean excluded = EXCLUDED_EDEFAULT;

	protected SetItemImpl() {
		super();
  }

	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.SET_ITEM;
	}

	public boolean isExcluded() {
		return excluded;
	}

	/**
	 * A SET notification carries the old and new boolean, and is sent only when some adapter is
	 * listening.
	 */
	public void setExcluded(boolean newExcluded) {
		boolean oldExcluded = excluded;
		excluded = newExcluded;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.SET_ITEM__EXCLUDED, oldExcluded, excluded));
    }
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NamedSetPackage.SET_ITEM__EXCLUDED:
				// Reflective reads box the primitive flag into the shared Boolean constants.
				return isExcluded() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NamedSetPackage.SET_ITEM__EXCLUDED:
				// Reflective writes expect a non-null Boolean; unboxing null throws
				// NullPointerException.
				setExcluded(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case NamedSetPackage.SET_ITEM__EXCLUDED:
				setExcluded(EXCLUDED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NamedSetPackage.SET_ITEM__EXCLUDED:
				// With a false default the flag counts as set only while true, so an explicit
				// false looks the same as never setting it.
				return excluded != EXCLUDED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Appends " (excluded: true)" or " (excluded: false)" to the base text, unless the object is a
	 * proxy.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (excluded: ");
		result.append(excluded);
		result.append(')');
		return result.toString();
	}

} //SetItemImpl
