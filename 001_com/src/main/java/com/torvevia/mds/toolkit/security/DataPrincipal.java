/*
 * Holds one principal's name, numeric id, and user and valid flags as an EMF object. Each setter
 * stores the new value and sends a SET notification with the old and new values, but only when
 * listeners need it. The reflective eGet, eSet, eUnset and eIsSet methods route SecurityPackage
 * feature IDs to those accessors and pass any other ID to the superclass. Generic EMF code and
 * typed callers therefore see the same state.
 */
package com.torvevia.mds.toolkit.security;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DataPrincipal extends EObjectImpl implements EObject {

    /**
     * Each EDEFAULT constant is the value a new object starts with, the value eUnset restores and
     * the value eIsSet compares against.
     */
    protected static final String PRINCIPAL_NAME_EDEFAULT = null;

    protected String principalName = PRINCIPAL_NAME_EDEFAULT;

    protected static final int PRINCIPAL_ID_EDEFAULT = 0;

    protected int principalId = PRINCIPAL_ID_EDEFAULT;

    protected static final boolean USER_EDEFAULT = false;

    protected boolean user = USER_EDEFAULT;

    protected static final boolean VALID_EDEFAULT = false;

    protected boolean valid = VALID_EDEFAULT;

    @Override
    protected EClass eStaticClass() {
        return SecurityPackage.Literals.DATA_PRINCIPAL;
    }

    /**
     * Returns the value of the '{@link com.torvevia.mds.toolkit.security.DataPrincipal#getPrincipalName <em>Principal Name</em>}' attribute.
     */
    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String newPrincipalName) {
        // The old value is captured before the assignment so the notification can report both
        // sides of the change.
        String oldPrincipalName = principalName;
        principalName = newPrincipalName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME, oldPrincipalName, principalName));
    }

    public int getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(int newPrincipalId) {
        int oldPrincipalId = principalId;
        principalId = newPrincipalId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID, oldPrincipalId, principalId));
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean newUser) {
        boolean oldUser = user;
        user = newUser;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__USER, oldUser, user));
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean newValid) {
        boolean oldValid = valid;
        valid = newValid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SecurityPackage.DATA_PRINCIPAL__VALID, oldValid, valid));
    }

    /**
     * Primitive fields are boxed here because the reflective API returns Object; resolve and
     * coreType only matter to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                return getPrincipalName();
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                return new Integer(getPrincipalId());
            case SecurityPackage.DATA_PRINCIPAL__USER:
                return isUser() ? Boolean.TRUE : Boolean.FALSE;
            case SecurityPackage.DATA_PRINCIPAL__VALID:
                return isValid() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The casts assume newValue matches the feature type. A null for the id or either flag throws
     * NullPointerException on unboxing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                setPrincipalName((String) newValue);
                return;
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                setPrincipalId(((Integer) newValue).intValue());
                return;
            case SecurityPackage.DATA_PRINCIPAL__USER:
                setUser(((Boolean) newValue).booleanValue());
                return;
            case SecurityPackage.DATA_PRINCIPAL__VALID:
                setValid(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets go through the setters, so listeners hear about a reset just as they hear about any
     * other change.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                setPrincipalName(PRINCIPAL_NAME_EDEFAULT);
                return;
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                setPrincipalId(PRINCIPAL_ID_EDEFAULT);
                return;
            case SecurityPackage.DATA_PRINCIPAL__USER:
                setUser(USER_EDEFAULT);
                return;
            case SecurityPackage.DATA_PRINCIPAL__VALID:
                setValid(VALID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set only when it differs from its default. An id of 0 or a false flag
     * therefore reads as unset even after an explicit setter call. Because the name's default is
     * null, the name counts as set whenever it is non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_NAME:
                return PRINCIPAL_NAME_EDEFAULT == null ? principalName != null : !PRINCIPAL_NAME_EDEFAULT.equals(principalName);
            case SecurityPackage.DATA_PRINCIPAL__PRINCIPAL_ID:
                return principalId != PRINCIPAL_ID_EDEFAULT;
            case SecurityPackage.DATA_PRINCIPAL__USER:
                return user != USER_EDEFAULT;
            case SecurityPackage.DATA_PRINCIPAL__VALID:
                return valid != VALID_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy is printed in the superclass form alone, without the field values.
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // A new object, for example, gets " (principalName: null, principalId: 0, user: false,
        // valid: false)" appended.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (principalName: ");
        result.append(principalName);
        result.append(", principalId: ");
        result.append(principalId);
        result.append(", user: ");
        result.append(user);
        result.append(", valid: ");
        result.append(valid);
        result.append(')');
        return result.toString();
    }

} //DataPrincipal
