/*
 * Holds up to five formatting child objects for one display setting (shading, font, alignment and
 * border formats, plus a data format) as single-valued references on an EMF object. Each child
 * uses the same three methods. A getter reads the field. A basicSet method only swaps the field
 * and queues a change notification. A public setter detaches the old child and attaches the new
 * one through their inverse calls, then calls basicSet and dispatches all queued notifications
 * together. The reflective eGet, eSet, eUnset and eIsSet switches and eInverseRemove route feature
 * ids to those methods, so generic EMF code and typed callers follow one path.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DisplayFormatImpl extends EObjectImpl implements DisplayFormat {
	/**
	 * Each of the five child fields starts null, and null is exactly what eIsSet reports as unset.
	 */
	protected ShadingFormat shadingFormat;

	protected FontFormat fontFormat;

	protected AlignmentFormat alignmentFormat;

	protected BorderFormat borderFormat;

	protected DataFormat dataFormat;

	/**
	 * Being protected, the constructor can only be called from subclasses or from classes in this
	 * package.
	 */
	protected DisplayFormatImpl() {
		super();
	}

	/**
	 * Links this instance to the DISPLAY_FORMAT class in the package metadata, which EMF's
	 * reflective layer uses to find its features.
	 */
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DISPLAY_FORMAT;
	}

	public ShadingFormat getShadingFormat() {
		return shadingFormat;
	}

	/**
	 * Swaps the field without calling either child, so keeping the other end of the link in step
	 * is the caller's job. When listeners are attached, it builds a SET notification with the old
	 * and new values. That notification becomes the chain if msgs is null, or is appended to msgs
	 * otherwise. Nothing is dispatched here, and with no listeners msgs comes back as it was
	 * passed, possibly null.
	 */
	public NotificationChain basicSetShadingFormat(ShadingFormat newShadingFormat,
			NotificationChain msgs) {
		ShadingFormat oldShadingFormat = shadingFormat;
		shadingFormat = newShadingFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT, oldShadingFormat, newShadingFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Compares by reference, so a different but equal object still goes through the full swap.
	 * Example: replacing A with B calls A's inverse remove, then B's inverse add, then
	 * basicSetShadingFormat. One chain is threaded through all three calls, so every notification
	 * goes out in a single dispatch after the field holds B. Passing the current object again
	 * changes nothing, but listeners still get a SET whose old and new values are the same.
	 */
	public void setShadingFormat(ShadingFormat newShadingFormat) {
		if (newShadingFormat != shadingFormat) {
			NotificationChain msgs = null;
			// The children are called before the field changes, so any notifications they add sit
			// in the chain ahead of this object's own SET.
			if (shadingFormat != null)
				msgs = ((InternalEObject) shadingFormat).eInverseRemove(this,
						-1, null, msgs);
			if (newShadingFormat != null)
				msgs = ((InternalEObject) newShadingFormat).eInverseAdd(this,
						-1, null, msgs);
			msgs = basicSetShadingFormat(newShadingFormat, msgs);
			// The chain is still null when no step produced a notification, and then there is
			// nothing to dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT,
					newShadingFormat, newShadingFormat));
	}

	public FontFormat getFontFormat() {
		return fontFormat;
	}

	public NotificationChain basicSetFontFormat(FontFormat newFontFormat,
			NotificationChain msgs) {
		FontFormat oldFontFormat = fontFormat;
		fontFormat = newFontFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.DISPLAY_FORMAT__FONT_FORMAT, oldFontFormat, newFontFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setShadingFormat, using this feature's own negative id in the children's
	 * inverse calls; the alignment, border and data setters below follow the same pattern.
	 */
	public void setFontFormat(FontFormat newFontFormat) {
		if (newFontFormat != fontFormat) {
			NotificationChain msgs = null;
			if (fontFormat != null)
				msgs = ((InternalEObject) fontFormat).eInverseRemove(this, -2,
						null, msgs);
			if (newFontFormat != null)
				msgs = ((InternalEObject) newFontFormat).eInverseAdd(this, -2,
						null, msgs);
			msgs = basicSetFontFormat(newFontFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__FONT_FORMAT,
					newFontFormat, newFontFormat));
	}

	public AlignmentFormat getAlignmentFormat() {
		return alignmentFormat;
	}

	public NotificationChain basicSetAlignmentFormat(AlignmentFormat newAlignmentFormat,
			NotificationChain msgs) {
		AlignmentFormat oldAlignmentFormat = alignmentFormat;
		alignmentFormat = newAlignmentFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT, oldAlignmentFormat,
					newAlignmentFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAlignmentFormat(AlignmentFormat newAlignmentFormat) {
		if (newAlignmentFormat != alignmentFormat) {
			NotificationChain msgs = null;
			if (alignmentFormat != null)
				msgs = ((InternalEObject) alignmentFormat).eInverseRemove(this,
						-3, null, msgs);
			if (newAlignmentFormat != null)
				msgs = ((InternalEObject) newAlignmentFormat).eInverseAdd(
						this, -3, null, msgs);
			msgs = basicSetAlignmentFormat(newAlignmentFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT,
					newAlignmentFormat, newAlignmentFormat));
	}

	public BorderFormat getBorderFormat() {
		return borderFormat;
	}

	public NotificationChain basicSetBorderFormat(BorderFormat newBorderFormat,
			NotificationChain msgs) {
		BorderFormat oldBorderFormat = borderFormat;
		borderFormat = newBorderFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT, oldBorderFormat, newBorderFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBorderFormat(BorderFormat newBorderFormat) {
		if (newBorderFormat != borderFormat) {
			NotificationChain msgs = null;
			if (borderFormat != null)
				msgs = ((InternalEObject) borderFormat).eInverseRemove(this,
						-4, null, msgs);
			if (newBorderFormat != null)
				msgs = ((InternalEObject) newBorderFormat).eInverseAdd(this,
						-4, null, msgs);
			msgs = basicSetBorderFormat(newBorderFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT,
					newBorderFormat, newBorderFormat));
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}

	public NotificationChain basicSetDataFormat(DataFormat newDataFormat,
			NotificationChain msgs) {
		DataFormat oldDataFormat = dataFormat;
		dataFormat = newDataFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, oldDataFormat, newDataFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataFormat(DataFormat newDataFormat) {
		if (newDataFormat != dataFormat) {
			NotificationChain msgs = null;
			if (dataFormat != null)
				msgs = ((InternalEObject) dataFormat).eInverseRemove(this, -5,
						null, msgs);
			if (newDataFormat != null)
				msgs = ((InternalEObject) newDataFormat).eInverseAdd(this, -5,
						null, msgs);
			msgs = basicSetDataFormat(newDataFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT,
					newDataFormat, newDataFormat));
	}

	/**
	 * Runs when the link is broken from the child's side. It clears the matching field through
	 * basicSet only, so nothing calls back into the child and the two sides do not call each other
	 * in a loop. Ids not listed here go to EObjectImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
				return basicSetShadingFormat(null, msgs);
			case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
				return basicSetFontFormat(null, msgs);
			case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
				return basicSetAlignmentFormat(null, msgs);
			case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
				return basicSetBorderFormat(null, msgs);
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				return basicSetDataFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature id. For these five features the resolve and coreType flags are
	 * ignored and the getter's value is returned; any other id goes to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
				return getShadingFormat();
			case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
				return getFontFormat();
			case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
				return getAlignmentFormat();
			case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
				return getBorderFormat();
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				return getDataFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Goes through the public setters, so reflective writes get the same detach, attach and notify
	 * steps. A value of the wrong type fails with ClassCastException at the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
				setShadingFormat((ShadingFormat)newValue);
				return;
			case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
				setFontFormat((FontFormat)newValue);
				return;
			case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
				setAlignmentFormat((AlignmentFormat)newValue);
				return;
			case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
				setBorderFormat((BorderFormat)newValue);
				return;
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				setDataFormat((DataFormat)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting means setting null, which detaches the current child through the normal setter
	 * path.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
				setShadingFormat((ShadingFormat)null);
				return;
			case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
				setFontFormat((FontFormat)null);
				return;
			case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
				setAlignmentFormat((AlignmentFormat)null);
				return;
			case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
				setBorderFormat((BorderFormat)null);
				return;
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				setDataFormat((DataFormat)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its field is non-null, which matches the null defaults
	 * and eUnset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
				return shadingFormat != null;
			case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
				return fontFormat != null;
			case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
				return alignmentFormat != null;
			case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
				return borderFormat != null;
			case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
				return dataFormat != null;
		}
		return super.eIsSet(featureID);
	}

} //DisplayFormatImpl
