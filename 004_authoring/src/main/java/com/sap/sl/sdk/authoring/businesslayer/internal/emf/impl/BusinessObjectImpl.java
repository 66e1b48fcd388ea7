/*
 * Holds the properties of one business-layer object as an EMF model object. Each attribute lives
 * in a field that starts at its EDEFAULT constant, and each typed setter stores the new value and
 * sends a SET notification when adapters are listening. The reflective eGet, eSet, eUnset and
 * eIsSet methods map feature IDs from BusinessLayerPackageImpl onto those typed accessors and pass
 * any other ID to BlItemImpl. Binding is a containment reference that keeps both sides linked,
 * while associatedLov and displayFormat are plain references that are resolved from proxies only
 * when read. The select and where accessors work through the binding, so a RelationalBinding must
 * be set before they are called.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.AccessLevel;
import com.sap.sl.sdk.authoring.businesslayer.Binding;
import com.sap.sl.sdk.authoring.businesslayer.BusinessObject;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Implementation of a business object
 */
public class BusinessObjectImpl extends BlItemImpl implements BusinessObject
{
    /**
     * The default value of the property '{@link #getAccessLevel() <em>Access Level</em>}'.
     */
    protected static final AccessLevel ACCESS_LEVEL_EDEFAULT = AccessLevel.PUBLIC;
    /**
     * The cached value of the property '{@link #getAccessLevel() <em>Access Level</em>}'.
     */
    protected AccessLevel accessLevel = ACCESS_LEVEL_EDEFAULT;
    /**
     * The cached value of the containment property '{@link #getBinding() <em>Binding</em>}'.
     */
    protected Binding binding;
    /**
     * The default value of the property '{@link #getDataType() <em>Data Type</em>}'.
     */
    protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;
    /**
     * The cached value of the property '{@link #getDataType() <em>Data Type</em>}'.
     */
    protected DataType dataType = DATA_TYPE_EDEFAULT;
    /**
     * The default value of the property '{@link #isUsableInResults() <em>Usable In Results</em>}'.
     */
    protected static final boolean USABLE_IN_RESULTS_EDEFAULT = true;
    /**
     * The cached value of the property '{@link #isUsableInResults() <em>Usable In Results</em>}'.
     */
    protected boolean usableInResults = USABLE_IN_RESULTS_EDEFAULT;
    /**
     * The default value of the property '{@link #isUsableInConditions() <em>Usable In Conditions</em>}'.
     */
    protected static final boolean USABLE_IN_CONDITIONS_EDEFAULT = true;
    /**
     * The cached value of the property '{@link #isUsableInConditions() <em>Usable In Conditions</em>}'.
     */
    protected boolean usableInConditions = USABLE_IN_CONDITIONS_EDEFAULT;
    /**
     * The default value of the property '{@link #isUsableInSort() <em>Usable In Sort</em>}'.
     */
    protected static final boolean USABLE_IN_SORT_EDEFAULT = true;
    /**
     * The cached value of the property '{@link #isUsableInSort() <em>Usable In Sort</em>}'.
     */
    protected boolean usableInSort = USABLE_IN_SORT_EDEFAULT;
    /**
     * The cached value of the reference property '{@link #getAssociatedLov() <em>Associated Lov</em>}'.
     */
    protected LovColumn associatedLov;
    /**
     * The default value of the property '{@link #isAssociatedLovEnabled() <em>Associated Lov Enabled</em>}'.
     */
    protected static final boolean ASSOCIATED_LOV_ENABLED_EDEFAULT = true;
    /**
     * The cached value of the property '{@link #isAssociatedLovEnabled() <em>Associated Lov Enabled</em>}'.
     */
    protected boolean associatedLovEnabled = ASSOCIATED_LOV_ENABLED_EDEFAULT;
    /**
     * The cached value of the reference property '{@link #getDisplayFormat() <em>Display Format</em>}'.
     */
    protected DisplayFormat displayFormat;
    /**
     * The default value of the property '{@link #getTechnicalInformation() <em>Technical Information</em>}'.
     */
    protected static final String TECHNICAL_INFORMATION_EDEFAULT = ""; //$NON-NLS-1$
    /**
     * The cached value of the property '{@link #getTechnicalInformation() <em>Technical Information</em>}'.
     */
    protected String technicalInformation = TECHNICAL_INFORMATION_EDEFAULT;
    /**
     * The default value of the property '{@link #getMapping() <em>Mapping</em>}'.
     */
    protected static final String MAPPING_EDEFAULT = ""; //$NON-NLS-1$
    /**
     * The cached value of the property '{@link #getMapping() <em>Mapping</em>}'.
     */
    protected String mapping = MAPPING_EDEFAULT;
    /**
     * The default value of the property '{@link #getLineage() <em>Lineage</em>}'.
     */
    protected static final String LINEAGE_EDEFAULT = ""; //$NON-NLS-1$
    /**
     * The cached value of the property '{@link #getLineage() <em>Lineage</em>}'.
     */
    protected String lineage = LINEAGE_EDEFAULT;

