/*
 * Stores eleven flags and indexes that describe a list of values as an EMF model object, each
 * attribute held in a plain field that starts at its matching default constant. Each typed setter
 * swaps the field and, when EMF reports that listeners want notifications, sends a SET
 * notification carrying the old and new value. The reflective eGet, eSet, eUnset and eIsSet switch
 * on the LovPackage feature ID and route to the same getters, setters and defaults, so typed and
 * reflective access see one shared state. eIsSet counts a value as set exactly when it differs
 * from its default, and unsetting writes that default back through the setter.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Implementation of LovProperties interface.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isHierarchical <em>Hierarchical</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isWithParameters <em>With Parameters</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isWithKeyValues <em>With Key Values</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isDelegatedSearchMandatory <em>Delegated Search Mandatory</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isUserDelegatedSearchAllowed <em>User Delegated Search Allowed</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#getColumnMappingIndex <em>Column Mapping Index</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#getLevelCount <em>Level Count</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isUserSearchOnKeyAllowed <em>User Search On Key Allowed</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isRefreshable <em>Refreshable</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isAnyLevelSelectionSupported <em>Any Level Selection Supported</em>}
 * </li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#getLevelMappingIndex <em>Level Mapping Index</em>}
 * </li>
 * </ul>
 * </p>
 */
public class LovPropertiesImpl extends EObjectImpl implements LovProperties {
    /**
     * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
     * 
     * @see #isHierarchical()
     */
    protected static final boolean HIERARCHICAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
     * 
     * @see #isHierarchical()
     */
    protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

