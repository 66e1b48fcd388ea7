package com.sap.sl.function.impl;

import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.FunctionPackage;
import com.sap.sl.function.OperatorType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FormulaOperator</b></em>'.
 *
 * @generated
 */
public class FormulaOperatorImpl extends EObjectImpl implements FormulaOperator {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String HINT_EDEFAULT = null;

	protected String hint = HINT_EDEFAULT;

	protected static final String SYNTAX_EDEFAULT = null;

	protected String syntax = SYNTAX_EDEFAULT;

	protected static final String RETURN_TYPE_EDEFAULT = null;

	protected String returnType = RETURN_TYPE_EDEFAULT;

	protected static final OperatorType TYPE_EDEFAULT = OperatorType.PARENTHESIS_OPEN;

	protected OperatorType type = TYPE_EDEFAULT;

	protected static final boolean VISIBLE_ONLINE_EDEFAULT = true;

	protected boolean visibleOnline = VISIBLE_ONLINE_EDEFAULT;

	protected FormulaOperatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FunctionPackage.Literals.FORMULA_OPERATOR;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FORMULA_OPERATOR__NAME, oldName, name));
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String newHint) {
		String oldHint = hint;
		hint = newHint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FORMULA_OPERATOR__HINT, oldHint, hint));
	}

	public String getSyntax() {
		return syntax;
	}

	public void setSyntax(String newSyntax) {
		String oldSyntax = syntax;
		syntax = newSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FORMULA_OPERATOR__SYNTAX, oldSyntax, syntax));
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String newReturnType) {
		String oldReturnType = returnType;
		returnType = newReturnType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FORMULA_OPERATOR__RETURN_TYPE, oldReturnType, returnType));
	}

	public OperatorType getType() {
		return type;
	}

	public void setType(OperatorType newType) {
		OperatorType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FORMULA_OPERATOR__TYPE, oldType, type));
	}

	public boolean isVisibleOnline() {
		return visibleOnline;
	}

	public void setVisibleOnline(boolean newVisibleOnline) {
		boolean oldVisibleOnline = visibleOnline;
		visibleOnline = newVisibleOnline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FORMULA_OPERATOR__VISIBLE_ONLINE, oldVisibleOnline, visibleOnline));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case FunctionPackage.FORMULA_OPERATOR__NAME:
			return getName();
		case FunctionPackage.FORMULA_OPERATOR__HINT:
			return getHint();
		case FunctionPackage.FORMULA_OPERATOR__SYNTAX:
			return getSyntax();
		case FunctionPackage.FORMULA_OPERATOR__RETURN_TYPE:
			return getReturnType();
		case FunctionPackage.FORMULA_OPERATOR__TYPE:
			return getType();
		case FunctionPackage.FORMULA_OPERATOR__VISIBLE_ONLINE:
			return isVisibleOnline();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FunctionPackage.FORMULA_OPERATOR__NAME:
			setName((String) newValue);
			return;
		case FunctionPackage.FORMULA_OPERATOR__HINT:
			setHint((String) newValue);
			return;
		case FunctionPackage.FORMULA_OPERATOR__SYNTAX:
			setSyntax((String) newValue);
			return;
		case FunctionPackage.FORMULA_OPERATOR__RETURN_TYPE:
			setReturnType((String) newValue);
			return;
		case FunctionPackage.FORMULA_OPERATOR__TYPE:
			setType((OperatorType) newValue);
			return;
		case FunctionPackage.FORMULA_OPERATOR__VISIBLE_ONLINE:
			setVisibleOnline((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case FunctionPackage.FORMULA_OPERATOR__NAME:
			setName(NAME_EDEFAULT);
			return;
		case FunctionPackage.FORMULA_OPERATOR__HINT:
			setHint(HINT_EDEFAULT);
			return;
		case FunctionPackage.FORMULA_OPERATOR__SYNTAX:
			setSyntax(SYNTAX_EDEFAULT);
			return;
		case FunctionPackage.FORMULA_OPERATOR__RETURN_TYPE:
			setReturnType(RETURN_TYPE_EDEFAULT);
			return;
		case FunctionPackage.FORMULA_OPERATOR__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case FunctionPackage.FORMULA_OPERATOR__VISIBLE_ONLINE:
			setVisibleOnline(VISIBLE_ONLINE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FunctionPackage.FORMULA_OPERATOR__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case FunctionPackage.FORMULA_OPERATOR__HINT:
			return HINT_EDEFAULT == null ? hint != null : !HINT_EDEFAULT.equals(hint);
		case FunctionPackage.FORMULA_OPERATOR__SYNTAX:
			return SYNTAX_EDEFAULT == null ? syntax != null : !SYNTAX_EDEFAULT.equals(syntax);
		case FunctionPackage.FORMULA_OPERATOR__RETURN_TYPE:
			return RETURN_TYPE_EDEFAULT == null ? returnType != null : !RETURN_TYPE_EDEFAULT.equals(returnType);
		case FunctionPackage.FORMULA_OPERATOR__TYPE:
			return type != TYPE_EDEFAULT;
		case FunctionPackage.FORMULA_OPERATOR__VISIBLE_ONLINE:
			return visibleOnline != VISIBLE_ONLINE_EDEFAULT;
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
		result.append("hint: ");
		result.append(hint);
		result.append(", ");
		result.append("syntax: ");
		result.append(syntax);
		result.append(", ");
		result.append("returnType: ");
		result.append(returnType);
		result.append(", ");
		result.append("type: ");
		result.append(type);
		result.append(", ");
		result.append("visibleOnline: ");
		result.append(visibleOnline);
		result.append(')');
		return result.toString();
	}

} // FormulaOperatorImpl
