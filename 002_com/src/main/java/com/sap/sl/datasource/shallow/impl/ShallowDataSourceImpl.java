/*
 * Holds the state of a shallow data source as an EMF model object: a contained list of
 * perspectives, a master perspective kept as a plain reference, three numeric limits and
 * estimates, and two single contained children, the query capability and the header. Typed getters
 * and setters do the work. The reflective eGet, eSet, eUnset and eIsSet map each feature ID to
 * them and pass unknown IDs to DataSourceElementImpl. Every setter sends an EMF SET notification
 * with old and new values when notification is required, so attached adapters can follow changes.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasource.shallow.ShallowPackage;
import com.sap.sl.datasource.shallow.ShallowPerspective;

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

public class ShallowDataSourceImpl extends DataSourceElementImpl implements ShallowDataSource {
	/**
	 * Null until getPerspectives first runs, which lets eIsSet answer without creating an empty
	 * list.
	 */
	protected EList<ShallowPerspective> perspectives;

	/**
	 * Plain reference with no inverse bookkeeping: setting it leaves the perspective's container
	 * untouched, so it does not have to be one of the contained perspectives.
	 */
	protected ShallowPerspective masterPerspective;

	/**
	 * Default for maxRetrievalTime; eUnset restores it and eIsSet compares against it, so a stored
	 * 0 reads as unset.
	 */
	protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 0;

	protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

	/**
	 * Default for maxRowsRetrieved, with the same unset meaning.
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * Contained child, kept in step with the child's container link by setQueryCapability and
	 * eInverseRemove.
	 */
	protected QueryCapability queryCapability;

	/**
	 * Contained child, handled the same way as queryCapability.
	 */
	protected DataSourceHeader header;

	/**
	 * Default for costEstimate, with the same unset meaning.
	 */
	protected static final long COST_ESTIMATE_EDEFAULT = 0L;

	protected long costEstimate = COST_ESTIMATE_EDEFAULT;

	protected ShallowDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ShallowPackage.Literals.SHALLOW_DATA_SOURCE;
	}

	/**
	 * Creates the list on first call. As an EObjectContainmentEList it makes this data source the
	 * container of each added perspective, and EMF takes a perspective out of any previous
	 * container when it is added here.
	 */
	public List<ShallowPerspective> getPerspectives() {
		if (perspectives == null) {
			perspectives = new EObjectContainmentEList<ShallowPerspective>(ShallowPerspective.class, this, ShallowPackage.SHALLOW_DATA_SOURCE__PERSPECTIVES);
		}
		return perspectives;
	}

	public ShallowPerspective getMasterPerspective() {
		return masterPerspective;
	}

	/**
	 * Assigns directly with no inverse call, so the perspective is not moved; the notification is
	 * sent even when old and new values are the same object.
	 */
	public void setMasterPerspective(ShallowPerspective newMasterPerspective) {
		ShallowPerspective oldMasterPerspective = masterPerspective;
		masterPerspective = newMasterPerspective;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__MASTER_PERSPECTIVE, oldMasterPerspective, masterPerspective));
		}
	}

	public int getMaxRetrievalTime() {
		return maxRetrievalTime;
	}

	public void setMaxRetrievalTime(int newMaxRetrievalTime) {
		int oldMaxRetrievalTime = maxRetrievalTime;
		maxRetrievalTime = newMaxRetrievalTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime, maxRetrievalTime));
		}
	}

	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
		}
	}

	public QueryCapability getQueryCapability() {
		return queryCapability;
	}

	/**
	 * Low-level half of the setter: swaps the field and appends a SET notification to msgs, or
	 * starts the chain when msgs is null, instead of sending it, so the caller can dispatch
	 * everything at once. eInverseRemove calls it with null when the child leaves this object.
	 */
	public NotificationChain basicSetQueryCapability(QueryCapability newQueryCapability, NotificationChain msgs) {
		QueryCapability oldQueryCapability = queryCapability;
		queryCapability = newQueryCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY, oldQueryCapability, newQueryCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Acts only when the value really changes: the old child is detached, the new one is attached
	 * and so leaves any former container, the field is swapped, and the gathered notifications are
	 * dispatched together. Setting the same object again only sends a touch notification with
	 * equal old and new values.
	 */
	public void setQueryCapability(QueryCapability newQueryCapability) {
		if (newQueryCapability != queryCapability) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that this is a
			// containment link with no named opposite.
			if (queryCapability != null)
				msgs = ((InternalEObject)queryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
			if (newQueryCapability != null)
				msgs = ((InternalEObject)newQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
			msgs = basicSetQueryCapability(newQueryCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY, newQueryCapability, newQueryCapability));
	}

	public DataSourceHeader getHeader() {
		return header;
	}

	public NotificationChain basicSetHeader(DataSourceHeader newHeader, NotificationChain msgs) {
		DataSourceHeader oldHeader = header;
		header = newHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__HEADER, oldHeader, newHeader);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setQueryCapability, applied to the header child.
	 */
	public void setHeader(DataSourceHeader newHeader) {
		if (newHeader != header) {
			NotificationChain msgs = null;
			if (header != null)
				msgs = ((InternalEObject)header).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_DATA_SOURCE__HEADER, null, msgs);
			if (newHeader != null)
				msgs = ((InternalEObject)newHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ShallowPackage.SHALLOW_DATA_SOURCE__HEADER, null, msgs);
			msgs = basicSetHeader(newHeader, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__HEADER, newHeader, newHeader));
	}

	public long getCostEstimate() {
		return costEstimate;
	}

	public void setCostEstimate(long newCostEstimate) {
		long oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_DATA_SOURCE__COST_ESTIMATE, oldCostEstimate, costEstimate));
		}
	}

	/**
	 * Called by EMF when a contained object leaves this one, for example when it is moved to
	 * another container; it clears the matching feature without calling back the other end. Other
	 * IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DATA_SOURCE__PERSPECTIVES:
				return ((InternalEList<?>)getPerspectives()).basicRemove(otherEnd, msgs);
			case ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY:
				return basicSetQueryCapability(null, msgs);
			case ShallowPackage.SHALLOW_DATA_SOURCE__HEADER:
				return basicSetHeader(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes primitive values; resolve and coreType play no part for the features handled here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DATA_SOURCE__PERSPECTIVES:
				return getPerspectives();
			case ShallowPackage.SHALLOW_DATA_SOURCE__MASTER_PERSPECTIVE:
				return getMasterPerspective();
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_RETRIEVAL_TIME:
				return new Integer(getMaxRetrievalTime());
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return new Integer(getMaxRowsRetrieved());
			case ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY:
				return getQueryCapability();
			case ShallowPackage.SHALLOW_DATA_SOURCE__HEADER:
				return getHeader();
			case ShallowPackage.SHALLOW_DATA_SOURCE__COST_ESTIMATE:
				return new Long(getCostEstimate());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DATA_SOURCE__PERSPECTIVES:
				getPerspectives().clear();
				// Clearing before addAll leaves the list as exactly the given collection; a
				// newValue that is not a Collection fails on the cast.
				getPerspectives().addAll((Collection<? extends ShallowPerspective>)newValue);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((ShallowPerspective)newValue);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// Unboxing means a null newValue throws NullPointerException here and in the other
				// numeric cases.
				setMaxRetrievalTime((Integer)newValue);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY:
				setQueryCapability((QueryCapability)newValue);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__HEADER:
				setHeader((DataSourceHeader)newValue);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__COST_ESTIMATE:
				setCostEstimate((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Goes through the normal setters, so listeners are notified and containment links are undone.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DATA_SOURCE__PERSPECTIVES:
				getPerspectives().clear();
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((ShallowPerspective)null);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_RETRIEVAL_TIME:
				setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY:
				setQueryCapability((QueryCapability)null);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__HEADER:
				setHeader((DataSourceHeader)null);
				return;
			case ShallowPackage.SHALLOW_DATA_SOURCE__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ShallowPackage.SHALLOW_DATA_SOURCE__PERSPECTIVES:
				// A never-created list and an empty list both count as unset.
				return perspectives != null && !perspectives.isEmpty();
			case ShallowPackage.SHALLOW_DATA_SOURCE__MASTER_PERSPECTIVE:
				return masterPerspective != null;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// After setMaxRetrievalTime(30) this returns true; after setMaxRetrievalTime(0) it
				// returns false, the same as never set.
				return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
			case ShallowPackage.SHALLOW_DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case ShallowPackage.SHALLOW_DATA_SOURCE__QUERY_CAPABILITY:
				return queryCapability != null;
			case ShallowPackage.SHALLOW_DATA_SOURCE__HEADER:
				return header != null;
			case ShallowPackage.SHALLOW_DATA_SOURCE__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the field values.
		if (eIsProxy()) return super.toString();

		// Example suffix: " (maxRetrievalTime: 30, maxRowsRetrieved: 500, costEstimate: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxRetrievalTime: ");
		result.append(maxRetrievalTime);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(')');
		return result.toString();
	}

} //ShallowDataSourceImpl
