package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.TreeNode;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TreeNode</b></em>'.
 *
 * @generated
 */
public class TreeNodeImpl extends EObjectImpl implements TreeNode {
	protected EList<TreeNode> children;

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	protected TreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.TREE_NODE;
	}

	public EList<TreeNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentWithInverseEList<TreeNode>(TreeNode.class, this, DatasourcePackage.TREE_NODE__CHILDREN, 1);
		}
		return children;
	}

	public TreeNode getParent() {
		if (eContainerFeatureID() != DatasourcePackage.TREE_NODE__PARENT) return null;
		return (TreeNode) eContainer();
	}

	public NotificationChain basicSetParent(TreeNode newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, DatasourcePackage.TREE_NODE__PARENT, msgs);
		return msgs;
	}

	public void setParent(TreeNode newParent) {
		if (newParent != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.TREE_NODE__PARENT && newParent != null)) {
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 0, TreeNode.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.TREE_NODE__PARENT, newParent, newParent));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.TREE_NODE__HIDDEN, oldHidden, hidden));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.TREE_NODE__CHILDREN:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		case DatasourcePackage.TREE_NODE__PARENT:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((TreeNode) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.TREE_NODE__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		case DatasourcePackage.TREE_NODE__PARENT:
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.TREE_NODE__PARENT:
			return eInternalContainer().eInverseRemove(this, 0, TreeNode.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.TREE_NODE__CHILDREN:
			return getChildren();
		case DatasourcePackage.TREE_NODE__PARENT:
			return getParent();
		case DatasourcePackage.TREE_NODE__HIDDEN:
			return isHidden();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.TREE_NODE__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends TreeNode>) newValue);
			return;
		case DatasourcePackage.TREE_NODE__PARENT:
			setParent((TreeNode) newValue);
			return;
		case DatasourcePackage.TREE_NODE__HIDDEN:
			setHidden((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.TREE_NODE__CHILDREN:
			getChildren().clear();
			return;
		case DatasourcePackage.TREE_NODE__PARENT:
			setParent((TreeNode) null);
			return;
		case DatasourcePackage.TREE_NODE__HIDDEN:
			setHidden(HIDDEN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.TREE_NODE__CHILDREN:
			return children != null && !children.isEmpty();
		case DatasourcePackage.TREE_NODE__PARENT:
			return getParent() != null;
		case DatasourcePackage.TREE_NODE__HIDDEN:
			return hidden != HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}

} // TreeNodeImpl
