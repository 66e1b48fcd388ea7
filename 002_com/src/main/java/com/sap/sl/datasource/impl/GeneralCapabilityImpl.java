/*
 * Holds five capability flags and one integer limit as an EMF object, each stored in a field that
 * starts at its declared default constant. Every typed setter stores the value and, when listeners
 * are attached, sends a SET notification with the old and new value, even if they are equal. The
 * reflective eGet, eSet, eUnset and eIsSet switches map each feature id to the typed accessors,
 * boxing primitives on read and unboxing them on write, and hand unknown ids to EObjectImpl. A
 * feature counts as set only when its field differs from its default, and unsetting writes the
 * default back through the setter.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.GeneralCapability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class GeneralCapabilityImpl extends EObjectImpl implements GeneralCapability {
	
	/**
	 * Each default constant serves three roles: it is the initial field value, the value eUnset
	 * restores, and the reference eIsSet compares against. Changing a constant therefore changes
	 * all three behaviours.
	 */
	protected static final boolean COMBINED_QUERIES_SUPPORTED_EDEFAULT = false;
	protected boolean combinedQueriesSupported = COMBINED_QUERIES_SUPPORTED_EDEFAULT;
	
	protected static final boolean VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT = false;
	protected boolean viewQueryScriptAvailable = VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT;
	
	/**
	 * Unlike the first two flags, this one and showHideScopeSupported default to true, so eIsSet
	 * reports them as set only once they become false.
	 */
	protected static final boolean CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT = true;
	protected boolean customQueryScriptSupported = CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT;
	
	protected static final boolean CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT = false;
	protected boolean contextMultipleSelectionSupported = CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT;

	protected static final boolean SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT = true;
	protected boolean showHideScopeSupported = SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT;
	
	/**
	 * Starts at -1, and eIsSet treats only values other than -1 as set. Setting 0 therefore counts
	 * as set, while setting -1 back cannot be told apart from never setting it.
	 */
	protected static final int MAX_VALUES_FOR_IN_LIST_EDEFAULT = -1;
	protected int maxValuesForInList = MAX_VALUES_FOR_IN_LIST_EDEFAULT;
	protected GeneralCapabilityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.GENERAL_CAPABILITY;
	}
	
	public boolean isCombinedQueriesSupported() {
		return combinedQueriesSupported;
	}

	public void setCombinedQueriesSupported(boolean newCombinedQueriesSupported) {
		// The old value is captured before the write so the notification can report the change.
		boolean oldCombinedQueriesSupported = combinedQueriesSupported;
		combinedQueriesSupported = newCombinedQueriesSupported;
		// Skips building the notification when no adapter listens; the field is written either
		// way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED, oldCombinedQueriesSupported, combinedQueriesSupported));
	}

	public boolean isViewQueryScriptAvailable() {
		return viewQueryScriptAvailable;
	}

	public void setViewQueryScriptAvailable(boolean newViewQueryScriptAvailable) {
		boolean oldViewQueryScriptAvailable = viewQueryScriptAvailable;
		viewQueryScriptAvailable = newViewQueryScriptAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE, oldViewQueryScriptAvailable, viewQueryScriptAvailable));
	}

	public boolean isCustomQueryScriptSupported() {
		return customQueryScriptSupported;
	}

	public void setCustomQueryScriptSupported(boolean newCustomQueryScriptSupported) {
		boolean oldCustomQueryScriptSupported = customQueryScriptSupported;
		customQueryScriptSupported = newCustomQueryScriptSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED, oldCustomQueryScriptSupported, customQueryScriptSupported));
	}

	public boolean isContextMultipleSelectionSupported() {
		return contextMultipleSelectionSupported;
	}

	public void setContextMultipleSelectionSupported(boolean newContextMultipleSelectionSupported) {
		boolean oldContextMultipleSelectionSupported = contextMultipleSelectionSupported;
		contextMultipleSelectionSupported = newContextMultipleSelectionSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED, oldContextMultipleSelectionSupported, contextMultipleSelectionSupported));
	}



	public boolean isShowHideScopeSupported() {
		return showHideScopeSupported;
	}
	
	public void setShowHideScopeSupported(boolean newShowHideScopeSupported) {
		boolean oldShowHideScopeSupported = showHideScopeSupported;
		showHideScopeSupported = newShowHideScopeSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED, oldShowHideScopeSupported, showHideScopeSupported));
	}

	public int getMaxValuesForInList() {
		return maxValuesForInList;
	}

	/**
	 * No range check is applied, so any int is stored as given, including negative values other
	 * than -1.
	 */
	public void setMaxValuesForInList(int newMaxValuesForInList) {
		int oldMaxValuesForInList = maxValuesForInList;
		maxValuesForInList = newMaxValuesForInList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST, oldMaxValuesForInList, maxValuesForInList));
	}

	/**
	 * Returns boxed values, since reflective callers receive Object: booleans as the shared
	 * Boolean constants and the limit as a new Integer.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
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
	 * Casts newValue to Boolean or Integer and unboxes it, so a null or wrongly typed value throws
	 * before any field changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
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
	 * Resets by calling the setters with the defaults, so listeners receive an ordinary SET
	 * notification rather than an UNSET one.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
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
	 * Compares each field to its default instead of tracking whether a setter was ever called. For
	 * example, after setCustomQueryScriptSupported(true) on a fresh object, this feature still
	 * reads as not set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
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

	/**
	 * A proxy prints only the inherited form; otherwise all six fields are appended in declaration
	 * order inside parentheses.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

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

}
