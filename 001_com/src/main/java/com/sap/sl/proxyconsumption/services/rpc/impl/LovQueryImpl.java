package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>LOV Query</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getQuerySpecXML <em>Query Spec XML</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getExecutionPlan <em>Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isAutoRefresh <em>Auto Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isDelegatedFilterRequired <em>Delegated Filter Required</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getMaxRows <em>Max Rows</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getMaxTime <em>Max Time</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isDelegatedFilteringAllowed <em>Delegated Filtering Allowed</em>}</li>
 * </ul>
 * </p>
 */
public class LovQueryImpl extends LovImpl implements LovQuery {
	/**
	 * The default value of the '{@link #getQuerySpecXML() <em>Query Spec XML</em>}' attribute.
	 * @see #getQuerySpecXML()
	 */
	protected static final String QUERY_SPEC_XML_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getQuerySpecXML() <em>Query Spec XML</em>}' attribute.
	 * @see #getQuerySpecXML()
	 */
	protected String querySpecXML = QUERY_SPEC_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExecutionPlan() <em>Execution Plan</em>}' containment reference.
	 * @see #getExecutionPlan()
	 */
	protected QueryExecutionPlan executionPlan;

	/**
	 * The default value of the '{@link #isAutoRefresh() <em>Auto Refresh</em>}' attribute.
	 * @see #isAutoRefresh()
	 */
	protected static final boolean AUTO_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutoRefresh() <em>Auto Refresh</em>}' attribute.
	 * @see #isAutoRefresh()
	 */
	protected boolean autoRefresh = AUTO_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedFilterRequired() <em>Delegated Filter Required</em>}' attribute.
	 * @see #isDelegatedFilterRequired()
	 */
	protected static final boolean DELEGATED_FILTER_REQUIRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedFilterRequired() <em>Delegated Filter Required</em>}' attribute.
	 * @see #isDelegatedFilterRequired()
	 */
	protected boolean delegatedFilterRequired = DELEGATED_FILTER_REQUIRED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 * @see #getMaxRows()
	 */
	protected static final int MAX_ROWS_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 * @see #getMaxRows()
	 */
	protected int maxRows = MAX_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 * @see #getMaxTime()
	 */
	protected static final int MAX_TIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 * @see #getMaxTime()
	 */
	protected int maxTime = MAX_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedFilteringAllowed() <em>Delegated Filtering Allowed</em>}' attribute.
	 * @see #isDelegatedFilteringAllowed()
	 */
	protected static final boolean DELEGATED_FILTERING_ALLOWED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDelegatedFilteringAllowed() <em>Delegated Filtering Allowed</em>}' attribute.
	 * @see #isDelegatedFilteringAllowed()
	 */
	protected boolean delegatedFilteringAllowed = DELEGATED_FILTERING_ALLOWED_EDEFAULT;

	/**
	 * Extends LovImpl, so all Lov features and their handling in the reflective methods apply here
	 * through the super calls.
	 */
	protected LovQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_QUERY;
	}

	public String getQuerySpecXML() {
		return querySpecXML;
	}

	public void setQuerySpecXML(String newQuerySpecXML) {
		String oldQuerySpecXML = querySpecXML;
		// Null is stored as given even though the default is the empty string; eIsSet then reports
		// the attribute as set.
		querySpecXML = newQuerySpecXML;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__QUERY_SPEC_XML, oldQuerySpecXML, querySpecXML));
	}

	public QueryExecutionPlan getExecutionPlan() {
		return executionPlan;
	}

	/**
	 * Only swaps the field and queues a notification; callers must handle the plan's container
	 * links themselves. Used by setExecutionPlan and by eInverseRemove.
	 */
	public NotificationChain basicSetExecutionPlan(QueryExecutionPlan newExecutionPlan, NotificationChain msgs) {
		QueryExecutionPlan oldExecutionPlan = executionPlan;
		executionPlan = newExecutionPlan;
		if (eNotificationRequired()) {
			// The new value is taken from the parameter, which equals the field just written.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__EXECUTION_PLAN, oldExecutionPlan, newExecutionPlan);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExecutionPlan(QueryExecutionPlan newExecutionPlan) {
		// Assigning the plan already held changes nothing and only emits a SET notification with
		// equal old and new values.
		if (newExecutionPlan != executionPlan) {
			NotificationChain msgs = null;
			// Detach the old plan and attach the new one as contained objects
			if (executionPlan != null)
				msgs = ((InternalEObject)executionPlan).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - rpcPackage.LOV_QUERY__EXECUTION_PLAN, null, msgs);
			// Attaching the new plan also removes it from any previous container, and those
			// notifications join the same chain.
			if (newExecutionPlan != null)
				msgs = ((InternalEObject)newExecutionPlan).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - rpcPackage.LOV_QUERY__EXECUTION_PLAN, null, msgs);
			// All notifications from detaching, attaching and the field change are collected first
			// and dispatched together at the end, so observers see a consistent state.
			msgs = basicSetExecutionPlan(newExecutionPlan, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__EXECUTION_PLAN, newExecutionPlan, newExecutionPlan));
	}

	public boolean isAutoRefresh() {
		return autoRefresh;
	}

	public void setAutoRefresh(boolean newAutoRefresh) {
		boolean oldAutoRefresh = autoRefresh;
		autoRefresh = newAutoRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__AUTO_REFRESH, oldAutoRefresh, autoRefresh));
	}

	public boolean isDelegatedFilterRequired() {
		return delegatedFilterRequired;
	}

	public void setDelegatedFilterRequired(boolean newDelegatedFilterRequired) {
		boolean oldDelegatedFilterRequired = delegatedFilterRequired;
		delegatedFilterRequired = newDelegatedFilterRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__DELEGATED_FILTER_REQUIRED, oldDelegatedFilterRequired, delegatedFilterRequired));
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int newMaxRows) {
		int oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__MAX_ROWS, oldMaxRows, maxRows));
	}

	public int getMaxTime() {
		return maxTime;
	}

	public void setMaxTime(int newMaxTime) {
		int oldMaxTime = maxTime;
		maxTime = newMaxTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__MAX_TIME, oldMaxTime, maxTime));
	}

	public boolean isDelegatedFilteringAllowed() {
		return delegatedFilteringAllowed;
	}

	public void setDelegatedFilteringAllowed(boolean newDelegatedFilteringAllowed) {
		boolean oldDelegatedFilteringAllowed = delegatedFilteringAllowed;
		delegatedFilteringAllowed = newDelegatedFilteringAllowed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED, oldDelegatedFilteringAllowed, delegatedFilteringAllowed));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case rpcPackage.LOV_QUERY__EXECUTION_PLAN:
				// The plan is leaving this container from its own side, so only the field is
				// cleared, with no inverse call back to the plan.
				return basicSetExecutionPlan(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.LOV_QUERY__QUERY_SPEC_XML:
				return getQuerySpecXML();
			case rpcPackage.LOV_QUERY__EXECUTION_PLAN:
				return getExecutionPlan();
			case rpcPackage.LOV_QUERY__AUTO_REFRESH:
				return isAutoRefresh();
			case rpcPackage.LOV_QUERY__DELEGATED_FILTER_REQUIRED:
				return isDelegatedFilterRequired();
			case rpcPackage.LOV_QUERY__MAX_ROWS:
				// Max rows and max time default to -1; unboxing on eSet throws for a null value.
				return new Integer(getMaxRows());
			case rpcPackage.LOV_QUERY__MAX_TIME:
				return new Integer(getMaxTime());
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED:
				return isDelegatedFilteringAllowed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.LOV_QUERY__QUERY_SPEC_XML:
				setQuerySpecXML((String)newValue);
				return;
			case rpcPackage.LOV_QUERY__EXECUTION_PLAN:
				// Reflective set uses the full setter so container links of the old and new plan
				// are updated.
				setExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.LOV_QUERY__AUTO_REFRESH:
				setAutoRefresh((Boolean)newValue);
				return;
			case rpcPackage.LOV_QUERY__DELEGATED_FILTER_REQUIRED:
				setDelegatedFilterRequired((Boolean)newValue);
				return;
			case rpcPackage.LOV_QUERY__MAX_ROWS:
				setMaxRows((Integer)newValue);
				return;
			case rpcPackage.LOV_QUERY__MAX_TIME:
				setMaxTime((Integer)newValue);
				return;
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED:
				setDelegatedFilteringAllowed((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_QUERY__QUERY_SPEC_XML:
				setQuerySpecXML(QUERY_SPEC_XML_EDEFAULT);
				return;
			case rpcPackage.LOV_QUERY__EXECUTION_PLAN:
				// Unsetting detaches the contained plan from this object rather than just nulling
				// the field.
				setExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.LOV_QUERY__AUTO_REFRESH:
				setAutoRefresh(AUTO_REFRESH_EDEFAULT);
				return;
			case rpcPackage.LOV_QUERY__DELEGATED_FILTER_REQUIRED:
				setDelegatedFilterRequired(DELEGATED_FILTER_REQUIRED_EDEFAULT);
				return;
			case rpcPackage.LOV_QUERY__MAX_ROWS:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case rpcPackage.LOV_QUERY__MAX_TIME:
				setMaxTime(MAX_TIME_EDEFAULT);
				return;
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED:
				setDelegatedFilteringAllowed(DELEGATED_FILTERING_ALLOWED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_QUERY__QUERY_SPEC_XML:
				// Because the default is the empty string, a null query spec reads as set, and
				// only an empty string reads as unset.
				return QUERY_SPEC_XML_EDEFAULT == null ? querySpecXML != null : !QUERY_SPEC_XML_EDEFAULT.equals(querySpecXML);
			case rpcPackage.LOV_QUERY__EXECUTION_PLAN:
				return executionPlan != null;
			case rpcPackage.LOV_QUERY__AUTO_REFRESH:
				return autoRefresh != AUTO_REFRESH_EDEFAULT;
			case rpcPackage.LOV_QUERY__DELEGATED_FILTER_REQUIRED:
				return delegatedFilterRequired != DELEGATED_FILTER_REQUIRED_EDEFAULT;
			case rpcPackage.LOV_QUERY__MAX_ROWS:
				return maxRows != MAX_ROWS_EDEFAULT;
			case rpcPackage.LOV_QUERY__MAX_TIME:
				return maxTime != MAX_TIME_EDEFAULT;
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED:
				// Delegated filtering defaults to true, so explicitly setting false is what counts
				// as set.
				return delegatedFilteringAllowed != DELEGATED_FILTERING_ALLOWED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the identity is printed; the execution plan is never included in the
		// text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (querySpecXML: ");
		result.append(querySpecXML);
		result.append(", autoRefresh: ");
		result.append(autoRefresh);
		result.append(", delegatedFilterRequired: ");
		result.append(delegatedFilterRequired);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", maxTime: ");
		result.append(maxTime);
		result.append(", delegatedFilteringAllowed: ");
		result.append(delegatedFilteringAllowed);
		result.append(')');
		return result.toString();
	}

} //LovQueryImpl
