/*
 * Holds the state of one data security options object and exposes each field in two ways: through
 * typed getters and setters, and through EMF's feature-ID dispatch in eGet, eSet, eUnset and
 * eIsSet. Each setter keeps the old value and sends a SET notification only when
 * eNotificationRequired reports a listener. The data foundation reference may hold a proxy that
 * getDataFoundation resolves lazily. IDs outside this class's own, such as the identifier, go to
 * IdentifiableImpl, and business name and description are mapped to the Entity interface's feature
 * IDs.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DataSecurityOptionsImpl extends IdentifiableImpl implements DataSecurityOptions {

	/**
	 * Protected, so code outside this package and its subclasses obtains instances through the
	 * factory's createDataSecurityOptions.
	 */
	protected DataSecurityOptionsImpl() {
		super();
	}

	/**
	 * Ties this object to the EClass held by the package's Literals, so the first call forces the
	 * package to initialize.
	 */
	@Override
	protected EClass eStaticClass() {
		return DataSecurityOptionsPackage.Literals.DATA_SECURITY_OPTIONS;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	@Override
	public void setBusinessName(String newBusinessName) {
		// The notification carries both old and new value under this class's feature ID;
		// eBaseStructuralFeatureID translates that ID to the Entity one when asked.
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME, oldBusinessName, businessName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION, oldDescription, description));
	}

	@Override
	public AggregationMode getControlsAggregationMode() {
		return controlsAggregationMode;
	}

	@Override
	public void setControlsAggregationMode(AggregationMode newControlsAggregationMode) {
		AggregationMode oldControlsAggregationMode = controlsAggregationMode;
		// Null is never stored by this setter; it is replaced with the default PRIORITY, so eIsSet
		// then reports the field as not set.
		controlsAggregationMode = newControlsAggregationMode == null ? CONTROLS_AGGREGATION_MODE_EDEFAULT : newControlsAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE,
					oldControlsAggregationMode, controlsAggregationMode));
	}

	@Override
	public AggregationMode getRowRestrictionAggregationMode() {
		return rowRestrictionAggregationMode;
	}

	@Override
	public void setRowRestrictionAggregationMode(AggregationMode newRowRestrictionAggregationMode) {
		AggregationMode oldRowRestrictionAggregationMode = rowRestrictionAggregationMode;
		// Same null rule with the default AND: passing null after AND was set leaves AND, and
		// eIsSet then returns false.
		rowRestrictionAggregationMode = newRowRestrictionAggregationMode == null ? ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT : newRowRestrictionAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE,
					oldRowRestrictionAggregationMode, rowRestrictionAggregationMode));
	}

	@Override
	public DataFoundation getDataFoundation() {
		// A proxy stands for a data foundation not yet loaded. Resolving it replaces the field
		// with the real object, and a RESOLVE notification is sent only if resolution returned a
		// different object, so a proxy that cannot be resolved stays in place without notice.
		if (dataFoundation != null && dataFoundation.eIsProxy()) {
			InternalEObject oldDataFoundation = (InternalEObject) dataFoundation;
			dataFoundation = (DataFoundation) eResolveProxy(oldDataFoundation);
			if (dataFoundation != oldDataFoundation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION, oldDataFoundation,
							dataFoundation));
			}
		}
		return dataFoundation;
	}

	/**
	 * Returns the stored value without resolving, so it may be a proxy; eGet uses it when the
	 * caller asks not to resolve.
	 */
	public DataFoundation basicGetDataFoundation() {
		return dataFoundation;
	}

	@Override
	public void setDataFoundation(DataFoundation newDataFoundation) {
		DataFoundation oldDataFoundation = dataFoundation;
		// Does not touch dataFoundationUuid; the reference and the UUID string are set
		// independently of each other.
		dataFoundation = newDataFoundation;
		if (eNotificationRequired())
			eNotify(
					new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
	}

	@Override
	public String getDataFoundationUuid() {
		return dataFoundationUuid;
	}

	@Override
	public void setDataFoundationUuid(String newDataFoundationUuid) {
		String oldDataFoundationUuid = dataFoundationUuid;
		dataFoundationUuid = newDataFoundationUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID, oldDataFoundationUuid,
					dataFoundationUuid));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Dispatches on the feature IDs from the package interface; IDs not listed here, such as
		// the identifier, are answered by the superclass.
		switch (featureID) {
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
			return getBusinessName();
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
			return getDescription();
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
			return getControlsAggregationMode();
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
			return getRowRestrictionAggregationMode();
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION:
			// The resolve flag chooses between proxy resolution through getDataFoundation and the
			// raw field from basicGetDataFoundation.
			if (resolve)
				return getDataFoundation();
			return basicGetDataFoundation();
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
			return getDataFoundationUuid();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Values are cast to the feature's type without checks, so a value of the wrong type
		// throws ClassCastException. Each write goes through the typed setter, so null aggregation
		// modes still become their defaults and notifications still fire.
		switch (featureID) {
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
			setBusinessName((String) newValue);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
			setControlsAggregationMode((AggregationMode) newValue);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
			setRowRestrictionAggregationMode((AggregationMode) newValue);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION:
			setDataFoundation((DataFoundation) newValue);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
			setDataFoundationUuid((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default back through the setter, which also notifies; for the
		// reference the default is null.
		switch (featureID) {
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
			setBusinessName(BUSINESS_NAME_EDEFAULT);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
			setControlsAggregationMode(CONTROLS_AGGREGATION_MODE_EDEFAULT);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
			setRowRestrictionAggregationMode(ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION:
			setDataFoundation((DataFoundation) null);
			return;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
			setDataFoundationUuid(DATA_FOUNDATION_UUID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when it differs from its default. Strings with a null default
		// count when non-null, enums compare by identity, and the reference counts when non-null.
		// A fresh object gives false for controlsAggregationMode, and true after
		// setControlsAggregationMode(AND).
		switch (featureID) {
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
			return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE:
			return controlsAggregationMode != CONTROLS_AGGREGATION_MODE_EDEFAULT;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE:
			return rowRestrictionAggregationMode != ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION:
			return dataFoundation != null;
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID:
			return DATA_FOUNDATION_UUID_EDEFAULT == null ? dataFoundationUuid != null : !DATA_FOUNDATION_UUID_EDEFAULT.equals(dataFoundationUuid);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's IDs 1 and 2 to the Entity package's IDs for the same features,
		// so code working against Entity finds them; any other ID has no Entity counterpart and
		// yields -1.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
			case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME:
				return EntityPackage.ENTITY__BUSINESS_NAME;
			case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION:
				return EntityPackage.ENTITY__DESCRIPTION;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: Entity's business name and description IDs map back
		// to 1 and 2 here, and any other Entity ID maps to -1.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
			case EntityPackage.ENTITY__BUSINESS_NAME:
				return DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__BUSINESS_NAME;
			case EntityPackage.ENTITY__DESCRIPTION:
				return DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS__DESCRIPTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the superclass text is returned for it.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", controlsAggregationMode: ");
		result.append(controlsAggregationMode);
		result.append(", rowRestrictionAggregationMode: ");
		result.append(rowRestrictionAggregationMode);
		// The data foundation reference itself is left out; only its UUID string is printed.
		result.append(", dataFoundationUuid: ");
		result.append(dataFoundationUuid);
		result.append(')');
		return result.toString();
	}

	/**
	 * Null defaults mean a fresh object has no business name, description or UUID, and eIsSet
	 * treats any non-null value as set.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Matches the default literal Priority declared for this attribute in the package; the setter
	 * and eUnset fall back to it.
	 */
	protected static final AggregationMode CONTROLS_AGGREGATION_MODE_EDEFAULT = AggregationMode.PRIORITY;

	protected AggregationMode controlsAggregationMode = CONTROLS_AGGREGATION_MODE_EDEFAULT;

	/**
	 * Default And, matching the package's attribute declaration; used when null is set or the
	 * feature is unset.
	 */
	protected static final AggregationMode ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND;

	protected AggregationMode rowRestrictionAggregationMode = ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT;

	/**
	 * Non-containment reference with no default; it may hold an unresolved proxy until
	 * getDataFoundation is called.
	 */
	protected DataFoundation dataFoundation;

	protected static final String DATA_FOUNDATION_UUID_EDEFAULT = null;

	protected String dataFoundationUuid = DATA_FOUNDATION_UUID_EDEFAULT;
}
