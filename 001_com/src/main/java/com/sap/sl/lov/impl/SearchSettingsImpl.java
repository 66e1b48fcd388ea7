/*
 * Holds the search options of a list of values as an EMF model object: a search pattern and flags
 * for delegated search, case sensitivity and searching on the key. Each setter stores its value
 * and, when listeners are attached, sends a SET notification tagged with a LovPackage feature
 * constant. eGet, eSet and eUnset switch on those constants to reach the typed methods. The
 * deprecated names searchInKey and matchCase forward to searchOnKey and caseSensitive, so both
 * names read and write the same field.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SearchSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SearchSettingsImpl extends EObjectImpl implements SearchSettings {

    protected static final String SEARCH_PATTERN_EDEFAULT = "";
    /**
     * Default for the pattern; eUnset restores it, and setSearchPattern stores null as given.
     */
    protected String searchPattern = SEARCH_PATTERN_EDEFAULT;

    protected static final boolean DELEGATED_SEARCH_EDEFAULT = false;

    protected boolean delegatedSearch = DELEGATED_SEARCH_EDEFAULT;

    protected static final boolean SEARCH_IN_KEY_EDEFAULT = false;
    protected boolean searchInKey = SEARCH_IN_KEY_EDEFAULT;

    protected static final boolean MATCH_CASE_EDEFAULT = false;
    protected boolean matchCase = MATCH_CASE_EDEFAULT;

    protected static final boolean CASE_SENSITIVE_EDEFAULT = false;
    protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

    protected static final boolean SEARCH_ON_KEY_EDEFAULT = false;
    protected boolean searchOnKey = SEARCH_ON_KEY_EDEFAULT;

    /**
     * Protected, so instances come from subclasses or from code in this package.
     */
    protected SearchSettingsImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return LovPackage.Literals.SEARCH_SETTINGS;
    }

    public String getSearchPattern() {
        return searchPattern;
    }

    /**
     * Notifies on every call, even when the pattern is unchanged.
     */
    public void setSearchPattern(String newSearchPattern) {
        String oldSearchPattern = searchPattern;
        searchPattern = newSearchPattern;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN, oldSearchPattern, searchPattern));
    }

    public boolean isDelegatedSearch() {
        return delegatedSearch;
    }

    public void setDelegatedSearch(boolean newDelegatedSearch) {
        boolean oldDelegatedSearch = delegatedSearch;
        delegatedSearch = newDelegatedSearch;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH, oldDelegatedSearch, delegatedSearch));
    }

    /**
     * Reads searchOnKey, so it always matches isSearchOnKey.
     */
    @Deprecated
    public boolean isSearchInKey() {
        return isSearchOnKey();
    }

    /**
     * Writes searchOnKey through its setter, so the notification carries SEARCH_ON_KEY, not
     * SEARCH_IN_KEY, as its feature id.
     */
    @Deprecated
    public void setSearchInKey(boolean newSearchInKey) {
        setSearchOnKey(newSearchInKey);
    }

    /**
     * Reads caseSensitive, so it always matches isCaseSensitive.
     */
    @Deprecated
    public boolean isMatchCase() {
        return isCaseSensitive();
    }

    /**
     * Writes caseSensitive through its setter; the notification is tagged CASE_SENSITIVE.
     */
    @Deprecated
    public void setMatchCase(boolean newMatchCase) {
        setCaseSensitive(newMatchCase);
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public void setCaseSensitive(boolean newCaseSensitive) {
        boolean oldCaseSensitive = caseSensitive;
        caseSensitive = newCaseSensitive;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE, oldCaseSensitive, caseSensitive));
    }

    public boolean isSearchOnKey() {
        return searchOnKey;
    }

    public void setSearchOnKey(boolean newSearchOnKey) {
        boolean oldSearchOnKey = searchOnKey;
        searchOnKey = newSearchOnKey;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY, oldSearchOnKey, searchOnKey));
    }

    /**
     * The two ids of each forwarded pair reach the same field: after setSearchOnKey(true), both
     * SEARCH_IN_KEY and SEARCH_ON_KEY return Boolean.TRUE. Unknown ids go to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
            return getSearchPattern();
        case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
            return isDelegatedSearch() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
            return isSearchInKey() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
            return isMatchCase() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
            return isCaseSensitive() ? Boolean.TRUE : Boolean.FALSE;
        case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
            return isSearchOnKey() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Writes through the typed setters; a value of the wrong type fails the cast, and null fails
     * when a Boolean is unboxed.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
            setSearchPattern((String) newValue);
            return;
        case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
            setDelegatedSearch((Boolean) newValue);
            return;
        case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
            setSearchInKey((Boolean) newValue);
            return;
        case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
            setMatchCase((Boolean) newValue);
            return;
        case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
            setCaseSensitive((Boolean) newValue);
            return;
        case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
            setSearchOnKey((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each case resets a value through a setter to its default, so a notification is sent.
     * Unsetting SEARCH_IN_KEY or MATCH_CASE resets searchOnKey or caseSensitive.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
            setSearchPattern(SEARCH_PATTERN_EDEFAULT);
            return;
        case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
            setDelegatedSearch(DELEGATED_SEARCH_EDEFAULT);
            return;
        case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
            setSearchInKey(SEARCH_IN_KEY_EDEFAULT);
            return;
        case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
            setMatchCase(MATCH_CASE_EDEFAULT);
            return;
        case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
            setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
            return;
        case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
            setSearchOnKey(SEARCH_ON_KEY_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when its value differs from its default; for example, caseSensitive
     * true makes CASE_SENSITIVE set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
            // Compared with equals, so a null pattern counts as set.
            return SEARCH_PATTERN_EDEFAULT == null ? searchPattern != null : !SEARCH_PATTERN_EDEFAULT.equals(searchPattern);
        case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
            return delegatedSearch != DELEGATED_SEARCH_EDEFAULT;
        case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
            return searchInKey != SEARCH_IN_KEY_EDEFAULT;
        case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
            return matchCase != MATCH_CASE_EDEFAULT;
        case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
            return caseSensitive != CASE_SENSITIVE_EDEFAULT;
        case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
            return searchOnKey != SEARCH_ON_KEY_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the superclass text; otherwise each field is appended in turn.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (searchPattern: ");
        result.append(searchPattern);
        result.append(", delegatedSearch: ");
        result.append(delegatedSearch);
        result.append(", searchInKey: ");
        result.append(searchInKey);
        result.append(", matchCase: ");
        result.append(matchCase);
        result.append(", caseSensitive: ");
        result.append(caseSensitive);
        result.append(", searchOnKey: ");
        result.append(searchOnKey);
        result.append(')');
        return result.toString();
    }

    /**
     * Plain flag outside the model features: no notification, no feature id, and not shown by
     * toString.
     */
    private boolean onlyCacheValues = false;

    @Deprecated
    public boolean onlyCacheValues() {
        return this.onlyCacheValues;
    }

    @Deprecated
    public void setOnlyCacheValues(boolean onlyCache) {
        this.onlyCacheValues = onlyCache;
    }
} //SearchSettingsImpl
