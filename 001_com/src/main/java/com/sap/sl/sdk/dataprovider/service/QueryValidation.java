/*
 * Prunes each BOQuery of a QuerySpec in place: validateQuery walks every query and rebuilds its
 * drill scope list so that only drill scope objects whose identifier matches no result object's
 * identifier remain, in their original order.
 */
package com.sap.sl.sdk.dataprovider.service;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;

import java.util.ArrayList;
import java.util.List;

public class QueryValidation {
	
	private QueryValidation() {
	}
	
	public static void validateQuery(QuerySpec querySpec) {
		QueryValidation validation = new QueryValidation();
		List<BOQuery> queries = querySpec.getQueries();
		for (BOQuery query : queries) {
			validation.validateBOQuery(query);
		}
	}
	
	private void validateBOQuery(BOQuery query) {
		validateScopeObjects(query);
	}

	private void validateScopeObjects(BOQuery query) {
		// The copy is taken before the live list is cleared, so the loop reads the old entries
		// while the same list is refilled; without it the entries would be gone before they were
		// checked.
		List<DrillScopeObject> scopeObjects = new ArrayList<DrillScopeObject>(query.getDrillScopeObjects());
		query.getDrillScopeObjects().clear();
		for (DrillScopeObject drillScopeObject : scopeObjects) {
			// check if drill scopeObjects exist in resultObject.
			boolean inResults = false;
			for (ResultObject result : query.getResultObjects()) {
				if (drillScopeObject.getIdentifier().equals(result.getIdentifier())) {
					inResults = true;
					break;
				}
			}
			if (!inResults) {
				query.getDrillScopeObjects().add(drillScopeObject);
			}
		}
	}
}
