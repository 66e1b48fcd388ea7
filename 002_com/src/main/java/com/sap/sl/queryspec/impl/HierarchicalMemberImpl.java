/*
 * Represents a hierarchical member as an AnswerValueImpl subclass with an ancestors list feature.
 * The type is marked deprecated, and its ancestors getter always throws. As a result, every
 * reflective method that reaches the ancestors feature through that getter fails with the same
 * exception. Other feature IDs are handled by AnswerValueImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.impl.AnswerValueImpl;
import com.sap.sl.queryspec.HierarchicalMember;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchical Member</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.HierarchicalMemberImpl#getAncestors <em>Ancestors</em>}</li>
 * </ul>
 */
@Deprecated
public class HierarchicalMemberImpl extends AnswerValueImpl implements
		HierarchicalMember {
	/**
	 * The cached value of the '{@link #getAncestors() <em>Ancestors</em>}' containment reference list.
	 * @see #getAncestors()
	 */
	@Deprecated
	protected EList<AnswerValue>	ancestors;

	/**
	 * Protected; the ancestors field is left null.
	 */
	@Deprecated
	protected HierarchicalMemberImpl() {
		super();
	}

	@Override
	@Deprecated
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.HIERARCHICAL_MEMBER;
	}

	/**
	 * Always throws a RuntimeException whose message points callers to getValuePath on
	 * HierarchicalValue. No path in this class reads or fills the ancestors field through this
	 * method.
	 */
	@Deprecated
	public List<AnswerValue> getAncestors() {
		
		throw new RuntimeException("HierarchicalMember::getAncestors() is deprecated, "
						+ "Use HierarchicalValue::getValuePath() instead");
	}

	/**
	 * For the ancestors ID this calls the throwing getter, so it throws instead of removing
	 * anything; other IDs go to AnswerValueImpl.
	 */
	@Override
	@Deprecated
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_MEMBER__ANCESTORS :
				return ((InternalEList<?>) getAncestors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * eGet, eSet and eUnset all reach the ancestors feature through getAncestors, so reflective
	 * reads, writes and unsets of that feature fail.
	 */
	@Override
	@Deprecated
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_MEMBER__ANCESTORS :
				return getAncestors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	@Deprecated
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_MEMBER__ANCESTORS :
				getAncestors().clear();
				getAncestors().addAll((Collection<? extends AnswerValue>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	@Deprecated
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_MEMBER__ANCESTORS :
				getAncestors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly and never calls the getter, so this is the only ancestors path that
	 * does not throw. It reports true only when the field holds a non-empty list.
	 */
	@Override
	@Deprecated
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.HIERARCHICAL_MEMBER__ANCESTORS :
				return ancestors != null && !ancestors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //HierarchicalMemberImpl
