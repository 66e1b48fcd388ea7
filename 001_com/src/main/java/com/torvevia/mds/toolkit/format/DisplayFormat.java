package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Groups five optional contained formats for a display: shading, font, alignment, border and data,
 * as features 0 through 4.
 */
public class DisplayFormat extends EObjectImpl
		implements
		EObject {

	protected ShadingFormat shadingFormat;

	protected FontFormat fontFormat;

	protected AlignmentFormat alignmentFormat;

	protected BorderFormat borderFormat;

	protected DataFormat dataFormat;

	protected EClass eStaticClass() {
		return FormatPackage.Literals.DISPLAY_FORMAT;
	}

	public ShadingFormat getShadingFormat() {
		return this.shadingFormat;
	}

	/**
	 * Queues the change on the caller's chain, or starts one when none is passed, so a caller can
	 * dispatch several changes at once.
	 */
	public NotificationChain basicSetShadingFormat(
			ShadingFormat newShadingFormat, NotificationChain msgs) {
		ShadingFormat oldShadingFormat = this.shadingFormat;
		this.shadingFormat = newShadingFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, 1, 0,
					oldShadingFormat, newShadingFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Each setter follows the same order: unlink the old child, link the new one, store the field,
	 * then dispatch; skipping the unlink would leave the old child pointing at this container.
	 */
	public void setShadingFormat(ShadingFormat newShadingFormat) {
		if (newShadingFormat != this.shadingFormat) {
			NotificationChain msgs = null;
			if (this.shadingFormat != null)
				msgs = ((InternalEObject) this.shadingFormat).eInverseRemove(
						this, -1, null, msgs);
			if (newShadingFormat != null)
				msgs = ((InternalEObject) newShadingFormat).eInverseAdd(this,
						-1, null, msgs);
			msgs = basicSetShadingFormat(newShadingFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, 1, 0, newShadingFormat,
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
			ENotificationImpl notification = new ENotificationImpl(this, 1, 1,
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
			if (newFontFormat != null)
				msgs = ((InternalEObject) newFontFormat).eInverseAdd(this, -2,
						null, msgs);
			msgs = basicSetFontFormat(newFontFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, 1, 1, newFontFormat,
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
			ENotificationImpl notification = new ENotificationImpl(this, 1, 2,
					oldAlignmentFormat, newAlignmentFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAlignmentFormat(AlignmentFormat newAlignmentFormat) {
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
			eNotify(new ENotificationImpl(this, 1, 2, newAlignmentFormat,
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
			ENotificationImpl notification = new ENotificationImpl(this, 1, 3,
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
			eNotify(new ENotificationImpl(this, 1, 3, newBorderFormat,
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
			ENotificationImpl notification = new ENotificationImpl(this, 1, 4,
					oldDataFormat, newDataFormat);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A DataFormat subtype such as DateFormat can be stored here; it is contained the same way as
	 * the other formats.
	 */
	public void setDataFormat(DataFormat newDataFormat) {
		if (newDataFormat != this.dataFormat) {
			NotificationChain msgs = null;
			if (this.dataFormat != null)
				msgs = ((InternalEObject) this.dataFormat).eInverseRemove(this,
						-5, null, msgs);
			if (newDataFormat != null)
				msgs = ((InternalEObject) newDataFormat).eInverseAdd(this, -5,
						null, msgs);
			msgs = basicSetDataFormat(newDataFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, 1, 4, newDataFormat,
					newDataFormat));
	}

	/**
	 * Clears the field without further unlinking, because the removed child has already detached
	 * itself.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetShadingFormat(null, msgs);
		case 1:
			return basicSetFontFormat(null, msgs);
		case 2:
			return basicSetAlignmentFormat(null, msgs);
		case 3:
			return basicSetBorderFormat(null, msgs);
		case 4:
			return basicSetDataFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getShadingFormat();
		case 1:
			return getFontFormat();
		case 2:
			return getAlignmentFormat();
		case 3:
			return getBorderFormat();
		case 4:
			return getDataFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setShadingFormat((ShadingFormat) newValue);
			return;
		case 1:
			setFontFormat((FontFormat) newValue);
			return;
		case 2:
			setAlignmentFormat((AlignmentFormat) newValue);
			return;
		case 3:
			setBorderFormat((BorderFormat) newValue);
			return;
		case 4:
			setDataFormat((DataFormat) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the full setter, so the removed child is detached and listeners are
	 * notified.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setShadingFormat((ShadingFormat) null);
			return;
		case 1:
			setFontFormat((FontFormat) null);
			return;
		case 2:
			setAlignmentFormat((AlignmentFormat) null);
			return;
		case 3:
			setBorderFormat((BorderFormat) null);
			return;
		case 4:
			setDataFormat((DataFormat) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its reference is not null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return this.shadingFormat != null;
		case 1:
			return this.fontFormat != null;
		case 2:
			return this.alignmentFormat != null;
		case 3:
			return this.borderFormat != null;
		case 4:
			return this.dataFormat != null;
		}
		return super.eIsSet(featureID);
	}
}
