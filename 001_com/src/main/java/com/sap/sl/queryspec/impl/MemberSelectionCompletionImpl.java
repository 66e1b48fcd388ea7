/*
 * Holds one integer relative depth for a member selection completion, defaulting to 0.
 * setRelativeDepth assigns the depth and sends an EMF SET notification when listeners need one.
 * The reflective switches box and unbox the int for the relative-depth feature ID and pass other
 * IDs to EObjectImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MemberSelectionCompletionImpl extends EObjectImpl implements MemberSelectionCompletion {
    /**
     * Zero is both the initial value and what eUnset restores, so an explicit depth of 0 cannot be
     * told apart from unset.
     */
    protected static final int RELATIVE_DEPTH_EDEFAULT = 0;
    protected int relativeDepth = RELATIVE_DEPTH_EDEFAULT;

    protected MemberSelectionCompletionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.MEMBER_SELECTION_COMPLETION;
    }

    public int getRelativeDepth() {
        return relativeDepth;
    }

    /**
     * Any int is accepted, negative values included, since there is no range check. The
     * notification carries the old and new depth.
     */
    public void setRelativeDepth(int newRelativeDepth) {
        int oldRelativeDepth = relativeDepth;
        relativeDepth = newRelativeDepth;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH, oldRelativeDepth,
                    relativeDepth));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
            // new Integer creates a fresh wrapper on each call, so callers must compare results
            // with equals, not ==.
            return new Integer(getRelativeDepth());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
            // Expects an Integer. A null value throws NullPointerException on intValue, and a
            // value of another type throws ClassCastException; in both cases the depth is left
            // unchanged.
            setRelativeDepth(((Integer) newValue).intValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
            setRelativeDepth(RELATIVE_DEPTH_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case QueryspecPackage.MEMBER_SELECTION_COMPLETION__RELATIVE_DEPTH:
            // For example, depth 2 reports set, and after eUnset the depth is 0 and reports unset.
            return relativeDepth != RELATIVE_DEPTH_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        // For a non-proxy object, appends the depth in parentheses, for example " (relativeDepth:
        // 2)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (relativeDepth: ");
        result.append(relativeDepth);
        result.append(')');
        return result.toString();
    }

} //MemberSelectionCompletionImpl
