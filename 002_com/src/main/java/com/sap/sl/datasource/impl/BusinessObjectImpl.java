package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.LovType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Business Object</b></em>'. <!-- end-user-doc
 * --> <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isForSort <em>For Sort</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isForResult <em>For Result</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isForFilter <em>For Filter</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#getDataType <em>Data Type</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isWithListOfValues <em>With List Of Values</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#getLovType <em>Lov Type</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#getFormat <em>Format</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isDelegatedSearchForced <em>Delegated Search Forced</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isUserDelegatedSearchAllowed <em>User Delegated Search Allowed
 * </em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#getDisplayHint <em>Display Hint</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.BusinessObjectImpl#isIndexAware <em>Index Aware</em>}</li>
 * </ul>
 * </p>
 * <p>
 * Feature ids run from 7 (for sort) to 17 (index aware) in the order listed above.
 * </p>
 */
public class BusinessObjectImpl extends BusinessLayerItemImpl implements BusinessObject {

    /**
     * The default value of the '{@link #isForSort() <em>For Sort</em>}' attribute.
     * 
     * @see #isForSort()
     */
    protected static final boolean FOR_SORT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isForSort() <em>For Sort</em>}' attribute.
     * 
     * @see #isForSort()
     */
    protected boolean forSort = FOR_SORT_EDEFAULT;

    /**
     * The default value of the '{@link #isForResult() <em>For Result</em>}' attribute.
     * 
     * @see #isForResult()
     */
    protected static final boolean FOR_RESULT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isForResult() <em>For Result</em>}' attribute.
     * 
     * @see #isForResult()
     */
    protected boolean forResult = FOR_RESULT_EDEFAULT;

    /**
     * The default value of the '{@link #isForFilter() <em>For Filter</em>}' attribute.
     * 
     * @see #isForFilter()
     */
    protected static final boolean FOR_FILTER_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isForFilter() <em>For Filter</em>}' attribute.
     * 
     * @see #isForFilter()
     */
    protected boolean forFilter = FOR_FILTER_EDEFAULT;

    /**
     * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * 
     * @see #getDataType()
     */
    protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

    /**
     * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * 
     * @see #getDataType()
     */
    protected DataType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
     * 
     * @see #isWithListOfValues()
     */
    protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
     * 
     * @see #isWithListOfValues()
     */
    protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

    /**
     * The default value of the '{@link #getLovType() <em>Lov Type</em>}' attribute.
     * 
     * @see #getLovType()
     */
    protected static final LovType LOV_TYPE_EDEFAULT = LovType.NONE;

    /**
     * The cached value of the '{@link #getLovType() <em>Lov Type</em>}' attribute.
     * 
     * @see #getLovType()
     */
    protected LovType lovType = LOV_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getFormat() <em>Format</em>}' attribute.
     * 
     * @see #getFormat()
     */
    protected static final String FORMAT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFormat() <em>Format</em>}' attribute.
     * 
     * @see #getFormat()
     */
    protected String format = FORMAT_EDEFAULT;

    /**
     * The default value of the '{@link #isDelegatedSearchForced() <em>Delegated Search Forced</em>}' attribute.
     * 
     * @see #isDelegatedSearchForced()
     */
    protected static final boolean DELEGATED_SEARCH_FORCED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDelegatedSearchForced() <em>Delegated Search Forced</em>}' attribute.
     * 
     * @see #isDelegatedSearchForced()
     */
    protected boolean delegatedSearchForced = DELEGATED_SEARCH_FORCED_EDEFAULT;

    /**
     * The default value of the '{@link #isUserDelegatedSearchAllowed() <em>User Delegated Search Allowed</em>}'
     * attribute.
     * 
     * @see #isUserDelegatedSearchAllowed()
     */
    protected static final boolean USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUserDelegatedSearchAllowed() <em>User Delegated Search Allowed</em>}'
     * attribute.
     * 
     * @see #isUserDelegatedSearchAllowed()
     */
    protected boolean userDelegatedSearchAllowed = USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;

    /**
     * The default value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
     * 
     * @see #getDisplayHint()
     */
    protected static final DisplayHint DISPLAY_HINT_EDEFAULT = DisplayHint.DEFAULT;

    /**
     * The cached value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
     * 
     * @see #getDisplayHint()
     */
    protected DisplayHint displayHint = DISPLAY_HINT_EDEFAULT;

    /**
     * The default value of the '{@link #isIndexAware() <em>Index Aware</em>}' attribute.
     * 
     * @see #isIndexAware()
     */
    protected static final boolean INDEX_AWARE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIndexAware() <em>Index Aware</em>}' attribute.
     * 
     * @see #isIndexAware()
     */
    protected boolean indexAware = INDEX_AWARE_EDEFAULT;

    /**
     * Feature ids 7 through 17 follow the ids in the superclass and must keep matching the package
     * metadata.
     */
    protected BusinessObjectImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DatasourcePackage.Literals.BUSINESS_OBJECT;
    }

    @Override
    public boolean isForSort() {
        return forSort;
    }

    @Override
    public void setForSort(boolean newForSort) {
        boolean oldForSort = forSort;
        forSort = newForSort;
        // A notification is sent even when the value does not change, so listeners may get SET
        // events with equal old and new values.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FOR_SORT,
                oldForSort, forSort));
    }

    @Override
    public boolean isForResult() {
        return forResult;
    }

    @Override
    public void setForResult(boolean newForResult) {
        boolean oldForResult = forResult;
        forResult = newForResult;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT,
                oldForResult, forResult));
    }

    @Override
    public boolean isForFilter() {
        return forFilter;
    }

    @Override
    public void setForFilter(boolean newForFilter) {
        boolean oldForFilter = forFilter;
        forFilter = newForFilter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER,
                oldForFilter, forFilter));
    }

    @Override
    public DataType getDataType() {
        return dataType;
    }

    @Override
    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        // Null is stored as NUMERIC, never as null. As a result, eIsSet(10) is false again after a
        // null set.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE,
                oldDataType, dataType));
    }

    @Override
    public boolean isWithListOfValues() {
        return withListOfValues;
    }

    @Override
    public void setWithListOfValues(boolean newWithListOfValues) {
        boolean oldWithListOfValues = withListOfValues;
        withListOfValues = newWithListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
    }

    public LovType getLovType() {
        return lovType;
    }

    public void setLovType(LovType newLovType) {
        LovType oldLovType = lovType;
        // Null falls back to LovType.NONE, so getLovType never returns null.
        lovType = newLovType == null ? LOV_TYPE_EDEFAULT : newLovType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE,
                oldLovType, lovType));
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public void setFormat(String newFormat) {
        String oldFormat = format;
        format = newFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__FORMAT,
                oldFormat, format));
    }

    @Override
    public boolean isDelegatedSearchForced() {
        return delegatedSearchForced;
    }

    @Override
    public void setDelegatedSearchForced(boolean newDelegatedSearchForced) {
        boolean oldDelegatedSearchForced = delegatedSearchForced;
        delegatedSearchForced = newDelegatedSearchForced;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED, oldDelegatedSearchForced,
                delegatedSearchForced));
    }

    @Override
    public boolean isUserDelegatedSearchAllowed() {
        return userDelegatedSearchAllowed;
    }

    @Override
    public void setUserDelegatedSearchAllowed(boolean newUserDelegatedSearchAllowed) {
        boolean oldUserDelegatedSearchAllowed = userDelegatedSearchAllowed;
        userDelegatedSearchAllowed = newUserDelegatedSearchAllowed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED, oldUserDelegatedSearchAllowed,
                userDelegatedSearchAllowed));
    }

    @Override
    public DisplayHint getDisplayHint() {
        return displayHint;
    }

    @Override
    public void setDisplayHint(DisplayHint newDisplayHint) {
        DisplayHint oldDisplayHint = displayHint;
        // Null falls back to DisplayHint.DEFAULT, so a null set has the same effect as eUnset(16).
        displayHint = newDisplayHint == null ? DISPLAY_HINT_EDEFAULT : newDisplayHint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT,
                oldDisplayHint, displayHint));
    }

    @Override
    public boolean isIndexAware() {
        return indexAware;
    }

    @Override
    public void setIndexAware(boolean newIndexAware) {
        boolean oldIndexAware = indexAware;
        indexAware = newIndexAware;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE,
                oldIndexAware, indexAware));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
            // Boolean attributes are boxed into the shared Boolean constants for the reflective
            // API.
            return isForSort() ? Boolean.TRUE : Boolean.FALSE;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
            return isForResult() ? Boolean.TRUE : Boolean.FALSE;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
            return isForFilter() ? Boolean.TRUE : Boolean.FALSE;
        case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
            return getDataType();
        case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
            return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
        case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
            return getLovType();
        case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
            return getFormat();
        case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
            return isDelegatedSearchForced() ? Boolean.TRUE : Boolean.FALSE;
        case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
            return isUserDelegatedSearchAllowed() ? Boolean.TRUE : Boolean.FALSE;
        case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
            return getDisplayHint();
        case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
            return isIndexAware() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
            // newValue must be a non-null Boolean. A null value makes unboxing throw
            // NullPointerException, and a value of another type makes the cast throw
            // ClassCastException.
            setForSort(((Boolean)newValue).booleanValue());
            return;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
            setForResult(((Boolean)newValue).booleanValue());
            return;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
            setForFilter(((Boolean)newValue).booleanValue());
            return;
        case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
            // Enum features accept null here because each setter maps null to its default.
            setDataType((DataType)newValue);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
            setWithListOfValues(((Boolean)newValue).booleanValue());
            return;
        case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
            setLovType((LovType)newValue);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
            setFormat((String)newValue);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
            setDelegatedSearchForced(((Boolean)newValue).booleanValue());
            return;
        case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
            setUserDelegatedSearchAllowed(((Boolean)newValue).booleanValue());
            return;
        case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
            setDisplayHint((DisplayHint)newValue);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
            setIndexAware(((Boolean)newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unset writes the default through the normal setter, so listeners still receive a SET
     * notification.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
            setForSort(FOR_SORT_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
            setForResult(FOR_RESULT_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
            setForFilter(FOR_FILTER_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
            setDataType(DATA_TYPE_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
            setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
            setLovType(LOV_TYPE_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
            setFormat(FORMAT_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
            setDelegatedSearchForced(DELEGATED_SEARCH_FORCED_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
            setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
            setDisplayHint(DISPLAY_HINT_EDEFAULT);
            return;
        case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
            setIndexAware(INDEX_AWARE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DatasourcePackage.BUSINESS_OBJECT__FOR_SORT:
            // A boolean counts as set only when it differs from its default. Explicitly setting
            // false therefore reports unset, the same as never setting it.
            return forSort != FOR_SORT_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_RESULT:
            return forResult != FOR_RESULT_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__FOR_FILTER:
            return forFilter != FOR_FILTER_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__DATA_TYPE:
            // Enums are compared by identity, which holds for enum constants.
            return dataType != DATA_TYPE_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
            return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__LOV_TYPE:
            return lovType != LOV_TYPE_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__FORMAT:
            // The default format is null, so any non-null string, including an empty one, counts
            // as set.
            return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
        case DatasourcePackage.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
            return delegatedSearchForced != DELEGATED_SEARCH_FORCED_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
            return userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__DISPLAY_HINT:
            return displayHint != DISPLAY_HINT_EDEFAULT;
        case DatasourcePackage.BUSINESS_OBJECT__INDEX_AWARE:
            return indexAware != INDEX_AWARE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only its identity and proxy URI, since its attribute values have not been
        // loaded.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (forSort: ");
        result.append(forSort);
        result.append(", forResult: ");
        result.append(forResult);
        result.append(", forFilter: ");
        result.append(forFilter);
        result.append(", dataType: ");
        result.append(dataType);
        result.append(", withListOfValues: ");
        result.append(withListOfValues);
        result.append(", lovType: ");
        result.append(lovType);
        result.append(", format: ");
        result.append(format);
        result.append(", delegatedSearchForced: ");
        result.append(delegatedSearchForced);
        result.append(", userDelegatedSearchAllowed: ");
        result.append(userDelegatedSearchAllowed);
        result.append(", displayHint: ");
        result.append(displayHint);
        result.append(", indexAware: ");
        result.append(indexAware);
        result.append(')');
        return result.toString();
    }

} // BusinessObjectImpl
