/*
 * Model object for a range made of a low and a high AnswerValue bound, each contained by the
 * range, plus an integer shift for each bound, a sign and an operator. Setting a bound follows the
 * EMF containment sequence: the old child is detached and the new one attached through inverse
 * calls, basicSet writes the field, and all collected notifications are dispatched together.
 * eInverseRemove clears a bound when its child leaves this range from the other side. The
 * reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to the accessors.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RangeImpl
	extends EObjectImpl
	implements Range {
	/**
	 * Null until a bound is set; eIsSet treats null as unset, and eUnset sets the bound back to
	 * null.
	 */
	protected AnswerValue lowValue;

	protected AnswerValue highValue;

	protected static final int LOW_SHIFT_EDEFAULT = 0;
	protected int lowShift = LOW_SHIFT_EDEFAULT;

	protected static final int HIGH_SHIFT_EDEFAULT = 0;
	protected int highShift = HIGH_SHIFT_EDEFAULT;

	/**
	 * Default sign, also stored when setSign receives null.
	 */
	protected static final RangeSign SIGN_EDEFAULT = RangeSign.EXCLUDING;
	protected RangeSign sign = SIGN_EDEFAULT;

	/**
	 * Default operator, also stored when setRangeOperator receives null.
	 */
	protected static final RangeOperator RANGE_OPERATOR_EDEFAULT = RangeOperator.EQUAL;
	protected RangeOperator rangeOperator = RANGE_OPERATOR_EDEFAULT;

	/**
	 * Protected, so outside this package only subclasses can create instances directly.
	 */
	protected RangeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.RANGE;
	}

	@Override
	public AnswerValue getLowValue() {
		return lowValue;
	}

	/**
	 * Writes the field without any inverse bookkeeping and either starts the notification chain or
	 * appends to it; the caller must dispatch the chain. Both setLowValue and eInverseRemove rely
	 * on this split.
	 */
	public NotificationChain basicSetLowValue(AnswerValue newLowValue, NotificationChain msgs) {
		AnswerValue oldLowValue = lowValue;
		lowValue = newLowValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, oldLowValue, newLowValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Values are compared by identity. Passing the same instance skips the containment work and
	 * only sends a notification whose old and new values are equal.
	 */
	@Override
	public void setLowValue(AnswerValue newLowValue) {
		if (newLowValue != lowValue) {
			NotificationChain msgs = null;
			// The old bound is detached before the new one is attached, so each child's container
			// is updated before the field changes and one dispatch reports every change.
			if (lowValue != null)
				msgs = ((InternalEObject)lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newLowValue != null)
				msgs = ((InternalEObject)newLowValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetLowValue(newLowValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_VALUE, newLowValue, newLowValue));
	}

	@Override
	public AnswerValue getHighValue() {
		return highValue;
	}

	/**
	 * Counterpart of basicSetLowValue for the high bound; the returned chain still has to be
	 * dispatched.
	 */
	public NotificationChain basicSetHighValue(AnswerValue newHighValue, NotificationChain msgs) {
		AnswerValue oldHighValue = highValue;
		highValue = newHighValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_VALUE, oldHighValue, newHighValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setLowValue: detach the old bound, attach the new one, write the field,
	 * then dispatch once.
	 */
	@Override
	public void setHighValue(AnswerValue newHighValue) {
		if (newHighValue != highValue) {
			NotificationChain msgs = null;
			// The ID EOPPOSITE_FEATURE_BASE minus RANGE__HIGH_VALUE is EMF's encoding of the
			// containing feature, so the child records this range as its container through the
			// high-value slot.
			if (highValue != null)
				msgs = ((InternalEObject)highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__HIGH_VALUE, null, msgs);
			if (newHighValue != null)
				msgs = ((InternalEObject)newHighValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.RANGE__HIGH_VALUE, null, msgs);
			msgs = basicSetHighValue(newHighValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_VALUE, newHighValue, newHighValue));
	}

	@Override
	public int getLowShift() {
		return lowShift;
	}

	/**
	 * The shift is stored as given, with no limit on sign or size, and old and new values are
	 * reported.
	 */
	@Override
	public void setLowShift(int newLowShift) {
		int oldLowShift = lowShift;
		lowShift = newLowShift;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__LOW_SHIFT, oldLowShift, lowShift));
	}

	@Override
	public int getHighShift() {
		return highShift;
	}

	@Override
	public void setHighShift(int newHighShift) {
		int oldHighShift = highShift;
		highShift = newHighShift;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__HIGH_SHIFT, oldHighShift, highShift));
	}

	@Override
	public RangeSign getSign() {
		return sign;
	}

	/**
	 * Null falls back to EXCLUDING. For example, setSign(null) while sign is some other value
	 * reports a change to EXCLUDING.
	 */
	@Override
	public void setSign(RangeSign newSign) {
		RangeSign oldSign = sign;
		sign = newSign == null ? SIGN_EDEFAULT : newSign;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__SIGN, oldSign, sign));
	}

	@Override
	public RangeOperator getRangeOperator() {
		return rangeOperator;
	}

	/**
	 * Null falls back to EQUAL before it is stored and reported.
	 */
	@Override
	public void setRangeOperator(RangeOperator newRangeOperator) {
		RangeOperator oldRangeOperator = rangeOperator;
		rangeOperator = newRangeOperator == null ? RANGE_OPERATOR_EDEFAULT : newRangeOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.RANGE__RANGE_OPERATOR, oldRangeOperator, rangeOperator));
	}

	/**
	 * Called when a bound is detached from this range from the other side. It only clears the
	 * field through basicSet, because calling the setter here would start the inverse removal
	 * again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_VALUE:
				return basicSetLowValue(null, msgs);
			case ParameterPackage.RANGE__HIGH_VALUE:
				return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Bounds are returned as stored, without proxy resolution; shifts are boxed into new Integer
	 * objects.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_VALUE:
				return getLowValue();
			case ParameterPackage.RANGE__HIGH_VALUE:
				return getHighValue();
			case ParameterPackage.RANGE__LOW_SHIFT:
				return new Integer(getLowShift());
			case ParameterPackage.RANGE__HIGH_SHIFT:
				return new Integer(getHighShift());
			case ParameterPackage.RANGE__SIGN:
				return getSign();
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				return getRangeOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A null newValue for a shift fails with NullPointerException when it is unboxed. A null bound
	 * goes through the setter and detaches the current child.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_VALUE:
				setLowValue((AnswerValue) newValue);
				return;
			case ParameterPackage.RANGE__HIGH_VALUE:
				setHighValue((AnswerValue) newValue);
				return;
			case ParameterPackage.RANGE__LOW_SHIFT:
				setLowShift((Integer) newValue);
				return;
			case ParameterPackage.RANGE__HIGH_SHIFT:
				setHighShift((Integer) newValue);
				return;
			case ParameterPackage.RANGE__SIGN:
				setSign((RangeSign) newValue);
				return;
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				setRangeOperator((RangeOperator) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Bounds are cleared through their setters, so the old child is detached and listeners are
	 * notified; the other features are reset to their defaults.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_VALUE:
				setLowValue((AnswerValue) null);
				return;
			case ParameterPackage.RANGE__HIGH_VALUE:
				setHighValue((AnswerValue) null);
				return;
			case ParameterPackage.RANGE__LOW_SHIFT:
				setLowShift(LOW_SHIFT_EDEFAULT);
				return;
			case ParameterPackage.RANGE__HIGH_SHIFT:
				setHighShift(HIGH_SHIFT_EDEFAULT);
				return;
			case ParameterPackage.RANGE__SIGN:
				setSign(SIGN_EDEFAULT);
				return;
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				setRangeOperator(RANGE_OPERATOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A bound counts as set when it is non-null; every other feature counts as set when it differs
	 * from its default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.RANGE__LOW_VALUE:
				return lowValue != null;
			case ParameterPackage.RANGE__HIGH_VALUE:
				return highValue != null;
			case ParameterPackage.RANGE__LOW_SHIFT:
				return lowShift != LOW_SHIFT_EDEFAULT;
			case ParameterPackage.RANGE__HIGH_SHIFT:
				return highShift != HIGH_SHIFT_EDEFAULT;
			case ParameterPackage.RANGE__SIGN:
				return sign != SIGN_EDEFAULT;
			case ParameterPackage.RANGE__RANGE_OPERATOR:
				return rangeOperator != RANGE_OPERATOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only shifts, sign and operator are printed; the bound objects are left out of the text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
	
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lowShift: ");
		result.append(lowShift);
		result.append(", highShift: ");
		result.append(highShift);
		result.append(", sign: ");
		result.append(sign);
		result.append(", rangeOperator: ");
		result.append(rangeOperator);
		result.append(')');
		return result.toString();
	}
}
