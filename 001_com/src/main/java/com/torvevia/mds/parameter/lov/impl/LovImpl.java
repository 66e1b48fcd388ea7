package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.UniverseReference;

/*
 * Feature IDs: 1 businessName, 2 description, 3 propertyBag, 4 hidden, 5 columns,
 * 6 allowEdit, 7 automaticRefresh, 8 searchOnDatabase, 9 filterBeforeUse,
 * 10 maxRowsEnabled, 11 maxRows, 12 maxRetrievalTimeEnabled, 13 maxRetrievalTime,
 * 14 hierarchical.
 */
public class LovImpl extends IdentifiableImpl implements Lov {
    
    protected static final String BUSINESS_NAME_EDEFAULT = null;
    protected String businessName = BUSINESS_NAME_EDEFAULT;
    
    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;
    
    protected PropertyBag propertyBag;
    
    protected static final boolean HIDDEN_EDEFAULT = false;
    protected boolean hidden = HIDDEN_EDEFAULT;
    
    protected EList<LovColumn> columns;
    
    protected static final boolean ALLOW_EDIT_EDEFAULT = false;
    protected boolean allowEdit = ALLOW_EDIT_EDEFAULT;

    protected static final boolean AUTOMATIC_REFRESH_EDEFAULT = false;
    protected boolean automaticRefresh = AUTOMATIC_REFRESH_EDEFAULT;
    
    protected static final boolean SEARCH_ON_DATABASE_EDEFAULT = false;
    protected boolean searchOnDatabase = SEARCH_ON_DATABASE_EDEFAULT;
    
    protected static final boolean FILTER_BEFORE_USE_EDEFAULT = false;
    protected boolean filterBeforeUse = FILTER_BEFORE_USE_EDEFAULT;
    
    protected static final boolean MAX_ROWS_ENABLED_EDEFAULT = false;
    protected boolean maxRowsEnabled = MAX_ROWS_ENABLED_EDEFAULT;
    
    /**
     * Default row limit. It is used for initialisation, eUnset and eIsSet, so changing it also
     * changes which stored values count as "set".
     */
    protected static final int MAX_ROWS_EDEFAULT = 500;
    protected int maxRows = MAX_ROWS_EDEFAULT;
    
    protected static final boolean MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT = false;
    protected boolean maxRetrievalTimeEnabled = MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;
    
    /**
     * Default retrieval time limit, used in the same three places as MAX_ROWS_EDEFAULT.
     */
    protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 100;
    protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;
    
    protected static final boolean HIERARCHICAL_EDEFAULT = false;
    protected boolean hierarchical = HIERARCHICAL_EDEFAULT;
    /**
     * The cached value of the '{@link #getCoreReference() <em>coreReference</em>}' reference.
     * @generated
     * @ordered
     */
    protected UniverseReference coreReference;

