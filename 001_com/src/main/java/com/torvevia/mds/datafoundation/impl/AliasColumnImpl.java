package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AliasColumn</b></em>'.
 *
 * @generated
 */
public class AliasColumnImpl extends ColumnImpl implements AliasColumn
{
	/**
	 * The cached value of the '{@link #getAliasedColumn() <em>aliasedColumn</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Column aliasedColumn;

	/**
	 * @generated
	 */
	protected AliasColumnImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.ALIAS_COLUMN;
	}

	/**
	 * @generated
	 */
	public Column getAliasedColumn()
	{
		return aliasedColumn;
	}

	/**
	 * @generated
	 */
	public void setAliasedColumn(Column newAliasedColumn)
	{
		Column oldAliasedColumn = aliasedColumn;
		aliasedColumn = newAliasedColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN, oldAliasedColumn, aliasedColumn));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				return getAliasedColumn();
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
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				setAliasedColumn((Column)newValue);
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
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				setAliasedColumn((Column)null);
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
			case DatafoundationPackage.ALIAS_COLUMN__ALIASED_COLUMN:
				return aliasedColumn != null;
		}
		return super.eIsSet(featureID);
	}

} //AliasColumnImpl
