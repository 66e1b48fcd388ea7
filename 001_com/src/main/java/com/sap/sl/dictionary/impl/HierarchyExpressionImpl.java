/*
 * A hierarchy expression that adds one feature to the data provider expression it extends: a
 * contained list of level expressions, created on first access. The public getter exposes that
 * list read-only. The reflective methods handle the levels feature ID against the same list and
 * pass every other ID to the superclass.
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

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Hierarchy Expression</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.dictionary.impl.HierarchyExpressionImpl#getInternalLevels
 * <em>Levels</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class HierarchyExpressionImpl extends DPExpressionImpl implements HierarchyExpression {
	/**
	 * The cached value of the '{@link #getInternalLevels() <em>Levels</em>}' containment reference list.
	 * 
	 * @see #getInternalLevels()
	 */
	protected EList<LevelExpression> internalLevels;

	/**
	 * Base constructor to be used by objects inheriting from HierarchyExpression. <em><b>Do
	 * not call externally</b></em>
	 */
	protected HierarchyExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.HIERARCHY_EXPRESSION;
	}

	/**
	 * Containment list: adding a level makes this hierarchy its container and takes it out of any
	 * earlier container. All edits to the levels go through this list.
	 */
	public List<LevelExpression> getInternalLevels() {
		if (internalLevels == null) {
			internalLevels = new EObjectContainmentEList<LevelExpression>(LevelExpression.class, this, DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS);
		}
		return internalLevels;
	}

	/**
	 * Read-only wrapper over the live list; writes through it throw UnsupportedOperationException.
	 */
	@Override
	public List<LevelExpression> getLevels() {
		return Collections.unmodifiableList(getInternalLevels());
	}

	/**
	 * Called by EMF when a contained level is moved away or deleted, so the list drops it as part
	 * of that inverse update.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
				return ((InternalEList<?>) getInternalLevels()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the live, modifiable list rather than the read-only view.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
				return getInternalLevels();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list by clearing it and then adding the given collection, which must hold
	 * LevelExpression elements.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
				getInternalLevels().clear();
				getInternalLevels().addAll((Collection<? extends LevelExpression>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list, matching how eIsSet decides.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
				getInternalLevels().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly so the check never creates the list. A null list and an empty list
	 * both count as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
				return internalLevels != null && !internalLevels.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // HierarchyExpressionImpl
