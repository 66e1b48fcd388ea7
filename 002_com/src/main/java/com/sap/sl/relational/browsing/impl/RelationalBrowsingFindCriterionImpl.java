/*
 * EMF criterion for finding nodes, adding a name pattern, a description pattern and a flag named
 * andBetweenCriterion to the inherited session reference. Each setter stores the value and then
 * fires a SET notification with old and new values if listeners are attached. The reflective
 * methods route these three feature IDs to the typed accessors and pass every other ID to
 * RelationalBrowsingCriterionImpl, so the session reference is still handled there.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RelationalBrowsingFindCriterionImpl extends
		RelationalBrowsingCriterionImpl implements
		RelationalBrowsingFindCriterion {
	
	/**
	 * Both patterns default to null, so an unset pattern reads as null rather than as an empty
	 * string.
	 */
	protected static final String NAME_PATTERN_EDEFAULT = null;

	protected String namePattern = NAME_PATTERN_EDEFAULT;

	protected static final String DESCRIPTION_PATTERN_EDEFAULT = null;

	protected String descriptionPattern = DESCRIPTION_PATTERN_EDEFAULT;

	/**
	 * The flag defaults to false, and eIsSet reports it as set only when it differs from this
	 * value, so an explicit false counts as unset.
	 */
	protected static final boolean AND_BETWEEN_CRITERION_EDEFAULT = false;

	protected boolean andBetweenCriterion = AND_BETWEEN_CRITERION_EDEFAULT;

	protected RelationalBrowsingFindCriterionImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.RELATIONAL_BROWSING_FIND_CRITERION;
	}
	
	@Override
	public String getNamePattern() {
		return namePattern;
	}
	
	@Override
	public void setNamePattern(String newNamePattern) {
		String oldNamePattern = namePattern;
		namePattern = newNamePattern;
		// The notification goes out after the field changes, so a listener reading the object sees
		// the new value; storing an equal value still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN, oldNamePattern, namePattern));
	}

	@Override
	public String getDescriptionPattern() {
		return descriptionPattern;
	}

	@Override
	public void setDescriptionPattern(String newDescriptionPattern) {
		String oldDescriptionPattern = descriptionPattern;
		descriptionPattern = newDescriptionPattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN, oldDescriptionPattern, descriptionPattern));
	}

	@Override
	public boolean isAndBetweenCriterion() {
		return andBetweenCriterion;
	}

	@Override
	public void setAndBetweenCriterion(boolean newAndBetweenCriterion) {
		boolean oldAndBetweenCriterion = andBetweenCriterion;
		andBetweenCriterion = newAndBetweenCriterion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION, oldAndBetweenCriterion, andBetweenCriterion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				return getNamePattern();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				return getDescriptionPattern();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// Boxes the primitive flag, because reflective eGet must return an Object.
				return isAndBetweenCriterion() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				setNamePattern((String)newValue);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				setDescriptionPattern((String)newValue);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				// The value is unboxed here, so it must be a non-null Boolean; null would raise a
				// NullPointerException.
				setAndBetweenCriterion((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				// Unsetting writes the declared defaults back through the setters, so listeners
				// still receive a SET notification.
				setNamePattern(NAME_PATTERN_EDEFAULT);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				setDescriptionPattern(DESCRIPTION_PATTERN_EDEFAULT);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				setAndBetweenCriterion(AND_BETWEEN_CRITERION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN:
				// Since the default is null, this reduces to a non-null test: an empty string
				// counts as set and only null counts as unset.
				return NAME_PATTERN_EDEFAULT == null ? namePattern != null : !NAME_PATTERN_EDEFAULT.equals(namePattern);
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
				return DESCRIPTION_PATTERN_EDEFAULT == null ? descriptionPattern != null : !DESCRIPTION_PATTERN_EDEFAULT.equals(descriptionPattern);
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
				return andBetweenCriterion != AND_BETWEEN_CRITERION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without any attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the three values after the superclass text; for example, name pattern abc with
		// no description gives "(namePattern: abc, descriptionPattern: null, andBetweenCriterion:
		// false)", since a null String appends as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (namePattern: ");
		result.append(namePattern);
		result.append(", descriptionPattern: ");
		result.append(descriptionPattern);
		result.append(", andBetweenCriterion: ");
		result.append(andBetweenCriterion);
		result.append(')');
		return result.toString();
	}

} //RelationalBrowsingFindCriterionImpl
