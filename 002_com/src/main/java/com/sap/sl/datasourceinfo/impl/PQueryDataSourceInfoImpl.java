/*
 * EMF model class for a PQuery data source info that extends the repository variant with a
 * contained inline query specification. The constructor fixes the type to PQUERY. setInlinePQuery
 * follows the containment pattern: it detaches the old query, attaches the new one, swaps the
 * field through basicSetInlinePQuery and dispatches the collected notifications once. The
 * reflective accessors map the inline query feature ID to these methods and hand every other ID to
 * the superclass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.olap.sapbw.PQuerySpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PQueryDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements
        PQueryDataSourceInfo {

	/**
	 * Null for infos the factory builds from a repository item; eIsSet reports true only while
	 * this is non-null.
	 */
	protected PQuerySpecification inlinePQuery;

	protected PQueryDataSourceInfoImpl() {
		this.dataSourceType = DataSourceType.PQUERY;
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.PQUERY_DATA_SOURCE_INFO;
	}

	public PQuerySpecification getInlinePQuery() {
		return inlinePQuery;
	}

	/**
	 * Swaps the field and records a SET notification only; it does not update the query's
	 * container.
	 */
	public NotificationChain basicSetInlinePQuery(PQuerySpecification newInlinePQuery,
			NotificationChain msgs) {
		PQuerySpecification oldInlinePQuery = inlinePQuery;
		inlinePQuery = newInlinePQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, oldInlinePQuery,
					newInlinePQuery);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setInlinePQuery(PQuerySpecification newInlinePQuery) {
		// Identity comparison: passing the current query only emits a SET with equal old and new
		// values when listeners exist.
		if (newInlinePQuery != inlinePQuery) {
			NotificationChain msgs = null;
			if (inlinePQuery != null)
				msgs = ((InternalEObject)inlinePQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, null, msgs);
			if (newInlinePQuery != null)
				msgs = ((InternalEObject)newInlinePQuery).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY,
						null, msgs);
			msgs = basicSetInlinePQuery(newInlinePQuery, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, newInlinePQuery,
					newInlinePQuery));
	}

	/**
	 * Invoked when the query leaves this container; the field is cleared without calling back into
	 * the query.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			return basicSetInlinePQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			return getInlinePQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			setInlinePQuery((PQuerySpecification)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			// Unsetting is the same as setting null, which detaches the current query.
			setInlinePQuery((PQuerySpecification)null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			return inlinePQuery != null;
		}
		return super.eIsSet(featureID);
	}

}
