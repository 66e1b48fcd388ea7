package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.ItemState;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.SdkItemProvider;
import com.sap.sl.sdk.authoring.commons.BlItemInheritedData;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.torvevia.mds.services.helpers.BusinessItemPathHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Bl Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl#getCustomProperties <em>Custom Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl#getInheritedData <em>Inherited Data</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BlItemImpl#getState <em>State</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class BlItemImpl extends IdentifiableImpl implements BlItem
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
	 * The cached value of the '{@link #getCustomProperties() <em>customProperties</em>}' reference list.
	 * @see #getCustomProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<CustomProperty> customProperties;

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
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>state</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final ItemState STATE_EDEFAULT = ItemState.ACTIVE;

	/**
	 * The cached value of the '{@link #getState() <em>state</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected ItemState state = STATE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BlItemImpl()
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
		return BusinessLayerPackageImpl.Literals.BL_ITEM;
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BL_ITEM__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public EList<CustomProperty> getCustomProperties()
	{
		if (customProperties == null)
		{
			customProperties = new EObjectResolvingEList<CustomProperty>(CustomProperty.class, this, BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES);
		}
		return customProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The operation narrows the type of the feature.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public BlItemInheritedData getInheritedData()
	{
		return (BlItemInheritedData) inheritedData;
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA, oldInheritedData, newInheritedData);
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
				msgs = ((InternalEObject)inheritedData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA, null, msgs);
			if (newInheritedData != null)
				msgs = ((InternalEObject)newInheritedData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA, null, msgs);
			msgs = basicSetInheritedData(newInheritedData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA, newInheritedData, newInheritedData));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BL_ITEM__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public BlContainer getParent()
	{
		if (eContainerFeatureID() != BusinessLayerPackageImpl.BL_ITEM__PARENT) return null;
		return (BlContainer)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetParent(BlContainer newParent, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newParent, BusinessLayerPackageImpl.BL_ITEM__PARENT, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public ItemState getState()
	{
		return state;
	}

	/**
	 * @generated
	 */
	public void setState(ItemState newState)
	{
		ItemState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BL_ITEM__STATE, oldState, state));
	}

	/**
	 * <!-- begin-user-doc -->
	 * The path of the item from the root folder of its business layer.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getPath()
	{
		return BusinessItemPathHelper.getBlItemPath(this, null, new SdkItemProvider());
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
			case BusinessLayerPackageImpl.BL_ITEM__PARENT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((BlContainer)otherEnd, msgs);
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
			case BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA:
				return basicSetInheritedData(null, msgs);
			case BusinessLayerPackageImpl.BL_ITEM__PARENT:
				return basicSetParent(null, msgs);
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
			case BusinessLayerPackageImpl.BL_ITEM__PARENT:
				return eInternalContainer().eInverseRemove(this, BusinessLayerPackageImpl.BL_CONTAINER__CHILDREN, BlContainer.class, msgs);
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
			case BusinessLayerPackageImpl.BL_ITEM__NAME:
				return getName();
			case BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES:
				return getCustomProperties();
			case BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA:
				return getInheritedData();
			case BusinessLayerPackageImpl.BL_ITEM__DESCRIPTION:
				return getDescription();
			case BusinessLayerPackageImpl.BL_ITEM__PARENT:
				return getParent();
			case BusinessLayerPackageImpl.BL_ITEM__STATE:
				return getState();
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
			case BusinessLayerPackageImpl.BL_ITEM__NAME:
				setName((String)newValue);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES:
				getCustomProperties().clear();
				getCustomProperties().addAll((Collection<? extends CustomProperty>)newValue);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA:
				setInheritedData((InheritedData)newValue);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__STATE:
				setState((ItemState)newValue);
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
			case BusinessLayerPackageImpl.BL_ITEM__NAME:
				setName(NAME_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES:
				getCustomProperties().clear();
				return;
			case BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA:
				setInheritedData((InheritedData)null);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BL_ITEM__STATE:
				setState(STATE_EDEFAULT);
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
			case BusinessLayerPackageImpl.BL_ITEM__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES:
				return customProperties != null && !customProperties.isEmpty();
			case BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA:
				return inheritedData != null;
			case BusinessLayerPackageImpl.BL_ITEM__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessLayerPackageImpl.BL_ITEM__PARENT:
				return getParent() != null;
			case BusinessLayerPackageImpl.BL_ITEM__STATE:
				return state != STATE_EDEFAULT;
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
				case BusinessLayerPackageImpl.BL_ITEM__NAME: return CommonsPackageImpl.NAMEABLE__NAME;
				default: return -1;
			}
		}
		if (baseClass == Customizable.class)
		{
			switch (derivedFeatureID)
			{
				case BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES: return CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES;
				default: return -1;
			}
		}
		if (baseClass == Inheritable.class)
		{
			switch (derivedFeatureID)
			{
				case BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA: return CommonsPackageImpl.INHERITABLE__INHERITED_DATA;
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
				case CommonsPackageImpl.NAMEABLE__NAME: return BusinessLayerPackageImpl.BL_ITEM__NAME;
				default: return -1;
			}
		}
		if (baseClass == Customizable.class)
		{
			switch (baseFeatureID)
			{
				case CommonsPackageImpl.CUSTOMIZABLE__CUSTOM_PROPERTIES: return BusinessLayerPackageImpl.BL_ITEM__CUSTOM_PROPERTIES;
				default: return -1;
			}
		}
		if (baseClass == Inheritable.class)
		{
			switch (baseFeatureID)
			{
				case CommonsPackageImpl.INHERITABLE__INHERITED_DATA: return BusinessLayerPackageImpl.BL_ITEM__INHERITED_DATA;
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
		result.append(", state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} //BlItemImpl
