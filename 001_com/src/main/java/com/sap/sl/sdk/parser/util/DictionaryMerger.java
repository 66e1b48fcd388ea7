/*
 * Merges a reference dictionary from the server into a workspace dictionary in three stages, data
 * providers, then variables, then links, and finally calls clearDictionaryExpressions. Each stage
 * pairs a CombinedDictionaryExpression, which decides what to remove, add or update, with a
 * type-specific merger that performs the edits. Links come last because LinkMerger resolves linked
 * expressions by ID among the already-merged data provider expressions.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.sdk.parser.xml.expression.DictionaryExpressionResponse;

import java.util.ArrayList;
import java.util.List;

public class DictionaryMerger {

	private DictionaryImpl dictionary;
	private ReferenceDictionary referenceDictionary;
	
	
	public DictionaryMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary) {
		this.dictionary = dictionary;
		this.referenceDictionary = referenceDictionary;
	}
	
	
	public void merge() {
		mergeDataProviders();
		mergeVariables();
		mergeLinks();
		dictionary.clearDictionaryExpressions();
	}

	
	private void mergeDataProviders() {
		// Copied into a new list so the removals made in the loop below do not affect iteration,
		// and so the second loop still sees the original workspace identifiers.
		List<String> workspaceDataProviderIdentifiers = new ArrayList<String>(dictionary.getExpressions().keySet());
		List<String> serverDataProviderIdentifiers = referenceDictionary.getDictionaryResponse().getDataProviderIds();
		
		
		for(String dataProviderIdentifier : workspaceDataProviderIdentifiers) {
			// Data providers missing from the server are dropped with all their expressions; those
			// on both sides are merged expression by expression.
			if(!serverDataProviderIdentifiers.contains(dataProviderIdentifier)) {
				dictionary.getInternalExpressions().remove(dataProviderIdentifier);
			} else {
				mergeDPExpressions(dataProviderIdentifier);
			}
		}
		
		for(String dataProviderIdentifier : serverDataProviderIdentifiers) {
			// A data provider known only to the server takes the response's value list directly,
			// without a per-expression merge.
			if(!workspaceDataProviderIdentifiers.contains(dataProviderIdentifier)) {
				DictionaryExpressionResponse<DPExpression> response = referenceDictionary.getDictionaryResponse().getDataProviderDictionaries().get(dataProviderIdentifier);
				dictionary.getInternalExpressions().put(dataProviderIdentifier, response.<DPExpression>getValues());
			}
		}
		
	}
	
	
	private void mergeDPExpressions(String dataProviderIdentifier) {
        // Both lists pass through DictionaryHelper.getExpressions, so current and reference
        // expressions of one provider are matched from the same kind of list.
        List<DPExpression> expressions = DictionaryHelper.getExpressions(dictionary.getExpressions().get(dataProviderIdentifier));
        List<DPExpression> referenceExpressions = DictionaryHelper.getExpressions(referenceDictionary.getExpressions(dataProviderIdentifier));
        DPExpressionMerger dpExpressionMerger = new DPExpressionMerger(dictionary, referenceDictionary, dataProviderIdentifier);
        CombinedDictionaryExpression<DPExpression> merger = new CombinedDictionaryExpression<DPExpression>(expressions, referenceExpressions, dpExpressionMerger);
		merger.merge();
	}
	
	
	private void mergeVariables() {
		List<Variable> variables = dictionary.getVariables();
		List<Variable> referenceVariables = referenceDictionary.getVariables();
		VariableMerger variableMerger = new VariableMerger(dictionary, referenceDictionary);
        CombinedDictionaryExpression<Variable> merger = new CombinedDictionaryExpression<Variable>(variables, referenceVariables, variableMerger);
		merger.merge();
	}
	
	
	/**
	 * Link matching differs from the base find: the name is tried even when the reference has an
	 * ID, so a reference with ID "L2" and name "Join" matches a link with ID "L1" named "Join".
	 */
	static class LinkCombinedDictionaryExpression extends CombinedDictionaryExpression<Link> {
		public LinkCombinedDictionaryExpression(List<Link> expressions, List<Link> references, ExpressionMerger merger) {
			super(expressions, references, merger);
		}
		
		@Override
		protected Link find(Link expression, List<Link> references) {
			String identifier = expression.getID();
			for(Link reference : references) {
				if((reference.getID() != null) && (reference.getID().equals(identifier))) {
					return reference;
				}
				if((reference.getName() != null) && (reference.getName().equals(expression.getName()))) {
					return reference;
				}
			}
			return null;
		}
	}

	
	private void mergeLinks() {
		List<Link> links = dictionary.getLinks();
		List<Link> referenceLinks = referenceDictionary.getLinks();
		LinkMerger linkMerger = new LinkMerger(dictionary, referenceDictionary);
        LinkCombinedDictionaryExpression merger = new LinkCombinedDictionaryExpression(links, referenceLinks, linkMerger);
		merger.merge();
	}

	
}
