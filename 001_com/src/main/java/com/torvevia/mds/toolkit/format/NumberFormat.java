package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Number Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.toolkit.format.NumberFormat#getPositiveFormat <em>Positive Format</em>}</li>
 *   <li>{@link com.torvevia.mds.toolkit.format.NumberFormat#getNegativeFormat <em>Negative Format</em>}</li>
 *   <li>{@link com.torvevia.mds.toolkit.format.NumberFormat#getZeroFormat <em>Zero Format</em>}</li>
 *   <li>{@link com.torvevia.mds.toolkit.format.NumberFormat#getUndefinedFormat <em>Undefined Format</em>}</li>
 * </ul>
 * </p>
 */
public class NumberFormat extends DataFormat {
	/**
	 * The cached value of the '{@link #getPositiveFormat() <em>Positive Format</em>}' containment reference.
	 * @see #getPositiveFormat()
	 */
	protected TextFormat positiveFormat;

	/**
	 * The cached value of the '{@link #getNegativeFormat() <em>Negative Format</em>}' containment reference.
	 * @see #getNegativeFormat()
	 */
	protected TextFormat negativeFormat;

	/**
	 * The cached value of the '{@link #getZeroFormat() <em>Zero Format</em>}' containment reference.
	 * @see #getZeroFormat()
	 */
	protected TextFormat zeroFormat;

	/**
	 * The cached value of the '{@link #getUndefinedFormat() <em>Undefined Format</em>}' containment reference.
	 * @see #getUndefinedFormat()
	 */
	protected TextFormat undefinedFormat;

	/**
	 * Feature IDs 1 to 4 used below follow the ID used by DataFormat; positiveFormat is 1,
	 * negativeFormat 2, zeroFormat 3 and undefinedFormat 4.
	 */
	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.NUMBER_FORMAT;
	}

	/**
	 * Returns the value of the '<em><b>Positive Format</b></em>' containment reference.
	 * @return the value of the '<em>Positive Format</em>' containment reference.
	 * @see #setPositiveFormat(TextFormat)
	 */
	public TextFormat getPositiveFormat() {
		return positiveFormat;
	}

	/**
	 * Stores the reference and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetPositiveFormat(TextFormat newPositiveFormat, NotificationChain msgs) {
		// This only swaps the field and queues a notification; it does not detach the old child or
		// attach the new one, so callers must do the inverse bookkeeping themselves.
		TextFormat oldPositiveFormat = positiveFormat;
		positiveFormat = newPositiveFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, oldPositiveFormat, newPositiveFormat);
			// The first notification starts the chain; later ones are appended so that all are
			// dispatched together by the caller.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.NumberFormat#getPositiveFormat <em>Positive Format</em>}' containment reference.
	 * @param newPositiveFormat the new value of the '<em>Positive Format</em>' containment reference.
	 * @see #getPositiveFormat()
	 */
	public void setPositiveFormat(TextFormat newPositiveFormat) {
		// Identity comparison: setting the same instance skips the inverse updates and only sends
		// a touch notification with old equal to new.
		if (newPositiveFormat != positiveFormat) {
			NotificationChain msgs = null;
			if (positiveFormat != null)
				msgs = ((InternalEObject)positiveFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, null, msgs);
			if (newPositiveFormat != null)
				msgs = ((InternalEObject)newPositiveFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, null, msgs);
			msgs = basicSetPositiveFormat(newPositiveFormat, msgs);
			// All queued notifications go out only after the field and both inverse updates are
			// done, so listeners see a consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT, newPositiveFormat, newPositiveFormat));
	}

	/**
	 * Returns the value of the '<em><b>Negative Format</b></em>' containment reference.
	 * @return the value of the '<em>Negative Format</em>' containment reference.
	 * @see #setNegativeFormat(TextFormat)
	 */
	public TextFormat getNegativeFormat() {
		return negativeFormat;
	}

	/**
	 * Stores the reference and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetNegativeFormat(TextFormat newNegativeFormat, NotificationChain msgs) {
		// Stores the field and queues the change; the containment link of the children is left to
		// the caller.
		TextFormat oldNegativeFormat = negativeFormat;
		negativeFormat = newNegativeFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, oldNegativeFormat, newNegativeFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.NumberFormat#getNegativeFormat <em>Negative Format</em>}' containment reference.
	 * @param newNegativeFormat the new value of the '<em>Negative Format</em>' containment reference.
	 * @see #getNegativeFormat()
	 */
	public void setNegativeFormat(TextFormat newNegativeFormat) {
		// The same instance only gives a touch notification; a new one detaches the old child and
		// attaches the new one.
		if (newNegativeFormat != negativeFormat) {
			NotificationChain msgs = null;
			if (negativeFormat != null)
				msgs = ((InternalEObject)negativeFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, null, msgs);
			if (newNegativeFormat != null)
				msgs = ((InternalEObject)newNegativeFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, null, msgs);
			msgs = basicSetNegativeFormat(newNegativeFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT, newNegativeFormat, newNegativeFormat));
	}

	/**
	 * Returns the value of the '<em><b>Zero Format</b></em>' containment reference.
	 * @return the value of the '<em>Zero Format</em>' containment reference.
	 * @see #setZeroFormat(TextFormat)
	 */
	public TextFormat getZeroFormat() {
		return zeroFormat;
	}

	/**
	 * Stores the reference and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetZeroFormat(TextFormat newZeroFormat, NotificationChain msgs) {
		// Stores the field and queues the change; the containment link of the children is left to
		// the caller.
		TextFormat oldZeroFormat = zeroFormat;
		zeroFormat = newZeroFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, oldZeroFormat, newZeroFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.NumberFormat#getZeroFormat <em>Zero Format</em>}' containment reference.
	 * @param newZeroFormat the new value of the '<em>Zero Format</em>' containment reference.
	 * @see #getZeroFormat()
	 */
	public void setZeroFormat(TextFormat newZeroFormat) {
		// The same instance only gives a touch notification; a new one detaches the old child and
		// attaches the new one.
		if (newZeroFormat != zeroFormat) {
			NotificationChain msgs = null;
			if (zeroFormat != null)
				msgs = ((InternalEObject)zeroFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, null, msgs);
			if (newZeroFormat != null)
				msgs = ((InternalEObject)newZeroFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, null, msgs);
			msgs = basicSetZeroFormat(newZeroFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__ZERO_FORMAT, newZeroFormat, newZeroFormat));
	}

	/**
	 * Returns the value of the '<em><b>Undefined Format</b></em>' containment reference.
	 * @return the value of the '<em>Undefined Format</em>' containment reference.
	 * @see #setUndefinedFormat(TextFormat)
	 */
	public TextFormat getUndefinedFormat() {
		return undefinedFormat;
	}

	/**
	 * Stores the reference and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
		// Stores the field and queues the change; the containment link of the children is left to
		// the caller.
		TextFormat oldUndefinedFormat = undefinedFormat;
		undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.NumberFormat#getUndefinedFormat <em>Undefined Format</em>}' containment reference.
	 * @param newUndefinedFormat the new value of the '<em>Undefined Format</em>' containment reference.
	 * @see #getUndefinedFormat()
	 */
	public void setUndefinedFormat(TextFormat newUndefinedFormat) {
		// The same instance only gives a touch notification; a new one detaches the old child and
		// attaches the new one.
		if (newUndefinedFormat != undefinedFormat) {
			NotificationChain msgs = null;
			if (undefinedFormat != null)
				msgs = ((InternalEObject)undefinedFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, null, msgs);
			if (newUndefinedFormat != null)
				msgs = ((InternalEObject)newUndefinedFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, null, msgs);
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT, newUndefinedFormat, newUndefinedFormat));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child is moved elsewhere; only this field is cleared here, since
		// the child is already taking care of its own side.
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
		// IDs other than 1 to 4 are passed to DataFormat.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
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
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts throw ClassCastException if newValue is not a TextFormat; null is accepted and
		// clears the reference.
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
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting clears the field to null through the normal setter, so the old child is
		// detached as well.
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
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A reference counts as set only while it is not null.
		switch (featureID) {
			case FormatPackage.NUMBER_FORMAT__POSITIVE_FORMAT:
				return positiveFormat != null;
			case FormatPackage.NUMBER_FORMAT__NEGATIVE_FORMAT:
				return negativeFormat != null;
			case FormatPackage.NUMBER_FORMAT__ZERO_FORMAT:
				return zeroFormat != null;
			case FormatPackage.NUMBER_FORMAT__UNDEFINED_FORMAT:
				return undefinedFormat != null;
		}
		return super.eIsSet(featureID);
	}

} //NumberFormat
