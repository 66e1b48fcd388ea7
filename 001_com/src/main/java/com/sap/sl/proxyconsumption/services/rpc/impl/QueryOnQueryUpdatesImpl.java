/*
 * Stores one reference to a query execution plan and a list of references to query-on-query update
 * objects as an EMF model object. The plan reference is resolved lazily: getQueryExecutionPlan
 * replaces a proxy with its loaded target when it is read and announces the swap with a RESOLVE
 * notification. basicGetQueryExecutionPlan returns the raw field, and eGet chooses between the two
 * by its resolve flag. The setter, the reflective methods and the lazily created update list
 * follow the usual EMF pattern of notifying attached adapters with old and new values.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Query On Query Updates</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdatesImpl#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 * </ul>
 */
public class QueryOnQueryUpdatesImpl extends EObjectImpl implements QueryOnQueryUpdates {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 * @see #getQueryExecutionPlan()
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The cached value of the '{@link #getQueryOnQueryUpdates() <em>Query On Query Updates</em>}' reference list.
	 * @see #getQueryOnQueryUpdates()
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	protected QueryOnQueryUpdatesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_ON_QUERY_UPDATES;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// Resolution is attempted only for a non-null proxy. If the target cannot be loaded,
		// eResolveProxy returns the same proxy, the identity check below fails, and nothing is
		// announced.
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			// The resolved object overwrites the field so later reads skip resolution; this means
			// a read can change this object's state.
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				// A RESOLVE notification tells listeners that the referenced object is now a
				// different instance, as distinct from a SET by a caller.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * May return an unresolved proxy; this avoids loading the target, for callers such as eGet
	 * with resolve false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			// The list holds plain references, not contained objects, and resolves proxies when
			// its elements are read.
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
		}
		return queryOnQueryUpdates;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				// With resolve true, the plan may be loaded and the field replaced; with false,
				// the stored value is returned untouched.
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				return getQueryOnQueryUpdates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				// The value replaces the list's contents by clearing it and then adding all
				// elements. A value that is not a Collection throws ClassCastException after the
				// clear, leaving the list empty.
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				// Goes through the setter, so listeners see a SET notification to null.
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN:
				// Reads the raw field, so an unresolved proxy counts as set without being loaded.
				return queryExecutionPlan != null;
			case rpcPackage.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES:
				// A list that was never created and an empty list both count as unset.
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //QueryOnQueryUpdatesImpl
