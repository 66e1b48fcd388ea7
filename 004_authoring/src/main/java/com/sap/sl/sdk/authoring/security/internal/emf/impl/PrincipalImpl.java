package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.PrincipalType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Principal</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.PrincipalImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.PrincipalImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.PrincipalImpl#getId <em>Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PrincipalImpl extends EObjectImpl implements Principal
{
	/**
	 * The default value of the '{@link #getName() <em>name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>type</em>}' attribute.
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final PrincipalType TYPE_EDEFAULT = PrincipalType.USER;

	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' attribute.
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected PrincipalType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getId() <em>id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PrincipalImpl()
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
		return SecurityPackageImpl.Literals.PRINCIPAL;
	}

	/**
	 * @generated
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @generated
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.PRINCIPAL__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public PrincipalType getType()
	{
		return type;
	}

	/**
	 * @generated
	 */
	public void setType(PrincipalType newType)
	{
		PrincipalType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.PRINCIPAL__TYPE, oldType, type));
	}

	/**
	 * @generated
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * @generated
	 */
	public void setId(int newId)
	{
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackageImpl.PRINCIPAL__ID, oldId, id));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case SecurityPackageImpl.PRINCIPAL__NAME:
				return getName();
			case SecurityPackageImpl.PRINCIPAL__TYPE:
				return getType();
			case SecurityPackageImpl.PRINCIPAL__ID:
				return getId();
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
			case SecurityPackageImpl.PRINCIPAL__NAME:
				setName((String)newValue);
				return;
			case SecurityPackageImpl.PRINCIPAL__TYPE:
				setType((PrincipalType)newValue);
				return;
			case SecurityPackageImpl.PRINCIPAL__ID:
				setId((Integer)newValue);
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
			case SecurityPackageImpl.PRINCIPAL__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SecurityPackageImpl.PRINCIPAL__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case SecurityPackageImpl.PRINCIPAL__ID:
				setId(ID_EDEFAULT);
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
			case SecurityPackageImpl.PRINCIPAL__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SecurityPackageImpl.PRINCIPAL__TYPE:
				return type != TYPE_EDEFAULT;
			case SecurityPackageImpl.PRINCIPAL__ID:
				return id != ID_EDEFAULT;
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
		result.append(" (name: ");
		result.append(name);
		result.append(", type: ");
		result.append(type);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //PrincipalImpl
