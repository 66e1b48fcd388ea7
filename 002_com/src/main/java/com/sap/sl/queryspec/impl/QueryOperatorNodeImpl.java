package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>QueryOperatorNode</b></em>'.
 *
 * @generated
 */
public class QueryOperatorNodeImpl extends QueryTreeNodeImpl implements QueryOperatorNode {
	protected EList<QueryTreeNode> children;

	protected static final QueryOperator QUERY_OPERATOR_EDEFAULT = QueryOperator.NULL;

	protected QueryOperator queryOperator = QUERY_OPERATOR_EDEFAULT;

	protected boolean queryOperatorESet;

	protected QueryOperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_OPERATOR_NODE;
	}

	public EList<QueryTreeNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentWithInverseEList<QueryTreeNode>(QueryTreeNode.class, this, QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN, 0);
		}
		return children;
	}

	public QueryOperator getQueryOperator() {
		return queryOperator;
	}

	public void setQueryOperator(QueryOperator newQueryOperator) {
		QueryOperator oldQueryOperator = queryOperator;
		queryOperator = newQueryOperator == null ? QUERY_OPERATOR_EDEFAULT : newQueryOperator;
		boolean oldQueryOperatorESet = queryOperatorESet;
		queryOperatorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR, oldQueryOperator, queryOperator, !oldQueryOperatorESet));
	}

	public void unsetQueryOperator() {
		QueryOperator oldQueryOperator = queryOperator;
		boolean oldQueryOperatorESet = queryOperatorESet;
		queryOperator = QUERY_OPERATOR_EDEFAULT;
		queryOperatorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR, oldQueryOperator, QUERY_OPERATOR_EDEFAULT, oldQueryOperatorESet));
	}

	public boolean isSetQueryOperator() {
		return queryOperatorESet;
	}

	@SuppressWarnings("unchecked")
	public boolean isLeaf() {
		return false;
	}

	/**
	 * Depth-first search in child order; the first data node holding the data wins, null when no
	 * child holds it.
	 */
	public QueryDataNode findNodeWithData(Object data) {
		for (QueryTreeNode child : getChildren()) {
			QueryDataNode node = child.findNodeWithData(data);
			if (node != null)
				return node;
		}
		return null;
	}

	/**
	 * The rightmost leaf under the last child; this node itself when it has no children.
	 */
	public QueryTreeNode rightMostLeaf() {
		if (getChildren().isEmpty())
			return this;
		return getChildren().get(getChildren().size() - 1).rightMostLeaf();
	}

	/**
	 * Asks every child to erase itself; true when all of them did.
	 */
	public boolean erase() {
		boolean erased = true;
		for (QueryTreeNode child : getChildren()) {
			erased &= child.erase();
		}
		return erased;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return getChildren();
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			return getQueryOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends QueryTreeNode>) newValue);
			return;
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			setQueryOperator((QueryOperator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			getChildren().clear();
			return;
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			unsetQueryOperator();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_OPERATOR_NODE__CHILDREN:
			return children != null && !children.isEmpty();
		case QueryspecPackage.QUERY_OPERATOR_NODE__QUERY_OPERATOR:
			return isSetQueryOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryOperator: ");
		if (queryOperatorESet) result.append(queryOperator); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // QueryOperatorNodeImpl
