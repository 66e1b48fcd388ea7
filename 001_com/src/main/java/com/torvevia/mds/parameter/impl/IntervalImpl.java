/*
 * Holds a low and a high AnswerValue, each contained by this object through its own reference. It
 * uses the same detach, attach, store and dispatch-once protocol as the key and caption fields.
 * The two bounds are never compared with each other, and either may be null. Because containment
 * moves an object, one AnswerValue cannot be both bounds. Giving the current high value to
 * setLowValue moves it: its container change calls eInverseRemove here for HIGH_VALUE, which
 * clears highValue before lowValue is stored.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class IntervalImpl extends EObjectImpl implements Interval {
	protected IntervalImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL;
	}

	/**
	 * Contained lower bound; null means no lower bound is set.
	 */
	protected AnswerValue lowValue;

	public AnswerValue getLowValue() {
		return lowValue;
	}

	public NotificationChain basicSetLowValue(AnswerValue newLowValue,
			NotificationChain msgs) {
		AnswerValue oldLowValue = lowValue;
		lowValue = newLowValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ParameterPackage.INTERVAL__LOW_VALUE, oldLowValue,
					newLowValue);
			// The first notification becomes the chain; later ones are added to it, so one
			// dispatch delivers all of them in order.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setLowValue(AnswerValue newLowValue) {
		// With low a and new value b, a is detached first, then b is attached, taking it from any
		// former container, and only then is lowValue set to b. Setting the same instance sends
		// only a SET with equal old and new values.
		if (newLowValue != lowValue) {
			NotificationChain msgs = null;
			if (lowValue != null)
				msgs = ((InternalEObject) lowValue).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.INTERVAL__LOW_VALUE,
						null, msgs);
			if (newLowValue != null)
				msgs = ((InternalEObject) newLowValue).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.INTERVAL__LOW_VALUE,
						null, msgs);
			msgs = basicSetLowValue(newLowValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.INTERVAL__LOW_VALUE, newLowValue,
					newLowValue));
		}
	}

	/**
	 * Contained upper bound, held like lowValue.
	 */
	protected AnswerValue highValue;

	public AnswerValue getHighValue() {
		return highValue;
	}

	public NotificationChain basicSetHighValue(AnswerValue newHighValue,
			NotificationChain msgs) {
		AnswerValue oldHighValue = highValue;
		highValue = newHighValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ParameterPackage.INTERVAL__HIGH_VALUE, oldHighValue,
					newHighValue);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setHighValue(AnswerValue newHighValue) {
		// Same step order as setLowValue; a value taken over from lowValue of this interval leaves
		// lowValue null.
		if (newHighValue != highValue) {
			NotificationChain msgs = null;
			if (highValue != null)
				msgs = ((InternalEObject) highValue).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.INTERVAL__HIGH_VALUE,
						null, msgs);
			if (newHighValue != null)
				msgs = ((InternalEObject) newHighValue).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- ParameterPackage.INTERVAL__HIGH_VALUE,
						null, msgs);
			msgs = basicSetHighValue(newHighValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.INTERVAL__HIGH_VALUE, newHighValue,
					newHighValue));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			// Called while a contained bound moves away; it only clears the field, without calling
			// back into the departing value.
			return basicSetLowValue(null, msgs);
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			return getLowValue();
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			setLowValue((AnswerValue) newValue);
			return;
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			setHighValue((AnswerValue) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			// Passing null through the setter releases the contained value's container link.
			setLowValue((AnswerValue) null);
			return;
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			setHighValue((AnswerValue) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.INTERVAL__LOW_VALUE:
			// A bound counts as set exactly when it is non-null.
			return lowValue != null;
		case ParameterPackage.INTERVAL__HIGH_VALUE:
			return highValue != null;
		}
		return super.eIsSet(featureID);
	}

} //IntervalImpl
