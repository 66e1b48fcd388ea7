package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.NavigationPath;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>NavigationPath</b></em>'.
 *
 * @generated
 */
public class NavigationPathImpl extends IdentifiableImpl implements NavigationPath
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
	 * The cached value of the '{@link #getDimensions() <em>dimensions</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<Dimension> dimensions;

	/**
	 * @generated
	 */
	protected NavigationPathImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessPackage.Literals.NAVIGATION_PATH;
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME, oldBusinessName, businessName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.NAVIGATION_PATH__DESCRIPTION, oldDescription, description));
	}

	/**
	 * @generated
	 */
	public EList<Dimension> getDimensions()
	{
		if (dimensions == null)
		{
			dimensions = new EObjectEList<Dimension>(Dimension.class, this, BusinessPackage.NAVIGATION_PATH__DIMENSIONS);
		}
		return dimensions;
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				return getBusinessName();
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				return getDescription();
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				return getDimensions();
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
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				getDimensions().clear();
				getDimensions().addAll((Collection<? extends Dimension>)newValue);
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
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				getDimensions().clear();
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
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				return dimensions != null && !dimensions.isEmpty();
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
				case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessPackage.NAVIGATION_PATH__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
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
				case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return BusinessPackage.NAVIGATION_PATH__DESCRIPTION;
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
		result.append(')');
		return result.toString();
	}

} //NavigationPathImpl
