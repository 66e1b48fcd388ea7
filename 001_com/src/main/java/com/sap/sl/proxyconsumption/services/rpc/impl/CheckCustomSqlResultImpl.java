/*
 * Implements CheckCustomSqlResult as an EMF object carrying a Result status and a lazily created,
 * non-containment list of Parameter references. Unlike the string attributes elsewhere, the status
 * has a non-null default, Result.OK. The field starts at OK, setResult substitutes OK for null,
 * and eSet and eUnset both go through setResult, so the field is never null.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class CheckCustomSqlResultImpl extends EObjectImpl implements CheckCustomSqlResult {

	protected static final Result RESULT_EDEFAULT = Result.OK;
	protected Result result = RESULT_EDEFAULT;
	protected EList<Parameter> parameters;

	protected CheckCustomSqlResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result newResult) {
		Result oldResult = result;
		// For example, setResult(null) stores OK, and the notification reports OK as the new
		// value.
		result = newResult == null ? RESULT_EDEFAULT : newResult;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT, oldResult, result));
	}

	/**
	 * Created on the first call and reused afterwards; eIsSet never creates it.
	 */
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectResolvingEList<Parameter>(Parameter.class, this, rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
				return getResult();
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
				setResult((Result)newValue);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
				setResult(RESULT_EDEFAULT);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
				getParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
				// Compares by identity, which works for enum literals. The status counts as set
				// only when it differs from OK, so explicitly setting OK looks the same as never
				// setting it.
				return result != RESULT_EDEFAULT;
			case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (result: ");
		// this.result is needed because the local StringBuffer named result hides the field.
		result.append(this.result);
		result.append(')');
		return result.toString();
	}

}
