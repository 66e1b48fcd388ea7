/*
 * Holds one data filter setting as an EMF model object with two features: a filter type, which
 * falls back to INPUTFORM whenever null is set, and a lazily built list of unique string
 * identifiers. The typed accessors own the state. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the LovPackage feature IDs and route to those same accessors, so both paths share one
 * pair of fields and send the same notifications. Any other feature ID goes to EObjectImpl.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Data Filter Setting</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.lov.impl.DataFilterSettingImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.DataFilterSettingImpl#getIdentifiers <em>Identifiers</em>}</li>
 * </ul>
 * </p>
 */
public class DataFilterSettingImpl extends EObjectImpl implements DataFilterSetting
{
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final DataFilterType TYPE_EDEFAULT = DataFilterType.INPUTFORM;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected DataFilterType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIdentifiers() <em>Identifiers</em>}' attribute list.
	 * @see #getIdentifiers()
	 */
	protected EList<String> identifiers;

	protected DataFilterSettingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return LovPackage.Literals.DATA_FILTER_SETTING;
	}

	public DataFilterType getType()
	{
		return type;
	}

	public void setType(DataFilterType newType)
	{
		DataFilterType oldType = type;
		// Null is replaced by TYPE_EDEFAULT, so getType never returns null. For example,
		// setType(null) after another type notifies old type to INPUTFORM.
		type = newType == null ? TYPE_EDEFAULT : newType;
		// A notification object is built only when adapters are listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.DATA_FILTER_SETTING__TYPE, oldType, type));
	}

	@SuppressWarnings("unchecked")
	public List<String> getIdentifiers()
	{
		// The list is created on first access, so the field stays null until then; eIsSet and
		// toString see that null. The unique list ignores a string already present: adding "A"
		// twice keeps one entry.
		if (identifiers == null)
		{
			identifiers = new EDataTypeUniqueEList<String>(String.class, this, LovPackage.DATA_FILTER_SETTING__IDENTIFIERS);
		}
		return identifiers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				return getType();
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				return getIdentifiers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				setType((DataFilterType) newValue);
				return;
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				// Replaces the whole list: newValue must be a Collection of String or the cast
				// fails, and duplicates in it collapse to one entry.
				getIdentifiers().clear();
				getIdentifiers().addAll((Collection<? extends String>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				// Restoring the default goes through setType, so listeners are notified as for any
				// set.
				setType(TYPE_EDEFAULT);
				return;
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				getIdentifiers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case LovPackage.DATA_FILTER_SETTING__TYPE:
				// Enum literals are singletons, so a reference comparison is enough; explicitly
				// setting INPUTFORM still reports unset.
				return type != TYPE_EDEFAULT;
			case LovPackage.DATA_FILTER_SETTING__IDENTIFIERS:
				// An emptied list counts as unset, the same as one never created.
				return identifiers != null && !identifiers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", identifiers: ");
		// Prints null if the list was never accessed, [] once created but empty.
		result.append(identifiers);
		result.append(')');
		return result.toString();
	}

} //DataFilterSettingImpl
