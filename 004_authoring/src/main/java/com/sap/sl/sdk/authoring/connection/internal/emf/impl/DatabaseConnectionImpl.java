/*
 * Holds a database connection's parameters keyed by a common name, plus a two-way table between
 * those common names and specific names. Each of the three maps is an EcoreEMap created on first
 * access and exposed as a plain Map view. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove hand EMF either that view or the underlying EMap, depending on what it asks for.
 * addParameter and addParameterNameMapping fill the maps, getParameter and getUncheckedParameter
 * read by common name, and the two name getters translate names, returning the input when no
 * mapping exists. clearParameterSettings resets all three maps together.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class DatabaseConnectionImpl extends ConnectionImpl implements DatabaseConnection
{

	/**
	 * Keyed by common name; when filled through addParameter, each key equals that parameter's own
	 * name.
	 */
	protected EMap<String, ConnectionParameter> internalParameters;
	/**
	 * Inverse of internalCommonToSpecificNames. addParameterNameMapping writes both maps so
	 * lookups work in either direction.
	 */
	protected EMap<String, String> internalSpecificToCommonNames;
	protected EMap<String, String> internalCommonToSpecificNames;

	protected DatabaseConnectionImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.DATABASE_CONNECTION;
	}

	public Map<String, ConnectionParameter> getInternalParameters()
	{
		if (internalParameters == null)
		{
			// The EcoreEMap is bound to this object and to the INTERNAL_PARAMETERS feature, so its
			// changes notify as that feature and its entries are contained by this connection.
			internalParameters = new EcoreEMap<String, ConnectionParameter>(ConnectionPackageImpl.Literals.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY,
					EStringToConnectionParameterMapEntryImpl.class, this, ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_PARAMETERS);
		}
		// map() returns a java.util.Map view backed by the EMap, so writes through the view land
		// in the EMF model.
		return internalParameters.map();
	}

	public Map<String, String> getInternalSpecificToCommonNames()
	{
		if (internalSpecificToCommonNames == null)
		{
			internalSpecificToCommonNames = new EcoreEMap<String, String>(ConnectionPackageImpl.Literals.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY,
					EStringToStringParameterMapEntryImpl.class, this, ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES);
		}
		return internalSpecificToCommonNames.map();
	}

	public Map<String, String> getInternalCommonToSpecificNames()
	{
		if (internalCommonToSpecificNames == null)
		{
			internalCommonToSpecificNames = new EcoreEMap<String, String>(ConnectionPackageImpl.Literals.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY,
					EStringToStringParameterMapEntryImpl.class, this, ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES);
		}
		return internalCommonToSpecificNames.map();
	}

	@Override
	public List<ConnectionParameter> getParameters()
	{
		// The values are copied into a fresh list and then wrapped, so callers cannot change the
		// parameter map through the result. Order follows the map's entry order.
		List<ConnectionParameter> commonParameters = new ArrayList<ConnectionParameter>();
		for (ConnectionParameter connectionParameter : getInternalParameters().values())
		{
			commonParameters.add(connectionParameter);
		}
		return Collections.unmodifiableList(commonParameters);
	}

	public ConnectionParameterImpl addParameter(String commonParameterName)
	{
		// A parameter added under a common name that is already present replaces the existing one.
		ConnectionParameterImpl connectionParameter = (ConnectionParameterImpl) ConnectionFactoryImpl.eINSTANCE.createConnectionParameter();
		// The name is set before insertion so that the key and the parameter's name agree, and so
		// that the name checks in getValue and setValue have a name to compare.
		connectionParameter.setName(commonParameterName);
		getInternalParameters().put(commonParameterName, connectionParameter);
		return connectionParameter;
	}

	public void clearParameterSettings()
	{
		// All three maps are cleared together so that no name mapping outlives the parameters it
		// described.
		getInternalCommonToSpecificNames().clear();
		getInternalSpecificToCommonNames().clear();
		getInternalParameters().clear();
	}

	public void addParameterNameMapping(String commonParameterName, String specificParameterName)
	{
		// Both directions are written. Example: mapping (A, x) and then (A, y) leaves A->y in the
		// first map and both x->A and y->A in the second.
		getInternalCommonToSpecificNames().put(commonParameterName, specificParameterName);
		getInternalSpecificToCommonNames().put(specificParameterName, commonParameterName);
	}

	protected String getSpecificParameterName(String commonParameterName)
	{
		// Example: with A->x mapped, A gives x; an unmapped B comes back unchanged as B.
		String specificParameterName = getInternalCommonToSpecificNames().get(commonParameterName);
		if (specificParameterName != null)
		{
			return specificParameterName;
		}
		return commonParameterName;
	}

	public String getCommonParameterName(String specificParameterName)
	{
		// Example: with x->A mapped, x gives A; an unmapped name comes back unchanged.
		String commonParameterName = getInternalSpecificToCommonNames().get(specificParameterName);
		if (commonParameterName != null)
		{
			return commonParameterName;
		}
		return specificParameterName;
	}

	public ConnectionParameterImpl getUncheckedParameter(String commonParameterName)
	{
		// Returns null for an unknown name instead of throwing, unlike getParameter. The cast
		// assumes the entries were made by addParameter or the factory.
		return (ConnectionParameterImpl) getInternalParameters().get(commonParameterName);
	}

	@Override
	public ConnectionParameter getParameter(String name)
	{
		// Looked up by the map key, which is the common name, so a specific name has to be
		// translated with getCommonParameterName first.
		ConnectionParameter connectionParameter = getInternalParameters().get(name);
		if (connectionParameter != null)
		{
			return connectionParameter;
		}
		throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_PARAMETER, null, name);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_PARAMETERS:
				// EMF calls this when a contained entry is removed from the other end. The view is
				// unwrapped to its EMap, whose basicRemove drops the entry without issuing another
				// inverse call.
				return ((InternalEList<?>) ((EMap.InternalMapView<String, ConnectionParameter>) getInternalParameters()).eMap()).basicRemove(otherEnd,
						msgs);
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES:
				return ((InternalEList<?>) ((EMap.InternalMapView<String, String>) getInternalSpecificToCommonNames()).eMap()).basicRemove(otherEnd, msgs);
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES:
				return ((InternalEList<?>) ((EMap.InternalMapView<String, String>) getInternalCommonToSpecificNames()).eMap()).basicRemove(otherEnd, msgs);

		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_PARAMETERS:
				// When coreType is true, EMF asks for its own value, so the raw EMap (a list of
				// entries) is returned; otherwise it gets the Map view.
				if (coreType)
				{
					return ((EMap.InternalMapView<String, ConnectionParameter>) getInternalParameters()).eMap();
				}
				else
				{
					return getInternalParameters();
				}
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES:
				if (coreType)
				{
					return ((EMap.InternalMapView<String, String>) getInternalSpecificToCommonNames()).eMap();
				}
				else
				{
					return getInternalSpecificToCommonNames();
				}
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES:
				if (coreType)
				{
					return ((EMap.InternalMapView<String, String>) getInternalCommonToSpecificNames()).eMap();
				}
				else
				{
					return getInternalCommonToSpecificNames();
				}
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			// set on the EMap replaces the map's whole contents with newValue.
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_PARAMETERS:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, ConnectionParameter>) getInternalParameters()).eMap()).set(newValue);
				return;
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, String>) getInternalSpecificToCommonNames()).eMap()).set(newValue);
				return;
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES:
				((EStructuralFeature.Setting) ((EMap.InternalMapView<String, String>) getInternalCommonToSpecificNames()).eMap()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_PARAMETERS:
				// Unset clears the map instead of nulling it, so eIsSet, which tests for
				// emptiness, then reports false.
				getInternalParameters().clear();
				return;
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES:
				getInternalSpecificToCommonNames().clear();
				return;
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES:
				getInternalCommonToSpecificNames().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_PARAMETERS:
				// The null check answers without creating the map, so a map that was never
				// accessed counts as unset.
				return internalParameters != null && !internalParameters.isEmpty();
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES:
				return internalSpecificToCommonNames != null && !internalSpecificToCommonNames.isEmpty();
			case ConnectionPackageImpl.DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES:
				return internalCommonToSpecificNames != null && !internalCommonToSpecificNames.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
