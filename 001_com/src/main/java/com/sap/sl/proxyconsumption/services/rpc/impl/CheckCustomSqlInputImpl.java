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

/**
 * Input to a custom SQL check: query text, universe id, answers, a plan reference and
 * query-on-query updates (feature IDs 0 to 4).
 */
public class CheckCustomSqlInputImpl extends EObjectImpl implements CheckCustomSqlInput {

	protected static final String QUERY_EDEFAULT = null;
	protected String query = QUERY_EDEFAULT;
	protected static final String UNIVERSE_ID_EDEFAULT = null;
	protected String universeId = UNIVERSE_ID_EDEFAULT;
	/**
	 * Lists are created on first access, so a null field means the list is empty.
	 */
	protected EList<Answer> answers;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQuery, query));
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUniverseId, universeId));
	}

	/**
	 * Non-containing list; the Answers stay owned elsewhere and proxies resolve on access.
	 */
	public EList<Answer> getAnswers() {
		if (answers == null) {
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, 2);
		}
		return answers;
	}

	/**
	 * Resolves a proxy plan on read and stores the result; a RESOLVE notification fires only when
	 * resolution gives a different object.
	 */
	public QueryExecutionPlan getQueryExecutionPlan() {
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the stored reference without resolving, so it may be a proxy.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, 4);
		}
		return queryOnQueryUpdates;
	}

	/**
	 * Feature 3 honours the resolve flag, so reflective callers can skip proxy loading.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getQuery();
			case 1:
				return getUniverseId();
			case 2:
				return getAnswers();
			case 3:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 4:
				return getQueryOnQueryUpdates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale: cleared, then refilled from the given collection.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQuery((String)newValue);
				return;
			case 1:
				setUniverseId((String)newValue);
				return;
			case 2:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 3:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case 4:
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a list empties it rather than discarding it.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setQuery(QUERY_EDEFAULT);
				return;
			case 1:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case 2:
				getAnswers().clear();
				return;
			case 3:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 4:
				getQueryOnQueryUpdates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty list counts as unset, even when it has been created.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
			case 1:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case 2:
				return answers != null && !answers.isEmpty();
			case 3:
				return queryExecutionPlan != null;
			case 4:
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the scalar fields are printed; lists and the plan reference are left out.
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
