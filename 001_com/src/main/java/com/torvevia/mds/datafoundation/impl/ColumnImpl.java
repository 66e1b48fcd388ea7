package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 *
 * @generated
 */
public class ColumnImpl extends IdentifiableImpl implements Column
{
	/**
	 * The default value of the '{@link #getBusinessName() <em>businessName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>businessName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final SQLDataType DATA_TYPE_EDEFAULT = SQLDataType.UNDEFINED;

	/**
	 * The cached value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected SQLDataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplaySize() <em>displaySize</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final long DISPLAY_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDisplaySize() <em>displaySize</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected long displaySize = DISPLAY_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDecimalDigits() <em>decimalDigits</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final int DECIMAL_DIGITS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDecimalDigits() <em>decimalDigits</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected int decimalDigits = DECIMAL_DIGITS_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnsigned() <em>unsigned</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean UNSIGNED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnsigned() <em>unsigned</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean unsigned = UNSIGNED_EDEFAULT;

	/**
	 * The default value of the '{@link #isNullable() <em>nullable</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean NULLABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNullable() <em>nullable</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isVisible() <em>visible</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>visible</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDelimitation() <em>delimitation</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final byte DELIMITATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDelimitation() <em>delimitation</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected byte delimitation = DELIMITATION_EDEFAULT;

	/**
	 * @generated
	 */
	protected ColumnImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.COLUMN;
	}

	/**
	 * @generated
	 */
	public String getBusinessName()
	{
		return businessName;
	}

	/**
	 * @generated
	 */
	public void setBusinessName(String newBusinessName)
	{
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public Table getTable()
	{
		if (eContainerFeatureID() != 3) return null;
		return (Table)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetTable(Table newTable, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newTable, 3, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setTable(Table newTable)
	{
		if (newTable != eInternalContainer() || (eContainerFeatureID() != 3 && newTable != null))
		{
			if (EcoreUtil.isAncestor(this, newTable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTable != null)
				msgs = ((InternalEObject)newTable).eInverseAdd(this, 3, Table.class, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newTable, newTable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataType, dataType));
	}

	/**
	 * @generated
	 */
	public long getDisplaySize()
	{
		return displaySize;
	}

	/**
	 * @generated
	 */
	public void setDisplaySize(long newDisplaySize)
	{
		long oldDisplaySize = displaySize;
		displaySize = newDisplaySize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDisplaySize, displaySize));
	}

	/**
	 * @generated
	 */
	public int getDecimalDigits()
	{
		return decimalDigits;
	}

	/**
	 * @generated
	 */
	public void setDecimalDigits(int newDecimalDigits)
	{
		int oldDecimalDigits = decimalDigits;
		decimalDigits = newDecimalDigits;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDecimalDigits, decimalDigits));
	}

	/**
	 * @generated
	 */
	public boolean isUnsigned()
	{
		return unsigned;
	}

	/**
	 * @generated
	 */
	public void setUnsigned(boolean newUnsigned)
	{
		boolean oldUnsigned = unsigned;
		unsigned = newUnsigned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldUnsigned, unsigned));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldNullable, nullable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldVisible, visible));
	}

	/**
	 * @generated
	 */
	public byte getDelimitation()
	{
		return delimitation;
	}

	/**
	 * @generated
	 */
	public void setDelimitation(byte newDelimitation)
	{
		byte oldDelimitation = delimitation;
		delimitation = newDelimitation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDelimitation, delimitation));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 3:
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
			case 3:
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
			case 3:
				return eInternalContainer().eInverseRemove(this, 3, Table.class, msgs);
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
			case 1:
				return getBusinessName();
			case 2:
				return getDescription();
			case 3:
				return getTable();
			case 4:
				return getDataType();
			case 5:
				return getDisplaySize();
			case 6:
				return getDecimalDigits();
			case 7:
				return isUnsigned();
			case 8:
				return isNullable();
			case 9:
				return isVisible();
			case 10:
				return getDelimitation();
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
			case 1:
				setBusinessName((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setTable((Table)newValue);
				return;
			case 4:
				setDataType((SQLDataType)newValue);
				return;
			case 5:
				setDisplaySize((Long)newValue);
				return;
			case 6:
				setDecimalDigits((Integer)newValue);
				return;
			case 7:
				setUnsigned((Boolean)newValue);
				return;
			case 8:
				setNullable((Boolean)newValue);
				return;
			case 9:
				setVisible((Boolean)newValue);
				return;
			case 10:
				setDelimitation((Byte)newValue);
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
			case 1:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setTable((Table)null);
				return;
			case 4:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case 5:
				setDisplaySize(DISPLAY_SIZE_EDEFAULT);
				return;
			case 6:
				setDecimalDigits(DECIMAL_DIGITS_EDEFAULT);
				return;
			case 7:
				setUnsigned(UNSIGNED_EDEFAULT);
				return;
			case 8:
				setNullable(NULLABLE_EDEFAULT);
				return;
			case 9:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case 10:
				setDelimitation(DELIMITATION_EDEFAULT);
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
			case 1:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return getTable() != null;
			case 4:
				return dataType != DATA_TYPE_EDEFAULT;
			case 5:
				return displaySize != DISPLAY_SIZE_EDEFAULT;
			case 6:
				return decimalDigits != DECIMAL_DIGITS_EDEFAULT;
			case 7:
				return unsigned != UNSIGNED_EDEFAULT;
			case 8:
				return nullable != NULLABLE_EDEFAULT;
			case 9:
				return visible != VISIBLE_EDEFAULT;
			case 10:
				return delimitation != DELIMITATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == Entity.class)
		{
			switch (derivedFeatureID)
			{
				case 1: return 0;
				case 2: return 1;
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
		if (baseClass == Entity.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 1;
				case 1: return 2;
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
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", displaySize: ");
		result.append(displaySize);
		result.append(", decimalDigits: ");
		result.append(decimalDigits);
		result.append(", unsigned: ");
		result.append(unsigned);
		result.append(", nullable: ");
		result.append(nullable);
		result.append(", visible: ");
		result.append(visible);
		result.append(", delimitation: ");
		result.append(delimitation);
		result.append(')');
		return result.toString();
	}

} //ColumnImpl
