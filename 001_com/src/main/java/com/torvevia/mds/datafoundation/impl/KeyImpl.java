package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>Key</b></em>'.
 *
 * @generated
 */
public class KeyImpl extends EObjectImpl implements Key
{
	/**
	 * The default value of the '{@link #getName() <em>name</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>name</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOtherColumnName() <em>otherColumnName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String OTHER_COLUMN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOtherColumnName() <em>otherColumnName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String otherColumnName = OTHER_COLUMN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyType() <em>keyType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final KeyType KEY_TYPE_EDEFAULT = KeyType.PRIMARY;

	/**
	 * The cached value of the '{@link #getKeyType() <em>keyType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected KeyType keyType = KEY_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumns() <em>columns</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<Column> columns;

	/**
	 * @generated
	 */
	protected KeyImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.KEY;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	/**
	 * @generated
	 */
	public String getOtherColumnName()
	{
		return otherColumnName;
	}

	/**
	 * @generated
	 */
	public void setOtherColumnName(String newOtherColumnName)
	{
		String oldOtherColumnName = otherColumnName;
		otherColumnName = newOtherColumnName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOtherColumnName, otherColumnName));
	}

	/**
	 * @generated
	 */
	public KeyType getKeyType()
	{
		return keyType;
	}

	/**
	 * @generated
	 */
	public void setKeyType(KeyType newKeyType)
	{
		KeyType oldKeyType = keyType;
		keyType = newKeyType == null ? KEY_TYPE_EDEFAULT : newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldKeyType, keyType));
	}

	/**
	 * @generated
	 */
	public EList<Column> getColumns()
	{
		if (columns == null)
		{
			columns = new EObjectEList<Column>(Column.class, this, 3);
		}
		return columns;
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getName();
			case 1:
				return getOtherColumnName();
			case 2:
				return getKeyType();
			case 3:
				return getColumns();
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
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setOtherColumnName((String)newValue);
				return;
			case 2:
				setKeyType((KeyType)newValue);
				return;
			case 3:
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>)newValue);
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
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setOtherColumnName(OTHER_COLUMN_NAME_EDEFAULT);
				return;
			case 2:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case 3:
				getColumns().clear();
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
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return OTHER_COLUMN_NAME_EDEFAULT == null ? otherColumnName != null : !OTHER_COLUMN_NAME_EDEFAULT.equals(otherColumnName);
			case 2:
				return keyType != KEY_TYPE_EDEFAULT;
			case 3:
				return columns != null && !columns.isEmpty();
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
		result.append(", otherColumnName: ");
		result.append(otherColumnName);
		result.append(", keyType: ");
		result.append(keyType);
		result.append(')');
		return result.toString();
	}

} //KeyImpl
