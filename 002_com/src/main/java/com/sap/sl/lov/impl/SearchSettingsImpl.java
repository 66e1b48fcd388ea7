package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SearchSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Search Settings</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.lov.impl.SearchSettingsImpl#getSearchPattern <em>Search Pattern</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.SearchSettingsImpl#isDelegatedSearch <em>Delegated Search</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.SearchSettingsImpl#isSearchInKey <em>Search In Key</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.SearchSettingsImpl#isMatchCase <em>Match Case</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.SearchSettingsImpl#isCaseSensitive <em>Case Sensitive</em>}</li>
 *   <li>{@link com.sap.sl.lov.impl.SearchSettingsImpl#isSearchOnKey <em>Search On Key</em>}</li>
 * </ul>
 * </p>
 *
 */
public class SearchSettingsImpl extends EObjectImpl implements SearchSettings {
	/**
	 * The default value of the '{@link #getSearchPattern() <em>Search Pattern</em>}' attribute.
	 * @see #getSearchPattern()
	 */
	protected static final String SEARCH_PATTERN_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSearchPattern() <em>Search Pattern</em>}' attribute.
	 * @see #getSearchPattern()
	 */
	protected String searchPattern = SEARCH_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedSearch() <em>Delegated Search</em>}' attribute.
	 * @see #isDelegatedSearch()
	 */
	protected static final boolean DELEGATED_SEARCH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedSearch() <em>Delegated Search</em>}' attribute.
	 * @see #isDelegatedSearch()
	 */
	protected boolean delegatedSearch = DELEGATED_SEARCH_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchInKey() <em>Search In Key</em>}' attribute.
	 * @see #isSearchInKey()
	 */
	protected static final boolean SEARCH_IN_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchInKey() <em>Search In Key</em>}' attribute.
	 * @see #isSearchInKey()
	 */
	protected boolean searchInKey = SEARCH_IN_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #isMatchCase() <em>Match Case</em>}' attribute.
	 * @see #isMatchCase()
	 */
	protected static final boolean MATCH_CASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMatchCase() <em>Match Case</em>}' attribute.
	 * @see #isMatchCase()
	 */
	protected boolean matchCase = MATCH_CASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCaseSensitive() <em>Case Sensitive</em>}' attribute.
	 * @see #isCaseSensitive()
	 */
	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCaseSensitive() <em>Case Sensitive</em>}' attribute.
	 * @see #isCaseSensitive()
	 */
	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchOnKey() <em>Search On Key</em>}' attribute.
	 * @see #isSearchOnKey()
	 */
	protected static final boolean SEARCH_ON_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchOnKey() <em>Search On Key</em>}' attribute.
	 * @see #isSearchOnKey()
	 */
	protected boolean searchOnKey = SEARCH_ON_KEY_EDEFAULT;

	/**
	 * Protected, so only subclasses and this package can create instances.
	 */
	protected SearchSettingsImpl() {
		super();
	}

	/**
	 * Reflective access by feature ID resolves against this metaclass, so the numbers 0 to 5 in
	 * the switches below must keep matching its features.
	 */
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.SEARCH_SETTINGS;
	}

	@Override
	public String getSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(String newSearchPattern) {
		String oldSearchPattern = searchPattern;
		searchPattern = newSearchPattern;
		// null is stored as given and counts as set in eIsSet, since it differs from the default
		// under equals.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN, oldSearchPattern, searchPattern));
	}

	@Override
	public boolean isDelegatedSearch() {
		return delegatedSearch;
	}

	@Override
	public void setDelegatedSearch(boolean newDelegatedSearch) {
		boolean oldDelegatedSearch = delegatedSearch;
		delegatedSearch = newDelegatedSearch;
		// Notifies even when the value is unchanged, as do all attribute setters here.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH, oldDelegatedSearch, delegatedSearch));
	}

	/**
	 * Same as {@link #isSearchOnKey()}.
	 */
	@Override
	@Deprecated
	public boolean isSearchInKey() {
		return isSearchOnKey();
	}

	/**
	 * Same as {@link #setSearchOnKey(boolean)}.
	 */
	@Override
	@Deprecated
	public void setSearchInKey(boolean newSearchInKey) {
		// Listeners therefore receive feature ID 5, not 2, and the searchInKey field itself is not
		// written.
		setSearchOnKey(newSearchInKey);
	}

	/**
	 * Same as {@link #isCaseSensitive()}.
	 */
	@Override
	@Deprecated
	public boolean isMatchCase() {
		return isCaseSensitive();
	}

	/**
	 * Same as {@link #setCaseSensitive(boolean)}.
	 */
	@Override
	@Deprecated
	public void setMatchCase(boolean newMatchCase) {
		// Listeners therefore receive feature ID 4, not 3, and the matchCase field itself is not
		// written.
		setCaseSensitive(newMatchCase);
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public void setCaseSensitive(boolean newCaseSensitive) {
		boolean oldCaseSensitive = caseSensitive;
		caseSensitive = newCaseSensitive;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE, oldCaseSensitive, caseSensitive));
	}

	@Override
	public boolean isSearchOnKey() {
		return searchOnKey;
	}

	@Override
	public void setSearchOnKey(boolean newSearchOnKey) {
		boolean oldSearchOnKey = searchOnKey;
		searchOnKey = newSearchOnKey;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY, oldSearchOnKey, searchOnKey));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
				return getSearchPattern();
			case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
				return isDelegatedSearch() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
				// Features 2 and 3 are read through their aliases, so they return searchOnKey and
				// caseSensitive.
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

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
				setSearchPattern((String)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
				// A null value for any boolean feature fails on unboxing.
				setDelegatedSearch((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
				setSearchInKey((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
				setMatchCase((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
				setCaseSensitive((Boolean)newValue);
				return;
			case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
				setSearchOnKey((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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
				// Through the aliases, unsetting feature 2 resets searchOnKey and unsetting
				// feature 3 resets caseSensitive.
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

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when its own field differs from its default.
		switch (featureID) {
			case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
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
		// An unresolved proxy prints only the base form.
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
	 * Plain flag outside the modelled features: no notification, not reachable through eGet or
	 * eSet, and not printed by toString.
	 */
	private boolean onlyCacheValues = false;

	@Deprecated
	public boolean onlyCacheValues() {
		return onlyCacheValues;
	}

	@Deprecated
	public void setOnlyCacheValues(boolean b) {
		onlyCacheValues = b;
	}

}
