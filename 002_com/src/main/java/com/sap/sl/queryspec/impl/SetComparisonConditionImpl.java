/*
 * Extends a comparison condition with one optional string, the business set alias identifier, and
 * wires it into EMF reflection and change notification. The setter notifies attached listeners
 * with the old and new values even when the value does not change. The reflective methods route
 * this feature's ID to the accessors and pass every other ID to ComparisonConditionImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetComparisonCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SetComparisonConditionImpl extends ComparisonConditionImpl
		implements SetComparisonCondition {
	
	/**
	 * The default is null, so a fresh condition reports this feature as unset.
	 */
	protected static final String BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT = null;
	
	protected String businessSetAliasIdentifier = BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT;

	protected SetComparisonConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_COMPARISON_CONDITION;
	}


	public String getBusinessSetAliasIdentifier() {
		return businessSetAliasIdentifier;
	}


	public void setBusinessSetAliasIdentifier(
			String newBusinessSetAliasIdentifier) {
		String oldBusinessSetAliasIdentifier = businessSetAliasIdentifier;
		// No equality check: assigning the same string again still fires a notification.
		businessSetAliasIdentifier = newBusinessSetAliasIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER,
					oldBusinessSetAliasIdentifier, businessSetAliasIdentifier));
	}


	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
			return getBusinessSetAliasIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
			setBusinessSetAliasIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
			// Unsetting stores the null default through the setter, so listeners see the change.
			setBusinessSetAliasIdentifier(BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_COMPARISON_CONDITION__BUSINESS_SET_ALIAS_IDENTIFIER:
			// Because the default is null, this reduces to a non-null test: any stored string
			// counts as set.
			return BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT == null ? businessSetAliasIdentifier != null : !BUSINESS_SET_ALIAS_IDENTIFIER_EDEFAULT.equals(businessSetAliasIdentifier);
		}
		return super.eIsSet(featureID);
	}


	@Override
	public String toString() {
		// For a proxy, the alias is left out of the text.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessSetAliasIdentifier: ");
		result.append(businessSetAliasIdentifier);
		result.append(')');
		return result.toString();
	}

}
