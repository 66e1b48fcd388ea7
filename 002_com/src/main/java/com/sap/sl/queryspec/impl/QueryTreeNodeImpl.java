package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>QueryTreeNode</b></em>'.
 *
 * @generated
 */
public abstract class QueryTreeNodeImpl extends EObjectImpl implements QueryTreeNode {
	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	protected QueryTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_TREE_NODE;
	}

	public QueryOperatorNode getParent() {
		if (eContainerFeatureID() != QueryspecPackage.QUERY_TREE_NODE__PARENT) return null;
		return (QueryOperatorNode) eContainer();
	}

	public NotificationChain basicSetParent(QueryOperatorNode newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, QueryspecPackage.QUERY_TREE_NODE__PARENT, msgs);
		return msgs;
	}

	public void setParent(QueryOperatorNode newParent) {
		if (newParent != eInternalContainer() || (eContainerFeatureID() != QueryspecPackage.QUERY_TREE_NODE__PARENT && newParent != null)) {
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 2, QueryOperatorNode.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_TREE_NODE__PARENT, newParent, newParent));
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_TREE_NODE__ID, oldId, id));
	}

	/**
	 * A node is the root of its tree when no operator node holds it.
	 */
	public boolean isRoot() {
		return getParent() == null;
	}

	public abstract boolean isLeaf();

	public abstract QueryDataNode findNodeWithData(Object data);

	public abstract QueryTreeNode rightMostLeaf();

	public abstract boolean erase();

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((QueryOperatorNode) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			return eInternalContainer().eInverseRemove(this, 2, QueryOperatorNode.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			return getParent();
		case QueryspecPackage.QUERY_TREE_NODE__ID:
			return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			setParent((QueryOperatorNode) newValue);
			return;
		case QueryspecPackage.QUERY_TREE_NODE__ID:
			setId((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			setParent((QueryOperatorNode) null);
			return;
		case QueryspecPackage.QUERY_TREE_NODE__ID:
			setId(ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_TREE_NODE__PARENT:
			return getParent() != null;
		case QueryspecPackage.QUERY_TREE_NODE__ID:
			return id != ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} // QueryTreeNodeImpl
