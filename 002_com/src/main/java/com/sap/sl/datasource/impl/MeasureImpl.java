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
				msgs = ((InternalEObject) newBusinessLayer).eInverseAdd(this, 9, BusinessLayer.class, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newBusinessLayer, newBusinessLayer));
	}

	public AggregationFunction getDefaultAggregation() {
		return defaultAggregation;
	}

	public void setDefaultAggregation(AggregationFunction newDefaultAggregation) {
		AggregationFunction oldDefaultAggregation = defaultAggregation;
		defaultAggregation = newDefaultAggregation == null ? DEFAULT_AGGREGATION_EDEFAULT : newDefaultAggregation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldDefaultAggregation, defaultAggregation));
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, 20);
		}
		return attributes;
	}

	public EList<AggregationAttribute> getAggregationAttributes() {
		if (aggregationAttributes == null) {
			aggregationAttributes = new EObjectContainmentEList<AggregationAttribute>(AggregationAttribute.class, this, 21);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldHighPrecision, highPrecision));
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
		case 20:
			return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
		case 21:
			return ((InternalEList<?>) getAggregationAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 18:
			return eInternalContainer().eInverseRemove(this, 9, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 18:
			return getBusinessLayer();
		case 19:
			return getDefaultAggregation();
		case 20:
			return getAttributes();
		case 21:
			return getAggregationAttributes();
		case 22:
			return isHighPrecision();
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
			setDefaultAggregation((AggregationFunction) newValue);
			return;
		case 20:
			getAttributes().clear();
			getAttributes().addAll((Collection<? extends Attribute>) newValue);
			return;
		case 21:
			getAggregationAttributes().clear();
			getAggregationAttributes().addAll((Collection<? extends AggregationAttribute>) newValue);
			return;
		case 22:
			setHighPrecision((Boolean) newValue);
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
			setDefaultAggregation(DEFAULT_AGGREGATION_EDEFAULT);
			return;
		case 20:
			getAttributes().clear();
			return;
		case 21:
			getAggregationAttributes().clear();
			return;
		case 22:
			setHighPrecision(HIGH_PRECISION_EDEFAULT);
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
			return defaultAggregation != DEFAULT_AGGREGATION_EDEFAULT;
		case 20:
			return attributes != null && !attributes.isEmpty();
		case 21:
			return aggregationAttributes != null && !aggregationAttributes.isEmpty();
		case 22:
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
