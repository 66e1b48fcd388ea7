/*
 * Extends the answer with an ordered list of contained AnswerValue objects, created on first
 * access. Adding a value makes this object its container and removes it from any former container.
 * When a value is moved elsewhere, eInverseRemove drops it from this list. Reflective access
 * covers this list and passes every other feature id to AnswerImpl.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class MultiValueAnswerImpl extends AnswerImpl implements MultiValueAnswer {
	protected MultiValueAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.MULTI_VALUE_ANSWER;
	}

	protected EList<AnswerValue> answerValues;

	public EList<AnswerValue> getAnswerValues() {
		if (answerValues == null) {
			// A containment list, so adding a value already held here or elsewhere moves it
			// instead of sharing it.
			answerValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES);
		}
		return answerValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// basicRemove removes the departing value without calling back into it.
				return ((InternalEList<?>)getAnswerValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				return getAnswerValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// Replaces the contents: clear detaches every current value, then addAll attaches
				// the new ones in the given order.
				getAnswerValues().clear();
				getAnswerValues().addAll((Collection<? extends AnswerValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// Leaves an empty list in place rather than null; eIsSet treats both the same.
				getAnswerValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.MULTI_VALUE_ANSWER__ANSWER_VALUES:
				// Reads the field directly so that the check does not create the list; null and
				// empty both mean unset.
				return answerValues != null && !answerValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MultiValueAnswerImpl
