/*
 * Extends the answer with one reference to an Interval that is not contained, so setting it
 * changes no container. The stored value may be a proxy. getInterval resolves a proxy on access,
 * keeps the resolved object and sends a RESOLVE notification when resolution yields a different
 * object. basicGetInterval returns the stored value untouched. eGet picks between the two by its
 * resolve flag.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class IntervalAnswerImpl extends AnswerImpl implements IntervalAnswer {
	protected IntervalAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL_ANSWER;
	}

	protected Interval interval;

	public Interval getInterval() {
		// Resolve a proxy reference lazily on access
		if (interval != null && interval.eIsProxy()) {
			InternalEObject oldInterval = (InternalEObject) interval;
			// If resolution fails, eResolveProxy returns the proxy itself, so the field stays a
			// proxy and the identity check below suppresses the notification.
			interval = (Interval) eResolveProxy(oldInterval);
			if (interval != oldInterval) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							ParameterPackage.INTERVAL_ANSWER__INTERVAL,
							oldInterval, interval));
			}
		}
		return interval;
	}

	public Interval basicGetInterval() {
		return interval;
	}

	public void setInterval(Interval newInterval) {
		Interval oldInterval = interval;
		interval = newInterval;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.INTERVAL_ANSWER__INTERVAL, oldInterval,
					interval));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
			// Callers passing resolve false, such as code that must not load other resources, get
			// the raw, possibly proxy, value.
			if (resolve)
				return getInterval();
			return basicGetInterval();
		}
		return super.eGet(featureID, resolve, coreType);
	}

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
			// Checks the raw field without resolving, so an unresolved proxy counts as set.
			return interval != null;
		}
		return super.eIsSet(featureID);
	}

} //IntervalAnswerImpl
