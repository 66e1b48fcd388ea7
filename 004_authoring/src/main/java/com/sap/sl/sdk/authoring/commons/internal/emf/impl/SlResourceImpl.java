package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.SlResource;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sl Resource</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl#getResourcePath <em>Resource Path</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class SlResourceImpl extends EObjectImpl implements SlResource
{
	/**
	 * The default value of the '{@link #getResourcePath() <em>resourcePath</em>}' attribute.
	 * @see #getResourcePath()
	 * @generated
	 * @ordered
	 */
	protected static final String RESOURCE_PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getResourcePath() <em>resourcePath</em>}' attribute.
	 * @see #getResourcePath()
	 * @generated
	 * @ordered
	 */
	protected String resourcePath = RESOURCE_PATH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SlResourceImpl()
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
		return CommonsPackageImpl.Literals.SL_RESOURCE;
	}

	/**
	 * @generated
	 */
	public String getResourcePath()
	{
		return resourcePath;
	}

	/**
	 * @generated
	 */
	public void setResourcePath(String newResourcePath)
	{
		String oldResourcePath = resourcePath;
		resourcePath = newResourcePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.SL_RESOURCE__RESOURCE_PATH, oldResourcePath, resourcePath));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CommonsPackageImpl.SL_RESOURCE__RESOURCE_PATH:
				return getResourcePath();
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
			case CommonsPackageImpl.SL_RESOURCE__RESOURCE_PATH:
				setResourcePath((String)newValue);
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
			case CommonsPackageImpl.SL_RESOURCE__RESOURCE_PATH:
				setResourcePath(RESOURCE_PATH_EDEFAULT);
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
			case CommonsPackageImpl.SL_RESOURCE__RESOURCE_PATH:
				return RESOURCE_PATH_EDEFAULT == null ? resourcePath != null : !RESOURCE_PATH_EDEFAULT.equals(resourcePath);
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
		result.append(" (resourcePath: ");
		result.append(resourcePath);
		result.append(')');
		return result.toString();
	}

} //SlResourceImpl
