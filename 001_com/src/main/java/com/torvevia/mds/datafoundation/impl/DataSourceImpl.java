package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DataSource</b></em>'.
 *
 * @generated
 */
public abstract class DataSourceImpl extends IdentifiableImpl implements DataSource
{
	/**
	 * The cached value of the '{@link #getConnection() <em>connection</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Connection connection;

	/**
	 * @generated
	 */
	protected DataSourceImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.DATA_SOURCE;
	}

	/**
	 * @generated
	 */
	public Connection getConnection()
	{
		if (connection != null && connection.eIsProxy())
		{
			InternalEObject oldConnection = (InternalEObject)connection;
			connection = (Connection)eResolveProxy(oldConnection);
			if (connection != oldConnection)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.DATA_SOURCE__CONNECTION, oldConnection, connection));
			}
		}
		return connection;
	}

	/**
	 * @generated
	 */
	public Connection basicGetConnection()
	{
		return connection;
	}

	/**
	 * @generated
	 */
	public void setConnection(Connection newConnection)
	{
		Connection oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_SOURCE__CONNECTION, oldConnection, connection));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				if (resolve) return getConnection();
				return basicGetConnection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				setConnection((Connection)newValue);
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
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				setConnection((Connection)null);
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
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				return connection != null;
		}
		return super.eIsSet(featureID);
	}

} //DataSourceImpl
