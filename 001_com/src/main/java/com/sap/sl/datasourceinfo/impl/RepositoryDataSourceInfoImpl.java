package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Repository Data Source Info</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.datasourceinfo.RepositoryDataSourceInfo#getResourceInfo <em>Resource Info</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class RepositoryDataSourceInfoImpl extends DataSourceInfoImpl implements RepositoryDataSourceInfo {
	/**
	 * The cached value of the '{@link #getResourceInfo() <em>Resource Info</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getResourceInfo()
	 * @generated
	 * @ordered
	 */
	protected RepositoryItemInfo resourceInfo;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected RepositoryDataSourceInfoImpl() {
		super();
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
		return DatasourceinfoPackage.Literals.REPOSITORY_DATA_SOURCE_INFO;
	}

	/**
	 * <!-- begin-user-doc --> {@inheritDoc} <!-- end-user-doc -->
	 * @generated
	 */
	public RepositoryItemInfo getResourceInfo() {
		return resourceInfo;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetResourceInfo(RepositoryItemInfo newResourceInfo, NotificationChain msgs) {
		RepositoryItemInfo oldResourceInfo = resourceInfo;
		resourceInfo = newResourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, oldResourceInfo, newResourceInfo);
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
	public void setResourceInfo(RepositoryItemInfo newResourceInfo) {
		if (newResourceInfo != resourceInfo) {
			NotificationChain msgs = null;
			if (resourceInfo != null)
				msgs = ((InternalEObject) resourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, null, msgs);
			if (newResourceInfo != null)
				msgs = ((InternalEObject) newResourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, null, msgs);
			msgs = basicSetResourceInfo(newResourceInfo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO, newResourceInfo, newResourceInfo));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
			return basicSetResourceInfo(null, msgs);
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
		case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
			return getResourceInfo();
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
		case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
			setResourceInfo((RepositoryItemInfo) newValue);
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
		case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
			setResourceInfo((RepositoryItemInfo) null);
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
		case DatasourceinfoPackage.REPOSITORY_DATA_SOURCE_INFO__RESOURCE_INFO:
			return resourceInfo != null;
		}
		return super.eIsSet(featureID);
	}

} // RepositoryDataSourceInfoImpl
