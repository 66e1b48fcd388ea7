package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShallowHierarchy</b></em>'.
 *
 * @generated
 */
public class ShallowHierarchyImpl extends ShallowBusinessObjectImpl implements ShallowHierarchy {
	protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.get(0);

	protected HierarchyType type = TYPE_EDEFAULT;

	protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = false;

	protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;

	protected ShallowHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowHierarchy();
	}

	public HierarchyType getType() {
		return type;
	}

	public void setType(HierarchyType newType) {
		HierarchyType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_HIERARCHY__TYPE, oldType, type));
	}

	public boolean isAllowsMemberSelection() {
		return allowsMemberSelection;
	}

	public void setAllowsMemberSelection(boolean newAllowsMemberSelection) {
		boolean oldAllowsMemberSelection = allowsMemberSelection;
		allowsMemberSelection = newAllowsMemberSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_HIERARCHY__ALLOWS_MEMBER_SELECTION, oldAllowsMemberSelection, allowsMemberSelection));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_HIERARCHY__TYPE:
			return getType();
		case ShallowPackage.SHALLOW_HIERARCHY__ALLOWS_MEMBER_SELECTION:
			return isAllowsMemberSelection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_HIERARCHY__TYPE:
			setType((HierarchyType) newValue);
			return;
		case ShallowPackage.SHALLOW_HIERARCHY__ALLOWS_MEMBER_SELECTION:
			setAllowsMemberSelection((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_HIERARCHY__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case ShallowPackage.SHALLOW_HIERARCHY__ALLOWS_MEMBER_SELECTION:
			setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_HIERARCHY__TYPE:
			return type != TYPE_EDEFAULT;
		case ShallowPackage.SHALLOW_HIERARCHY__ALLOWS_MEMBER_SELECTION:
			return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(", ");
		result.append("allowsMemberSelection: ");
		result.append(allowsMemberSelection);
		result.append(')');
		return result.toString();
	}

} // ShallowHierarchyImpl
