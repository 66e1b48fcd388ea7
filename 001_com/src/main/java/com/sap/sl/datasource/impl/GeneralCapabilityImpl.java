/*
 * Stores six capability values for a data source, five boolean flags and one int, each starting
 * from its own default constant. Every typed setter stores its value and, when listeners are
 * attached, sends an EMF SET notification carrying the old and new values. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the feature ID to reach the same fields and setters, so
 * reflective and typed access always agree. Any other ID goes to EObjectImpl. eIsSet counts a
 * value equal to its default as not set.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.GeneralCapability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>General Capability</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.datasource.impl.GeneralCapabilityImpl#isCombinedQueriesSupported <em>Combined Queries Supported</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.GeneralCapabilityImpl#isViewQueryScriptAvailable <em>View Query Script Available</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.GeneralCapabilityImpl#isCustomQueryScriptSupported <em>Custom Query Script Supported</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.GeneralCapabilityImpl#isContextMultipleSelectionSupported <em>Context Multiple Selection Supported</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.GeneralCapabilityImpl#isShowHideScopeSupported <em>Show Hide Scope Supported</em>}</li>
 * <li>{@link com.sap.sl.datasource.impl.GeneralCapabilityImpl#getMaxValuesForInList <em>Max Values For In List</em>}</li>
 * </ul>
 * </p>
 */
