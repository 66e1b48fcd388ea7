package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.QueryControl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryControl</b></em>'.
 *
 * @generated
 */
public abstract class QueryControlImpl extends EObjectImpl implements QueryControl
{
	/**
	 * The default value of the '{@link #isQueryTime() <em>queryTime</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean QUERY_TIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryTime() <em>queryTime</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean queryTime = QUERY_TIME_EDEFAULT;

	/**
	 * @generated
	 */
	protected QueryControlImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessSecurityAccessPackage.Literals.QUERY_CONTROL;
	}

	/**
	 * @generated
	 */
	public boolean isQueryTime()
	{
		return queryTime;
	}

	/**
	 * @generated
	 */
	public void setQueryTime(boolean newQueryTime)
	{
		boolean oldQueryTime = queryTime;
		queryTime = newQueryTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.QUERY_CONTROL__QUERY_TIME, oldQueryTime, queryTime));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessSecurityAccessPackage.QUERY_CONTROL__QUERY_TIME:
				return isQueryTime();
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
			case BusinessSecurityAccessPackage.QUERY_CONTROL__QUERY_TIME:
				setQueryTime((Boolean)newValue);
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
			case BusinessSecurityAccessPackage.QUERY_CONTROL__QUERY_TIME:
				setQueryTime(QUERY_TIME_EDEFAULT);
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
			case BusinessSecurityAccessPackage.QUERY_CONTROL__QUERY_TIME:
				return queryTime != QUERY_TIME_EDEFAULT;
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
		result.append(" (queryTime: ");
		result.append(queryTime);
		result.append(')');
		return result.toString();
	}

} //QueryControlImpl
