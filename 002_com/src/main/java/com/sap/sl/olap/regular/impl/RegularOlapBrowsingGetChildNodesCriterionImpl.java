package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapBrowsingGetChildNodesCriterion</b></em>'.
 *
 * @generated
 */
public class RegularOlapBrowsingGetChildNodesCriterionImpl extends RegularOlapBrowsingCriterionImpl implements RegularOlapBrowsingGetChildNodesCriterion {
	protected RegularOlapNode parentNode;

	protected RegularOlapBrowsingGetChildNodesCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION;
	}

	public RegularOlapNode getParentNode() {
		if (parentNode != null && parentNode.eIsProxy()) {
			InternalEObject oldParentNode = (InternalEObject) parentNode;
			parentNode = (RegularOlapNode) eResolveProxy(oldParentNode);
			if (parentNode != oldParentNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
			}
		}
		return parentNode;
	}

	public RegularOlapNode basicGetParentNode() {
		return parentNode;
	}

	public void setParentNode(RegularOlapNode newParentNode) {
		RegularOlapNode oldParentNode = parentNode;
		parentNode = newParentNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
			if (resolve) return getParentNode();
			return basicGetParentNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
			setParentNode((RegularOlapNode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
			setParentNode((RegularOlapNode) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
			return parentNode != null;
		}
		return super.eIsSet(featureID);
	}

} // RegularOlapBrowsingGetChildNodesCriterionImpl
