/*
 * Abstract base for prompt operands holding three booleans and a user position. Optional, free and
 * user position are unsettable: a separate ESet flag records whether a value was ever set, apart
 * from the value itself. Free key is a plain attribute, counted as set only when it differs from
 * false. The typed setters, unsetters and isSet queries keep those flags up to date and send SET
 * or UNSET notifications. The reflective switches route each feature id to them and pass unknown
 * ids to the parent.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Prompt Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptOperandImpl#isOptional <em>Optional</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptOperandImpl#isFree <em>Free</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptOperandImpl#getUserPosition <em>User Position</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptOperandImpl#isFreeKey <em>Free Key</em>}</li>
 * </ul>
 */
public abstract class PromptOperandImpl extends OperandImpl implements PromptOperand {
    /**
     * The default value of the '{@link #isOptional() <em>Optional</em>}' attribute.
     * @see #isOptional()
     */
    protected static final boolean OPTIONAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isOptional() <em>Optional</em>}' attribute.
     * @see #isOptional()
     */
    protected boolean optional = OPTIONAL_EDEFAULT;

    /**
     * This is true if the Optional attribute has been set.
     */
    protected boolean optionalESet;

    /**
     * The default value of the '{@link #isFree() <em>Free</em>}' attribute.
     * @see #isFree()
     */
    protected static final boolean FREE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFree() <em>Free</em>}' attribute.
     * @see #isFree()
     */
    protected boolean free = FREE_EDEFAULT;

    /**
     * This is true if the Free attribute has been set.
     */
    protected boolean freeESet;

    /**
     * The default value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
     * @see #getUserPosition()
     */
    protected static final int USER_POSITION_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
     * @see #getUserPosition()
     */
    protected int userPosition = USER_POSITION_EDEFAULT;

    /**
     * This is true if the User Position attribute has been set.
     */
    protected boolean userPositionESet;

    /**
     * The default value of the '{@link #isFreeKey() <em>Free Key</em>}' attribute.
     * @see #isFreeKey()
     */
    protected static final boolean FREE_KEY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFreeKey() <em>Free Key</em>}' attribute.
     * @see #isFreeKey()
     */
    protected boolean freeKey = FREE_KEY_EDEFAULT;

    protected PromptOperandImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.PROMPT_OPERAND;
    }

    public boolean isOptional() {
        return optional;
    }

    /**
     * Marks the feature as set even when the new value equals the default. For example,
     * setOptional(false) on a fresh object makes isSetOptional true while isOptional stays false.
     */
    public void setOptional(boolean newOptional) {
        boolean oldOptional = optional;
        optional = newOptional;
        boolean oldOptionalESet = optionalESet;
        optionalESet = true;
        // The last argument is true only on the first set after construction or after an unset,
        // which tells listeners that the set-state itself changed.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__OPTIONAL, oldOptional, optional, !oldOptionalESet));
    }

    /**
     * Restores false and clears the flag. The notification's last argument reports whether the
     * feature had been set, so unsetting an already unset feature still notifies but marks no
     * state change.
     */
    public void unsetOptional() {
        boolean oldOptional = optional;
        boolean oldOptionalESet = optionalESet;
        optional = OPTIONAL_EDEFAULT;
        optionalESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.PROMPT_OPERAND__OPTIONAL, oldOptional, OPTIONAL_EDEFAULT, oldOptionalESet));
    }

    public boolean isSetOptional() {
        return optionalESet;
    }

    public boolean isFree() {
        return free;
    }

    /**
     * Same pattern as setOptional: the ESet flag becomes true regardless of the value given.
     */
    public void setFree(boolean newFree) {
        boolean oldFree = free;
        free = newFree;
        boolean oldFreeESet = freeESet;
        freeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__FREE, oldFree, free, !oldFreeESet));
    }

    /**
     * Same pattern as unsetOptional: the value goes back to false and the flag is cleared.
     */
    public void unsetFree() {
        boolean oldFree = free;
        boolean oldFreeESet = freeESet;
        free = FREE_EDEFAULT;
        freeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.PROMPT_OPERAND__FREE, oldFree, FREE_EDEFAULT, oldFreeESet));
    }

    public boolean isSetFree() {
        return freeESet;
    }

    public int getUserPosition() {
        return userPosition;
    }

    /**
     * Any int is accepted, negatives included. Calling setUserPosition(-1) marks the feature set
     * even though -1 is also the default, so isSetUserPosition tells an explicit -1 apart from no
     * position at all.
     */
    public void setUserPosition(int newUserPosition) {
        int oldUserPosition = userPosition;
        userPosition = newUserPosition;
        boolean oldUserPositionESet = userPositionESet;
        userPositionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__USER_POSITION, oldUserPosition, userPosition, !oldUserPositionESet));
    }

    /**
     * Restores -1 and clears the flag, so isSetUserPosition returns false afterwards.
     */
    public void unsetUserPosition() {
        int oldUserPosition = userPosition;
        boolean oldUserPositionESet = userPositionESet;
        userPosition = USER_POSITION_EDEFAULT;
        userPositionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.PROMPT_OPERAND__USER_POSITION, oldUserPosition, USER_POSITION_EDEFAULT, oldUserPositionESet));
    }

    public boolean isSetUserPosition() {
        return userPositionESet;
    }

    public boolean isFreeKey() {
        return freeKey;
    }

    /**
     * This attribute has no ESet flag, so whether it counts as set depends only on its value, and
     * the notification carries no set-state argument.
     */
    public void setFreeKey(boolean newFreeKey) {
        boolean oldFreeKey = freeKey;
        freeKey = newFreeKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_OPERAND__FREE_KEY, oldFreeKey, freeKey));
    }

    /**
     * Primitive values are boxed for the reflective caller; booleans come back as the shared
     * Boolean constants.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
                return isOptional() ? Boolean.TRUE : Boolean.FALSE;
            case QueryspecPackage.PROMPT_OPERAND__FREE:
                return isFree() ? Boolean.TRUE : Boolean.FALSE;
            case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
                return new Integer(getUserPosition());
            case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
                return isFreeKey() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The values are unboxed, so a null newValue for any of these four features throws
     * NullPointerException, and a wrong wrapper type throws ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
                setOptional(((Boolean) newValue).booleanValue());
                return;
            case QueryspecPackage.PROMPT_OPERAND__FREE:
                setFree(((Boolean) newValue).booleanValue());
                return;
            case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
                setUserPosition(((Integer) newValue).intValue());
                return;
            case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
                setFreeKey(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * The three unsettable features go through their unset methods, which clear the flags and send
     * UNSET. Free key is simply set back to false, which sends a SET notification.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
                unsetOptional();
                return;
            case QueryspecPackage.PROMPT_OPERAND__FREE:
                unsetFree();
                return;
            case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
                unsetUserPosition();
                return;
            case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
                setFreeKey(FREE_KEY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * For the unsettable features the answer is the ESet flag, not a value comparison. Optional
     * explicitly set to false therefore reports true, while free key reports true only when it is
     * true.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_OPERAND__OPTIONAL:
                return isSetOptional();
            case QueryspecPackage.PROMPT_OPERAND__FREE:
                return isSetFree();
            case QueryspecPackage.PROMPT_OPERAND__USER_POSITION:
                return isSetUserPosition();
            case QueryspecPackage.PROMPT_OPERAND__FREE_KEY:
                return freeKey != FREE_KEY_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A fresh object prints " (optional: <unset>, free: <unset>, userPosition: <unset>, freeKey:
     * false)" after the parent's text. Unset features show <unset> rather than their default.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (optional: ");
        if (optionalESet) result.append(optional); else result.append("<unset>");
        result.append(", free: ");
        if (freeESet) result.append(free); else result.append("<unset>");
        result.append(", userPosition: ");
        if (userPositionESet) result.append(userPosition); else result.append("<unset>");
        result.append(", freeKey: ");
        result.append(freeKey);
        result.append(')');
        return result.toString();
    }

} //PromptOperandImpl
