/*
 * Holds two data-provider capability settings as an EMF model object: lovSelectionMode, a
 * MemberSelectionMode defaulting to DRILL, and a queryEditable flag defaulting to true. The
 * setters assign the field and send a SET notification when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet methods route this class's feature IDs to those getters and
 * setters and pass any other ID to EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.MemberSelectionMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Provider Capability</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.DataProviderCapabilityImpl#getLovSelectionMode <em>Lov Selection Mode</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataProviderCapabilityImpl#isQueryEditable <em>Query Editable</em>}</li>
 * </ul>
 */
public class DataProviderCapabilityImpl extends EObjectImpl implements DataProviderCapability {
	/**
	 * The default value of the '{@link #getLovSelectionMode() <em>Lov Selection Mode</em>}' attribute.
	 * @see #getLovSelectionMode()
	 */
	protected static final MemberSelectionMode LOV_SELECTION_MODE_EDEFAULT = MemberSelectionMode.DRILL;

	/**
	 * The cached value of the '{@link #getLovSelectionMode() <em>Lov Selection Mode</em>}' attribute.
	 * @see #getLovSelectionMode()
	 */
	protected MemberSelectionMode lovSelectionMode = LOV_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryEditable() <em>Query Editable</em>}' attribute.
	 * @see #isQueryEditable()
	 */
	protected static final boolean QUERY_EDITABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isQueryEditable() <em>Query Editable</em>}' attribute.
	 * @see #isQueryEditable()
	 */
	protected boolean queryEditable = QUERY_EDITABLE_EDEFAULT;

	/**
	 * Protected, so it can be called only from this package or a subclass. Both fields start at
	 * their EDEFAULT values.
	 */
	protected DataProviderCapabilityImpl() {
		super();
	}

	/**
	 * Supplies the DatasourcePackage EClass whose feature IDs the switches below test.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY;
	}

	public MemberSelectionMode getLovSelectionMode()
	{
		return lovSelectionMode;
	}

	public void setLovSelectionMode(MemberSelectionMode newLovSelectionMode)
	{
		MemberSelectionMode oldLovSelectionMode = lovSelectionMode;
		// Null is replaced by DRILL, so the field stays non-null and setLovSelectionMode(null) has
		// the same effect as eUnset.
		lovSelectionMode = newLovSelectionMode == null ? LOV_SELECTION_MODE_EDEFAULT : newLovSelectionMode;
		// Listeners see the substituted value, so a null argument is reported as DRILL.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE, oldLovSelectionMode, lovSelectionMode));
	}

	public boolean isQueryEditable()
	{
		return queryEditable;
	}

	/**
	 * Assigns the flag, then notifies with the old and new value if listeners are attached. No
	 * change check is made.
	 */
	public void setQueryEditable(boolean newQueryEditable)
	{
		boolean oldQueryEditable = queryEditable;
		queryEditable = newQueryEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE, oldQueryEditable, queryEditable));
	}

	/**
	 * Reflective read that dispatches to the typed getters, boxing the flag into the shared
	 * Boolean constants.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				return getLovSelectionMode();
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				return isQueryEditable() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				setLovSelectionMode((MemberSelectionMode)newValue);
				return;
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				// The cast is unboxed into the boolean parameter, so newValue must be a non-null
				// Boolean.
				setQueryEditable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				// Goes through the setter, so listeners get a SET notification with DRILL as the
				// new value.
				setLovSelectionMode(LOV_SELECTION_MODE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				setQueryEditable(QUERY_EDITABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only while it differs from its default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				return lovSelectionMode != LOV_SELECTION_MODE_EDEFAULT;
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				// Explicitly setting true, the default, still reads as unset; only false counts as
				// set.
				return queryEditable != QUERY_EDITABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description. Otherwise both fields follow it, e.g. "
		// (lovSelectionMode: " plus DRILL's string form and ", queryEditable: true)" for a fresh
		// instance.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lovSelectionMode: ");
		result.append(lovSelectionMode);
		result.append(", queryEditable: ");
		result.append(queryEditable);
		result.append(')');
		return result.toString();
	}

} //DataProviderCapabilityImpl
