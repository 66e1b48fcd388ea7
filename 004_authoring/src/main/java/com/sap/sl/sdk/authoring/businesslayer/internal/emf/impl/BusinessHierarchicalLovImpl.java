/*
 * Holds four query-limit settings (a timeout flag and value, a max-row flag and value) and an
 * owned list of hierarchical columns for an EMF model object that extends the data-foundation LOV.
 * Each setter stores the new value and, only when some adapter is listening, sends a SET
 * notification carrying the old and new values. The reflective methods eGet, eSet, eUnset and
 * eIsSet route by feature ID to these accessors and hand any ID not handled here to the
 * superclass. The column list is created on first access and contains its elements, so removals
 * reported through eInverseRemove update that same list.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The implementation of the '<em><b>Business Hierarchical LOV</b></em>' interface.
 * 
 */
public class BusinessHierarchicalLovImpl extends
		LovImpl implements BusinessHierarchicalLov {

	/**
	 * Each default is both the baseline that eIsSet compares against and the value eUnset
	 * restores; with false and 0, a new object reports none of these four attributes as set.
	 */
	protected static final boolean QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT = false;
	protected boolean queryExecutionTimeoutEnabled = QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT;
	protected static final int QUERY_EXECUTION_TIMEOUT_EDEFAULT = 0;
	protected int queryExecutionTimeout = QUERY_EXECUTION_TIMEOUT_EDEFAULT;
	protected static final boolean MAX_ROW_COUNT_ENABLED_EDEFAULT = false;
	protected boolean maxRowCountEnabled = MAX_ROW_COUNT_ENABLED_EDEFAULT;
	protected static final int MAX_ROW_COUNT_EDEFAULT = 0;
	protected int maxRowCount = MAX_ROW_COUNT_EDEFAULT;
	/**
	 * Stays null until getColumns first runs; eIsSet reads the field directly, so asking whether
	 * columns are set never creates the list.
	 */
	protected EList<BusinessHierarchicalLovColumn> columns;

	protected BusinessHierarchicalLovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass whose feature IDs the switch statements below match on.
		return BusinessLayerPackageImpl.Literals.BUSINESS_HIERARCHICAL_LOV;
	}

	@Override
	public boolean isQueryExecutionTimeoutEnabled() {
		return this.queryExecutionTimeoutEnabled;
	}

	@Override
	public void setQueryExecutionTimeoutEnabled(boolean newQueryExecutionTimeoutEnabled) {
		// The old value is captured before the write so the notification can report both; the
		// notification object is built only when eNotificationRequired is true, so objects with no
		// listeners skip that allocation.
		boolean oldQueryExecutionTimeoutEnabled = this.queryExecutionTimeoutEnabled;
		this.queryExecutionTimeoutEnabled = newQueryExecutionTimeoutEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED,
					oldQueryExecutionTimeoutEnabled, this.queryExecutionTimeoutEnabled));
	}

	@Override
	public int getQueryExecutionTimeout() {
		return this.queryExecutionTimeout;
	}

	@Override
	public void setQueryExecutionTimeout(int newQueryExecutionTimeout) {
		int oldQueryExecutionTimeout = this.queryExecutionTimeout;
		// Stored as given, with no range check and regardless of the enabled flag.
		this.queryExecutionTimeout = newQueryExecutionTimeout;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT,
					oldQueryExecutionTimeout, this.queryExecutionTimeout));
	}

	@Override
	public boolean isMaxRowCountEnabled() {
		return this.maxRowCountEnabled;
	}

	@Override
	public void setMaxRowCountEnabled(boolean newMaxRowCountEnabled) {
		boolean oldMaxRowCountEnabled = this.maxRowCountEnabled;
		this.maxRowCountEnabled = newMaxRowCountEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED,
					oldMaxRowCountEnabled, this.maxRowCountEnabled));
	}

	@Override
	public int getMaxRowCount() {
		return this.maxRowCount;
	}

	@Override
	public void setMaxRowCount(int newMaxRowCount) {
		int oldMaxRowCount = this.maxRowCount;
		// Like the timeout, stored as given whatever maxRowCountEnabled holds.
		this.maxRowCount = newMaxRowCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT,
					oldMaxRowCount, this.maxRowCount));
	}

	@Override
	public List<BusinessHierarchicalLovColumn> getColumns() {
		if (this.columns == null) {
			// A containment list makes this object the container of every column added, so adding
			// a column held by another container moves it here.
			this.columns = new EObjectContainmentEList<BusinessHierarchicalLovColumn>(
					BusinessHierarchicalLovColumn.class, this,
					BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__COLUMNS);
		}
		return this.columns;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__COLUMNS:
			// basicRemove takes the column out without sending the inverse call back, since the
			// other end is already detaching; all other feature IDs go to the superclass handling.
			return ((InternalEList<?>) getColumns()).basicRemove(otherEnd,
					msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	// Feature IDs: 5 timeout enabled, 6 timeout, 7 max rows enabled, 8 max rows, 9 columns
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
			// The flags return the shared Boolean constants, while the int attributes are boxed
			// into a new Integer on each call.
			return isQueryExecutionTimeoutEnabled()
					? Boolean.TRUE
					: Boolean.FALSE;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT:
			return new Integer(getQueryExecutionTimeout());
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED:
			return isMaxRowCountEnabled()
					? Boolean.TRUE
					: Boolean.FALSE;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT:
			return new Integer(getMaxRowCount());
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__COLUMNS:
			return getColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
			// The casts expect a Boolean or Integer matching the feature; a null or other type
			// throws NullPointerException or ClassCastException.
			setQueryExecutionTimeoutEnabled(((Boolean) newValue)
					.booleanValue());
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT:
			setQueryExecutionTimeout(((Integer) newValue).intValue());
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED:
			setMaxRowCountEnabled(((Boolean) newValue).booleanValue());
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT:
			setMaxRowCount(((Integer) newValue).intValue());
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__COLUMNS:
			// Setting columns replaces the whole list: it is cleared first, then filled, so eSet
			// with a two-element collection leaves exactly those two columns, each now contained
			// here.
			getColumns().clear();
			getColumns().addAll(
					(Collection<? extends BusinessHierarchicalLovColumn>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
			// Unsetting goes through the public setters, so listeners receive a SET notification
			// carrying the default as the new value.
			setQueryExecutionTimeoutEnabled(QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT);
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT:
			setQueryExecutionTimeout(QUERY_EXECUTION_TIMEOUT_EDEFAULT);
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED:
			setMaxRowCountEnabled(MAX_ROW_COUNT_ENABLED_EDEFAULT);
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT:
			setMaxRowCount(MAX_ROW_COUNT_EDEFAULT);
			return;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__COLUMNS:
			// getColumns may create an empty list here just to clear it.
			getColumns().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
			// A feature counts as set only when it differs from its default, so explicitly setting
			// maxRowCount to 0 still reports it as unset.
			return this.queryExecutionTimeoutEnabled != QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__QUERY_EXECUTION_TIMEOUT:
			return this.queryExecutionTimeout != QUERY_EXECUTION_TIMEOUT_EDEFAULT;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT_ENABLED:
			return this.maxRowCountEnabled != MAX_ROW_COUNT_ENABLED_EDEFAULT;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__MAX_ROW_COUNT:
			return this.maxRowCount != MAX_ROW_COUNT_EDEFAULT;
		case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV__COLUMNS:
			// Columns count as set only when the list exists and holds at least one element.
			return this.columns != null && !this.columns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy, only the superclass text is returned and the attribute fields
		// are not shown.
		if (eIsProxy())
			return super.toString();

		// Appends the four attribute values, for example " (queryExecutionTimeoutEnabled: true,
		// queryExecutionTimeout: 30, maxRowCountEnabled: false, maxRowCount: 0)"; the columns are
		// not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (queryExecutionTimeoutEnabled: ");
		result.append(this.queryExecutionTimeoutEnabled);
		result.append(", queryExecutionTimeout: ");
		result.append(this.queryExecutionTimeout);
		result.append(", maxRowCountEnabled: ");
		result.append(this.maxRowCountEnabled);
		result.append(", maxRowCount: ");
		result.append(this.maxRowCount);
		result.append(')');
		return result.toString();
	}
}
