package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Custom Date Time Format</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.CustomDateTimeFormatImpl#getDateTimeFormat
 * <em>Date Time Format</em>}</li>
 * <li>
 * {@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.CustomDateTimeFormatImpl#getUndefinedFormat
 * <em>Undefined Format</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CustomDateTimeFormatImpl extends DateTimeFormatImpl implements CustomDateTimeFormat
{
    /** The cached value of the '{@link #getDateTimeFormat() <em>Date Time Format</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateTimeFormat()
     * @generated
     * @ordered
     */
    protected ValueFormat dateTimeFormat;

    /** The cached value of the '{@link #getUndefinedFormat() <em>Undefined Format</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUndefinedFormat()
     * @generated
     * @ordered
     */
    protected ValueFormat undefinedFormat;

    protected CustomDateTimeFormatImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return BusinessLayerPackageImpl.Literals.CUSTOM_DATE_TIME_FORMAT;
    }

    @Override
    public ValueFormat getDateTimeFormat()
    {
        return this.dateTimeFormat;
    }

    public NotificationChain basicSetDateTimeFormat(
        final ValueFormat newDateTimeFormat,
        NotificationChain msgs)
    {
        final ValueFormat oldDateTimeFormat = this.dateTimeFormat;
        this.dateTimeFormat = newDateTimeFormat;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(
                this, Notification.SET, 0,
                oldDateTimeFormat, newDateTimeFormat);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public ValueFormat getUndefinedFormat()
    {
        return this.undefinedFormat;
    }

    public NotificationChain basicSetUndefinedFormat(
        final ValueFormat newUndefinedFormat,
        NotificationChain msgs)
    {
        final ValueFormat oldUndefinedFormat = this.undefinedFormat;
        this.undefinedFormat = newUndefinedFormat;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(
                this, Notification.SET, 1,
                oldUndefinedFormat, newUndefinedFormat);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public NotificationChain eInverseRemove(
        final InternalEObject otherEnd,
        final int featureID,
        NotificationChain msgs)
    {
        switch (featureID) {
        case 0:
            return this.basicSetDateTimeFormat(null, msgs);
        case 1:
            return this.basicSetUndefinedFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    // Feature IDs: 0 dateTimeFormat, 1 undefinedFormat
    @Override
    public Object eGet(
        final int featureID,
        final boolean resolve,
        final boolean coreType)
    {
        switch (featureID) {
        case 0:
            return this.getDateTimeFormat();
        case 1:
            return this.getUndefinedFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(final int featureID)
    {
        switch (featureID) {
        case 0:
            return this.dateTimeFormat != null;
        case 1:
            return this.undefinedFormat != null;
        }
        return super.eIsSet(featureID);
    }

} // CustomDateTimeFormatImpl
