package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLTable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQLTable</b></em>'.
 *
 * @generated
 */
public class SQLTableImpl extends TableImpl implements SQLTable
{
	/**
	 * The default value of the '{@link #getOwner() <em>owner</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getOwner() <em>owner</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String owner = OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualifier() <em>qualifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String QUALIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getQualifier() <em>qualifier</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String qualifier = QUALIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>type</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * @generated
	 */
	protected SQLTableImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.SQL_TABLE;
	}

	/**
	 * @generated
	 */
	public String getOwner()
	{
		return owner;
	}

	/**
	 * @generated
	 */
	public void setOwner(String newOwner)
	{
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_TABLE__OWNER, oldOwner, owner));
	}

	/**
	 * @generated
	 */
	public String getQualifier()
	{
		return qualifier;
	}

	/**
	 * @generated
	 */
	public void setQualifier(String newQualifier)
	{
		String oldQualifier = qualifier;
		qualifier = newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_TABLE__QUALIFIER, oldQualifier, qualifier));
	}

	/**
	 * @generated
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * @generated
	 */
	public void setType(String newType)
	{
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_TABLE__TYPE, oldType, type));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.SQL_TABLE__OWNER:
				return getOwner();
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				return getQualifier();
			case DatafoundationPackage.SQL_TABLE__TYPE:
				return getType();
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
			case DatafoundationPackage.SQL_TABLE__OWNER:
				setOwner((String)newValue);
				return;
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				setQualifier((String)newValue);
				return;
			case DatafoundationPackage.SQL_TABLE__TYPE:
				setType((String)newValue);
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
			case DatafoundationPackage.SQL_TABLE__OWNER:
				setOwner(OWNER_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				setQualifier(QUALIFIER_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_TABLE__TYPE:
				setType(TYPE_EDEFAULT);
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
			case DatafoundationPackage.SQL_TABLE__OWNER:
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
			case DatafoundationPackage.SQL_TABLE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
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
		result.append(" (owner: ");
		result.append(owner);
		result.append(", qualifier: ");
		result.append(qualifier);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //SQLTableImpl
