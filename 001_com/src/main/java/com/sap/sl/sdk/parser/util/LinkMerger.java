/*
 * Applies removals, additions and updates to the dictionary's links, placing an added link at its
 * reference's index in the links list. Every added or updated link has its linked expressions
 * rebuilt to mirror the reference, resolved by ID to expressions already in the workspace
 * dictionary, so links end up pointing at workspace objects rather than reference ones.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.LinkImpl;

import java.util.ArrayList;
import java.util.List;

public class LinkMerger extends ExpressionMerger {

	
	public LinkMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary) {
		super(dictionary, referenceDictionary);
	}

	
	@Override
	public void add(DictionaryExpression expression) {
		Link referenceLink = (Link) expression;
		Link link = (Link) copyExpression(referenceLink);
		updateLinkedExpressions(link, referenceLink);
		// The index comes from the reference list, so the new link keeps the reference's position.
		int index = referenceDictionary.getLinks().indexOf(referenceLink);
		dictionary.getInternalLinks().add(index, link);
	}

	
	@Override
	public void remove(DictionaryExpression expression) {
		Link link = (Link) expression;
		dictionary.getInternalLinks().remove(link);
	}

	
	@Override
	public void update(DictionaryExpression expression, DictionaryExpression reference) {
		mergeExpression(expression, reference);
		
		Link link = (Link) expression;
		Link referenceLink = (Link) reference;

		updateLinkedExpressions(link, referenceLink);
	}

	
	@Override
	protected void mergeExpression(DictionaryExpression expression, DictionaryExpression referenceExpression) {
		super.mergeExpression(expression, referenceExpression);

		// Qualification is compared on top of the base attributes, and replaced when it differs.
		if(!expression.getQualification().equals(referenceExpression.getQualification())) {
			((DictionaryExpressionImpl) expression).setQualification(referenceExpression.getQualification());
		}
		
	}


	/**
	 * Worked case: current [B, X], reference [A, B] with A and B in the workspace: A is inserted
	 * at 0 giving [A, B, X], B is already present, and X, absent from the merged list, is removed,
	 * leaving [A, B]; reference entries without a workspace match are skipped.
	 */
	private void updateLinkedExpressions(Link link, Link referenceLink) {
		List<DPExpression> linkedExpressions = ((LinkImpl) link).getInternalLinkedExpressions();
		List<DPExpression> referenceLinkedExpressions = referenceLink.getLinkedExpressions();
		List<DPExpression> mergedLinkedExpressions = new ArrayList<DPExpression>();

		for(int i=0; i < referenceLinkedExpressions.size(); i++) {
			DPExpression referenceLinkedExpression = referenceLinkedExpressions.get(i);
			DPExpression linkedExpression = find(referenceLinkedExpression.getID());
			if(linkedExpression != null) {
				if(!linkedExpressions.contains(linkedExpression)) {
					// Inserts at the reference's position when the list is long enough, otherwise
					// appends.
					if(linkedExpressions.size() > i) {
						linkedExpressions.add(i, linkedExpression);
					} else {
						linkedExpressions.add(linkedExpression);
					}
				}
				mergedLinkedExpressions.add(linkedExpression);
			}
		}
		
		// Stale entries are collected first and removed afterwards, because removing from
		// linkedExpressions while iterating it would fail.
		List<DPExpression> linkedExpressionsToRemove = new ArrayList<DPExpression>();
		for(DPExpression linkedExpression : linkedExpressions) {
			if(!mergedLinkedExpressions.contains(linkedExpression)) {
				linkedExpressionsToRemove.add(linkedExpression);
			}
		}
		linkedExpressions.removeAll(linkedExpressionsToRemove);
	}
	
	
	/**
	 * Searches every data provider of the workspace dictionary and returns the first expression
	 * with the given ID, or null.
	 */
	private DPExpression find(String identifier) {
		for(String dataProviderIdentifier : dictionary.getInternalExpressions().keySet()) {
			List<DPExpression> dpExpressions = dictionary.getInternalExpressions().get(dataProviderIdentifier);
			List<DPExpression> expressions = DictionaryHelper.getExpressions(dpExpressions);
			for(DPExpression expression : expressions) {
				if(expression.getID().equals(identifier)) {
					return expression;
				}
			}
		}
		return null;
	}

}
