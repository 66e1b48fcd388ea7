package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.SQLDataType;
import com.sap.sl.sdk.authoring.datafoundation.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#isNullable <em>Nullable</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#isSigned <em>Signed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ColumnImpl#isVisible <em>Visible</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ColumnImpl extends IdentifiableImpl implements Column
{
	/**
	 * The default value of the '{@link #getName() <em>name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected static final SQLDataType DATA_TYPE_EDEFAULT = SQLDataType.UNDEFINED;

	/**
	 * The cached value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected SQLDataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isNullable() <em>nullable</em>}' attribute.
	 * @see #isNullable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NULLABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNullable() <em>nullable</em>}' attribute.
	 * @see #isNullable()
	 * @generated
	 * @ordered
	 */
	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSigned() <em>signed</em>}' attribute.
	 * @see #isSigned()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SIGNED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSigned() <em>signed</em>}' attribute.
	 * @see #isSigned()
	 * @generated
	 * @ordered
	 */
	protected boolean signed = SIGNED_EDEFAULT;

	/**
	 * The default value of the '{@link #isVisible() <em>visible</em>}' attribute.
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>visible</em>}' attribute.
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ColumnImpl()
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
		return DataFoundationPackageImpl.Literals.COLUMN;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.COLUMN__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @generated
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.COLUMN__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public Table getTable()
	{
		if (eContainerFeatureID() != DataFoundationPackageImpl.COLUMN__TABLE) return null;
		return (Table)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetTable(Table newTable, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newTable, DataFoundationPackageImpl.COLUMN__TABLE, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public SQLDataType getDataType()
	{
		return dataType;
	}

	/**
	 * @generated
	 */
	public void setDataType(SQLDataType newDataType)
	{
		SQLDataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.COLUMN__DATA_TYPE, oldDataType, dataType));
	}

	/**
	 * @generated
	 */
	public boolean isNullable()
	{
		return nullable;
	}

	/**
	 * @generated
	 */
	public void setNullable(boolean newNullable)
	{
		boolean oldNullable = nullable;
		nullable = newNullable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.COLUMN__NULLABLE, oldNullable, nullable));
	}

	/**
	 * @generated
	 */
	public boolean isSigned()
	{
		return signed;
	}

	/**
	 * @generated
	 */
	public void setSigned(boolean newSigned)
	{
		boolean oldSigned = signed;
		signed = newSigned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.COLUMN__SIGNED, oldSigned, signed));
	}

	/**
	 * @generated
	 */
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * @generated
	 */
	public void setVisible(boolean newVisible)
	{
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.COLUMN__VISIBLE, oldVisible, visible));
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.COLUMN__TABLE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTable((Table)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.COLUMN__TABLE:
				return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case DataFoundationPackageImpl.COLUMN__TABLE:
				return eInternalContainer().eInverseRemove(this, DataFoundationPackageImpl.TABLE__COLUMNS, Table.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.COLUMN__NAME:
				return getName();
			case DataFoundationPackageImpl.COLUMN__DESCRIPTION:
				return getDescription();
			case DataFoundationPackageImpl.COLUMN__TABLE:
				return getTable();
			case DataFoundationPackageImpl.COLUMN__DATA_TYPE:
				return getDataType();
			case DataFoundationPackageImpl.COLUMN__NULLABLE:
				return isNullable();
			case DataFoundationPackageImpl.COLUMN__SIGNED:
				return isSigned();
			case DataFoundationPackageImpl.COLUMN__VISIBLE:
				return isVisible();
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
			case DataFoundationPackageImpl.COLUMN__NAME:
				setName((String)newValue);
				return;
			case DataFoundationPackageImpl.COLUMN__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DataFoundationPackageImpl.COLUMN__DATA_TYPE:
				setDataType((SQLDataType)newValue);
				return;
			case DataFoundationPackageImpl.COLUMN__NULLABLE:
				setNullable((Boolean)newValue);
				return;
			case DataFoundationPackageImpl.COLUMN__SIGNED:
				setSigned((Boolean)newValue);
				return;
			case DataFoundationPackageImpl.COLUMN__VISIBLE:
				setVisible((Boolean)newValue);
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
			case DataFoundationPackageImpl.COLUMN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DataFoundationPackageImpl.COLUMN__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DataFoundationPackageImpl.COLUMN__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case DataFoundationPackageImpl.COLUMN__NULLABLE:
				setNullable(NULLABLE_EDEFAULT);
				return;
			case DataFoundationPackageImpl.COLUMN__SIGNED:
				setSigned(SIGNED_EDEFAULT);
				return;
			case DataFoundationPackageImpl.COLUMN__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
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
			case DataFoundationPackageImpl.COLUMN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DataFoundationPackageImpl.COLUMN__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DataFoundationPackageImpl.COLUMN__TABLE:
				return getTable() != null;
			case DataFoundationPackageImpl.COLUMN__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case DataFoundationPackageImpl.COLUMN__NULLABLE:
				return nullable != NULLABLE_EDEFAULT;
			case DataFoundationPackageImpl.COLUMN__SIGNED:
				return signed != SIGNED_EDEFAULT;
			case DataFoundationPackageImpl.COLUMN__VISIBLE:
				return visible != VISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == Nameable.class)
		{
			switch (derivedFeatureID)
			{
				case DataFoundationPackageImpl.COLUMN__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == Nameable.class)
		{
			switch (baseFeatureID)
			{
				case CommonsPackageImpl.NAMEABLE__NAME: return DataFoundationPackageImpl.COLUMN__NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
		result.append(", description: ");
		result.append(description);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", nullable: ");
		result.append(nullable);
		result.append(", signed: ");
		result.append(signed);
		result.append(", visible: ");
		result.append(visible);
		result.append(')');
		return result.toString();
	}

} //ColumnImpl
