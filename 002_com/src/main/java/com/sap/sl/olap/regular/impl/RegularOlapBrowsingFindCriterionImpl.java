package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapBrowsingFindCriterion</b></em>'.
 *
 * @generated
 */
public class RegularOlapBrowsingFindCriterionImpl extends RegularOlapBrowsingCriterionImpl implements RegularOlapBrowsingFindCriterion {
	protected static final String NAME_PATTERN_EDEFAULT = null;

	protected String namePattern = NAME_PATTERN_EDEFAULT;

	protected static final String DESCRIPTION_PATTERN_EDEFAULT = null;

	protected String descriptionPattern = DESCRIPTION_PATTERN_EDEFAULT;

	protected static final boolean AND_BETWEEN_CRITERION_EDEFAULT = false;

	protected boolean andBetweenCriterion = AND_BETWEEN_CRITERION_EDEFAULT;

	protected RegularOlapBrowsingFindCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_BROWSING_FIND_CRITERION;
	}

	public String getNamePattern() {
		return namePattern;
	}

	public void setNamePattern(String newNamePattern) {
		String oldNamePattern = namePattern;
		namePattern = newNamePattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN, oldNamePattern, namePattern));
	}

	public String getDescriptionPattern() {
		return descriptionPattern;
	}

	public void setDescriptionPattern(String newDescriptionPattern) {
		String oldDescriptionPattern = descriptionPattern;
		descriptionPattern = newDescriptionPattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN, oldDescriptionPattern, descriptionPattern));
	}

	public boolean isAndBetweenCriterion() {
		return andBetweenCriterion;
	}

	public void setAndBetweenCriterion(boolean newAndBetweenCriterion) {
		boolean oldAndBetweenCriterion = andBetweenCriterion;
		andBetweenCriterion = newAndBetweenCriterion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION, oldAndBetweenCriterion, andBetweenCriterion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
			return getNamePattern();
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
			return getDescriptionPattern();
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
			return isAndBetweenCriterion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
			setNamePattern((String) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
			setDescriptionPattern((String) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
			setAndBetweenCriterion((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
			setNamePattern(NAME_PATTERN_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
			setDescriptionPattern(DESCRIPTION_PATTERN_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
			setAndBetweenCriterion(AND_BETWEEN_CRITERION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN:
			return NAME_PATTERN_EDEFAULT == null ? namePattern != null : !NAME_PATTERN_EDEFAULT.equals(namePattern);
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN:
			return DESCRIPTION_PATTERN_EDEFAULT == null ? descriptionPattern != null : !DESCRIPTION_PATTERN_EDEFAULT.equals(descriptionPattern);
		case RegularPackage.REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION:
			return andBetweenCriterion != AND_BETWEEN_CRITERION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("namePattern: ");
		result.append(namePattern);
		result.append(", ");
		result.append("descriptionPattern: ");
		result.append(descriptionPattern);
		result.append(", ");
		result.append("andBetweenCriterion: ");
		result.append(andBetweenCriterion);
		result.append(')');
		return result.toString();
	}

} // RegularOlapBrowsingFindCriterionImpl
