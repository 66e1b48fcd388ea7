package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Connection Shortcut</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionShortcutImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionShortcutImpl#getServerName <em>Server Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ConnectionShortcutImpl extends ConnectionImpl implements ConnectionShortcut
{
	/**
	 * The default value of the '{@link #getPath() <em>path</em>}' attribute.
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>path</em>}' attribute.
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getServerName() <em>serverName</em>}' attribute.
	 * @see #getServerName()
	 * @generated
	 * @ordered
	 */
	protected static final String SERVER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getServerName() <em>serverName</em>}' attribute.
	 * @see #getServerName()
	 * @generated
	 * @ordered
	 */
	protected String serverName = SERVER_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ConnectionShortcutImpl()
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
		return ConnectionPackageImpl.Literals.CONNECTION_SHORTCUT;
	}

	/**
	 * @generated
	 */
	public String getPath()
	{
		return path;
	}

	/**
	 * @generated
	 */
	public void setPath(String newPath)
	{
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.CONNECTION_SHORTCUT__PATH, oldPath, path));
	}

	/**
	 * @generated
	 */
	public String getServerName()
	{
		return serverName;
	}

	/**
	 * @generated
	 */
	public void setServerName(String newServerName)
	{
		String oldServerName = serverName;
		serverName = newServerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.CONNECTION_SHORTCUT__SERVER_NAME, oldServerName, serverName));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__PATH:
				return getPath();
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__SERVER_NAME:
				return getServerName();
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
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__PATH:
				setPath((String)newValue);
				return;
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__SERVER_NAME:
				setServerName((String)newValue);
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
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__SERVER_NAME:
				setServerName(SERVER_NAME_EDEFAULT);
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
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case ConnectionPackageImpl.CONNECTION_SHORTCUT__SERVER_NAME:
				return SERVER_NAME_EDEFAULT == null ? serverName != null : !SERVER_NAME_EDEFAULT.equals(serverName);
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
		result.append(" (path: ");
		result.append(path);
		result.append(", serverName: ");
		result.append(serverName);
		result.append(')');
		return result.toString();
	}

} //ConnectionShortcutImpl
