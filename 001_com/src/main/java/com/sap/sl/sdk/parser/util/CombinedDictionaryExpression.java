/*
 * Reconciles a current list of dictionary expressions with a reference list in two phases. It
 * first classifies every expression as a removal, an addition or an update, then applies removals,
 * additions and updates in that order through an ExpressionMerger. Classifying before applying
 * keeps the scan over the two lists separate from the merger's edits, which may change those same
 * lists.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DictionaryExpression;

import java.util.ArrayList;
import java.util.List;

public class CombinedDictionaryExpression<T extends DictionaryExpression> {
	
	/**
	 * The expressions being changed; references describe the state they must end up in.
	 */
	private List<T> expressions;
	private List<T> references;

	private List<T> removedExpressions = new ArrayList<T>();
	private List<T> addedExpressions = new ArrayList<T>();
	private List<MergedDictionaryExpression<T>> updatedExpressions = new ArrayList<MergedDictionaryExpression<T>>();
	
	private ExpressionMerger merger;

	public CombinedDictionaryExpression(List<T> expressions, List<T> references, ExpressionMerger merger) {
		this.expressions = expressions;
		this.references = references;
		this.merger = merger;
	}

	
	public void merge() {
		registerUpdates();
		performUpdates();
	}

	
	private void registerUpdates() {

		for (T expression : this.expressions) {
			T reference = find(expression, this.references);
			if (reference == null) {
				register(MergeState.REMOVE, expression, reference);
			} else {
				// A matched pair with different model classes cannot be updated in place, so the
				// current expression is removed and the reference added as its replacement.
				if(expression.eClass().getClassifierID() == reference.eClass().getClassifierID()) {
					register(MergeState.UPDATE, expression, reference);
				} else {
					register(MergeState.REMOVE, expression, reference);
					register(MergeState.ADD, expression, reference);
				}
			}
		}
		
		// A reference matched in the first loop is found here too, so only references with no
		// counterpart are added, and none is added twice.
		for(T reference : this.references) {
			T expression = find(reference, this.expressions);
			if(expression == null) {
				register(MergeState.ADD, expression, reference);
			}
		}
		
	}


	@SuppressWarnings("incomplete-switch")
	private void register(MergeState state, T expression, T reference) {
		// ADD keeps the reference and REMOVE the current expression; other MergeState values are
		// ignored.
		switch(state) {
			case ADD: 
				this.addedExpressions.add(reference); 
				break;
			case REMOVE: 
				removedExpressions.add(expression); 
				break;
			case UPDATE: 
				this.updatedExpressions.add(new MergedDictionaryExpression<T>(expression, reference));
				break;
		}
	}
	
	
	private void performUpdates() {
		for(T expression : removedExpressions) {
			merger.remove(expression);
		}

		for(T expression : addedExpressions) {
			merger.add(expression);
		}
		
		for(MergedDictionaryExpression<T> mergedDictionaryExpression : updatedExpressions) {
			T expression = mergedDictionaryExpression.getExpression();
			T reference = mergedDictionaryExpression.getReference();
			merger.update(expression, reference);
		}
	}
	
	
	/**
	 * Matches by ID when a reference has one, otherwise by name; e.g. a reference with null ID and
	 * name "Sales" matches an expression named "Sales" whatever that expression's ID. References
	 * with neither ID nor name are never matched.
	 */
	protected T find(T expression, List<T> references) {
		String identifier = expression.getID();
		for(T reference : references) {
			if(reference.getID() != null) {
				if(reference.getID().equals(identifier)) {
					return reference;
				}
			} else if(reference.getName() != null) {
				if(reference.getName().equals(expression.getName())) {
					return reference;
				}
			}
		}
		return null;
	}


	
	
}
