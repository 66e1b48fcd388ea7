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
		if (eContainerFeatureID() != DatasourcePackage.DIMENSION__BUSINESS_LAYER) return null;
		return (BusinessLayer) eContainer();
	}

	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBusinessLayer, DatasourcePackage.DIMENSION__BUSINESS_LAYER, msgs);
		return msgs;
	}

	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		if (newBusinessLayer != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.DIMENSION__BUSINESS_LAYER && newBusinessLayer != null)) {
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
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DIMENSION__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.DIMENSION__ATTRIBUTES);
		}
		return attributes;
	}

	public EList<Hierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.DIMENSION__HIERARCHIES);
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
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY, oldActiveHierarchy, activeHierarchy));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetBusinessLayer((BusinessLayer) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			return basicSetBusinessLayer(null, msgs);
		case DatasourcePackage.DIMENSION__ATTRIBUTES:
			return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
		case DatasourcePackage.DIMENSION__HIERARCHIES:
			return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			return eInternalContainer().eInverseRemove(this, 8, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			return getBusinessLayer();
		case DatasourcePackage.DIMENSION__ATTRIBUTES:
			return getAttributes();
		case DatasourcePackage.DIMENSION__HIERARCHIES:
			return getHierarchies();
		case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
			return getActiveHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			setBusinessLayer((BusinessLayer) newValue);
			return;
		case DatasourcePackage.DIMENSION__ATTRIBUTES:
			getAttributes().clear();
			getAttributes().addAll((Collection<? extends Attribute>) newValue);
			return;
		case DatasourcePackage.DIMENSION__HIERARCHIES:
			getHierarchies().clear();
			getHierarchies().addAll((Collection<? extends Hierarchy>) newValue);
			return;
		case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
			setActiveHierarchy((Hierarchy) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			setBusinessLayer((BusinessLayer) null);
			return;
		case DatasourcePackage.DIMENSION__ATTRIBUTES:
			getAttributes().clear();
			return;
		case DatasourcePackage.DIMENSION__HIERARCHIES:
			getHierarchies().clear();
			return;
		case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
			setActiveHierarchy((Hierarchy) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
			return getBusinessLayer() != null;
		case DatasourcePackage.DIMENSION__ATTRIBUTES:
			return attributes != null && !attributes.isEmpty();
		case DatasourcePackage.DIMENSION__HIERARCHIES:
			return hierarchies != null && !hierarchies.isEmpty();
		case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
			return activeHierarchy != null;
		}
		return super.eIsSet(featureID);
	}

} // DimensionImpl
