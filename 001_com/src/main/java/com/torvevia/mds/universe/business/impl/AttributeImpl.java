package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 *
 * @generated
 */
public class AttributeImpl extends BusinessObjectImpl implements Attribute
{
	/**
	 * The default value of the '{@link #getType() <em>type</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final AttributeType TYPE_EDEFAULT = AttributeType.DISPLAY;

	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected AttributeType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDimension() <em>dimension</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Dimension dimension;

	/**
	 * The default value of the '{@link #isAggregatable() <em>aggregatable</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean AGGREGATABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAggregatable() <em>aggregatable</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean aggregatable = AGGREGATABLE_EDEFAULT;

	/**
	 * @generated
	 */
	protected AttributeImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessPackage.Literals.ATTRIBUTE;
	}

	/**
	 * @generated
	 */
	public AttributeType getType()
	{
		return type;
	}

	/**
	 * @generated
	 */
	public void setType(AttributeType newType)
	{
		AttributeType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ATTRIBUTE__TYPE, oldType, type));
	}

	/**
	 * @generated
	 */
	public Dimension getDimension()
	{
		return dimension;
	}

	/**
	 * @generated
	 */
	public void setDimension(Dimension newDimension)
	{
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ATTRIBUTE__DIMENSION, oldDimension, dimension));
	}

	/**
	 * @generated
	 */
	public boolean isAggregatable()
	{
		return aggregatable;
	}

	/**
	 * @generated
	 */
	public void setAggregatable(boolean newAggregatable)
	{
		boolean oldAggregatable = aggregatable;
		aggregatable = newAggregatable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ATTRIBUTE__AGGREGATABLE, oldAggregatable, aggregatable));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessPackage.ATTRIBUTE__TYPE:
				return getType();
			case BusinessPackage.ATTRIBUTE__DIMENSION:
				return getDimension();
			case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
				return isAggregatable();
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
			case BusinessPackage.ATTRIBUTE__TYPE:
				setType((AttributeType)newValue);
				return;
			case BusinessPackage.ATTRIBUTE__DIMENSION:
				setDimension((Dimension)newValue);
				return;
			case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
				setAggregatable((Boolean)newValue);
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
			case BusinessPackage.ATTRIBUTE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessPackage.ATTRIBUTE__DIMENSION:
				setDimension((Dimension)null);
				return;
			case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
				setAggregatable(AGGREGATABLE_EDEFAULT);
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
			case BusinessPackage.ATTRIBUTE__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessPackage.ATTRIBUTE__DIMENSION:
				return dimension != null;
			case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
				return aggregatable != AGGREGATABLE_EDEFAULT;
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
		result.append(", aggregatable: ");
		result.append(aggregatable);
		result.append(')');
		return result.toString();
	}

} //AttributeImpl
