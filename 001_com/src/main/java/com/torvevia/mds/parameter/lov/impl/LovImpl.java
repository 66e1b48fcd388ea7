package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.Entity;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPropertyBag, newPropertyBag);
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
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            // msgs is still null when notifications are off and neither old nor new bag produced a
            // message. In that case nothing is dispatched.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
    }

    /**
     * The list is created on first access, so an untouched object has columns == null. eIsSet(5)
     * relies on this to report "unset" without forcing creation.
     */
    public EList<LovColumn> getColumns() {
        if (columns == null) {
            // A containment list with feature ID 5. Adding a column makes this object its
            // container and moves it out of any previous container. Removing a column detaches it.
            columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, 5);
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldHidden, hidden));
    }

    public boolean isAutomaticRefresh() {
        return this.automaticRefresh;
    }

    public void setAutomaticRefresh(boolean newAutomaticRefresh) {
        boolean oldAutomaticRefresh = this.automaticRefresh;
        this.automaticRefresh = newAutomaticRefresh;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAutomaticRefresh, this.automaticRefresh));
    }

    public boolean isSearchOnDatabase() {
        return this.searchOnDatabase;
    }

    public void setSearchOnDatabase(boolean newSearchOnDatabase) {
        boolean oldSearchOnDatabase = this.searchOnDatabase;
        this.searchOnDatabase = newSearchOnDatabase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSearchOnDatabase, this.searchOnDatabase));
    }

    public boolean isFilterBeforeUse() {
        return this.filterBeforeUse;
    }

    public void setFilterBeforeUse(boolean newFilterBeforeUse) {
        boolean oldFilterBeforeUse = this.filterBeforeUse;
        this.filterBeforeUse = newFilterBeforeUse;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldFilterBeforeUse, this.filterBeforeUse));
    }

    public boolean isMaxRowsEnabled() {
        return this.maxRowsEnabled;
    }

    public void setMaxRowsEnabled(boolean newMaxRowsEnabled) {
        boolean oldMaxRowsEnabled = this.maxRowsEnabled;
        this.maxRowsEnabled = newMaxRowsEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMaxRowsEnabled, this.maxRowsEnabled));
    }

    public int getMaxRows() {
        return this.maxRows;
    }

    public void setMaxRows(int newMaxRows) {
        int oldMaxRows = this.maxRows;
        this.maxRows = newMaxRows;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMaxRows, this.maxRows));
    }

    public boolean isMaxRetrievalTimeEnabled() {
        return this.maxRetrievalTimeEnabled;
    }

    public void setMaxRetrievalTimeEnabled(boolean newMaxRetrievalTimeEnabled) {
        boolean oldMaxRetrievalTimeEnabled = this.maxRetrievalTimeEnabled;
        this.maxRetrievalTimeEnabled = newMaxRetrievalTimeEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMaxRetrievalTimeEnabled, this.maxRetrievalTimeEnabled));
    }

    public int getMaxRetrievalTime() {
        return this.maxRetrievalTime;
    }

    public void setMaxRetrievalTime(int newMaxRetrievalTime) {
        int oldMaxRetrievalTime = this.maxRetrievalTime;
        this.maxRetrievalTime = newMaxRetrievalTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldMaxRetrievalTime, this.maxRetrievalTime));
    }

    public boolean isHierarchical() {
        return this.hierarchical;
    }

    public void setHierarchical(boolean newHierarchical) {
        boolean oldHierarchical = this.hierarchical;
        this.hierarchical = newHierarchical;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldHierarchical, this.hierarchical));
    }

    public boolean isAllowEdit() {
        return this.allowEdit;
    }

    public void setAllowEdit(boolean newAllowEdit) {
        boolean oldAllowEdit = this.allowEdit;
        this.allowEdit = newAllowEdit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAllowEdit, this.allowEdit));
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldCoreReference, coreReference));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCoreReference, coreReference));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldCoreItemIdentifier, coreItemIdentifier));
    }


    /**
     * Called by the other end of a containment link when it leaves. Each case only updates this
     * side's field or list and does not call back, which avoids an endless inverse loop.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                // Clears the field through basicSet, not setPropertyBag. The bag is already
                // detaching itself, and setPropertyBag would call eInverseRemove on it again.
                return basicSetPropertyBag(null, msgs);
            case 5:
                // basicRemove drops the column without the inverse call that a plain remove would
                // make.
                return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                return getBusinessName();
            case 2:
                return getDescription();
            case 3:
                return getPropertyBag();
            case 4:
                return isHidden() ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return getColumns();
            case 6:
                return isAllowEdit() ? Boolean.TRUE : Boolean.FALSE;
            case 7:
                return isAutomaticRefresh() ? Boolean.TRUE : Boolean.FALSE;
            case 8:
                return isSearchOnDatabase() ? Boolean.TRUE : Boolean.FALSE;
            case 9:
                return isFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                return isMaxRowsEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                // int features are boxed so that the reflective API can return Object. eSet
                // expects an Integer back for IDs 11 and 13.
                return new Integer(getMaxRows());
            case 12:
                return isMaxRetrievalTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 13:
                return new Integer(getMaxRetrievalTime());
            case 14:
                return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                if (resolve) return getCoreReference();
                return basicGetCoreReference();
            case 16:
                return getCoreItemIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setBusinessName((String)newValue);
                return;
            case 2:
                setDescription((String)newValue);
                return;
            case 3:
                setPropertyBag((PropertyBag)newValue);
                return;
            case 4:
                setHidden(((Boolean)newValue).booleanValue());
                return;
            case 5:
                // The list is cleared before addAll. A null or non-Collection newValue therefore
                // fails only after the old columns are gone, leaving the list empty.
                getColumns().clear();
                getColumns().addAll((Collection<? extends LovColumn>)newValue);
                return;
            case 6:
                setAllowEdit(((Boolean)newValue).booleanValue());
                return;
            case 7:
                setAutomaticRefresh(((Boolean)newValue).booleanValue());
                return;
            case 8:
                setSearchOnDatabase(((Boolean)newValue).booleanValue());
                return;
            case 9:
                setFilterBeforeUse(((Boolean)newValue).booleanValue());
                return;
            case 10:
                setMaxRowsEnabled(((Boolean)newValue).booleanValue());
                return;
            case 11:
                setMaxRows(((Integer)newValue).intValue());
                return;
            case 12:
                setMaxRetrievalTimeEnabled(((Boolean)newValue).booleanValue());
                return;
            case 13:
                setMaxRetrievalTime(((Integer)newValue).intValue());
                return;
            case 14:
                setHierarchical(((Boolean)newValue).booleanValue());
                return;
            case 15:
                setCoreReference((UniverseReference)newValue);
                return;
            case 16:
                setCoreItemIdentifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case 2:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 3:
                // Going through setPropertyBag detaches the current bag from its container link.
                // Assigning null to the field directly would skip that step.
                setPropertyBag((PropertyBag)null);
                return;
            case 4:
                setHidden(HIDDEN_EDEFAULT);
                return;
            case 5:
                // Unset for a containment list means empty. The list object itself stays
                // allocated.
                getColumns().clear();
                return;
            case 6:
                setAllowEdit(ALLOW_EDIT_EDEFAULT);
                return;
            case 7:
                setAutomaticRefresh(AUTOMATIC_REFRESH_EDEFAULT);
                return;
            case 8:
                setSearchOnDatabase(SEARCH_ON_DATABASE_EDEFAULT);
                return;
            case 9:
                setFilterBeforeUse(FILTER_BEFORE_USE_EDEFAULT);
                return;
            case 10:
                setMaxRowsEnabled(MAX_ROWS_ENABLED_EDEFAULT);
                return;
            case 11:
                setMaxRows(MAX_ROWS_EDEFAULT);
                return;
            case 12:
                setMaxRetrievalTimeEnabled(MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT);
                return;
            case 13:
                setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
                return;
            case 14:
                setHierarchical(HIERARCHICAL_EDEFAULT);
                return;
            case 15:
                setCoreReference((UniverseReference)null);
                return;
            case 16:
                setCoreItemIdentifier(CORE_ITEM_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                // Both defaults are null, so the ternary's first branch applies: set means
                // non-null. The equals branch only matters if a default becomes non-null.
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case 2:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 3:
                return propertyBag != null;
            case 4:
                return hidden != HIDDEN_EDEFAULT;
            case 5:
                // A null list counts as unset without being created. An empty but allocated list
                // is also unset.
                return columns != null && !columns.isEmpty();
            case 6:
                return allowEdit != ALLOW_EDIT_EDEFAULT;
            case 7:
                return automaticRefresh != AUTOMATIC_REFRESH_EDEFAULT;
            case 8:
                return searchOnDatabase != SEARCH_ON_DATABASE_EDEFAULT;
            case 9:
                return filterBeforeUse != FILTER_BEFORE_USE_EDEFAULT;
            case 10:
                return maxRowsEnabled != MAX_ROWS_ENABLED_EDEFAULT;
            case 11:
                return maxRows != MAX_ROWS_EDEFAULT;
            case 12:
                return maxRetrievalTimeEnabled != MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;
            case 13:
                return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
            case 14:
                return hierarchical != HIERARCHICAL_EDEFAULT;
            case 15:
                return coreReference != null;
            case 16:
                return CORE_ITEM_IDENTIFIER_EDEFAULT == null ? coreItemIdentifier != null : !CORE_ITEM_IDENTIFIER_EDEFAULT.equals(coreItemIdentifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case 1: return 0;
                case 2: return 1;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
                case 3: return 0;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (derivedFeatureID) {
                case 4: return 0;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case 0: return 1;
                case 1: return 2;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
                case 0: return 3;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (baseFeatureID) {
                case 0: return 4;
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
