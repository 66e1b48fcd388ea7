package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.sap.sl.sdk.authoring.datafoundation.Lov;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Lov</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl#getInheritedData <em>Inherited Data</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl#isHidden <em>Hidden</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LovImpl extends IdentifiableImpl implements Lov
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
	 * The default value of the '{@link #isHidden() <em>hidden</em>}' attribute.
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>hidden</em>}' attribute.
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LovImpl()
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
		return DataFoundationPackageImpl.Literals.LOV;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.LOV__NAME, oldName, name));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.LOV__INHERITED_DATA, oldInheritedData, newInheritedData);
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
				msgs = ((InternalEObject)inheritedData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.LOV__INHERITED_DATA, null, msgs);
			if (newInheritedData != null)
				msgs = ((InternalEObject)newInheritedData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.LOV__INHERITED_DATA, null, msgs);
			msgs = basicSetInheritedData(newInheritedData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.LOV__INHERITED_DATA, newInheritedData, newInheritedData));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.LOV__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public boolean isHidden()
	{
		return hidden;
	}

	/**
	 * @generated
	 */
	public void setHidden(boolean newHidden)
	{
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.LOV__HIDDEN, oldHidden, hidden));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.LOV__INHERITED_DATA:
				return basicSetInheritedData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.LOV__NAME:
				return getName();
			case DataFoundationPackageImpl.LOV__INHERITED_DATA:
				return getInheritedData();
			case DataFoundationPackageImpl.LOV__DESCRIPTION:
				return getDescription();
			case DataFoundationPackageImpl.LOV__HIDDEN:
				return isHidden();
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
			case DataFoundationPackageImpl.LOV__NAME:
				setName((String)newValue);
				return;
			case DataFoundationPackageImpl.LOV__INHERITED_DATA:
				setInheritedData((InheritedData)newValue);
				return;
			case DataFoundationPackageImpl.LOV__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DataFoundationPackageImpl.LOV__HIDDEN:
				setHidden((Boolean)newValue);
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
			case DataFoundationPackageImpl.LOV__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DataFoundationPackageImpl.LOV__INHERITED_DATA:
				setInheritedData((InheritedData)null);
				return;
			case DataFoundationPackageImpl.LOV__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DataFoundationPackageImpl.LOV__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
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
			case DataFoundationPackageImpl.LOV__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DataFoundationPackageImpl.LOV__INHERITED_DATA:
				return inheritedData != null;
			case DataFoundationPackageImpl.LOV__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DataFoundationPackageImpl.LOV__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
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
				case DataFoundationPackageImpl.LOV__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
				default: return -1;
			}
		}
		if (baseClass == Inheritable.class)
		{
			switch (derivedFeatureID)
			{
				case DataFoundationPackageImpl.LOV__INHERITED_DATA: return CommonsPackageImpl.INHERITABLE__INHERITED_DATA;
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
				case CommonsPackageImpl.NAMEABLE__NAME: return DataFoundationPackageImpl.LOV__NAME;
				default: return -1;
			}
		}
		if (baseClass == Inheritable.class)
		{
			switch (baseFeatureID)
			{
				case CommonsPackageImpl.INHERITABLE__INHERITED_DATA: return DataFoundationPackageImpl.LOV__INHERITED_DATA;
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
		result.append(", hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}

} //LovImpl
