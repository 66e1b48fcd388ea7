/*
 * Models a constant operand whose value is a list of HierarchicalValue objects owned by this
 * operand, on top of OperandImpl. The list is created lazily as a containment list. The reflective
 * methods send the answer-values feature ID to that list and pass every other ID to OperandImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchical Constant Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.HierarchicalConstantOperandImpl#getAnswerValues <em>Answer Values</em>}</li>
 * </ul>
 */
public class HierarchicalConstantOperandImpl extends OperandImpl implements
		HierarchicalConstantOperand {
	/**
	 * The cached value of the '{@link #getAnswerValues() <em>Answer Values</em>}' containment reference list.
	 * @see #getAnswerValues()
	 */
	protected EList<HierarchicalValue>	answerValues;

	/**
	 * Protected; the answer list stays null until getAnswerValues first runs.
	 */
	protected HierarchicalConstantOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.HIERARCHICAL_CONSTANT_OPERAND;
	}

	/**
	 * EObjectContainmentEList makes this operand the container of each value added to it. Under
	 * EMF containment, a value that is already held elsewhere is moved here when it is added.
	 */
	@Override
	public List<HierarchicalValue> getAnswerValues() {
		if (answerValues == null) {
			answerValues = new EObjectContainmentEList<HierarchicalValue>(
					HierarchicalValue.class,
					this,
					QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES);
		}
		return answerValues;
	}

	/**
	 * EMF calls this when a contained value is detached from this side, for example when it is
	 * moved to another container. basicRemove takes it out of the list without sending the inverse
	 * update back again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES :
				return ((InternalEList<?>) getAnswerValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES :
				return getAnswerValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list: clear first, then add everything in newValue, which must be a
	 * non-null collection. Values removed by clear no longer have this operand as their container.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES :
				getAnswerValues().clear();
				getAnswerValues()
						.addAll((Collection<? extends HierarchicalValue>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Empties the list, creating it first if it was null, so the feature ends unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES :
				getAnswerValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field instead of the getter, so the check does not create the list; both null and
	 * empty mean unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES :
				return answerValues != null && !answerValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //HierarchicalConstantOperandImpl
