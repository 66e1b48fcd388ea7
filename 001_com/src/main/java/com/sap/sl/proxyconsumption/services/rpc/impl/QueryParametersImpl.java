package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Query Parameters</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isMaxRetrievalTimeInSecondsActivate <em>Max Retrieval Time In Seconds Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isMaxRowsRetrievedActivate <em>Max Rows Retrieved Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isResetContextOnRefresh <em>Reset Context On Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isResetContextOnRefreshActivate <em>Reset Context On Refresh Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isStripQuery <em>Strip Query</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isStripQueryActivate <em>Strip Query Activate</em>}</li>
 * </ul>
 */
public class QueryParametersImpl extends EObjectImpl implements QueryParameters {
	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected static final int MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected int maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 */
	protected boolean maxRetrievalTimeInSecondsActivate = MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * @see #isMaxRowsRetrievedActivate()
	 */
	protected static final boolean MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * @see #isMaxRowsRetrievedActivate()
	 */
	protected boolean maxRowsRetrievedActivate = MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * @see #isResetContextOnRefresh()
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * @see #isResetContextOnRefresh()
	 */
	protected boolean resetContextOnRefresh = RESET_CONTEXT_ON_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * @see #isResetContextOnRefreshActivate()
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * @see #isResetContextOnRefreshActivate()
	 */
	protected boolean resetContextOnRefreshActivate = RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isStripQuery() <em>Strip Query</em>}' attribute.
	 * @see #isStripQuery()
	 */
	protected static final boolean STRIP_QUERY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStripQuery() <em>Strip Query</em>}' attribute.
	 * @see #isStripQuery()
	 */
	protected boolean stripQuery = STRIP_QUERY_EDEFAULT;

	/**
	 * The default value of the '{@link #isStripQueryActivate() <em>Strip Query Activate</em>}' attribute.
	 * @see #isStripQueryActivate()
	 */
	protected static final boolean STRIP_QUERY_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStripQueryActivate() <em>Strip Query Activate</em>}' attribute.
	 * @see #isStripQueryActivate()
	 */
	protected boolean stripQueryActivate = STRIP_QUERY_ACTIVATE_EDEFAULT;

	/**
	 * Instances are created through the package factory.
	 */
	protected QueryParametersImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs 0 to 7 below must follow the feature order of this class in the package.
		return rpcPackage.Literals.QUERY_PARAMETERS;
	}

	/**
	 * Default is 0; the shown code applies no range check, so negative values are stored as given.
	 */
	public int getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	/**
	 * Notification carries the old and new int values; it fires even when they are equal.
	 */
	public void setMaxRetrievalTimeInSeconds(int newMaxRetrievalTimeInSeconds) {
		int oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newMaxRetrievalTimeInSeconds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	/**
	 * Each setting is paired with an Activate flag; both default to false, and this class stores
	 * the pair independently without linking them.
	 */
	public boolean isMaxRetrievalTimeInSecondsActivate() {
		return maxRetrievalTimeInSecondsActivate;
	}

	public void setMaxRetrievalTimeInSecondsActivate(boolean newMaxRetrievalTimeInSecondsActivate) {
		boolean oldMaxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
		maxRetrievalTimeInSecondsActivate = newMaxRetrievalTimeInSecondsActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE, oldMaxRetrievalTimeInSecondsActivate, maxRetrievalTimeInSecondsActivate));
	}

	public boolean isMaxRowsRetrievedActivate() {
		return maxRowsRetrievedActivate;
	}

	public void setMaxRowsRetrievedActivate(boolean newMaxRowsRetrievedActivate) {
		boolean oldMaxRowsRetrievedActivate = maxRowsRetrievedActivate;
		maxRowsRetrievedActivate = newMaxRowsRetrievedActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE, oldMaxRowsRetrievedActivate, maxRowsRetrievedActivate));
	}

	public boolean isResetContextOnRefresh() {
		return resetContextOnRefresh;
	}

	public void setResetContextOnRefresh(boolean newResetContextOnRefresh) {
		boolean oldResetContextOnRefresh = resetContextOnRefresh;
		resetContextOnRefresh = newResetContextOnRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH, oldResetContextOnRefresh, resetContextOnRefresh));
	}

	public boolean isResetContextOnRefreshActivate() {
		return resetContextOnRefreshActivate;
	}

	public void setResetContextOnRefreshActivate(boolean newResetContextOnRefreshActivate) {
		boolean oldResetContextOnRefreshActivate = resetContextOnRefreshActivate;
		resetContextOnRefreshActivate = newResetContextOnRefreshActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE, oldResetContextOnRefreshActivate, resetContextOnRefreshActivate));
	}

	public boolean isStripQuery() {
		return stripQuery;
	}

	public void setStripQuery(boolean newStripQuery) {
		boolean oldStripQuery = stripQuery;
		stripQuery = newStripQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__STRIP_QUERY, oldStripQuery, stripQuery));
	}

	public boolean isStripQueryActivate() {
		return stripQueryActivate;
	}

	public void setStripQueryActivate(boolean newStripQueryActivate) {
		boolean oldStripQueryActivate = stripQueryActivate;
		stripQueryActivate = newStripQueryActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE, oldStripQueryActivate, stripQueryActivate));
	}

	/**
	 * Primitive values are boxed for the reflective API; booleans use the shared Boolean
	 * constants.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				// Each call allocates a new Integer, so results must be compared with equals, not
				// identity.
				return new Integer(getMaxRetrievalTimeInSeconds());
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				return new Integer(getMaxRowsRetrieved());
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				return isMaxRetrievalTimeInSecondsActivate() ? Boolean.TRUE : Boolean.FALSE;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				return isMaxRowsRetrievedActivate() ? Boolean.TRUE : Boolean.FALSE;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				return isResetContextOnRefresh() ? Boolean.TRUE : Boolean.FALSE;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				return isResetContextOnRefreshActivate() ? Boolean.TRUE : Boolean.FALSE;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				return isStripQuery() ? Boolean.TRUE : Boolean.FALSE;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				return isStripQueryActivate() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Unboxing casts throw NullPointerException for null and ClassCastException for a wrong
		// type; no field changes in either case.
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				// The Integer is unboxed implicitly when passed to the int setter.
				setMaxRetrievalTimeInSeconds((Integer)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				setMaxRetrievalTimeInSecondsActivate((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				setMaxRowsRetrievedActivate((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				setResetContextOnRefreshActivate((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				setStripQuery((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				setStripQueryActivate((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default through the setter, so listeners receive a SET event.
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				setMaxRetrievalTimeInSecondsActivate(MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				setMaxRowsRetrievedActivate(MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				setResetContextOnRefreshActivate(RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				setStripQuery(STRIP_QUERY_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				setStripQueryActivate(STRIP_QUERY_ACTIVATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// With defaults of 0 and false, a value explicitly set to 0 or false is reported as unset.
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				return maxRetrievalTimeInSecondsActivate != MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				return maxRowsRetrievedActivate != MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				return resetContextOnRefresh != RESET_CONTEXT_ON_REFRESH_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				return resetContextOnRefreshActivate != RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				return stripQuery != STRIP_QUERY_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				return stripQueryActivate != STRIP_QUERY_ACTIVATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the superclass text is shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxRetrievalTimeInSeconds: ");
		result.append(maxRetrievalTimeInSeconds);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", maxRetrievalTimeInSecondsActivate: ");
		result.append(maxRetrievalTimeInSecondsActivate);
		result.append(", maxRowsRetrievedActivate: ");
		result.append(maxRowsRetrievedActivate);
		result.append(", resetContextOnRefresh: ");
		result.append(resetContextOnRefresh);
		result.append(", resetContextOnRefreshActivate: ");
		result.append(resetContextOnRefreshActivate);
		result.append(", stripQuery: ");
		result.append(stripQuery);
		result.append(", stripQueryActivate: ");
		result.append(stripQueryActivate);
		result.append(')');
		return result.toString();
	}

} //QueryParametersImpl
