/*
 * Represents a variable with three string features: a definition, an associated dimension ID and a
 * data provider ID. Each setter stores the value and, when listeners are attached, sends a SET
 * notification with the old and new value; reflective eSet and eUnset call those setters, so typed
 * and reflective changes notify the same way. eUnset restores each field's default, and eIsSet
 * compares the field against that default.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class VariableImpl extends DictionaryExpressionImpl implements Variable {

	protected static final String DEFINITION_EDEFAULT = null;

	/**
	 * Null by default; eIsSet reports true for any non-null definition.
	 */
	protected String definition = DEFINITION_EDEFAULT;

	protected static final String ASSOCIATED_DIMENSION_ID_EDEFAULT = null;

	protected String associatedDimensionID = ASSOCIATED_DIMENSION_ID_EDEFAULT;

	/**
	 * Unlike the other two fields this default is not null, so eIsSet compares with equals and
	 * eUnset restores this value rather than null.
	 */
	protected static final String DATA_PROVIDER_ID_EDEFAULT = "";

	protected String dataProviderID = DATA_PROVIDER_ID_EDEFAULT;

	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.VARIABLE;
	}

	@Override
	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String newDefinition) {
		String oldDefinition = definition;
		// Stored as given, with no check on content or null.
		definition = newDefinition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.VARIABLE__DEFINITION,
			      oldDefinition, definition));
		}
	}

	@Override
	public String getAssociatedDimensionID() {
		return associatedDimensionID;
	}

	public void setAssociatedDimensionID(String newAssociatedDimensionID) {
		String oldAssociatedDimensionID = associatedDimensionID;
		associatedDimensionID = newAssociatedDimensionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID, oldAssociatedDimensionID,
					associatedDimensionID));
	}

	@Override
	public String getDataProviderID() {
		return dataProviderID;
	}

	@Override
	public void setDataProviderID(String newDataProviderID) {
		String oldDataProviderID = dataProviderID;
		// A null ID is accepted and stored; eIsSet then reports it as set because it differs from
		// the non-null default.
		dataProviderID = newDataProviderID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.VARIABLE__DATA_PROVIDER_ID,
			      oldDataProviderID, dataProviderID));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DictionaryPackage.VARIABLE__DEFINITION:
			return getDefinition();
		case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
			return getAssociatedDimensionID();
		case DictionaryPackage.VARIABLE__DATA_PROVIDER_ID:
			return getDataProviderID();
		}
		// Feature IDs not handled here fall through to the superclass, which handles the inherited
		// features.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DictionaryPackage.VARIABLE__DEFINITION:
			// The cast throws ClassCastException if a non-string value is passed for any of the
			// three features; null passes through.
			setDefinition((String) newValue);
			return;
		case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
			setAssociatedDimensionID((String) newValue);
			return;
		case DictionaryPackage.VARIABLE__DATA_PROVIDER_ID:
			setDataProviderID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DictionaryPackage.VARIABLE__DEFINITION:
			// Each case goes through the setter, so unsetting also notifies listeners.
			setDefinition(DEFINITION_EDEFAULT);
			return;
		case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
			setAssociatedDimensionID(ASSOCIATED_DIMENSION_ID_EDEFAULT);
			return;
		case DictionaryPackage.VARIABLE__DATA_PROVIDER_ID:
			setDataProviderID(DATA_PROVIDER_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DictionaryPackage.VARIABLE__DEFINITION:
			return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
		case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
			return ASSOCIATED_DIMENSION_ID_EDEFAULT == null ? associatedDimensionID != null
					: !ASSOCIATED_DIMENSION_ID_EDEFAULT.equals(associatedDimensionID);
		case DictionaryPackage.VARIABLE__DATA_PROVIDER_ID:
			// With a non-null default the equals branch runs: a value equal to the default gives
			// false, while null or any other string gives true.
			return DATA_PROVIDER_ID_EDEFAULT == null ? dataProviderID != null : !DATA_PROVIDER_ID_EDEFAULT
			      .equals(dataProviderID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Appends the three fields in declaration order after the superclass text; a fresh
		// variable prints null for the first two.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (definition: ");
		result.append(definition);
		result.append(", associatedDimensionID: ");
		result.append(associatedDimensionID);
		result.append(", dataProviderID: ");
		result.append(dataProviderID);
		result.append(')');
		return result.toString();
	}


}
