package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Custom Number Format</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.CustomNumberFormatImpl#getPositiveFormat
 * <em>Positive Format</em>}</li>
 * <li>
 * {@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.CustomNumberFormatImpl#getNegativeFormat
 * <em>Negative Format</em>}</li>
 * <li>
 * {@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.CustomNumberFormatImpl#getZeroFormat
 * <em>Zero Format</em>}</li>
 * <li>
 * {@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.CustomNumberFormatImpl#getUndefinedFormat
 * <em>Undefined Format</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CustomNumberFormatImpl extends NumberFormatImpl implements CustomNumberFormat
{
    /** The cached value of the '{@link #getPositiveFormat() <em>Positive Format</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getPositiveFormat()
     * @generated
     * @ordered
     */
    protected ValueFormat positiveFormat;

    /** The cached value of the '{@link #getNegativeFormat() <em>Negative Format</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNegativeFormat()
     * @generated
     * @ordered
     */
    protected ValueFormat negativeFormat;

    /** The cached value of the '{@link #getZeroFormat() <em>Zero Format</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getZeroFormat()
     * @generated
     * @ordered
     */
    protected ValueFormat zeroFormat;

    /** The cached value of the '{@link #getUndefinedFormat() <em>Undefined Format</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUndefinedFormat()
     * @generated
     * @ordered
     */
    protected ValueFormat undefinedFormat;

    protected CustomNumberFormatImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return BusinessLayerPackageImpl.Literals.CUSTOM_NUMBER_FORMAT;
    }

    @Override
    public ValueFormat getPositiveFormat()
    {
        return this.positiveFormat;
    }

    public NotificationChain basicSetPositiveFormat(
        final ValueFormat newPositiveFormat,
        NotificationChain msgs)
    {
        final ValueFormat oldPositiveFormat = this.positiveFormat;
        this.positiveFormat = newPositiveFormat;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(
                this, Notification.SET, BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT,
                oldPositiveFormat, newPositiveFormat);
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
    public ValueFormat getNegativeFormat()
    {
        return this.negativeFormat;
    }

    public NotificationChain basicSetNegativeFormat(
        final ValueFormat newNegativeFormat,
        NotificationChain msgs)
    {
        final ValueFormat oldNegativeFormat = this.negativeFormat;
        this.negativeFormat = newNegativeFormat;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(
                this, Notification.SET, BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT,
                oldNegativeFormat, newNegativeFormat);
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
    public ValueFormat getZeroFormat()
    {
        return this.zeroFormat;
    }

    public NotificationChain basicSetZeroFormat(
        final ValueFormat newZeroFormat,
        NotificationChain msgs)
    {
        final ValueFormat oldZeroFormat = this.zeroFormat;
        this.zeroFormat = newZeroFormat;
        if (this.eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(
                this, Notification.SET, BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__ZERO_FORMAT, oldZeroFormat,
                newZeroFormat);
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
                this, Notification.SET, BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT,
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
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT:
            return this.basicSetPositiveFormat(null, msgs);
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT:
            return this.basicSetNegativeFormat(null, msgs);
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__ZERO_FORMAT:
            return this.basicSetZeroFormat(null, msgs);
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT:
            return this.basicSetUndefinedFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    // Feature IDs: 0 positiveFormat, 1 negativeFormat, 2 zeroFormat, 3 undefinedFormat
    @Override
    public Object eGet(
        final int featureID,
        final boolean resolve,
        final boolean coreType)
    {
        switch (featureID) {
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT:
            return this.getPositiveFormat();
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT:
            return this.getNegativeFormat();
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__ZERO_FORMAT:
            return this.getZeroFormat();
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT:
            return this.getUndefinedFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(final int featureID)
    {
        switch (featureID) {
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__POSITIVE_FORMAT:
            return this.positiveFormat != null;
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__NEGATIVE_FORMAT:
            return this.negativeFormat != null;
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__ZERO_FORMAT:
            return this.zeroFormat != null;
        case BusinessLayerPackageImpl.CUSTOM_NUMBER_FORMAT__UNDEFINED_FORMAT:
            return this.undefinedFormat != null;
        }
        return super.eIsSet(featureID);
    }

} // CustomNumberFormatImpl
