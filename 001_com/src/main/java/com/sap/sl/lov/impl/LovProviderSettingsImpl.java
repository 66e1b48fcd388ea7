/*
 * Keeps the settings of a list-of-values provider as an EMF model object: two child objects for
 * search and sort options, a force-refresh flag, and string and enum attributes. Every typed
 * setter stores its value and, when listeners are attached, sends a SET notification tagged with
 * the same feature number (0 to 6) that eGet, eSet, eUnset and eIsSet switch on, so the typed and
 * reflective paths share one set of fields. The two child references are swapped by a set method
 * that unlinks the old child, links the new one and calls the matching basicSet. All notifications
 * from these steps queue on one chain that is dispatched once at the end.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class LovProviderSettingsImpl extends EObjectImpl implements LovProviderSettings {
    /**
     * Child reference, feature 0; null until set, and eIsSet reports it as set exactly when it is
     * not null.
     */
    protected SearchSettings searchSettings;

    protected SortSettings sortSettings;

    /**
     * Default for forceRefresh; because it is true, eIsSet(2) is true only after the flag has been
     * set to false, and eUnset(2) puts it back to true.
     */
    protected static final boolean FORCE_REFRESH_EDEFAULT = true;

    protected boolean forceRefresh = FORCE_REFRESH_EDEFAULT;

    protected static final String FILTER_CONTEXT_ID_EDEFAULT = "";

    protected String filterContextID = FILTER_CONTEXT_ID_EDEFAULT;

    protected static final String OBJECT_ID_EDEFAULT = "";

    protected String objectID = OBJECT_ID_EDEFAULT;

    /**
     * Default LovType; setLovType also falls back to it when given null, so lovType is never null.
     */
    protected static final LovType LOV_TYPE_EDEFAULT = LovType.DATASOURCE;

    protected LovType lovType = LOV_TYPE_EDEFAULT;

    protected static final String SOURCE_ID_EDEFAULT = "";

    protected String sourceID = SOURCE_ID_EDEFAULT;

    /**
     * Returns the model class EMF uses as the static type of this object.
     */
    protected EClass eStaticClass() {
        return LovPackage.Literals.LOV_PROVIDER_SETTINGS;
    }

    public SearchSettings getSearchSettings() {
        return searchSettings;
    }

    /**
     * Replaces the search settings reference without touching the child's link back to this
     * object. If listeners exist, the SET notification for feature 0 is added to msgs, or becomes
     * the chain when msgs is null, and is not fired here; the caller must dispatch the returned
     * chain.
     */
    public NotificationChain basicSetSearchSettings(SearchSettings newSearchSettings, NotificationChain msgs) {
        SearchSettings oldSearchSettings = searchSettings;
        searchSettings = newSearchSettings;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    0, oldSearchSettings, newSearchSettings);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * When the instance differs, the old child is detached with eInverseRemove and the new one
     * attached with eInverseAdd; the id -1 is EMF's opposite-feature base (-1) minus feature 0.
     * Passing the instance already held changes nothing and only sends a notification whose old
     * and new values are equal.
     */
    public void setSearchSettings(SearchSettings newSearchSettings) {
        if (newSearchSettings != searchSettings) {
            NotificationChain msgs = null;
            if (searchSettings != null)
                msgs = ((InternalEObject) searchSettings).eInverseRemove(this,
                        -1, null, msgs);
            if (newSearchSettings != null)
                msgs = ((InternalEObject) newSearchSettings).eInverseAdd(this,
                        -1, null, msgs);
            // Stored last, after both children have been relinked, so its notification joins the
            // same chain as theirs.
            msgs = basicSetSearchSettings(newSearchSettings, msgs);
            // One dispatch delivers every queued notification; msgs is still null when no step
            // queued one.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    newSearchSettings, newSearchSettings));
    }

    public SortSettings getSortSettings() {
        return sortSettings;
    }

    /**
     * Same steps as basicSetSearchSettings, for the sort settings reference, feature 1.
     */
    public NotificationChain basicSetSortSettings(SortSettings newSortSettings, NotificationChain msgs) {
        SortSettings oldSortSettings = sortSettings;
        sortSettings = newSortSettings;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    1, oldSortSettings, newSortSettings);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Follows setSearchSettings; here -2 is the opposite-feature base (-1) minus feature 1.
     */
    public void setSortSettings(SortSettings newSortSettings) {
        if (newSortSettings != sortSettings) {
            NotificationChain msgs = null;
            if (sortSettings != null)
                msgs = ((InternalEObject) sortSettings).eInverseRemove(this, -2, null, msgs);
            if (newSortSettings != null)
                msgs = ((InternalEObject) newSortSettings).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetSortSettings(newSortSettings, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1,
                    newSortSettings, newSortSettings));
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    /**
     * Notifies with feature 2 on every call, even when the value does not change.
     */
    public void setForceRefresh(boolean newForceRefresh) {
        boolean oldForceRefresh = forceRefresh;
        forceRefresh = newForceRefresh;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2,
                    oldForceRefresh, forceRefresh));
    }

    @Deprecated
    public LovType getLovType() {
        return lovType;
    }

    @Deprecated
    public void setLovType(LovType newLovType) {
        LovType oldLovType = lovType;
        // A null argument stores the DATASOURCE default instead, and the notification (feature 5)
        // carries the stored value, not null.
        lovType = newLovType == null ? LOV_TYPE_EDEFAULT : newLovType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5,
                    oldLovType, lovType));
    }

    @Deprecated
    public String getFilterContextID() {
        return filterContextID;
    }

    @Deprecated
    public void setFilterContextID(String newFilterContextID) {
        String oldFilterContextID = filterContextID;
        // Unlike lovType, null is stored as given; notifications use feature 3.
        filterContextID = newFilterContextID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3, oldFilterContextID, filterContextID));
    }

    /**
     * Called when a child breaks its link to this object. For features 0 and 1 it clears the
     * matching reference with basicSet, which does not call back into the child, and returns the
     * chain with the queued notification; other ids go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetSearchSettings(null, msgs);
        case 1:
            return basicSetSortSettings(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getSearchSettings();
        case 1:
            return getSortSettings();
        case 2:
            return isForceRefresh() ? Boolean.TRUE : Boolean.FALSE;
        case 3:
            return getFilterContextID();
        case 4:
            return getObjectID();
        case 5:
            return getLovType();
        case 6:
            return getSourceID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setSearchSettings((SearchSettings) newValue);
            return;
        case 1:
            setSortSettings((SortSettings) newValue);
            return;
        case 2:
            setForceRefresh((Boolean) newValue);
            return;
        case 3:
            setFilterContextID((String) newValue);
            return;
        case 4:
            setObjectID((String) newValue);
            return;
        case 5:
            setLovType((LovType) newValue);
            return;
        case 6:
            setSourceID((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setSearchSettings((SearchSettings) null);
            return;
        case 1:
            setSortSettings((SortSettings) null);
            return;
        case 2:
            setForceRefresh(FORCE_REFRESH_EDEFAULT);
            return;
        case 3:
            setFilterContextID(FILTER_CONTEXT_ID_EDEFAULT);
            return;
        case 4:
            setObjectID(OBJECT_ID_EDEFAULT);
            return;
        case 5:
            setLovType(LOV_TYPE_EDEFAULT);
            return;
        case 6:
            setSourceID(SOURCE_ID_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return searchSettings != null;
        case 1:
            return sortSettings != null;
        case 2:
            return forceRefresh != FORCE_REFRESH_EDEFAULT;
        case 3:
            // Compared with equals against the default, so a null ID also counts as set.
            return FILTER_CONTEXT_ID_EDEFAULT == null ? filterContextID != null : !FILTER_CONTEXT_ID_EDEFAULT
                    .equals(filterContextID);
        case 4:
            return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
        case 5:
            return lovType != LOV_TYPE_EDEFAULT;
        case 6:
            return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the superclass text; otherwise the attributes are appended, but not
        // the two child objects.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (forceRefresh: ");
        result.append(forceRefresh);
        result.append(", filterContextID: ");
        result.append(filterContextID);
        result.append(", objectID: ");
        result.append(objectID);
        result.append(", lovType: ");
        result.append(lovType);
        result.append(", sourceID: ");
        result.append(sourceID);
        result.append(')');
        return result.toString();
    }

    // /////////////////////
    // Deprecated methods //
    // ////////////////////
    @Deprecated
    private boolean onlyCacheValues = false;

    /**
     * Plain flag outside the model features: it has no feature number, sends no notification and
     * is not reached by eGet, eSet or toString.
     */
    @Deprecated
    public boolean onlyCacheValues() {
        return this.onlyCacheValues;
    }

    @Deprecated
    public void setOnlyCacheValues(boolean onlyCache) {
        this.onlyCacheValues = onlyCache;
    }

    @Deprecated
    public String getObjectID() {
        return objectID;
    }

    @Deprecated
    public void setObjectID(String newObjectID) {
        String oldObjectID = objectID;
        objectID = newObjectID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    oldObjectID, objectID));
    }

    @Deprecated
    public String getSourceID() {
        return sourceID;
    }

    @Deprecated
    public void setSourceID(String newSourceID) {
        String oldSourceID = sourceID;
        sourceID = newSourceID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6,
                    oldSourceID, sourceID));
    }

}
