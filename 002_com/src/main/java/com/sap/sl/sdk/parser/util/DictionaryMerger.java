/*
 * Reconciles a locally held dictionary with a server response by changing the local dictionary in
 * place. Data providers are first kept, dropped or added by identifier. Variables, links and
 * refcells are then each paired up by a CombinedDictionaryExpression that is given a type-specific
 * ExpressionMerger. Links are merged after data providers and variables because LinkMerger
 * resolves a link's linked expressions by searching the local data provider expressions and
 * variables.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.RefCell;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.sdk.parser.xml.expression.DictionaryExpressionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class to merge the given dictionary with the latest
 * dictionary response.
 *
 */
public class DictionaryMerger {
	private DictionaryImpl dictionary;
	private ReferenceDictionary referenceDictionary;
	
	/**
	 * Creates a dictionary merger with the given dictionary to merge and 
	 * server version.
	 * @param dictionary The dictionary to merge.
	 * @param referenceDictionary The server version.
	 */
	public DictionaryMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary) {
		this.dictionary = dictionary;
		this.referenceDictionary = referenceDictionary;
	}
	
	/**
	 * Perform the merge.
	 */
	public void merge() {
		mergeDataProviders();
		mergeVariables();
		mergeLinks();
		mergeRefCells();
		
		// clear temporary data structures.
		dictionary.clearDictionaryExpressions();
	}

	private void mergeDataProviders() {
		
		// The identifiers are copied into a new list before either loop runs. Removals and puts on
		// the internal expression map during the loops therefore don't change what is iterated,
		// and the second loop tests only against the providers present before the merge.
		List<String> workspaceDataProviderIdentifiers = new ArrayList<>(dictionary.getExpressions().keySet());
	
		List<String> serverDataProviderIdentifiers = referenceDictionary.getDictionaryResponse().getDataProviderIds();
		
		// Example: with local providers A and B and server providers B and C, A is removed and B's
		// expressions are merged one by one. C is added in the next loop from the server's value
		// list.
		for (String dataProviderIdentifier : workspaceDataProviderIdentifiers) {
			if (!serverDataProviderIdentifiers.contains(dataProviderIdentifier)) {
				dictionary.getInternalExpressions().remove(dataProviderIdentifier);
			} else {
				mergeDPExpressions(dataProviderIdentifier);
			}
		}
		
		for (String dataProviderIdentifier : serverDataProviderIdentifiers) {
			
			if (!workspaceDataProviderIdentifiers.contains(dataProviderIdentifier)) {
				DictionaryExpressionResponse<DPExpression> response = 
						referenceDictionary.
							getDictionaryResponse().getDataProviderDictionaries().get(dataProviderIdentifier);
				dictionary.getInternalExpressions().put(dataProviderIdentifier, response.getValues());
			}
		}
	}
	
	private void mergeDPExpressions(String dataProviderIdentifier) {

		List<DPExpression> expressions = DictionaryHelper.getExpressions(dictionary.getExpressions().get(dataProviderIdentifier));
		// For an identifier the server response does not map, getExpressions returns an empty list
		// instead of null.
		List<DPExpression> referenceExpressions = DictionaryHelper.getExpressions(referenceDictionary.getExpressions(dataProviderIdentifier));
		
		DPExpressionMerger dpExpressionMerger = new DPExpressionMerger(dictionary, referenceDictionary, dataProviderIdentifier);
		
		CombinedDictionaryExpression<DPExpression> merger = new CombinedDictionaryExpression<DPExpression>(expressions, referenceExpressions, dpExpressionMerger);
		
		merger.merge();
	}
	
	private void mergeVariables() {
		List<Variable> variables = dictionary.getVariables();
		List<Variable> referenceVariables = referenceDictionary.getVariables();
	
		VariableMerger variableMerger = new VariableMerger(dictionary, referenceDictionary);
		
		CombinedDictionaryExpression<Variable> merger = new CombinedDictionaryExpression<>(variables, referenceVariables, variableMerger);
		
		merger.merge();
	}
	
	private void mergeRefCells() {
		List<RefCell> refcells = dictionary.getRefCells();
		List<RefCell> referenceRefcells = referenceDictionary.getRefCells();
	
		RefCellMerger refcellMerger = new RefCellMerger(dictionary, referenceDictionary);
		
		CombinedDictionaryExpression<RefCell> merger = new CombinedDictionaryExpression<>(refcells, referenceRefcells, refcellMerger);
		
		merger.merge();
		
	}
	
	/**
	 * Override the find method such that it finds the link expression based on the
	 * link ID or, if no link with that ID exists, on the link name.
	 */
	static class LinkCombinedDictionaryExpression extends CombinedDictionaryExpression<Link> {
		public LinkCombinedDictionaryExpression(List<Link> expressions,List<Link> references, ExpressionMerger merger) {
			super(expressions, references, merger);
		}
				
		@Override			
		protected Link find(Link expression, List<Link> refs) {
	
			// Runs in two passes. The first returns the first reference whose ID equals the
			// expression's ID; only if none matches does the second pass match on name. References
			// with a null ID or name are skipped in that pass. Example: for a link (L1, N) and
			// references [(L2, N), (L1, M)], the ID pass returns (L1, M). Null means no
			// counterpart.
			String identifier = expression.getID();
			Link reference;
								
			for (int i = 0; i < refs.size(); i++) {
				
				reference = refs.get(i);
				
				if ((reference.getID() != null) && (reference.getID().equals(identifier))) {		
					return reference;
				}			
			}
			
			String name = expression.getName();

			for (int i = 0; i < refs.size(); i++) {			
				reference = refs.get(i);
				
				if ((reference.getName() != null) && (reference.getName().equals(name))) {		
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
