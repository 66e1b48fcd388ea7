package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 *
 * @generated
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension {
	protected EList<Attribute> attributes;

	protected EList<Hierarchy> hierarchies;

	protected Hierarchy activeHierarchy;

	protected DimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DIMENSION;
	}

	public BusinessLayer getBusinessLayer() {
		if (eContainerFeatureID() != 18) return null;
		return (BusinessLayer) eContainer();
	}

	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBusinessLayer, 18, msgs);
		return msgs;
	}

	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		if (newBusinessLayer != eInternalContainer() || (eContainerFeatureID() != 18 && newBusinessLayer != null)) {
			if (EcoreUtil.isAncestor(this, newBusinessLayer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newBusinessLayer != null)
				msgs = ((InternalEObject) newBusinessLayer).eInverseAdd(this, 8, BusinessLayer.class, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newBusinessLayer, newBusinessLayer));
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, 19);
		}
		return attributes;
	}

	public EList<Hierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, 20);
		}
		return hierarchies;
	}

	public Hierarchy getActiveHierarchy() {
		return activeHierarchy;
	}

	public void setActiveHierarchy(Hierarchy newActiveHierarchy) {
		Hierarchy oldActiveHierarchy = activeHierarchy;
		activeHierarchy = newActiveHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldActiveHierarchy, activeHierarchy));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 18:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetBusinessLayer((BusinessLayer) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 18:
			return basicSetBusinessLayer(null, msgs);
		case 19:
			return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
		case 20:
			return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 18:
			return eInternalContainer().eInverseRemove(this, 8, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 18:
			return getBusinessLayer();
		case 19:
			return getAttributes();
		case 20:
			return getHierarchies();
		case 21:
			return getActiveHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 18:
			setBusinessLayer((BusinessLayer) newValue);
			return;
		case 19:
			getAttributes().clear();
			getAttributes().addAll((Collection<? extends Attribute>) newValue);
			return;
		case 20:
			getHierarchies().clear();
			getHierarchies().addAll((Collection<? extends Hierarchy>) newValue);
			return;
		case 21:
			setActiveHierarchy((Hierarchy) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 18:
			setBusinessLayer((BusinessLayer) null);
			return;
		case 19:
			getAttributes().clear();
			return;
		case 20:
			getHierarchies().clear();
			return;
		case 21:
			setActiveHierarchy((Hierarchy) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 18:
			return getBusinessLayer() != null;
		case 19:
			return attributes != null && !attributes.isEmpty();
		case 20:
			return hierarchies != null && !hierarchies.isEmpty();
		case 21:
			return activeHierarchy != null;
		}
		return super.eIsSet(featureID);
	}

} // DimensionImpl
