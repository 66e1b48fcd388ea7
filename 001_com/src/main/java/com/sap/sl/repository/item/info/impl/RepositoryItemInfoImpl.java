package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.RepoiteminfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Item Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.info.impl.RepositoryItemInfoImpl#getRepositoryType <em>Repository Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RepositoryItemInfoImpl extends EObjectImpl 
	implements RepositoryItemInfo 
{
	/**
	 * The default value of the '{@link #getRepositoryType() <em>Repository Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryType()
	 * @generated
	 * @ordered
	 */
	protected static final RepositoryType REPOSITORY_TYPE_EDEFAULT = RepositoryType.CMS;

	/**
	 * <!-- begin-user-doc -->
	 * The cached value of the '{@link #getRepositoryType() <em>Repository Type</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @see #getRepositoryType()
	 * @generated
	 * @ordered
	 */
	protected RepositoryType repositoryType = REPOSITORY_TYPE_EDEFAULT;

	protected RepositoryItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoiteminfoPackage.Literals.REPOSITORY_ITEM_INFO;
	}

	public RepositoryType getRepositoryType() {
		return repositoryType;
	}

	public void setRepositoryType(RepositoryType newRepositoryType) {
		RepositoryType oldRepositoryType = repositoryType;
		repositoryType = newRepositoryType == null ? REPOSITORY_TYPE_EDEFAULT : newRepositoryType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoiteminfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE, oldRepositoryType, repositoryType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoiteminfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				return getRepositoryType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoiteminfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				setRepositoryType((RepositoryType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoiteminfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				setRepositoryType(REPOSITORY_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoiteminfoPackage.REPOSITORY_ITEM_INFO__REPOSITORY_TYPE:
				return repositoryType != REPOSITORY_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (repositoryType: ");
		result.append(repositoryType);
		result.append(')');
		return result.toString();
	}

} //RepositoryItemInfoImpl
