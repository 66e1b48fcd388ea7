/*
 * An answer that carries an owned list of ranges and fixes its inherited answer type to COMPLEX
 * with multiple entries turned off. The ranges list is built on first use and routed through EMF's
 * reflective switches. Every other feature ID goes to AnswerImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.Range;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Complex Answer</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.ComplexAnswerImpl#getRanges <em>Ranges</em>}</li>
 * </ul>
 * </p>
 */
public class ComplexAnswerImpl extends AnswerImpl
	implements ComplexAnswer {
	/**
	 * The cached value of the '{@link #getRanges() <em>Ranges</em>}' containment reference list.
	 * @see #getRanges()
	 */
	protected EList<Range> ranges;

	protected ComplexAnswerImpl() {
		super();
		// Assigned straight to the inherited fields rather than through setters, so no
		// notification is raised here; a later setter call on either field can still change these
		// values.
		this.answerType = AnswerType.COMPLEX;
		this.multipleEntries = false;
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.COMPLEX_ANSWER;
	}

	/**
	 * Lazily created containment list, so a range added here is taken out of any container it had
	 * before.
	 */
	public EList<Range> getRanges() {
		if (ranges == null) {
			ranges = new EObjectContainmentEList<Range>(Range.class, this, ParameterPackage.COMPLEX_ANSWER__RANGES);
		}
		return ranges;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.COMPLEX_ANSWER__RANGES:
				// Reached when a contained range moves to another container; basicRemove drops it
				// without a further inverse call.
				return ((InternalEList)getRanges()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.COMPLEX_ANSWER__RANGES:
				return getRanges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.COMPLEX_ANSWER__RANGES:
				// Clears then adds all, so the resulting order is the order of the given
				// collection.
				getRanges().clear();
				getRanges().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.COMPLEX_ANSWER__RANGES:
				getRanges().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.COMPLEX_ANSWER__RANGES:
				// A never-read list and an empty one both count as unset.
				return ranges != null && !ranges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ComplexAnswerImpl
