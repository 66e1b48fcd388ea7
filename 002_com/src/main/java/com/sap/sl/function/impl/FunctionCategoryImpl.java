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
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION_CATEGORY__NAME, oldName, name));
	}

	public FunctionCategoryType getType() {
		return type;
	}

	public void setType(FunctionCategoryType newType) {
		FunctionCategoryType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION_CATEGORY__TYPE, oldType, type));
	}

	public EList<Function> getFunctions() {
		if (functions == null) {
			functions = new EObjectResolvingEList<Function>(Function.class, this, FunctionPackage.FUNCTION_CATEGORY__FUNCTIONS);
		}
		return functions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case FunctionPackage.FUNCTION_CATEGORY__NAME:
			return getName();
		case FunctionPackage.FUNCTION_CATEGORY__TYPE:
			return getType();
		case FunctionPackage.FUNCTION_CATEGORY__FUNCTIONS:
			return getFunctions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FunctionPackage.FUNCTION_CATEGORY__NAME:
			setName((String) newValue);
			return;
		case FunctionPackage.FUNCTION_CATEGORY__TYPE:
			setType((FunctionCategoryType) newValue);
			return;
		case FunctionPackage.FUNCTION_CATEGORY__FUNCTIONS:
			getFunctions().clear();
			getFunctions().addAll((Collection<? extends Function>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case FunctionPackage.FUNCTION_CATEGORY__NAME:
			setName(NAME_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION_CATEGORY__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION_CATEGORY__FUNCTIONS:
			getFunctions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FunctionPackage.FUNCTION_CATEGORY__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case FunctionPackage.FUNCTION_CATEGORY__TYPE:
			return type != TYPE_EDEFAULT;
		case FunctionPackage.FUNCTION_CATEGORY__FUNCTIONS:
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
