package com.sap.sl.function.impl;

import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionPackage;
import com.sap.sl.function.FunctionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Function</b></em>'.
 *
 * @generated
 */
public class FunctionImpl extends EObjectImpl implements Function {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String HINT_EDEFAULT = null;

	protected String hint = HINT_EDEFAULT;

	protected static final String SYNTAX_EDEFAULT = null;

	protected String syntax = SYNTAX_EDEFAULT;

	protected static final String RETURN_TYPE_EDEFAULT = null;

	protected String returnType = RETURN_TYPE_EDEFAULT;

	protected static final FunctionType TYPE_EDEFAULT = FunctionType.ABS;

	protected FunctionType type = TYPE_EDEFAULT;

	protected static final boolean VISIBLE_EDEFAULT = false;

	protected boolean visible = VISIBLE_EDEFAULT;

	protected FunctionCategory primaryCategory;

	protected static final String GUID_EDEFAULT = null;

	protected String guid = GUID_EDEFAULT;

	protected static final boolean VISIBLE_ONLINE_EDEFAULT = true;

	protected boolean visibleOnline = VISIBLE_ONLINE_EDEFAULT;

	protected FunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FunctionPackage.Literals.FUNCTION;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__NAME, oldName, name));
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String newHint) {
		String oldHint = hint;
		hint = newHint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__HINT, oldHint, hint));
	}

	public String getSyntax() {
		return syntax;
	}

	public void setSyntax(String newSyntax) {
		String oldSyntax = syntax;
		syntax = newSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__SYNTAX, oldSyntax, syntax));
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String newReturnType) {
		String oldReturnType = returnType;
		returnType = newReturnType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__RETURN_TYPE, oldReturnType, returnType));
	}

	public FunctionType getType() {
		return type;
	}

	public void setType(FunctionType newType) {
		FunctionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__TYPE, oldType, type));
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__VISIBLE, oldVisible, visible));
	}

	public FunctionCategory getPrimaryCategory() {
		return primaryCategory;
	}

	public void setPrimaryCategory(FunctionCategory newPrimaryCategory) {
		FunctionCategory oldPrimaryCategory = primaryCategory;
		primaryCategory = newPrimaryCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__PRIMARY_CATEGORY, oldPrimaryCategory, primaryCategory));
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String newGuid) {
		String oldGuid = guid;
		guid = newGuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__GUID, oldGuid, guid));
	}

	public boolean isVisibleOnline() {
		return visibleOnline;
	}

	public void setVisibleOnline(boolean newVisibleOnline) {
		boolean oldVisibleOnline = visibleOnline;
		visibleOnline = newVisibleOnline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FunctionPackage.FUNCTION__VISIBLE_ONLINE, oldVisibleOnline, visibleOnline));
	}

	public boolean isExternal() {
		// Functions described by a GUID get the type EXTERN when they are read; that type is what
		// makes a function external.
		return getType() == FunctionType.EXTERN;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case FunctionPackage.FUNCTION__NAME:
			return getName();
		case FunctionPackage.FUNCTION__HINT:
			return getHint();
		case FunctionPackage.FUNCTION__SYNTAX:
			return getSyntax();
		case FunctionPackage.FUNCTION__RETURN_TYPE:
			return getReturnType();
		case FunctionPackage.FUNCTION__TYPE:
			return getType();
		case FunctionPackage.FUNCTION__VISIBLE:
			return isVisible();
		case FunctionPackage.FUNCTION__PRIMARY_CATEGORY:
			return getPrimaryCategory();
		case FunctionPackage.FUNCTION__GUID:
			return getGuid();
		case FunctionPackage.FUNCTION__VISIBLE_ONLINE:
			return isVisibleOnline();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FunctionPackage.FUNCTION__NAME:
			setName((String) newValue);
			return;
		case FunctionPackage.FUNCTION__HINT:
			setHint((String) newValue);
			return;
		case FunctionPackage.FUNCTION__SYNTAX:
			setSyntax((String) newValue);
			return;
		case FunctionPackage.FUNCTION__RETURN_TYPE:
			setReturnType((String) newValue);
			return;
		case FunctionPackage.FUNCTION__TYPE:
			setType((FunctionType) newValue);
			return;
		case FunctionPackage.FUNCTION__VISIBLE:
			setVisible((Boolean) newValue);
			return;
		case FunctionPackage.FUNCTION__PRIMARY_CATEGORY:
			setPrimaryCategory((FunctionCategory) newValue);
			return;
		case FunctionPackage.FUNCTION__GUID:
			setGuid((String) newValue);
			return;
		case FunctionPackage.FUNCTION__VISIBLE_ONLINE:
			setVisibleOnline((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case FunctionPackage.FUNCTION__NAME:
			setName(NAME_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__HINT:
			setHint(HINT_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__SYNTAX:
			setSyntax(SYNTAX_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__RETURN_TYPE:
			setReturnType(RETURN_TYPE_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__VISIBLE:
			setVisible(VISIBLE_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__PRIMARY_CATEGORY:
			setPrimaryCategory((FunctionCategory) null);
			return;
		case FunctionPackage.FUNCTION__GUID:
			setGuid(GUID_EDEFAULT);
			return;
		case FunctionPackage.FUNCTION__VISIBLE_ONLINE:
			setVisibleOnline(VISIBLE_ONLINE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FunctionPackage.FUNCTION__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case FunctionPackage.FUNCTION__HINT:
			return HINT_EDEFAULT == null ? hint != null : !HINT_EDEFAULT.equals(hint);
		case FunctionPackage.FUNCTION__SYNTAX:
			return SYNTAX_EDEFAULT == null ? syntax != null : !SYNTAX_EDEFAULT.equals(syntax);
		case FunctionPackage.FUNCTION__RETURN_TYPE:
			return RETURN_TYPE_EDEFAULT == null ? returnType != null : !RETURN_TYPE_EDEFAULT.equals(returnType);
		case FunctionPackage.FUNCTION__TYPE:
			return type != TYPE_EDEFAULT;
		case FunctionPackage.FUNCTION__VISIBLE:
			return visible != VISIBLE_EDEFAULT;
		case FunctionPackage.FUNCTION__PRIMARY_CATEGORY:
			return primaryCategory != null;
		case FunctionPackage.FUNCTION__GUID:
			return GUID_EDEFAULT == null ? guid != null : !GUID_EDEFAULT.equals(guid);
		case FunctionPackage.FUNCTION__VISIBLE_ONLINE:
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
		result.append("visible: ");
		result.append(visible);
		result.append(", ");
		result.append("guid: ");
		result.append(guid);
		result.append(", ");
		result.append("visibleOnline: ");
		result.append(visibleOnline);
		result.append(')');
		return result.toString();
	}

} // FunctionImpl