    /**
     * Every field starts at its declared default: PUBLIC access, NUMERIC data type, all three
     * usable flags and the LOV-enabled flag true, the three strings equal to their EDEFAULT
     * constants, and the binding, LOV and display-format references null.
     */
    protected BusinessObjectImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Reflective EMF code uses this metaclass to resolve the feature IDs handled by the switch
        // methods below.
        return BusinessLayerPackageImpl.Literals.BUSINESS_OBJECT;
    }

    /**
     * {@inheritDoc}
     */
    public String getSelect()
    {
        // The binding must be a RelationalBinding. With no binding this throws
        // NullPointerException, and with another Binding type the cast throws ClassCastException.
        RelationalBinding relationalBinding = (RelationalBinding) this.getBinding();
        return relationalBinding.getSelect();
    }

    /**
     * {@inheritDoc}
     */
    public void setSelect(String value)
    {
        // Writes straight into the binding and fires no notification on this object, so listeners
        // on this object see no select change; only the binding can report one.
        RelationalBinding relationalBinding = (RelationalBinding) this.getBinding();
        relationalBinding.setSelect(value);
    }

    /**
     * {@inheritDoc}
     */
    public String getWhere()
    {
        // Same precondition as getSelect: a RelationalBinding must already be set.
        RelationalBinding relationalBinding = (RelationalBinding) this.getBinding();
        return relationalBinding.getWhere();
    }

    /**
     * {@inheritDoc}
     */
    public void setWhere(String value)
    {
        // Like setSelect, this changes only the binding's state.
        RelationalBinding relationalBinding = (RelationalBinding) this.getBinding();
        relationalBinding.setWhere(value);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        // EMF calls this when the contained binding is detached from this side, for example when
        // setBinding replaces it. The field is then cleared through basicSetBinding, which adds to
        // the chain without making inverse calls again.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING:
                return basicSetBinding(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * {@inheritDoc}
     */
    public AccessLevel getAccessLevel()
    {
        return accessLevel;
    }

    /**
     * {@inheritDoc}
     */
    public void setAccessLevel(AccessLevel newAccessLevel)
    {
        AccessLevel oldAccessLevel = accessLevel;
        // A null argument falls back to PUBLIC, so the field is never null. This lets eIsSet
        // compare it to the default by identity.
        accessLevel = newAccessLevel == null ? ACCESS_LEVEL_EDEFAULT : newAccessLevel;
        // The notification is built only when adapters are attached. It is sent even when the old
        // and new values are equal.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__ACCESS_LEVEL, oldAccessLevel, accessLevel));
    }

    /**
     * {@inheritDoc}
     */
    public Binding getBinding()
    {
        return binding;
    }

    /**
     * Changes the field without touching the binding's container link and adds the SET
     * notification to the chain instead of sending it. This lets setBinding send every
     * notification together after the inverse updates. The method returns null when no adapter
     * needs notifying and the caller passed no chain.
     */
    public NotificationChain basicSetBinding(Binding newBinding, NotificationChain msgs)
    {
        Binding oldBinding = binding;
        binding = newBinding;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING, oldBinding, newBinding);
            // A single ENotificationImpl can serve as a chain, so the first notification starts
            // the chain.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * {@inheritDoc}
     */
    public void setBinding(Binding newBinding)
    {
        // Order matters: first the old binding is detached, then the new one is attached, which
        // removes it from any container it had before, and only then is the field set. The
        // negative opposite ID, EOPPOSITE_FEATURE_BASE minus the feature ID, tells the binding
        // that this object contains it through a feature that has no declared opposite.
        if (newBinding != binding)
        {
            NotificationChain msgs = null;
            // Without this step the old binding would still name this object as its container
            // after it is replaced.
            if (binding != null)
                msgs = ((InternalEObject)binding).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING, null, msgs);
            if (newBinding != null)
                msgs = ((InternalEObject)newBinding).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING, null, msgs);
            // Adds this object's own SET notification to the notifications already gathered from
            // the inverse calls.
            msgs = basicSetBinding(newBinding, msgs);
            // Sends all collected notifications in one step, so listeners only see the state after
            // every link has been updated.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING, newBinding, newBinding));
    }

    /**
     * {@inheritDoc}
     */
    public DataType getDataType()
    {
        return dataType;
    }

    /**
     * {@inheritDoc}
     */
    public void setDataType(DataType newDataType)
    {
        DataType oldDataType = dataType;
        // Null falls back to NUMERIC, so eIsSet can compare by identity here too.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__DATA_TYPE, oldDataType, dataType));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isUsableInResults()
    {
        return usableInResults;
    }

    /**
     * {@inheritDoc}
     */
    public void setUsableInResults(boolean newUsableInResults)
    {
        boolean oldUsableInResults = usableInResults;
        // The primitive field takes the value directly, and old and new values are boxed into the
        // notification.
        usableInResults = newUsableInResults;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_RESULTS, oldUsableInResults, usableInResults));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isUsableInConditions()
    {
        return usableInConditions;
    }

    /**
     * {@inheritDoc}
     */
    public void setUsableInConditions(boolean newUsableInConditions)
    {
        boolean oldUsableInConditions = usableInConditions;
        usableInConditions = newUsableInConditions;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_CONDITIONS, oldUsableInConditions, usableInConditions));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isUsableInSort()
    {
        return usableInSort;
    }

    /**
     * {@inheritDoc}
     */
    public void setUsableInSort(boolean newUsableInSort)
    {
        boolean oldUsableInSort = usableInSort;
        usableInSort = newUsableInSort;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_SORT, oldUsableInSort, usableInSort));
    }

    /**
     * The stored value may be an unresolved proxy. eResolveProxy tries to load the real LovColumn.
     * Only when that yields a different object is the field replaced and a RESOLVE notification
     * sent, so later reads skip resolution. If resolution gives back the same proxy, the proxy is
     * returned.
     */
    public LovColumn getAssociatedLov()
    {
        if (associatedLov != null && ((EObject)associatedLov).eIsProxy())
        {
            InternalEObject oldAssociatedLov = (InternalEObject)associatedLov;
            associatedLov = (LovColumn)eResolveProxy(oldAssociatedLov);
            if (associatedLov != oldAssociatedLov)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV, oldAssociatedLov, associatedLov));
            }
        }
        return associatedLov;
    }

    /**
     * Returns the raw field, which may be an unresolved proxy, without loading anything. eGet uses
     * it when resolve is false.
     */
    public LovColumn basicGetAssociatedLov()
    {
        return associatedLov;
    }

    /**
     * {@inheritDoc}
     */
    public void setAssociatedLov(LovColumn newAssociatedLov)
    {
        // This is a plain reference. The LovColumn's side is not updated, and null is stored as
        // given, which clears the reference and makes eIsSet report it unset.
        LovColumn oldAssociatedLov = associatedLov;
        associatedLov = newAssociatedLov;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV, oldAssociatedLov, associatedLov));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAssociatedLovEnabled()
    {
        return associatedLovEnabled;
    }

    /**
     * {@inheritDoc}
     */
    public void setAssociatedLovEnabled(boolean newAssociatedLovEnabled)
    {
        boolean oldAssociatedLovEnabled = associatedLovEnabled;
        associatedLovEnabled = newAssociatedLovEnabled;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED, oldAssociatedLovEnabled, associatedLovEnabled));
    }

    /**
     * Follows the same lazy proxy resolution as getAssociatedLov. A successful resolution replaces
     * the field once and sends a RESOLVE notification.
     */
    public DisplayFormat getDisplayFormat()
    {
        if (displayFormat != null && ((EObject)displayFormat).eIsProxy())
        {
            InternalEObject oldDisplayFormat = (InternalEObject)displayFormat;
            displayFormat = (DisplayFormat)eResolveProxy(oldDisplayFormat);
            if (displayFormat != oldDisplayFormat)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessLayerPackageImpl.BUSINESS_OBJECT__DISPLAY_FORMAT, oldDisplayFormat, displayFormat));
            }
        }
        return displayFormat;
    }

    /**
     * Gives the stored reference unchanged, proxy or not.
     */
    public DisplayFormat basicGetDisplayFormat()
    {
        return displayFormat;
    }

    /**
     * {@inheritDoc}
     */
    public void setDisplayFormat(DisplayFormat newDisplayFormat)
    {
        // Plain reference with no inverse update. Null clears it.
        DisplayFormat oldDisplayFormat = displayFormat;
        displayFormat = newDisplayFormat;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__DISPLAY_FORMAT, oldDisplayFormat, displayFormat));
    }

    /**
     * {@inheritDoc}
     */
    public String getTechnicalInformation()
    {
        return technicalInformation;
    }

    /**
     * {@inheritDoc}
     */
    public void setTechnicalInformation(String newTechnicalInformation)
    {
        String oldTechnicalInformation = technicalInformation;
        // Unlike the enum setters, null is stored as given rather than replaced by the default.
        // eIsSet then reports the feature as set, because null does not equal
        // TECHNICAL_INFORMATION_EDEFAULT.
        technicalInformation = newTechnicalInformation;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__TECHNICAL_INFORMATION, oldTechnicalInformation, technicalInformation));
    }

    /**
     * {@inheritDoc}
     */
    public String getMapping()
    {
        return mapping;
    }

    /**
     * {@inheritDoc}
     */
    public void setMapping(String newMapping)
    {
        String oldMapping = mapping;
        // Same rule as setTechnicalInformation: null is kept, not defaulted.
        mapping = newMapping;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__MAPPING, oldMapping, mapping));
    }

    /**
     * {@inheritDoc}
     */
    public String getLineage()
    {
        return lineage;
    }

    /**
     * {@inheritDoc}
     */
    public void setLineage(String newLineage)
    {
        String oldLineage = lineage;
        // Same rule as setTechnicalInformation: null is kept, not defaulted.
        lineage = newLineage;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_OBJECT__LINEAGE, oldLineage, lineage));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Maps each feature ID of this class to its typed getter. Boolean features return the
        // shared Boolean constants. IDs not listed here belong to BlItemImpl and fall through to
        // super.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ACCESS_LEVEL:
                return getAccessLevel();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING:
                return getBinding();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DATA_TYPE:
                return getDataType();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_RESULTS:
                return isUsableInResults() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_CONDITIONS:
                return isUsableInConditions() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_SORT:
                return isUsableInSort() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV:
                // With resolve true the LOV proxy is loaded, and with false the raw field is
                // returned. This lets callers inspect references without triggering loads.
                if (resolve) return getAssociatedLov();
                return basicGetAssociatedLov();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED:
                return isAssociatedLovEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DISPLAY_FORMAT:
                if (resolve) return getDisplayFormat();
                return basicGetDisplayFormat();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                return getTechnicalInformation();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__MAPPING:
                return getMapping();
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__LINEAGE:
                return getLineage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        // Each value is cast to the feature's type. A value of the wrong type throws
        // ClassCastException, and null for a boolean feature throws NullPointerException when
        // unboxed. The binding goes through setBinding so its container link stays consistent.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ACCESS_LEVEL:
                setAccessLevel((AccessLevel)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING:
                setBinding((Binding)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DATA_TYPE:
                setDataType((DataType)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_RESULTS:
                setUsableInResults((Boolean)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_CONDITIONS:
                setUsableInConditions((Boolean)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_SORT:
                setUsableInSort((Boolean)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV:
                setAssociatedLov((LovColumn)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED:
                setAssociatedLovEnabled((Boolean)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DISPLAY_FORMAT:
                setDisplayFormat((DisplayFormat)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                setTechnicalInformation((String)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__MAPPING:
                setMapping((String)newValue);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__LINEAGE:
                setLineage((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        // Sets every feature back to its EDEFAULT or to null through the normal setters, so
        // listeners are notified and eIsSet afterwards returns false for that feature.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ACCESS_LEVEL:
                setAccessLevel(ACCESS_LEVEL_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING:
                // Clearing the binding detaches the contained object through setBinding's inverse
                // removal.
                setBinding((Binding)null);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_RESULTS:
                setUsableInResults(USABLE_IN_RESULTS_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_CONDITIONS:
                setUsableInConditions(USABLE_IN_CONDITIONS_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_SORT:
                setUsableInSort(USABLE_IN_SORT_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV:
                setAssociatedLov((LovColumn)null);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED:
                setAssociatedLovEnabled(ASSOCIATED_LOV_ENABLED_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DISPLAY_FORMAT:
                setDisplayFormat((DisplayFormat)null);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                setTechnicalInformation(TECHNICAL_INFORMATION_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__MAPPING:
                setMapping(MAPPING_EDEFAULT);
                return;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__LINEAGE:
                setLineage(LINEAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        // A feature counts as set only when its value differs from the default. Enums and booleans
        // are compared directly, references are checked for non-null on the raw field without
        // resolving proxies, and strings are compared with equals.
        switch (featureID)
        {
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ACCESS_LEVEL:
                return accessLevel != ACCESS_LEVEL_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__BINDING:
                return binding != null;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_RESULTS:
                return usableInResults != USABLE_IN_RESULTS_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_CONDITIONS:
                return usableInConditions != USABLE_IN_CONDITIONS_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__USABLE_IN_SORT:
                return usableInSort != USABLE_IN_SORT_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV:
                return associatedLov != null;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__ASSOCIATED_LOV_ENABLED:
                return associatedLovEnabled != ASSOCIATED_LOV_ENABLED_EDEFAULT;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__DISPLAY_FORMAT:
                return displayFormat != null;
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
                // The null check on the default picks the comparison. This default is non-null, so
                // the equals branch runs, and a null value counts as set.
                return TECHNICAL_INFORMATION_EDEFAULT == null ? technicalInformation != null : !TECHNICAL_INFORMATION_EDEFAULT.equals(technicalInformation);
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__MAPPING:
                return MAPPING_EDEFAULT == null ? mapping != null : !MAPPING_EDEFAULT.equals(mapping);
            case BusinessLayerPackageImpl.BUSINESS_OBJECT__LINEAGE:
                return LINEAGE_EDEFAULT == null ? lineage != null : !LINEAGE_EDEFAULT.equals(lineage);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy shows only the superclass form, because its attribute fields were never loaded.
        if (eIsProxy()) return super.toString();

        // Adds the attribute values after the superclass text and leaves out the binding, LOV and
        // display-format references, for example "... usableInResults: true, usableInConditions:
        // true, usableInSort: true ...".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (accessLevel: "); //$NON-NLS-1$
        result.append(accessLevel);
        result.append(", dataType: "); //$NON-NLS-1$
        result.append(dataType);
        result.append(", usableInResults: "); //$NON-NLS-1$
        result.append(usableInResults);
        result.append(", usableInConditions: "); //$NON-NLS-1$
        result.append(usableInConditions);
        result.append(", usableInSort: "); //$NON-NLS-1$
        result.append(usableInSort);
        result.append(", associatedLovEnabled: "); //$NON-NLS-1$
        result.append(associatedLovEnabled);
        result.append(", technicalInformation: "); //$NON-NLS-1$
        result.append(technicalInformation);
        result.append(", mapping: "); //$NON-NLS-1$
        result.append(mapping);
        result.append(", lineage: "); //$NON-NLS-1$
        result.append(lineage);
        result.append(')');
        return result.toString();
    }
}
