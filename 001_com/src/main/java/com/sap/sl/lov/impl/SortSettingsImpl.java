/*
 * Holds the sort options of a list of values as an EMF model object: a sort order, the index of
 * the sorted column and a case-sensitivity flag. Each setter stores its value and, when listeners
 * are attached, sends a SET notification tagged with a LovPackage feature constant. eGet, eSet,
 * eUnset and eIsSet switch on those constants. The deprecated methods work in terms of SortType
 * and a column index alias and forward to the SortOrder-based methods, so both APIs change the
 * same fields.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.queryspec.SortType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SortSettingsImpl extends EObjectImpl implements SortSettings {

    /**
     * NONE is the default; setSortOrder falls back to it on null, so sortOrder is never null and
     * the switch in getSortType cannot meet null.
     */
    protected static final SortOrder SORT_ORDER_EDEFAULT = SortOrder.NONE;
    protected SortOrder sortOrder = SORT_ORDER_EDEFAULT;

    protected static final int SORTED_COLUMN_INDEX_EDEFAULT = 0;
    /**
     * Any int is kept, with no range check against the columns.
     */
    protected int sortedColumnIndex = SORTED_COLUMN_INDEX_EDEFAULT;

    protected static final boolean CASE_SENSITIVE_EDEFAULT = false;
    protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

    /**
     * Protected, so instances come from subclasses or from code in this package.
     */
    protected SortSettingsImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return LovPackage.Literals.SORT_SETTINGS;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrder newSortOrder) {
        SortOrder oldSortOrder = sortOrder;
        // A null order stores NONE, and the notification carries the stored value.
        sortOrder = newSortOrder == null ? SORT_ORDER_EDEFAULT : newSortOrder;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORT_ORDER, oldSortOrder, sortOrder));
    }

    public int getSortedColumnIndex() {
        return sortedColumnIndex;
    }

    public void setSortedColumnIndex(int newSortedColumnIndex) {
        int oldSortedColumnIndex = sortedColumnIndex;
        sortedColumnIndex = newSortedColumnIndex;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX, oldSortedColumnIndex, sortedColumnIndex));
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public void setCaseSensitive(boolean newCaseSensitive) {
        boolean oldCaseSensitive = caseSensitive;
        caseSensitive = newCaseSensitive;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SORT_SETTINGS__CASE_SENSITIVE, oldCaseSensitive, caseSensitive));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case LovPackage.SORT_SETTINGS__SORT_ORDER:
            return getSortOrder();
        case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
            // Boxed into a new Integer on each call.
            return new Integer(getSortedColumnIndex());
        case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
            return isCaseSensitive() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case LovPackage.SORT_SETTINGS__SORT_ORDER:
            setSortOrder((SortOrder) newValue);
            return;
        case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
            // Casts to Integer and unboxes, so null throws NullPointerException.
            setSortedColumnIndex((Integer) newValue);
            return;
        case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
            setCaseSensitive((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case LovPackage.SORT_SETTINGS__SORT_ORDER:
            setSortOrder(SORT_ORDER_EDEFAULT);
            return;
        case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
            setSortedColumnIndex(SORTED_COLUMN_INDEX_EDEFAULT);
            return;
        case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
            setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means different from the default: index 0 gives false and index 2 gives true, and order
     * NONE gives false.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case LovPackage.SORT_SETTINGS__SORT_ORDER:
            return sortOrder != SORT_ORDER_EDEFAULT;
        case LovPackage.SORT_SETTINGS__SORTED_COLUMN_INDEX:
            return sortedColumnIndex != SORTED_COLUMN_INDEX_EDEFAULT;
        case LovPackage.SORT_SETTINGS__CASE_SENSITIVE:
            return caseSensitive != CASE_SENSITIVE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sortOrder: ");
        result.append(sortOrder);
        result.append(", sortedColumnIndex: ");
        result.append(sortedColumnIndex);
        result.append(", caseSensitive: ");
        result.append(caseSensitive);
        result.append(')');
        return result.toString();
    }

    /**
     * Alias of getSortedColumnIndex.
     */
    @Deprecated
    public int getSortColumnIndex() {
        return getSortedColumnIndex();
    }

    /**
     * Maps each SortOrder constant to the SortType of the same name; the default branch returns
     * NONE for any other constant.
     */
    @Deprecated
    public SortType getSortType() {
        switch (this.getSortOrder()) {
        case ASCENDING:
            return SortType.ASCENDING;
        case DESCENDING:
            return SortType.DESCENDING;
        case NONE:
            return SortType.NONE;
        default:
            return SortType.NONE;
        }
    }

    @Deprecated
    public void setSortColumnIndex(int value) {
        this.setSortedColumnIndex(value);
    }

    /**
     * Maps a SortType to the SortOrder of the same name and stores it through setSortOrder, so the
     * SORT_ORDER notification is sent. A null value throws NullPointerException at the switch
     * before anything is stored.
     */
    @Deprecated
    public void setSortType(SortType value) {
        SortOrder sortOrder;
        switch (value) {
        case ASCENDING:
            sortOrder = SortOrder.ASCENDING;
            break;
        case DESCENDING:
            sortOrder = SortOrder.DESCENDING;
            break;
        case NONE:
            sortOrder = SortOrder.NONE;
            break;
        // Any constant not listed above becomes NONE.
        default:
            sortOrder = SortOrder.NONE;
            break;
        }
        this.setSortOrder(sortOrder);
    }
} //SortSettingsImpl
