/*
 * Keeps a filter's link to the business layer that contains it, stored only as this object's EMF
 * container rather than in a field. setBusinessLayer moves the filter between containers and keeps
 * both ends of the link in step. eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature
 * are the hooks EMF calls when the change starts from the business-layer side. The reflective
 * eGet, eSet, eUnset and eIsSet map the container feature ID onto these typed methods and pass
 * every other ID to BusinessLayerItemImpl.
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

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 */
public class FilterImpl extends BusinessLayerItemImpl implements Filter
{
    protected FilterImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return DatasourcePackage.Literals.FILTER;
    }

    /**
     * Returns the container only when this filter sits in it through the business-layer feature. A
     * filter held under any other feature, or not contained at all, yields null.
     */
    public BusinessLayer getBusinessLayer()
    {
        if (eContainerFeatureID() != DatasourcePackage.FILTER__BUSINESS_LAYER) return null;
        return (BusinessLayer)eContainer();
    }

    /**
     * Changes only this side of the link: it records the new container and feature ID and appends
     * any notification to msgs. The caller is responsible for the business layer's side.
     */
    public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs)
    {
        msgs = eBasicSetContainer((InternalEObject)newBusinessLayer, DatasourcePackage.FILTER__BUSINESS_LAYER, msgs);
        return msgs;
    }

    /**
     * Real work happens when the new value differs from the current container, or when the current
     * container holds this filter through another feature and a non-null layer is given. Otherwise
     * only a SET notification with equal old and new values is sent.
     */
    public void setBusinessLayer(BusinessLayer newBusinessLayer)
    {
        if (newBusinessLayer != eInternalContainer() || (eContainerFeatureID() != DatasourcePackage.FILTER__BUSINESS_LAYER && newBusinessLayer != null))
        {
            // Rejects a layer that is this filter or lies inside it, because containing it would
            // form a containment cycle.
            if (EcoreUtil.isAncestor(this, newBusinessLayer))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Leaves the old container first, so the filter never belongs to two containers at
            // once. All notifications gather in one chain and are dispatched together at the end.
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
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            // Reached when the filter is added from the business-layer side. Any previous
            // container is left first, and then only this side's container is set.
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetBusinessLayer((BusinessLayer)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                return basicSetBusinessLayer(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
    {
        switch (eContainerFeatureID())
        {
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                // Asks the containing business layer to drop this filter from its side, passing
                // the same literal feature ID that setBusinessLayer uses.
                return eInternalContainer().eInverseRemove(this, 7, BusinessLayer.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                return getBusinessLayer();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                setBusinessLayer((BusinessLayer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                setBusinessLayer((BusinessLayer)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case DatasourcePackage.FILTER__BUSINESS_LAYER:
                return getBusinessLayer() != null;
        }
        return super.eIsSet(featureID);
    }

} //FilterImpl
