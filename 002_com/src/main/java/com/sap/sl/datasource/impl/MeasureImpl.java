package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Measure;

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
 * An implementation of the model object '<em><b>Measure</b></em>'.
 *
 * @generated
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure {
	protected static final AggregationFunction DEFAULT_AGGREGATION_EDEFAULT = AggregationFunction.NONE;

	protected AggregationFunction defaultAggregation = DEFAULT_AGGREGATION_EDEFAULT;

	protected EList<Attribute> attributes;

	protected EList<AggregationAttribute> aggregationAttributes;

	protected static final boolean HIGH_PRECISION_EDEFAULT = false;

	protected boolean highPrecision = HIGH_PRECISION_EDEFAULT;

	protected MeasureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.MEASURE;
	}

	public BusinessLayer getBusinessLayer() {
		if (eContainerFeatureID() != DatasourcePackage.MEASURE__BUSINESS_LAYER) return null;
		return (BusinessLayer) eContainer();
	}

	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBusinessLayer, DatasourcePackage.MEASURE__BUSINESS_LAYER, msgs);
		return msgs;
	}

	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		if (newBusinessLayer != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.MEASURE__BUSINESS_LAYER && newBusinessLayer != null)) {
			if (EcoreUtil.isAncestor(this, newBusinessLayer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newBusinessLayer != null)
				msgs = ((InternalEObject) newBusinessLayer).eInverseAdd(this, 9, BusinessLayer.class, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.MEASURE__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
	}

	public AggregationFunction getDefaultAggregation() {
		return defaultAggregation;
	}

	public void setDefaultAggregation(AggregationFunction newDefaultAggregation) {
		AggregationFunction oldDefaultAggregation = defaultAggregation;
		defaultAggregation = newDefaultAggregation == null ? DEFAULT_AGGREGATION_EDEFAULT : newDefaultAggregation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.MEASURE__DEFAULT_AGGREGATION, oldDefaultAggregation, defaultAggregation));
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.MEASURE__ATTRIBUTES);
		}
		return attributes;
	}

	public EList<AggregationAttribute> getAggregationAttributes() {
		if (aggregationAttributes == null) {
			aggregationAttributes = new EObjectContainmentEList<AggregationAttribute>(AggregationAttribute.class, this, DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES);
		}
		return aggregationAttributes;
	}

	public boolean isHighPrecision() {
		return highPrecision;
	}

	public void setHighPrecision(boolean newHighPrecision) {
		boolean oldHighPrecision = highPrecision;
		highPrecision = newHighPrecision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.MEASURE__HIGH_PRECISION, oldHighPrecision, highPrecision));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetBusinessLayer((BusinessLayer) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			return basicSetBusinessLayer(null, msgs);
		case DatasourcePackage.MEASURE__ATTRIBUTES:
			return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
		case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
			return ((InternalEList<?>) getAggregationAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			return eInternalContainer().eInverseRemove(this, 9, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			return getBusinessLayer();
		case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
			return getDefaultAggregation();
		case DatasourcePackage.MEASURE__ATTRIBUTES:
			return getAttributes();
		case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
			return getAggregationAttributes();
		case DatasourcePackage.MEASURE__HIGH_PRECISION:
			return isHighPrecision();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			setBusinessLayer((BusinessLayer) newValue);
			return;
		case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
			setDefaultAggregation((AggregationFunction) newValue);
			return;
		case DatasourcePackage.MEASURE__ATTRIBUTES:
			getAttributes().clear();
			getAttributes().addAll((Collection<? extends Attribute>) newValue);
			return;
		case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
			getAggregationAttributes().clear();
			getAggregationAttributes().addAll((Collection<? extends AggregationAttribute>) newValue);
			return;
		case DatasourcePackage.MEASURE__HIGH_PRECISION:
			setHighPrecision((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			setBusinessLayer((BusinessLayer) null);
			return;
		case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
			setDefaultAggregation(DEFAULT_AGGREGATION_EDEFAULT);
			return;
		case DatasourcePackage.MEASURE__ATTRIBUTES:
			getAttributes().clear();
			return;
		case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
			getAggregationAttributes().clear();
			return;
		case DatasourcePackage.MEASURE__HIGH_PRECISION:
			setHighPrecision(HIGH_PRECISION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.MEASURE__BUSINESS_LAYER:
			return getBusinessLayer() != null;
		case DatasourcePackage.MEASURE__DEFAULT_AGGREGATION:
			return defaultAggregation != DEFAULT_AGGREGATION_EDEFAULT;
		case DatasourcePackage.MEASURE__ATTRIBUTES:
			return attributes != null && !attributes.isEmpty();
		case DatasourcePackage.MEASURE__AGGREGATION_ATTRIBUTES:
			return aggregationAttributes != null && !aggregationAttributes.isEmpty();
		case DatasourcePackage.MEASURE__HIGH_PRECISION:
			return highPrecision != HIGH_PRECISION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("defaultAggregation: ");
		result.append(defaultAggregation);
		result.append(", ");
		result.append("highPrecision: ");
		result.append(highPrecision);
		result.append(')');
		return result.toString();
	}

} // MeasureImpl
