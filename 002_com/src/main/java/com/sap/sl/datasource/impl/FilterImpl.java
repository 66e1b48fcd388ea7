/*
 * Implements the Filter model object as an EMF object whose only own feature is the BusinessLayer
 * that contains it, kept in the container link rather than in a field. setBusinessLayer moves the
 * filter between layers in three steps, all collected into one notification chain that is
 * dispatched at the end: it removes the filter from the old container, asks the new layer to add
 * it from its side, and then records the new container. The reflective eGet, eSet, eUnset and
 * eIsSet route this feature id to those methods and pass every other id to BusinessLayerItemImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Filter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class FilterImpl extends BusinessLayerItemImpl implements Filter {
	
	protected FilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FILTER;
	}
	
	@Override
	public BusinessLayer getBusinessLayer() {
		// The container link is shared by every containment feature, so a filter held by some
		// other container through a different feature reports no business layer.
		if (eContainerFeatureID != DatasourcePackage.FILTER__BUSINESS_LAYER) return null;
		return (BusinessLayer)eContainer();
	}

	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newBusinessLayer, DatasourcePackage.FILTER__BUSINESS_LAYER, msgs);
		return msgs;
	}

	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		// A real move happens when the target differs from the current container, or when it is
		// the same object but holds this filter through another feature. Otherwise, for example
		// when setting the layer it already belongs to, only a notification with equal old and new
		// values is sent.
		if (newBusinessLayer != eInternalContainer() ||
				(eContainerFeatureID != DatasourcePackage.FILTER__BUSINESS_LAYER && newBusinessLayer != null)) {
			
			// Refuses to place the filter inside one of its own descendants, which would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newBusinessLayer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newBusinessLayer != null)
				msgs = ((InternalEObject)newBusinessLayer).eInverseAdd(this, 7, BusinessLayer.class, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetBusinessLayer((BusinessLayer)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				// Removal started from the layer side only clears the container link and does not
				// call back into the layer.
				return basicSetBusinessLayer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				// Asks the current layer to drop this filter from its side, using the same feature
				// number as the add in setBusinessLayer.
				return eInternalContainer().eInverseRemove(this, 7, BusinessLayer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				return getBusinessLayer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				// Unsetting goes through the full setter, so the layer's side is updated as well.
				setBusinessLayer((BusinessLayer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FILTER__BUSINESS_LAYER:
				// Counts as set only while the filter is contained by a layer through this
				// feature.
				return getBusinessLayer() != null;
		}
		return super.eIsSet(featureID);
	}

} //FilterImpl
