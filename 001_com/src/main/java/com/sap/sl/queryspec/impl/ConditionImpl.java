/*
 * Holds the state shared by query conditions: the condition kind, negation, aggregation and
 * correlation settings, the targeted item, the secondary items, the axis and level lists, and a
 * numeric id. Single-valued features follow one of two patterns. The enum features and the boolean
 * carry a separate set flag with set, unset and isSet methods. The strings and the id count as set
 * whenever they differ from their default. List features are created lazily by their getters, and
 * the reflective eGet, eSet, eUnset and eIsSet map each feature ID onto these accessors, passing
 * unknown IDs to EObjectImpl. getRequest climbs the container chain to find the owning query.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class ConditionImpl extends EObjectImpl implements Condition {

	/**
	 * Both string lists stay null until their getter runs, and they accept duplicate values,
	 * unlike the two secondary item lists below.
	 */
	protected EList<String> correlatedAxis;
	protected EList<String> aggregationLevels;
	protected static final AggregateFunctionType AGGREGATE_FUNCTION_TYPE_EDEFAULT = AggregateFunctionType.NONE;
	protected AggregateFunctionType aggregateFunctionType = AGGREGATE_FUNCTION_TYPE_EDEFAULT;
	/**
	 * Set flags such as this one record whether a value was assigned explicitly, so an assigned
	 * NONE and the default NONE stay distinguishable to the isSet methods and to toString.
	 */
	protected boolean aggregateFunctionTypeESet;
	protected static final ConditionType CONDITION_TYPE_EDEFAULT = ConditionType.COMPARISON;
	protected ConditionType conditionType = CONDITION_TYPE_EDEFAULT;
	protected boolean conditionTypeESet;
	protected static final CorrelationType CORRELATION_TYPE_EDEFAULT = CorrelationType.NONE;
	protected CorrelationType correlationType = CORRELATION_TYPE_EDEFAULT;
	protected boolean correlationTypeESet;
	/**
	 * Empty-string default; eIsSet treats any other value, null included, as set.
	 */
	protected static final String ITEM_IDENTIFIER_EDEFAULT = "";
	protected String itemIdentifier = ITEM_IDENTIFIER_EDEFAULT;
	protected static final boolean NOT_EDEFAULT = false;
	protected boolean not = NOT_EDEFAULT;
	protected boolean notESet;
	protected static final String ITEM_NAME_EDEFAULT = "";
	protected String itemName = ITEM_NAME_EDEFAULT;

	protected EList<String> secondaryItemsIdentifiers;
	protected EList<String> secondaryItemsNames;
	/**
	 * Zero default with no set flag, so an id of 0 cannot be told apart from an id that was never
	 * assigned.
	 */
	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;

	protected ConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION;
	}

	@SuppressWarnings("unchecked")
	public List<String> getCorrelatedAxis() {
		if (correlatedAxis == null) {
			// The list reports changes as this object's feature; its elements are plain strings,
			// and the same value may appear more than once.
			correlatedAxis = new EDataTypeEList<String>(String.class, this, QueryspecPackage.CONDITION__CORRELATED_AXIS);
		}
		return correlatedAxis;
	}

	@SuppressWarnings("unchecked")
	public List<String> getAggregationLevels() {
		if (aggregationLevels == null) {
			aggregationLevels = new EDataTypeEList<String>(String.class, this, QueryspecPackage.CONDITION__AGGREGATION_LEVELS);
		}
		return aggregationLevels;
	}

	public AggregateFunctionType getAggregateFunctionType() {
		return aggregateFunctionType;
	}

	public void setAggregateFunctionType(AggregateFunctionType newAggregateFunctionType) {
		AggregateFunctionType oldAggregateFunctionType = aggregateFunctionType;
		// Null falls back to NONE but the flag still becomes true, so
		// setAggregateFunctionType(null) leaves isSetAggregateFunctionType() returning true.
		aggregateFunctionType = newAggregateFunctionType == null ? AGGREGATE_FUNCTION_TYPE_EDEFAULT : newAggregateFunctionType;
		boolean oldAggregateFunctionTypeESet = aggregateFunctionTypeESet;
		aggregateFunctionTypeESet = true;
		// The final argument is true only when the feature was previously unset, telling listeners
		// that this assignment also changed the set state.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE, oldAggregateFunctionType, aggregateFunctionType, !oldAggregateFunctionTypeESet));
		}
	}

	public void unsetAggregateFunctionType() {
		AggregateFunctionType oldAggregateFunctionType = aggregateFunctionType;
		boolean oldAggregateFunctionTypeESet = aggregateFunctionTypeESet;
		aggregateFunctionType = AGGREGATE_FUNCTION_TYPE_EDEFAULT;
		aggregateFunctionTypeESet = false;
		// Here the flag passed is the old set state, so unsetting a feature that was never set
		// reports no set-state change.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE, oldAggregateFunctionType, AGGREGATE_FUNCTION_TYPE_EDEFAULT, oldAggregateFunctionTypeESet));
		}
	}

	public boolean isSetAggregateFunctionType() {
		return aggregateFunctionTypeESet;
	}

	public ConditionType getConditionType() {
		return conditionType;
	}

	public void setConditionType(ConditionType newConditionType) {
		ConditionType oldConditionType = conditionType;
		// Same null rule as the other enum setters: null becomes COMPARISON and still counts as
		// set.
		conditionType = newConditionType == null ? CONDITION_TYPE_EDEFAULT : newConditionType;
		boolean oldConditionTypeESet = conditionTypeESet;
		conditionTypeESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CONDITION_TYPE, oldConditionType, conditionType, !oldConditionTypeESet));
		}
	}

	public void unsetConditionType() {
		ConditionType oldConditionType = conditionType;
		boolean oldConditionTypeESet = conditionTypeESet;
		conditionType = CONDITION_TYPE_EDEFAULT;
		conditionTypeESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__CONDITION_TYPE, oldConditionType, CONDITION_TYPE_EDEFAULT, oldConditionTypeESet));
		}
	}

	public boolean isSetConditionType() {
		return conditionTypeESet;
	}

	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	public void setCorrelationType(CorrelationType newCorrelationType) {
		CorrelationType oldCorrelationType = correlationType;
		// Null becomes NONE and the feature is still marked as set.
		correlationType = newCorrelationType == null ? CORRELATION_TYPE_EDEFAULT : newCorrelationType;
		boolean oldCorrelationTypeESet = correlationTypeESet;
		correlationTypeESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CORRELATION_TYPE, oldCorrelationType, correlationType, !oldCorrelationTypeESet));
		}
	}

	public void unsetCorrelationType() {
		CorrelationType oldCorrelationType = correlationType;
		boolean oldCorrelationTypeESet = correlationTypeESet;
		correlationType = CORRELATION_TYPE_EDEFAULT;
		correlationTypeESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__CORRELATION_TYPE, oldCorrelationType, CORRELATION_TYPE_EDEFAULT, oldCorrelationTypeESet));
		}
	}

	public boolean isSetCorrelationType() {
		return correlationTypeESet;
	}

	public String getItemIdentifier() {
		return itemIdentifier;
	}

	public void setItemIdentifier(String newItemIdentifier) {
		String oldItemIdentifier = itemIdentifier;
		// Unlike the enum setters, null is stored as given; eIsSet then reports the feature as
		// set, because null differs from the empty default.
		itemIdentifier = newItemIdentifier;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_IDENTIFIER, oldItemIdentifier, itemIdentifier));
	}

	public boolean isNot() {
		return not;
	}

	public void setNot(boolean newNot) {
		boolean oldNot = not;
		not = newNot;
		boolean oldNotESet = notESet;
		// setNot(false) still marks the feature as set, so isSetNot tells an explicit false from
		// the default.
		notESet = true;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__NOT, oldNot, not, !oldNotESet));
	}

	public void unsetNot() {
		boolean oldNot = not;
		boolean oldNotESet = notESet;
		not = NOT_EDEFAULT;
		notESet = false;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__NOT, oldNot, NOT_EDEFAULT, oldNotESet));
	}

	public boolean isSetNot() {
		return notESet;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String newItemName) {
		String oldItemName = itemName;
		// Null is stored as is, with the same eIsSet result as for itemIdentifier.
		itemName = newItemName;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_NAME, oldItemName, itemName));
	}

	/**
	 * Walks up the containment hierarchy to the enclosing query, or null if there is none.
	 */
	public BOQuery getRequest() {
		// Starts at this object itself and stops at the first match, so with nested queries the
		// innermost enclosing one is returned; reaching a root that is not a BOQuery yields null.
		for(EObject currentObject = this; currentObject != null; currentObject = currentObject.eContainer()) {
			if(currentObject instanceof BOQuery){
				return (BOQuery)currentObject;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public List<String> getSecondaryItemsIdentifiers() {
		if (secondaryItemsIdentifiers == null) {
			// Unique list: adding a value that is already present is ignored, and this also
			// applies to the addAll in eSet.
			secondaryItemsIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS);
		}
		return secondaryItemsIdentifiers;
	}

	@SuppressWarnings("unchecked")
	public List<String> getSecondaryItemsNames() {
		if (secondaryItemsNames == null) {
			// Also unique and independent of the identifiers list; this class does not tie an
			// identifier to a name by position.
			secondaryItemsNames = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES);
		}
		return secondaryItemsNames;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		// No set flag here: eIsSet derives the set state from the value, so setId(0) reads as
		// unset.
		id = newId;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ID, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				return getCorrelatedAxis();
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				return getAggregationLevels();
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				return getAggregateFunctionType();
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				return getConditionType();
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				return getCorrelationType();
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				return getItemIdentifier();
			case QueryspecPackage.CONDITION__NOT:
				// The reflective API returns Object, so primitive values are wrapped, here as a
				// Boolean and for ID as an Integer.
				return isNot() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.CONDITION__ITEM_NAME:
				return getItemName();
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				return getSecondaryItemsIdentifiers();
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES:
				return getSecondaryItemsNames();
			case QueryspecPackage.CONDITION__ID:
				return new Integer(getId());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				// List features are replaced as a whole: the list is cleared, then filled from
				// newValue, which must be a collection of strings.
				getCorrelatedAxis().clear();
				getCorrelatedAxis().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				getAggregationLevels().clear();
				getAggregationLevels().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				setAggregateFunctionType((AggregateFunctionType)newValue);
				return;
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				setConditionType((ConditionType)newValue);
				return;
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				setCorrelationType((CorrelationType)newValue);
				return;
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				setItemIdentifier((String)newValue);
				return;
			case QueryspecPackage.CONDITION__NOT:
				// Unboxing means newValue must be a non-null Boolean here, and a non-null Integer
				// for ID below; null throws NullPointerException.
				setNot((Boolean)newValue);
				return;
			case QueryspecPackage.CONDITION__ITEM_NAME:
				setItemName((String)newValue);
				return;
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				getSecondaryItemsIdentifiers().clear();
				getSecondaryItemsIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES:
				getSecondaryItemsNames().clear();
				getSecondaryItemsNames().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.CONDITION__ID:
				setId((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				getCorrelatedAxis().clear();
				return;
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				getAggregationLevels().clear();
				return;
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				unsetAggregateFunctionType();
				return;
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				unsetConditionType();
				return;
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				unsetCorrelationType();
				return;
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				// String features have no unset method; unsetting restores the empty default,
				// after which eIsSet returns false.
				setItemIdentifier(ITEM_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__NOT:
				unsetNot();
				return;
			case QueryspecPackage.CONDITION__ITEM_NAME:
				setItemName(ITEM_NAME_EDEFAULT);
				return;
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				getSecondaryItemsIdentifiers().clear();
				return;
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES:
				getSecondaryItemsNames().clear();
				return;
			case QueryspecPackage.CONDITION__ID:
				// Resetting to 0 is exactly the value eIsSet compares against.
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CONDITION__CORRELATED_AXIS:
				// The fields are read directly so that checking never creates a list; null and
				// empty both count as unset.
				return correlatedAxis != null && !correlatedAxis.isEmpty();
			case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
				return aggregationLevels != null && !aggregationLevels.isEmpty();
			case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
				return isSetAggregateFunctionType();
			case QueryspecPackage.CONDITION__CONDITION_TYPE:
				return isSetConditionType();
			case QueryspecPackage.CONDITION__CORRELATION_TYPE:
				return isSetCorrelationType();
			case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
				// The default is non-null, so this takes the equals branch: "" gives false, and
				// any other value, null included, gives true.
				return ITEM_IDENTIFIER_EDEFAULT == null ? itemIdentifier != null : !ITEM_IDENTIFIER_EDEFAULT.equals(itemIdentifier);
			case QueryspecPackage.CONDITION__NOT:
				return isSetNot();
			case QueryspecPackage.CONDITION__ITEM_NAME:
				return ITEM_NAME_EDEFAULT == null ? itemName != null : !ITEM_NAME_EDEFAULT.equals(itemName);
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
				return secondaryItemsIdentifiers != null && !secondaryItemsIdentifiers.isEmpty();
			case QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES:
				return secondaryItemsNames != null && !secondaryItemsNames.isEmpty();
			case QueryspecPackage.CONDITION__ID:
				return id != ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (correlatedAxis: ");
		// Lists print as "null" when their getter has never run, because the fields are appended
		// directly.
		result.append(correlatedAxis);
		result.append(", aggregationLevels: ");
		result.append(aggregationLevels);
		result.append(", aggregateFunctionType: ");
		// Flagged features print "<unset>" instead of their default value when they were never
		// assigned explicitly.
		if (aggregateFunctionTypeESet) result.append(aggregateFunctionType); else result.append("<unset>");
		result.append(", conditionType: ");
		if (conditionTypeESet) result.append(conditionType); else result.append("<unset>");
		result.append(", correlationType: ");
		if (correlationTypeESet) result.append(correlationType); else result.append("<unset>");
		result.append(", itemIdentifier: ");
		result.append(itemIdentifier);
		result.append(", not: ");
		if (notESet) result.append(not); else result.append("<unset>");
		result.append(", itemName: ");
		result.append(itemName);
		result.append(", secondaryItemsIdentifiers: ");
		result.append(secondaryItemsIdentifiers);
		result.append(", secondaryItemsNames: ");
		result.append(secondaryItemsNames);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //ConditionImpl
