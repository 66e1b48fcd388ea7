package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingGetChildNodesCriterion</b></em>'.
 *
 * @generated
 */
public class SapBwBrowsingGetChildNodesCriterionImpl extends SapBwBrowsingCriterionImpl implements SapBwBrowsingGetChildNodesCriterion {
	protected SapBwNode parent;

	protected SapBwBrowsingGetChildNodesCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION;
	}

	public SapBwNode getParent() {
		return parent;
	}

	public NotificationChain basicSetParent(SapBwNode newParent, NotificationChain msgs) {
		SapBwNode oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT, oldParent, newParent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParent(SapBwNode newParent) {
		if (newParent != parent) {
			NotificationChain msgs = null;
			if (parent != null)
				msgs = ((InternalEObject) parent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT, null, msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT, null, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT, newParent, newParent));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
			return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
			setParent((SapBwNode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
			setParent((SapBwNode) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
			return parent != null;
		}
		return super.eIsSet(featureID);
	}

} // SapBwBrowsingGetChildNodesCriterionImpl
