/*
 * Extends the query object with subquery data: two string lists that keep duplicates and an
 * unsettable correlation type that defaults to NONE. Each reflective method handles these three
 * feature IDs itself and passes every other ID to BOQueryImpl, so a subquery still supports all
 * inherited query features. toString appends its own parenthesized group after the one the parent
 * prints.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * 
 * An implementation of the model object '<em><b>BO Sub Query</b></em>'.
 * 
 */
public class BOSubQueryImpl extends BOQueryImpl implements BOSubQuery {
	/**
	 * Subquery with three extra features numbered 9 to 11, after the nine inherited from
	 * BOQueryImpl.
	 */
	protected EList<String> correlatedAxis;

	/**
	 * Like correlatedAxis, this is an EDataTypeEList, which, unlike the context identifiers of
	 * BOQueryImpl, accepts repeated strings. It stays null until its getter is first called.
	 */
	protected EList<String> aggregationLevels;

	protected static final CorrelationType CORRELATION_TYPE_EDEFAULT = CorrelationType.NONE;
	protected CorrelationType correlationType = CORRELATION_TYPE_EDEFAULT;
	/**
	 * The set flag is kept apart from the value, so an explicit NONE and an unset type both read
	 * NONE but differ in isSetCorrelationType and toString.
	 */
	protected boolean correlationTypeESet;

	protected BOSubQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_SUB_QUERY;
	}

	/**
	 * Created on first call. Getting the list does not make it count as set, because eIsSet also
	 * needs it to be non-empty.
	 */
	public List<String> getCorrelatedAxis() {
		if (correlatedAxis == null) {
			correlatedAxis = new EDataTypeEList<String>(String.class, this,
					QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS);
		}
		return correlatedAxis;
	}

	public List<String> getAggregationLevels() {
		if (aggregationLevels == null) {
			aggregationLevels = new EDataTypeEList<String>(String.class, this,
					QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS);
		}
		return aggregationLevels;
	}

	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	/**
	 * Null is stored as NONE but still marks the type set. The notification's final flag is true
	 * only for the first set after an unset state.
	 */
	public void setCorrelationType(CorrelationType newCorrelationType) {
		CorrelationType oldCorrelationType = correlationType;
		correlationType = newCorrelationType == null ? CORRELATION_TYPE_EDEFAULT
				: newCorrelationType;
		boolean oldCorrelationTypeESet = correlationTypeESet;
		correlationTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE,
					oldCorrelationType, correlationType,
					!oldCorrelationTypeESet));
	}

	/**
	 * Restores NONE and clears the flag. The notification's flag reports whether the type had been
	 * set, so a second unset in a row reports no set-state change.
	 */
	public void unsetCorrelationType() {
		CorrelationType oldCorrelationType = correlationType;
		boolean oldCorrelationTypeESet = correlationTypeESet;
		correlationType = CORRELATION_TYPE_EDEFAULT;
		correlationTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE,
					oldCorrelationType, CORRELATION_TYPE_EDEFAULT,
					oldCorrelationTypeESet));
	}

	public boolean isSetCorrelationType() {
		return correlationTypeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs not handled here fall through to BOQueryImpl, which covers 0 to 8.
		switch (featureID) {
		case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS: // correlatedAxis
			return getCorrelatedAxis();
		case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS: // aggregationLevels
			return getAggregationLevels();
		case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE: // correlationType
			return getCorrelationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are cleared and refilled from newValue, which must be a Collection. IDs
		// not listed here go to BOQueryImpl.eSet.
		switch (featureID) {
		case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
			getCorrelatedAxis().clear();
			getCorrelatedAxis().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
			getAggregationLevels().clear();
			getAggregationLevels().addAll(
					(Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
			setCorrelationType((CorrelationType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
			getCorrelatedAxis().clear();
			return;
		case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
			getAggregationLevels().clear();
			return;
		case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
			unsetCorrelationType();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_SUB_QUERY__CORRELATED_AXIS:
			return correlatedAxis != null && !correlatedAxis.isEmpty();
		case QueryspecPackage.BO_SUB_QUERY__AGGREGATION_LEVELS:
			return aggregationLevels != null && !aggregationLevels.isEmpty();
		case QueryspecPackage.BO_SUB_QUERY__CORRELATION_TYPE:
			return isSetCorrelationType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Builds on the parent's text. A new subquery prints its base text followed by "
		// (requestType: <unset>, name:  , contextIdentifiers: null, identifier: ) (correlatedAxis:
		// null, aggregationLevels: null, correlationType: <unset>)", where the double space after
		// name comes from the single-space default.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (correlatedAxis: ");
		result.append(correlatedAxis);
		result.append(", aggregationLevels: ");
		result.append(aggregationLevels);
		result.append(", correlationType: ");
		if (correlationTypeESet)
			result.append(correlationType);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
