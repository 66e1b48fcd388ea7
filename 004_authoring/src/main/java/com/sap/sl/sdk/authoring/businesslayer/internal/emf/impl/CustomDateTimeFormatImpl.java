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
                this, Notification.SET, BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT,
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
                this, Notification.SET, BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT,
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
        case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT:
            return this.basicSetDateTimeFormat(null, msgs);
        case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT:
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
        case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT:
            return this.getDateTimeFormat();
        case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT:
            return this.getUndefinedFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(final int featureID)
    {
        switch (featureID) {
        case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__DATE_TIME_FORMAT:
            return this.dateTimeFormat != null;
        case BusinessLayerPackageImpl.CUSTOM_DATE_TIME_FORMAT__UNDEFINED_FORMAT:
            return this.undefinedFormat != null;
        }
        return super.eIsSet(featureID);
    }

} // CustomDateTimeFormatImpl
