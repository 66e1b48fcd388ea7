package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryObject</b></em>'.
 *
 * @generated
 */
public class QueryObjectImpl extends EObjectImpl implements QueryObject {
	protected static final String IDENTIFIER_EDEFAULT = "";

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected QueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_OBJECT;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_OBJECT__IDENTIFIER, oldIdentifier, identifier));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_OBJECT__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OBJECT__IDENTIFIER:
			return getIdentifier();
		case QueryspecPackage.QUERY_OBJECT__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OBJECT__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		case QueryspecPackage.QUERY_OBJECT__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OBJECT__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.QUERY_OBJECT__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OBJECT__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		case QueryspecPackage.QUERY_OBJECT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", ");
		result.append("name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // QueryObjectImpl
