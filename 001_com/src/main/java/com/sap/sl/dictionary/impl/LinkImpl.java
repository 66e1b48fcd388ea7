/*
 * A link expression that holds a plain reference list of data provider expressions, created on
 * first access and exposed read-only by the public getter. Because the list is not a containment
 * list, adding an expression here leaves its container unchanged, and this class has no
 * eInverseRemove override for it. The reflective methods handle the linked-expressions feature ID
 * against that list and pass other IDs to the superclass.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Link;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Link</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.dictionary.impl.LinkImpl#getInternalLinkedExpressions
 * <em>Linked Expressions</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class LinkImpl extends DictionaryExpressionImpl implements Link {
	/**
	 * The cached value of the '{@link #getInternalLinkedExpressions() <em>Linked Expressions</em>}'
	 * reference list.
	 * 
	 * @see #getInternalLinkedExpressions()
	 */
	protected EList<DPExpression> internalLinkedExpressions;

	/**
	 * Base constructor to be used by objects inheriting
	 * from Link. <em><b>Do not call externally</b></em>
	 */
	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.LINK;
	}

	/**
	 * EObjectEList stores references only, so the expressions listed here stay owned by whatever
	 * contains them, and removing one from this list does not detach it from that container.
	 */
	public List<DPExpression> getInternalLinkedExpressions() {
		if (internalLinkedExpressions == null) {
			internalLinkedExpressions = new EObjectEList<DPExpression>(DPExpression.class, this, DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS);
		}
		return internalLinkedExpressions;
	}

	/**
	 * Read-only wrapper over the live list; writes through it throw UnsupportedOperationException.
	 */
	@Override
	public List<DPExpression> getLinkedExpressions() {
		return Collections.unmodifiableList(getInternalLinkedExpressions());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
			{
			case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
					return getInternalLinkedExpressions();
			}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list by clearing it and then adding the given collection, which must hold
	 * DPExpression elements.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
			{
			case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
					getInternalLinkedExpressions().clear();
					getInternalLinkedExpressions().addAll((Collection< ? extends DPExpression>) newValue);
					return;
			}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list, matching how eIsSet decides.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID)
			{
			case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
					getInternalLinkedExpressions().clear();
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
		switch (featureID)
			{
			case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
					return internalLinkedExpressions != null && !internalLinkedExpressions.isEmpty();
			}
		return super.eIsSet(featureID);
	}

} // LinkImpl
