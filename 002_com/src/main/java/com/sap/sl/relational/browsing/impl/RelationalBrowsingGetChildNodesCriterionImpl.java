/*
 * EMF criterion that names a parent node, adding a parentNode reference to the inherited session
 * reference. getParentNode resolves a proxy lazily and basicGetParentNode returns the raw field.
 * The reflective methods send the parentNode feature ID to these accessors and every other ID to
 * RelationalBrowsingCriterionImpl, which handles the session reference.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RelationalBrowsingGetChildNodesCriterionImpl extends
		RelationalBrowsingCriterionImpl implements
		RelationalBrowsingGetChildNodesCriterion {
	
	/**
	 * Null means no parent is set; the value may also be an unresolved proxy until it is read
	 * through getParentNode.
	 */
	protected Node parentNode;

	protected RelationalBrowsingGetChildNodesCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION;
	}

	@Override
	public Node getParentNode() {
		// A proxy parent is resolved and written back into the field, so it is resolved at most
		// once; a RESOLVE notification fires only if the resolved object differs and listeners are
		// attached.
		if (parentNode != null && parentNode.eIsProxy()) {
			InternalEObject oldParentNode = (InternalEObject)parentNode;
			parentNode = (Node)eResolveProxy(oldParentNode);
			if (parentNode != oldParentNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
			}
		}
		return parentNode;
	}

	/**
	 * Returns the field without resolving, possibly still a proxy; eGet uses it when resolve is
	 * false.
	 */
	public Node basicGetParentNode() {
		return parentNode;
	}

	@Override
	public void setParentNode(Node newParentNode) {
		Node oldParentNode = parentNode;
		parentNode = newParentNode;
		// Listeners receive a SET notification with the old and new parents, even when both are
		// the same object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				if (resolve) return getParentNode();
				return basicGetParentNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				setParentNode((Node)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				// Unsetting clears the parent to null through the setter, so listeners see the
				// change and eIsSet then reports false.
				setParentNode((Node)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				// The reference counts as set whenever it is non-null, proxy or not.
				return parentNode != null;
		}
		return super.eIsSet(featureID);
	}

} //RelationalBrowsingGetChildNodesCriterionImpl
