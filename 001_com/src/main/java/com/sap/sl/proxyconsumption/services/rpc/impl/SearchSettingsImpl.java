package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * Search settings
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#isMatchCase <em>Match Case</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#isDelegated <em>Delegated</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SearchSettingsImpl#isOnKey <em>On Key</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SearchSettingsImpl extends EObjectImpl implements SearchSettings
{
    /**
     * The default value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPattern()
     * @generated
     * @ordered
     */
    protected static final String PATTERN_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPattern()
     * @generated
     * @ordered
     */
    protected String pattern = PATTERN_EDEFAULT;

    /**
     * The default value of the '{@link #isMatchCase() <em>Match Case</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isMatchCase()
     * @generated
     * @ordered
     */
    protected static final boolean MATCH_CASE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMatchCase() <em>Match Case</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isMatchCase()
     * @generated
     * @ordered
     */
    protected boolean matchCase = MATCH_CASE_EDEFAULT;

    /**
     * The default value of the '{@link #isDelegated() <em>Delegated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDelegated()
     * @generated
     * @ordered
     */
    protected static final boolean DELEGATED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDelegated() <em>Delegated</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDelegated()
     * @generated
     * @ordered
     */
    protected boolean delegated = DELEGATED_EDEFAULT;

    /**
     * The default value of the '{@link #isOnKey() <em>On Key</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isOnKey()
     * @generated
     * @ordered
     */
    protected static final boolean ON_KEY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isOnKey() <em>On Key</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isOnKey()
     * @generated
     * @ordered
     */
    protected boolean onKey = ON_KEY_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected SearchSettingsImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return rpcPackage.Literals.SEARCH_SETTINGS;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getPattern()
    {
        return pattern;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPattern(String newPattern)
    {
        String oldPattern = pattern;
        pattern = newPattern;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__PATTERN, oldPattern, pattern));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isMatchCase()
    {
        return matchCase;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setMatchCase(boolean newMatchCase)
    {
        boolean oldMatchCase = matchCase;
        matchCase = newMatchCase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__MATCH_CASE, oldMatchCase, matchCase));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isDelegated()
    {
        return delegated;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDelegated(boolean newDelegated)
    {
        boolean oldDelegated = delegated;
        delegated = newDelegated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__DELEGATED, oldDelegated, delegated));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isOnKey()
    {
        return onKey;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setOnKey(boolean newOnKey)
    {
        boolean oldOnKey = onKey;
        onKey = newOnKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SEARCH_SETTINGS__ON_KEY, oldOnKey, onKey));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case rpcPackage.SEARCH_SETTINGS__PATTERN:
                return getPattern();
            case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
                return isMatchCase() ? Boolean.TRUE : Boolean.FALSE;
            case rpcPackage.SEARCH_SETTINGS__DELEGATED:
                return isDelegated() ? Boolean.TRUE : Boolean.FALSE;
            case rpcPackage.SEARCH_SETTINGS__ON_KEY:
                return isOnKey() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case rpcPackage.SEARCH_SETTINGS__PATTERN:
                setPattern((String)newValue);
                return;
            case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
                setMatchCase((Boolean)newValue);
                return;
            case rpcPackage.SEARCH_SETTINGS__DELEGATED:
                setDelegated((Boolean)newValue);
                return;
            case rpcPackage.SEARCH_SETTINGS__ON_KEY:
                setOnKey((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case rpcPackage.SEARCH_SETTINGS__PATTERN:
                setPattern(PATTERN_EDEFAULT);
                return;
            case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
                setMatchCase(MATCH_CASE_EDEFAULT);
                return;
            case rpcPackage.SEARCH_SETTINGS__DELEGATED:
                setDelegated(DELEGATED_EDEFAULT);
                return;
            case rpcPackage.SEARCH_SETTINGS__ON_KEY:
                setOnKey(ON_KEY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case rpcPackage.SEARCH_SETTINGS__PATTERN:
                return PATTERN_EDEFAULT == null ? pattern != null : !PATTERN_EDEFAULT.equals(pattern);
            case rpcPackage.SEARCH_SETTINGS__MATCH_CASE:
                return matchCase != MATCH_CASE_EDEFAULT;
            case rpcPackage.SEARCH_SETTINGS__DELEGATED:
                return delegated != DELEGATED_EDEFAULT;
            case rpcPackage.SEARCH_SETTINGS__ON_KEY:
                return onKey != ON_KEY_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (pattern: ");
        result.append(pattern);
        result.append(", matchCase: ");
        result.append(matchCase);
        result.append(", delegated: ");
        result.append(delegated);
        result.append(", onKey: ");
        result.append(onKey);
        result.append(')');
        return result.toString();
    }

} //SearchSettingsImpl
