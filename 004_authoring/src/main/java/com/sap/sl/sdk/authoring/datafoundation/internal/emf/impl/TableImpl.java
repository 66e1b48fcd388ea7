package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.sap.sl.sdk.authoring.datafoundation.Column;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl#getInheritedData <em>Inherited Data</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl#getDataFoundation <em>Data Foundation</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.TableImpl#getColumns <em>Columns</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class TableImpl extends IdentifiableImpl implements Table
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
	 * The cached value of the '{@link #getInheritedData() <em>inheritedData</em>}' containment reference.
	 * @see #getInheritedData()
	 * @generated
	 * @ordered
	 */
	protected InheritedData inheritedData;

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
	 * The cached value of the '{@link #getColumns() <em>columns</em>}' reference list.
	 * @see #getColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<Column> columns;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TableImpl()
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
		return DataFoundationPackageImpl.Literals.TABLE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public InheritedData getInheritedData()
	{
		return inheritedData;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetInheritedData(InheritedData newInheritedData, NotificationChain msgs)
	{
		InheritedData oldInheritedData = inheritedData;
		inheritedData = newInheritedData;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE__INHERITED_DATA, oldInheritedData, newInheritedData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setInheritedData(InheritedData newInheritedData)
	{
		if (newInheritedData != inheritedData)
		{
			NotificationChain msgs = null;
			if (inheritedData != null)
				msgs = ((InternalEObject)inheritedData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.TABLE__INHERITED_DATA, null, msgs);
			if (newInheritedData != null)
				msgs = ((InternalEObject)newInheritedData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.TABLE__INHERITED_DATA, null, msgs);
			msgs = basicSetInheritedData(newInheritedData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE__INHERITED_DATA, newInheritedData, newInheritedData));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.TABLE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public DataFoundation getDataFoundation()
	{
		if (eContainerFeatureID() != DataFoundationPackageImpl.TABLE__DATA_FOUNDATION) return null;
		return (DataFoundation)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DataFoundationPackageImpl.TABLE__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public EList<Column> getColumns()
	{
		if (columns == null)
		{
			columns = new EObjectContainmentWithInverseEList<Column>(Column.class, this, DataFoundationPackageImpl.TABLE__COLUMNS, DataFoundationPackageImpl.COLUMN__TABLE);
		}
		return columns;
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
			case DataFoundationPackageImpl.TABLE__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
			case DataFoundationPackageImpl.TABLE__COLUMNS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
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
			case DataFoundationPackageImpl.TABLE__INHERITED_DATA:
				return basicSetInheritedData(null, msgs);
			case DataFoundationPackageImpl.TABLE__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
			case DataFoundationPackageImpl.TABLE__COLUMNS:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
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
			case DataFoundationPackageImpl.TABLE__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DataFoundationPackageImpl.DATA_FOUNDATION__TABLES, DataFoundation.class, msgs);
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
			case DataFoundationPackageImpl.TABLE__NAME:
				return getName();
			case DataFoundationPackageImpl.TABLE__INHERITED_DATA:
				return getInheritedData();
			case DataFoundationPackageImpl.TABLE__DESCRIPTION:
				return getDescription();
			case DataFoundationPackageImpl.TABLE__DATA_FOUNDATION:
				return getDataFoundation();
			case DataFoundationPackageImpl.TABLE__COLUMNS:
				return getColumns();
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
			case DataFoundationPackageImpl.TABLE__NAME:
				setName((String)newValue);
				return;
			case DataFoundationPackageImpl.TABLE__INHERITED_DATA:
				setInheritedData((InheritedData)newValue);
				return;
			case DataFoundationPackageImpl.TABLE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DataFoundationPackageImpl.TABLE__COLUMNS:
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
			case DataFoundationPackageImpl.TABLE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DataFoundationPackageImpl.TABLE__INHERITED_DATA:
				setInheritedData((InheritedData)null);
				return;
			case DataFoundationPackageImpl.TABLE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DataFoundationPackageImpl.TABLE__COLUMNS:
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
			case DataFoundationPackageImpl.TABLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DataFoundationPackageImpl.TABLE__INHERITED_DATA:
				return inheritedData != null;
			case DataFoundationPackageImpl.TABLE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DataFoundationPackageImpl.TABLE__DATA_FOUNDATION:
				return getDataFoundation() != null;
			case DataFoundationPackageImpl.TABLE__COLUMNS:
				return columns != null && !columns.isEmpty();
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
				case DataFoundationPackageImpl.TABLE__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
				default: return -1;
			}
		}
		if (baseClass == Inheritable.class)
		{
			switch (derivedFeatureID)
			{
				case DataFoundationPackageImpl.TABLE__INHERITED_DATA: return CommonsPackageImpl.INHERITABLE__INHERITED_DATA;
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
				case CommonsPackageImpl.NAMEABLE__NAME: return DataFoundationPackageImpl.TABLE__NAME;
				default: return -1;
			}
		}
		if (baseClass == Inheritable.class)
		{
			switch (baseFeatureID)
			{
				case CommonsPackageImpl.INHERITABLE__INHERITED_DATA: return DataFoundationPackageImpl.TABLE__INHERITED_DATA;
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
		result.append(')');
		return result.toString();
	}

} //TableImpl
