package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Mono Source Data Foundation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.MonoSourceDataFoundationImpl#getConnectionPath <em>Connection Path</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MonoSourceDataFoundationImpl extends DataFoundationImpl implements MonoSourceDataFoundation
{
	/**
	 * The default value of the '{@link #getConnectionPath() <em>connectionPath</em>}' attribute.
	 * @see #getConnectionPath()
	 * @generated
	 * @ordered
	 */
	protected static final String CONNECTION_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionPath() <em>connectionPath</em>}' attribute.
	 * @see #getConnectionPath()
	 * @generated
	 * @ordered
	 */
	protected String connectionPath = CONNECTION_PATH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MonoSourceDataFoundationImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DataFoundationPackageImpl.Literals.MONO_SOURCE_DATA_FOUNDATION;
	}

	/**
	 * @generated
	 */
	public String getConnectionPath()
	{
		return connectionPath;
	}

	/**
	 * @generated
	 */
	public void setConnectionPath(String newConnectionPath)
	{
		String oldConnectionPath = connectionPath;
		connectionPath = newConnectionPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH, oldConnectionPath, connectionPath));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH:
				return getConnectionPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH:
				setConnectionPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH:
				setConnectionPath(CONNECTION_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.MONO_SOURCE_DATA_FOUNDATION__CONNECTION_PATH:
				return CONNECTION_PATH_EDEFAULT == null ? connectionPath != null : !CONNECTION_PATH_EDEFAULT.equals(connectionPath);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (connectionPath: ");
		result.append(connectionPath);
		result.append(')');
		return result.toString();
	}

} //MonoSourceDataFoundationImpl
