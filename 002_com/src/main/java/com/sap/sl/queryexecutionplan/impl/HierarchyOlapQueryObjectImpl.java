/*
 * Adds one string attribute, the over fetch statement, to the features inherited from
 * OlapQueryObjectImpl and exposes it through a typed getter and setter and through the reflective
 * eGet, eSet, eUnset and eIsSet. Its default is null, so a fresh object holds no statement and
 * reports it as unset. Reflective calls with any other feature ID fall through to the superclass,
 * and every write, reflective or direct, ends in the setter that raises the change notification.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Hierarchy Olap Query Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchyOlapQueryObjectImpl#getOverFetchStatement <em>Over Fetch
 * Statement</em>}</li>
 * </ul>
 * </p>
 */
public class HierarchyOlapQueryObjectImpl extends OlapQueryObjectImpl implements HierarchyOlapQueryObject {
	/**
	 * The default value of the '{@link #getOverFetchStatement() <em>Over Fetch Statement</em>}' attribute.
	 * 
	 * @see #getOverFetchStatement()
	 */
	protected static final String OVER_FETCH_STATEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOverFetchStatement() <em>Over Fetch Statement</em>}' attribute.
	 * 
	 * @see #getOverFetchStatement()
	 */
	protected String overFetchStatement = OVER_FETCH_STATEMENT_EDEFAULT;

	protected HierarchyOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT;
	}

	public String getOverFetchStatement() {
		return overFetchStatement;
	}

	/**
	 * The old reference is kept to report it in the SET notification; null is accepted and returns
	 * the attribute to its unset state.
	 */
	public void setOverFetchStatement(String newOverFetchStatement) {
		String oldOverFetchStatement = overFetchStatement;
		overFetchStatement = newOverFetchStatement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT, oldOverFetchStatement,
					overFetchStatement));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// The stored string is returned as is, possibly null.
				return getOverFetchStatement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// The cast accepts null, which clears the statement, while any non-String value
				// throws ClassCastException.
				setOverFetchStatement((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// Writing the null default through the setter clears the field and still notifies
				// listeners, with the previous string as the old value.
				setOverFetchStatement(OVER_FETCH_STATEMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// Because the default is null, the first branch always applies and any non-null
				// string counts as set; the equals branch is never reached.
				return OVER_FETCH_STATEMENT_EDEFAULT == null ? overFetchStatement != null : !OVER_FETCH_STATEMENT_EDEFAULT.equals(overFetchStatement);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// A null statement is appended by StringBuffer as the text null, giving
		// (overFetchStatement: null).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (overFetchStatement: ");
		result.append(overFetchStatement);
		result.append(')');
		return result.toString();
	}

} //HierarchyOlapQueryObjectImpl
