/*
 * Represents a link expression that refers to other dictionary expressions without owning them,
 * and exposes that list through typed getters and the EMF reflective calls. Before either
 * geo-marking overload reaches the superclass, the linked expressions are checked, so a link whose
 * targets include a hierarchy, attribute or measure expression cannot be marked as geographic.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.Variable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectEList;

public class LinkImpl extends DictionaryExpressionImpl implements Link {

	/**
	 * Lazily created; null and empty both count as unset in eIsSet.
	 */
	protected EList<DictionaryExpression> internalLinkedExpressions;

	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.LINK;
	}

	public List<DictionaryExpression> getInternalLinkedExpressions() {
		if (internalLinkedExpressions == null) {
			// A plain object list, not a containment list: adding an expression does not change
			// its container, so it can still live elsewhere in the model.
			internalLinkedExpressions = new EObjectEList<DictionaryExpression>(
					DictionaryExpression.class, this,
					DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS);
		}
		return internalLinkedExpressions;
	}

	@Override
	public List<DictionaryExpression> getLinkedExpressions() {
		return Collections.unmodifiableList(getInternalLinkedExpressions());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
			return getInternalLinkedExpressions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
			// Replaces the whole list with the given collection; an empty collection leaves it
			// empty, the same result as eUnset.
			getInternalLinkedExpressions().clear();
			getInternalLinkedExpressions().addAll((Collection<? extends DictionaryExpression>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
			getInternalLinkedExpressions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
			return internalLinkedExpressions != null
					&& !internalLinkedExpressions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void setAsGeo(String geoLevel) {
		// The check runs first, so when it throws, the superclass setAsGeo is never reached.
		checkLinkedExpressionGeoConsistency();
		super.setAsGeo(geoLevel);
	}

	@Override
	public void setAsGeo(DictionaryExpression longitudeDictionaryExpression,
			DictionaryExpression latitudeDictionaryExpression) {
		checkLinkedExpressionGeoConsistency();
		super.setAsGeo(longitudeDictionaryExpression,
				latitudeDictionaryExpression);
	}

	/**
	 * Returns quietly when there are no links; otherwise walks them in order and throws
	 * UnsupportedOperationException at the first hierarchy, attribute or measure expression.
	 * Dimension, variable and level expressions are skipped, and an expression of any other type
	 * also passes, e.g. links [dimension, measure] fail at the second element while [dimension,
	 * level] pass.
	 */
	private void checkLinkedExpressionGeoConsistency() {
		if (getLinkedExpressions() == null
				|| getLinkedExpressions().size() <= 0)
			return;

		UnsupportedOperationException exception = new UnsupportedOperationException();
		for (DictionaryExpression expr : getLinkedExpressions()) {
			if (expr instanceof DimensionExpression || expr instanceof Variable
					|| expr instanceof LevelExpression) {
				continue;
			} else if (expr instanceof HierarchyExpression) {
				throw exception;
			} else if (expr instanceof AttributeExpression) {
				throw exception;
			} else if (expr instanceof MeasureExpression) {
				throw exception;
			}
		}
	}



}
