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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dimension Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.DimensionExpressionImpl#getInternalHierarchies <em>Internal Hierarchies</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DimensionExpressionImpl extends DPExpressionImpl implements
		DimensionExpression {
	/**
	 * The cached value of the '{@link #getInternalHierarchies() <em>Internal Hierarchies</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalHierarchies()
	 * @generated
	 * @ordered
	 */
	protected EList<HierarchyExpression> internalHierarchies;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DimensionExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DIMENSION_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<HierarchyExpression> getInternalHierarchies() {
		if (internalHierarchies == null) {
			internalHierarchies = new EObjectContainmentEList<HierarchyExpression>(HierarchyExpression.class, this, DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES);
		}
		return internalHierarchies;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public List<HierarchyExpression> getHierarchies() {
		
		return Collections.unmodifiableList(getInternalHierarchies());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				return ((InternalEList<?>)getInternalHierarchies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				getInternalHierarchies().clear();
				getInternalHierarchies().addAll((Collection<? extends HierarchyExpression>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES:
				return internalHierarchies != null && !internalHierarchies.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DimensionExpressionImpl
