package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ConnectionSwap</b></em>'.
 *
 * @generated
 */
public class ConnectionSwapImpl extends EObjectImpl implements ConnectionSwap
{
	/**
	 * The cached value of the '{@link #getOriginalConnection() <em>originalConnection</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Connection originalConnection;

	/**
	 * The cached value of the '{@link #getReplacementConnection() <em>replacementConnection</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Connection replacementConnection;

	/**
	 * @generated
	 */
	protected ConnectionSwapImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationSecurityAccessPackage.Literals.CONNECTION_SWAP;
	}

	/**
	 * @generated
	 */
	public Connection getOriginalConnection()
	{
		return originalConnection;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetOriginalConnection(Connection newOriginalConnection, NotificationChain msgs)
	{
		Connection oldOriginalConnection = originalConnection;
		originalConnection = newOriginalConnection;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION, oldOriginalConnection, newOriginalConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setOriginalConnection(Connection newOriginalConnection)
	{
		if (newOriginalConnection != originalConnection)
		{
			NotificationChain msgs = null;
			if (originalConnection != null)
				msgs = ((InternalEObject)originalConnection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION, null, msgs);
			if (newOriginalConnection != null)
				msgs = ((InternalEObject)newOriginalConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION, null, msgs);
			msgs = basicSetOriginalConnection(newOriginalConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION, newOriginalConnection, newOriginalConnection));
	}

	/**
	 * @generated
	 */
	public Connection getReplacementConnection()
	{
		return replacementConnection;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetReplacementConnection(Connection newReplacementConnection, NotificationChain msgs)
	{
		Connection oldReplacementConnection = replacementConnection;
		replacementConnection = newReplacementConnection;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION, oldReplacementConnection, newReplacementConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setReplacementConnection(Connection newReplacementConnection)
	{
		if (newReplacementConnection != replacementConnection)
		{
			NotificationChain msgs = null;
			if (replacementConnection != null)
				msgs = ((InternalEObject)replacementConnection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION, null, msgs);
			if (newReplacementConnection != null)
				msgs = ((InternalEObject)newReplacementConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION, null, msgs);
			msgs = basicSetReplacementConnection(newReplacementConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION, newReplacementConnection, newReplacementConnection));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION:
				return basicSetOriginalConnection(null, msgs);
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION:
				return basicSetReplacementConnection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION:
				return getOriginalConnection();
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION:
				return getReplacementConnection();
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
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION:
				setOriginalConnection((Connection)newValue);
				return;
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION:
				setReplacementConnection((Connection)newValue);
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
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION:
				setOriginalConnection((Connection)null);
				return;
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION:
				setReplacementConnection((Connection)null);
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
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__ORIGINAL_CONNECTION:
				return originalConnection != null;
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP__REPLACEMENT_CONNECTION:
				return replacementConnection != null;
		}
		return super.eIsSet(featureID);
	}

} //ConnectionSwapImpl
