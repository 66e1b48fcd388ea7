/*
 * Holds six optional BorderStyle children (left, horizontal-centre, right, top, vertical-centre
 * and bottom) as an EMF model object, each owned through a containment reference. Each border
 * follows one pattern. The getter reads the field. The basicSet method swaps the field and queues
 * a SET notification. The public setter releases the old child, attaches the new one, calls
 * basicSet and then sends every queued notification at once. The reflective eGet, eSet, eUnset and
 * eIsSet switch on the FormatPackage feature IDs and route to those same accessors, while
 * eInverseRemove lets a child that leaves this object clear the matching field.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Border Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getLeftBorder <em>Left Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getHCenterBorder <em>HCenter Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getRightBorder <em>Right Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getTopBorder <em>Top Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getVCenterBorder <em>VCenter Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getBottomBorder <em>Bottom Border</em>}</li>
 * </ul>
 * </p>
 */
public class BorderFormatImpl extends EObjectImpl implements BorderFormat {
    /**
     * The cached value of the '{@link #getLeftBorder() <em>Left Border</em>}' containment reference.
     * @see #getLeftBorder()
     */
    protected BorderStyle leftBorder;

    /**
     * The cached value of the '{@link #getHCenterBorder() <em>HCenter Border</em>}' containment reference.
     * @see #getHCenterBorder()
     */
    protected BorderStyle hCenterBorder;

    /**
     * The cached value of the '{@link #getRightBorder() <em>Right Border</em>}' containment reference.
     * @see #getRightBorder()
     */
    protected BorderStyle rightBorder;

    /**
     * The cached value of the '{@link #getTopBorder() <em>Top Border</em>}' containment reference.
     * @see #getTopBorder()
     */
    protected BorderStyle topBorder;

    /**
     * The cached value of the '{@link #getVCenterBorder() <em>VCenter Border</em>}' containment reference.
     * @see #getVCenterBorder()
     */
    protected BorderStyle vCenterBorder;

    /**
     * The cached value of the '{@link #getBottomBorder() <em>Bottom Border</em>}' containment reference.
     * @see #getBottomBorder()
     */
    protected BorderStyle bottomBorder;

    /**
     * Protected, so only subclasses and code in the same package can call it; all six borders
     * start as null, which eIsSet reports as unset.
     */
    protected BorderFormatImpl() {
        super();
    }

    /**
     * Supplies the metaclass that EMF uses for reflective feature lookup on this object.
     */
    @Override
	protected EClass eStaticClass() {
        return FormatPackage.Literals.BORDER_FORMAT;
    }

    /**
     * Returns the stored child as it is, with no proxy resolution, and null while no left border
     * has been set.
     */
    public BorderStyle getLeftBorder() {
        return leftBorder;
    }

