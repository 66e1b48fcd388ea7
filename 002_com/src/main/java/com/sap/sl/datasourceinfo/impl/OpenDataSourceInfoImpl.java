/*
 * EMF implementation of an open data source info that holds one contained property bag.
 * setPropertyBag keeps both ends consistent: it detaches the old bag with eInverseRemove, attaches
 * the new one with eInverseAdd, then swaps the field through basicSetPropertyBag. Notifications
 * from these steps are collected in one chain and dispatched at the end. The reflective eGet,
 * eSet, eUnset and eIsSet methods route the property bag feature ID to these accessors and pass
 * every other ID to the superclass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class OpenDataSourceInfoImpl extends DataSourceInfoImpl implements OpenDataSourceInfo {

    /**
     * Null until a bag is set; eIsSet reports the feature as set only while this is non-null.
     */
    protected PropertyBag propertyBag;

    protected OpenDataSourceInfoImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DatasourceinfoPackage.Literals.OPEN_DATA_SOURCE_INFO;
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    /**
     * Only swaps the field and records a SET notification, with no inverse handling. When msgs is
     * null, the notification itself becomes the returned chain.
     */
    public NotificationChain basicSetPropertyBag(final PropertyBag newPropertyBag,
            NotificationChain msgs) {
        final PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG,
                    oldPropertyBag, newPropertyBag);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setPropertyBag(final PropertyBag newPropertyBag) {
        // Identity comparison: setting the same bag again changes nothing and only emits a SET
        // with equal old and new values when listeners exist.
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null) {
                // The negative offset from EOPPOSITE_FEATURE_BASE tells the bag which containment
                // feature of this object it is leaving; the same offset is used for attaching.
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, null, msgs);
            }
            if (newPropertyBag != null) {
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, null, msgs);
            }
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG, newPropertyBag,
                    newPropertyBag));
        }
    }

    /**
     * Reached from the bag's side when it leaves this container; the field is cleared without
     * calling back into the bag.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
            return basicSetPropertyBag(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
            return getPropertyBag();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
            setPropertyBag((PropertyBag)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID) {
        switch (featureID) {
        case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
            // Unsetting is the same as setting null, which detaches the current bag.
            setPropertyBag((PropertyBag)null);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case DatasourceinfoPackage.OPEN_DATA_SOURCE_INFO__PROPERTY_BAG:
            return propertyBag != null;
        }
        return super.eIsSet(featureID);
    }

}
