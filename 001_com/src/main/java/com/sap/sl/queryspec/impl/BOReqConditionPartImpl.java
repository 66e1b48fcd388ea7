/*
 * Wraps the single contained root of a condition tree in an EMF object that a query holds as its
 * condition part. setConditionTree moves the root between containers and dispatches all resulting
 * notifications together, while basicSetConditionTree only swaps the field. The reflective eGet,
 * eSet, eUnset and eIsSet route the one feature to these methods and pass other IDs to
 * EObjectImpl. getRequest climbs the container chain to find the owning query.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BOReqConditionPartImpl extends EObjectImpl implements
		BOReqConditionPart {
	protected ConditionTreeNode conditionTree;

	protected BOReqConditionPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_REQ_CONDITION_PART;
	}

	@Deprecated
	public ConditionTreeNode getConditionTree() {
		return conditionTree;
	}

	/**
	 * Changes only the field. The SET notification is added to msgs, or becomes the chain when
	 * msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetConditionTree(
			ConditionTreeNode newConditionTree, NotificationChain msgs) {
		ConditionTreeNode oldConditionTree = conditionTree;
		conditionTree = newConditionTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE,
					oldConditionTree, newConditionTree);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Deprecated
	public void setConditionTree(ConditionTreeNode newConditionTree) {
		// Detaches the old root from this part and attaches the new one before updating the field,
		// then dispatches everything once. Passing the current root emits only a SET with equal
		// old and new values.
		if (newConditionTree != conditionTree) {
			NotificationChain msgs = null;
			// containment without an opposite reference: feature 0 seen from the other end
			if (conditionTree != null)
				msgs = ((InternalEObject) conditionTree).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newConditionTree != null)
				msgs = ((InternalEObject) newConditionTree).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetConditionTree(newConditionTree, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE,
					newConditionTree, newConditionTree));
	}

	/**
	 * Starts at this object and follows eContainer upward. When this part was attached through
	 * BOQueryImpl.setConditionPart, the first step reaches that query; a detached part yields
	 * null.
	 */
	public BOQuery getRequest() {
		EObject currentObject = this;
		while (currentObject != null) {
			if (currentObject instanceof BOQuery)
				return (BOQuery) currentObject;
			currentObject = currentObject.eContainer();
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Reached when the root leaves this part for another container. It clears the field
		// without calling back into the root.
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE: // conditionTree
			return basicSetConditionTree(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			return getConditionTree();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			setConditionTree((ConditionTreeNode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			setConditionTree((ConditionTreeNode) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_REQ_CONDITION_PART__CONDITION_TREE:
			// Null counts as unset, so both eUnset and setting null make this false.
			return conditionTree != null;
		}
		return super.eIsSet(featureID);
	}
}