    /**
     * Assigns the field without touching the container link of either the old or the new child, so
     * it is only correct when the caller has already handled those links: setLeftBorder does so
     * before calling it, and eInverseRemove calls it after the child has detached itself. Returns
     * the chain the caller must dispatch, which stays null when no listener is attached and
     * nothing else was queued.
     */
    public NotificationChain basicSetLeftBorder(BorderStyle newLeftBorder, NotificationChain msgs) {
        BorderStyle oldLeftBorder = leftBorder;
        leftBorder = newLeftBorder;
        // When no adapter is listening, no notification is built, but the field has still changed.
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__LEFT_BORDER, oldLeftBorder, newLeftBorder);
            // The first notification becomes the chain itself and later ones are appended, so the
            // caller can dispatch them all together.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps containment consistent in three ordered steps: the old child is released, the new
     * child is attached, and only then is the field swapped and every queued notification sent.
     * For example, replacing style A with style B collects whatever A and B queue for their
     * container changes, plus this object's SET from A to B, and dispatches them all at the end,
     * so listeners never see a half-finished state.
     */
    public void setLeftBorder(BorderStyle newLeftBorder) {
        // The comparison is by identity. Passing the current child again skips the container
        // changes and sends a SET notification whose old and new values are the same object, so
        // listeners still observe the call.
        if (newLeftBorder != leftBorder) {
            NotificationChain msgs = null;
            // The old child is told that this object no longer contains it. The -1 is EMF's
            // negative encoding of the containing feature for a containment reference without an
            // opposite, and each border uses its own value from -1 to -6.
            if (leftBorder != null)
                msgs = ((InternalEObject)leftBorder).eInverseRemove(this, -1, null, msgs);
            // Attaching makes this object the child's container, and in EMF this first removes the
            // child from any container it had. For example, calling setLeftBorder with the current
            // top border empties topBorder through eInverseRemove.
            if (newLeftBorder != null)
                msgs = ((InternalEObject)newLeftBorder).eInverseAdd(this, -1, null, msgs);
            msgs = basicSetLeftBorder(newLeftBorder, msgs);
            // Dispatch happens once, after the field holds the new value; without it the queued
            // notifications would never be delivered.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__LEFT_BORDER, newLeftBorder, newLeftBorder));
    }

    /**
     * Same contract as the left getter: the stored child, or null.
     */
    public BorderStyle getHCenterBorder() {
        return hCenterBorder;
    }

    /**
     * Swaps the horizontal-centre field and queues its notification without updating the child's
     * container link; it is used by setHCenterBorder and by the matching eInverseRemove case.
     */
    public NotificationChain basicSetHCenterBorder(BorderStyle newHCenterBorder, NotificationChain msgs) {
        BorderStyle oldHCenterBorder = hCenterBorder;
        hCenterBorder = newHCenterBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__HCENTER_BORDER, oldHCenterBorder, newHCenterBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same release, attach, swap and dispatch sequence as setLeftBorder, tagging the child with
     * -2.
     */
    public void setHCenterBorder(BorderStyle newHCenterBorder) {
        if (newHCenterBorder != hCenterBorder) {
            NotificationChain msgs = null;
            if (hCenterBorder != null)
                msgs = ((InternalEObject)hCenterBorder).eInverseRemove(this, -2, null, msgs);
            if (newHCenterBorder != null)
                msgs = ((InternalEObject)newHCenterBorder).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetHCenterBorder(newHCenterBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__HCENTER_BORDER, newHCenterBorder, newHCenterBorder));
    }

    public BorderStyle getRightBorder() {
        return rightBorder;
    }

    /**
     * Field-only swap for the right border, relying on its callers to handle the container link.
     */
    public NotificationChain basicSetRightBorder(BorderStyle newRightBorder, NotificationChain msgs) {
        BorderStyle oldRightBorder = rightBorder;
        rightBorder = newRightBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__RIGHT_BORDER, oldRightBorder, newRightBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setLeftBorder, tagging the child with -3.
     */
    public void setRightBorder(BorderStyle newRightBorder) {
        if (newRightBorder != rightBorder) {
            NotificationChain msgs = null;
            if (rightBorder != null)
                msgs = ((InternalEObject)rightBorder).eInverseRemove(this, -3, null, msgs);
            if (newRightBorder != null)
                msgs = ((InternalEObject)newRightBorder).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetRightBorder(newRightBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__RIGHT_BORDER, newRightBorder, newRightBorder));
    }

    public BorderStyle getTopBorder() {
        return topBorder;
    }

    /**
     * Field-only swap for the top border, relying on its callers to handle the container link.
     */
    public NotificationChain basicSetTopBorder(BorderStyle newTopBorder, NotificationChain msgs) {
        BorderStyle oldTopBorder = topBorder;
        topBorder = newTopBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__TOP_BORDER, oldTopBorder, newTopBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setLeftBorder, tagging the child with -4.
     */
    public void setTopBorder(BorderStyle newTopBorder) {
        if (newTopBorder != topBorder) {
            NotificationChain msgs = null;
            if (topBorder != null)
                msgs = ((InternalEObject)topBorder).eInverseRemove(this, -4, null, msgs);
            if (newTopBorder != null)
                msgs = ((InternalEObject)newTopBorder).eInverseAdd(this, -4, null, msgs);
            msgs = basicSetTopBorder(newTopBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__TOP_BORDER, newTopBorder, newTopBorder));
    }

    public BorderStyle getVCenterBorder() {
        return vCenterBorder;
    }

    /**
     * Field-only swap for the vertical-centre border, relying on its callers to handle the
     * container link.
     */
    public NotificationChain basicSetVCenterBorder(BorderStyle newVCenterBorder, NotificationChain msgs) {
        BorderStyle oldVCenterBorder = vCenterBorder;
        vCenterBorder = newVCenterBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__VCENTER_BORDER, oldVCenterBorder, newVCenterBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setLeftBorder, tagging the child with -5.
     */
    public void setVCenterBorder(BorderStyle newVCenterBorder) {
        if (newVCenterBorder != vCenterBorder) {
            NotificationChain msgs = null;
            if (vCenterBorder != null)
                msgs = ((InternalEObject)vCenterBorder).eInverseRemove(this, -5, null, msgs);
            if (newVCenterBorder != null)
                msgs = ((InternalEObject)newVCenterBorder).eInverseAdd(this, -5, null, msgs);
            msgs = basicSetVCenterBorder(newVCenterBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__VCENTER_BORDER, newVCenterBorder, newVCenterBorder));
    }

    public BorderStyle getBottomBorder() {
        return bottomBorder;
    }

    /**
     * Field-only swap for the bottom border, relying on its callers to handle the container link.
     */
    public NotificationChain basicSetBottomBorder(BorderStyle newBottomBorder, NotificationChain msgs) {
        BorderStyle oldBottomBorder = bottomBorder;
        bottomBorder = newBottomBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__BOTTOM_BORDER, oldBottomBorder, newBottomBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setLeftBorder, tagging the child with -6.
     */
    public void setBottomBorder(BorderStyle newBottomBorder) {
        if (newBottomBorder != bottomBorder) {
            NotificationChain msgs = null;
            if (bottomBorder != null)
                msgs = ((InternalEObject)bottomBorder).eInverseRemove(this, -6, null, msgs);
            if (newBottomBorder != null)
                msgs = ((InternalEObject)newBottomBorder).eInverseAdd(this, -6, null, msgs);
            msgs = basicSetBottomBorder(newBottomBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__BOTTOM_BORDER, newBottomBorder, newBottomBorder));
    }

    /**
     * Called back when a contained child leaves this object, for instance when it is attached to
     * another container. The matching field is cleared with basicSet alone, because the public
     * setter would try to detach the child again. IDs that name none of the six borders fall
     * through to EObjectImpl.
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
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
     * Reflective read used by generic EMF code; for these six features the resolve and coreType
     * flags have no effect, since each case returns the stored child.
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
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
     * Reflective write that goes through the public setters, so container links and notifications
     * behave as they do for a direct call. A value that is not a BorderStyle fails with a
     * ClassCastException at the cast, while null clears the border.
     */
    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                setLeftBorder((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                setHCenterBorder((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                setRightBorder((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                setTopBorder((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                setVCenterBorder((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                setBottomBorder((BorderStyle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting is setting null through the setter, so the old child is released and a SET
     * notification from it to null is sent.
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__LEFT_BORDER:
                setLeftBorder((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__HCENTER_BORDER:
                setHCenterBorder((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__RIGHT_BORDER:
                setRightBorder((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__TOP_BORDER:
                setTopBorder((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__VCENTER_BORDER:
                setVCenterBorder((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__BOTTOM_BORDER:
                setBottomBorder((BorderStyle)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A border counts as set exactly when its field is non-null, so a border explicitly set to
     * null cannot be told apart from one never set.
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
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
