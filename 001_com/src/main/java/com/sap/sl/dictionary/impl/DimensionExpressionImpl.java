/*
 * A dimension expression that adds one feature to the data provider expression it extends: a
 * contained list of hierarchy expressions, created on first access. The public getter exposes that
 * list read-only. The reflective methods handle the hierarchies feature ID against the same list
 * and pass every other ID to the superclass.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;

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
 * <em><b>Dimension Expression</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.sl.dictionary.impl.DimensionExpressionImpl#getInternalHierarchies
 * <em>Hierarchies</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class DimensionExpressionImpl extends DPExpressionImpl implements DimensionExpression {
	/**
	 * The cached value of the '{@link #getInternalHierarchies() <em>Hierarchies</em>}' containment reference
	 * list.
	 * 
	 * @see #getInternalHierarchies()
	 */
	protected EList<HierarchyExpression> internalHierarchies;

	/**
	 * Base constructor to be used by objects inheriting from DimensionExpression. <em><b>Do
	 * not call externally</b></em>
	 */
	protected DimensionExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DIMENSION_EXPRESSION;
	}

	/**
	 * Containment list: adding a hierarchy makes this dimension its container and takes it out of
	 * any earlier container. All edits to the hierarchies go through this list.
	 */
	public List<HierarchyExpression> getInternalHierarchies() {
		if (internalHierarchies == null) {
			internalHierarchies = new EObjectContainmentEList<HierarchyExpression>(HierarchyExpression.class, this,
					DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES);
		}
		return internalHierarchies;
	}

	/**
	 * Read-only wrapper over the live list; writes through it throw UnsupportedOperationException.
	 */
	@Override
	public List<HierarchyExpression> getHierarchies() {
		return Collections.unmodifiableList(getInternalHierarchies());
	}

	/**
	 * Called by EMF when a contained hierarchy is moved away or deleted. basicRemove takes it out
	 * of the list as part of the inverse update EMF is already performing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				return ((InternalEList<?>) getInternalHierarchies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the live, modifiable list, not the read-only view.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				return getInternalHierarchies();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list by clearing it and then adding the given collection, which must hold
	 * HierarchyExpression elements.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				getInternalHierarchies().clear();
				getInternalHierarchies().addAll((Collection<? extends HierarchyExpression>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list, which eIsSet then reports as unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				getInternalHierarchies().clear();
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
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				return internalHierarchies != null && !internalHierarchies.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DimensionExpressionImpl
