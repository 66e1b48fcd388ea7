package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>IntervalAnswer</b></em>'.
 *
 * @generated
 */
public class IntervalAnswerImpl extends AnswerImpl implements IntervalAnswer {
	protected Interval interval;

	protected IntervalAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL_ANSWER;
	}

	public Interval getInterval() {
		return interval;
	}

	public NotificationChain basicSetInterval(Interval newInterval, NotificationChain msgs) {
		Interval oldInterval = interval;
		interval = newInterval;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL_ANSWER__INTERVAL, oldInterval, newInterval);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInterval(Interval newInterval) {
		if (newInterval != interval) {
			NotificationChain msgs = null;
			if (interval != null)
				msgs = ((InternalEObject) interval).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL_ANSWER__INTERVAL, null, msgs);
			if (newInterval != null)
				msgs = ((InternalEObject) newInterval).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL_ANSWER__INTERVAL, null, msgs);
			msgs = basicSetInterval(newInterval, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL_ANSWER__INTERVAL, newInterval, newInterval));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
			return basicSetInterval(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
			return getInterval();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
			setInterval((Interval) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
			setInterval((Interval) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
			return interval != null;
		}
		return super.eIsSet(featureID);
	}

} // IntervalAnswerImpl
