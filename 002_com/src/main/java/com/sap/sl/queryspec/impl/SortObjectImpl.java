/*
 * Holds the sort type of a query object and records separately whether it was explicitly set, so a
 * deliberately chosen NONE can be told apart from the default. setSortType marks the feature as
 * set, and unsetSortType restores both the value and the flag. eIsSet and toString read the flag
 * rather than comparing the value with the default.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SortObjectImpl extends QueryObjectImpl implements SortObject {

	protected static final SortType SORT_TYPE_EDEFAULT = SortType.NONE;

	protected SortType sortType = SORT_TYPE_EDEFAULT;

	/**
	 * False on construction; only setSortType turns it on and only unsetSortType turns it off.
	 */
	protected boolean sortTypeESet;

	protected SortObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SORT_OBJECT;
	}

	public SortType getSortType() {
		return sortType;
	}

	public void setSortType(SortType newSortType) {
		SortType oldSortType = sortType;
		// Null becomes NONE, but the feature is still marked as set.
		sortType = newSortType == null ? SORT_TYPE_EDEFAULT : newSortType;
		boolean oldSortTypeESet = sortTypeESet;
		sortTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SORT_OBJECT__SORT_TYPE, oldSortType,
					sortType, !oldSortTypeESet));
	}

	public void unsetSortType() {
		SortType oldSortType = sortType;
		boolean oldSortTypeESet = sortTypeESet;
		// Both the value and the flag go back to their initial state. The UNSET notification's
		// last argument reports whether the feature had been set.
		sortType = SORT_TYPE_EDEFAULT;
		sortTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					QueryspecPackage.SORT_OBJECT__SORT_TYPE, oldSortType,
					SORT_TYPE_EDEFAULT, oldSortTypeESet));
	}

	public boolean isSetSortType() {
		return sortTypeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			return getSortType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			setSortType((SortType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			unsetSortType();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
			return isSetSortType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sortType: ");
		// An explicitly set NONE prints as the value itself, while a feature never set prints as
		// <unset>.
		if (sortTypeESet)
			result.append(sortType);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
