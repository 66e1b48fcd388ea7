package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Table;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AliasTable</b></em>'.
 *
 * @generated
 */
public class AliasTableImpl extends TableImpl implements AliasTable
{
	/**
	 * The cached value of the '{@link #getAliasedTable() <em>aliasedTable</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Table aliasedTable;

	/**
	 * @generated
	 */
	protected AliasTableImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.ALIAS_TABLE;
	}

	/**
	 * @generated
	 */
	public Table getAliasedTable()
	{
		return aliasedTable;
	}

	/**
	 * @generated
	 */
	public void setAliasedTable(Table newAliasedTable)
	{
		Table oldAliasedTable = aliasedTable;
		aliasedTable = newAliasedTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE, oldAliasedTable, aliasedTable));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				return getAliasedTable();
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
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				setAliasedTable((Table)newValue);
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
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				setAliasedTable((Table)null);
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
			case DatafoundationPackage.ALIAS_TABLE__ALIASED_TABLE:
				return aliasedTable != null;
		}
		return super.eIsSet(featureID);
	}

} //AliasTableImpl
