/*
 * A numeric data format built on DataFormatImpl. It adds four single-valued TextFormat child
 * references and a FormatType attribute. Each child reference follows one pattern: the public
 * setter detaches the old child and attaches the new one through inverse calls, stores the field
 * via basicSet, and dispatches the collected notifications once. The type is a plain value with a
 * non-null default of NONE. The reflective eGet, eSet, eUnset and eIsSet switches map this class's
 * feature ids to those members and pass every other id to DataFormatImpl, so inherited features
 * keep working.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class NumberFormatImpl extends DataFormatImpl implements NumberFormat {
	/**
	 * The four TextFormat fields start null, and null is what eIsSet treats as unset.
	 */
	protected TextFormat positiveFormat;
	protected TextFormat negativeFormat;
	protected TextFormat zeroFormat;
	protected TextFormat undefinedFormat;
	/**
	 * Default for type. setType stores it in place of null and eIsSet compares against it, so a
	 * type set explicitly to NONE reads as unset.
	 */
	protected static final FormatType TYPE_EDEFAULT = FormatType.NONE;
	protected FormatType type = TYPE_EDEFAULT;

	protected NumberFormatImpl() {
		super();
	}

	/**
	 * Links this instance to the NUMBER_FORMAT class in the package metadata for reflective
	 * feature lookup.
	 */
	protected EClass eStaticClass() {
		return FormatPackage.Literals.NUMBER_FORMAT;
	}

	public TextFormat getPositiveFormat() {
		return positiveFormat;
	}

	/**
	 * Stores the child and queues a SET notification without calling the child; the caller must
	 * dispatch the returned chain. The other three basicSet methods do the same for their own
	 * fields.
	 */
	public NotificationChain basicSetPositiveFormat(TextFormat newPositiveFormat,
			NotificationChain msgs) {
		TextFormat oldPositiveFormat = positiveFormat;
		positiveFormat = newPositiveFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, oldPositiveFormat, newPositiveFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Reference comparison decides the path. A new object triggers inverse remove on the old
	 * child, inverse add on the new one, then basicSetPositiveFormat, and the whole chain is
	 * dispatched once. Passing the current object again only sends a SET whose old and new values
	 * are equal. The negative, zero and undefined setters repeat this with their own ids.
	 */
	public void setPositiveFormat(TextFormat newPositiveFormat) {
		if (newPositiveFormat != positiveFormat) {
			NotificationChain msgs = null;
			if (positiveFormat != null)
				msgs = ((InternalEObject) positiveFormat).eInverseRemove(this,
						-2, null, msgs);
			if (newPositiveFormat != null)
				msgs = ((InternalEObject) newPositiveFormat).eInverseAdd(this,
						-2, null, msgs);
			msgs = basicSetPositiveFormat(newPositiveFormat, msgs);
			// Null here means no step queued a notification, so dispatch is skipped.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT,
					newPositiveFormat, newPositiveFormat));
	}

	public TextFormat getNegativeFormat() {
		return negativeFormat;
	}

	public NotificationChain basicSetNegativeFormat(TextFormat newNegativeFormat,
			NotificationChain msgs) {
		TextFormat oldNegativeFormat = negativeFormat;
		negativeFormat = newNegativeFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, oldNegativeFormat, newNegativeFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setNegativeFormat(TextFormat newNegativeFormat) {
		if (newNegativeFormat != negativeFormat) {
			NotificationChain msgs = null;
			if (negativeFormat != null)
				msgs = ((InternalEObject) negativeFormat).eInverseRemove(this,
						-3, null, msgs);
			if (newNegativeFormat != null)
				msgs = ((InternalEObject) newNegativeFormat).eInverseAdd(this,
						-3, null, msgs);
			msgs = basicSetNegativeFormat(newNegativeFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT,
					newNegativeFormat, newNegativeFormat));
	}

	public TextFormat getZeroFormat() {
		return zeroFormat;
	}

	public NotificationChain basicSetZeroFormat(TextFormat newZeroFormat,
			NotificationChain msgs) {
		TextFormat oldZeroFormat = zeroFormat;
		zeroFormat = newZeroFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, oldZeroFormat, newZeroFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setZeroFormat(TextFormat newZeroFormat) {
		if (newZeroFormat != zeroFormat) {
			NotificationChain msgs = null;
			if (zeroFormat != null)
				msgs = ((InternalEObject) zeroFormat).eInverseRemove(this, -4,
						null, msgs);
			if (newZeroFormat != null)
				msgs = ((InternalEObject) newZeroFormat).eInverseAdd(this, -4,
						null, msgs);
			msgs = basicSetZeroFormat(newZeroFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT,
					newZeroFormat, newZeroFormat));
	}

	public TextFormat getUndefinedFormat() {
		return undefinedFormat;
	}

	public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat,
			NotificationChain msgs) {
		TextFormat oldUndefinedFormat = undefinedFormat;
		undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUndefinedFormat(TextFormat newUndefinedFormat) {
		if (newUndefinedFormat != undefinedFormat) {
			NotificationChain msgs = null;
			if (undefinedFormat != null)
				msgs = ((InternalEObject) undefinedFormat).eInverseRemove(this,
						-5, null, msgs);
			if (newUndefinedFormat != null)
				msgs = ((InternalEObject) newUndefinedFormat).eInverseAdd(this,
						-5, null, msgs);
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT,
					newUndefinedFormat, newUndefinedFormat));
	}

	public FormatType getType() {
		return type;
	}

	/**
	 * Unlike the reference setters, this one makes no identity check and sends a notification even
	 * when the value does not change. Example: with type NONE, setType(null) stores NONE and sends
	 * a SET from NONE to NONE.
	 */
	public void setType(FormatType newType) {
		FormatType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__TYPE, oldType, type));
	}

	/**
	 * Only the four child references are handled here, since type is a plain value. All other ids,
	 * including inherited ones, go to DataFormatImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return basicSetPositiveFormat(null, msgs);
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return basicSetNegativeFormat(null, msgs);
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return basicSetZeroFormat(null, msgs);
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return basicSetUndefinedFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Covers this class's five features; every other id is answered by DataFormatImpl.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return getPositiveFormat();
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return getNegativeFormat();
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return getZeroFormat();
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return getUndefinedFormat();
			case FormatPackage.NUMBER_FORMAT__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				setPositiveFormat((TextFormat)newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				setNegativeFormat((TextFormat)newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				setZeroFormat((TextFormat)newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				setUndefinedFormat((TextFormat)newValue);
				return;
			case FormatPackage.NUMBER_FORMAT__TYPE:
				// A null value reaches setType, which replaces it with NONE.
				setType((FormatType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				setPositiveFormat((TextFormat)null);
				return;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				setNegativeFormat((TextFormat)null);
				return;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				setZeroFormat((TextFormat)null);
				return;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				setUndefinedFormat((TextFormat)null);
				return;
			case FormatPackage.NUMBER_FORMAT__TYPE:
				// Restores the default through setType, so listeners hear about the change like
				// any other write.
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The four children count as set when non-null, and type counts as set when it differs from
	 * NONE.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return positiveFormat != null;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return negativeFormat != null;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return zeroFormat != null;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return undefinedFormat != null;
			case FormatPackage.NUMBER_FORMAT__TYPE:
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies return only the inherited text. Otherwise the inherited text is followed by " (type:
	 * ", the type's string form and a closing parenthesis.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //NumberFormatImpl
