package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.MDXDataSource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MDXDataSource</b></em>'.
 *
 * @generated
 */
public class MDXDataSourceImpl extends OLAPDataSourceImpl implements MDXDataSource
{
	/**
	 * The default value of the '{@link #getEndMDX() <em>endMDX</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String END_MDX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndMDX() <em>endMDX</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String endMDX = END_MDX_EDEFAULT;

	/**
	 * The default value of the '{@link #getMeasuresHierarchyUniqueName() <em>measuresHierarchyUniqueName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMeasuresHierarchyUniqueName() <em>measuresHierarchyUniqueName</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String measuresHierarchyUniqueName = MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT;

	/**
	 * @generated
	 */
	protected MDXDataSourceImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BindingPackage.Literals.MDX_DATA_SOURCE;
	}

	/**
	 * @generated
	 */
	public String getEndMDX()
	{
		return endMDX;
	}

	/**
	 * @generated
	 */
	public void setEndMDX(String newEndMDX)
	{
		String oldEndMDX = endMDX;
		endMDX = newEndMDX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.MDX_DATA_SOURCE__END_MDX, oldEndMDX, endMDX));
	}

	/**
	 * @generated
	 */
	public String getMeasuresHierarchyUniqueName()
	{
		return measuresHierarchyUniqueName;
	}

	/**
	 * @generated
	 */
	public void setMeasuresHierarchyUniqueName(String newMeasuresHierarchyUniqueName)
	{
		String oldMeasuresHierarchyUniqueName = measuresHierarchyUniqueName;
		measuresHierarchyUniqueName = newMeasuresHierarchyUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME, oldMeasuresHierarchyUniqueName, measuresHierarchyUniqueName));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BindingPackage.MDX_DATA_SOURCE__END_MDX:
				return getEndMDX();
			case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
				return getMeasuresHierarchyUniqueName();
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
			case BindingPackage.MDX_DATA_SOURCE__END_MDX:
				setEndMDX((String)newValue);
				return;
			case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
				setMeasuresHierarchyUniqueName((String)newValue);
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
			case BindingPackage.MDX_DATA_SOURCE__END_MDX:
				setEndMDX(END_MDX_EDEFAULT);
				return;
			case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
				setMeasuresHierarchyUniqueName(MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT);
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
			case BindingPackage.MDX_DATA_SOURCE__END_MDX:
				return END_MDX_EDEFAULT == null ? endMDX != null : !END_MDX_EDEFAULT.equals(endMDX);
			case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
				return MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? measuresHierarchyUniqueName != null : !MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(measuresHierarchyUniqueName);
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
		result.append(" (endMDX: ");
		result.append(endMDX);
		result.append(", measuresHierarchyUniqueName: ");
		result.append(measuresHierarchyUniqueName);
		result.append(')');
		return result.toString();
	}

} //MDXDataSourceImpl
