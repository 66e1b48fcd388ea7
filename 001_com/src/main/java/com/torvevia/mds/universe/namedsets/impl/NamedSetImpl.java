package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.impl.BusinessItemImpl;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.SetItem;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>NamedSet</b></em>'.
 *
 * @generated
 */
public class NamedSetImpl extends BusinessItemImpl implements NamedSet
{
	/**
	 * The cached value of the '{@link #getHierarchy() <em>hierarchy</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Hierarchy hierarchy;

	/**
	 * The default value of the '{@link #getType() <em>type</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final NamedSetType TYPE_EDEFAULT = NamedSetType.NATIVE;

	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected NamedSetType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getItems() <em>items</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<SetItem> items;

	/**
	 * @generated
	 */
	protected NamedSetImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return NamedSetPackage.Literals.NAMED_SET;
	}

	/**
	 * @generated
	 */
	public Hierarchy getHierarchy()
	{
		if (hierarchy != null && hierarchy.eIsProxy())
		{
			InternalEObject oldHierarchy = (InternalEObject)hierarchy;
			hierarchy = (Hierarchy)eResolveProxy(oldHierarchy);
			if (hierarchy != oldHierarchy)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, NamedSetPackage.NAMED_SET__HIERARCHY, oldHierarchy, hierarchy));
			}
		}
		return hierarchy;
	}

	/**
	 * @generated
	 */
	public Hierarchy basicGetHierarchy()
	{
		return hierarchy;
	}

	/**
	 * @generated
	 */
	public void setHierarchy(Hierarchy newHierarchy)
	{
		Hierarchy oldHierarchy = hierarchy;
		hierarchy = newHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.NAMED_SET__HIERARCHY, oldHierarchy, hierarchy));
	}

	/**
	 * @generated
	 */
	public NamedSetType getType()
	{
		return type;
	}

	/**
	 * @generated
	 */
	public void setType(NamedSetType newType)
	{
		NamedSetType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.NAMED_SET__TYPE, oldType, type));
	}

	/**
	 * @generated
	 */
	public EList<SetItem> getItems()
	{
		if (items == null)
		{
			items = new EObjectContainmentEList<SetItem>(SetItem.class, this, NamedSetPackage.NAMED_SET__ITEMS);
		}
		return items;
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case NamedSetPackage.NAMED_SET__ITEMS:
				return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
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
			case NamedSetPackage.NAMED_SET__HIERARCHY:
				if (resolve) return getHierarchy();
				return basicGetHierarchy();
			case NamedSetPackage.NAMED_SET__TYPE:
				return getType();
			case NamedSetPackage.NAMED_SET__ITEMS:
				return getItems();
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
			case NamedSetPackage.NAMED_SET__HIERARCHY:
				setHierarchy((Hierarchy)newValue);
				return;
			case NamedSetPackage.NAMED_SET__TYPE:
				setType((NamedSetType)newValue);
				return;
			case NamedSetPackage.NAMED_SET__ITEMS:
				getItems().clear();
				getItems().addAll((Collection<? extends SetItem>)newValue);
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
			case NamedSetPackage.NAMED_SET__HIERARCHY:
				setHierarchy((Hierarchy)null);
				return;
			case NamedSetPackage.NAMED_SET__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case NamedSetPackage.NAMED_SET__ITEMS:
				getItems().clear();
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
			case NamedSetPackage.NAMED_SET__HIERARCHY:
				return hierarchy != null;
			case NamedSetPackage.NAMED_SET__TYPE:
				return type != TYPE_EDEFAULT;
			case NamedSetPackage.NAMED_SET__ITEMS:
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //NamedSetImpl
