/*
 * Models one named connection parameter with a value and an optional list of allowed values. It is
 * reached both through EMF's reflective eGet, eSet, eUnset and eIsSet and through checked
 * accessors. getValue and setValue guard the raw fields: a PASSWORD parameter cannot be read,
 * CONNECTIVITY_TYPE, DBMS and NETWORK_LAYER cannot be written, and a new value must be in the
 * allowed list when that list is non-empty. The internal setters and reflective eSet skip these
 * checks and fire EMF SET notifications when listeners are attached. The name must be set before
 * getValue or setValue is called, because the guards compare it.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class ConnectionParameterImpl extends EObjectImpl implements ConnectionParameter
{

	protected static final String NAME_EDEFAULT = null;

	/**
	 * Null until set; eIsSet reports the name as set only once it is non-null.
	 */
	protected String name = NAME_EDEFAULT;

	protected static final String INTERNAL_VALUE_EDEFAULT = null;

	/**
	 * Raw stored value, read and written without the access checks by getInternalValue and
	 * setInternalValue.
	 */
	protected String internalValue = INTERNAL_VALUE_EDEFAULT;

	/**
	 * Created lazily by getInternalAllowedValues. A null list and an empty list both let setValue
	 * accept any value.
	 */
	protected EList<String> internalAllowedValues;

	protected ConnectionParameterImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.CONNECTION_PARAMETER;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		// The notification carries the old and new name for EMF adapters. It is skipped when no
		// adapter wants notifications.
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.CONNECTION_PARAMETER__NAME, oldName, name));
		}
	}

	public String getInternalValue()
	{
		return internalValue;
	}

	public void setInternalValue(String newInternalValue)
	{
		String oldInternalValue = internalValue;
		internalValue = newInternalValue;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_VALUE, oldInternalValue,
					internalValue));
		}
	}

	public List<String> getInternalAllowedValues()
	{
		if (internalAllowedValues == null)
		{
			// EDataTypeUniqueEList rejects duplicate strings and reports changes under the
			// INTERNAL_ALLOWED_VALUES feature ID.
			internalAllowedValues = new EDataTypeUniqueEList<String>(String.class, this, ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES);
		}
		return internalAllowedValues;
	}

	@Override
	public String getValue()
	{
		if (!isReadable())
		{
			// Only a parameter named exactly PASSWORD is refused here. The error carries the
			// parameter name.
			throw new AuthoringException(AuthoringError.UNREADABLE_PARAMETER, null, name);
		}
		return getInternalValue();
	}

	@Override
	public void setValue(String value)
	{
		// Writability is checked first, so a read-only parameter fails with UNWRITABLE_PARAMETER
		// even when the value is also not allowed.
		if (!isWritable())
		{
			throw new AuthoringException(AuthoringError.UNWRITABLE_PARAMETER, null, name);
		}
		// Example: with allowed values [A, B], the value C gives
		// INVALID_CONNECTION_PARAMETER_VALUE; with an empty list, C is stored.
		if (!isAllowed(value))
		{
			throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PARAMETER_VALUE, null, value, name);
		}
		setInternalValue(value);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.CONNECTION_PARAMETER__NAME:
				return getName();
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_VALUE:
				return getInternalValue();
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES:
				return getInternalAllowedValues();
		}
		// Feature IDs not handled here go to the superclass for inherited features.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.CONNECTION_PARAMETER__NAME:
				setName((String) newValue);
				return;
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_VALUE:
				setInternalValue((String) newValue);
				return;
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES:
				// The whole list is replaced: it is cleared, then refilled from the collection,
				// which must hold Strings. Duplicates in that collection are dropped by the unique
				// list.
				getInternalAllowedValues().clear();
				getInternalAllowedValues().addAll((Collection<? extends String>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.CONNECTION_PARAMETER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_VALUE:
				setInternalValue(INTERNAL_VALUE_EDEFAULT);
				return;
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES:
				// Unsetting empties the list instead of nulling it. eIsSet still reports false
				// afterwards because it tests for emptiness.
				getInternalAllowedValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.CONNECTION_PARAMETER__NAME:
				// With a null default this reduces to name != null. The generic form also works
				// with a non-null default.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_VALUE:
				return INTERNAL_VALUE_EDEFAULT == null ? internalValue != null : !INTERNAL_VALUE_EDEFAULT.equals(internalValue);
			case ConnectionPackageImpl.CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES:
				// A list that was created but left empty counts as unset.
				return internalAllowedValues != null && !internalAllowedValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Proxies print only the superclass form, because their fields have not been loaded.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", internalValue: ");
		result.append(internalValue);
		result.append(", internalAllowedValues: ");
		result.append(internalAllowedValues);
		result.append(')');
		return result.toString();
	}

	private boolean isReadable()
	{
		// Exact, case-sensitive match on the name.
		return !name.equals("PASSWORD");
	}

	private boolean isWritable()
	{
		if (name.equals("CONNECTIVITY_TYPE"))
		{
			return false;
		}
		if (name.equals("DBMS"))
		{
			return false;
		}
		if (name.equals("NETWORK_LAYER"))
		{
			return false;
		}
		return true;
	}

	private boolean isAllowed(String value)
	{
		// A value passes when there is no list, the list is empty, or the list contains it; null
		// is treated like any other value.
		if ((internalAllowedValues != null) && (internalAllowedValues.isEmpty() == false) && (internalAllowedValues.contains(value) == false))
		{
			return false;
		}
		return true;
	}
}
