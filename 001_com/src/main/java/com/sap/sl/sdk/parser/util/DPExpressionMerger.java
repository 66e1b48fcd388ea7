/*
 * Applies removals, additions and updates to the dictionary expressions of one data provider,
 * keeping each expression under the same parent and at the same position as its reference.
 * Additions copy the reference shallowly and attach the copy; updates merge attributes, then the
 * aggregation function of measures, then re-check placement. Parents are resolved by ID among this
 * provider's workspace expressions, so a child can only be placed once its parent exists there.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.MeasureExpressionImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DPExpressionMerger extends ExpressionMerger {

	/**
	 * Key of this provider's expression list in both the workspace and reference dictionaries.
	 */
	private String dataProviderIdentifier;

	
	public DPExpressionMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary, String dataProviderIdentifier) {
		super(dictionary, referenceDictionary);
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	
	@Override
	public void add(DictionaryExpression expression) {
		DPExpression referenceDPExpression = (DPExpression) expression;
		// The copy carries no children; each child arrives through its own add call and is
		// attached under the copied parent by updateParent.
		DPExpression dpExpression = (DPExpression) copyExpression(referenceDPExpression);
		updateParent(dpExpression, referenceDPExpression);
	}

	
	@Override
	public void remove(DictionaryExpression expression) {
		// EcoreUtil.delete detaches the expression from its container and clears references to it
		// within its resource set.
		EcoreUtil.delete(expression);
	}

	
	@Override
	public void update(DictionaryExpression expression, DictionaryExpression reference) {
		mergeExpression(expression, reference);
		// Only measures carry an aggregation function; it is replaced when it differs from the
		// reference's.
		if(expression instanceof MeasureExpression) {
			MeasureExpressionImpl measureExpression = (MeasureExpressionImpl) expression;
			MeasureExpression referenceMeasureExpression = (MeasureExpression) reference;
			AggregationFunction aggregationFunction = referenceMeasureExpression.getAggregationFunction();
			if(!measureExpression.getAggregationFunction().equals(aggregationFunction)) {
				measureExpression.setAggregationFunction(aggregationFunction);
			}
		}
		checkParent(expression, reference);
	}


	/**
	 * Moves the expression only when its placement differs from the reference's: an unparented
	 * expression is always placed; one under a DP expression moves if the reference is top-level
	 * or its parent has another ID; one held by any other container moves only if the reference
	 * has a parent.
	 */
	private void checkParent(DictionaryExpression expression, DictionaryExpression reference) {
		DPExpression dpExpression = (DPExpression) expression;
		EObject parentContainer = dpExpression.eContainer();
		
		DPExpression referenceDPExpression = (DPExpression) reference;
		EObject referenceParentContainer = referenceDPExpression.eContainer();
		
		if(parentContainer == null) {
			updateParent(dpExpression, referenceDPExpression);
		} else if(parentContainer instanceof DPExpression) {
			if(referenceParentContainer == null) {
				updateParent(dpExpression, referenceDPExpression);
			} else {
				DPExpression parentDPExpression = (DPExpression) parentContainer;
				DPExpression referenceParentDPExpression = (DPExpression) referenceParentContainer;
				if(!parentDPExpression.getID().equals(referenceParentDPExpression.getID())) {
					updateParent(dpExpression, referenceDPExpression);
				}
			}
		} else {
			if(referenceParentContainer != null) {
				updateParent(dpExpression, referenceDPExpression);
			}
		}
	}


	private void updateParent(DPExpression dpExpression, DPExpression referenceDPExpression) {
		EObject referenceParentContainer = referenceDPExpression.eContainer();
		// A reference without a container is top-level: the expression goes into this provider's
		// workspace list, created on first use, at the reference's index, e.g. the third top-level
		// reference entry is inserted at index 2.
		if(referenceParentContainer == null) {
			int index = referenceDictionary.getExpressions(this.dataProviderIdentifier).indexOf(referenceDPExpression);
			if(!dictionary.getInternalExpressions().containsKey(this.dataProviderIdentifier)) {
				dictionary.getInternalExpressions().put(this.dataProviderIdentifier, new ArrayList<DPExpression>());
			}
			dictionary.getInternalExpressions().get(this.dataProviderIdentifier).add(index, dpExpression);
		} else {
			DPExpression referenceParentDPExpression = (DPExpression) referenceParentContainer;
			DPExpression parentDPExpression = find(referenceParentDPExpression.getID());
			// The containing feature is taken from the reference, so the expression lands in the
			// same feature of the matching workspace parent; a many-valued feature gets it at the
			// reference's index, a single-valued one has its value replaced.
			EStructuralFeature referenceParentStructure = referenceDPExpression.eContainingFeature();
			if(referenceParentStructure.isMany()) {
				List<DPExpression> referenceList = (List<DPExpression>) referenceParentDPExpression.eGet(referenceParentStructure);
				int index = referenceList.indexOf(referenceDPExpression);
				
				List<DPExpression> updatedList = (List<DPExpression>) parentDPExpression.eGet(referenceParentStructure);
				updatedList.add(index, dpExpression);
			} else {
				parentDPExpression.eSet(referenceParentStructure, dpExpression);
			}
		}
	}
	

	/**
	 * Searches the list DictionaryHelper.getExpressions derives from this provider's workspace
	 * expressions and returns the first one with the given ID, or null.
	 */
	private DPExpression find(String identifier) {
		List<DPExpression> dpExpressions = dictionary.getInternalExpressions().get(this.dataProviderIdentifier);
		List<DPExpression> expressions = DictionaryHelper.getExpressions(dpExpressions);
		for(DPExpression expression : expressions) {
			if(expression.getID().equals(identifier)) {
				return expression;
			}
		}
		return null;
	}

}
