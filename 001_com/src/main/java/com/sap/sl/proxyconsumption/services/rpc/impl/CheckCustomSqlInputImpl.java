/*
 * Implements CheckCustomSqlInput as an EMF object holding a query string, a universe id, a list of
 * Answer references, one QueryExecutionPlan reference and a list of QueryOnQueryUpdate references.
 * Both lists are created lazily on first access as EObjectResolvingEList, a non-containment list
 * bound to this object and its feature ID, so the referenced objects are not owned here. The plan
 * reference is resolved from a proxy on demand by its getter, while basicGetQueryExecutionPlan
 * returns it as stored. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to
 * these accessors.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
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

public class CheckCustomSqlInputImpl extends EObjectImpl implements CheckCustomSqlInput {

	protected static final String QUERY_EDEFAULT = null;
	protected String query = QUERY_EDEFAULT;
	protected static final String UNIVERSE_ID_EDEFAULT = null;
	protected String universeId = UNIVERSE_ID_EDEFAULT;
	/**
	 * Null until the getter first runs. eIsSet tests for null before anything else, so asking
	 * whether the list is set never creates it.
	 */
	protected EList<Answer> answers;
	/**
	 * Non-containment reference that may hold an unresolved proxy until getQueryExecutionPlan
	 * resolves it.
	 */
	protected QueryExecutionPlan queryExecutionPlan;
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	protected CheckCustomSqlInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String newQuery) {
		String oldQuery = query;
		query = newQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY, oldQuery, query));
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
	}

	/**
	 * Creates the list on the first call and returns the same instance afterwards, so callers add
	 * and remove answers through it. The list resolves proxies when elements are read.
	 */
	public EList<Answer> getAnswers() {
		if (answers == null) {
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.CHECK_CUSTOM_SQL_INPUT__ANSWERS);
		}
		return answers;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// Resolution is tried only for a non-null proxy. eResolveProxy hands back the proxy itself
		// when it cannot be resolved, so the field may remain a proxy.
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			// A RESOLVE notification, distinct from SET, goes out only when resolution replaced
			// the proxy. The resolved object stays cached in the field for later calls.
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the field as stored, possibly still a proxy; eGet uses this when resolve is false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	/**
	 * Replaces the reference without touching the old or new plan, since the reference is not
	 * containment. Passing null clears it.
	 */
	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	/**
	 * Same lazy creation as getAnswers, typed to QueryOnQueryUpdate.
	 */
	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES);
		}
		return queryOnQueryUpdates;
	}

	/**
	 * Only the plan case honours resolve: true resolves a proxy, false returns the raw field. The
	 * list features return the live list either way.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY:
				return getQuery();
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID:
				return getUniverseId();
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__ANSWERS:
				return getAnswers();
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES:
				return getQueryOnQueryUpdates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale. The list is cleared, then refilled from newValue,
	 * which must be a Collection. For example, setting ANSWERS to [a1, a2] on a list holding [a0]
	 * leaves [a1, a2].
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY:
				setQuery((String)newValue);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID:
				setUniverseId((String)newValue);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__ANSWERS:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a list empties it rather than discarding it. Unsetting the plan passes null
	 * through the setter, so a SET notification follows.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY:
				setQuery(QUERY_EDEFAULT);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__ANSWERS:
				getAnswers().clear();
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES:
				getQueryOnQueryUpdates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only when it exists and is non-empty, so an emptied list reads the same
	 * as one never created. The plan counts as set whenever the field is non-null, even if it
	 * holds an unresolved proxy.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY:
				return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__ANSWERS:
				return answers != null && !answers.isEmpty();
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN:
				return queryExecutionPlan != null;
			case rpcPackage.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES:
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the two string attributes are printed; the lists and the plan are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (query: ");
		result.append(query);
		result.append(", universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

}
