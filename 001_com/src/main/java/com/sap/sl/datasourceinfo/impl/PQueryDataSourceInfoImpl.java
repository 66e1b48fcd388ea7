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

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>PQuery Data Source Info</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.datasourceinfo.PQueryDataSourceInfo#getInlinePQuery <em>Inline PQuery</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class PQueryDataSourceInfoImpl extends RepositoryDataSourceInfoImpl implements PQueryDataSourceInfo {
	/**
	 * The cached value of the '{@link #getInlinePQuery() <em>Inline PQuery</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getInlinePQuery()
	 * @generated
	 * @ordered
	 */
	protected PQuerySpecification inlinePQuery;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected PQueryDataSourceInfoImpl() {
		super();

		// Set the data source type for this object.
		this.dataSourceType = DataSourceType.PQUERY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <p>
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the meta object for the class.
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.PQUERY_DATA_SOURCE_INFO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public PQuerySpecification getInlinePQuery() {
		return inlinePQuery;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInlinePQuery(PQuerySpecification newInlinePQuery, NotificationChain msgs) {
		PQuerySpecification oldInlinePQuery = inlinePQuery;
		inlinePQuery = newInlinePQuery;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, oldInlinePQuery, newInlinePQuery);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> {@inheritDoc} <!-- end-user-doc -->
	 * @generated
	 */
	public void setInlinePQuery(PQuerySpecification newInlinePQuery) {
		if (newInlinePQuery != inlinePQuery) {
			NotificationChain msgs = null;
			if (inlinePQuery != null)
				msgs = ((InternalEObject) inlinePQuery).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, null, msgs);
			if (newInlinePQuery != null)
				msgs = ((InternalEObject) newInlinePQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, null, msgs);
			msgs = basicSetInlinePQuery(newInlinePQuery, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY, newInlinePQuery, newInlinePQuery));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			return basicSetInlinePQuery(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			return getInlinePQuery();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			setInlinePQuery((PQuerySpecification) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			setInlinePQuery((PQuerySpecification) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.PQUERY_DATA_SOURCE_INFO__INLINE_PQUERY:
			return inlinePQuery != null;
		}
		return super.eIsSet(featureID);
	}

} // PQueryDataSourceInfoImpl
