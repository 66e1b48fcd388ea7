package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * Session variables
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getBoUser <em>Bo User</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getDbUser <em>Db User</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getDbPass <em>Db Pass</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getPreferredViewingLocale <em>Preferred Viewing Locale</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SessionVariablesImpl#getBoLanguage <em>Bo Language</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SessionVariablesImpl extends EObjectImpl implements SessionVariables
{
    /**
     * The default value of the '{@link #getBoUser() <em>Bo User</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBoUser()
     * @generated
     * @ordered
     */
    protected static final String BO_USER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBoUser() <em>Bo User</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBoUser()
     * @generated
     * @ordered
     */
    protected String boUser = BO_USER_EDEFAULT;

    /**
     * The default value of the '{@link #getDbUser() <em>Db User</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDbUser()
     * @generated
     * @ordered
     */
    protected static final String DB_USER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDbUser() <em>Db User</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDbUser()
     * @generated
     * @ordered
     */
    protected String dbUser = DB_USER_EDEFAULT;

    /**
     * The default value of the '{@link #getDbPass() <em>Db Pass</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDbPass()
     * @generated
     * @ordered
     */
    protected static final String DB_PASS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDbPass() <em>Db Pass</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDbPass()
     * @generated
     * @ordered
     */
    protected String dbPass = DB_PASS_EDEFAULT;

    /**
     * The default value of the '{@link #getPreferredViewingLocale() <em>Preferred Viewing Locale</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPreferredViewingLocale()
     * @generated
     * @ordered
     */
    protected static final String PREFERRED_VIEWING_LOCALE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPreferredViewingLocale() <em>Preferred Viewing Locale</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPreferredViewingLocale()
     * @generated
     * @ordered
     */
    protected String preferredViewingLocale = PREFERRED_VIEWING_LOCALE_EDEFAULT;

    /**
     * The default value of the '{@link #getBoLanguage() <em>Bo Language</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBoLanguage()
     * @generated
     * @ordered
     */
    protected static final String BO_LANGUAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBoLanguage() <em>Bo Language</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBoLanguage()
     * @generated
     * @ordered
     */
    protected String boLanguage = BO_LANGUAGE_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected SessionVariablesImpl()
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
        return rpcPackage.Literals.SESSION_VARIABLES;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getBoUser()
    {
        return boUser;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setBoUser(String newBoUser)
    {
        String oldBoUser = boUser;
        boUser = newBoUser;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__BO_USER, oldBoUser, boUser));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getDbUser()
    {
        return dbUser;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDbUser(String newDbUser)
    {
        String oldDbUser = dbUser;
        dbUser = newDbUser;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__DB_USER, oldDbUser, dbUser));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getDbPass()
    {
        return dbPass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDbPass(String newDbPass)
    {
        String oldDbPass = dbPass;
        dbPass = newDbPass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__DB_PASS, oldDbPass, dbPass));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getPreferredViewingLocale()
    {
        return preferredViewingLocale;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPreferredViewingLocale(String newPreferredViewingLocale)
    {
        String oldPreferredViewingLocale = preferredViewingLocale;
        preferredViewingLocale = newPreferredViewingLocale;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE, oldPreferredViewingLocale, preferredViewingLocale));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getBoLanguage()
    {
        return boLanguage;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setBoLanguage(String newBoLanguage)
    {
        String oldBoLanguage = boLanguage;
        boLanguage = newBoLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__BO_LANGUAGE, oldBoLanguage, boLanguage));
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
            case rpcPackage.SESSION_VARIABLES__BO_USER:
                return getBoUser();
            case rpcPackage.SESSION_VARIABLES__DB_USER:
                return getDbUser();
            case rpcPackage.SESSION_VARIABLES__DB_PASS:
                return getDbPass();
            case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
                return getPreferredViewingLocale();
            case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
                return getBoLanguage();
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
            case rpcPackage.SESSION_VARIABLES__BO_USER:
                setBoUser((String)newValue);
                return;
            case rpcPackage.SESSION_VARIABLES__DB_USER:
                setDbUser((String)newValue);
                return;
            case rpcPackage.SESSION_VARIABLES__DB_PASS:
                setDbPass((String)newValue);
                return;
            case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
                setPreferredViewingLocale((String)newValue);
                return;
            case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
                setBoLanguage((String)newValue);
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
            case rpcPackage.SESSION_VARIABLES__BO_USER:
                setBoUser(BO_USER_EDEFAULT);
                return;
            case rpcPackage.SESSION_VARIABLES__DB_USER:
                setDbUser(DB_USER_EDEFAULT);
                return;
            case rpcPackage.SESSION_VARIABLES__DB_PASS:
                setDbPass(DB_PASS_EDEFAULT);
                return;
            case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
                setPreferredViewingLocale(PREFERRED_VIEWING_LOCALE_EDEFAULT);
                return;
            case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
                setBoLanguage(BO_LANGUAGE_EDEFAULT);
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
            case rpcPackage.SESSION_VARIABLES__BO_USER:
                return BO_USER_EDEFAULT == null ? boUser != null : !BO_USER_EDEFAULT.equals(boUser);
            case rpcPackage.SESSION_VARIABLES__DB_USER:
                return DB_USER_EDEFAULT == null ? dbUser != null : !DB_USER_EDEFAULT.equals(dbUser);
            case rpcPackage.SESSION_VARIABLES__DB_PASS:
                return DB_PASS_EDEFAULT == null ? dbPass != null : !DB_PASS_EDEFAULT.equals(dbPass);
            case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
                return PREFERRED_VIEWING_LOCALE_EDEFAULT == null ? preferredViewingLocale != null : !PREFERRED_VIEWING_LOCALE_EDEFAULT.equals(preferredViewingLocale);
            case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
                return BO_LANGUAGE_EDEFAULT == null ? boLanguage != null : !BO_LANGUAGE_EDEFAULT.equals(boLanguage);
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
        result.append(" (boUser: ");
        result.append(boUser);
        result.append(", dbUser: ");
        result.append(dbUser);
        result.append(", dbPass: ");
        result.append(dbPass == null ? null : "****");
        result.append(", preferredViewingLocale: ");
        result.append(preferredViewingLocale);
        result.append(", boLanguage: ");
        result.append(boLanguage);
        result.append(')');
        return result.toString();
    }

} //SessionVariablesImpl
