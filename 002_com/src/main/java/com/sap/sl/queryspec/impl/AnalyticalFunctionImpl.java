/*
 * EMF model object for an analytical function, made of a list of partition-by identifiers, an
 * alias, an order-by identifier and its name, and a function type. Typed getters and setters hold
 * the values, and each setter fires a SET notification when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the package feature IDs, route into those same accessors
 * and defer unknown IDs to the superclass. Defaults live in the EDEFAULT constants, which both
 * eUnset and eIsSet use, so a scalar feature counts as set only when its value differs from its
 * constant.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class AnalyticalFunctionImpl extends EObjectImpl implements AnalyticalFunction {
	/**
	 * Created lazily by getPartitionByIdentifiers and null until first read; eIsSet treats a null
	 * list the same as an empty one.
	 */
	protected EList<String> partitionByIdentifiers;
	/**
	 * Empty-string default: an alias of "" reports as unset, while a null alias reports as set
	 * because null differs from this constant.
	 */
	protected static final String ALIAS_EDEFAULT = "";
	protected String alias = ALIAS_EDEFAULT;
	protected static final String ORDER_BY_IDENTIFIER_EDEFAULT = "";
	protected String orderByIdentifier = ORDER_BY_IDENTIFIER_EDEFAULT;
	/**
	 * Null default, so eIsSet for the order-by name reduces to a non-null check.
	 */
	protected static final String ORDER_BY_IDENTIFIER_NAME_EDEFAULT = null;
	protected String orderByIdentifierName = ORDER_BY_IDENTIFIER_NAME_EDEFAULT;
	/**
	 * TOP is both the initial type and the value that setFunctionType stores in place of a null
	 * argument.
	 */
	protected static final AnalyticalFunctionType FUNCTION_TYPE_EDEFAULT = AnalyticalFunctionType.TOP;
	protected AnalyticalFunctionType functionType = FUNCTION_TYPE_EDEFAULT;

	protected AnalyticalFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.ANALYTICAL_FUNCTION;
	}

	public List<String> getPartitionByIdentifiers() {
		if (this.partitionByIdentifiers == null) {
			// Backed by a list that fires notifications under the partition-by feature ID and,
			// being a non-unique list, accepts duplicate identifiers.
			this.partitionByIdentifiers = (EList) new EDataTypeEList(String.class, this, QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS);
		}
		return this.partitionByIdentifiers;
	}

	public String getAlias() {
		return this.alias;
	}

	public void setAlias(String newAlias) {
		String oldAlias = this.alias;
		this.alias = newAlias;
		// The old value is captured first so the notification can report both sides of the change;
		// nothing is sent when no adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS, oldAlias, this.alias));
	}

	public String getOrderByIdentifier() {
		return this.orderByIdentifier;
	}

	public void setOrderByIdentifier(String newOrderByIdentifier) {
		String oldOrderByIdentifier = this.orderByIdentifier;
		this.orderByIdentifier = newOrderByIdentifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER, oldOrderByIdentifier, this.orderByIdentifier));
		}
	}

	public String getOrderByIdentifierName() {
		return this.orderByIdentifierName;
	}

	public void setOrderByIdentifierName(String newOrderByIdentifierName) {
		String oldOrderByIdentifierName = this.orderByIdentifierName;
		this.orderByIdentifierName = newOrderByIdentifierName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME, oldOrderByIdentifierName, this.orderByIdentifierName));
		}
	}

	public AnalyticalFunctionType getFunctionType() {
		return this.functionType;
	}

	public void setFunctionType(AnalyticalFunctionType newFunctionType) {
		AnalyticalFunctionType oldFunctionType = this.functionType;
		// Null maps to TOP, so the field is never null, and setting null has the same effect as
		// unsetting.
		this.functionType = (newFunctionType == null) ? FUNCTION_TYPE_EDEFAULT : newFunctionType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE, oldFunctionType, this.functionType));
		}
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				return getPartitionByIdentifiers();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				return getAlias();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				return getOrderByIdentifier();
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				return getOrderByIdentifierName();
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				return getFunctionType();
		}

		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The list feature is replaced by clearing it and then adding all of newValue, which must be a
	 * Collection. Scalar features go through their setters, so notifications and the null-to-TOP
	 * mapping still apply.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				getPartitionByIdentifiers().clear();
				getPartitionByIdentifiers().addAll((Collection) newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				setAlias((String) newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				setOrderByIdentifier((String) newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				setOrderByIdentifierName((String) newValue);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				setFunctionType((AnalyticalFunctionType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset to its default through the normal setters or clear, so listeners see
	 * the change as a SET event rather than an UNSET event.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				getPartitionByIdentifiers().clear();
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				setAlias(ALIAS_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				setOrderByIdentifier(ORDER_BY_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				setOrderByIdentifierName(ORDER_BY_IDENTIFIER_NAME_EDEFAULT);
				return;
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				setFunctionType(FUNCTION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Example: after setAlias("x") the alias case returns true, and after eUnset restores "" it
	 * returns false. The function-type case compares by identity against TOP.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS:
				return (this.partitionByIdentifiers != null) && (!this.partitionByIdentifiers.isEmpty());
			case QueryspecPackage.ANALYTICAL_FUNCTION__ALIAS:
				return (ALIAS_EDEFAULT == null) ? (this.alias != null) : (!ALIAS_EDEFAULT.equals(this.alias));
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER:
				return (ORDER_BY_IDENTIFIER_EDEFAULT == null) ? (this.orderByIdentifier != null)
						: (!ORDER_BY_IDENTIFIER_EDEFAULT.equals(this.orderByIdentifier));
			case QueryspecPackage.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER_NAME:
				return (ORDER_BY_IDENTIFIER_NAME_EDEFAULT == null) ? (this.orderByIdentifierName != null)
						: (!ORDER_BY_IDENTIFIER_NAME_EDEFAULT.equals(this.orderByIdentifierName));
			case QueryspecPackage.ANALYTICAL_FUNCTION__FUNCTION_TYPE:
				return this.functionType != FUNCTION_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise every feature value is appended, and a
	 * partition list that was never created prints as null.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (partitionByIdentifiers: ");
		result.append(this.partitionByIdentifiers);
		result.append(", alias: ");
		result.append(this.alias);
		result.append(", orderByIdentifier: ");
		result.append(this.orderByIdentifier);
		result.append(", orderByIdentifierName: ");
		result.append(this.orderByIdentifierName);
		result.append(", functionType: ");
		result.append(this.functionType);
		result.append(')');
		return result.toString();
	}
}
