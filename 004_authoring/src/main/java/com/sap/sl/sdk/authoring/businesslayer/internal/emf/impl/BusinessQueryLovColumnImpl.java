/*
 * Represents a column of a business query list of values as an EMF model object, extending the
 * data-foundation LovColumnImpl. It adds a reference to its BusinessQueryLov that is resolved
 * lazily from a proxy, a data type that defaults to STRING, and an identifier that defaults to
 * null. The reflective methods handle these three features and pass every other feature ID to
 * LovColumnImpl. The public name setter always throws READ_ONLY_PROPERTY, so the name can only be
 * changed through setCaptionName, which calls the inherited setter directly.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovColumnImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Implementation of a business query lov column
 */
public class BusinessQueryLovColumnImpl extends LovColumnImpl implements BusinessQueryLovColumn
{
    /**
     * The cached value of the reference property '{@link #getBusinessQueryLov() <em>Business Query Lov</em>}'.
     */
    protected BusinessQueryLov businessQueryLov;
    /**
     * The default value of the property '{@link #getDataType() <em>Data Type</em>}'.
     */
    protected static final LovParameterDataType DATA_TYPE_EDEFAULT = LovParameterDataType.STRING;
    /**
     * The cached value of the property '{@link #getDataType() <em>Data Type</em>}'.
     */
    protected LovParameterDataType dataType = DATA_TYPE_EDEFAULT;
    /**
     * The default value of the property '{@link #getIdentifier() <em>Identifier</em>}'.
     */
    protected static final String IDENTIFIER_EDEFAULT = null;
    /**
     * The cached value of the property '{@link #getIdentifier() <em>Identifier</em>}'.
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * Starts with no owning LOV, a STRING data type and a null identifier.
     */
    protected BusinessQueryLovColumnImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Reflective EMF code uses this metaclass to resolve the feature IDs handled below.
        return BusinessLayerPackageImpl.Literals.BUSINESS_QUERY_LOV_COLUMN;
    }

    /**
     * {@inheritDoc}
     */
    public BusinessQueryLov getBusinessQueryLov()
    {
        // When the stored LOV is an unresolved proxy, eResolveProxy tries to load it. A different
        // result replaces the field and sends a RESOLVE notification, so the proxy is resolved at
        // most once. A proxy that stays unresolved is returned as it is.
        if (businessQueryLov != null && ((EObject)businessQueryLov).eIsProxy())
        {
            InternalEObject oldBusinessQueryLov = (InternalEObject)businessQueryLov;
            businessQueryLov = (BusinessQueryLov)eResolveProxy(oldBusinessQueryLov);
            if (businessQueryLov != oldBusinessQueryLov)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV, oldBusinessQueryLov, businessQueryLov));
            }
        }
        return businessQueryLov;
    }

    /**
     * Returns the raw reference, possibly a proxy. eGet uses it when resolve is false.
     */
    public BusinessQueryLov basicGetBusinessQueryLov()
    {
        return businessQueryLov;
    }

    /**
     * Plain reference assignment: the BusinessQueryLov side is not updated, and null clears it.
     */
    public void setBusinessQueryLov(BusinessQueryLov newBusinessQueryLov)
    {
        BusinessQueryLov oldBusinessQueryLov = businessQueryLov;
        businessQueryLov = newBusinessQueryLov;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV, oldBusinessQueryLov, businessQueryLov));
    }

    /**
     * {@inheritDoc}
     */
    public LovParameterDataType getDataType()
    {
        return dataType;
    }

    /**
     * {@inheritDoc}
     */
    public void setDataType(LovParameterDataType newDataType)
    {
        LovParameterDataType oldDataType = dataType;
        // Null falls back to STRING, so the field is never null and eIsSet can compare it to the
        // default by identity.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE, oldDataType, dataType));
    }

    /**
     * {@inheritDoc}
     */
    public String getIdentifier()
    {
        return identifier;
    }

    /**
     * {@inheritDoc}
     */
    public void setIdentifier(String newIdentifier)
    {
        String oldIdentifier = identifier;
        // Null is a valid value here because it equals the default. Setting null therefore makes
        // the identifier count as unset again.
        identifier = newIdentifier;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER, oldIdentifier, identifier));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Only the three features declared here are handled. Names and other inherited features
        // are answered by LovColumnImpl.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV:
                if (resolve) return getBusinessQueryLov();
                return basicGetBusinessQueryLov();
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE:
                return getDataType();
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER:
                return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        // Values are cast to the feature type, so a value of the wrong type throws
        // ClassCastException.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV:
                setBusinessQueryLov((BusinessQueryLov)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE:
                setDataType((LovParameterDataType)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER:
                setIdentifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        // Each feature is reset through its setter, so listeners hear the change. The identifier
        // goes back to null.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV:
                setBusinessQueryLov((BusinessQueryLov)null);
                return;
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__BUSINESS_QUERY_LOV:
                return businessQueryLov != null;
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV_COLUMN__IDENTIFIER:
                // The default is null, so the null branch applies and any non-null identifier,
                // including an empty one, counts as set.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(String name)
    {
        // Throws every time, whatever the argument, so the caption name cannot be changed through
        // the public API.
        throw new AuthoringException(AuthoringError.READ_ONLY_PROPERTY, null);
    }

    /**
     * Sets the caption name, bypassing the read-only {@link #setName(String)}.
     */
    public void setCaptionName(String name)
    {
        // Calling super skips the throwing override and stores the name through LovColumnImpl.
        super.setName(name);
    }

    @Override
    public String toString()
    {
        // A proxy shows only the superclass text. Otherwise the data type and identifier are
        // appended, for example " (dataType: ..., identifier: null)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataType: "); //$NON-NLS-1$
        result.append(dataType);
        result.append(", identifier: "); //$NON-NLS-1$
        result.append(identifier);
        result.append(')');
        return result.toString();
    }
}
