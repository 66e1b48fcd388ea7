/*
 * Represents a reference cell that holds one optional UI reference string, readable and writable
 * both directly and through EMF reflection.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.RefCell;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RefCellImpl extends DictionaryExpressionImpl implements RefCell {

	protected static final String UI_REF_EDEFAULT = null;

	/**
	 * Null by default; null means unset.
	 */
	protected String uiRef = UI_REF_EDEFAULT;

	protected RefCellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.REF_CELL;
	}

	@Override
	public String getUIRef() {
		return uiRef;
	}

	@Override
	public void setUIRef(String newUIRef) {
		String oldUIRef = uiRef;
		uiRef = newUIRef;
		// Listeners get the old and new value; the setter also serves eSet and eUnset, so all
		// three paths notify alike.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.REF_CELL__UI_REF, oldUIRef, uiRef));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DictionaryPackage.REF_CELL__UI_REF:
			return getUIRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DictionaryPackage.REF_CELL__UI_REF:
			setUIRef((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DictionaryPackage.REF_CELL__UI_REF:
			// Unsetting stores null through the setter, so a SET notification with new value null
			// is sent.
			setUIRef(UI_REF_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DictionaryPackage.REF_CELL__UI_REF:
			// With a null default only the first branch runs: any non-null string, even an empty
			// one, counts as set.
			return UI_REF_EDEFAULT == null ? uiRef != null : !UI_REF_EDEFAULT.equals(uiRef);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (UIRef: ");
		result.append(uiRef);
		result.append(')');
		return result.toString();
	}

	
}
