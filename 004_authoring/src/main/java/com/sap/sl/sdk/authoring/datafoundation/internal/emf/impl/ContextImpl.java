package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.sap.sl.sdk.authoring.datafoundation.Context;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.Join;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl#getDataFoundation <em>Data Foundation</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl#getExcludedJoins <em>Excluded Joins</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.ContextImpl#getIncludedJoins <em>Included Joins</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ContextImpl extends IdentifiableImpl implements Context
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
	 * The cached value of the '{@link #getExcludedJoins() <em>excludedJoins</em>}' reference list.
	 * @see #getExcludedJoins()
	 * @generated
	 * @ordered
	 */
	protected EList<Join> excludedJoins;

	/**
	 * The cached value of the '{@link #getIncludedJoins() <em>includedJoins</em>}' reference list.
	 * @see #getIncludedJoins()
	 * @generated
	 * @ordered
	 */
	protected EList<Join> includedJoins;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ContextImpl()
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
		return DataFoundationPackageImpl.Literals.CONTEXT;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.CONTEXT__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.CONTEXT__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public DataFoundation getDataFoundation()
	{
		if (eContainerFeatureID() != DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION) return null;
		return (DataFoundation)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public EList<Join> getExcludedJoins()
	{
		if (excludedJoins == null)
		{
			excludedJoins = new EObjectEList<Join>(Join.class, this, DataFoundationPackageImpl.CONTEXT__EXCLUDED_JOINS);
		}
		return excludedJoins;
	}

	/**
	 * @generated
	 */
	public EList<Join> getIncludedJoins()
	{
		if (includedJoins == null)
		{
			includedJoins = new EObjectEList<Join>(Join.class, this, DataFoundationPackageImpl.CONTEXT__INCLUDED_JOINS);
		}
		return includedJoins;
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
			case DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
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
			case DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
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
			case DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DataFoundationPackageImpl.DATA_FOUNDATION__CONTEXTS, DataFoundation.class, msgs);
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
			case DataFoundationPackageImpl.CONTEXT__NAME:
				return getName();
			case DataFoundationPackageImpl.CONTEXT__DESCRIPTION:
				return getDescription();
			case DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION:
				return getDataFoundation();
			case DataFoundationPackageImpl.CONTEXT__EXCLUDED_JOINS:
				return getExcludedJoins();
			case DataFoundationPackageImpl.CONTEXT__INCLUDED_JOINS:
				return getIncludedJoins();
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
			case DataFoundationPackageImpl.CONTEXT__NAME:
				setName((String)newValue);
				return;
			case DataFoundationPackageImpl.CONTEXT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DataFoundationPackageImpl.CONTEXT__EXCLUDED_JOINS:
				getExcludedJoins().clear();
				getExcludedJoins().addAll((Collection<? extends Join>)newValue);
				return;
			case DataFoundationPackageImpl.CONTEXT__INCLUDED_JOINS:
				getIncludedJoins().clear();
				getIncludedJoins().addAll((Collection<? extends Join>)newValue);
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
			case DataFoundationPackageImpl.CONTEXT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DataFoundationPackageImpl.CONTEXT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DataFoundationPackageImpl.CONTEXT__EXCLUDED_JOINS:
				getExcludedJoins().clear();
				return;
			case DataFoundationPackageImpl.CONTEXT__INCLUDED_JOINS:
				getIncludedJoins().clear();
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
			case DataFoundationPackageImpl.CONTEXT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DataFoundationPackageImpl.CONTEXT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DataFoundationPackageImpl.CONTEXT__DATA_FOUNDATION:
				return getDataFoundation() != null;
			case DataFoundationPackageImpl.CONTEXT__EXCLUDED_JOINS:
				return excludedJoins != null && !excludedJoins.isEmpty();
			case DataFoundationPackageImpl.CONTEXT__INCLUDED_JOINS:
				return includedJoins != null && !includedJoins.isEmpty();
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
				case DataFoundationPackageImpl.CONTEXT__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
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
				case CommonsPackageImpl.NAMEABLE__NAME: return DataFoundationPackageImpl.CONTEXT__NAME;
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

} //ContextImpl
