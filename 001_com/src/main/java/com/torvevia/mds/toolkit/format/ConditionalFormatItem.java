/*
 * An EMF model object for one conditional-format entry: a numeric value, optional foreground and
 * background Color, an image index, and a link to the ConditionalFormat that contains it. The
 * typed setters store a field and, when listeners are attached, fire a SET notification with the
 * old and new values. eGet, eSet, eUnset and eIsSet route the reflective API to those accessors by
 * FormatPackage feature id. The container link is not a field here but EMF's own container
 * pointer. setConditionalFormat, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature
 * keep it in step with the ConditionalFormat side, so that moving an item detaches it from its old
 * container first.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import com.torvevia.mds.toolkit.ui.Color;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ConditionalFormatItem extends EObjectImpl
		implements EObject {

	/**
	 * Default for value; eUnset writes 0.0 and eIsSet compares with 0.0 directly rather than
	 * through this constant.
	 */
	protected static final double VALUE_EDEFAULT = 0.0D;

	protected double value = 0.0D;

	/**
	 * Null default for foreground, which makes eIsSet reduce to a non-null test and eUnset clear
	 * the color.
	 */
	protected static final Color FOREGROUND_EDEFAULT = null;

	protected Color foreground = FOREGROUND_EDEFAULT;

	protected static final Color BACKGROUND_EDEFAULT = null;

	protected Color background = BACKGROUND_EDEFAULT;

	/**
	 * Default image index; eUnset writes 0 and eIsSet tests against 0, so an index of 0 cannot be
	 * told apart from unset.
	 */
	protected static final int IMAGE_INDEX_EDEFAULT = 0;

	protected int imageIndex = 0;

	protected EClass eStaticClass() {
		return FormatPackage.Literals.CONDITIONAL_FORMAT_ITEM;
	}

	public double getValue() {
		return this.value;
	}

	/**
	 * There is no equality check, so setting 2.5 over 2.5 still sends a SET event.
	 */
	public void setValue(double newValue) {
		double oldValue = this.value;
		this.value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.CONDITIONAL_FORMAT_ITEM__VALUE, oldValue, this.value));
		}
	}

	public Color getForeground() {
		return this.foreground;
	}

	public void setForeground(Color newForeground) {
		Color oldForeground = this.foreground;
		this.foreground = newForeground;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.CONDITIONAL_FORMAT_ITEM__FOREGROUND, oldForeground,
					this.foreground));
		}
	}

	public Color getBackground() {
		return this.background;
	}

	public void setBackground(Color newBackground) {
		Color oldBackground = this.background;
		this.background = newBackground;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.CONDITIONAL_FORMAT_ITEM__BACKGROUND, oldBackground,
					this.background));
		}
	}

	public int getImageIndex() {
		return this.imageIndex;
	}

	public void setImageIndex(int newImageIndex) {
		int oldImageIndex = this.imageIndex;
		this.imageIndex = newImageIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX, oldImageIndex,
					this.imageIndex));
		}
	}

	/**
	 * The feature id check returns null when this item is held by a different containing feature,
	 * so the cast runs only for a ConditionalFormat link.
	 */
	public ConditionalFormat getConditionalFormat() {
		if (this.eContainerFeatureID != FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT)
			return null;
		return (ConditionalFormat) eContainer();
	}

	/**
	 * Only records the new container and feature id and queues notifications in msgs; the
	 * container's own list is not touched, so callers must already have updated that side.
	 */
	public NotificationChain basicSetConditionalFormat(
			ConditionalFormat newConditionalFormat, NotificationChain msgs) {
		msgs = eBasicSetContainer(newConditionalFormat, FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT, msgs);
		return msgs;
	}

	public void setConditionalFormat(ConditionalFormat newConditionalFormat) {
		// The same container under the same feature, or null when there is no container, changes
		// nothing and only sends a touch notification carrying the value as both old and new.
		if ((newConditionalFormat == eInternalContainer())
				&& ((this.eContainerFeatureID == FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT) || (newConditionalFormat == null))) {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT, newConditionalFormat,
						newConditionalFormat));
		} else {
			// isAncestor is true when this item is the new container or contains it, which would
			// close a containment cycle.
			if (EcoreUtil.isAncestor(this,
					newConditionalFormat))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: leave the old container, join the new one's list through its inverse
			// add, then set the pointer, and dispatch all queued events together so listeners see
			// the finished move.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newConditionalFormat != null)
				msgs = ((InternalEObject) newConditionalFormat).eInverseAdd(
						this, 0, ConditionalFormat.class, msgs);
			msgs = basicSetConditionalFormat(newConditionalFormat, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
	}

	/**
	 * Called from the container side when it takes this item in; the item is first removed from
	 * any current container so it is never held twice.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetConditionalFormat(
					(ConditionalFormat) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The container has already dropped this item, so only the pointer is cleared here.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			return basicSetConditionalFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Asks the current container to remove this item from its own feature; the 0 paired with
	 * ConditionalFormat.class names that feature from the container's side.
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (this.eContainerFeatureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			return eInternalContainer().eInverseRemove(this, 0,
					ConditionalFormat.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__VALUE:
			return new Double(getValue());
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__FOREGROUND:
			return getForeground();
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__BACKGROUND:
			return getBackground();
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX:
			return new Integer(getImageIndex());
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			return getConditionalFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__VALUE:
			// The value must be a Double here and an Integer for the image index; null fails with
			// NullPointerException and another type with ClassCastException.
			setValue(((Double) newValue).doubleValue());
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__FOREGROUND:
			setForeground((Color) newValue);
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__BACKGROUND:
			setBackground((Color) newValue);
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX:
			setImageIndex(((Integer) newValue).intValue());
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			setConditionalFormat((ConditionalFormat) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__VALUE:
			setValue(0.0D);
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__FOREGROUND:
			setForeground(FOREGROUND_EDEFAULT);
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__BACKGROUND:
			setBackground(BACKGROUND_EDEFAULT);
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX:
			setImageIndex(0);
			return;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			// Unsetting the container goes through setConditionalFormat, so the item also leaves
			// the container's list.
			setConditionalFormat((ConditionalFormat) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__VALUE:
			// A value of -0.0 compares equal to 0.0 and so reads as unset, while NaN reads as set.
			return this.value != 0.0D;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__FOREGROUND:
			return FOREGROUND_EDEFAULT == null ? this.foreground != null
					: !FOREGROUND_EDEFAULT.equals(this.foreground);
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__BACKGROUND:
			return BACKGROUND_EDEFAULT == null ? this.background != null
					: !BACKGROUND_EDEFAULT.equals(this.background);
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX:
			return this.imageIndex != 0;
		case FormatPackage.CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT:
			return getConditionalFormat() != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base form, without field values.
		if (eIsProxy())
			return super.toString();
		// For example, value 1.5 with no colors and index 0 appends " (value: 1.5, foreground:
		// null, background: null, imageIndex: 0)" after the base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(this.value);
		result.append(", foreground: ");
		result.append(this.foreground);
		result.append(", background: ");
		result.append(this.background);
		result.append(", imageIndex: ");
		result.append(this.imageIndex);
		result.append(')');
		return result.toString();
	}
}
