package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowQuery;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ShallowQuery</b></em>'.
 *
 * @generated
 */
public class ShallowQueryImpl extends DataSourceElementImpl implements ShallowQuery {
	protected static final String QUERY_DEFINITION_EDEFAULT = null;

	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	protected ShallowQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.eINSTANCE.getShallowQuery();
	}

	public String getQueryDefinition() {
		return queryDefinition;
	}

	public void setQueryDefinition(String newQueryDefinition) {
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newQueryDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_QUERY__QUERY_DEFINITION, oldQueryDefinition, queryDefinition));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_QUERY__QUERY_DEFINITION:
			return getQueryDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_QUERY__QUERY_DEFINITION:
			setQueryDefinition((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_QUERY__QUERY_DEFINITION:
			setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ShallowPackage.SHALLOW_QUERY__QUERY_DEFINITION:
			return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryDefinition: ");
		result.append(queryDefinition);
		result.append(')');
		return result.toString();
	}

} // ShallowQueryImpl
