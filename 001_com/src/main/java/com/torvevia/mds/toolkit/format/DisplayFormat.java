/*
 * An EMF model object that groups up to five optional formatting parts, namely shading, font,
 * alignment, border and data format, each held as a containment reference. All five parts follow
 * the same pattern: basicSetX swaps the field and queues a SET notification. setX wraps that with
 * detaching the old part, attaching the new one and dispatching all queued events together.
 * eInverseRemove clears a field when another owner takes its part away. The reflective eGet, eSet,
 * eUnset and eIsSet switch on FormatPackage feature ids, delegate to these methods and pass
 * unknown ids to EObjectImpl.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DisplayFormat extends EObjectImpl
		implements
		EObject {

	/**
	 * Each of the five fields holds a part owned by this object; null means the part is absent,
	 * which eIsSet reports as unset.
	 */
	protected ShadingFormat shadingFormat;

	protected FontFormat fontFormat;

	protected AlignmentFormat alignmentFormat;

	protected BorderFormat borderFormat;

	/**
	 * Declared as DataFormat, so a subtype such as DateFormat can be contained here.
	 */
	protected DataFormat dataFormat;

	protected EClass eStaticClass() {
		return FormatPackage.Literals.DISPLAY_FORMAT;
	}

	public ShadingFormat getShadingFormat() {
		return this.shadingFormat;
	}

	/**
	 * Sets the field without touching the part's container pointer; it is used by setShadingFormat
	 * and, with null, by eInverseRemove. When listeners exist, the notification becomes a new
	 * chain if msgs is null and is appended to msgs otherwise.
	 */
	public NotificationChain basicSetShadingFormat(
			ShadingFormat newShadingFormat, NotificationChain msgs) {
		ShadingFormat oldShadingFormat = this.shadingFormat;
		this.shadingFormat = newShadingFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT,
					oldShadingFormat, newShadingFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setShadingFormat(ShadingFormat newShadingFormat) {
		// Reference identity: assigning the part already held does no containment work and sends a
		// SET with the same object as old and new.
		if (newShadingFormat != this.shadingFormat) {
			NotificationChain msgs = null;
			// The old part is released before the new one is attached. -1 encodes this object's
			// own feature in EMF's scheme of -1 minus the feature id; the literals -1 to -5 used
			// by the five setters follow the feature order in FormatPackage.
			if (this.shadingFormat != null)
				msgs = ((InternalEObject) this.shadingFormat).eInverseRemove(
						this, -1, null, msgs);
			if (newShadingFormat != null)
				msgs = ((InternalEObject) newShadingFormat).eInverseAdd(this,
						-1, null, msgs);
			msgs = basicSetShadingFormat(newShadingFormat, msgs);
			// msgs stays null when no object involved has listeners, so dispatch is skipped.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT, newShadingFormat,
					newShadingFormat));
	}

	public FontFormat getFontFormat() {
		return this.fontFormat;
	}

	public NotificationChain basicSetFontFormat(FontFormat newFontFormat,
			NotificationChain msgs) {
		FontFormat oldFontFormat = this.fontFormat;
		this.fontFormat = newFontFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__FONT_FORMAT,
					oldFontFormat, newFontFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFontFormat(FontFormat newFontFormat) {
		if (newFontFormat != this.fontFormat) {
			NotificationChain msgs = null;
			if (this.fontFormat != null)
				msgs = ((InternalEObject) this.fontFormat).eInverseRemove(this,
						-2, null, msgs);
			// If the new part sits in another container, its eInverseAdd removes it there first.
			// For example, a FontFormat taken from another DisplayFormat clears that object's
			// fontFormat through its eInverseRemove.
			if (newFontFormat != null)
				msgs = ((InternalEObject) newFontFormat).eInverseAdd(this, -2,
						null, msgs);
			msgs = basicSetFontFormat(newFontFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__FONT_FORMAT, newFontFormat,
					newFontFormat));
	}

	public AlignmentFormat getAlignmentFormat() {
		return this.alignmentFormat;
	}

	public NotificationChain basicSetAlignmentFormat(
			AlignmentFormat newAlignmentFormat, NotificationChain msgs) {
		AlignmentFormat oldAlignmentFormat = this.alignmentFormat;
		this.alignmentFormat = newAlignmentFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT,
					oldAlignmentFormat, newAlignmentFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAlignmentFormat(AlignmentFormat newAlignmentFormat) {
		// Passing null only releases the old part; when no part is held, null equals null and the
		// touch-notification branch runs instead.
		if (newAlignmentFormat != this.alignmentFormat) {
			NotificationChain msgs = null;
			if (this.alignmentFormat != null)
				msgs = ((InternalEObject) this.alignmentFormat).eInverseRemove(
						this, -3, null, msgs);
			if (newAlignmentFormat != null)
				msgs = ((InternalEObject) newAlignmentFormat).eInverseAdd(this,
						-3, null, msgs);
			msgs = basicSetAlignmentFormat(newAlignmentFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT, newAlignmentFormat,
					newAlignmentFormat));
	}

	public BorderFormat getBorderFormat() {
		return this.borderFormat;
	}

	public NotificationChain basicSetBorderFormat(
			BorderFormat newBorderFormat, NotificationChain msgs) {
		BorderFormat oldBorderFormat = this.borderFormat;
		this.borderFormat = newBorderFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT,
					oldBorderFormat, newBorderFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBorderFormat(BorderFormat newBorderFormat) {
		if (newBorderFormat != this.borderFormat) {
			NotificationChain msgs = null;
			if (this.borderFormat != null)
				msgs = ((InternalEObject) this.borderFormat).eInverseRemove(
						this, -4, null, msgs);
			if (newBorderFormat != null)
				msgs = ((InternalEObject) newBorderFormat).eInverseAdd(this, -4,
						null, msgs);
			msgs = basicSetBorderFormat(newBorderFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT, newBorderFormat,
					newBorderFormat));
	}

	public DataFormat getDataFormat() {
		return this.dataFormat;
	}

	public NotificationChain basicSetDataFormat(DataFormat newDataFormat,
			NotificationChain msgs) {
		DataFormat oldDataFormat = this.dataFormat;
		this.dataFormat = newDataFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT,
					oldDataFormat, newDataFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataFormat(DataFormat newDataFormat) {
		if (newDataFormat != this.dataFormat) {
			NotificationChain msgs = null;
			if (this.dataFormat != null)
				msgs = ((InternalEObject) this.dataFormat).eInverseRemove(this,
						-5, null, msgs);
			if (newDataFormat != null)
				msgs = ((InternalEObject) newDataFormat).eInverseAdd(this, -5,
						null, msgs);
			// When one DateFormat replaces another DataFormat, the old part is released first, so
			// afterwards it reports no container while the new one reports this DisplayFormat.
			msgs = basicSetDataFormat(newDataFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, newDataFormat,
					newDataFormat));
	}

	/**
	 * Invoked when a part leaves this object from its own side, such as when it is added to
	 * another container; it only nulls the matching field and returns the queued events for the
	 * caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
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
	 * Returns the stored parts directly; resolve and coreType only matter for features handled by
	 * the superclass.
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
	 * Values are cast to the part type, so a wrong type throws ClassCastException; null clears the
	 * part.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
			setShadingFormat((ShadingFormat) newValue);
			return;
		case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
			setFontFormat((FontFormat) newValue);
			return;
		case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
			setAlignmentFormat((AlignmentFormat) newValue);
			return;
		case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
			setBorderFormat((BorderFormat) newValue);
			return;
		case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
			setDataFormat((DataFormat) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting is the same as setting null, so the removed part also loses its container pointer.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
			setShadingFormat((ShadingFormat) null);
			return;
		case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
			setFontFormat((FontFormat) null);
			return;
		case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
			setAlignmentFormat((AlignmentFormat) null);
			return;
		case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
			setBorderFormat((BorderFormat) null);
			return;
		case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
			setDataFormat((DataFormat) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * No defaults exist for these references, so a reference counts as set whenever it is
	 * non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
			return this.shadingFormat != null;
		case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
			return this.fontFormat != null;
		case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
			return this.alignmentFormat != null;
		case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
			return this.borderFormat != null;
		case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
			return this.dataFormat != null;
		}
		return super.eIsSet(featureID);
	}
}
