/*
 * Holds six optional BorderStyle references of a format: left, horizontal centre, right, top,
 * vertical centre and bottom. Each border uses the same two-step pattern. The public setter
 * detaches the old style and attaches the new one through EMF's inverse calls, then its basicSet
 * stores the field and adds a SET notification to one chain, which is dispatched at the end. The
 * reflective eGet, eSet, eUnset and eIsSet switch on FormatPackage feature ids and route through
 * the public setters. eInverseRemove lets a style that leaves from its own side clear the matching
 * field without repeating the inverse calls.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BorderFormat extends EObjectImpl implements EObject {
    /**
     * Every border field starts null, meaning no style. Getters may return null, and eIsSet and
     * eUnset treat null as the unset state.
     */
    protected BorderStyle leftBorder;
    protected BorderStyle hCenterBorder;
    protected BorderStyle rightBorder;
    protected BorderStyle topBorder;
    protected BorderStyle vCenterBorder;
    protected BorderStyle bottomBorder;

    protected EClass eStaticClass() {
        return FormatPackage.Literals.BORDER_FORMAT;
    }

    public BorderStyle getLeftBorder() {
        return leftBorder;
    }

    /**
     * The low-level half of the setter: it stores the field with no inverse calls. When a
     * notification is required, it starts a new chain with it (msgs null) or appends it to the
     * given chain. Nothing is sent here, so the caller owns the returned chain and must dispatch
     * it.
     */
    public NotificationChain basicSetLeftBorder(BorderStyle newLeftBorder, NotificationChain msgs) {
        BorderStyle oldLeftBorder = leftBorder;
        leftBorder = newLeftBorder;
        if (eNotificationRequired()) {
            // The notification carries the previous field value, so when eInverseRemove clears the
            // field a listener sees the old style as the old value and null as the new one.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__LEFT_BORDER, oldLeftBorder, newLeftBorder);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * The order matters. The old style is detached first, then the new style is attached, then the
     * field is stored, and every resulting notification is collected into one chain that is
     * dispatched last. Each border hands its own negative id to the style's inverse methods: -1
     * here, then -2 to -6 for the other five borders.
     */
    public void setLeftBorder(BorderStyle newLeftBorder) {
        if (newLeftBorder != leftBorder) {
            NotificationChain msgs = null;
            if (leftBorder != null) msgs = ((InternalEObject) leftBorder).eInverseRemove(this, -1, null, msgs);
            if (newLeftBorder != null) msgs = ((InternalEObject) newLeftBorder).eInverseAdd(this, -1, null, msgs);
            msgs = basicSetLeftBorder(newLeftBorder, msgs);
            // The chain stays null when no notification was needed and no inverse call produced
            // one, and in that case dispatch is skipped.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__LEFT_BORDER, newLeftBorder, newLeftBorder));
        }
    }

    public BorderStyle getHCenterBorder() {
        return hCenterBorder;
    }

    public NotificationChain basicSetHCenterBorder(BorderStyle newHCenterBorder, NotificationChain msgs) {
        BorderStyle oldHCenterBorder = hCenterBorder;
        hCenterBorder = newHCenterBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__HCENTER_BORDER, oldHCenterBorder, newHCenterBorder);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same pattern with id -2. Passing null takes only the removal branch, detaching the current
     * style and leaving the field null.
     */
    public void setHCenterBorder(BorderStyle newHCenterBorder) {
        if (newHCenterBorder != hCenterBorder) {
            NotificationChain msgs = null;
            if (hCenterBorder != null) msgs = ((InternalEObject) hCenterBorder).eInverseRemove(this, -2, null, msgs);
            if (newHCenterBorder != null) msgs = ((InternalEObject) newHCenterBorder).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetHCenterBorder(newHCenterBorder, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__HCENTER_BORDER, newHCenterBorder, newHCenterBorder));
        }
    }

    public BorderStyle getRightBorder() {
        return rightBorder;
    }

    public NotificationChain basicSetRightBorder(BorderStyle newRightBorder, NotificationChain msgs) {
        BorderStyle oldRightBorder = rightBorder;
        rightBorder = newRightBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__RIGHT_BORDER, oldRightBorder, newRightBorder);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same pattern with id -3. A different style replaces the old one in a single dispatched chain
     * holding both inverse notifications and the SET.
     */
    public void setRightBorder(BorderStyle newRightBorder) {
        if (newRightBorder != rightBorder) {
            NotificationChain msgs = null;
            if (rightBorder != null) msgs = ((InternalEObject) rightBorder).eInverseRemove(this, -3, null, msgs);
            if (newRightBorder != null) msgs = ((InternalEObject) newRightBorder).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetRightBorder(newRightBorder, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__RIGHT_BORDER, newRightBorder, newRightBorder));
        }
    }

    public BorderStyle getTopBorder() {
        return topBorder;
    }

    public NotificationChain basicSetTopBorder(BorderStyle newTopBorder, NotificationChain msgs) {
        BorderStyle oldTopBorder = topBorder;
        topBorder = newTopBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__TOP_BORDER, oldTopBorder, newTopBorder);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same pattern with id -4. eUnset reaches this with null, so unsetting also detaches the
     * current top style.
     */
    public void setTopBorder(BorderStyle newTopBorder) {
        if (newTopBorder != topBorder) {
            NotificationChain msgs = null;
            if (topBorder != null) msgs = ((InternalEObject) topBorder).eInverseRemove(this, -4, null, msgs);
            if (newTopBorder != null) msgs = ((InternalEObject) newTopBorder).eInverseAdd(this, -4, null, msgs);
            msgs = basicSetTopBorder(newTopBorder, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__TOP_BORDER, newTopBorder, newTopBorder));
        }
    }

    public BorderStyle getVCenterBorder() {
        return vCenterBorder;
    }

    public NotificationChain basicSetVCenterBorder(BorderStyle newVCenterBorder, NotificationChain msgs) {
        BorderStyle oldVCenterBorder = vCenterBorder;
        vCenterBorder = newVCenterBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__VCENTER_BORDER, oldVCenterBorder, newVCenterBorder);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same pattern with id -5. Reassigning the identical vertical-centre style only notifies and
     * changes no links.
     */
    public void setVCenterBorder(BorderStyle newVCenterBorder) {
        if (newVCenterBorder != vCenterBorder) {
            NotificationChain msgs = null;
            if (vCenterBorder != null) msgs = ((InternalEObject) vCenterBorder).eInverseRemove(this, -5, null, msgs);
            if (newVCenterBorder != null) msgs = ((InternalEObject) newVCenterBorder).eInverseAdd(this, -5, null, msgs);
            msgs = basicSetVCenterBorder(newVCenterBorder, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__VCENTER_BORDER, newVCenterBorder, newVCenterBorder));
        }
    }

    public BorderStyle getBottomBorder() {
        return bottomBorder;
    }

    public NotificationChain basicSetBottomBorder(BorderStyle newBottomBorder, NotificationChain msgs) {
        BorderStyle oldBottomBorder = bottomBorder;
        bottomBorder = newBottomBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__BOTTOM_BORDER, oldBottomBorder, newBottomBorder);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same pattern with id -6, the last of the six borders.
     */
    public void setBottomBorder(BorderStyle newBottomBorder) {
        if (newBottomBorder != bottomBorder) {
            NotificationChain msgs = null;
            if (bottomBorder != null) msgs = ((InternalEObject) bottomBorder).eInverseRemove(this, -6, null, msgs);
            if (newBottomBorder != null) msgs = ((InternalEObject) newBottomBorder).eInverseAdd(this, -6, null, msgs);
            msgs = basicSetBottomBorder(newBottomBorder, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__BOTTOM_BORDER, newBottomBorder, newBottomBorder));
        }
    }

    /**
     * Reached through EMF's inverse protocol when a style leaves one of these fields from its own
     * side. The matched field is cleared with basicSet only, because calling the public setter
     * would run the inverse calls again. otherEnd is not compared with the field, so the matched
     * field is cleared whatever it holds. Ids not listed go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch(featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                return basicSetLeftBorder(null, msgs);
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                return basicSetHCenterBorder(null, msgs);
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                return basicSetRightBorder(null, msgs);
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                return basicSetTopBorder(null, msgs);
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                return basicSetVCenterBorder(null, msgs);
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                return basicSetBottomBorder(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the stored style or null for each border id. resolve and coreType are not consulted
     * in any of these cases.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                return getLeftBorder();
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                return getHCenterBorder();
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                return getRightBorder();
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                return getTopBorder();
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                return getVCenterBorder();
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                return getBottomBorder();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Routes through the public setters, so reflective writes get the same inverse calls and
     * notifications as direct ones. null clears the border, and a value that is not a BorderStyle
     * throws ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                setLeftBorder((BorderStyle) newValue);
                return;
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                setHCenterBorder((BorderStyle) newValue);
                return;
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                setRightBorder((BorderStyle) newValue);
                return;
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                setTopBorder((BorderStyle) newValue);
                return;
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                setVCenterBorder((BorderStyle) newValue);
                return;
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                setBottomBorder((BorderStyle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting means setting null through the public setter, which detaches the current style.
     * The cast only picks the parameter type for the null argument.
     */
    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                setLeftBorder((BorderStyle) null);
                return;
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                setHCenterBorder((BorderStyle) null);
                return;
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                setRightBorder((BorderStyle) null);
                return;
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                setTopBorder((BorderStyle) null);
                return;
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                setVCenterBorder((BorderStyle) null);
                return;
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                setBottomBorder((BorderStyle) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A border counts as set exactly when its field is non-null, whichever style it holds.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                return leftBorder != null;
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                return hCenterBorder != null;
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                return rightBorder != null;
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                return topBorder != null;
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                return vCenterBorder != null;
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                return bottomBorder != null;
        }
        return super.eIsSet(featureID);
    }
}
