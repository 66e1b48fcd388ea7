/*
 * Extends the comparison condition with one contained child, an AnalyticalFunction, and hooks that
 * feature into EMF's reflective dispatch. Its setter detaches the old function, attaches the new
 * one, records it through basicSetAnalyticalFunction and dispatches all notifications once. Every
 * reflective method handles only RANK_CONDITION__ANALYTICAL_FUNCTION and passes any other feature
 * ID to ComparisonConditionImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RankConditionImpl extends ComparisonConditionImpl implements RankCondition {

	protected AnalyticalFunction analyticalFunction;

	protected RankConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.RANK_CONDITION;
	}

	@Override
	public AnalyticalFunction getAnalyticalFunction() {
		return analyticalFunction;
	}

	/**
	 * Stores the function without updating its container link. It adds a SET notification to the
	 * chain when listeners exist and returns the chain undispatched, so it must only run where the
	 * inverse side is already handled.
	 */
	public NotificationChain basicSetAnalyticalFunction(AnalyticalFunction newAnalyticalFunction,
			NotificationChain msgs) {
		AnalyticalFunction oldAnalyticalFunction = analyticalFunction;
		analyticalFunction = newAnalyticalFunction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, oldAnalyticalFunction,
					newAnalyticalFunction);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnalyticalFunction(AnalyticalFunction newAnalyticalFunction) {
		// When the object is the same by identity, only a notification with equal old and new
		// values is sent. Otherwise the old function is detached before the new one is attached,
		// and the value is recorded last so one dispatch covers all three steps.
		if (newAnalyticalFunction != analyticalFunction) {
			NotificationChain msgs = null;
			if (analyticalFunction != null)
				msgs = ((InternalEObject) analyticalFunction).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, null,
						msgs);
			if (newAnalyticalFunction != null)
				msgs = ((InternalEObject) newAnalyticalFunction).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, null,
						msgs);
			msgs = basicSetAnalyticalFunction(newAnalyticalFunction, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, newAnalyticalFunction,
					newAnalyticalFunction));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			return basicSetAnalyticalFunction(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			return getAnalyticalFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			setAnalyticalFunction((AnalyticalFunction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			setAnalyticalFunction((AnalyticalFunction) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			return analyticalFunction != null;
		}
		return super.eIsSet(featureID);
	}

}
