/*
 * Adds two optional TextFormat children, a date format and an undefined format, to the data format
 * it extends, each held through a containment reference. For each child, the public setter
 * releases the old child and attaches the new one. It then swaps the field through the basicSet
 * method and dispatches the queued notifications together. The reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove handle these two feature IDs and pass every other ID to the
 * superclass, so inherited features keep working.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Date Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.DateFormatImpl#getDateFormat <em>Date Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.DateFormatImpl#getUndefinedFormat <em>Undefined Format</em>}</li>
 * </ul>
 * </p>
 */
public class DateFormatImpl extends DataFormatImpl implements DateFormat {
    /**
     * The cached value of the '{@link #getDateFormat() <em>Date Format</em>}' containment reference.
     * @see #getDateFormat()
     */
    protected TextFormat dateFormat;

    /**
     * The cached value of the '{@link #getUndefinedFormat() <em>Undefined Format</em>}' containment reference.
     * @see #getUndefinedFormat()
     */
    protected TextFormat undefinedFormat;

    /**
     * Protected; both children start as null and so read as unset.
     */
    protected DateFormatImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return FormatPackage.Literals.DATE_FORMAT;
    }

    public TextFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Changes only the field, and queues a SET notification when a listener is attached. It leaves
     * the child's container link alone, so callers must have updated it already, as setDateFormat
     * and eInverseRemove do.
     */
    public NotificationChain basicSetDateFormat(TextFormat newDateFormat, NotificationChain msgs) {
        TextFormat oldDateFormat = dateFormat;
        dateFormat = newDateFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, oldDateFormat, newDateFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Compares by identity. A different value goes through release, attach, swap and dispatch,
     * with -2 telling each child which containing feature holds it. The same value only sends a
     * SET notification whose old and new values match.
     */
    public void setDateFormat(TextFormat newDateFormat) {
        if (newDateFormat != dateFormat) {
            NotificationChain msgs = null;
            if (dateFormat != null)
                msgs = ((InternalEObject)dateFormat).eInverseRemove(this, -2, null, msgs);
            // Attaching a TextFormat first removes it from any container it had, so the same
            // instance cannot stay owned in two places.
            if (newDateFormat != null)
                msgs = ((InternalEObject)newDateFormat).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetDateFormat(newDateFormat, msgs);
            // Sends the notifications queued by the children and by basicSetDateFormat in one
            // pass; nothing is sent when the chain stayed null.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, newDateFormat, newDateFormat));
    }

    public TextFormat getUndefinedFormat() {
        return undefinedFormat;
    }

    /**
     * Field-only swap for the undefined format, relying on its callers to handle the container
     * link.
     */
    public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
        TextFormat oldUndefinedFormat = undefinedFormat;
        undefinedFormat = newUndefinedFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, oldUndefinedFormat, newUndefinedFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same sequence as setDateFormat, tagging the child with -3.
     */
    public void setUndefinedFormat(TextFormat newUndefinedFormat) {
        if (newUndefinedFormat != undefinedFormat) {
            NotificationChain msgs = null;
            if (undefinedFormat != null)
                msgs = ((InternalEObject)undefinedFormat).eInverseRemove(this, -3, null, msgs);
            if (newUndefinedFormat != null)
                msgs = ((InternalEObject)newUndefinedFormat).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, newUndefinedFormat, newUndefinedFormat));
    }

    /**
     * Invoked when a contained TextFormat leaves this object; clearing only the field avoids
     * detaching the child a second time.
     */
    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                return basicSetDateFormat(null, msgs);
            case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
                return basicSetUndefinedFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the stored child for these two IDs whatever the resolve and coreType flags say;
     * other IDs go to the superclass.
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                return getDateFormat();
            case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
                return getUndefinedFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Routes through the setters so containment and notifications match a direct call; a value
     * that is not a TextFormat throws ClassCastException.
     */
    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                setDateFormat((TextFormat)newValue);
                return;
            case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
                setUndefinedFormat((TextFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting is setting null through the setter, which releases the old child and notifies
     * listeners.
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                setDateFormat((TextFormat)null);
                return;
            case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
                setUndefinedFormat((TextFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Null is the only unset state, so a child explicitly set to null reads as unset.
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.DATE_FORMAT__DATE_FORMAT:
                return dateFormat != null;
            case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
                return undefinedFormat != null;
        }
        return super.eIsSet(featureID);
    }

}
