package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>LevelSetItem</b></em>'.
 *
 * @generated
 */
public class LevelSetItemImpl extends SetItemImpl implements LevelSetItem
{
	/**
	 * The cached value of the '{@link #getLevel() <em>level</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Level level;

	/**
	 * @generated
	 */
	protected LevelSetItemImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return NamedSetPackage.Literals.LEVEL_SET_ITEM;
	}

	/**
	 * @generated
	 */
	public Level getLevel()
	{
		return level;
	}

	/**
	 * @generated
	 */
	public void setLevel(Level newLevel)
	{
		Level oldLevel = level;
		level = newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.LEVEL_SET_ITEM__LEVEL, oldLevel, level));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case NamedSetPackage.LEVEL_SET_ITEM__LEVEL:
				return getLevel();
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
			case NamedSetPackage.LEVEL_SET_ITEM__LEVEL:
				setLevel((Level)newValue);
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
			case NamedSetPackage.LEVEL_SET_ITEM__LEVEL:
				setLevel((Level)null);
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
			case NamedSetPackage.LEVEL_SET_ITEM__LEVEL:
				return level != null;
		}
		return super.eIsSet(featureID);
	}

} //LevelSetItemImpl
