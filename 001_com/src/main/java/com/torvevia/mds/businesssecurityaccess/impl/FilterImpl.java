package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.Filter;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 *
 * @generated
 */
public class FilterImpl extends QueryControlImpl implements Filter
{
	/**
	 * The cached value of the '{@link #getFilters() <em>filters</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<com.torvevia.mds.universe.business.Filter> filters;

	/**
	 * The cached value of the '{@link #getInternalFilters() <em>internalFilters</em>}' list.
	 * @generated
	 * @ordered
	 */
	protected EList<com.torvevia.mds.universe.business.Filter> internalFilters;

	/**
	 * @generated
	 */
	protected FilterImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessSecurityAccessPackage.Literals.FILTER;
	}

	/**
	 * @generated
	 */
	public EList<com.torvevia.mds.universe.business.Filter> getFilters()
	{
		if (filters == null)
		{
			filters = new EObjectResolvingEList<com.torvevia.mds.universe.business.Filter>(com.torvevia.mds.universe.business.Filter.class, this, BusinessSecurityAccessPackage.FILTER__FILTERS);
		}
		return filters;
	}

	/**
	 * @generated
	 */
	public EList<com.torvevia.mds.universe.business.Filter> getInternalFilters()
	{
		if (internalFilters == null)
		{
			internalFilters = new EObjectContainmentEList<com.torvevia.mds.universe.business.Filter>(com.torvevia.mds.universe.business.Filter.class, this, BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS);
		}
		return internalFilters;
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				return ((InternalEList<?>)getInternalFilters()).basicRemove(otherEnd, msgs);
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
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				return getFilters();
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				return getInternalFilters();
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
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				getFilters().clear();
				getFilters().addAll((Collection<? extends com.torvevia.mds.universe.business.Filter>)newValue);
				return;
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				getInternalFilters().clear();
				getInternalFilters().addAll((Collection<? extends com.torvevia.mds.universe.business.Filter>)newValue);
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
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				getFilters().clear();
				return;
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				getInternalFilters().clear();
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
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				return filters != null && !filters.isEmpty();
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				return internalFilters != null && !internalFilters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FilterImpl