public class GeneralCapabilityImpl extends EObjectImpl implements GeneralCapability
{
    /**
     * The default value of the '{@link #isCombinedQueriesSupported() <em>Combined Queries Supported</em>}' attribute.
     * @see #isCombinedQueriesSupported()
     */
    protected static final boolean COMBINED_QUERIES_SUPPORTED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCombinedQueriesSupported() <em>Combined Queries Supported</em>}' attribute.
     * @see #isCombinedQueriesSupported()
     */
    protected boolean combinedQueriesSupported = COMBINED_QUERIES_SUPPORTED_EDEFAULT;

    /**
     * The default value of the '{@link #isViewQueryScriptAvailable() <em>View Query Script Available</em>}' attribute.
     * @see #isViewQueryScriptAvailable()
     */
    protected static final boolean VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isViewQueryScriptAvailable() <em>View Query Script Available</em>}' attribute.
     * @see #isViewQueryScriptAvailable()
     */
    protected boolean viewQueryScriptAvailable = VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isCustomQueryScriptSupported() <em>Custom Query Script Supported</em>}' attribute.
     * @see #isCustomQueryScriptSupported()
     */
    protected static final boolean CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isCustomQueryScriptSupported() <em>Custom Query Script Supported</em>}' attribute.
     * @see #isCustomQueryScriptSupported()
     */
    protected boolean customQueryScriptSupported = CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT;

    /**
     * The default value of the '{@link #isContextMultipleSelectionSupported() <em>Context Multiple Selection Supported</em>}' attribute.
     * @see #isContextMultipleSelectionSupported()
     */
    protected static final boolean CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isContextMultipleSelectionSupported() <em>Context Multiple Selection Supported</em>}' attribute.
     * @see #isContextMultipleSelectionSupported()
     */
    protected boolean contextMultipleSelectionSupported = CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT;

    /**
     * The default value of the '{@link #isShowHideScopeSupported() <em>Show Hide Scope Supported</em>}' attribute.
     * @see #isShowHideScopeSupported()
     */
    protected static final boolean SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isShowHideScopeSupported() <em>Show Hide Scope Supported</em>}' attribute.
     * @see #isShowHideScopeSupported()
     */
    protected boolean showHideScopeSupported = SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxValuesForInList() <em>Max Values For In List</em>}' attribute.
     * @see #getMaxValuesForInList()
     */
    protected static final int MAX_VALUES_FOR_IN_LIST_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getMaxValuesForInList() <em>Max Values For In List</em>}' attribute.
     * @see #getMaxValuesForInList()
     */
    protected int maxValuesForInList = MAX_VALUES_FOR_IN_LIST_EDEFAULT;

    /**
     * Protected, so only code in this package or a subclass can construct an instance directly.
     */
    protected GeneralCapabilityImpl()
    {
        super();
    }

    /**
     * Returns the metaclass whose feature IDs the reflective switch statements below are keyed on.
     */
    @Override
    protected EClass eStaticClass()
    {
        return DatasourcePackage.Literals.GENERAL_CAPABILITY;
    }

    /**
     * Returns the cached field directly; a fresh instance reports false.
     */
    public boolean isCombinedQueriesSupported()
    {
        return combinedQueriesSupported;
    }

    /**
     * Stores the flag without comparing it to the old one, so a SET notification with equal old
     * and new values is still sent when listeners exist. The other five setters follow this same
     * pattern.
     */
    public void setCombinedQueriesSupported(boolean newCombinedQueriesSupported)
    {
        boolean oldCombinedQueriesSupported = combinedQueriesSupported;
        combinedQueriesSupported = newCombinedQueriesSupported;
        // eNotificationRequired is false while no adapters are attached, which skips building the
        // notification object entirely.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED, oldCombinedQueriesSupported, combinedQueriesSupported));
    }

    public boolean isViewQueryScriptAvailable()
    {
        return viewQueryScriptAvailable;
    }

    /**
     * The default is false, so calling setViewQueryScriptAvailable(true) makes eIsSet report this
     * feature as set.
     */
    public void setViewQueryScriptAvailable(boolean newViewQueryScriptAvailable)
    {
        boolean oldViewQueryScriptAvailable = viewQueryScriptAvailable;
        viewQueryScriptAvailable = newViewQueryScriptAvailable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE, oldViewQueryScriptAvailable, viewQueryScriptAvailable));
    }

    /**
     * Unlike the first two flags, this one starts as true.
     */
    public boolean isCustomQueryScriptSupported()
    {
        return customQueryScriptSupported;
    }

    /**
     * Because the default is true, setting true leaves eIsSet reporting the feature as unset, and
     * only false marks it set.
     */
    public void setCustomQueryScriptSupported(boolean newCustomQueryScriptSupported)
    {
        boolean oldCustomQueryScriptSupported = customQueryScriptSupported;
        customQueryScriptSupported = newCustomQueryScriptSupported;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED, oldCustomQueryScriptSupported, customQueryScriptSupported));
    }

    public boolean isContextMultipleSelectionSupported()
    {
        return contextMultipleSelectionSupported;
    }

    /**
     * The default is false, so only true marks this feature as set for eIsSet.
     */
    public void setContextMultipleSelectionSupported(boolean newContextMultipleSelectionSupported)
    {
        boolean oldContextMultipleSelectionSupported = contextMultipleSelectionSupported;
        contextMultipleSelectionSupported = newContextMultipleSelectionSupported;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED, oldContextMultipleSelectionSupported, contextMultipleSelectionSupported));
    }

    public boolean isShowHideScopeSupported()
    {
        return showHideScopeSupported;
    }

    /**
     * The default is true, as for the custom-query flag, so only false makes eIsSet return true
     * here.
     */
    public void setShowHideScopeSupported(boolean newShowHideScopeSupported)
    {
        boolean oldShowHideScopeSupported = showHideScopeSupported;
        showHideScopeSupported = newShowHideScopeSupported;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED, oldShowHideScopeSupported, showHideScopeSupported));
    }

    /**
     * A fresh instance returns -1, the default constant.
     */
    public int getMaxValuesForInList()
    {
        return maxValuesForInList;
    }

    /**
     * Accepts any int without a range check. Only -1, the default, leaves eIsSet reporting the
     * feature as unset; 0 or any other value marks it set.
     */
    public void setMaxValuesForInList(int newMaxValuesForInList)
    {
        int oldMaxValuesForInList = maxValuesForInList;
        maxValuesForInList = newMaxValuesForInList;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST, oldMaxValuesForInList, maxValuesForInList));
    }

    /**
     * Boxes the booleans to the shared Boolean.TRUE or Boolean.FALSE constants and the int to a
     * new Integer. The resolve and coreType flags are not used for these six features; unlisted
     * IDs go to EObjectImpl.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
                return isCombinedQueriesSupported() ? Boolean.TRUE : Boolean.FALSE;
            case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
                return isViewQueryScriptAvailable() ? Boolean.TRUE : Boolean.FALSE;
            case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
                return isCustomQueryScriptSupported() ? Boolean.TRUE : Boolean.FALSE;
            case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
                return isContextMultipleSelectionSupported() ? Boolean.TRUE : Boolean.FALSE;
            case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
                return isShowHideScopeSupported() ? Boolean.TRUE : Boolean.FALSE;
            case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
                return new Integer(getMaxValuesForInList());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Unboxes newValue through a cast. A null value throws NullPointerException, and a value of
     * the wrong wrapper type throws ClassCastException, before the setter runs and before any
     * field changes.
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
                setCombinedQueriesSupported(((Boolean)newValue).booleanValue());
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
                setViewQueryScriptAvailable(((Boolean)newValue).booleanValue());
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
                setCustomQueryScriptSupported(((Boolean)newValue).booleanValue());
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
                setContextMultipleSelectionSupported(((Boolean)newValue).booleanValue());
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
                setShowHideScopeSupported(((Boolean)newValue).booleanValue());
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
                setMaxValuesForInList(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores the default through the typed setter, so listeners still get a SET notification.
     * For example, unsetting combined queries after it was set to true notifies a change from true
     * to false.
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
                setCombinedQueriesSupported(COMBINED_QUERIES_SUPPORTED_EDEFAULT);
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
                setViewQueryScriptAvailable(VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT);
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
                setCustomQueryScriptSupported(CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT);
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
                setContextMultipleSelectionSupported(CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT);
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
                setShowHideScopeSupported(SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT);
                return;
            case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
                setMaxValuesForInList(MAX_VALUES_FOR_IN_LIST_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Compares each field with its default instead of recording explicit sets. After
     * setMaxValuesForInList(-1) the feature reads as unset; after setMaxValuesForInList(0) it
     * reads as set.
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
                return combinedQueriesSupported != COMBINED_QUERIES_SUPPORTED_EDEFAULT;
            case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
                return viewQueryScriptAvailable != VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT;
            case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
                return customQueryScriptSupported != CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT;
            case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
                return contextMultipleSelectionSupported != CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT;
            case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
                return showHideScopeSupported != SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT;
            case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
                return maxValuesForInList != MAX_VALUES_FOR_IN_LIST_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy returns only the superclass text and lists no field values.
        if (eIsProxy()) return super.toString();

        // With every field at its default, the appended suffix reads " (combinedQueriesSupported:
        // false, viewQueryScriptAvailable: false, customQueryScriptSupported: true,
        // contextMultipleSelectionSupported: false, showHideScopeSupported: true,
        // maxValuesForInList: -1)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (combinedQueriesSupported: ");
        result.append(combinedQueriesSupported);
        result.append(", viewQueryScriptAvailable: ");
        result.append(viewQueryScriptAvailable);
        result.append(", customQueryScriptSupported: ");
        result.append(customQueryScriptSupported);
        result.append(", contextMultipleSelectionSupported: ");
        result.append(contextMultipleSelectionSupported);
        result.append(", showHideScopeSupported: ");
        result.append(showHideScopeSupported);
        result.append(", maxValuesForInList: ");
        result.append(maxValuesForInList);
        result.append(')');
        return result.toString();
    }

} //GeneralCapabilityImpl
