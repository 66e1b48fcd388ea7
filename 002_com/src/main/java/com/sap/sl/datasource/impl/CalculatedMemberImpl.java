package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>CalculatedMember</b></em>'.
 *
 * @generated
 */
public class CalculatedMemberImpl extends BusinessLayerItemImpl implements CalculatedMember {
	protected CalculatedMemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CALCULATED_MEMBER;
	}

	public Hierarchy getHierarchy() {
		if (eContainerFeatureID() != DatasourcePackage.CALCULATED_MEMBER__HIERARCHY) return null;
		return (Hierarchy) eContainer();
	}

	public NotificationChain basicSetHierarchy(Hierarchy newHierarchy, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newHierarchy, DatasourcePackage.CALCULATED_MEMBER__HIERARCHY, msgs);
		return msgs;
	}

	public void setHierarchy(Hierarchy newHierarchy) {
		if (newHierarchy != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.CALCULATED_MEMBER__HIERARCHY && newHierarchy != null)) {
			if (EcoreUtil.isAncestor(this, newHierarchy))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newHierarchy != null)
				msgs = ((InternalEObject) newHierarchy).eInverseAdd(this, 20, Hierarchy.class, msgs);
			msgs = basicSetHierarchy(newHierarchy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.CALCULATED_MEMBER__HIERARCHY, newHierarchy, newHierarchy));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetHierarchy((Hierarchy) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			return basicSetHierarchy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			return eInternalContainer().eInverseRemove(this, 20, Hierarchy.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			return getHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			setHierarchy((Hierarchy) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			setHierarchy((Hierarchy) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.CALCULATED_MEMBER__HIERARCHY:
			return getHierarchy() != null;
		}
		return super.eIsSet(featureID);
	}

} // CalculatedMemberImpl
