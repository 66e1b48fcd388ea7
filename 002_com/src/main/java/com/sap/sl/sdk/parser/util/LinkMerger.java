/*
 * Applies server links to the local dictionary. add copies a server link, rewires its linked
 * expressions to local ones, copies its attributes and inserts it at the server link's index.
 * update runs the shared field merge plus qualification, then rewires the linked expressions.
 * remove takes the link out of the internal link list.
 */
package com.sap.sl.sdk.parser.util;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.LinkImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Link add/update/remove merger.
 *
 */
public class LinkMerger extends ExpressionMerger {

	public LinkMerger(DictionaryImpl dictionary, ReferenceDictionary referenceDictionary) {
		super(dictionary, referenceDictionary);
	}

	@Override
	public void add(DictionaryExpression expression) {
		Link referenceLink = (Link)expression;
		Link link = (Link)copyExpression(referenceLink);
		
		updateLinkedExpressions(link, referenceLink);
		updateInternalAttributeExpressions(link, referenceLink);
		
		// The insert index is the server link's position in the server list, so added links follow
		// server order.
		int index = referenceDictionary.getLinks().indexOf(referenceLink);
		dictionary.getInternalLinks().add(index, link);
	}

    private void updateInternalAttributeExpressions(Link link, Link referenceLink) {
    	
    	((LinkImpl)link).getInternalAttributes().clear();
    	
    	for (AttributeExpression attribute : ((LinkImpl)referenceLink).getInternalAttributes()) {
    		((LinkImpl)link).getInternalAttributes().add(EcoreUtil.copy(attribute));
    	}
    }

	@Override
	public void remove(DictionaryExpression expression) {
		Link link = (Link)expression;		
		dictionary.getInternalLinks().remove(link);
	}

	@Override
	public void update(DictionaryExpression expression, DictionaryExpression reference) {
		mergeExpression(expression, reference);
		
		Link link = (Link)expression;
		Link referenceLink = (Link)reference;
		
		// sync linked expressions with the server version
		updateLinkedExpressions(link, referenceLink);
	}
	
	@Override
	protected void mergeExpression(DictionaryExpression expression, DictionaryExpression referenceExpression) {
		super.mergeExpression(expression, referenceExpression);
		
		// Qualification is synchronized on top of the base fields; the local qualification must be
		// non-null because equals is called on it. This override also runs for the linked
		// expressions merged in updateLinkedExpressions.
		if (!expression.getQualification().equals(referenceExpression.getQualification())) {
		
			((DictionaryExpressionImpl)expression).setQualification(referenceExpression.getQualification());
		}
	}
	
	private void updateLinkedExpressions(Link link, Link referenceLink) {
		List<DictionaryExpression> linkedExpressions = ((LinkImpl)link).getInternalLinkedExpressions();
		List<DictionaryExpression> referenceLinkedExpressions = referenceLink.getLinkedExpressions();
		
		List<DictionaryExpression> newLinkedExpressions = new ArrayList<DictionaryExpression>(referenceLinkedExpressions.size());

		// Each server linked expression is resolved by ID to a local data provider expression or
		// variable, merged with the server version and kept in server order. Entries with no local
		// match are dropped. Example: server list [X, Y] with only X present locally gives [X].
		for (int i = 0; i < referenceLinkedExpressions.size(); i++) {
			DictionaryExpression referenceLinkedExpression = referenceLinkedExpressions.get(i);
			DictionaryExpression linkedExpression = find(referenceLinkedExpression.getID());
			if (linkedExpression != null) {
				newLinkedExpressions.add(linkedExpression);

                mergeExpression(linkedExpression, referenceLinkedExpression);
			}
		}

        if (referenceLink.getGeoProperties() != null) {
            link.setGeoProperties(EcoreUtil.copy(referenceLink.getGeoProperties()));
        }

		// The link's own list is refilled rather than replaced, so anything holding that list sees
		// the new contents.
		linkedExpressions.clear();
		linkedExpressions.addAll(newLinkedExpressions);					
	}
	
	/**
	 * Searches data provider expressions in the map's key order, then variables, and returns the
	 * first ID match or null. Local IDs must be non-null.
	 */
	private DictionaryExpression find(String identifier) {
		Iterator<String> iterator;
		for (iterator = dictionary.getInternalExpressions().keySet().iterator(); iterator.hasNext();) {
			String dataProviderIdentifier = iterator.next();			
			List<DPExpression> dpExpressions = dictionary.getInternalExpressions().get(dataProviderIdentifier);			
			List<DPExpression> expressions = DictionaryHelper.getExpressions(dpExpressions);
			
			for (DPExpression expression : expressions) {
				if (expression.getID().equals(identifier)) {
					return expression;
				}
			}
		}
		
		for (Variable variable : dictionary.getInternalVariables()) {
			if (variable.getID().equals(identifier)) {
				return variable;
			}
		}
		
		return null;
	}	
}
