/*
 * Holds an ordered list of data filter settings that this object contains in the EMF sense, so
 * adding a filter makes this object its container. getFilters creates the list lazily. The
 * reflective methods route DATA_FILTER_SETTINGS__FILTERS to that list and pass any other feature
 * ID to EObjectImpl.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Filter Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.lov.impl.DataFilterSettingsImpl#getFilters <em>Filters</em>}</li>
 * </ul>
 * </p>
 */
public class DataFilterSettingsImpl extends EObjectImpl implements DataFilterSettings
{
	/**
	 * The cached value of the '{@link #getFilters() <em>Filters</em>}' containment reference list.
	 * @see #getFilters()
	 */
	protected EList<DataFilterSetting> filters;

	protected DataFilterSettingsImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return LovPackage.Literals.DATA_FILTER_SETTINGS;
	}

	public List<DataFilterSetting> getFilters()
	{
		if (filters == null)
		{
			// The containment list sets this object as each added filter's container and notifies
			// with the FILTERS feature ID.
			filters = new EObjectContainmentEList<DataFilterSetting>(DataFilterSetting.class, this, LovPackage.DATA_FILTER_SETTINGS__FILTERS);
		}
		return filters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				// EMF calls this when a contained filter is moved or detached from this object.
				// basicRemove drops it from the list and appends any notification to msgs.
				return ((InternalEList<?>) getFilters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				return getFilters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				// After the clear, the old filters are no longer contained here. The cast requires
				// a Collection of DataFilterSetting.
				getFilters().clear();
				getFilters().addAll((Collection<? extends DataFilterSetting>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				getFilters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTINGS__FILTERS:
				// A list that was never created and one that was emptied both count as unset.
				return filters != null && !filters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DataFilterSettingsImpl
