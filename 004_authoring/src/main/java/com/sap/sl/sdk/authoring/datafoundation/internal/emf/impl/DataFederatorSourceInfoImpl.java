package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Federator Source Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFederatorSourceInfoImpl#getShortName <em>Short Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.DataFederatorSourceInfoImpl#getConnectionPath <em>Connection Path</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DataFederatorSourceInfoImpl extends EObjectImpl implements DataFederatorSourceInfo {
	/**
	 * The default value of the '{@link #getShortName() <em>Short Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortName()
	 * @generated
	 * @ordered
	 */
	protected static final String SHORT_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getShortName() <em>Short Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortName()
	 * @generated
	 * @ordered
	 */
	protected String shortName = SHORT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionPath() <em>Connection Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConnectionPath()
	 * @generated
	 * @ordered
	 */
	protected static final String CONNECTION_PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getConnectionPath() <em>Connection Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConnectionPath()
	 * @generated
	 * @ordered
	 */
	protected String connectionPath = CONNECTION_PATH_EDEFAULT;

	protected DataFederatorSourceInfoImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataFoundationPackageImpl.Literals.DATA_FEDERATOR_SOURCE_INFO;
	}

	@Override
	public String getShortName()
	{
		return shortName;
	}

	@Override
	public void setShortName(String newShortName)
	{
		String oldShortName = shortName;
		shortName = newShortName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME,
					oldShortName, shortName));
	}

	@Override
	public String getConnectionPath()
	{
		return connectionPath;
	}

	@Override
	public void setConnectionPath(String newConnectionPath)
	{
		String oldConnectionPath = connectionPath;
		connectionPath = newConnectionPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH,
					oldConnectionPath, connectionPath));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME:
				return getShortName();
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH:
				return getConnectionPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME:
				setShortName((String) newValue);
				return;
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH:
				setConnectionPath((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME:
				setShortName(SHORT_NAME_EDEFAULT);
				return;
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH:
				setConnectionPath(CONNECTION_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__SHORT_NAME:
				return SHORT_NAME_EDEFAULT == null ? shortName != null
						: !SHORT_NAME_EDEFAULT.equals(shortName);
			case DataFoundationPackageImpl.DATA_FEDERATOR_SOURCE_INFO__CONNECTION_PATH:
				return CONNECTION_PATH_EDEFAULT == null ? connectionPath != null
						: !CONNECTION_PATH_EDEFAULT.equals(connectionPath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shortName: ");
		result.append(shortName);
		result.append(", connectionPath: ");
		result.append(connectionPath);
		result.append(')');
		return result.toString();
	}

} //DataFederatorSourceInfoImpl
