package com.sap.sl.function.impl;

import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>FunctionCategory</b></em>'.
 *
 * @generated
 */
public class FunctionCategoryImpl extends EObjectImpl implements FunctionCategory {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final FunctionCategoryType TYPE_EDEFAULT = FunctionCategoryType.ALL;

	protected FunctionCategoryType type = TYPE_EDEFAULT;

	protected EList<Function> functions;

	protected FunctionCategoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FunctionPackage.Literals.FUNCTION_CATEGORY;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public FunctionCategoryType getType() {
		return type;
	}

	public void setType(FunctionCategoryType newType) {
		FunctionCategoryType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
	}

	public EList<Function> getFunctions() {
		if (functions == null) {
			functions = new EObjectResolvingEList<Function>(Function.class, this, 2);
		}
		return functions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getName();
		case 1:
			return getType();
		case 2:
			return getFunctions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			setType((FunctionCategoryType) newValue);
			return;
		case 2:
			getFunctions().clear();
			getFunctions().addAll((Collection<? extends Function>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			setType(TYPE_EDEFAULT);
			return;
		case 2:
			getFunctions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 1:
			return type != TYPE_EDEFAULT;
		case 2:
			return functions != null && !functions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", ");
		result.append("type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // FunctionCategoryImpl
