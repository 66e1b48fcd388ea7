package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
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
 * An implementation of the model object '<em><b>AnalysisDimension</b></em>'.
 *
 * @generated
 */
public class AnalysisDimensionImpl extends BusinessLayerItemImpl implements AnalysisDimension {
	protected static final AnalysisDimensionType TYPE_EDEFAULT = AnalysisDimensionType.STANDARD;

	protected AnalysisDimensionType type = TYPE_EDEFAULT;

	protected EList<Hierarchy> hierarchies;

	protected Hierarchy defaultHierarchy;

	protected EList<Dimension> dimensions;

	protected AnalysisDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ANALYSIS_DIMENSION;
	}

	public AnalysisDimensionType getType() {
		return type;
	}

	public void setType(AnalysisDimensionType newType) {
		AnalysisDimensionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ANALYSIS_DIMENSION__TYPE, oldType, type));
	}

	public EList<Hierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES);
		}
		return hierarchies;
	}

	public Hierarchy getDefaultHierarchy() {
		return defaultHierarchy;
	}

	public void setDefaultHierarchy(Hierarchy newDefaultHierarchy) {
		Hierarchy oldDefaultHierarchy = defaultHierarchy;
		defaultHierarchy = newDefaultHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
	}

	public BusinessLayer getBusinessLayer() {
		if (eContainerFeatureID() != DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER) return null;
		return (BusinessLayer) eContainer();
	}

	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBusinessLayer, DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER, msgs);
		return msgs;
	}

	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		if (newBusinessLayer != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER && newBusinessLayer != null)) {
			if (EcoreUtil.isAncestor(this, newBusinessLayer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newBusinessLayer != null)
				msgs = ((InternalEObject) newBusinessLayer).eInverseAdd(this, 5, BusinessLayer.class, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
	}

	public EList<Dimension> getDimensions() {
		if (dimensions == null) {
			dimensions = new EObjectContainmentEList<Dimension>(Dimension.class, this, DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS);
		}
		return dimensions;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetBusinessLayer((BusinessLayer) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
			return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			return basicSetBusinessLayer(null, msgs);
		case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
			return ((InternalEList<?>) getDimensions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			return eInternalContainer().eInverseRemove(this, 5, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
			return getType();
		case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
			return getHierarchies();
		case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
			return getDefaultHierarchy();
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			return getBusinessLayer();
		case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
			return getDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
			setType((AnalysisDimensionType) newValue);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
			getHierarchies().clear();
			getHierarchies().addAll((Collection<? extends Hierarchy>) newValue);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
			setDefaultHierarchy((Hierarchy) newValue);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			setBusinessLayer((BusinessLayer) newValue);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
			getDimensions().clear();
			getDimensions().addAll((Collection<? extends Dimension>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
			getHierarchies().clear();
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
			setDefaultHierarchy((Hierarchy) null);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			setBusinessLayer((BusinessLayer) null);
			return;
		case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
			getDimensions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.ANALYSIS_DIMENSION__TYPE:
			return type != TYPE_EDEFAULT;
		case DatasourcePackage.ANALYSIS_DIMENSION__HIERARCHIES:
			return hierarchies != null && !hierarchies.isEmpty();
		case DatasourcePackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
			return defaultHierarchy != null;
		case DatasourcePackage.ANALYSIS_DIMENSION__BUSINESS_LAYER:
			return getBusinessLayer() != null;
		case DatasourcePackage.ANALYSIS_DIMENSION__DIMENSIONS:
			return dimensions != null && !dimensions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // AnalysisDimensionImpl
