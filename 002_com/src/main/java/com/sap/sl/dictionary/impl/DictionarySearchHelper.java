package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class DictionarySearchHelper {

	/**
	 * Returns map where key is classifier number(Integer) of DictionaryExpression and
	 * Map.Entry value is Map<String, DictionaryExpression> where key is DictionaryExpression.ID, and value is
	 * actual DictionaryExpression object
	 * @param dict Dictionary to get DictionaryExpressions from
	 * @return Map where key is classifier number(Integer) of DictionaryExpression and map value - Map<String, DictionaryExpression>
	 * is a map where key is DictionaryExpression ID and value is actual DictionaryExpression object
	 */
	public static Map<Integer, Map<String, DictionaryExpression> > getDictionaryExpressions(Dictionary dict) {

		Map<Integer, Map<String, DictionaryExpression> > dictExprMap = new HashMap<Integer, Map<String, DictionaryExpression> >();

		// eAllContents walks the whole containment tree below dict but not dict itself, so nested
		// expressions are found too.
		TreeIterator<EObject> iElement = dict.eAllContents();

		while( iElement.hasNext() ) {

			EObject nextElement = iElement.next();

			if( nextElement instanceof DictionaryExpression ) {

				referenceDictionaryExpression(dictExprMap, (DictionaryExpression)nextElement);

			}

		}

		// A dictionary with no expressions yields an empty map, never null.
		return dictExprMap;
	} // getDictionaryExpressions(Dictionary dict)
	/**
	 * Stores Dictionary expression in hierarchical map.
	 * @param dictExprMap
	 * @param dictExpr
	 */
	private static void referenceDictionaryExpression(final Map<Integer, Map<String, DictionaryExpression> > dictExprMap,
																	  final DictionaryExpression dictExpr) {

		// The key is the classifier ID of the object's own EClass, so each subtype gets its own
		// bucket rather than sharing its supertype's.
		Integer hashKey = Integer.valueOf(dictExpr.eClass().getClassifierID());

		// Check if classifier registered already
		if( dictExprMap.containsKey(hashKey) ) {

			Map<String, DictionaryExpression> classifiedEls = dictExprMap.get(hashKey);

			// A second expression with the same ID and classifier replaces the earlier one, so the
			// last one met in traversal order wins. A null ID is kept as a HashMap null key.
			classifiedEls.put(dictExpr.getID(), dictExpr);

		}
		else {

			Map<String, DictionaryExpression> classifiedEls = new HashMap< String, DictionaryExpression>();

			classifiedEls.put(dictExpr.getID(), dictExpr);

			dictExprMap.put(hashKey, classifiedEls);

		}

	}

}
