/*
 * Implements a business set alias, a filter subtype holding one plain, non-containment reference
 * to a business set that may have been loaded as a proxy. getBusinessSet resolves that proxy on
 * demand and caches the result, while basicGetBusinessSet returns the stored value as it is. The
 * reflective methods route the business set feature id to these accessors and pass any other id to
 * the superclass.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.DatasourcePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Business Set Alias</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.datasource.impl.BusinessSetAliasImpl#getBusinessSet <em>Business Set</em>} (feature id 8)</li>
 * </ul>
 * </p>
 */
public class BusinessSetAliasImpl extends FilterImpl implements BusinessSetAlias {

    /**
     * The cached value of the '{@link #getBusinessSet() <em>Business Set</em>}' reference.
     * 
     * @see #getBusinessSet()
     */
    protected BusinessSet businessSet;

    protected BusinessSetAliasImpl() {
        super();
    }

    protected BusinessSetAliasImpl(BusinessSet bSet) {
        super();
        // The reference is stored directly, so no notification is sent, and a proxy passed in
        // stays unresolved until getBusinessSet is called.
        this.businessSet = bSet;
    }

    @Override
    protected EClass eStaticClass() {
        return DatasourcePackage.Literals.BUSINESS_SET_ALIAS;
    }

    @Override
    public BusinessSet getBusinessSet() {
        // Resolution runs only for a proxy, and the resolved object replaces the cached one so
        // later calls skip the lookup. A RESOLVE notification goes out only when resolution
        // returns a different object; a proxy that cannot be resolved stays cached and nothing is
        // sent.
        if (businessSet != null && businessSet.eIsProxy()) {
            InternalEObject oldBusinessSet = (InternalEObject)businessSet;
            businessSet = (BusinessSet)eResolveProxy(oldBusinessSet);
            if (businessSet != oldBusinessSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET, oldBusinessSet, businessSet));
            }
        }
        return businessSet;
    }

    public BusinessSet basicGetBusinessSet() {
        return businessSet;
    }

    public void setBusinessSet(BusinessSet newBusinessSet) {
        // This is a plain reference with no opposite, so only this object changes, and the SET
        // notification is sent even when the old and new values are the same.
        BusinessSet oldBusinessSet = businessSet;
        businessSet = newBusinessSet;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET, oldBusinessSet, businessSet));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
            // With resolve false, the stored value, possibly a proxy, is returned without any
            // lookup.
            if (resolve)
                return getBusinessSet();
            return basicGetBusinessSet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
            setBusinessSet((BusinessSet)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
            setBusinessSet((BusinessSet)null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_SET_ALIAS__BUSINESS_SET:
            // The field is checked without resolving, so an unresolved proxy counts as set.
            return businessSet != null;
        }
        return super.eIsSet(featureID);
    }

} // BusinessSetAliasImpl
