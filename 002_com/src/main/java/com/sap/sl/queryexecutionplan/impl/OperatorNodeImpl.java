/*
 * Models an execution-plan node that combines child nodes under one operator type and keeps a list
 * of common column names. The operator type lives in a field that never becomes null. The owned
 * child nodes and the unique string list are created lazily on first access, and changes are
 * announced to attached listeners. Reflective eGet, eSet, eUnset and eIsSet route feature IDs to
 * these members and defer others to QueryExecutionPlanNodeImpl, while eInverseRemove drops a child
 * from the list when it moves to another container.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class OperatorNodeImpl extends QueryExecutionPlanNodeImpl implements OperatorNode {

  /**
	 * The default value of the '{@link #getOperatorType() <em>Operator Type</em>}' attribute.
	 * @see #getOperatorType()
	 */
	protected static final OperatorType OPERATOR_TYPE_EDEFAULT = OperatorType.UNION;

  /**
	 * The cached value of the '{@link #getOperatorType() <em>Operator Type</em>}' attribute.
	 * @see #getOperatorType()
	 */
	protected OperatorType operatorType = OPERATOR_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * @see #getChildren()
	 */
	protected EList<QueryExecutionPlanNode> children;

	/**
	 * The cached value of the '{@link #getCommonColumns() <em>Common Columns</em>}' attribute list.
	 * @see #getCommonColumns()
	 */
	protected EList<String> commonColumns;

	protected OperatorNodeImpl() {
		super();
	}

	@Override
  protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.OPERATOR_NODE;
	}

	@Override
	public OperatorType getOperatorType() {
		return operatorType;
	}

	@Override
	public void setOperatorType(OperatorType newOperatorType) {
		OperatorType oldOperatorType = operatorType;
		// A null operator type falls back to OperatorType.UNION, so eSet with null behaves like
		// eUnset and getOperatorType never returns null.
		operatorType = newOperatorType == null ? OPERATOR_TYPE_EDEFAULT : newOperatorType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE, oldOperatorType, operatorType));
	}

	@Override
	public List<QueryExecutionPlanNode> getChildren() {
		// Lazy creation keeps the field null until first use, and eIsSet and toString read the
		// field directly.
		if (children == null) {
			// Children are contained, so adding a node here moves it out of any previous container
			// and records this node as its container.
			children = new EObjectContainmentEList<QueryExecutionPlanNode>(QueryExecutionPlanNode.class, this, QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public List<String> getCommonColumns() {
		if (commonColumns == null) {
			// This is a unique data-type list: a column name already present is not added again,
			// so addAll of a, a, b leaves a, b.
			commonColumns = new EDataTypeUniqueEList<String>(String.class, this, QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS);
		}
		return commonColumns;
	}

	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN: // children
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE: // operatorType
				return getOperatorType();
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN: // children
				return getChildren();
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS: // commonColumns
				return getCommonColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
  public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE: // operatorType
				setOperatorType((OperatorType)newValue);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN: // children
				// Clearing and then adding replaces the children, detaching the old ones before
				// the new ones become contained.
				getChildren().clear();
				getChildren().addAll((Collection<? extends QueryExecutionPlanNode>)newValue);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS: // commonColumns
				// Duplicates in the new collection collapse because the list is unique.
				getCommonColumns().clear();
				getCommonColumns().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE: // operatorType
				setOperatorType(OPERATOR_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN: // children
				// Emptying leaves the list allocated; eIsSet returns false for both an empty list
				// and one never created.
				getChildren().clear();
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS: // commonColumns
				getCommonColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE: // operatorType
				// Because the default is UNION, a node explicitly set to UNION reads as unset.
				return operatorType != OPERATOR_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN: // children
				return children != null && !children.isEmpty();
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS: // commonColumns
				return commonColumns != null && !commonColumns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString() {
		if (eIsProxy()) return super.toString();

		// Children are omitted from the text; commonColumns prints as null until the list is first
		// created, and afterwards as its elements in brackets, such as [a, b].
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operatorType: ");
		result.append(operatorType);
		result.append(", commonColumns: ");
		result.append(commonColumns);
		result.append(')');
		return result.toString();
	}

} //OperatorNodeImpl