    /**
     * The default value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String CORE_ITEM_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCoreItemIdentifier() <em>coreItemIdentifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected String coreItemIdentifier = CORE_ITEM_IDENTIFIER_EDEFAULT;

    
    /**
     * Protected, so instances are expected to be made through the package's factory rather than
     * directly.
     */
    protected LovImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return LovPackage.Literals.LOV;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        // Every setter notifies even when the new value equals the old one. Listeners may
        // therefore receive SET events with identical old and new values.
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__DESCRIPTION, oldDescription, description));
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            // The notification carries the new argument instead of re-reading the field. Callers
            // in setPropertyBag pass a non-null chain only when they have already collected
            // inverse messages.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
            // With no chain yet, this notification becomes the chain head. Otherwise it is
            // appended so that every message goes out in a single dispatch.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPropertyBag(PropertyBag newPropertyBag) {
        // Reference comparison, not equals. Passing the same instance skips all inverse
        // bookkeeping and only sends a SET whose old and new values are identical.
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            // Order matters here. The old bag is detached first, then the new one is attached, and
            // only then is the field changed. All resulting notifications are gathered in msgs and
            // dispatched once at the end, so listeners never see a half-updated pair.
            if (propertyBag != null)
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            // msgs is still null when notifications are off and neither old nor new bag produced a
            // message. In that case nothing is dispatched.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    /**
     * The list is created on first access, so an untouched object has columns == null. eIsSet(5)
     * relies on this to report "unset" without forcing creation.
     */
    public EList<LovColumn> getColumns() {
        if (columns == null) {
            // A containment list with feature ID 5. Adding a column makes this object its
            // container and moves it out of any previous container. Removing a column detaches it.
            columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, LovPackage.LOV__COLUMNS);
        }
        return columns;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__HIDDEN, oldHidden, hidden));
    }

    public boolean isAutomaticRefresh() {
        return this.automaticRefresh;
    }

    public void setAutomaticRefresh(boolean newAutomaticRefresh) {
        boolean oldAutomaticRefresh = this.automaticRefresh;
        this.automaticRefresh = newAutomaticRefresh;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__AUTOMATIC_REFRESH, oldAutomaticRefresh, this.automaticRefresh));
    }

    public boolean isSearchOnDatabase() {
        return this.searchOnDatabase;
    }

    public void setSearchOnDatabase(boolean newSearchOnDatabase) {
        boolean oldSearchOnDatabase = this.searchOnDatabase;
        this.searchOnDatabase = newSearchOnDatabase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__SEARCH_ON_DATABASE, oldSearchOnDatabase, this.searchOnDatabase));
    }

    public boolean isFilterBeforeUse() {
        return this.filterBeforeUse;
    }

    public void setFilterBeforeUse(boolean newFilterBeforeUse) {
        boolean oldFilterBeforeUse = this.filterBeforeUse;
        this.filterBeforeUse = newFilterBeforeUse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__FILTER_BEFORE_USE, oldFilterBeforeUse, this.filterBeforeUse));
    }

    public boolean isMaxRowsEnabled() {
        return this.maxRowsEnabled;
    }

    public void setMaxRowsEnabled(boolean newMaxRowsEnabled) {
        boolean oldMaxRowsEnabled = this.maxRowsEnabled;
        this.maxRowsEnabled = newMaxRowsEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_ROWS_ENABLED, oldMaxRowsEnabled, this.maxRowsEnabled));
    }

    public int getMaxRows() {
        return this.maxRows;
    }

    public void setMaxRows(int newMaxRows) {
        int oldMaxRows = this.maxRows;
        this.maxRows = newMaxRows;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_ROWS, oldMaxRows, this.maxRows));
    }

    public boolean isMaxRetrievalTimeEnabled() {
        return this.maxRetrievalTimeEnabled;
    }

    public void setMaxRetrievalTimeEnabled(boolean newMaxRetrievalTimeEnabled) {
        boolean oldMaxRetrievalTimeEnabled = this.maxRetrievalTimeEnabled;
        this.maxRetrievalTimeEnabled = newMaxRetrievalTimeEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED, oldMaxRetrievalTimeEnabled, this.maxRetrievalTimeEnabled));
    }

    public int getMaxRetrievalTime() {
        return this.maxRetrievalTime;
    }

    public void setMaxRetrievalTime(int newMaxRetrievalTime) {
        int oldMaxRetrievalTime = this.maxRetrievalTime;
        this.maxRetrievalTime = newMaxRetrievalTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime, this.maxRetrievalTime));
    }

    public boolean isHierarchical() {
        return this.hierarchical;
    }

    public void setHierarchical(boolean newHierarchical) {
        boolean oldHierarchical = this.hierarchical;
        this.hierarchical = newHierarchical;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__HIERARCHICAL, oldHierarchical, this.hierarchical));
    }

    public boolean isAllowEdit() {
        return this.allowEdit;
    }

    public void setAllowEdit(boolean newAllowEdit) {
        boolean oldAllowEdit = this.allowEdit;
        this.allowEdit = newAllowEdit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__ALLOW_EDIT, oldAllowEdit, this.allowEdit));
    }
    /**
     * @generated
     */
    public UniverseReference getCoreReference() {
        if (coreReference != null && coreReference.eIsProxy()) {
            InternalEObject oldCoreReference = (InternalEObject)coreReference;
            coreReference = (UniverseReference)eResolveProxy(oldCoreReference);
            if (coreReference != oldCoreReference) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, LovPackage.LOV__CORE_REFERENCE, oldCoreReference, coreReference));
            }
        }
        return coreReference;
    }

    /**
     * @generated
     */
    public UniverseReference basicGetCoreReference() {
        return coreReference;
    }

    /**
     * @generated
     */
    public void setCoreReference(UniverseReference newCoreReference) {
        UniverseReference oldCoreReference = coreReference;
        coreReference = newCoreReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__CORE_REFERENCE, oldCoreReference, coreReference));
    }

    /**
     * @generated
     */
    public String getCoreItemIdentifier() {
        return coreItemIdentifier;
    }

    /**
     * @generated
     */
    public void setCoreItemIdentifier(String newCoreItemIdentifier) {
        String oldCoreItemIdentifier = coreItemIdentifier;
        coreItemIdentifier = newCoreItemIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV__CORE_ITEM_IDENTIFIER, oldCoreItemIdentifier, coreItemIdentifier));
    }


    /**
     * Called by the other end of a containment link when it leaves. Each case only updates this
     * side's field or list and does not call back, which avoids an endless inverse loop.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case LovPackage.LOV__PROPERTY_BAG:
                // Clears the field through basicSet, not setPropertyBag. The bag is already
                // detaching itself, and setPropertyBag would call eInverseRemove on it again.
                return basicSetPropertyBag(null, msgs);
            case LovPackage.LOV__COLUMNS:
                // basicRemove drops the column without the inverse call that a plain remove would
                // make.
                return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LovPackage.LOV__BUSINESS_NAME:
                return getBusinessName();
            case LovPackage.LOV__DESCRIPTION:
                return getDescription();
            case LovPackage.LOV__PROPERTY_BAG:
                return getPropertyBag();
            case LovPackage.LOV__HIDDEN:
                return isHidden() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__COLUMNS:
                return getColumns();
            case LovPackage.LOV__ALLOW_EDIT:
                return isAllowEdit() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__AUTOMATIC_REFRESH:
                return isAutomaticRefresh() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__SEARCH_ON_DATABASE:
                return isSearchOnDatabase() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__FILTER_BEFORE_USE:
                return isFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__MAX_ROWS_ENABLED:
                return isMaxRowsEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__MAX_ROWS:
                // int features are boxed so that the reflective API can return Object. eSet
                // expects an Integer back for IDs 11 and 13.
                return new Integer(getMaxRows());
            case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
                return isMaxRetrievalTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME:
                return new Integer(getMaxRetrievalTime());
            case LovPackage.LOV__HIERARCHICAL:
                return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
            case LovPackage.LOV__CORE_REFERENCE:
                if (resolve) return getCoreReference();
                return basicGetCoreReference();
            case LovPackage.LOV__CORE_ITEM_IDENTIFIER:
                return getCoreItemIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LovPackage.LOV__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case LovPackage.LOV__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case LovPackage.LOV__PROPERTY_BAG:
                setPropertyBag((PropertyBag)newValue);
                return;
            case LovPackage.LOV__HIDDEN:
                setHidden(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__COLUMNS:
                // The list is cleared before addAll. A null or non-Collection newValue therefore
                // fails only after the old columns are gone, leaving the list empty.
                getColumns().clear();
                getColumns().addAll((Collection<? extends LovColumn>)newValue);
                return;
            case LovPackage.LOV__ALLOW_EDIT:
                setAllowEdit(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__AUTOMATIC_REFRESH:
                setAutomaticRefresh(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__SEARCH_ON_DATABASE:
                setSearchOnDatabase(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__FILTER_BEFORE_USE:
                setFilterBeforeUse(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__MAX_ROWS_ENABLED:
                setMaxRowsEnabled(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__MAX_ROWS:
                setMaxRows(((Integer)newValue).intValue());
                return;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
                setMaxRetrievalTimeEnabled(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME:
                setMaxRetrievalTime(((Integer)newValue).intValue());
                return;
            case LovPackage.LOV__HIERARCHICAL:
                setHierarchical(((Boolean)newValue).booleanValue());
                return;
            case LovPackage.LOV__CORE_REFERENCE:
                setCoreReference((UniverseReference)newValue);
                return;
            case LovPackage.LOV__CORE_ITEM_IDENTIFIER:
                setCoreItemIdentifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LovPackage.LOV__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case LovPackage.LOV__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case LovPackage.LOV__PROPERTY_BAG:
                // Going through setPropertyBag detaches the current bag from its container link.
                // Assigning null to the field directly would skip that step.
                setPropertyBag((PropertyBag)null);
                return;
            case LovPackage.LOV__HIDDEN:
                setHidden(HIDDEN_EDEFAULT);
                return;
            case LovPackage.LOV__COLUMNS:
                // Unset for a containment list means empty. The list object itself stays
                // allocated.
                getColumns().clear();
                return;
            case LovPackage.LOV__ALLOW_EDIT:
                setAllowEdit(ALLOW_EDIT_EDEFAULT);
                return;
            case LovPackage.LOV__AUTOMATIC_REFRESH:
                setAutomaticRefresh(AUTOMATIC_REFRESH_EDEFAULT);
                return;
            case LovPackage.LOV__SEARCH_ON_DATABASE:
                setSearchOnDatabase(SEARCH_ON_DATABASE_EDEFAULT);
                return;
            case LovPackage.LOV__FILTER_BEFORE_USE:
                setFilterBeforeUse(FILTER_BEFORE_USE_EDEFAULT);
                return;
            case LovPackage.LOV__MAX_ROWS_ENABLED:
                setMaxRowsEnabled(MAX_ROWS_ENABLED_EDEFAULT);
                return;
            case LovPackage.LOV__MAX_ROWS:
                setMaxRows(MAX_ROWS_EDEFAULT);
                return;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
                setMaxRetrievalTimeEnabled(MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT);
                return;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME:
                setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
                return;
            case LovPackage.LOV__HIERARCHICAL:
                setHierarchical(HIERARCHICAL_EDEFAULT);
                return;
            case LovPackage.LOV__CORE_REFERENCE:
                setCoreReference((UniverseReference)null);
                return;
            case LovPackage.LOV__CORE_ITEM_IDENTIFIER:
                setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LovPackage.LOV__BUSINESS_NAME:
                // Both defaults are null, so the ternary's first branch applies: set means
                // non-null. The equals branch only matters if a default becomes non-null.
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case LovPackage.LOV__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case LovPackage.LOV__PROPERTY_BAG:
                return propertyBag != null;
            case LovPackage.LOV__HIDDEN:
                return hidden != HIDDEN_EDEFAULT;
            case LovPackage.LOV__COLUMNS:
                // A null list counts as unset without being created. An empty but allocated list
                // is also unset.
                return columns != null && !columns.isEmpty();
            case LovPackage.LOV__ALLOW_EDIT:
                return allowEdit != ALLOW_EDIT_EDEFAULT;
            case LovPackage.LOV__AUTOMATIC_REFRESH:
                return automaticRefresh != AUTOMATIC_REFRESH_EDEFAULT;
            case LovPackage.LOV__SEARCH_ON_DATABASE:
                return searchOnDatabase != SEARCH_ON_DATABASE_EDEFAULT;
            case LovPackage.LOV__FILTER_BEFORE_USE:
                return filterBeforeUse != FILTER_BEFORE_USE_EDEFAULT;
            case LovPackage.LOV__MAX_ROWS_ENABLED:
                return maxRowsEnabled != MAX_ROWS_ENABLED_EDEFAULT;
            case LovPackage.LOV__MAX_ROWS:
                return maxRows != MAX_ROWS_EDEFAULT;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
                return maxRetrievalTimeEnabled != MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;
            case LovPackage.LOV__MAX_RETRIEVAL_TIME:
                return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
            case LovPackage.LOV__HIERARCHICAL:
                return hierarchical != HIERARCHICAL_EDEFAULT;
            case LovPackage.LOV__CORE_REFERENCE:
                return coreReference != null;
            case LovPackage.LOV__CORE_ITEM_IDENTIFIER:
                return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case LovPackage.LOV__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case LovPackage.LOV__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
                case LovPackage.LOV__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (derivedFeatureID) {
                case LovPackage.LOV__HIDDEN: return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return LovPackage.LOV__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return LovPackage.LOV__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return LovPackage.LOV__PROPERTY_BAG;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.HIDDEN_SUPPORT__HIDDEN: return LovPackage.LOV__HIDDEN;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy has no loaded state, so only the identity from super.toString() is printed.
        if (eIsProxy()) return super.toString();
        
        // Only attribute fields are listed. propertyBag and columns are left out, so printing does
        // not walk contained objects.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", hidden: ");
        result.append(hidden);
        result.append(", allowEdit: ");
        result.append(allowEdit);
        result.append(", automaticRefresh: ");
        result.append(automaticRefresh);
        result.append(", searchOnDatabase: ");
        result.append(searchOnDatabase);
        result.append(", filterBeforeUse: ");
        result.append(filterBeforeUse);
        result.append(", maxRowsEnabled: ");
        result.append(maxRowsEnabled);
        result.append(", maxRows: ");
        result.append(maxRows);
        result.append(", maxRetrievalTimeEnabled: ");
        result.append(maxRetrievalTimeEnabled);
        result.append(", maxRetrievalTime: ");
        result.append(maxRetrievalTime);
        result.append(", hierarchical: ");
        result.append(hierarchical);
        result.append(", coreItemIdentifier: ");
        result.append(coreItemIdentifier);
        result.append(')');
        return result.toString();
    }

}
