/*
 * Represents a hierarchy expression that owns an ordered list of level expressions and exposes
 * that list both through typed getters and through the EMF reflective calls eGet, eSet, eUnset and
 * eIsSet. The list is created on first access and shared by every accessor, so typed and
 * reflective edits see the same data. Reflective calls match the level feature ID and hand any
 * other ID to the superclass, and marking the expression as geographic is refused.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HierarchyExpressionImpl extends DPExpressionImpl implements HierarchyExpression {

	/**
	 * Created lazily by getInternalLevels; null means no level was ever touched, which eIsSet
	 * treats as unset.
	 */
	protected EList<LevelExpression> internalLevels;

	protected HierarchyExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.HIERARCHY_EXPRESSION;
	}

	public List<LevelExpression> getInternalLevels() {
		if (internalLevels == null) {
			// A containment list makes this hierarchy the container of each level added to it, so
			// a level belongs to at most one container at a time.
			internalLevels = new EObjectContainmentEList<LevelExpression>(
					LevelExpression.class, this,
					DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS);
		}
		return internalLevels;
	}

	@Override
	public List<LevelExpression> getLevels() {
		// Read-only view; changes must go through getInternalLevels or eSet.
		return Collections.unmodifiableList(getInternalLevels());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
			// EMF calls this when a contained level is moved or removed from elsewhere;
			// basicRemove drops it from the list without sending the inverse update back.
			return ((InternalEList<?>) getInternalLevels()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
			return getInternalLevels();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
			// Replaces the whole list: clear then addAll, so passing levels [a, b] leaves exactly
			// [a, b].
			getInternalLevels().clear();
			getInternalLevels().addAll((Collection<? extends LevelExpression>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
			getInternalLevels().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
			return internalLevels != null && !internalLevels.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void setAsGeo(String geoLevel) {
		//not supported for hierarchy expressions
		throw new UnsupportedOperationException();
	}


}
