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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMaxRowsRetrieved, maxRowsRetrieved));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMaxRetrievalTimeInSecondsActivate, maxRetrievalTimeInSecondsActivate));
	}

	public boolean isMaxRowsRetrievedActivate() {
		return maxRowsRetrievedActivate;
	}

	public void setMaxRowsRetrievedActivate(boolean newMaxRowsRetrievedActivate) {
		boolean oldMaxRowsRetrievedActivate = maxRowsRetrievedActivate;
		maxRowsRetrievedActivate = newMaxRowsRetrievedActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMaxRowsRetrievedActivate, maxRowsRetrievedActivate));
	}

	public boolean isResetContextOnRefresh() {
		return resetContextOnRefresh;
	}

	public void setResetContextOnRefresh(boolean newResetContextOnRefresh) {
		boolean oldResetContextOnRefresh = resetContextOnRefresh;
		resetContextOnRefresh = newResetContextOnRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldResetContextOnRefresh, resetContextOnRefresh));
	}

	public boolean isResetContextOnRefreshActivate() {
		return resetContextOnRefreshActivate;
	}

	public void setResetContextOnRefreshActivate(boolean newResetContextOnRefreshActivate) {
		boolean oldResetContextOnRefreshActivate = resetContextOnRefreshActivate;
		resetContextOnRefreshActivate = newResetContextOnRefreshActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldResetContextOnRefreshActivate, resetContextOnRefreshActivate));
	}

	public boolean isStripQuery() {
		return stripQuery;
	}

	public void setStripQuery(boolean newStripQuery) {
		boolean oldStripQuery = stripQuery;
		stripQuery = newStripQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStripQuery, stripQuery));
	}

	public boolean isStripQueryActivate() {
		return stripQueryActivate;
	}

	public void setStripQueryActivate(boolean newStripQueryActivate) {
		boolean oldStripQueryActivate = stripQueryActivate;
		stripQueryActivate = newStripQueryActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStripQueryActivate, stripQueryActivate));
	}

	/**
	 * Primitive values are boxed for the reflective API; booleans use the shared Boolean
	 * constants.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Each call allocates a new Integer, so results must be compared with equals, not
				// identity.
				return new Integer(getMaxRetrievalTimeInSeconds());
			case 1:
				return new Integer(getMaxRowsRetrieved());
			case 2:
				return isMaxRetrievalTimeInSecondsActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isMaxRowsRetrievedActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isResetContextOnRefresh() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isResetContextOnRefreshActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isStripQuery() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return isStripQueryActivate() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Unboxing casts throw NullPointerException for null and ClassCastException for a wrong
		// type; no field changes in either case.
		switch (featureID) {
			case 0:
				// The Integer is unboxed implicitly when passed to the int setter.
				setMaxRetrievalTimeInSeconds((Integer)newValue);
				return;
			case 1:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case 2:
				setMaxRetrievalTimeInSecondsActivate((Boolean)newValue);
				return;
			case 3:
				setMaxRowsRetrievedActivate((Boolean)newValue);
				return;
			case 4:
				setResetContextOnRefresh((Boolean)newValue);
				return;
			case 5:
				setResetContextOnRefreshActivate((Boolean)newValue);
				return;
			case 6:
				setStripQuery((Boolean)newValue);
				return;
			case 7:
				setStripQueryActivate((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default through the setter, so listeners receive a SET event.
		switch (featureID) {
			case 0:
				setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
				return;
			case 1:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case 2:
				setMaxRetrievalTimeInSecondsActivate(MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT);
				return;
			case 3:
				setMaxRowsRetrievedActivate(MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT);
				return;
			case 4:
				setResetContextOnRefresh(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
				return;
			case 5:
				setResetContextOnRefreshActivate(RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT);
				return;
			case 6:
				setStripQuery(STRIP_QUERY_EDEFAULT);
				return;
			case 7:
				setStripQueryActivate(STRIP_QUERY_ACTIVATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// With defaults of 0 and false, a value explicitly set to 0 or false is reported as unset.
		switch (featureID) {
			case 0:
				return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
			case 1:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case 2:
				return maxRetrievalTimeInSecondsActivate != MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;
			case 3:
				return maxRowsRetrievedActivate != MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;
			case 4:
				return resetContextOnRefresh != RESET_CONTEXT_ON_REFRESH_EDEFAULT;
			case 5:
				return resetContextOnRefreshActivate != RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;
			case 6:
				return stripQuery != STRIP_QUERY_EDEFAULT;
			case 7:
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