    /**
     * The default value of the '{@link #isWithParameters() <em>With Parameters</em>}' attribute.
     * 
     * @see #isWithParameters()
     */
    protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWithParameters() <em>With Parameters</em>}' attribute.
     * 
     * @see #isWithParameters()
     */
    protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

    /**
     * The default value of the '{@link #isWithKeyValues() <em>With Key Values</em>}' attribute.
     * 
     * @see #isWithKeyValues()
     */
    protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWithKeyValues() <em>With Key Values</em>}' attribute.
     * 
     * @see #isWithKeyValues()
     */
    protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

    /**
     * The default value of the '{@link #isDelegatedSearchMandatory() <em>Delegated Search Mandatory</em>}' attribute.
     * 
     * @see #isDelegatedSearchMandatory()
     */
    protected static final boolean DELEGATED_SEARCH_MANDATORY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDelegatedSearchMandatory() <em>Delegated Search Mandatory</em>}' attribute.
     * 
     * @see #isDelegatedSearchMandatory()
     */
    protected boolean delegatedSearchMandatory = DELEGATED_SEARCH_MANDATORY_EDEFAULT;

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
     * The default value of the '{@link #getColumnMappingIndex() <em>Column Mapping Index</em>}' attribute.
     * 
     * @see #getColumnMappingIndex()
     */
    protected static final int COLUMN_MAPPING_INDEX_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getColumnMappingIndex() <em>Column Mapping Index</em>}' attribute.
     * 
     * @see #getColumnMappingIndex()
     */
    protected int columnMappingIndex = COLUMN_MAPPING_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
     * 
     * @see #getLevelCount()
     */
    protected static final int LEVEL_COUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
     * 
     * @see #getLevelCount()
     */
    protected int levelCount = LEVEL_COUNT_EDEFAULT;

    /**
     * The default value of the '{@link #isUserSearchOnKeyAllowed() <em>User Search On Key Allowed</em>}' attribute.
     * 
     * @see #isUserSearchOnKeyAllowed()
     */
    protected static final boolean USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUserSearchOnKeyAllowed() <em>User Search On Key Allowed</em>}' attribute.
     * 
     * @see #isUserSearchOnKeyAllowed()
     */
    protected boolean userSearchOnKeyAllowed = USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;

    /**
     * The default value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
     * 
     * @see #isRefreshable()
     */
    protected static final boolean REFRESHABLE_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
     * 
     * @see #isRefreshable()
     */
    protected boolean refreshable = REFRESHABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isAnyLevelSelectionSupported()
     * <em>Any Level Selection Supported</em>}' attribute.
     * 
     * @see #isAnyLevelSelectionSupported()
     */
    protected static final boolean ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAnyLevelSelectionSupported()
     * <em>Any Level Selection Supported</em>}' attribute.
     * 
     * @see #isAnyLevelSelectionSupported()
     */
    protected boolean anyLevelSelectionSupported = ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;

    /**
     * The default value of the '{@link #getLevelMappingIndex() <em>Level Mapping Index</em>}' attribute.
     * 
     * @see #getLevelMappingIndex()
     */
    protected static final int LEVEL_MAPPING_INDEX_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getLevelMappingIndex() <em>Level Mapping Index</em>}' attribute.
     * 
     * @see #getLevelMappingIndex()
     */
    protected int levelMappingIndex = LEVEL_MAPPING_INDEX_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can create instances; every field then starts
     * at its default, which leaves refreshable true and levelMappingIndex -1, all other flags
     * false and the two remaining ints 0.
     */
    protected LovPropertiesImpl() {
        super();
    }

    /**
     * Returns the LOV_PROPERTIES EClass from the package literals; EObjectImpl reports it from
     * eClass() unless another class has been set on the instance.
     */
    @Override
    protected EClass eStaticClass() {
        return LovPackage.Literals.LOV_PROPERTIES;
    }

    public boolean isHierarchical() {
        return hierarchical;
    }

    /**
     * Keeps the previous value so the notification can report both; the notification goes out
     * whenever listeners want one, even when the new value equals the old, e.g.
     * setHierarchical(false) on a fresh instance still reports false to false.
     */
    public void setHierarchical(boolean newHierarchical) {
        boolean oldHierarchical = hierarchical;
        hierarchical = newHierarchical;
        // eNotificationRequired is false when no adapters are attached or delivery is turned off,
        // and then the field changes silently and no notification object is allocated.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__HIERARCHICAL,
                    oldHierarchical, hierarchical));
    }

    public boolean isWithParameters() {
        return withParameters;
    }

    /**
     * LovProviderImpl.isKindOfHierarchy reads this flag through LovProperties for classic data
     * providers, so with hierarchical true and a QT source, flipping it from false to true changes
     * that result from false to true.
     */
    public void setWithParameters(boolean newWithParameters) {
        boolean oldWithParameters = withParameters;
        withParameters = newWithParameters;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__WITH_PARAMETERS,
                    oldWithParameters, withParameters));
    }

    public boolean isWithKeyValues() {
        return withKeyValues;
    }

    /**
     * Reflective eSet for LOV_PROPERTIES__WITH_KEY_VALUES lands here as well, so listeners get the
     * same single notification whether the value came through the typed or the reflective path.
     */
    public void setWithKeyValues(boolean newWithKeyValues) {
        boolean oldWithKeyValues = withKeyValues;
        withKeyValues = newWithKeyValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES,
                    oldWithKeyValues, withKeyValues));
    }

    public boolean isDelegatedSearchMandatory() {
        return delegatedSearchMandatory;
    }

    /**
     * Stored independently of userDelegatedSearchAllowed; nothing in this class keeps the two
     * flags consistent, so a caller that needs them to agree has to set both.
     */
    public void setDelegatedSearchMandatory(boolean newDelegatedSearchMandatory) {
        boolean oldDelegatedSearchMandatory = delegatedSearchMandatory;
        delegatedSearchMandatory = newDelegatedSearchMandatory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY,
                    oldDelegatedSearchMandatory, delegatedSearchMandatory));
    }

    public boolean isUserDelegatedSearchAllowed() {
        return userDelegatedSearchAllowed;
    }

    /**
     * LovProviderImpl's deprecated isUserDelegatedSearchSupported and isDelegatedSearchSupported
     * both answer with this flag, read back through LovProperties.isUserDelegatedSearchAllowed.
     */
    public void setUserDelegatedSearchAllowed(boolean newUserDelegatedSearchAllowed) {
        boolean oldUserDelegatedSearchAllowed = userDelegatedSearchAllowed;
        userDelegatedSearchAllowed = newUserDelegatedSearchAllowed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED,
                    oldUserDelegatedSearchAllowed, userDelegatedSearchAllowed));
    }

    public int getColumnMappingIndex() {
        return columnMappingIndex;
    }

    /**
     * Any int is stored as given, negatives included; changing 0 to 2 notifies with old 0 and new
     * 2 and makes eIsSet for this feature return true.
     */
    public void setColumnMappingIndex(int newColumnMappingIndex) {
        int oldColumnMappingIndex = columnMappingIndex;
        columnMappingIndex = newColumnMappingIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX,
                    oldColumnMappingIndex, columnMappingIndex));
    }

    public int getLevelCount() {
        return levelCount;
    }

    /**
     * Stored without comparing it to levelMappingIndex or the hierarchical flag, so keeping these
     * attributes coherent is up to the caller.
     */
    public void setLevelCount(int newLevelCount) {
        int oldLevelCount = levelCount;
        levelCount = newLevelCount;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__LEVEL_COUNT, oldLevelCount,
                    levelCount));
    }

    public boolean isUserSearchOnKeyAllowed() {
        return userSearchOnKeyAllowed;
    }

    /**
     * Stored independently of withKeyValues; this class never derives one flag from another, so
     * each attribute changes only through its own setter or the reflective switch.
     */
    public void setUserSearchOnKeyAllowed(boolean newUserSearchOnKeyAllowed) {
        boolean oldUserSearchOnKeyAllowed = userSearchOnKeyAllowed;
        userSearchOnKeyAllowed = newUserSearchOnKeyAllowed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED,
                    oldUserSearchOnKeyAllowed, userSearchOnKeyAllowed));
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    /**
     * The default here is true, unlike the other flags, so setRefreshable(false) is what makes
     * eIsSet report the feature as set, and eUnset drives the value back to true.
     */
    public void setRefreshable(boolean newRefreshable) {
        boolean oldRefreshable = refreshable;
        refreshable = newRefreshable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__REFRESHABLE, oldRefreshable,
                    refreshable));
    }

    public boolean isAnyLevelSelectionSupported() {
        return anyLevelSelectionSupported;
    }

    /**
     * LovProviderImpl.getLevelSelectionMode consults this flag through LovProperties, and when it
     * is true that method returns MemberSelectionMode.ANY for every selection type.
     */
    public void setAnyLevelSelectionSupported(boolean newAnyLevelSelectionSupported) {
        boolean oldAnyLevelSelectionSupported = anyLevelSelectionSupported;
        anyLevelSelectionSupported = newAnyLevelSelectionSupported;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED, oldAnyLevelSelectionSupported,
                    anyLevelSelectionSupported));
    }

    public int getLevelMappingIndex() {
        return levelMappingIndex;
    }

    /**
     * The default is -1, so a stored 0 counts as set; setLevelMappingIndex(0) on a fresh instance
     * notifies -1 to 0 and eIsSet then returns true.
     */
    public void setLevelMappingIndex(int newLevelMappingIndex) {
        int oldLevelMappingIndex = levelMappingIndex;
        levelMappingIndex = newLevelMappingIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX,
                    oldLevelMappingIndex, levelMappingIndex));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Maps each LovPackage feature ID of this class to its getter and boxes the primitive
        // result; the resolve and coreType arguments are only passed on for IDs this switch does
        // not handle.
        switch (featureID) {
        case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
            // Boolean.TRUE and Boolean.FALSE are shared constants, so boxing the flags this way
            // allocates nothing.
            return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
            return isWithParameters() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
            return isWithKeyValues() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
            return isDelegatedSearchMandatory() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
            return isUserDelegatedSearchAllowed() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
            // new Integer always allocates a fresh box, so callers must compare returned index
            // values with equals rather than ==.
            return new Integer(getColumnMappingIndex());
        case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
            return new Integer(getLevelCount());
        case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
            return isUserSearchOnKeyAllowed() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__REFRESHABLE:
            return isRefreshable() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
            return isAnyLevelSelectionSupported() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
            return new Integer(getLevelMappingIndex());
        }
        // Only IDs not matched above reach the superclass, since every handled case returns inside
        // the switch.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each branch casts and unboxes newValue, so it must be a non-null Boolean or Integer
        // matching the feature: null throws NullPointerException and a wrong box type throws
        // ClassCastException before any field changes.
        switch (featureID) {
        case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
            setHierarchical((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
            setWithParameters((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
            setWithKeyValues((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
            setDelegatedSearchMandatory((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
            setUserDelegatedSearchAllowed((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
            setColumnMappingIndex((Integer) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
            setLevelCount((Integer) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
            setUserSearchOnKeyAllowed((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__REFRESHABLE:
            setRefreshable((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
            setAnyLevelSelectionSupported((Boolean) newValue);
            return;
        case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
            setLevelMappingIndex((Integer) newValue);
            return;
        }
        // Feature IDs outside this class go to the superclass; each handled case returns first, so
        // the superclass never sees them.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting goes through the typed setter with the default constant, so listeners receive
        // a SET notification rather than an UNSET one, and afterwards eIsSet for that feature
        // returns false.
        switch (featureID) {
        case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
            setHierarchical(HIERARCHICAL_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
            setWithParameters(WITH_PARAMETERS_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
            setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
            setDelegatedSearchMandatory(DELEGATED_SEARCH_MANDATORY_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
            setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
            setColumnMappingIndex(COLUMN_MAPPING_INDEX_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
            setLevelCount(LEVEL_COUNT_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
            setUserSearchOnKeyAllowed(USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__REFRESHABLE:
            // Unsetting this feature leaves it true, because REFRESHABLE_EDEFAULT is true.
            setRefreshable(REFRESHABLE_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
            setAnyLevelSelectionSupported(ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT);
            return;
        case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
            // Restores -1, the only numeric default that is not 0.
            setLevelMappingIndex(LEVEL_MAPPING_INDEX_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Compares each field with its default instead of tracking whether a setter ran, so
        // explicitly setting a value equal to the default still reads as not set.
        switch (featureID) {
        case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
            return hierarchical != HIERARCHICAL_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
            return withParameters != WITH_PARAMETERS_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
            return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
            return delegatedSearchMandatory != DELEGATED_SEARCH_MANDATORY_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
            return userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
            return columnMappingIndex != COLUMN_MAPPING_INDEX_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
            return levelCount != LEVEL_COUNT_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
            return userSearchOnKeyAllowed != USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__REFRESHABLE:
            // Because the default is true, this returns true only after refreshable was set to
            // false.
            return refreshable != REFRESHABLE_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
            return anyLevelSelectionSupported != ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;
        case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
            // A fresh instance holds -1 and returns false; any other value, including 0, returns
            // true.
            return levelMappingIndex != LEVEL_MAPPING_INDEX_EDEFAULT;
        }
        // Inherited features are answered by the superclass.
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the superclass text, which in EMF includes the proxy URI, and skip
        // the attribute list.
        if (eIsProxy())
            return super.toString();

        // Starts from the superclass text and appends every attribute as name: value in
        // declaration order, e.g. " (hierarchical: false, withParameters: false, ...
        // levelMappingIndex: -1)" for a fresh instance.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (hierarchical: ");
        result.append(hierarchical);
        result.append(", withParameters: ");
        result.append(withParameters);
        result.append(", withKeyValues: ");
        result.append(withKeyValues);
        result.append(", delegatedSearchMandatory: ");
        result.append(delegatedSearchMandatory);
        result.append(", userDelegatedSearchAllowed: ");
        result.append(userDelegatedSearchAllowed);
        result.append(", columnMappingIndex: ");
        result.append(columnMappingIndex);
        result.append(", levelCount: ");
        result.append(levelCount);
        result.append(", userSearchOnKeyAllowed: ");
        result.append(userSearchOnKeyAllowed);
        result.append(", refreshable: ");
        result.append(refreshable);
        result.append(", anyLevelSelectionSupported: ");
        result.append(anyLevelSelectionSupported);
        result.append(", levelMappingIndex: ");
        result.append(levelMappingIndex);
        result.append(')');
        return result.toString();
    }

} //LovPropertiesImpl
