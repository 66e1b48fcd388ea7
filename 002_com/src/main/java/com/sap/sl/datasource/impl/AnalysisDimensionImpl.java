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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldType, type));
	}

	public EList<Hierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, 8);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDefaultHierarchy, defaultHierarchy));
	}

	public BusinessLayer getBusinessLayer() {
		if (eContainerFeatureID() != 10) return null;
		return (BusinessLayer) eContainer();
	}

	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBusinessLayer, 10, msgs);
		return msgs;
	}

	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		if (newBusinessLayer != eInternalContainer() || (eContainerFeatureID() != 10 && newBusinessLayer != null)) {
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newBusinessLayer, newBusinessLayer));
	}

	public EList<Dimension> getDimensions() {
		if (dimensions == null) {
			dimensions = new EObjectContainmentEList<Dimension>(Dimension.class, this, 11);
		}
		return dimensions;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 10:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetBusinessLayer((BusinessLayer) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
		case 10:
			return basicSetBusinessLayer(null, msgs);
		case 11:
			return ((InternalEList<?>) getDimensions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 10:
			return eInternalContainer().eInverseRemove(this, 5, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getType();
		case 8:
			return getHierarchies();
		case 9:
			return getDefaultHierarchy();
		case 10:
			return getBusinessLayer();
		case 11:
			return getDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setType((AnalysisDimensionType) newValue);
			return;
		case 8:
			getHierarchies().clear();
			getHierarchies().addAll((Collection<? extends Hierarchy>) newValue);
			return;
		case 9:
			setDefaultHierarchy((Hierarchy) newValue);
			return;
		case 10:
			setBusinessLayer((BusinessLayer) newValue);
			return;
		case 11:
			getDimensions().clear();
			getDimensions().addAll((Collection<? extends Dimension>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setType(TYPE_EDEFAULT);
			return;
		case 8:
			getHierarchies().clear();
			return;
		case 9:
			setDefaultHierarchy((Hierarchy) null);
			return;
		case 10:
			setBusinessLayer((BusinessLayer) null);
			return;
		case 11:
			getDimensions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			return type != TYPE_EDEFAULT;
		case 8:
			return hierarchies != null && !hierarchies.isEmpty();
		case 9:
			return defaultHierarchy != null;
		case 10:
			return getBusinessLayer() != null;
		case 11:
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
