/*
 * Models an operator node in a query execution plan: an operator type, an owned list of child plan
 * nodes and a list of distinct column-name strings. Typed accessors hold this state, and both
 * lists are created on first access. Setters fire SET notifications when listeners are attached.
 * The reflective methods dispatch this class's feature IDs to those accessors and pass any others
 * to QueryExecutionPlanNodeImpl. Child nodes are held by containment, so a child moved to another
 * container is taken out of this list through eInverseRemove.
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

/**
 * An implementation of the model object '<em><b>Operator Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.OperatorNodeImpl#getOperatorType <em>Operator Type</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.OperatorNodeImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.OperatorNodeImpl#getCommonColumns <em>Common Columns</em>}</li>
 * </ul>
 */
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
		// Binds the OPERATOR_NODE feature IDs used in the switch statements below to this object's
		// metaclass.
		return QueryexecutionplanPackage.Literals.OPERATOR_NODE;
	}

	public OperatorType getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(OperatorType newOperatorType) {
		OperatorType oldOperatorType = operatorType;
		// A null type is replaced by the default UNION, so the setter never stores null and
		// setOperatorType(null) has the same effect as eUnset.
		operatorType = newOperatorType == null ? OPERATOR_TYPE_EDEFAULT : newOperatorType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE, oldOperatorType, operatorType));
	}

	public List<QueryExecutionPlanNode> getChildren() {
		if (children == null) {
			// Containment list: each added plan node gets this node as its container, and a node
			// taken from another container is moved rather than shared.
			children = new EObjectContainmentEList<QueryExecutionPlanNode>(QueryExecutionPlanNode.class, this, QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN);
		}
		return children;
	}

	public List<String> getCommonColumns() {
		if (commonColumns == null) {
			// A unique list of strings that also notifies on each change: an add of a value
			// already present by equals is rejected, so adding "A", "B", "A" leaves [A, B].
			commonColumns = new EDataTypeUniqueEList<String>(String.class, this, QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS);
		}
		return commonColumns;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				// Called when a child is moved into another container; basicRemove takes it out of
				// this list and appends the notification to msgs without another inverse call.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				return getOperatorType();
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				return getChildren();
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				return getCommonColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				// A null value reaches the setter and becomes UNION; any type other than
				// OperatorType throws ClassCastException.
				setOperatorType((OperatorType)newValue);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				getChildren().clear();
				// The children are cleared before the new collection is added, so a null value
				// leaves the node with no children and then throws.
				getChildren().addAll((Collection<? extends QueryExecutionPlanNode>)newValue);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				getCommonColumns().clear();
				// Refilling goes through the unique list, so duplicates in the new collection are
				// dropped and only the first of each is kept.
				getCommonColumns().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				// Resetting through the setter sends a SET notification, unlike clearing a list
				// that was never created.
				setOperatorType(OPERATOR_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				getChildren().clear();
				return;
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				getCommonColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OPERATOR_NODE__OPERATOR_TYPE:
				// Enum identity comparison: only a type other than UNION counts as set, so an
				// explicit UNION reads as unset.
				return operatorType != OPERATOR_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN:
				// Lists count as set only when they exist and hold at least one element; reading
				// the fields directly avoids creating them.
				return children != null && !children.isEmpty();
			case QueryexecutionplanPackage.OPERATOR_NODE__COMMON_COLUMNS:
				return commonColumns != null && !commonColumns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints the operator type and columns but not the children; commonColumns prints as null
		// if never accessed, otherwise in list form such as [A, B].
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operatorType: ");
		result.append(operatorType);
		result.append(", commonColumns: ");
		result.append(commonColumns);
		result.append(')');
		return result.toString();
	}

} //OperatorNodeImpl
