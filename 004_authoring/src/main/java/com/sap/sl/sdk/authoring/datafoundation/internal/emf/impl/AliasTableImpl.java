package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.AliasTable;
import com.sap.sl.sdk.authoring.datafoundation.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Alias Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.AliasTableImpl#getAliasedTable <em>Aliased Table</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AliasTableImpl extends TableImpl implements AliasTable {
	/**
	 * The cached value of the '{@link #getAliasedTable() <em>Aliased Table</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAliasedTable()
	 * @generated
	 * @ordered
	 */
	protected Table aliasedTable;

	protected AliasTableImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return DataFoundationPackageImpl.Literals.ALIAS_TABLE;
	}

	@Override
	public Table getAliasedTable()
	{
		return aliasedTable;
	}

	public void setAliasedTable(Table newAliasedTable)
	{
		Table oldAliasedTable = aliasedTable;
		aliasedTable = newAliasedTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DataFoundationPackageImpl.ALIAS_TABLE__ALIASED_TABLE,
					oldAliasedTable, aliasedTable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.ALIAS_TABLE__ALIASED_TABLE:
				return getAliasedTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.ALIAS_TABLE__ALIASED_TABLE:
				setAliasedTable((Table) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.ALIAS_TABLE__ALIASED_TABLE:
				setAliasedTable((Table) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.ALIAS_TABLE__ALIASED_TABLE:
				return aliasedTable != null;
		}
		return super.eIsSet(featureID);
	}

} //AliasTableImpl
