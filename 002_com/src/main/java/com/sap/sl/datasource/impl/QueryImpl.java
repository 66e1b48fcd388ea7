/*
 * Models a query element as an EMF object with a string query definition and an optional owning
 * data source. The data source link is not a field: it is the EMF container reference, read back
 * only when the container feature ID matches. setDataSource keeps both ends in step. It leaves any
 * old container, asks the new data source to add this query through its opposite feature, records
 * the container, then dispatches the gathered notifications together. eGet, eSet, eUnset and
 * eIsSet route the two feature IDs to these accessors and pass any other ID to
 * DataSourceElementImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Query;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the EMF model object '
 * <em><b>Query</b></em>'.
 */


public class QueryImpl extends DataSourceElementImpl
		implements Query {
	/**
	 * The default value of the '{@link #getQueryDefinition()}' attribute.
	 */
	protected static final String QUERY_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryDefinition()}' attribute.
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct a query directly.
	 */
	protected QueryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY;
	}

	public String getQueryDefinition() {
		return queryDefinition;
	}

	/**
	 * The new value is stored first, then a SET notification with the old and new values goes out;
	 * it is sent even when the value did not change, provided listeners exist.
	 */
	public void setQueryDefinition(String newQueryDefinition) {
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newQueryDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				DatasourcePackage.QUERY__QUERY_DEFINITION, oldQueryDefinition, queryDefinition));
	}

	public DataSource getDataSource() {
		// The container counts as the data source only when this query is held through
		// QUERY__DATA_SOURCE; a query contained through any other feature reports null.
		if (eContainerFeatureID != DatasourcePackage.QUERY__DATA_SOURCE) {
			return null;
		}
		return (DataSource) eContainer();
	}

	/**
	 * Only records the container and feature ID and adds the change to msgs; the data source side
	 * is not touched, so a direct caller must update the opposite end itself.
	 */
	public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataSource, DatasourcePackage.QUERY__DATA_SOURCE,
				msgs);
		return msgs;
	}

	public void setDataSource(DataSource newDataSource) {
		// The full path runs when the container would change, or when the same object is passed
		// but currently holds this query through another feature; otherwise only a notification
		// with equal old and new values is sent.
		if (newDataSource != eInternalContainer()
				|| (eContainerFeatureID != DatasourcePackage.QUERY__DATA_SOURCE && null != newDataSource)) {
			// Rejects a data source that is this query or lies inside it, since that would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newDataSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old parent is left before the new one adds this query, so two containers never
			// list it at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 8 is the opposite containment feature on the data source
			if (newDataSource != null)
				msgs = ((InternalEObject) newDataSource).eInverseAdd(this, 8, DataSource.class,
						msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			// Every change gathered in the chain is dispatched only after both ends agree.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY__DATA_SOURCE,
					newDataSource, newDataSource));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.QUERY__DATA_SOURCE:
				// Reached when the data source adds this query from its side; any current
				// container is left first so the query keeps a single parent.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataSource((DataSource) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.QUERY__DATA_SOURCE:
				// The data source has already dropped this query on its side, so only the local
				// container link is cleared.
				return basicSetDataSource(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case DatasourcePackage.QUERY__DATA_SOURCE:
				// Removal goes through the container's opposite feature so the data source also
				// drops this query.
				return eInternalContainer().eInverseRemove(this, 8, DataSource.class,
						msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				return getQueryDefinition();
			case DatasourcePackage.QUERY__DATA_SOURCE:
				return getDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				setQueryDefinition((String) newValue);
				return;
			case DatasourcePackage.QUERY__DATA_SOURCE:
				setDataSource((DataSource) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
				return;
			case DatasourcePackage.QUERY__DATA_SOURCE:
				setDataSource((DataSource) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.QUERY__QUERY_DEFINITION:
				// With a null default, the definition counts as set whenever it holds any non-null
				// string.
				return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
			case DatasourcePackage.QUERY__DATA_SOURCE:
				return getDataSource() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, and the definition is left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (queryDefinition: ");
		result.append(queryDefinition);
		result.append(')');
		return result.toString();
	}

}
