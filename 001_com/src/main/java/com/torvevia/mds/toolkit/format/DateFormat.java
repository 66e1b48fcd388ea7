/*
 * A DataFormat subtype that owns two optional TextFormat children, one for dates and one for
 * undefined values, as EMF containment references. Each setter detaches the old child, attaches
 * the new one, stores it through the matching basicSet method and sends the queued notifications
 * in one dispatch. eInverseRemove lets a child that moves elsewhere clear the field here. eGet,
 * eSet, eUnset and eIsSet map the reflective API onto these setters and fall back to DataFormat
 * for other features.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DateFormat extends DataFormat {
	/**
	 * Contained children; a TextFormat assigned here is detached from any previous container.
	 */
	protected TextFormat dateFormat;
	protected TextFormat undefinedFormat;

	protected EClass eStaticClass() {
		return FormatPackage.Literals.DATE_FORMAT;
	}

	public TextFormat getDateFormat() {
		return this.dateFormat;
	}

	/**
	 * Stores the child without touching its container pointer and adds a SET notification to msgs,
	 * or starts a chain when msgs is null.
	 */
	public NotificationChain basicSetDateFormat(
			TextFormat newDateFormat, NotificationChain msgs) {
		TextFormat oldDateFormat = this.dateFormat;
		this.dateFormat = newDateFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT,
					oldDateFormat, newDateFormat);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setDateFormat(TextFormat newDateFormat) {
		// Identity check: assigning the object already held skips the containment work and only
		// sends a touch notification with equal old and new values.
		if (newDateFormat != this.dateFormat) {
			NotificationChain msgs = null;
			if (this.dateFormat != null) {
				// EMF reads a negative id as -1 minus this object's feature id, so -2 and -3 tie
				// these calls to the feature order in FormatPackage.
				msgs = ((InternalEObject) this.dateFormat).eInverseRemove(this,
						-2, null, msgs);
			}
			if (newDateFormat != null) {
				// Attaching the new child removes it from its previous container first, which can
				// call that container's eInverseRemove and add its events to msgs.
				msgs = ((InternalEObject) newDateFormat).eInverseAdd(this, -2,
						null, msgs);
			}
			msgs = basicSetDateFormat(newDateFormat, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__DATE_FORMAT, newDateFormat,
					newDateFormat));
		}
	}

	public TextFormat getUndefinedFormat() {
		return this.undefinedFormat;
	}

	public NotificationChain basicSetUndefinedFormat(
			TextFormat newUndefinedFormat, NotificationChain msgs) {
		TextFormat oldUndefinedFormat = this.undefinedFormat;
		this.undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT,
					oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setUndefinedFormat(TextFormat newUndefinedFormat) {
		if (newUndefinedFormat != this.undefinedFormat) {
			NotificationChain msgs = null;
			if (this.undefinedFormat != null) {
				msgs = ((InternalEObject) this.undefinedFormat).eInverseRemove(
						this, -3, null, msgs);
			}
			if (newUndefinedFormat != null) {
				msgs = ((InternalEObject) newUndefinedFormat).eInverseAdd(this,
						-3, null, msgs);
			}
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT, newUndefinedFormat,
					newUndefinedFormat));
		}
	}

	/**
	 * Called when a contained child is moved to another owner; only the field is cleared, since
	 * the child has already left.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case FormatPackage.DATE_FORMAT__DATE_FORMAT:
			return basicSetDateFormat(null, msgs);
		case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
			return basicSetUndefinedFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case FormatPackage.DATE_FORMAT__DATE_FORMAT:
			return getDateFormat();
		case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
			return getUndefinedFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FormatPackage.DATE_FORMAT__DATE_FORMAT:
			setDateFormat((TextFormat) newValue);
			return;
		case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
			setUndefinedFormat((TextFormat) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case FormatPackage.DATE_FORMAT__DATE_FORMAT:
			// Unset goes through the setter, so the old child is detached and not just dropped
			// from the field.
			setDateFormat((TextFormat) null);
			return;
		case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
			setUndefinedFormat((TextFormat) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FormatPackage.DATE_FORMAT__DATE_FORMAT:
			// With no default, a reference counts as set whenever it is non-null.
			return this.dateFormat != null;
		case FormatPackage.DATE_FORMAT__UNDEFINED_FORMAT:
			return this.undefinedFormat != null;
		}
		return super.eIsSet(featureID);
	}
}
