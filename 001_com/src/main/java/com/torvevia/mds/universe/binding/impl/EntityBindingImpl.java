package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>EntityBinding</b></em>'.
 *
 * @generated
 */
public class EntityBindingImpl extends EObjectImpl implements EntityBinding
{
	/**
	 * The cached value of the '{@link #getBindingSet() <em>bindingSet</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected BindingSet bindingSet;

	/**
	 * @generated
	 */
	protected EntityBindingImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BindingPackage.Literals.ENTITY_BINDING;
	}

	/**
	 * @generated
	 */
	public BusinessItem getBusinessItem()
	{
		if (eContainerFeatureID() != BindingPackage.ENTITY_BINDING__BUSINESS_ITEM) return null;
		return (BusinessItem)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetBusinessItem(BusinessItem newBusinessItem, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newBusinessItem, BindingPackage.ENTITY_BINDING__BUSINESS_ITEM, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setBusinessItem(BusinessItem newBusinessItem)
	{
		if (newBusinessItem != eInternalContainer() || (eContainerFeatureID() != BindingPackage.ENTITY_BINDING__BUSINESS_ITEM && newBusinessItem != null))
		{
			if (EcoreUtil.isAncestor(this, newBusinessItem))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newBusinessItem != null)
				msgs = ((InternalEObject)newBusinessItem).eInverseAdd(this, 6, BusinessItem.class, msgs);
			msgs = basicSetBusinessItem(newBusinessItem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__BUSINESS_ITEM, newBusinessItem, newBusinessItem));
	}

	/**
	 * @generated
	 */
	public BindingSet getBindingSet()
	{
		return bindingSet;
	}

	/**
	 * @generated
	 */
	public void setBindingSet(BindingSet newBindingSet)
	{
		BindingSet oldBindingSet = bindingSet;
		bindingSet = newBindingSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__BINDING_SET, oldBindingSet, bindingSet));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetBusinessItem((BusinessItem)otherEnd, msgs);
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
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				return basicSetBusinessItem(null, msgs);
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
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				return eInternalContainer().eInverseRemove(this, 6, BusinessItem.class, msgs);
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
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				return getBusinessItem();
			case BindingPackage.ENTITY_BINDING__BINDING_SET:
				return getBindingSet();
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
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				setBusinessItem((BusinessItem)newValue);
				return;
			case BindingPackage.ENTITY_BINDING__BINDING_SET:
				setBindingSet((BindingSet)newValue);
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
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				setBusinessItem((BusinessItem)null);
				return;
			case BindingPackage.ENTITY_BINDING__BINDING_SET:
				setBindingSet((BindingSet)null);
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
			case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
				return getBusinessItem() != null;
			case BindingPackage.ENTITY_BINDING__BINDING_SET:
				return bindingSet != null;
		}
		return super.eIsSet(featureID);
	}

} //EntityBindingImpl
