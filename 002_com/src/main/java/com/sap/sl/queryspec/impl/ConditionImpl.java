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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Condition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getCorrelatedAxis <em>Correlated Axis</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getAggregationLevels <em>Aggregation Levels</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getAggregateFunctionType <em>Aggregate Function Type</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getConditionType <em>Condition Type</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getCorrelationType <em>Correlation Type</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getItemIdentifier <em>Item Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#isNot <em>Not</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getItemName <em>Item Name</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getSecondaryItemsIdentifiers <em>Secondary Items Identifiers</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getSecondaryItemsNames <em>Secondary Items Names</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.ConditionImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ConditionImpl extends EObjectImpl implements Condition {
	/**
	 * The cached value of the '{@link #getCorrelatedAxis() <em>Correlated Axis</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCorrelatedAxis()
	 * @generated
	 * @ordered
	 */
	protected EList<String> correlatedAxis;

	/**
	 * The cached value of the '{@link #getAggregationLevels() <em>Aggregation Levels</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationLevels()
	 * @generated
	 * @ordered
	 */
	protected EList<String> aggregationLevels;

	/**
	 * The default value of the '{@link #getAggregateFunctionType() <em>Aggregate Function Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregateFunctionType()
	 * @generated
	 * @ordered
	 */
	protected static final AggregateFunctionType AGGREGATE_FUNCTION_TYPE_EDEFAULT = AggregateFunctionType.NONE;

	/**
	 * The cached value of the '{@link #getAggregateFunctionType() <em>Aggregate Function Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregateFunctionType()
	 * @generated
	 * @ordered
	 */
	protected AggregateFunctionType aggregateFunctionType = AGGREGATE_FUNCTION_TYPE_EDEFAULT;

	/**
	 * This is true if the Aggregate Function Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean aggregateFunctionTypeESet;

	/**
	 * The default value of the '{@link #getConditionType() <em>Condition Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConditionType()
	 * @generated
	 * @ordered
	 */
	protected static final ConditionType CONDITION_TYPE_EDEFAULT = ConditionType.COMPARISON;

	/**
	 * The cached value of the '{@link #getConditionType() <em>Condition Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConditionType()
	 * @generated
	 * @ordered
	 */
	protected ConditionType conditionType = CONDITION_TYPE_EDEFAULT;

	/**
	 * This is true if the Condition Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean conditionTypeESet;

	/**
	 * The default value of the '{@link #getCorrelationType() <em>Correlation Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCorrelationType()
	 * @generated
	 * @ordered
	 */
	protected static final CorrelationType CORRELATION_TYPE_EDEFAULT = CorrelationType.NONE;

	/**
	 * The cached value of the '{@link #getCorrelationType() <em>Correlation Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCorrelationType()
	 * @generated
	 * @ordered
	 */
	protected CorrelationType correlationType = CORRELATION_TYPE_EDEFAULT;

	/**
	 * This is true if the Correlation Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean correlationTypeESet;

	/**
	 * The default value of the '{@link #getItemIdentifier() <em>Item Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String ITEM_IDENTIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getItemIdentifier() <em>Item Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String itemIdentifier = ITEM_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isNot() <em>Not</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNot()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NOT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNot() <em>Not</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNot()
	 * @generated
	 * @ordered
	 */
	protected boolean not = NOT_EDEFAULT;

	/**
	 * This is true if the Not attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean notESet;

	/**
	 * The default value of the '{@link #getItemName() <em>Item Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemName()
	 * @generated
	 * @ordered
	 */
	protected static final String ITEM_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getItemName() <em>Item Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemName()
	 * @generated
	 * @ordered
	 */
	protected String itemName = ITEM_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSecondaryItemsIdentifiers() <em>Secondary Items Identifiers</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecondaryItemsIdentifiers()
	 * @generated
	 * @ordered
	 */
	protected EList<String> secondaryItemsIdentifiers;

	/**
	 * The cached value of the '{@link #getSecondaryItemsNames() <em>Secondary Items Names</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecondaryItemsNames()
	 * @generated
	 * @ordered
	 */
	protected EList<String> secondaryItemsNames;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	protected ConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION;
	}

	public List<String> getCorrelatedAxis() {
		if (correlatedAxis == null) {
			correlatedAxis = new EDataTypeEList<String>(String.class, this,
					QueryspecPackage.CONDITION__CORRELATED_AXIS);
		}
		return correlatedAxis;
	}

	public List<String> getAggregationLevels() {
		if (aggregationLevels == null) {
			aggregationLevels = new EDataTypeEList<String>(String.class, this,
					QueryspecPackage.CONDITION__AGGREGATION_LEVELS);
		}
		return aggregationLevels;
	}

	public AggregateFunctionType getAggregateFunctionType() {
		return aggregateFunctionType;
	}

	public void setAggregateFunctionType(AggregateFunctionType newAggregateFunctionType) {
		AggregateFunctionType oldAggregateFunctionType = aggregateFunctionType;
		aggregateFunctionType = newAggregateFunctionType == null ? AGGREGATE_FUNCTION_TYPE_EDEFAULT
				: newAggregateFunctionType;
		boolean oldAggregateFunctionTypeESet = aggregateFunctionTypeESet;
		aggregateFunctionTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE,
					oldAggregateFunctionType, aggregateFunctionType, !oldAggregateFunctionTypeESet));
	}

	public void unsetAggregateFunctionType() {
		AggregateFunctionType oldAggregateFunctionType = aggregateFunctionType;
		boolean oldAggregateFunctionTypeESet = aggregateFunctionTypeESet;
		aggregateFunctionType = AGGREGATE_FUNCTION_TYPE_EDEFAULT;
		aggregateFunctionTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE,
					oldAggregateFunctionType, AGGREGATE_FUNCTION_TYPE_EDEFAULT, oldAggregateFunctionTypeESet));
	}

	public boolean isSetAggregateFunctionType() {
		return aggregateFunctionTypeESet;
	}

	public ConditionType getConditionType() {
		return conditionType;
	}

	public void setConditionType(ConditionType newConditionType) {
		ConditionType oldConditionType = conditionType;
		conditionType = newConditionType == null ? CONDITION_TYPE_EDEFAULT : newConditionType;
		boolean oldConditionTypeESet = conditionTypeESet;
		conditionTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CONDITION_TYPE,
					oldConditionType, conditionType, !oldConditionTypeESet));
	}

	public void unsetConditionType() {
		ConditionType oldConditionType = conditionType;
		boolean oldConditionTypeESet = conditionTypeESet;
		conditionType = CONDITION_TYPE_EDEFAULT;
		conditionTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__CONDITION_TYPE,
					oldConditionType, CONDITION_TYPE_EDEFAULT, oldConditionTypeESet));
	}

	public boolean isSetConditionType() {
		return conditionTypeESet;
	}

	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	public void setCorrelationType(CorrelationType newCorrelationType) {
		CorrelationType oldCorrelationType = correlationType;
		correlationType = newCorrelationType == null ? CORRELATION_TYPE_EDEFAULT : newCorrelationType;
		boolean oldCorrelationTypeESet = correlationTypeESet;
		correlationTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CORRELATION_TYPE,
					oldCorrelationType, correlationType, !oldCorrelationTypeESet));
	}

	public void unsetCorrelationType() {
		CorrelationType oldCorrelationType = correlationType;
		boolean oldCorrelationTypeESet = correlationTypeESet;
		correlationType = CORRELATION_TYPE_EDEFAULT;
		correlationTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__CORRELATION_TYPE,
					oldCorrelationType, CORRELATION_TYPE_EDEFAULT, oldCorrelationTypeESet));
	}

	public boolean isSetCorrelationType() {
		return correlationTypeESet;
	}

	public String getItemIdentifier() {
		return itemIdentifier;
	}

	public void setItemIdentifier(String newItemIdentifier) {
		String oldItemIdentifier = itemIdentifier;
		itemIdentifier = newItemIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_IDENTIFIER,
					oldItemIdentifier, itemIdentifier));
	}

	public boolean isNot() {
		return not;
	}

	public void setNot(boolean newNot) {
		boolean oldNot = not;
		not = newNot;
		boolean oldNotESet = notESet;
		notESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__NOT, oldNot, not,
					!oldNotESet));
	}

	public void unsetNot() {
		boolean oldNot = not;
		boolean oldNotESet = notESet;
		not = NOT_EDEFAULT;
		notESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.CONDITION__NOT, oldNot,
					NOT_EDEFAULT, oldNotESet));
	}

	public boolean isSetNot() {
		return notESet;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String newItemName) {
		String oldItemName = itemName;
		itemName = newItemName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_NAME, oldItemName,
					itemName));
	}

	/**
	 * Walks up the containment chain and returns the first enclosing query, or null if there is none.
	 */
	public BOQuery getRequest() {
		EObject currentObject = this;
		while (currentObject != null) {
			if (currentObject instanceof BOQuery) {
				return (BOQuery) currentObject;
			} else {
				currentObject = currentObject.eContainer();
			}
		}
		return null;
	}

	public List<String> getSecondaryItemsIdentifiers() {
		if (secondaryItemsIdentifiers == null) {
			secondaryItemsIdentifiers = new EDataTypeUniqueEList<String>(String.class, this,
					QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS);
		}
		return secondaryItemsIdentifiers;
	}

	public List<String> getSecondaryItemsNames() {
		if (secondaryItemsNames == null) {
			secondaryItemsNames = new EDataTypeUniqueEList<String>(String.class, this,
					QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES);
		}
		return secondaryItemsNames;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ID, oldId, id));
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
			getCorrelatedAxis().clear();
			getCorrelatedAxis().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.CONDITION__AGGREGATION_LEVELS:
			getAggregationLevels().clear();
			getAggregationLevels().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
			setAggregateFunctionType((AggregateFunctionType) newValue);
			return;
		case QueryspecPackage.CONDITION__CONDITION_TYPE:
			setConditionType((ConditionType) newValue);
			return;
		case QueryspecPackage.CONDITION__CORRELATION_TYPE:
			setCorrelationType((CorrelationType) newValue);
			return;
		case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
			setItemIdentifier((String) newValue);
			return;
		case QueryspecPackage.CONDITION__NOT:
			setNot((Boolean) newValue);
			return;
		case QueryspecPackage.CONDITION__ITEM_NAME:
			setItemName((String) newValue);
			return;
		case QueryspecPackage.CONDITION__SECONDARY_ITEMS_IDENTIFIERS:
			getSecondaryItemsIdentifiers().clear();
			getSecondaryItemsIdentifiers().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.CONDITION__SECONDARY_ITEMS_NAMES:
			getSecondaryItemsNames().clear();
			getSecondaryItemsNames().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.CONDITION__ID:
			setId((Integer) newValue);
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
			setId(ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION__CORRELATED_AXIS:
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
			return ITEM_IDENTIFIER_EDEFAULT == null ? itemIdentifier != null : !ITEM_IDENTIFIER_EDEFAULT
					.equals(itemIdentifier);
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
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (correlatedAxis: ");
		result.append(correlatedAxis);
		result.append(", aggregationLevels: ");
		result.append(aggregationLevels);
		result.append(", aggregateFunctionType: ");
		if (aggregateFunctionTypeESet)
			result.append(aggregateFunctionType);
		else
			result.append("<unset>");
		result.append(", conditionType: ");
		if (conditionTypeESet)
			result.append(conditionType);
		else
			result.append("<unset>");
		result.append(", correlationType: ");
		if (correlationTypeESet)
			result.append(correlationType);
		else
			result.append("<unset>");
		result.append(", itemIdentifier: ");
		result.append(itemIdentifier);
		result.append(", not: ");
		if (notESet)
			result.append(not);
		else
			result.append("<unset>");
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
}
