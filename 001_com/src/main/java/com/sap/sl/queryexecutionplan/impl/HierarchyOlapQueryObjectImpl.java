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
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchyOlapQueryObjectImpl#getOverFetchStatement <em>Over Fetch Statement</em>}</li>
 * </ul>
 */
public class HierarchyOlapQueryObjectImpl extends OlapQueryObjectImpl implements HierarchyOlapQueryObject {
	/**
	 * The default value of the '{@link #getOverFetchStatement() <em>Over Fetch Statement</em>}' attribute.
	 * @see #getOverFetchStatement()
	 */
	protected static final String OVER_FETCH_STATEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOverFetchStatement() <em>Over Fetch Statement</em>}' attribute.
	 * @see #getOverFetchStatement()
	 */
	protected String overFetchStatement = OVER_FETCH_STATEMENT_EDEFAULT;

	/**
	 * Protected so instances come from the package factory.
	 */
	protected HierarchyOlapQueryObjectImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT;
	}

	public String getOverFetchStatement() {
		return overFetchStatement;
	}

	public void setOverFetchStatement(String newOverFetchStatement) {
		String oldOverFetchStatement = overFetchStatement;
		overFetchStatement = newOverFetchStatement;
		// Feature ID 5 follows the OLAP superclass features and must match the switch cases below.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT, oldOverFetchStatement, overFetchStatement));
	}

	// Feature ID 5 is overFetchStatement; lower IDs belong to the superclass
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				return getOverFetchStatement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				setOverFetchStatement((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The default is null, so unsetting clears the statement.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				setOverFetchStatement(OVER_FETCH_STATEMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT:
				// With a null default, any non-null statement counts as set, including an empty
				// string.
				return OVER_FETCH_STATEMENT_EDEFAULT == null ? overFetchStatement != null : !OVER_FETCH_STATEMENT_EDEFAULT.equals(overFetchStatement);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base text; a null statement appends as "null".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (overFetchStatement: ");
		result.append(overFetchStatement);
		result.append(')');
		return result.toString();
	}

} //HierarchyOlapQueryObjectImpl
